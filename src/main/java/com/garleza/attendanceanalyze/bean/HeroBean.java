/*
 * Gson model of one top-ranked person, returned as a list by HeroPresenter. It is also Parcelable
 * so it can be passed between Android components, and AttendanceDetailPresenter reads its userId,
 * name and head image.
 */
package com.garleza.attendanceanalyze.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HeroBean implements Parcelable {

    @SerializedName("championNum")
    public int championNum;
    @SerializedName("orgName")
    public String orgName;
    @SerializedName("userHeadImage")
    public String userHeadImage;
    @SerializedName("userId")
    public String userId;
    @SerializedName("userName")
    public String userName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly,
        // because a Parcel is read back by position and not by name.
        dest.writeInt(this.championNum);
        dest.writeString(this.orgName);
        dest.writeString(this.userHeadImage);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
    }

    public HeroBean() {
    }

    protected HeroBean(Parcel in) {
        this.championNum = in.readInt();
        this.orgName = in.readString();
        this.userHeadImage = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
    }

    /**
     * The Parcelable contract requires CREATOR, and Android uses it to rebuild single instances
     * and arrays.
     */
    public static final Creator<HeroBean> CREATOR = new Creator<HeroBean>() {
        @Override
        public HeroBean createFromParcel(Parcel source) {
            return new HeroBean(source);
        }

        @Override
        public HeroBean[] newArray(int size) {
            return new HeroBean[size];
        }
    };
}
