/*
 * Holds one project member's name and ID, filled by Gson. It is Parcelable so ProjectDetailBean
 * can write its member list into a parcel element by element.
 */
package com.garleza.projectlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProjectUserListBean implements Parcelable {

    @SerializedName("projectUser")
    public String projectUser;
    @SerializedName("projectUserId")
    public String projectUserId;

    public ProjectUserListBean() {
    }

    /**
     * Reads the name and then the ID, mirroring writeToParcel. Swapping either method's order
     * would swap the two values.
     */
    protected ProjectUserListBean(Parcel in) {
        this.projectUser = in.readString();
        this.projectUserId = in.readString();
    }

    /**
     * ProjectDetailBean passes this to createTypedArrayList to rebuild its member list.
     */
    public static final Parcelable.Creator<ProjectUserListBean> CREATOR = new Parcelable.Creator<ProjectUserListBean>() {
        @Override
        public ProjectUserListBean createFromParcel(Parcel source) {
            return new ProjectUserListBean(source);
        }

        @Override
        public ProjectUserListBean[] newArray(int size) {
            return new ProjectUserListBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectUser);
        dest.writeString(this.projectUserId);
    }
}
