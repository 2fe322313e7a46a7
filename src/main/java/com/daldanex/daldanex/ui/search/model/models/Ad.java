package com.daldanex.daldanex.ui.search.model.models;

import com.google.gson.annotations.SerializedName;

/**
 * An ad banner: the image to show and the link a tap opens.
 */
public class Ad {

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
