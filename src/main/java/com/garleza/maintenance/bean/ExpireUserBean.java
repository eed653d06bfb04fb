/*
 * Recipient of an expiry-check reminder, read from JSON by Gson and passed between Android
 * components as a Parcelable. It carries only a user name and a user id.
 */
package com.garleza.maintenance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpireUserBean implements Parcelable {

    @SerializedName("waningUser")
    public String expireUserName;// 用户名称
    @SerializedName("warningUserId")
    public String warningUserId;// 用户id

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in this order, and the Parcel constructor must read them back in
        // the same order.
        dest.writeString(this.expireUserName);
        dest.writeString(this.warningUserId);
    }

    public ExpireUserBean() {
    }

    protected ExpireUserBean(Parcel in) {
        this.expireUserName = in.readString();
        this.warningUserId = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<ExpireUserBean> CREATOR = new Parcelable.Creator<ExpireUserBean>() {
        @Override
        public ExpireUserBean createFromParcel(Parcel source) {
            return new ExpireUserBean(source);
        }

        @Override
        public ExpireUserBean[] newArray(int size) {
            return new ExpireUserBean[size];
        }
    };
}
