/*
 * Gson-mapped result of the statistics query, made of four nested groups. StatPresenter.loadStats
 * hands each group to its own StatView init method. The year query and the contract-type query
 * each return one group on its own, so those nested classes also act as whole response bodies.
 */
package com.garleza.businessspend.bean;

import com.google.gson.annotations.SerializedName;

public class SpendStat {

    @SerializedName("contract")
    public ContractStat contract;
    @SerializedName("yearIncomeOut")
    public YearIncomeStat yearIncomeOut;
    @SerializedName("canRecycleBond")
    public DepositStat canRecycleBond;
    @SerializedName("cashAdvance")
    public PettyCashStat cashAdvance;

    /**
     * Contract totals, shown by initCompactStat. This is also the full body of the contract-type
     * query.
     */
    public static class ContractStat {

        @SerializedName("sumMoney")
        public double sumMoney;
        @SerializedName("noMoney")
        public double noMoney;
        @SerializedName("finishMoney")
        public double finishMoney;
    }

    /**
     * Yearly income and expense totals. The per-year query returns this group alone.
     */
    public static class YearIncomeStat {

        @SerializedName("sumReciptMoney")
        public double sumReciptMoney;
        @SerializedName("sumPayMoney")
        public double sumPayMoney;
        @SerializedName("sumOutMoney")
        public double sumOutMoney;
        @SerializedName("sumIncomeMoney")
        public double sumIncomeMoney;

        @SerializedName("sumReciptContractMoney")
        public double sumReciptContractMoney;
        @SerializedName("sumPayContractMoney")
        public double sumPayContractMoney;
        @SerializedName("sumOtherIncomeMoney")
        public double sumOtherIncomeMoney;
        @SerializedName("sumOtherOutMoney")
        public double sumOtherOutMoney;
    }

    /**
     * Bond totals. The sum is a double but the two parts are floats, which match the float
     * arguments of StatPresenter.createDepositChart.
     */
    public static class DepositStat {

        @SerializedName("sumMoney")
        public double sumMoney;
        @SerializedName("bidBondMoney")
        public float bidBondMoney;
        @SerializedName("performanceBondMoney")
        public float performanceBondMoney;
    }

    /**
     * Petty cash totals. The sum stays a double while the project and common parts are floats.
     */
    public static class PettyCashStat {

        @SerializedName("sumCash")
        public double sumCash;
        @SerializedName("projectCash")
        public float projectCash;
        @SerializedName("commonCash")
        public float commonCash;
    }
}
