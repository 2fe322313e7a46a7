package com.daldanex.daldanex.base.models;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope every backend answer shares; list responses extend it.
 */
public class BaseResponse {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
