/*
 * Gson-mapped province record with only an id and a name, made Parcelable so it can travel in a
 * Bundle or Intent. The Parcel constructor reads the two strings back in the order writeToParcel
 * writes them.
 */
package com.garleza.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityProvinceBean implements Parcelable {

    @SerializedName("provinceId")
    public String                  provinceId;
    @SerializedName("provinceName")
    public String                  provinceName;

    /**
     * Used by the framework to rebuild a bean from a Parcel or to allocate a typed array of them.
     */
    public static final Creator<CityProvinceBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return createBean(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createBeanArray(size);
        }

        public CityProvinceBean createBean(Parcel in) {
            return new CityProvinceBean(in);
        }

        public CityProvinceBean[] createBeanArray(int size) {
            return new CityProvinceBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
    }

    public CityProvinceBean() {
    }

    protected CityProvinceBean(Parcel in) {
        this.provinceId = in.readString();
        this.provinceName = in.readString();
    }
}
