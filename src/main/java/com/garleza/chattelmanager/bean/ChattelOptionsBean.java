/*
 * Carries the choices for picking a chattel warehouse or a project. Each JSON array is mapped to a
 * list of the nested option types.
 */
package com.garleza.chattelmanager.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChattelOptionsBean {

    /**
     * The field name differs from its JSON key, so only the annotation links the two.
     */
    @SerializedName("chattelWareHoustList")
    public List<WarehouseOption> warehouses;

    @SerializedName("projectList")
    public List<ProjectOption> projects;

    /**
     * The nested classes are static, so Gson can create them without an outer instance.
     */
    public static class WarehouseOption {
        @SerializedName("chattelWarehouseId")
        public String chattelWarehouseId;
        @SerializedName("chattelWarehouseName")
        public String chattelWarehouseName;
    }

    public static class ProjectOption {
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("projectName")
        public String projectName;
    }
}
