/*
 * Holds the search screen's live state: governorate, city, category and ad lists, each wrapped in
 * a Resource and exposed as LiveData. getData asks SearchModel to fill the governorate, category
 * and ad holders. getCityData relies on the governorate list already being loaded, because it
 * turns a spinner position into that list's item id before asking SearchModel for the cities.
 */
package com.daldanex.daldanex.ui.search.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.ui.search.model.SearchModel;
import com.daldanex.daldanex.ui.search.model.models.Ad;

import java.util.Collections;
import java.util.List;

public class SearchViewModel extends ViewModel {

    /**
     * Error code posted on cityData when no governorate is selected, so observers can reset the
     * spinners that depend on it.
     */
    public static final int ERROR_RESET_RELATED_SPINNERS = 3;

    private MutableLiveData<Resource<List<BaseObject>>> governmentData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<BaseObject>>> cityData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<BaseObject>>> categoryData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<Ad>>> adsData = new MutableLiveData<>();

    private SearchModel searchModel = new SearchModel();


    public LiveData<Resource<List<BaseObject>>> getGovernmentData() {
        return governmentData;
    }

    public MutableLiveData<Resource<List<Ad>>> getAdsData() {
        return adsData;
    }

    public LiveData<Resource<List<BaseObject>>> getCityData(int selectedGovernorateId) {

        // Position 0 means no governorate is chosen. Any other position p maps to list index p -
        // 1, so position 3 asks for the cities of the item at index 2.
        if (selectedGovernorateId == 0) {
            cityData.postValue(Resource.error(ERROR_RESET_RELATED_SPINNERS, Collections.emptyList()));
            return cityData;
        }

        return searchModel.getCityData(governmentData.getValue().getValue().get(selectedGovernorateId - 1).getId(), cityData);

    }

    public LiveData<Resource<List<BaseObject>>> getCategoryData() {
        return categoryData;
    }

    public void getData() {
        searchModel.getGovernmentAndCategoryData(categoryData, governmentData, adsData);
    }
}
