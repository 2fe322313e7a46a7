/*
 * Fetches one provider's details over the network and reports the outcome through a LiveData of
 * Resource that the caller supplies. The constructor fills apiService through the application's
 * Dagger component, so that injection is in place before getProviderDetails can use it. The
 * request runs on the RxJava IO scheduler and its callbacks run on the main thread. Success posts
 * the unwrapped ProviderDetails, and each kind of failure posts an error Resource.
 */
package com.daldanex.daldanex.ui.providerdetails.model.repo;

import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.application.DaldaNexApp;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.network.ApiService;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetails;
import com.daldanex.daldanex.ui.providerdetails.model.models.ProviderDetailsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import retrofit2.Response;

public class ProviderDetailsRepo {

    @Inject
    ApiService apiService;

    public ProviderDetailsRepo() {
        DaldaNexApp.getComponent().inject(this);

    }

    /**
     * The result goes only into the passed LiveData and nothing is returned, so a caller sees the
     * outcome by observing that object.
     */
    public void getProviderDetails(int id, final MutableLiveData<Resource<ProviderDetails>> providerDetailsData) {


        apiService.getProviderDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<ProviderDetailsResponse>>() {
                    @Override
                    public void onNext(Response<ProviderDetailsResponse> response) {
                        // A non-2xx HTTP response becomes SERVER_ERROR, and a transport
                        // failure in onError becomes NETWORK_ERROR. Both carry an empty
                        // ProviderDetails instead of null.
                        if (response.isSuccessful())
                            providerDetailsData.postValue(Resource.success(response.body().getProviderDetails()));
                        else
                            providerDetailsData.postValue(Resource.error(Constants.SERVER_ERROR, new ProviderDetails()));

                    }

                    @Override
                    public void onError(Throwable e) {
                        providerDetailsData.postValue(Resource.error(Constants.NETWORK_ERROR, new ProviderDetails()));

                    }

                    // Completion posts nothing, leaving in place the value posted by onNext or
                    // onError.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
