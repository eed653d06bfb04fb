/*
 * A work record mapped by Gson from queryWorkRecordList and bound to one row by WorkCircleAdapter.
 * The adapter reads different fields depending on the record type.
 */
package com.garleza.workcircle.model.bean;

import com.google.gson.annotations.SerializedName;

public class WorkRecord {

    @SerializedName(value = "dataStr1")
    public String dataStr1;
    @SerializedName(value = "createTime")
    public String createTime;
    @SerializedName(value = "createUser")
    public String createUser;
    @SerializedName(value = "menuId")
    public int menuId;
    @SerializedName(value = "dataPkId")
    public String dataPkId;
    @SerializedName(value = "dataState")
    public String dataState;
    /**
     * Typed as Object so Gson keeps whatever JSON value arrives; the adapter parses it into a map
     * for type 3020000.
     */
    @SerializedName(value = "dataStr2")
    public Object dataStr2;
    @SerializedName(value = "dataDesc")
    public String dataDesc;
    @SerializedName(value = "createUserIcon")
    public String createUserIcon;
    @SerializedName(value = "fileUrl")
    public String fileUrl;
    /**
     * The adapter reads this only from the first record in the list to choose the layout for every
     * row.
     */
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "menuName")
    public String menuName;


}
