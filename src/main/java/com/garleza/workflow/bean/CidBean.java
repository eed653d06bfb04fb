/*
 * Wraps a single string that Gson reads from, or writes to, the JSON key cid.
 */
package com.garleza.workflow.bean;

import com.google.gson.annotations.SerializedName;

public class CidBean {
    @SerializedName("cid")
    public String cid;
}
