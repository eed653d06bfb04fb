/*
 * One row of a chattel list: Gson fills it from the annotated keys, and Parcelable lets a row be
 * handed to another Android component by writing and reading eleven values in a fixed order that
 * differs from the declaration order.
 */
package com.garleza.chattelmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChattelListBean implements Parcelable {


    /**
     * Android looks up this public static CREATOR field by name when unparceling; it rebuilds a
     * row through the Parcel constructor.
     */
    public static final Creator<ChattelListBean> CREATOR = new Creator<ChattelListBean>() {


        public ChattelListBean createFromParcel(Parcel source) {
            return new ChattelListBean(source);
        }


        public ChattelListBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new ChattelListBean[size];
        }
    };

    @SerializedName("chattelActualityId")
    public String actualityId;
    @SerializedName("chattelRegisterNorm")
    public String registerNorm;
    @SerializedName("chattelRegisterSn")
    public String registerSn;
    @SerializedName("chattelMold")
    public int mold;
    @SerializedName("chattelTypeName")
    public String typeName;
    @SerializedName("warehoseState")
    public int warehouseState;
    @SerializedName("currentAddress")
    public String currentAddress;
    @SerializedName("chattelName")
    public String name;
    @SerializedName("chattelImg")
    public String image;
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("deviceNum")
    public int deviceNum;

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Parcel data is positional, so this order must match the Parcel constructor value for value;
     * a twelfth field, for example, must be written after registerNorm and read after it as well.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.actualityId);
        dest.writeString(this.image);
        dest.writeInt(this.mold);
        dest.writeString(this.name);
        dest.writeString(this.registerSn);
        dest.writeString(this.typeName);
        dest.writeString(this.companyId);
        dest.writeString(this.currentAddress);
        dest.writeInt(this.deviceNum);
        dest.writeInt(this.warehouseState);
        dest.writeString(this.registerNorm);
    }

    public ChattelListBean() {
    }

    /**
     * Reads in the order writeToParcel wrote, actualityId first and registerNorm last; reading an
     * int where a string was written would shift every later field.
     */
    protected ChattelListBean(Parcel in) {
        this.actualityId = in.readString();
        this.image = in.readString();
        this.mold = in.readInt();
        this.name = in.readString();
        this.registerSn = in.readString();
        this.typeName = in.readString();
        this.companyId = in.readString();
        this.currentAddress = in.readString();
        this.deviceNum = in.readInt();
        this.warehouseState = in.readInt();
        this.registerNorm = in.readString();
    }
}
