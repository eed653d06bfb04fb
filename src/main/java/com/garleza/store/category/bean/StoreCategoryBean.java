package com.garleza.store.category.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A goods category. The category chooser reads goodsTypeId/goodsTypeName, the goods list reads
 * id/name/categoryName; it is passed between screens as a Parcelable list.
 */
public class StoreCategoryBean implements Parcelable {
    @SerializedName("goodsTypeId")
    public String goodsTypeId;
    @SerializedName("goodsTypeName")
    public String goodsTypeName;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("categoryName")
    public String categoryName;
    /**
     * Decides which publish flow a leaf category opens.
     */
    @SerializedName("skipType")
    public int skipType;

    public StoreCategoryBean() {
    }

    protected StoreCategoryBean(Parcel in) {
        goodsTypeId = in.readString();
        goodsTypeName = in.readString();
        id = in.readString();
        name = in.readString();
        categoryName = in.readString();
        skipType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsTypeId);
        dest.writeString(goodsTypeName);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(categoryName);
        dest.writeInt(skipType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<StoreCategoryBean> CREATOR = new Creator<StoreCategoryBean>() {
        @Override
        public StoreCategoryBean createFromParcel(Parcel in) {
            return new StoreCategoryBean(in);
        }

        @Override
        public StoreCategoryBean[] newArray(int size) {
            return new StoreCategoryBean[size];
        }
    };
}
