/*
 * Describes one requested item of a purchase plan, read by Gson and passed between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order. The image
 * list goes through the generic writeList and readList path, so its FileBean elements are written
 * with type tags and read back using FileBean's class loader.
 */
package com.garleza.purchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购计划订单清单
 */
public class PurPlanOrderDetailBean implements Parcelable {

    /**
     * itemName : 紧固螺钉Ｍ10×30
     * itemType :
     * itemTypeName :
     * qualityRequire :
     * reqNum : 10.0
     * specModel : 30
     * unitName : 个
     */

    @SerializedName("itemName")
    public String itemName;
    @SerializedName("itemType")
    public String itemType;
    @SerializedName("itemTypeName")
    public String itemTypeName;
    @SerializedName("qualityRequire")
    public String qualityRequire;
    @SerializedName("reqNum")
    public double reqNum;
    @SerializedName("specModel")
    public String specModel;
    @SerializedName("unitName")
    public String unitName;
    @SerializedName("imgList")
    public List<FileBean> imgList;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemName);
        dest.writeString(this.itemType);
        dest.writeString(this.itemTypeName);
        dest.writeString(this.qualityRequire);
        dest.writeDouble(this.reqNum);
        dest.writeString(this.specModel);
        dest.writeString(this.unitName);
        // writeList writes the size, or -1 for null, and then each element with a type tag, so
        // FileBean must be a type Parcel can write, such as a Parcelable or Serializable.
        dest.writeList(this.imgList);
    }

    public PurPlanOrderDetailBean() {
    }

    protected PurPlanOrderDetailBean(Parcel in) {
        this.itemName = in.readString();
        this.itemType = in.readString();
        this.itemTypeName = in.readString();
        this.qualityRequire = in.readString();
        this.reqNum = in.readDouble();
        this.specModel = in.readString();
        this.unitName = in.readString();
        // A fresh list is created first because readList fills an existing list; a null list
        // written by the sender therefore comes back as an empty one.
        this.imgList = new ArrayList<FileBean>();
        in.readList(this.imgList, FileBean.class.getClassLoader());
    }

    public static final Creator<PurPlanOrderDetailBean> CREATOR = new Creator<PurPlanOrderDetailBean>() {
        @Override
        public PurPlanOrderDetailBean createFromParcel(Parcel source) {
            return new PurPlanOrderDetailBean(source);
        }

        @Override
        public PurPlanOrderDetailBean[] newArray(int size) {
            return new PurPlanOrderDetailBean[size];
        }
    };
}
