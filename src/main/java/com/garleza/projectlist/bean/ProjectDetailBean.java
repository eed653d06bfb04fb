/*
 * Holds one project's full detail, parsed from JSON by Gson through the SerializedName keys. It is
 * Parcelable, so instances can travel in intents or bundles. The parcel constructor and
 * writeToParcel use the same fixed order: the oneself int first, then sixteen strings, then the
 * member list. A field added to one method must go in the same position in the other, or every
 * later value is read into the wrong field.
 */
package com.garleza.projectlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectDetailBean implements Parcelable {

    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    /**
     * Parsed from "isOneself" as a plain int, so it stays 0 when the key is absent.
     */
    @SerializedName("isOneself")
    public int oneself;
    @SerializedName("managerUser")
    public String managerUser;
    @SerializedName("managerUserId")
    public String managerUserId;
    @SerializedName("projectCost")
    public String projectCost;
    @SerializedName("projectDesigner")
    public String projectDesigner;
    @SerializedName("projectDesignerUser")
    public String projectDesignerUser;
    @SerializedName("projectDesignerTel")
    public String projectDesignerTel;
    @SerializedName("projectBuilderUser")
    public String projectBuilderUser;
    @SerializedName("projectBuilder")
    public String projectBuilder;
    @SerializedName("projectBuilderTel")
    public String projectBuilderTel;
    /**
     * The JSON keys keep the spelling "Moniter", which differs from the field names, so only the
     * annotation values must match the server.
     */
    @SerializedName("projectMoniter")
    public String projectMonitor;
    @SerializedName("projectMoniterUser")
    public String projectMonitorUser;
    @SerializedName("projectArea")
    public String projectArea;
    @SerializedName("projectAdress")
    public String projectAddress;
    /**
     * Elements are parsed and parceled as ProjectUserListBean. A null list is written as a marker
     * and read back as null.
     */
    @SerializedName("mcProjectUserList")
    public List<ProjectUserListBean> projectUserList;
    @SerializedName("projectMoniterTel")
    public String projectMonitorTel;

    /**
     * No-arg constructor for Gson and plain creation.
     */
    public ProjectDetailBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected ProjectDetailBean(Parcel in) {
        this.oneself = in.readInt();
        this.managerUser = in.readString();
        this.managerUserId = in.readString();
        this.projectAddress = in.readString();
        this.projectArea = in.readString();
        this.projectBuilder = in.readString();
        this.projectBuilderTel = in.readString();
        this.projectBuilderUser = in.readString();
        this.projectCost = in.readString();
        this.projectDesigner = in.readString();
        this.projectDesignerTel = in.readString();
        this.projectDesignerUser = in.readString();
        this.projectId = in.readString();
        this.projectMonitor = in.readString();
        this.projectMonitorTel = in.readString();
        this.projectMonitorUser = in.readString();
        this.projectName = in.readString();
        this.projectUserList = in.createTypedArrayList(ProjectUserListBean.CREATOR);
    }

    /**
     * Android uses this to rebuild instances and typed arrays when reading a parcel.
     */
    public static final Parcelable.Creator<ProjectDetailBean> CREATOR = new Parcelable.Creator<ProjectDetailBean>() {
        @Override
        public ProjectDetailBean createFromParcel(Parcel source) {
            return new ProjectDetailBean(source);
        }

        @Override
        public ProjectDetailBean[] newArray(int size) {
            return new ProjectDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.oneself);
        dest.writeString(this.managerUser);
        dest.writeString(this.managerUserId);
        dest.writeString(this.projectAddress);
        dest.writeString(this.projectArea);
        dest.writeString(this.projectBuilder);
        dest.writeString(this.projectBuilderTel);
        dest.writeString(this.projectBuilderUser);
        dest.writeString(this.projectCost);
        dest.writeString(this.projectDesigner);
        dest.writeString(this.projectDesignerTel);
        dest.writeString(this.projectDesignerUser);
        dest.writeString(this.projectId);
        dest.writeString(this.projectMonitor);
        dest.writeString(this.projectMonitorTel);
        dest.writeString(this.projectMonitorUser);
        dest.writeString(this.projectName);
        // Each element is written by ProjectUserListBean.writeToParcel and read back through its
        // CREATOR in the parcel constructor.
        dest.writeTypedList(this.projectUserList);
    }
}
