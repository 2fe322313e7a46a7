/*
 * Holds the city list of a server response, which Gson fills from the JSON key "list"; SearchRepo
 * posts it as the city data.
 */
package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class CityResponse extends BaseResponse {

    @SerializedName("list")
    private List<BaseObject> cities;

    public List<BaseObject> getCities() {
        return cities;
    }

    public void setCities(List<BaseObject> cities) {
        this.cities = cities;
    }
}
