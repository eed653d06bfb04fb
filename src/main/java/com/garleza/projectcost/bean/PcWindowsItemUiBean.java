/*
 * Parcelable UI entry holding a name, a type and a list of code/text value pairs. getValueText and
 * getValueCodes flatten the pairs into a display string and a code string. writeToParcel and the
 * Parcel constructor must handle the three fields in the same order.
 */
package com.garleza.projectcost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PcWindowsItemUiBean implements Parcelable {

    public String name;
    /**
     * Starts empty rather than null, though both getters still tolerate null from unparceling or
     * later assignment.
     */
    public ArrayList<ValueBean> values = new ArrayList<>();

    public int type;

    /**
     * Joins each value's text with the 、 separator, so texts A and B give "A、B"; a null or empty
     * list gives "". A separator is added only once the builder holds text, so leading empty texts
     * leave no stray separator.
     */
    public String getValueText() {
        String valueText = "";
        if (values != null && values.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ValueBean bean : values) {
                if (builder.length() != 0) {
                    builder.append("、");
                }
                builder.append(bean.text);
            }
            valueText = builder.toString();
        }
        return valueText;
    }

    /**
     * Same join over codes with a comma, so codes a and b give "a,b".
     */
    public String getValueCodes() {
        String valueCodes = "";
        if (values != null && values.size() != 0) {
            StringBuilder builder = new StringBuilder();
            for (ValueBean bean : values) {
                if (builder.length() != 0) {
                    builder.append(",");
                }
                builder.append(bean.code);
            }
            valueCodes = builder.toString();
        }
        return valueCodes;
    }

    public PcWindowsItemUiBean(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Reads name, values and type in the order writeToParcel writes them. Changing one method
     * without the other misreads every later field.
     */
    protected PcWindowsItemUiBean(Parcel in) {
        name = in.readString();
        values = in.createTypedArrayList(ValueBean.CREATOR);
        type = in.readInt();
    }

    public static final Creator<PcWindowsItemUiBean> CREATOR = new Creator<PcWindowsItemUiBean>() {

        @Override
        public PcWindowsItemUiBean createFromParcel(Parcel source) {
            return new PcWindowsItemUiBean(source);
        }

        @Override
        public PcWindowsItemUiBean[] newArray(int size) {
            return new PcWindowsItemUiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeTypedList(values);
        dest.writeInt(type);
    }

    /**
     * Code/text pair that parcels code then text and reads them back in that order.
     */
    public static class ValueBean implements Parcelable {
        public String code;

        public String text;

        public ValueBean(String code, String text) {
            this.code = code;
            this.text = text;
        }

        public ValueBean() {
            super();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.code);
            dest.writeString(this.text);
        }

        protected ValueBean(Parcel in) {
            this.code = in.readString();
            this.text = in.readString();
        }

        public static final Creator<ValueBean> CREATOR = new Creator<ValueBean>() {

            @Override
            public ValueBean createFromParcel(Parcel source) {
                return new ValueBean(source);
            }

            @Override
            public ValueBean[] newArray(int size) {
                return new ValueBean[size];
            }
        };
    }
}
