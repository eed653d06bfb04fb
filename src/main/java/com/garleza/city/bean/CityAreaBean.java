package com.garleza.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 区县，也是选择地址的结果：选到哪一级就填到哪一级
 */
public class CityAreaBean implements Parcelable {

    @SerializedName("areaId")
    public String areaId;
    @SerializedName("areaName")
    public String areaName;
    @SerializedName("areaCode")
    public String areaCode;
    @SerializedName("cityId")
    public String cityId;
    @SerializedName("cityName")
    public String cityName;
    @SerializedName("cityCode")
    public String cityCode;
    @SerializedName("provinceId")
    public String provinceId;
    @SerializedName("provinceName")
    public String provinceName;
    @SerializedName("provinceCode")
    public String provinceCode;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("address")
    public String address;

    public static final Creator<CityAreaBean> CREATOR = new Creator<CityAreaBean>() {
        @Override
        public CityAreaBean createFromParcel(Parcel in) {
            return new CityAreaBean(in);
        }

        @Override
        public CityAreaBean[] newArray(int size) {
            return new CityAreaBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaId);
        dest.writeString(this.areaName);
        dest.writeString(this.areaCode);
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        dest.writeString(this.cityCode);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
        dest.writeString(this.provinceCode);
        dest.writeString(this.districtName);
        dest.writeString(this.address);
    }

    public CityAreaBean() {
    }

    protected CityAreaBean(Parcel in) {
        this.areaId = in.readString();
        this.areaName = in.readString();
        this.areaCode = in.readString();
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.cityCode = in.readString();
        this.provinceId = in.readString();
        this.provinceName = in.readString();
        this.provinceCode = in.readString();
        this.districtName = in.readString();
        this.address = in.readString();
    }
}
