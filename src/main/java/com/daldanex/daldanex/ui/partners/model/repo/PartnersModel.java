/*
 * Posts a loading state into the caller's LiveData, asks PartnersRepo to fetch partners into that
 * same object, and returns it so the caller can observe.
 */
package com.daldanex.daldanex.ui.partners.model.repo;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;

import java.util.Collections;
import java.util.List;

public class PartnersModel {

    private PartnersRepo repo = new PartnersRepo();

    public LiveData<Resource<List<Partner>>> getPartnersData(MutableLiveData<Resource<List<Partner>>> data) {
        // Loading is posted with an empty list before the request starts; the repo's later success
        // or error post replaces it.
        data.postValue(Resource.loading(Collections.emptyList()));
        repo.getPartners(data);

        return data;
    }
}
