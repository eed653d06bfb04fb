/*
 * Gson-mapped file record with a local selected flag, which has no annotation, so Gson maps it by
 * its field name. recordId is also filled from a useId key when the JSON uses that name.
 */
package com.garleza.datum.bean;

import com.google.gson.annotations.SerializedName;

public class DatumFileRecordBean {
    public boolean selected;

    @SerializedName(value = "catalogId")
    public String catalogId;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "fileName")
    public String fileName;
    @SerializedName(value = "fileNo")
    public String fileNo;
    //编号
    @SerializedName(value = "recordId",alternate = {"useId"})
    public String recordId;
}
