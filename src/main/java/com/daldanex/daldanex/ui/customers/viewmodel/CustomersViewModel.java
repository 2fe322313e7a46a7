/*
 * Holds one customer-list LiveData for the screen and hands it, with a customer id, to
 * CustomerModel, which returns the LiveData to observe.
 */
package com.daldanex.daldanex.ui.customers.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.daldanex.daldanex.base.Resource;
import com.daldanex.daldanex.ui.customers.model.CustomerModel;
import com.daldanex.daldanex.ui.customers.model.models.Customer;

import java.util.List;

public class CustomersViewModel extends ViewModel {

    private MutableLiveData<Resource<List<Customer>>> customerData = new MutableLiveData<>();
    private CustomerModel model = new CustomerModel();

    /**
     * The same customerData object goes to the model on every call, so requests for different ids
     * share one stream of values.
     */
    public LiveData<Resource<List<Customer>>> getCustomerData(int id) {
        return model.getCustomerData(id, customerData);
    }
}
