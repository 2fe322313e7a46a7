/*
 * Holds the extra provider data that the details endpoint returns, filled by Gson from the JSON
 * fields services, phone, whatsapp and work_days. Each getter returns the parsed value, or null
 * when the field was absent.
 */
package com.daldanex.daldanex.ui.providerdetails.model.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What search/details adds to a provider: services, contact numbers and the work days.
 */
public class ProviderDetails {

    @SerializedName("services")
    private String services;

    @SerializedName("phone")
    private String phone;

    @SerializedName("whatsapp")
    private String whatsapp;

    @SerializedName("work_days")
    private List<WorkDay> workDays;

    public String getServices() {
        return services;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public List<WorkDay> getWorkDays() {
        return workDays;
    }
}
