/*
 * Starts search-screen requests through a SearchRepo, after first marking the affected LiveData as
 * loading with an empty list. Callers pass in their own MutableLiveData objects, and the repo
 * later posts success or error into those same objects.
 */
package com.daldanex.daldanex.ui.search.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.ui.search.model.models.Ad;
import com.daldanex.daldanex.ui.search.model.repo.SearchRepo;

import java.util.Collections;
import java.util.List;

public class SearchModel {
    private SearchRepo repo;

    public SearchModel(){
        repo = new SearchRepo();
    }

    public LiveData<Resource<List<BaseObject>>> getCityData(int id, MutableLiveData<Resource<List<BaseObject>>> cityData){
        // Posted before the request so observers can show progress. postValue keeps only the
        // latest pending value, so a very fast result may replace this one before anyone sees it.
        cityData.postValue(Resource.loading(Collections.<BaseObject>emptyList()));
        repo.getCities(id, cityData);

        return cityData;
    }

    public void getGovernmentAndCategoryData(MutableLiveData<Resource<List<BaseObject>>> categoryData,
                                             MutableLiveData<Resource<List<BaseObject>>> governmentData,
                                             MutableLiveData<Resource<List<Ad>>> adData){
        governmentData.postValue(Resource.loading(Collections.<BaseObject>emptyList()));
        categoryData.postValue(Resource.loading(Collections.<BaseObject>emptyList()));

        repo.getGovernmentAndCategoryData(categoryData, governmentData, adData);
    }
}
