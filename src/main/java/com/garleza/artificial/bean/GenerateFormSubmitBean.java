/*
 * Carries a generated labour form for submission: dates, project and supplier ids, work type and
 * mode, general and mechanic worker counts, prices and subtotals, other fees, the total cost and a
 * signature object. All fields are public and assigned directly. Serializable lets the whole form
 * be passed between screens.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GenerateFormSubmitBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized forms readable after fields are added.
     * Changing it makes older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4292237734868302678L;

    @SerializedName("businessDate")
    public String businessDate;
    @SerializedName("costPersonnelId")
    public String costPersonnelId;
    @SerializedName("projectId")
    public String projectId;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("costAttachList")
    public List costAttachList;
    @SerializedName("finishFlag")
    public String finishFlag;

    @SerializedName("workType")
    public String workType;
    @SerializedName("workTypeName")
    public String workTypeName;
    @SerializedName("workMode")
    public String workMode;

    @SerializedName("workNumber")
    public String workNumber;
    /**
     * Money and count values are strings, such as "3" and "200", so callers must parse them before
     * doing arithmetic.
     */
    @SerializedName("otherFee")
    public String otherFee;
    @SerializedName("sumCost")
    public String sumCost;

    @SerializedName("generalNumber")
    public String generalNumber;
    @SerializedName("generalPrice")
    public String generalPrice;
    @SerializedName("generalSumCost")
    public String generalSumCost;///普工合计

    @SerializedName("mechanicNumber")
    public String mechanicNumber;
    @SerializedName("mechanicPrice")
    public String mechanicPrice;
    @SerializedName("mechanicSumCost")
    public String mechanicSumCost;

    @SerializedName("menuId")
    public String menuId;
    @SerializedName("menuName")
    public String menuName;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    /**
     * Declared as Object, so Gson writes whatever runtime type is stored, and Java serialization
     * needs the stored value to be Serializable itself.
     */
    @SerializedName("autoGraph")
    public Object autoGraph;

    @SerializedName("schedulingType")
    public String schedulingType;
    @SerializedName("schedulingTypeName")
    public String schedulingTypeName;
    @SerializedName("companySchedulingType")
    public String companySchedulingType;

    @SerializedName("useRemark")
    public String useRemark;

}
