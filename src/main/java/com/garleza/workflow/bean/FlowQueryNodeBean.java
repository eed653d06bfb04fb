/*
 * Describes one flow node: its default approver, its ids, its type and its display data. Gson
 * fills it from the audit-permission response, and it can be passed between screens either as a
 * Parcelable or as a Serializable. The Parcelable path writes eleven fields in a fixed order, and
 * the Parcel constructor reads them back in that same order. A new field therefore has to be added
 * at the same position in both. nextObjectId, auditCount and nodeTypeName have no accessors and
 * travel only through JSON, parcels and serialization.
 */
package com.garleza.workflow.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field is transient, so default Java serialization also carries every field listed here.
 */
public class FlowQueryNodeBean implements Parcelable, Serializable {
    /** 默认审批人 */
    @SerializedName("defAuditUser")
    private String defAuditUser;
    /** 默认审批人主键id */
    @SerializedName("defAuditUserId")
    private String defAuditUserId;
    /** 下一节点对象id */
    @SerializedName("nextObjectId")
    private String nextObjectId;
    /** 流程节点唯一标识 */
    @SerializedName("nodeId")
    private String nodeId;
    /** 节点名称 */
    @SerializedName("nodeName")
    private String nodeName;
    /** 节点流程实例id */
    @SerializedName("nodeObjectId")
    private String nodeObjectId;
    /** 节点类型 */
    @SerializedName("nodeType")
    private int nodeType;

    /**
     * Typed as String and kept exactly as read from JSON; it is the first value written to the
     * parcel.
     */
    @SerializedName("auditCount")
    private String auditCount;
    @SerializedName("nodeTypeName")
    private String nodeTypeName;
    @SerializedName("icon")
    private String icon;

    /** 是否必选节点，手动添加的审核人为"0" */
    @SerializedName("requiredFlag")
    private String requiredFlag;

    public String getDefAuditUser() {
        return defAuditUser;
    }

    public void setDefAuditUser(String defAuditUser) {
        this.defAuditUser = defAuditUser;
    }

    public String getDefAuditUserId() {
        return defAuditUserId;
    }

    public void setDefAuditUserId(String defAuditUserId) {
        this.defAuditUserId = defAuditUserId;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeObjectId() {
        return nodeObjectId;
    }

    public void setNodeObjectId(String nodeObjectId) {
        this.nodeObjectId = nodeObjectId;
    }

    /**
     * requiredFlag has only a setter here, so its value leaves the object only through JSON, a
     * parcel or serialization.
     */
    public void setRequiredFlag(String requiredFlag) {
        this.requiredFlag = requiredFlag;
    }

    /**
     * nodeType has no setter, so it changes only through Gson, the Parcel constructor or
     * deserialization.
     */
    public int getNodeType() {
        return nodeType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }


    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel's layout. Each write must match a read at the same position
        // in the Parcel constructor, or every later field is read into the wrong variable.
        dest.writeString(this.auditCount);
        dest.writeString(this.defAuditUser);
        dest.writeString(this.defAuditUserId);
        dest.writeString(this.nextObjectId);
        dest.writeString(this.nodeId);
        dest.writeString(this.nodeName);
        dest.writeString(this.nodeObjectId);
        // nodeType is the only int; its writeInt pairs with readInt in the constructor, and mixing
        // up the two kinds of call would misalign every read after it.
        dest.writeInt(this.nodeType);
        dest.writeString(this.nodeTypeName);
        dest.writeString(this.icon);
        dest.writeString(this.requiredFlag);
    }

    /**
     * No-arg constructor used when Gson builds the object, or when code creates nodes by hand and
     * fills them through the setters.
     */
    public FlowQueryNodeBean() {
    }

    /**
     * Reads in the same sequence writeToParcel wrote: auditCount first and requiredFlag last.
     */
    protected FlowQueryNodeBean(Parcel in) {
        this.auditCount = in.readString();
        this.defAuditUser = in.readString();
        this.defAuditUserId = in.readString();
        this.nextObjectId = in.readString();
        this.nodeId = in.readString();
        this.nodeName = in.readString();
        this.nodeObjectId = in.readString();
        this.nodeType = in.readInt();
        this.nodeTypeName = in.readString();
        this.icon = in.readString();
        this.requiredFlag = in.readString();
    }

    /**
     * Parcelable creator: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<FlowQueryNodeBean> CREATOR = new Parcelable.Creator<FlowQueryNodeBean>() {
        @Override
        public FlowQueryNodeBean createFromParcel(Parcel source) {
            return new FlowQueryNodeBean(source);
        }

        @Override
        public FlowQueryNodeBean[] newArray(int size) {
            return new FlowQueryNodeBean[size];
        }
    };
}
