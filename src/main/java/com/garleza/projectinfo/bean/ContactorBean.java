/*
 * Gson-mapped contact name and number; Serializable, so an instance can be put into a Bundle or
 * Intent extra.
 */
package com.garleza.projectinfo.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactorBean implements Serializable {

    /**
     * 联系人
     */
    @SerializedName("contactor")
    public String contactor;

    /**
     * 联系方式
     */
    @SerializedName("contactNum")
    public String contactNum;
}
