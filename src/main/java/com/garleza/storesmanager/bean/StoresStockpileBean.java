/*
 * Represents one warehouse record that Gson fills from JSON by the annotated keys, and that can
 * also be passed between Android components as a Parcelable. writeToParcel writes the eleven
 * fields in a fixed sequence and the Parcel constructor reads them back in that same sequence. A
 * field added to one must be added to the other at the same place, or every later field gets a
 * shifted value.
 */
package com.garleza.storesmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StoresStockpileBean implements Parcelable {

    @SerializedName(value = "companyId")
    public String companyId;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    /**
     * createUserId is a long here, so it goes through writeLong and readLong rather than the
     * string calls used for the other ids.
     */
    @SerializedName(value = "createUserId")
    public long createUserId;
    @SerializedName(value = "inPower")
    public int inPower;
    @SerializedName(value = "managerUserId")
    public String managerUserId;
    @SerializedName(value = "managerUserName")
    public String managerUserName;
    @SerializedName(value = "warehouseAddress")
    public String warehouseAddress;
    @SerializedName(value = "warehouseId")
    public String warehouseId;
    @SerializedName(value = "warehouseName")
    public String warehouseName;
    @SerializedName(value = "warehouseType")
    public int warehouseType;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.companyId);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeLong(this.createUserId);
        dest.writeInt(this.inPower);
        dest.writeString(this.managerUserId);
        dest.writeString(this.managerUserName);
        dest.writeString(this.warehouseAddress);
        dest.writeString(this.warehouseId);
        dest.writeString(this.warehouseName);
        dest.writeInt(this.warehouseType);
    }

    /**
     * The empty constructor leaves every field at its default so that Gson or callers can fill
     * them.
     */
    public StoresStockpileBean() {
    }

    protected StoresStockpileBean(Parcel in) {
        this.companyId = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readLong();
        this.inPower = in.readInt();
        this.managerUserId = in.readString();
        this.managerUserName = in.readString();
        this.warehouseAddress = in.readString();
        this.warehouseId = in.readString();
        this.warehouseName = in.readString();
        this.warehouseType = in.readInt();
    }

    /**
     * CREATOR is the static factory Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StoresStockpileBean> CREATOR = new Parcelable.Creator<StoresStockpileBean>() {
        @Override
        public StoresStockpileBean createFromParcel(Parcel source) {
            return new StoresStockpileBean(source);
        }

        @Override
        public StoresStockpileBean[] newArray(int size) {
            return new StoresStockpileBean[size];
        }
    };
}
