/*
 * Fetches the partner list from the API and reports the outcome as a Resource posted into the
 * LiveData it is given. The apiService field is filled by the app's injection component inside the
 * constructor, so a repo is ready to use once constructed. Success, HTTP failure and stream errors
 * each post exactly one Resource.
 */
package com.daldanex.daldanex.ui.partners.model.repo;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.partners.model.repo.model.Partner;
import com.daldanex.daldanex.ui.partners.model.repo.model.PartnersResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PartnersRepo {

    @Inject
    ApiService apiService;

    PartnersRepo() {
       // Injection must run before getPartners, since apiService is dereferenced there without a
       // check.
       DaldaNexApp.getComponent().inject(this);
    }

    public void getPartners(MutableLiveData<Resource<List<Partner>>> partnersData) {

        // The request runs on Schedulers.io and the callbacks run on the main thread; postValue
        // works from either.
        apiService.getPartners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PartnersResponse>>() {
                    @Override
                    public void onNext(Response<PartnersResponse> response) {
                        // A 2xx status posts SUCCESS with the body's partner list.
                        if (response.isSuccessful()){
                            partnersData.postValue(Resource.success(response.body().getPartners()));
                            Log.d("statusRowan", response.body().getMessage());
                            Log.d("statusmira", response.body().toString() +" jfjhvjh");

                        } else {
                            // Any non-2xx status posts SERVER_ERROR with an empty list, so
                            // observers still receive a non-null value.
                            partnersData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures raised by the request stream become NETWORK_ERROR with an empty
                        // list.
                        partnersData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.emptyList()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
