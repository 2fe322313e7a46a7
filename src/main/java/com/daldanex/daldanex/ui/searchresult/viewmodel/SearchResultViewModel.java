/*
 * Exposes a provider search to the search result screen and passes every filter unchanged to
 * SearchResultModel, together with one shared LiveData.
 */
package com.daldanex.daldanex.ui.searchresult.viewmodel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.searchresult.model.SearchResultModel;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;

import java.util.List;

public class SearchResultViewModel extends ViewModel {
    /**
     * Created once per ViewModel, so repeated searches post into the same stream that
     * getProviderData returns, and observers see each new result in turn.
     */
    private MutableLiveData<Resource<List<Provider>>> providerData = new MutableLiveData<>();

    private SearchResultModel model = new SearchResultModel();

    public MutableLiveData<Resource<List<Provider>>> search(Integer governorateId, Integer cityId, Integer categoryId, Integer guide, String providerName, Integer providerCount) {
        return model.search(governorateId, cityId, categoryId, guide, providerName, providerData, providerCount);
    }

    public MutableLiveData<Resource<List<Provider>>> getProviderData() {
        return providerData;

    }
}
