package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class CityResponse extends BaseResponse {

    /**
     * Gson fills this from the JSON field "list". It stays null when absent.
     */
    @SerializedName("list")
    private List<BaseObject> cites;

    public List<BaseObject> getCites() {
        return cites;
    }

    public void setCites(List<BaseObject> cites) {
        this.cites = cites;
    }
}
