/*
 * Carries the machine summary that ArtificialApi.getSheetDetail returns, which
 * ContractSummaryPresenter.loadSheetSummary reads. It holds header fields for the machine, project
 * and supplier, total working hours, and one SheetDetailBean per business date.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MachineSummarySheetBean {

    /**
     * machineName : 挖掘机
     * machineSumWorkHours : 1
     * machineSummarySheetDetail : [{"businessDate":"2017-07-03","machineSumWorkingHours":1}]
     */

    @SerializedName("machineName")
    public String machineName;
    @SerializedName("machineSumWorkHours")
    public String machineSumWorkHours;
    @SerializedName("projectName")
    public String projectName;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("machineSummarySheetDetail")
    public List<SheetDetailBean> machineSummarySheetDetail;

    /**
     * One day's row. The presenter copies machineSumWorkingHours into three display columns and
     * passes sumEstimateMoney through without formatting.
     */
    public static class SheetDetailBean {
        /**
         * businessDate : 2017-07-03
         * machineSumWorkingHours : 1
         */

        @SerializedName("businessDate")
        public String businessDate;
        @SerializedName("machineSumWorkingHours")
        public String machineSumWorkingHours;
        @SerializedName("sumEstimateMoney")
        public String sumEstimateMoney;
    }
}
