/*
 * Packs a title, an activity class to open, a type code and a flag into a Parcelable so they can
 * be passed between Android components. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, or the values come back shifted.
 */
package com.garleza.storesmanager.bean;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

public class StoresSelectStockpileUiBean implements Parcelable {

    public String title;
    public Class<? extends Activity> targetActivity;
    public int type;
    /**
     * flag stays 0 when the three-argument constructor is used.
     */
    public int flag = 0;

    public StoresSelectStockpileUiBean() {
    }

    public StoresSelectStockpileUiBean(String title, Class<? extends Activity> targetActivity, int type) {
        this.title = title;
        this.targetActivity = targetActivity;
        this.type = type;
    }

    public StoresSelectStockpileUiBean(String title, Class<? extends Activity> targetActivity, int type, int flag) {
        this.title = title;
        this.targetActivity = targetActivity;
        this.type = type;
        this.flag = flag;
    }

    protected StoresSelectStockpileUiBean(Parcel in) {
        this.title = in.readString();
        // The Class object is written as a Serializable, so reading it back needs this unchecked
        // cast.
        this.targetActivity = (Class<? extends Activity>) in.readSerializable();
        this.type = in.readInt();
        this.flag = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags apply.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeSerializable(this.targetActivity);
        dest.writeInt(this.type);
        dest.writeInt(this.flag);
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<StoresSelectStockpileUiBean> CREATOR = new Parcelable.Creator<StoresSelectStockpileUiBean>() {
        @Override
        public StoresSelectStockpileUiBean createFromParcel(Parcel source) {
            return new StoresSelectStockpileUiBean(source);
        }

        @Override
        public StoresSelectStockpileUiBean[] newArray(int size) {
            return new StoresSelectStockpileUiBean[size];
        }
    };
}
