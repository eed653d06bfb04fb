/*
 * One counterparty of a contract, shared by the request ContractFormBean and the response
 * ContractDetailBean. Gson maps its private fields both ways under the @SerializedName keys.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;

public class ContractPartyBean {

    @SerializedName("contractParty")
    private String contractParty;
    @SerializedName("contractPartyUser")
    private String contractPartyUser;
    /**
     * Only a setter exists, so this value is set by callers and leaves the object only through
     * Gson serialization. It is 0 when never set or absent from the JSON.
     */
    @SerializedName("dictTypeValue")
    private int dictTypeValue;
    /**
     * Readable name paired with dictTypeValue, with both a getter and a setter.
     */
    @SerializedName("dictTypeName")
    private String dictTypeName;

    public String getContractParty() {
        return contractParty;
    }

    public void setContractParty(String contractParty) {
        this.contractParty = contractParty;
    }

    public String getContractPartyUser() {
        return contractPartyUser;
    }

    public void setContractPartyUser(String contractPartyUser) {
        this.contractPartyUser = contractPartyUser;
    }


    public void setDictTypeValue(int dictTypeValue) {
        this.dictTypeValue = dictTypeValue;
    }

    public String getDictTypeName() {
        return dictTypeName;
    }

    public void setDictTypeName(String dictTypeName) {
        this.dictTypeName = dictTypeName;
    }
}
