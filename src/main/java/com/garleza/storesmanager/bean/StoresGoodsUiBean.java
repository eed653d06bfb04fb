package com.garleza.storesmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.garleza.model.bean.FileBean;

import java.util.List;

/**
 * 物品（库存物品及本次数量），在选择、提交和详情页面之间传递
 */
public class StoresGoodsUiBean implements Parcelable {

    public String categoryName;
    public String categoryId;
    public String defaultImg;
    public String inventoryId;
    public double inventoryNum;
    public int inventoryType;
    public String itemId;
    public String itemName;
    public String itemSpec;
    public String unit;
    /**
     * 本次数量
     */
    public double num;
    /**
     * 单价
     */
    public double price;
    /**
     * 单据明细id
     */
    public String docDetailId;
    /**
     * 图片
     */
    public List<FileBean> attachList;

    public StoresGoodsUiBean() {
    }

    public StoresGoodsUiBean(String categoryName, String categoryId, String defaultImg, String inventoryId, double inventoryNum,
                             int inventoryType, String itemId, String itemName, String itemSpec, String unit) {
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.defaultImg = defaultImg;
        this.inventoryId = inventoryId;
        this.inventoryNum = inventoryNum;
        this.num = inventoryNum;
        this.inventoryType = inventoryType;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemSpec = itemSpec;
        this.unit = unit;
    }

    protected StoresGoodsUiBean(Parcel in) {
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.defaultImg = in.readString();
        this.inventoryId = in.readString();
        this.inventoryNum = in.readDouble();
        this.inventoryType = in.readInt();
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.itemSpec = in.readString();
        this.unit = in.readString();
        this.num = in.readDouble();
        this.price = in.readDouble();
        this.docDetailId = in.readString();
        this.attachList = in.readArrayList(FileBean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeString(this.defaultImg);
        dest.writeString(this.inventoryId);
        dest.writeDouble(this.inventoryNum);
        dest.writeInt(this.inventoryType);
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeString(this.itemSpec);
        dest.writeString(this.unit);
        dest.writeDouble(this.num);
        dest.writeDouble(this.price);
        dest.writeString(this.docDetailId);
        dest.writeList(this.attachList);
    }

    public static final Creator<StoresGoodsUiBean> CREATOR = new Creator<StoresGoodsUiBean>() {
        @Override
        public StoresGoodsUiBean createFromParcel(Parcel source) {
            return new StoresGoodsUiBean(source);
        }

        @Override
        public StoresGoodsUiBean[] newArray(int size) {
            return new StoresGoodsUiBean[size];
        }
    };
}
