/*
 * Wraps a customer list response, with the customers read from the JSON list key; any other fields
 * come from BaseResponse.
 */
package com.daldanex.daldanex.ui.customers.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class CustomerResponse extends BaseResponse {
    @SerializedName("list")
    private List<Customer> customers;

    public List<Customer> getCustomers() {
        return customers;
    }
}
