/*
 * Carries a project being added to or edited in a schedule. Gson maps the JSON keys, including
 * isEdit and isLeaf onto edit and leaf, and Parcelable lets the object pass between Android
 * components. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types; after any mismatch, every later value is read wrongly.
 */
package com.garleza.schedule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ScheduleAddProjectUploadBean implements Parcelable {

    @SerializedName("isEdit")
    public int edit;
    @SerializedName("isLeaf")
    public int leaf;
    @SerializedName("planBeginDate")
    public String planBeginDate;
    @SerializedName("planEndDate")
    public String planEndDate;
    /**
     * A long here, so it is written with writeLong and read with readLong.
     */
    @SerializedName("planTimeLimit")
    public long planTimeLimit;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("projectQuantity")
    public String projectQuantity;
    @SerializedName("projectQuantityUnit")
    public String projectQuantityUnit;
    @SerializedName("projectType")
    public int projectType;
    @SerializedName("upScheduleId")
    public String upScheduleId;
    @SerializedName("scheduleId")
    public String scheduleId;
    @SerializedName("projectId")
    public String projectId;


    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.edit);
        dest.writeInt(this.leaf);
        dest.writeString(this.planBeginDate);
        dest.writeString(this.planEndDate);
        dest.writeLong(this.planTimeLimit);
        dest.writeString(this.projectName);
        dest.writeString(this.projectQuantity);
        dest.writeString(this.projectQuantityUnit);
        dest.writeInt(this.projectType);
        dest.writeString(this.upScheduleId);
        dest.writeString(this.scheduleId);
        dest.writeString(this.projectId);
    }

    public ScheduleAddProjectUploadBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a new field must be added at
     * the same position in both methods.
     */
    protected ScheduleAddProjectUploadBean(Parcel in) {
        this.edit = in.readInt();
        this.leaf = in.readInt();
        this.planBeginDate = in.readString();
        this.planEndDate = in.readString();
        this.planTimeLimit = in.readLong();
        this.projectName = in.readString();
        this.projectQuantity = in.readString();
        this.projectQuantityUnit = in.readString();
        this.projectType = in.readInt();
        this.upScheduleId = in.readString();
        this.scheduleId = in.readString();
        this.projectId = in.readString();
    }

    /**
     * The static CREATOR is what the Parcelable mechanism uses to rebuild single objects and
     * arrays of this type.
     */
    public static final Parcelable.Creator<ScheduleAddProjectUploadBean> CREATOR = new Parcelable.Creator<ScheduleAddProjectUploadBean>() {
        @Override
        public ScheduleAddProjectUploadBean createFromParcel(Parcel source) {
            return new ScheduleAddProjectUploadBean(source);
        }

        @Override
        public ScheduleAddProjectUploadBean[] newArray(int size) {
            return new ScheduleAddProjectUploadBean[size];
        }
    };
}
