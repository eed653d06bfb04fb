/*
 * Holds a file detail that Gson fills from JSON and that moves between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * six strings and then the file list, because parcel data has no field names. Reordering either
 * side would misread every field after the change. CREATOR rebuilds instances through the
 * protected constructor.
 */
package com.garleza.datum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;

public class DatumFileDetailBean implements Parcelable {
    @SerializedName(value = "catalogId")
    public String catalogId;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "endDate")
    public String endDate;
    @SerializedName(value = "startDate")
    public String startDate;
    @SerializedName(value = "orgName")
    public String orgName;
    @SerializedName(value = "fileNo")
    public String fileNo;

    @SerializedName(value = "projectFileList")
    public ArrayList<FileBean> projectFileList;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catalogId);
        dest.writeString(this.createUser);
        dest.writeString(this.endDate);
        dest.writeString(this.startDate);
        dest.writeString(this.orgName);
        dest.writeString(this.fileNo);
        // Each element goes through Parcel.writeValue, so FileBean must be a type that method
        // accepts.
        dest.writeList(this.projectFileList);
    }

    public DatumFileDetailBean() {
    }

    protected DatumFileDetailBean(Parcel in) {
        this.catalogId = in.readString();
        this.createUser = in.readString();
        this.endDate = in.readString();
        this.startDate = in.readString();
        this.orgName = in.readString();
        this.fileNo = in.readString();
        // readList appends to an existing list, so a fresh one is created first; FileBean's class
        // loader lets its elements be resolved.
        this.projectFileList = new ArrayList<FileBean>();
        in.readList(this.projectFileList, FileBean.class.getClassLoader());
    }

    public static final Creator<DatumFileDetailBean> CREATOR = new Creator<DatumFileDetailBean>() {
        @Override
        public DatumFileDetailBean createFromParcel(Parcel source) {
            return new DatumFileDetailBean(source);
        }

        @Override
        public DatumFileDetailBean[] newArray(int size) {
            return new DatumFileDetailBean[size];
        }
    };
}
