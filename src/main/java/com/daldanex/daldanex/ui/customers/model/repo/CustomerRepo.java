/*
 * Fetches a company's customers from the API service and delivers the outcome by posting a
 * Resource into the live data the caller passes in. The request runs on an io thread and its
 * callbacks run on the main thread. A successful HTTP response posts the customer list as success,
 * a non-success status posts a server error, and a thrown failure posts a network error, each
 * error carrying an empty list.
 */
package com.daldanex.daldanex.ui.customers.model.repo;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.daldanex.daldanex.base.BaseRepo;
import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.network.Constants;
import com.daldanex.daldanex.ui.customers.model.models.Customer;
import com.daldanex.daldanex.ui.customers.model.models.CustomerResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class CustomerRepo extends BaseRepo {
    public void getCustomerByID(int customerID, MutableLiveData<Resource<List<Customer>>> customerData) {
        // The api service behind getApiService lives in BaseRepo and is set by injectMembers in
        // CustomerRepo_MembersInjector.
        getApiService().getCustomerByID(customerID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerResponse>>() {
                    @Override
                    public void onNext(Response<CustomerResponse> customerResponse) {
                        if (customerResponse.isSuccessful()) {
                            // A success body with no list key posts success with a null value,
                            // which the activity shows as the empty view.
                            customerData.postValue(Resource.success(customerResponse.body().getCustomers()));
                            Log.d("customerdate", customerResponse.body().getCustomers() + " ");

                        } else {
                            // body() is null for unsuccessful responses
                            Log.d("error", customerResponse.message() + " ");
                            customerData.postValue(Resource.error(Constants.SERVER_ERROR, Collections.emptyList()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("onError", e.getMessage() + " ");
                        // Reached for failures that produce no HTTP response, such as IO errors;
                        // an HTTP error status arrives through onNext instead, because the stream
                        // emits Retrofit Response objects.
                        customerData.postValue(Resource.error(Constants.NETWORK_ERROR, Collections.emptyList()));

                    }


                    @Override
                    public void onComplete() {

                    }
                });
    }
}
