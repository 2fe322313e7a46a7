package com.daldanex.daldanex.base.models;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of token/generate: the key sent as the api-key header.
 */
public class TokenRequest extends BaseResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
