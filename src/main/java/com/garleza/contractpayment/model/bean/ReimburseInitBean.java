/*
 * Holds what initExpensePay returns for starting a reimbursement: a list of expense pay types,
 * each a dictionary entry parsed by Gson. Only the nested entry type is Parcelable, so single pay
 * types, or a list of them, can go into a parcel while the outer holder cannot.
 */
package com.garleza.contractpayment.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReimburseInitBean {

    /**
     * The JSON key is singular while the field name is plural. Renaming the field is harmless, but
     * the annotation must keep the server's key.
     */
    @SerializedName("expensePayType")
    public ArrayList<ExpensePayTypeBean> expensePayTypes;

    public static class ExpensePayTypeBean implements Parcelable {

        /**
         * The fields are private and only name and value have getters, yet code and type are still
         * written to and read from the parcel.
         */
        @SerializedName("dictItemCode")
        private String dictItemCode;
        @SerializedName("dictItemName")
        private String dictItemName;
        @SerializedName("dictItemValue")
        private String dictItemValue;
        @SerializedName("dictType")
        private String dictType;

        public String getDictItemName() {
            return dictItemName;
        }

        public String getDictItemValue() {
            return dictItemValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings in the order the constructor below reads them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.dictItemCode);
            dest.writeString(this.dictItemName);
            dest.writeString(this.dictItemValue);
            dest.writeString(this.dictType);
        }

        public ExpensePayTypeBean() {
        }

        protected ExpensePayTypeBean(Parcel in) {
            this.dictItemCode = in.readString();
            this.dictItemName = in.readString();
            this.dictItemValue = in.readString();
            this.dictType = in.readString();
        }

        public static final Parcelable.Creator<ExpensePayTypeBean> CREATOR = new Parcelable.Creator<ExpensePayTypeBean>() {
            @Override
            public ExpensePayTypeBean createFromParcel(Parcel source) {
                return new ExpensePayTypeBean(source);
            }

            @Override
            public ExpensePayTypeBean[] newArray(int size) {
                return new ExpensePayTypeBean[size];
            }
        };
    }
}
