package com.garleza.jobplacement.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The problem types the problem form offers.
 */
public class ProblemTypeResult {

    @SerializedName("types")
    private List<ProblemType> types;

    public List<ProblemType> getTypes() {
        return types;
    }
}
