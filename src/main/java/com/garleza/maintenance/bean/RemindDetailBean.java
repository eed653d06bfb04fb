/*
 * Full detail of an expiry-check reminder, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: every field
 * is written and then read in the same fixed order. Strings come first, then isAll as an int, then
 * the recipient and image lists. Adding or reordering a field means changing both methods
 * together, or values shift into the wrong fields when the Parcel is read.
 */
package com.garleza.maintenance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class RemindDetailBean implements Parcelable {

    @SerializedName(value = "beginDate")
    public String beginDate;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "createUserId")
    public String createUserId;
    @SerializedName(value = "endDate")
    public String endDate;

    @SerializedName(value = "isAll")
    public int isAll;

    @SerializedName(value = "maintenanceExpireId")
    public String maintenanceExpireId;

    @SerializedName(value = "maintenanceExpireTitle")
    public String maintenanceExpireTitle;

    /**
     * 注意事项
     */
    @SerializedName(value = "prepareMatters")
    public String prepareMatters;

    /**
     * 项目ID
     */
    @SerializedName(value = "projectId")
    public String projectId;

    /**
     * 备注
     */
    @SerializedName(value = "remarks")
    public String remarks;

    /**
     * 提醒日期
     */
    @SerializedName(value = "warningDate")
    public String warningDate;

    @SerializedName(value = "expireUser")
    public List<ExpireUserBean> expireUser;
    /**
     * Declared as a raw ArrayList. When read back from a Parcel, it is created as an ArrayList of
     * FileBean and filled using FileBean's class loader.
     */
    @SerializedName(value = "imgAttach")
    public ArrayList imgAttach;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.beginDate);
        dest.writeString(this.createTime);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        dest.writeString(this.endDate);
        dest.writeInt(this.isAll);
        dest.writeString(this.maintenanceExpireId);
        dest.writeString(this.maintenanceExpireTitle);
        dest.writeString(this.prepareMatters);
        dest.writeString(this.projectId);
        dest.writeString(this.remarks);
        dest.writeString(this.warningDate);
        // writeList stores each element with its type so that readList can rebuild it. The
        // elements must be types a Parcel can write, such as the Parcelable ExpireUserBean.
        dest.writeList(this.expireUser);
        dest.writeList(this.imgAttach);
    }

    public RemindDetailBean() {
    }

    protected RemindDetailBean(Parcel in) {
        this.beginDate = in.readString();
        this.createTime = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.endDate = in.readString();
        // Read as an int at the same position it was written, between endDate and
        // maintenanceExpireId.
        this.isAll = in.readInt();
        this.maintenanceExpireId = in.readString();
        this.maintenanceExpireTitle = in.readString();
        this.prepareMatters = in.readString();
        this.projectId = in.readString();
        this.remarks = in.readString();
        this.warningDate = in.readString();
        // readList adds into the list it is given, so a new list is created first.
        this.expireUser = new ArrayList<ExpireUserBean>();
        in.readList(this.expireUser, ExpireUserBean.class.getClassLoader());
        this.imgAttach = new ArrayList<FileBean>();
        in.readList(this.imgAttach, FileBean.class.getClassLoader());
    }

    /**
     * Lets Android rebuild a RemindDetailBean from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<RemindDetailBean> CREATOR = new Parcelable.Creator<RemindDetailBean>() {
        @Override
        public RemindDetailBean createFromParcel(Parcel source) {
            return new RemindDetailBean(source);
        }

        @Override
        public RemindDetailBean[] newArray(int size) {
            return new RemindDetailBean[size];
        }
    };
}
