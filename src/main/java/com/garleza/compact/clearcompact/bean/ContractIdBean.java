/*
 * Gson body or response holding a single contract id.
 */
package com.garleza.compact.clearcompact.bean;

import com.google.gson.annotations.SerializedName;

public class ContractIdBean {
    /**
     * 合同id
     */
    @SerializedName("contractId")
    public String contractId;
}
