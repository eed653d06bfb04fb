/*
 * Filter that TabPresenter.loadRecords serializes into the JSON body of the paged list request.
 */
package com.garleza.viruspredent.bean;

import com.google.gson.annotations.SerializedName;

public class PreventionQuery {

    @SerializedName("companyId")
    public String companyId;
    @SerializedName("diseasesType")
    public int diseasesType;
    /**
     * An int here, while PreventionInfo sends its institutional type as a string.
     */
    @SerializedName("institutionalType1")
    public int institutionalType1;
}
