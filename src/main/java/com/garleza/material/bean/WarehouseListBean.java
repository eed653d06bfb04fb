/*
 * Receives two lists from JSON through Gson, one of projects and one of chattel warehouses, each
 * entry being an id and a name. QueryContract hands it to its view through onQuerySuccess.
 */
package com.garleza.material.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WarehouseListBean {

    @SerializedName("projectList")
    public List<ProjectBean> projectList;
    /**
     * The JSON key string must match the server's key exactly for this list to be filled.
     */
    @SerializedName("chattelWareHoustList")
    public List<WarehouseBean> chattelWareHoustList;

    public static class ProjectBean {
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("projectName")
        public String projectName;
    }

    public static class WarehouseBean {
        @SerializedName("chattelWarehouseId")
        public String chattelWarehouseId;
        @SerializedName("chattelWarehouseName")
        public String chattelWarehouseName;
    }
}
