package com.daldanex.daldanex.base.models;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * An entry with an id and a title, such as a governorate, city or category. Subclasses that travel
 * as Parcelables write these two fields first.
 */
public class BaseObject {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    public BaseObject() {
    }

    protected BaseObject(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
