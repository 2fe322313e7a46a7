/*
 * Runs the provider search request on an IO thread and handles the reply on the main thread,
 * posting into the LiveData it is given. A successful reply either becomes the whole list or is
 * appended to the list already held, which is how later pages add to earlier ones. Failures post
 * an error code with an empty list. The constructor injects apiService through the app component,
 * so it is set before search can be called.
 */
package com.daldanex.daldanex.ui.searchresult.model.repo;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.searchresult.model.models.Provider;
import com.daldanex.daldanex.ui.searchresult.model.models.SearchResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchResultRepo {

    /**
     * Filled by DaldaNexApp's component through SearchResultRepo_MembersInjector when the
     * constructor calls inject.
     */
    @Inject
    ApiService apiService;

    public SearchResultRepo() {
        DaldaNexApp.getComponent().inject(this);
    }

    public void search(Integer governmentId, Integer cityId, Integer categoryId, Integer guide, String providerName, MutableLiveData<Resource<List<Provider>>> providerData, Integer providerCount) {
        apiService
                .search(governmentId, cityId, categoryId, guide, providerName, providerCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<SearchResponse>>() {

                    @Override
                    public void onNext(Response<SearchResponse> response) {
                        if (response.isSuccessful()) {
                            // With no earlier results, the reply's providers become the list.
                            // Otherwise they are appended to the held list object, so 10 shown
                            // plus 10 returned posts a list of 20.
                            if (providerData.getValue() == null || providerData.getValue().getValue() == null || providerData.getValue().getValue().isEmpty()) {
                                providerData.postValue(Resource.success(response.body().getProviders()));
                            } else {
                                List<Provider> providerList = providerData.getValue().getValue();
                                providerList.addAll(response.body().getProviders());
                                providerData.postValue(Resource.success(providerList));
                            }

                        } else {
                            // unsuccessful HTTP response
                            providerData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // network failure
                        providerData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.emptyList()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
