/*
 * One row of the paged labor record list that LaborRecordPresenter receives, filled by Gson from
 * the annotated keys; the work-day and person totals arrive as strings, not numbers.
 */
package com.garleza.labor.bean;

import com.google.gson.annotations.SerializedName;

public class LaborRecord {
    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("workTypeName")
    public String workTypeName;
    @SerializedName("sumWorkDays")
    public String sumWorkDays;
    @SerializedName("sumPerson")
    public String sumPerson;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("costPersonId")
    public String costPersonId;
    @SerializedName("costMachineId")
    public String costMachineId;
}
