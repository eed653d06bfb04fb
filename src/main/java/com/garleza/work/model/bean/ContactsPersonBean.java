/*
 * Holds one contact's account, profile and organization fields. The bean can pass between Android
 * components as a Parcel, or be written with Java serialization. writeToParcel and the Parcel
 * constructor form a pair: they must list the same fields in the same order, with matching read
 * and write calls. CREATOR is what Android uses to call that constructor.
 */
package com.garleza.work.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ContactsPersonBean implements Parcelable,Serializable {

    /**
     * Fixed, so data written with Java serialization stays readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = -2476376024488881085L;

    /**
     * Boxed, so it may be null; that is why it goes through writeValue and readValue rather than
     * writeLong.
     */
    private Long _id;
    private String userId;
    private String userAccount;
    private String userPassword;
    private String userName;
    private String englishName;
    private String sex;
    private int userLevel;
    private String postName;
    private String mobleTel;
    private String workTel;
    private String email;
    private String orgId;
    private int errTimes;
    private String disableTime;
    private String remark;
    private String language;
    private String crtDate;
    private String updateDate;
    private int validFlag;
    private int isCheckup;
    private String orgName;
    private String imUserName;
    private String headIcon;
    private String mobile;


    public static final Creator<ContactsPersonBean> CREATOR = new Creator<ContactsPersonBean>() {
        @Override
        public ContactsPersonBean createFromParcel(Parcel in) {
            return new ContactsPersonBean(in);
        }

        @Override
        public ContactsPersonBean[] newArray(int size) {
            return new ContactsPersonBean[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the parcel layout. Suppose a string is inserted before userLevel
        // here but not in the constructor: readInt would then consume that string's data, and
        // every later field would be read out of place.
        dest.writeValue(this._id);
        dest.writeString(this.userId);
        dest.writeString(this.userAccount);
        dest.writeString(this.userPassword);
        dest.writeString(this.userName);
        dest.writeString(this.englishName);
        dest.writeString(this.sex);
        dest.writeInt(this.userLevel);
        dest.writeString(this.postName);
        dest.writeString(this.mobleTel);
        dest.writeString(this.workTel);
        dest.writeString(this.email);
        dest.writeString(this.orgId);
        dest.writeInt(this.errTimes);
        dest.writeString(this.disableTime);
        dest.writeString(this.remark);
        dest.writeString(this.language);
        dest.writeString(this.crtDate);
        dest.writeString(this.updateDate);
        dest.writeInt(this.validFlag);
        dest.writeInt(this.isCheckup);
        dest.writeString(this.orgName);
        dest.writeString(this.imUserName);
        dest.writeString(this.headIcon);
        dest.writeString(this.mobile);
    }

    /**
     * No-argument constructor that leaves every field null or 0.
     */
    public ContactsPersonBean() {
    }

    protected ContactsPersonBean(Parcel in) {
        // readValue returns Object, hence the cast. Long's class loader lets it rebuild the boxed
        // value, and a null written by writeValue comes back as null.
        this._id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = in.readString();
        this.userAccount = in.readString();
        this.userPassword = in.readString();
        this.userName = in.readString();
        this.englishName = in.readString();
        this.sex = in.readString();
        this.userLevel = in.readInt();
        this.postName = in.readString();
        this.mobleTel = in.readString();
        this.workTel = in.readString();
        this.email = in.readString();
        this.orgId = in.readString();
        this.errTimes = in.readInt();
        this.disableTime = in.readString();
        this.remark = in.readString();
        this.language = in.readString();
        this.crtDate = in.readString();
        this.updateDate = in.readString();
        this.validFlag = in.readInt();
        this.isCheckup = in.readInt();
        this.orgName = in.readString();
        this.imUserName = in.readString();
        this.headIcon = in.readString();
        this.mobile = in.readString();
    }
}
