/*
 * Models a work summary sheet in three nested levels: a team with its total hours, one
 * SummaryDetailBean per business date, and inside each date a DailySummaryBean with worker counts,
 * costs and day totals.
 */
package com.garleza.artificial.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SummarySheetBean{

	@SerializedName(value = "teamName")
	public String teamName;
	@SerializedName(value = "sumWorkHours")
	public String sumWorkHours;
	@SerializedName(value = "summarySheetDetailList")
	public List<SummaryDetailBean> summarySheetDetailList;

	/**
	 * Static, so Gson can create it without an enclosing SummarySheetBean instance.
	 */
	public static class SummaryDetailBean {
		@SerializedName(value = "businessDate")
		public String businessDate;
		@SerializedName(value = "sumWorkingHours")
		public String sumWorkingHours;
		@SerializedName(value = "oneDaySummarySheetDetail")
		public DailySummaryBean oneDaySummarySheetDetail;

		/**
		 * Holds the figures for one day. Every value is a string, so totals across days must be
		 * parsed before they are added.
		 */
		public static class DailySummaryBean {
			@SerializedName(value = "generalNumber")
			public String generalNumber;
			@SerializedName(value = "mechanicNumber")
			public String mechanicNumber;
			@SerializedName(value = "sumCost")
			public String sumCost;
			@SerializedName(value = "sumEstimateMoney")
			public String sumEstimateMoney;
		

            @SerializedName("firstTypeDay")
            public String firstTypeDay;
            @SerializedName("secondTypeDay")
            public String secondTypeDay;
            @SerializedName("totalDay")
            public String totalDay;
    }
	}
}
