/*
 * Gson-mapped search category result that can also travel through a Parcel. The top level holds
 * count, level, skip type, keywords and a list of category entries, and each entry holds a name,
 * count and type code. Both classes write their fields in a fixed order and read them back in that
 * same order in their Parcel constructors, so writer and reader must change together.
 */
package com.garleza.store.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreSearchCategoryBean implements Parcelable {

    @SerializedName("count")
    public String count;
    @SerializedName("level")
    public int level;
    @SerializedName("skipType")
    public String skipType;
    @SerializedName("keywords")
    public String keywords;
    @SerializedName("data")
    public List<DataBean> dataList;

    public static class DataBean implements Parcelable {
        @SerializedName("name")
        public String name;
        @SerializedName("count")
        public String count;
        @SerializedName("typeCode")
        public String typeCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written as name, count, typeCode; the Parcel constructor below reads them in the
            // same order.
            dest.writeString(this.name);
            dest.writeString(this.count);
            dest.writeString(this.typeCode);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.count = in.readString();
            this.typeCode = in.readString();
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is count, keywords, level, skipType, list, which differs from the field
        // declaration order; the Parcel constructor must read in exactly this order.
        dest.writeString(this.count);
        dest.writeString(this.keywords);
        dest.writeInt(this.level);
        dest.writeString(this.skipType);
        // writeTypedList writes each entry through DataBean.writeToParcel, and
        // createTypedArrayList on the reading side rebuilds them through DataBean.CREATOR.
        dest.writeTypedList(this.dataList);
    }

    public StoreSearchCategoryBean() {
    }

    protected StoreSearchCategoryBean(Parcel in) {
        this.count = in.readString();
        this.keywords = in.readString();
        this.level = in.readInt();
        this.skipType = in.readString();
        this.dataList = in.createTypedArrayList(DataBean.CREATOR);
    }

    public static final Creator<StoreSearchCategoryBean> CREATOR = new Creator<StoreSearchCategoryBean>() {
        @Override
        public StoreSearchCategoryBean createFromParcel(Parcel source) {
            return new StoreSearchCategoryBean(source);
        }

        @Override
        public StoreSearchCategoryBean[] newArray(int size) {
            return new StoreSearchCategoryBean[size];
        }
    };
}
