/*
 * Holds one cost type, a display name and an id, filled from JSON by Gson and passed between
 * Android components as a Parcelable; the parcel constructor reads the two strings in the same
 * order writeToParcel writes them.
 */
package com.garleza.cost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CostTypeBean implements Parcelable {

    public @SerializedName("dictItemName")
    String dictItemName;

    /**
     * The JSON key id lands in typeId.
     */
    public @SerializedName("id")
    String typeId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.dictItemName);
        dest.writeString(this.typeId);
    }

    public CostTypeBean() {
    }

    protected CostTypeBean(Parcel in) {
        this.dictItemName = in.readString();
        this.typeId = in.readString();
    }

    public static final Creator<CostTypeBean> CREATOR = new Creator<CostTypeBean>() {
        @Override
        public CostTypeBean createFromParcel(Parcel source) {
            return new CostTypeBean(source);
        }

        @Override
        public CostTypeBean[] newArray(int size) {
            return new CostTypeBean[size];
        }
    };
}
