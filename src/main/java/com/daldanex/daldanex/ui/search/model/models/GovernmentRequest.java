/*
 * Carries the government list that Gson reads from the JSON key "list"; SearchRepo's zip receives
 * it as the government response and posts the list on success.
 */
package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class GovernmentRequest extends BaseResponse {
    @SerializedName("list")
    private List<BaseObject> governments;

    public List<BaseObject> getGovernments() {
        return governments;
    }

    public void setGovernments(List<BaseObject> governments) {
        this.governments = governments;
    }
}
