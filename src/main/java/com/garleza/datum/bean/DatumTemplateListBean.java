/*
 * A node in a catalog template tree that Gson parses from JSON; childrenList nests further nodes
 * of the same type. It is Parcelable, so a whole subtree can be passed between components.
 * writeToParcel and the Parcel constructor share one field order, with the children placed between
 * upCatalogId and isUse. The reader must follow that order exactly, or isUse is misread.
 */
package com.garleza.datum.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DatumTemplateListBean implements Parcelable {
    @SerializedName(value = "catalogCode")
    public String catalogCode;
    @SerializedName(value = "catalogId")
    public String catalogId;
    @SerializedName(value = "catalogLevel")
    public int catalogLevel;
    @SerializedName(value = "catalogName")
    public String catalogName;
    @SerializedName(value = "isLeaf")
    public int isLeaf;
    @SerializedName(value = "upCatalogId")
    public String upCatalogId;
    @SerializedName(value = "childrenList")
    public ArrayList<DatumTemplateListBean> childrenList;

    @SerializedName(value = "isUse")
    public int isUse;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.catalogCode);
        dest.writeString(this.catalogId);
        dest.writeInt(this.catalogLevel);
        dest.writeString(this.catalogName);
        dest.writeInt(this.isLeaf);
        dest.writeString(this.upCatalogId);
        // writeTypedList calls each child's writeToParcel, which recurses through the whole
        // subtree; a null list is written as a marker that reads back as null.
        dest.writeTypedList(this.childrenList);
        dest.writeInt(this.isUse);
    }

    public DatumTemplateListBean() {
    }

    protected DatumTemplateListBean(Parcel in) {
        this.catalogCode = in.readString();
        this.catalogId = in.readString();
        this.catalogLevel = in.readInt();
        this.catalogName = in.readString();
        this.isLeaf = in.readInt();
        this.upCatalogId = in.readString();
        // Each child is rebuilt with this class's own CREATOR, which restores the nested levels
        // recursively.
        this.childrenList = in.createTypedArrayList(DatumTemplateListBean.CREATOR);
        this.isUse = in.readInt();
    }

    public static final Creator<DatumTemplateListBean> CREATOR = new Creator<DatumTemplateListBean>() {
        @Override
        public DatumTemplateListBean createFromParcel(Parcel source) {
            return new DatumTemplateListBean(source);
        }

        @Override
        public DatumTemplateListBean[] newArray(int size) {
            return new DatumTemplateListBean[size];
        }
    };
}
