/*
 * Partner as read from JSON, adding the cat_img string to the fields of BaseObject, and Parcelable
 * so it can travel in an Intent. Parent fields go into the parcel first, then categoryImage.
 */
package com.daldanex.daldanex.ui.partners.model.repo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;

public class Partner extends BaseObject implements Parcelable {

    @SerializedName("cat_img")
    private String categoryImage;

    public Partner() {
    }

    /**
     * Reads the parent's fields first and categoryImage last, the same order writeToParcel writes
     * them; changing either side alone would misassign values.
     */
    protected Partner(Parcel in) {
        super(in);
        categoryImage = in.readString();
    }

    public static final Creator<Partner> CREATOR = new Creator<Partner>() {
        @Override
        public Partner createFromParcel(Parcel in) {
            return new Partner(in);
        }

        @Override
        public Partner[] newArray(int size) {
            return new Partner[size];
        }
    };

    public String getCategoryImage() {
        return categoryImage;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.categoryImage);
    }
}
