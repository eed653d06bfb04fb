/*
 * Gson-mapped nursery base record with name, address, area, manager, creator and an integer state,
 * made Serializable so it can be passed through Java serialization.
 */
package com.garleza.nursery.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives the stream id from the class shape, and
 * changing fields changes it.
 */
public class NurseryBasePageBean implements Serializable{

    @SerializedName("nurseryName")
    public String nurseryName;
    @SerializedName("nurseryAddress")
    public String nurseryAddress;
    @SerializedName("nurseryArea")
    public String nurseryArea;
    @SerializedName("nurseryManager")
    public String nurseryManager;
    @SerializedName("nurseryManagerId")
    public String nurseryManagerId;
    @SerializedName("nurseryBaseId")
    public String nurseryBaseId;

    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("state")
    public int state;

}
