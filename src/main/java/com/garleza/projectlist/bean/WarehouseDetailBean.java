/*
 * Holds one warehouse's detail, mapped from JSON keys prefixed "chattelWarehouse". It is
 * Parcelable so WarehouseDetailActivity can pass it as the "bean" extra to the edit screen. The
 * parcel constructor and writeToParcel share one fixed order, with the oneself int in the middle
 * of the strings. Any change must keep both methods in step.
 */
package com.garleza.projectlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 仓库详情
 */

public class WarehouseDetailBean implements Parcelable {

    @SerializedName("chattelWarehouseName")
    public String warehouseName;
    @SerializedName("warehouseUserId")
    public String warehouseUserId;
    @SerializedName("chattelWarehouseAddress")
    public String address;
    @SerializedName("chattelWarehouseId")
    public String warehouseId;
    @SerializedName("warehouseUser")
    public String warehouseUser;
    /**
     * WarehouseDetailActivity.canEdit treats 1 as allowing edits. The field stays 0 when
     * "isOneself" is absent.
     */
    @SerializedName("isOneself")
    public int oneself;

    public WarehouseDetailBean() {
    }

    /**
     * Order: address, warehouseId, warehouseName, oneself, warehouseUser, warehouseUserId, exactly
     * as written by writeToParcel.
     */
    protected WarehouseDetailBean(Parcel in) {
        this.address = in.readString();
        this.warehouseId = in.readString();
        this.warehouseName = in.readString();
        this.oneself = in.readInt();
        this.warehouseUser = in.readString();
        this.warehouseUserId = in.readString();
    }

    public static final Parcelable.Creator<WarehouseDetailBean> CREATOR = new Parcelable.Creator<WarehouseDetailBean>() {
        @Override
        public WarehouseDetailBean createFromParcel(Parcel source) {
            return new WarehouseDetailBean(source);
        }

        @Override
        public WarehouseDetailBean[] newArray(int size) {
            return new WarehouseDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.warehouseId);
        dest.writeString(this.warehouseName);
        dest.writeInt(this.oneself);
        dest.writeString(this.warehouseUser);
        dest.writeString(this.warehouseUserId);
    }
}
