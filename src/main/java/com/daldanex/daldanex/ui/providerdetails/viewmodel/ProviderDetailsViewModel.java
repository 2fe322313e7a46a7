package com.daldanex.daldanex.ui.providerdetails.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.providerdetails.model.ProviderDetailsModel;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetails;

public class ProviderDetailsViewModel extends ViewModel{
    private ProviderDetailsModel model;
    private MutableLiveData<Resource<ProviderDetails>> providerDetailsData;

    public ProviderDetailsViewModel(){
        model = new ProviderDetailsModel();
        providerDetailsData = new MutableLiveData<>();
    }

    /**
     * Only a call made while no value is set, or after an error, starts a request. Otherwise the
     * same LiveData is returned for any id, so a different id does not reload.
     */
    public LiveData<Resource<ProviderDetails>> getProviderDetails(int id){

        if (providerDetailsData.getValue() == null || providerDetailsData.getValue().getStatus() == Resource.ERROR){
            return model.getProviderDetails(id, providerDetailsData);
        }

        return providerDetailsData;
    }
}
