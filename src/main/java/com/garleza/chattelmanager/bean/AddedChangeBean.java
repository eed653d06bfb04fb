package com.garleza.chattelmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Name and category of a registered chattel, passed to the change dialog and back under "bean";
 * chattelMoldName is the type word the dialog shows in its labels.
 */
public class AddedChangeBean implements Parcelable {

    public String chattelName;
    public String chattelTypeName;
    public String chattelMoldName;

    public AddedChangeBean() {
    }

    protected AddedChangeBean(Parcel in) {
        this.chattelName = in.readString();
        this.chattelTypeName = in.readString();
        this.chattelMoldName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.chattelName);
        dest.writeString(this.chattelTypeName);
        dest.writeString(this.chattelMoldName);
    }

    public static final Creator<AddedChangeBean> CREATOR = new Creator<AddedChangeBean>() {
        @Override
        public AddedChangeBean createFromParcel(Parcel source) {
            return new AddedChangeBean(source);
        }

        @Override
        public AddedChangeBean[] newArray(int size) {
            return new AddedChangeBean[size];
        }
    };
}
