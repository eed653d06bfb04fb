/*
 * Carries a list of files between activities through a Parcel. The "attachVoList" key maps the
 * files when the bean is read from JSON.
 */
package com.garleza.pricemade.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class PriceDetailBean implements Parcelable {

    @SerializedName("attachVoList")
    public List<FileBean> files;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the list. The Parcel constructor must read it back in the same way.
        dest.writeList(this.files);
    }

    public PriceDetailBean() {
    }

    protected PriceDetailBean(Parcel in) {
        this.files = new ArrayList<FileBean>();
        // Reads into a fresh list using FileBean's class loader, so the files are ready to use as
        // soon as the bean arrives.
        in.readList(this.files, FileBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PriceDetailBean> CREATOR = new Parcelable.Creator<PriceDetailBean>() {
        public PriceDetailBean createFromParcel(Parcel source) {
            return new PriceDetailBean(source);
        }

        public PriceDetailBean[] newArray(int size) {
            return new PriceDetailBean[size];
        }
    };
}
