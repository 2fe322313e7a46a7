/*
 * Holds the category list of a server response, which Gson reads from the JSON key "list"; any
 * other fields come from BaseResponse.
 */
package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class CategoryResponse extends BaseResponse {

    @SerializedName("list")
    private List<BaseObject> categories;

    public List<BaseObject> getCategories() {
        return categories;
    }

    public void setCategories(List<BaseObject> categories) {
        this.categories = categories;
    }
}
