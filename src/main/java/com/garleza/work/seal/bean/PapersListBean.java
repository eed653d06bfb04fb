/*
 * Holds one row of the paged papers list that ListPresenter loads through Gson, and can be passed
 * through an Android Parcel. The Parcel constructor reads the fields back in the same order that
 * writeToParcel writes them.
 */
package com.garleza.work.seal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PapersListBean implements Parcelable {

    @SerializedName("createTime")
    public String createTime;

    @SerializedName("createUser")
    public String createUser;

    @SerializedName("createUserId")
    public String createUserId;

    @SerializedName("signetFile")
    public String signetFile;

    @SerializedName("signetFlag")
    public int signetFlag;

    @SerializedName("signetId")
    public String signetId;

    @SerializedName("state")
    public int state;

    @SerializedName("stateName")
    public String stateName;

    @SerializedName("useDate")
    public String useDate;

    /**
     * Creator the Parcelable contract needs to rebuild single instances and arrays when the bean
     * is read back from a Parcel.
     */
    public static final Parcelable.Creator<PapersListBean> CREATOR =
            new Parcelable.Creator<PapersListBean>() {
                @Override
                public PapersListBean createFromParcel(Parcel parcel) {
                    return new PapersListBean(parcel);
                }

                @Override
                public PapersListBean[] newArray(int size) {
                    return new PapersListBean[size];
                }
            };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format. Adding, removing or reordering a write must be
     * mirrored in the Parcel constructor, or later fields are read as the wrong type or value.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.createTime);
        parcel.writeString(this.createUser);
        parcel.writeString(this.createUserId);
        parcel.writeString(this.signetFile);
        parcel.writeInt(this.signetFlag);
        parcel.writeString(this.signetId);
        parcel.writeInt(this.state);
        parcel.writeString(this.stateName);
        parcel.writeString(this.useDate);
    }

    /**
     * Public no-arg constructor for building an empty bean outside a Parcel.
     */
    public PapersListBean() {
    }

    protected PapersListBean(Parcel parcel) {
        this.createTime = parcel.readString();
        this.createUser = parcel.readString();
        this.createUserId = parcel.readString();
        this.signetFile = parcel.readString();
        this.signetFlag = parcel.readInt();
        this.signetId = parcel.readString();
        this.state = parcel.readInt();
        this.stateName = parcel.readString();
        this.useDate = parcel.readString();
    }
}
