/*
 * Query parameters for goods lookups: Gson sends the annotated fields, and Parcelable carries the
 * same eleven values, extraInfo included, between Android components.
 */
package com.garleza.chattelmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChattelQueryGoodsBean implements Parcelable {


    /**
     * Numeric fields are boxed Integers so they can be null; with Gson's default settings, a null
     * field is left out of the JSON.
     */
    @SerializedName("inventoryType")
    public Integer inventoryType;
    @SerializedName("warehouseId")
    public String warehouseId;
    @SerializedName("itemCategoryId")
    public String itemCategoryId;
    @SerializedName("companyId")
    public Integer companyId;
    @SerializedName("managerUserId")
    public String managerUserId;
    @SerializedName("createUserId")
    public Integer createUserId;
    @SerializedName("itemName")
    public String itemName;
    @SerializedName("itemBigCategoryId")
    public String itemBigCategoryId;
    @SerializedName("inPower")
    public Integer inPower;
    /**
     * The JSON key type is held in goodsType.
     */
    @SerializedName("type")
    public Integer goodsType;

    public String extraInfo;

    public ChattelQueryGoodsBean() {
    }


    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel dest, int flags) {
        // Integer fields go through writeValue, which records a type tag so that null survives;
        // writeString also accepts null.
        dest.writeValue(this.companyId);
        dest.writeValue(this.createUserId);
        dest.writeValue(this.inventoryType);
        dest.writeString(this.itemBigCategoryId);
        dest.writeString(this.itemCategoryId);
        dest.writeString(this.itemName);
        dest.writeString(this.warehouseId);
        dest.writeString(this.managerUserId);
        dest.writeValue(this.inPower);
        dest.writeValue(this.goodsType);
        dest.writeString(this.extraInfo);
    }

    /**
     * Mirrors writeToParcel in the same order; readValue with Integer's class loader returns the
     * boxed value or null, and the cast keeps either.
     */
    protected ChattelQueryGoodsBean(Parcel in) {
        this.companyId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.createUserId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.inventoryType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.itemBigCategoryId = in.readString();
        this.itemCategoryId = in.readString();
        this.itemName = in.readString();
        this.warehouseId = in.readString();
        this.managerUserId = in.readString();
        this.inPower = (Integer) in.readValue(Integer.class.getClassLoader());
        this.goodsType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.extraInfo = in.readString();
    }

    /**
     * Android finds this CREATOR field by name to rebuild the bean from a Parcel.
     */
    public static final Creator<ChattelQueryGoodsBean> CREATOR = new Creator<ChattelQueryGoodsBean>() {


        public ChattelQueryGoodsBean createFromParcel(Parcel source) {
            return new ChattelQueryGoodsBean(source);
        }


        public ChattelQueryGoodsBean[] newArray(int size) {
            return new ChattelQueryGoodsBean[size];
        }
    };
}
