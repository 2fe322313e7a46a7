package com.daldanex.daldanex.ui.partners.model.repo;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.network.ApiService;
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

    /**
     * Field injection sets apiService here, so it is in place before getPartners can run.
     */
    PartnersRepo() {
       DaldaNexApp.getComponent().inject(this);
    }

    public void getPartners(MutableLiveData<Resource<List<Partner>>> partnresData) {

        // The request runs on the io scheduler and results come back on the main thread, then go
        // into the caller's LiveData.
        apiService.getPartners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<PartnersResponse>>() {
                    @Override
                    public void onNext(Response<PartnersResponse> response) {
                        if (response.isSuccessful()){
                            partnresData.postValue(Resource.success(response.body().getPartners()));
                            Log.d("statusRowan", response.body().getMessage());
                            Log.d("statusmira", response.body().toString() +" jfjhvjh");

                        } else {
                            // Error code -2 means the server answered without success; -1 below
                            // means the call itself failed, such as a network or parsing error.
                            partnresData.postValue(Resource.error(-2, Collections.emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        partnresData.postValue(Resource.error(-1, Collections.emptyList()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
