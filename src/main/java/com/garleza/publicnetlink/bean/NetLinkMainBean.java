package com.garleza.publicnetlink.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One public network link as the server lists it; passed to the edit screen as the "bean" extra.
 */
public class NetLinkMainBean implements Parcelable {
    @SerializedName("networkId")
    public String networkId;
    @SerializedName("networkTitle")
    public String networkTitle;
    @SerializedName("networkType")
    public int networkType;
    @SerializedName("networkTypeName")
    public String networkTypeName;
    @SerializedName("networkUrl")
    public String networkUrl;
    @SerializedName("creatorId")
    public String creatorId;

    public NetLinkMainBean() {
    }

    protected NetLinkMainBean(Parcel in) {
        networkId = in.readString();
        networkTitle = in.readString();
        networkType = in.readInt();
        networkTypeName = in.readString();
        networkUrl = in.readString();
        creatorId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(networkId);
        dest.writeString(networkTitle);
        dest.writeInt(networkType);
        dest.writeString(networkTypeName);
        dest.writeString(networkUrl);
        dest.writeString(creatorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetLinkMainBean> CREATOR = new Creator<NetLinkMainBean>() {
        @Override
        public NetLinkMainBean createFromParcel(Parcel in) {
            return new NetLinkMainBean(in);
        }

        @Override
        public NetLinkMainBean[] newArray(int size) {
            return new NetLinkMainBean[size];
        }
    };
}
