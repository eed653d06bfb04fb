/*
 * Maps the manage list response: the records under the server key comList, plus a manageStatus.
 */
package com.garleza.chcekwork.travelmanager.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TravelManagerListBean {

    @SerializedName("comList")
    private List<TravelManagerBean> list;

    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("manageStatus")
    private Integer manageStatus;

    public List<TravelManagerBean> getList() {
        return list;
    }

    public Integer getManageStatus() {
        return manageStatus;
    }

}
