package com.garleza.projectlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One unit of a project (builder, designer or supervisor): its name, contact person and phone.
 * The org dialog posts it on the event bus and takes it back as the "bean" argument.
 */
public class OrgInfoBean implements Parcelable {
    public String orgName;
    public String userName;
    public String tel;

    public OrgInfoBean() {
    }

    protected OrgInfoBean(Parcel in) {
        orgName = in.readString();
        userName = in.readString();
        tel = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
        dest.writeString(userName);
        dest.writeString(tel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrgInfoBean> CREATOR = new Creator<OrgInfoBean>() {
        @Override
        public OrgInfoBean createFromParcel(Parcel in) {
            return new OrgInfoBean(in);
        }

        @Override
        public OrgInfoBean[] newArray(int size) {
            return new OrgInfoBean[size];
        }
    };
}
