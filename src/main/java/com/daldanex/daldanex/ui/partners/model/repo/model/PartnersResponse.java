/*
 * Response body whose JSON "list" array becomes the partner list; the message read by the repo
 * comes from BaseResponse.
 */
package com.daldanex.daldanex.ui.partners.model.repo.model;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseResponse;

import java.util.List;

public class PartnersResponse extends BaseResponse {

    @SerializedName("list")
    private List<Partner> partners;


    public List<Partner> getPartners() {
        return partners;
    }
}
