/*
 * Gson-mapped city record that carries its district list and parent province, and can be passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the five fields in the same order, and the district list is read back through CityAreaBean's
 * CREATOR.
 */
package com.garleza.city.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityBean implements Parcelable {

    @SerializedName("cityId")
    public String           cityId;
    @SerializedName("cityName")
    public String           cityName;
    @SerializedName("districtList")
    public ArrayList<CityAreaBean> districtList;
    @SerializedName("provinceId")
    public String           provinceId;
    @SerializedName("provinceName")
    public String           provinceName;

    /**
     * The raw Creator's bridge methods delegate to typed helpers that rebuild a bean through the
     * protected Parcel constructor and allocate CityBean arrays.
     */
    public static final Creator<CityBean> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return createBean(in);
        }

        @Override
        public Object[] newArray(int size) {
            return createBeanArray(size);
        }

        public CityBean createBean(Parcel in) {
            return new CityBean(in);
        }

        public CityBean[] createBeanArray(int size) {
            return new CityBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityId);
        dest.writeString(this.cityName);
        // writeTypedList also accepts a null list, and createTypedArrayList reads that back as
        // null.
        dest.writeTypedList(this.districtList);
        dest.writeString(this.provinceId);
        dest.writeString(this.provinceName);
    }

    public CityBean() {
    }

    protected CityBean(Parcel in) {
        this.cityId = in.readString();
        this.cityName = in.readString();
        this.districtList = in.createTypedArrayList(CityAreaBean.CREATOR);
        this.provinceId = in.readString();
        this.provinceName = in.readString();
    }
}
