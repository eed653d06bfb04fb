/*
 * Holds the version info returned by the server, mapped by Gson from fields with the same names.
 * It is Parcelable so it can travel in an Intent; UpdateActivity reads it from the "bean" extra.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and with
 * the same types. Adding a field means changing both.
 */
package com.garleza.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 安卓版本信息
 */
public class UpdateVersionInfoBean implements Parcelable {
    /**
     * 0：普通更新 1：强制更新
     */
    @SerializedName("forceFlag")
    public int forceFlag;

    /**
     * Passed to the presenter's download as the APK location.
     */
    @SerializedName("packageUrl")
    public String packageUrl;

    @SerializedName("appId")
    public String appId;

    @SerializedName("proType")
    public int proType;

    @SerializedName("updateDesc")
    public String updateDesc;

    /**
     * Compared with CryptoUtils.fileMd5 of the downloaded file before it is accepted or installed.
     */
    @SerializedName("versionMd5")
    public String versionMd5;

    @SerializedName("policyCid")
    public String policyCid;

    @SerializedName("versionNo")
    public int versionNo;

    @SerializedName("versionState")
    public int versionState;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.forceFlag);
        dest.writeString(this.packageUrl);
        dest.writeString(this.appId);
        dest.writeInt(this.proType);
        dest.writeString(this.updateDesc);
        dest.writeString(this.versionMd5);
        dest.writeString(this.policyCid);
        dest.writeInt(this.versionNo);
        dest.writeInt(this.versionState);
    }

    /**
     * A no-argument constructor, which Gson can use when it builds the object.
     */
    public UpdateVersionInfoBean() {
    }

    protected UpdateVersionInfoBean(Parcel in) {
        this.forceFlag = in.readInt();
        this.packageUrl = in.readString();
        this.appId = in.readString();
        this.proType = in.readInt();
        this.updateDesc = in.readString();
        this.versionMd5 = in.readString();
        this.policyCid = in.readString();
        this.versionNo = in.readInt();
        this.versionState = in.readInt();
    }

    /**
     * Lets Parcelable readers rebuild the bean through the protected Parcel constructor.
     */
    public static final Creator<UpdateVersionInfoBean> CREATOR = new Creator<UpdateVersionInfoBean>() {
        @Override
        public UpdateVersionInfoBean createFromParcel(Parcel source) {
            return new UpdateVersionInfoBean(source);
        }

        @Override
        public UpdateVersionInfoBean[] newArray(int size) {
            return new UpdateVersionInfoBean[size];
        }
    };
}
