/*
 * Gson-mapped workflow record: a date range, the creator, a state code and remarks, the files
 * involved as FileRecordDetailBean entries, and the flow instance as a FiVoBean.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.model.bean.FiVoBean;

import java.util.List;

public class DatumFlowBean{
    @SerializedName(value = "beginDate")
    public String beginDate;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "createUserId")
    public String createUserId;
    @SerializedName(value = "state")
    public int state;

    /**
     * Non-static inner class, so an instance created in code needs an enclosing DatumFlowBean; it
     * holds the id, name and number of one file.
     */
    public class FileRecordDetailBean {
        @SerializedName(value = "fileId")
        public String fileId;
        @SerializedName(value = "fileName")
        public String fileName;
        @SerializedName(value = "fileNo")
        public String fileNo;
    }

    @SerializedName(value = "fileRecordDetailVoList")
    public List<FileRecordDetailBean> fileRecordDetailVoList;
    @SerializedName(value = "endDate")
    public String endDate;
    @SerializedName(value = "remarks")
    public String remarks;
    @SerializedName(value = "flowInstance")
    public FiVoBean flowInstance;
}
