/*
 * Models one provider returned by the search API: Gson fills the fields from the JSON keys in the
 * SerializedName annotations. It is also Parcelable, written after BaseObject's own parcel data.
 * The parcel constructor and writeToParcel must handle the same fields in the same order,
 * BaseObject part first, or every field after a mismatch gets the wrong value. equals compares all
 * fields here plus the inherited id and title.
 */
package com.daldanex.daldanex.ui.searchresult.model.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ObjectsCompat;

import com.google.gson.annotations.SerializedName;
import com.daldanex.daldanex.base.models.BaseObject;

public class Provider extends BaseObject implements Parcelable {

    @SerializedName("full_name")
    private String fullName;

    @SerializedName("category")
    private String category;

    @SerializedName("job_title")
    private String jobTitle;

    @SerializedName("vezeeta_cost")
    private String vezeetaCost;

    @SerializedName("discount")
    private String discount;

    /**
     * SearchResultAdapter compares this with 1 to show the accepts-discount label when no cost or
     * discount text is present.
     */
    @SerializedName("discount_allowed")
    private int discountAllowed;

    @SerializedName("address")
    private String address;

    @SerializedName("image")
    private String image;

    /**
     * Boxed so that a missing JSON value stays null; the adapter shows null as 0 views.
     */
    @SerializedName("views")
    private Integer views;

    @SerializedName("job_description")
    private String jobDescription;

    /**
     * Reads the BaseObject part first, then these fields in exactly the order writeToParcel writes
     * them.
     */
    protected Provider(Parcel in) {
        super(in);
        fullName = in.readString();
        category = in.readString();
        jobTitle = in.readString();
        vezeetaCost = in.readString();
        discount = in.readString();
        discountAllowed = in.readInt();
        address = in.readString();
        image = in.readString();
        // Read with readValue so that a null written by writeValue comes back as null rather than
        // 0.
        views = (Integer) in.readValue(Integer.class.getClassLoader());
        jobDescription = in.readString();
    }

    /**
     * Used by Android to rebuild Provider objects and arrays from a Parcel.
     */
    public static final Creator<Provider> CREATOR = new Creator<Provider>() {
        @Override
        public Provider createFromParcel(Parcel in) {
            return new Provider(in);
        }

        @Override
        public Provider[] newArray(int size) {
            return new Provider[size];
        }
    };

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public String getVezeetaCost() {
        return vezeetaCost;
    }

    public void setVezeetaCost(String vezeetaCost) {
        this.vezeetaCost = vezeetaCost;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getDiscountAllowed() {
        return discountAllowed;
    }

    public void setDiscountAllowed(int discountAllowed) {
        this.discountAllowed = discountAllowed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getViews() {
        return views;
    }

    public void setViews(Integer views) {
        this.views = views;
    }

    public String getJobDescription() {
        return jobDescription;
    }

    public void setJobDescription(String jobDescription) {
        this.jobDescription = jobDescription;
    }

    /**
     * Writes the BaseObject part, then each field. A new field must be added here and in the
     * Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(fullName);
        dest.writeString(category);
        dest.writeString(jobTitle);
        dest.writeString(vezeetaCost);
        dest.writeString(discount);
        dest.writeInt(discountAllowed);
        dest.writeString(address);
        dest.writeString(image);
        // writeValue records the type along with the value, which lets a null views value survive
        // the round trip.
        dest.writeValue(views);
        dest.writeString(jobDescription);
    }

    /**
     * No-argument constructor for building an object without a Parcel, such as by Gson.
     */
    public Provider() {
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    /**
     * Equal only when every field here plus BaseObject's id and title match; two null fields match.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so null and any non-Provider object are unequal.
        if (obj instanceof Provider) {
            Provider provider = (Provider) obj;
            return ObjectsCompat.equals(provider.address, address) && ObjectsCompat.equals(provider.category, category)
                    && ObjectsCompat.equals(provider.fullName, fullName) && ObjectsCompat.equals(provider.jobTitle, jobTitle) && ObjectsCompat.equals(provider.vezeetaCost, vezeetaCost)
                    && ObjectsCompat.equals(provider.discount, discount) && provider.discountAllowed == discountAllowed && ObjectsCompat.equals(provider.image, image)
                    && ObjectsCompat.equals(provider.views, views) && ObjectsCompat.equals(provider.jobDescription, jobDescription)
                    && provider.getId() == getId() && ObjectsCompat.equals(provider.getTitle(), getTitle());
        } else {
            return false;
        }
    }
}
