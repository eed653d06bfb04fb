/*
 * Detail of one order document as Gson reads it, with its own nested FlowInstance that holds only
 * a list of node instances, each reduced to the auditing user's name.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class ChattelOrderDetailBean implements Serializable {

    public static class NodeInstance implements Serializable {
        @SerializedName("auditUserName")
        public String auditUserName;
    }

    public static class FlowInstance implements Serializable {
        /**
         * The JSON key nodeInstanceList lands in nodeInstances; a missing key leaves the list null
         * rather than empty.
         */
        @SerializedName("nodeInstanceList")
        public List<NodeInstance> nodeInstances;
    }

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("targetWarehouseId")
    public String targetWarehouseId;
    @SerializedName("targetWarehouseName")
    public String targetWarehouseName;
    @SerializedName("attachs")
    public List<FileBean> attachs;
    @SerializedName("handleReason")
    public String handleReason;
    @SerializedName("handleResult")
    public String handleResult;
    /**
     * state is a primitive int that arrives alongside its text stateName; an absent key leaves 0.
     */
    @SerializedName("state")
    public int state;
    @SerializedName("stateName")
    public String stateName;
    /**
     * companyId and srcWarehouseId are longs while targetWarehouseId and receiveUserId are
     * Strings, so comparing a source warehouse id with a target one needs a conversion.
     */
    @SerializedName("companyId")
    public long companyId;
    @SerializedName("flowInstance")
    public FlowInstance flowInstance;
    @SerializedName("docCode")
    public String docCode;
    @SerializedName("srcWarehouseName")
    public String srcWarehouseName;
    @SerializedName("receiveUserId")
    public String receiveUserId;
    @SerializedName("docType")
    public int docType;
    @SerializedName("receiveUserName")
    public String receiveUserName;
    @SerializedName("flowAuditTime")
    public String flowAuditTime;
    @SerializedName("srcWarehouseId")
    public long srcWarehouseId;
    @SerializedName("createUser")
    public String createUser;
}
