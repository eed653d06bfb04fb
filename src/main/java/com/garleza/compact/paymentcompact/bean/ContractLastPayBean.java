/*
 * Adds lastMoney, mapped by Gson under the same key, to the fields inherited from AuditSubmitBean.
 */
package com.garleza.compact.paymentcompact.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.AuditSubmitBean;

public class ContractLastPayBean extends AuditSubmitBean {

    @SerializedName("lastMoney")
    public String lastMoney;//末次支付比例
}
