/*
 * Holds one file URL, read under the JSON key fileUrl, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel and the Parcel constructor each handle only that
 * single string, so they stay in step.
 */
package com.garleza.workflow.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AutographImgBean implements Parcelable {
    @SerializedName("fileUrl")
    public String fileUrl;
    @Override
    public int describeContents() {
            // Nothing in the parcel is a file descriptor, so no content flags are reported.
            return 0;
        }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.fileUrl);
    }

    public AutographImgBean() {
    }

    protected AutographImgBean(Parcel in) {
        this.fileUrl = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from a parcel and newArray when
     * it needs a typed array.
     */
    public static final Parcelable.Creator<AutographImgBean> CREATOR = new Parcelable.Creator<AutographImgBean>() {
        @Override
        public AutographImgBean[] newArray(int size) {
            return new AutographImgBean[size];
        }

        @Override
        public AutographImgBean createFromParcel(Parcel source) {
            return new AutographImgBean(source);
        }
    };
}
