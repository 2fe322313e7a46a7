/*
 * Fetches search-screen data from ApiService with RxJava and reports each outcome into
 * MutableLiveData objects that the caller hands in. The constructor fills apiService from the app
 * component, so every request depends on that injection having run. Requests run on an io thread
 * and results are observed on the main thread, and all writes use postValue. Cities come from a
 * single call, while governments, categories and ads are combined with zip so their results are
 * handled together.
 */
package com.daldanex.daldanex.ui.search.model.repo;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.search.model.models.Ad;
import com.daldanex.daldanex.ui.search.model.models.AdsResponse;
import com.daldanex.daldanex.ui.search.model.models.CategoryResponse;
import com.daldanex.daldanex.ui.search.model.models.CityResponse;
import com.daldanex.daldanex.ui.search.model.models.GovernmentRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchRepo {
    /**
     * Set by the component during construction and null before then.
     */
    @Inject
    ApiService apiService;

    public SearchRepo(){
        DaldaNexApp.getComponent().inject(this);
    }

    /**
     * Posts success with the body's list, SERVER_ERROR for an unsuccessful response, or
     * NETWORK_ERROR when the call throws. Each error carries an empty list.
     */
    public void getCities(int cityId, final MutableLiveData<Resource<List<BaseObject>>> cityData){
        apiService.getCities(cityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CityResponse>>() {
                    @Override
                    public void onNext(Response<CityResponse> response) {
                        // isSuccessful() is true only for HTTP codes 200–299, so a 404 or 500
                        // lands in the else branch rather than in onError.
                        if (response.isSuccessful()){
                            cityData.postValue(Resource.success(response.body().getCities()));
                        }
                        else {
                           cityData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.<BaseObject>emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when the call itself fails, for example with no connection or a
                        // body that cannot be converted, so the status is NETWORK_ERROR rather
                        // than SERVER_ERROR.
                        cityData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.<BaseObject>emptyList()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only governments and categories get error states here. adData gets a value only when the ads
     * response is successful, and no loading or error state is ever posted to it.
     */
    public void getGovernmentAndCategoryData(final MutableLiveData<Resource<List<BaseObject>>> categoryData,
                                             final MutableLiveData<Resource<List<BaseObject>>> governmentData,
                                             final MutableLiveData<Resource<List<Ad>>> adData){
        // zip waits for all three responses. If any one call fails, onError marks both categories
        // and governments as NETWORK_ERROR, even when only the ads call failed.
        Observable.zip(apiService.getGovernment(), apiService.getCategories(), apiService.getAds(),
                new Function3<Response<GovernmentRequest>, Response<CategoryResponse>, Response<AdsResponse>, Boolean>() {
            // May run off the main thread, so its writes go through postValue, which is allowed
            // from any thread.
            @Override
            public Boolean apply(Response<GovernmentRequest> governmentResponse,
                                 Response<CategoryResponse> categoryResponse,
                                 Response<AdsResponse> adsResponse) throws Exception {
                // Tells onNext whether government and category both succeeded; the outcome of the
                // ads call does not affect it.
                boolean isValid = true;

                // Ads are posted on their own, so a successful ads response is shown even when the
                // other two failed.
                if (adsResponse.isSuccessful()){
                    adData.postValue(Resource.success(adsResponse.body().getAds()));
                }

                // Both lists are posted together or not at all, so the screen never gets
                // categories without governments. Example: government 200 with category 500 gives
                // isValid false, and neither list is posted here.
                if (governmentResponse.isSuccessful() && categoryResponse.isSuccessful()){
                    categoryData.postValue(Resource.success(categoryResponse.body().getCategories()));
                    governmentData.postValue(Resource.success(governmentResponse.body().getGovernments()));
                }
                else{
                    isValid = false;
                }

                return isValid;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isValid) {
                        // false means at least one of the two responses was unsuccessful, so both
                        // get SERVER_ERROR.
                        if (!isValid){
                            categoryData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.<BaseObject>emptyList()));
                            governmentData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.<BaseObject>emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Also reached when apply throws, since zip forwards that exception
                        // downstream.
                        categoryData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.<BaseObject>emptyList()));
                        governmentData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.<BaseObject>emptyList()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
