package com.daldanex.daldanex.ui.searchresult.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class SearchResponse extends BaseResponse {

    /**
     * One page of providers, filled from the JSON field "list".
     */
    @SerializedName("list")
    private List<Provider> providers;

    public List<Provider> getProviders() {
        return providers;
    }
}
