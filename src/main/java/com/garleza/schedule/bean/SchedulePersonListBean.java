/*
 * One person, id and name, read by Gson and passable through a Parcel.
 */
package com.garleza.schedule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SchedulePersonListBean implements Parcelable {
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    public SchedulePersonListBean() {
    }

    /**
     * Reads userId then userName, the order writeToParcel writes them; swapping either side swaps
     * the two values.
     */
    protected SchedulePersonListBean(Parcel in) {
        this.userId = in.readString();
        this.userName = in.readString();
    }

    /**
     * Used by the Parcelable mechanism to rebuild single objects and arrays.
     */
    public static final Parcelable.Creator<SchedulePersonListBean> CREATOR = new Parcelable.Creator<SchedulePersonListBean>() {
        @Override
        public SchedulePersonListBean createFromParcel(Parcel source) {
            return new SchedulePersonListBean(source);
        }

        @Override
        public SchedulePersonListBean[] newArray(int size) {
            return new SchedulePersonListBean[size];
        }
    };
}
