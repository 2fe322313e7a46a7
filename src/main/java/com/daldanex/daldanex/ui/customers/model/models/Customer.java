/*
 * Holds one customer as Gson decodes it from JSON, each field filled from the key named in its
 * SerializedName annotation and left null when that key is absent; the title comes from
 * BaseObject, which the adapter reads through getTitle.
 */
package com.daldanex.daldanex.ui.customers.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;

public class Customer extends BaseObject {

    @SerializedName("image")
    private String customerImage;

    @SerializedName("services")
    private String customerServices;

    @SerializedName("phone")
    private String customerPhone;

    @SerializedName("whatsapp")
    private String customerWhatsapp;

    /**
     * When this is null or empty, the adapter hides the location line for this customer's row.
     */
    @SerializedName("full_address")
    private String fullAddress;

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCustomerServices() {
        return customerServices;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getCustomerWhatsapp() {
        return customerWhatsapp;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }
}
