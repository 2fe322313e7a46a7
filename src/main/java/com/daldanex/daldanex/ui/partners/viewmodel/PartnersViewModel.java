/*
 * Keeps one partner LiveData for as long as the ViewModel lives and passes it to PartnersModel,
 * which posts loading and the fetch result into it.
 */
package com.daldanex.daldanex.ui.partners.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.partners.model.repo.PartnersModel;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;

import java.util.List;

public class PartnersViewModel extends ViewModel {

    private MutableLiveData<Resource<List<Partner>>> partnersData = new MutableLiveData<>();
    private PartnersModel partnersModel = new PartnersModel();

    /**
     * Every call starts a new fetch but returns the same LiveData, so observers added earlier also
     * get the new states.
     */
    public LiveData<Resource<List<Partner>>> getPartnersData() {
        return partnersModel.getPartnersData(partnersData);
    }
}
