/*
 * Holds a category id and name, filled by Gson from JSON or by the two-argument constructor, and
 * passed between Android components as a Parcelable with the id written before the name.
 */
package com.garleza.storesmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoresTypeBean implements Parcelable {

    @SerializedName(value = "categoryId")
    public String categoryId;
    @SerializedName(value = "categoryName")
    public String categoryName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
    }

    public StoresTypeBean() {
    }

    public StoresTypeBean(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Reads the id first and then the name, matching writeToParcel; swapping either order would
     * swap the two values.
     */
    protected StoresTypeBean(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
    }

    /**
     * Android calls this factory to recreate the bean after unparcelling.
     */
    public static final Parcelable.Creator<StoresTypeBean> CREATOR = new Parcelable.Creator<StoresTypeBean>() {
        @Override
        public StoresTypeBean createFromParcel(Parcel source) {
            return new StoresTypeBean(source);
        }

        @Override
        public StoresTypeBean[] newArray(int size) {
            return new StoresTypeBean[size];
        }
    };
}
