/*
 * Gson-mapped request built on CidBean that carries a list of file usages together with menu, node
 * list and rule ids. FileUseListBean pairs a file id with a use id. It is Parcelable, writing and
 * reading its two strings in the same order so that it can travel between components.
 */
package com.garleza.datum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.CidBean;

import java.util.List;

public class DatumReturnUploadBean extends CidBean {

    /**
     * Raw List, so nothing ties its elements to FileUseListBean; Gson writes each element by its
     * runtime type.
     */
    @SerializedName(value = "fileUseList")
    public List fileUseList;
    @SerializedName(value = "menuId")
    public int menuId;
    @SerializedName(value = "nodeList")
    public String nodeList;

    /**
     * Static nested class, so it can be created without a DatumReturnUploadBean.
     */
    public static class FileUseListBean implements Parcelable {
        @SerializedName(value = "fileId")
        public String fileId;
        @SerializedName(value = "useId")
        public String useId;


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.fileId);
            dest.writeString(this.useId);
        }

        public FileUseListBean() {
        }

        protected FileUseListBean(Parcel in) {
            this.fileId = in.readString();
            this.useId = in.readString();
        }

        public static final Creator<FileUseListBean> CREATOR = new Creator<FileUseListBean>() {
            @Override
            public FileUseListBean createFromParcel(Parcel source) {
                return new FileUseListBean(source);
            }

            @Override
            public FileUseListBean[] newArray(int size) {
                return new FileUseListBean[size];
            }
        };
    }

    @SerializedName(value = "ruleId")
    public String ruleId;
}
