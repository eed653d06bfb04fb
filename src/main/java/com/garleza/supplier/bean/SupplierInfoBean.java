/*
 * Full supplier record, filled by Gson from JSON keys that match each field and passed between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, the Parcel
 * constructor reads them back in that same order, and CREATOR is how Android rebuilds an instance.
 * Adding a field means adding it at the same position in both methods.
 */
package com.garleza.supplier.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SupplierInfoBean implements Parcelable {

    @SerializedName("remarks")
    public String remarks;
    @SerializedName("supplierContacts")
    public String supplierContacts;
    @SerializedName("supplierId")
    public String supplierId;
    @SerializedName("supplierName")
    public String supplierName;
    @SerializedName("supplierTel")
    public String supplierTel;
    @SerializedName("createUser")
    public String createUser;
    @SerializedName("createUserId")
    public String createUserId;
    @SerializedName("supplierType")
    public int supplierType;

    /**
     * The no-argument constructor lets Gson and callers create an empty instance; the Parcel
     * constructor is kept for CREATOR.
     */
    public SupplierInfoBean() {
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor; swapping two writeString
        // calls would silently swap values on read.
        dest.writeString(this.remarks);
        dest.writeString(this.supplierContacts);
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        dest.writeString(this.supplierTel);
        dest.writeString(this.createUser);
        dest.writeString(this.createUserId);
        // supplierType is the only int and is written last, so readInt must also come last.
        dest.writeInt(this.supplierType);
    }

    protected SupplierInfoBean(Parcel in) {
        this.remarks = in.readString();
        this.supplierContacts = in.readString();
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.supplierTel = in.readString();
        this.createUser = in.readString();
        this.createUserId = in.readString();
        this.supplierType = in.readInt();
    }

    /**
     * Android finds this public static final CREATOR by name to unmarshal the class; without it
     * the parcel cannot be read back.
     */
    public static final Parcelable.Creator<SupplierInfoBean> CREATOR = new Parcelable.Creator<SupplierInfoBean>() {
        @Override
        public SupplierInfoBean createFromParcel(Parcel source) {
            return new SupplierInfoBean(source);
        }

        @Override
        public SupplierInfoBean[] newArray(int size) {
            // newArray returns an array of nulls of the requested size, as the Parcelable contract
            // expects.
            return new SupplierInfoBean[size];
        }
    };
}
