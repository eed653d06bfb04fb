/*
 * Gson model that extends AuditSubmitBean with a catalog id and a lastMoney value, both held as
 * strings.
 */
package com.garleza.message.form.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.workflow.bean.AuditSubmitBean;

public class CatalogBean extends AuditSubmitBean {
    @SerializedName("catalogId")
    public String catalogId;

    @SerializedName("lastMoney")
    public String lastMoney;

}
