/*
 * Gson reads the response JSON into this type, taking the provider object under the "provider" key
 * alongside the fields BaseResponse maps; ProviderDetailsRepo unwraps it.
 */
package com.daldanex.daldanex.ui.providerdetails.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseResponse;

public class ProviderDetailsResponse extends BaseResponse {

    @SerializedName("provider")
    private ProviderDetails providerDetails;

    public ProviderDetails getProviderDetails() {
        return providerDetails;
    }

    public void setProviderDetails(ProviderDetails providerDetails) {
        this.providerDetails = providerDetails;
    }
}
