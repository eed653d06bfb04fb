/*
 * Pairs a worker id with a display name. Java code builds one through the two-argument
 * constructor, and both fields stay public for direct reads and for Gson.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

public class WorkerBean {
    /**
     * workerId : string
     * workerName : string
     */
    @SerializedName("workerId")
    public String workerId;
    @SerializedName("workerName")
    public String workerName;

    public WorkerBean(String workerId, String workerName) {
        this.workerId = workerId;
        this.workerName = workerName;
    }
}
