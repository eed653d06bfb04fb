/*
 * Holds one summary row of contract work (date, worker type, work time and day counts) decoded
 * from JSON and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor move the same six strings in the same order. Android uses CREATOR to rebuild an
 * instance from a Parcel.
 */
package com.garleza.artificial.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContractSummaryBean implements Parcelable{
	@SerializedName(value = "date")
	String date;
	/**
	 * The JSON key starts with an upper-case W while the field does not, so the incoming key must
	 * match exactly as written here.
	 */
	@SerializedName(value = "WorkerTypeName")
	String workerTypeName;
	@SerializedName(value = "workTime")
	String workTime;
	@SerializedName(value = "totalDay")
	String totalDay;
	@SerializedName(value = "firstTypeDay")
	String firstTypeDay;
	@SerializedName(value = "secondTypeDay")
	String secondTypeDay;
	@SerializedName(value = "sumEstimateMoney")
	public String sumEstimateMoney;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getWorkerTypeName() {
		return workerTypeName;
	}

	public void setWorkerTypeName(String workerTypeName) {
		this.workerTypeName = workerTypeName;
	}

	public String getWorkTime() {
		return workTime;
	}

	public void setWorkTime(String workTime) {
		this.workTime = workTime;
	}

	public String getTotalDay() {
		return totalDay;
	}

	public void setTotalDay(String totalDay) {
		this.totalDay = totalDay;
	}

	public String getFirstTypeDay() {
		return firstTypeDay;
	}

	public void setFirstTypeDay(String firstTypeDay) {
		this.firstTypeDay = firstTypeDay;
	}

	public String getSecondTypeDay() {
		return secondTypeDay;
	}

	public void setSecondTypeDay(String secondTypeDay) {
		this.secondTypeDay = secondTypeDay;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A Parcel has no field names, so the constructor below must read the strings back in exactly
	 * this order. For example, swapping the workTime and totalDay writes would load the work time
	 * into totalDay.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.date);
		dest.writeString(this.workerTypeName);
		dest.writeString(this.workTime);
		dest.writeString(this.totalDay);
		dest.writeString(this.firstTypeDay);
		dest.writeString(this.secondTypeDay);
	}

	/**
	 * No-argument constructor for Gson and for callers that build rows by hand.
	 */
	public ContractSummaryBean() {
	}

	/**
	 * Reads values in the order writeToParcel wrote them, and readString gives null wherever a
	 * null was written.
	 */
	protected ContractSummaryBean(Parcel in) {
		this.date = in.readString();
		this.workerTypeName = in.readString();
		this.workTime = in.readString();
		this.totalDay = in.readString();
		this.firstTypeDay = in.readString();
		this.secondTypeDay = in.readString();
	}

	public static final Parcelable.Creator<ContractSummaryBean> CREATOR = new Parcelable.Creator<ContractSummaryBean>() {
		@Override
		public ContractSummaryBean createFromParcel(Parcel source) {
			return new ContractSummaryBean(source);
		}

		@Override
		public ContractSummaryBean[] newArray(int size) {
			return new ContractSummaryBean[size];
		}
	};
}
