/*
 * Models one page of received stock from JSON: a total count plus a list of records. Each
 * RecordListBean is Gson-mapped and also Parcelable, so a record can be put into an Intent or
 * Bundle and rebuilt on the other side by CREATOR, which calls the Parcel constructor. That
 * constructor reads the fields back in exactly the order writeToParcel writes them.
 */
package com.garleza.material.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyReceiveResponseBean {

    /**
     * Total number of records reported by the response, kept separate from the size of recordList.
     */
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("recordList")
    public List<RecordListBean> recordList;

    public static class RecordListBean implements Parcelable {

        @SerializedName("stockActualityId")
        public String stockActualityId;
        @SerializedName("stockRegisterId")
        public String stockRegisterId;
        @SerializedName("currentAddressId")
        public String currentAddressId;
        @SerializedName("currentAddressType")
        public int currentAddressType;
        @SerializedName("currentAddress")
        public String currentAddress;
        @SerializedName("stocklName")
        public String stocklName;
        @SerializedName("stockNorm")
        public String stockNorm;
        @SerializedName("deviceNum")
        public String deviceNum;
        @SerializedName("deviceType")
        public int deviceType;
        @SerializedName("stockImg")
        public String stockImg;
        @SerializedName("companyId")
        public String companyId;
        /**
         * 0 单件计数，其他为一批
         */
        @SerializedName("batchFlag")
        public int batchFlag;

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is the wire format. Twelve values are written, with ints and strings
            // interleaved, and the Parcel constructor must read the same types in the same order.
            // Otherwise every later field is read from the wrong position.
            dest.writeInt(this.deviceType);
            dest.writeString(this.companyId);
            dest.writeString(this.currentAddress);
            dest.writeString(this.deviceNum);
            dest.writeString(this.stockImg);
            dest.writeString(this.stockNorm);
            dest.writeString(this.stockRegisterId);
            dest.writeString(this.stocklName);
            dest.writeString(this.stockActualityId);
            dest.writeString(this.currentAddressId);
            dest.writeInt(this.currentAddressType);
            dest.writeInt(this.batchFlag);
        }

        /**
         * Declaring the Parcel constructor removes Java's implicit no-argument one, so this
         * constructor brings it back for plain construction.
         */
        public RecordListBean() {
        }

        protected RecordListBean(Parcel in) {
            this.deviceType = in.readInt();
            this.companyId = in.readString();
            this.currentAddress = in.readString();
            this.deviceNum = in.readString();
            this.stockImg = in.readString();
            this.stockNorm = in.readString();
            this.stockRegisterId = in.readString();
            this.stocklName = in.readString();
            this.stockActualityId = in.readString();
            this.currentAddressId = in.readString();
            this.currentAddressType = in.readInt();
            this.batchFlag = in.readInt();
        }

        /**
         * Android finds this field by the exact name CREATOR, and newArray lets the platform build
         * typed arrays of records.
         */
        public static final Parcelable.Creator<RecordListBean> CREATOR = new Parcelable.Creator<RecordListBean>() {
            @Override
            public RecordListBean createFromParcel(Parcel source) {
                return new RecordListBean(source);
            }

            @Override
            public RecordListBean[] newArray(int size) {
                return new RecordListBean[size];
            }
        };
    }
}
