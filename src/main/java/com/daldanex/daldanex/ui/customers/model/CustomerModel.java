/*
 * Starts a customer list fetch for one company id and reports its progress through a live data
 * object that the caller owns and keeps.
 */
package com.daldanex.daldanex.ui.customers.model;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.customers.model.models.Customer;
import com.daldanex.daldanex.ui.customers.model.repo.CustomerRepo;

import java.util.Collections;
import java.util.List;

public class CustomerModel {

    private CustomerRepo repo = new CustomerRepo();

    public LiveData<Resource<List<Customer>>> getCustomerData(int companyID, MutableLiveData<Resource<List<Customer>>> data) {
        // Loading is posted before the request starts, so observers show progress until the repo
        // posts success or error into the same object.
        data.postValue(Resource.loading(Collections.emptyList()));
        repo.getCustomerByID(companyID, data);
        return data;
    }
}
