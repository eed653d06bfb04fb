/*
 * Pair of display strings passed between Android components through a Parcel; writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package com.garleza.bidrecord.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Describe 记录
 */

public class BidVerificationBean  implements Parcelable {

    //主标题
    public String primaryText;
    //副标题
    public String secondaryText;


    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.primaryText);
        dest.writeString(this.secondaryText);
    }

    public BidVerificationBean() {
    }

    /**
     * Reads back in write order; swapping either side would swap the two titles.
     */
    protected BidVerificationBean(Parcel in) {
        this.primaryText = in.readString();
        this.secondaryText = in.readString();
    }

    /**
     * Static creator the Android framework requires to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<BidVerificationBean> CREATOR = new Creator<BidVerificationBean>() {
        @Override
        public BidVerificationBean createFromParcel(Parcel source) {
            return new BidVerificationBean(source);
        }

        @Override
        public BidVerificationBean[] newArray(int size) {
            return new BidVerificationBean[size];
        }
    };
}
