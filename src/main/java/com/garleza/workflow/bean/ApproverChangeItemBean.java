package com.garleza.workflow.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 审批人列表中的一项(人员或角色)，选中后以 "bean" 返回给发起页面
 */
public class ApproverChangeItemBean implements Parcelable {

    /** 人员id */
    @SerializedName("userId")
    public String userId;
    /** 人员名称 */
    @SerializedName("userName")
    public String userName;
    /** 人员头像 */
    @SerializedName("avatarUrl")
    public String avatarUrl;
    /** 角色头像 */
    @SerializedName("roleAvatarUrl")
    public String roleAvatarUrl;
    /** 部门名称 */
    @SerializedName("departmentName")
    public String departmentName;
    /** 角色id */
    @SerializedName("roleId")
    public String roleId;

    public ApproverChangeItemBean() {
    }

    protected ApproverChangeItemBean(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        avatarUrl = in.readString();
        roleAvatarUrl = in.readString();
        departmentName = in.readString();
        roleId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(avatarUrl);
        dest.writeString(roleAvatarUrl);
        dest.writeString(departmentName);
        dest.writeString(roleId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApproverChangeItemBean> CREATOR = new Creator<ApproverChangeItemBean>() {
        @Override
        public ApproverChangeItemBean createFromParcel(Parcel in) {
            return new ApproverChangeItemBean(in);
        }

        @Override
        public ApproverChangeItemBean[] newArray(int size) {
            return new ApproverChangeItemBean[size];
        }
    };
}
