/*
 * Holds one company's invoice details as seven string fields, mapped to JSON keys by Gson and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel move
 * the same fields in the same order, and CREATOR ties them together so Android can rebuild the
 * object on the receiving side.
 */
package com.garleza.my.invoice.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InvoiceCompany implements Parcelable {
    @SerializedName("companyId")
    public String companyId;
    @SerializedName("address")
    public String address;
    @SerializedName("taxCode")
    public String taxCode;
    @SerializedName("openingBank")
    public String openingBank;
    @SerializedName("bankAccount")
    public String bankAccount;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("taxCompanyName")
    public String taxCompanyName;

    public InvoiceCompany() {
    }

    // The edit screen receives the shown details as a parcel extra.
    protected InvoiceCompany(Parcel in) {
        // Parcel strings are read back by position, not by name, so this order must match
        // writeToParcel exactly.
        companyId = in.readString();
        address = in.readString();
        taxCode = in.readString();
        openingBank = in.readString();
        bankAccount = in.readString();
        mobile = in.readString();
        taxCompanyName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding, removing or reordering a field here without the same change in the Parcel
        // constructor shifts every later value into the wrong field.
        dest.writeString(companyId);
        dest.writeString(address);
        dest.writeString(taxCode);
        dest.writeString(openingBank);
        dest.writeString(bankAccount);
        dest.writeString(mobile);
        dest.writeString(taxCompanyName);
    }

    @Override
    public int describeContents() {
        // Zero means no contents need special marshalling such as file descriptors.
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild single instances and typed
     * arrays from a parcel.
     */
    public static final Creator<InvoiceCompany> CREATOR = new Creator<InvoiceCompany>() {
        @Override
        public InvoiceCompany createFromParcel(Parcel in) {
            return new InvoiceCompany(in);
        }

        @Override
        public InvoiceCompany[] newArray(int size) {
            return new InvoiceCompany[size];
        }
    };
}
