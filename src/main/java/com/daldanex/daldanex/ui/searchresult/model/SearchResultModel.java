/*
 * Starts a provider search by posting a loading state that keeps the results already shown. It
 * then hands the same LiveData to SearchResultRepo, which later posts success or error into it.
 */
package com.daldanex.daldanex.ui.searchresult.model;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.ui.searchresult.model.repo.SearchResultRepo;

import java.util.Collections;
import java.util.List;

public class SearchResultModel {

    private SearchResultRepo repo;

    public SearchResultModel() {
        repo = new SearchResultRepo();
    }

    public MutableLiveData<Resource<List<Provider>>> search(Integer governmentId, Integer cityId, Integer categoryId, Integer guide, String providerName, MutableLiveData<Resource<List<Provider>>> liveData, Integer providersCount) {

        // Keeping the current list in the loading state lets a next-page load leave earlier rows
        // on screen. With no value, a null list or an empty list, it posts an empty list instead.
        liveData.postValue(Resource.loading(liveData.getValue() == null || liveData.getValue().getValue() == null || liveData.getValue().getValue().isEmpty() ? Collections.emptyList() : liveData.getValue().getValue()));

        repo.search(governmentId, cityId, categoryId, guide, providerName, liveData, providersCount);

        return liveData;
    }
}
