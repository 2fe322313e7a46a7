/*
 * Posts a loading state holding a new, empty ProviderDetails into the caller's LiveData, then asks
 * the repo to load details for providerId into that same object and returns it for observing.
 */
package com.daldanex.daldanex.ui.providerdetails.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetails;
import com.daldanex.daldanex.ui.providerdetails.model.repo.ProviderDetailsRepo;

public class ProviderDetailsModel {

    private ProviderDetailsRepo repo = new ProviderDetailsRepo();

    public LiveData<Resource<ProviderDetails>> getProviderDetails(int providerId, MutableLiveData<Resource<ProviderDetails>> data) {
        data.postValue(Resource.loading(new ProviderDetails()));
        repo.getProviderDetails(providerId, data);

        return data;
    }
}
