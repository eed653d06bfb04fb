/*
 * Gson model for the user returned by PreventionPresenter.loadManagerInfo: an id and a display
 * name.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;

public class MainUser {
    @SerializedName("mainUserId")
    public String mainUserId;
    @SerializedName("mainUserName")
    public String mainUserName;
}
