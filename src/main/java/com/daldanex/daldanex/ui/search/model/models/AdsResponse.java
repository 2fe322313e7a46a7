/*
 * Gson reads the JSON field "list" into the ad banners; the message comes from BaseResponse.
 */
package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class AdsResponse extends BaseResponse {

    @SerializedName("list")
    private List<Ad> ads;

    public List<Ad> getAds() {
        return ads;
    }
}
