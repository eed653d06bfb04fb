package com.garleza.chattelmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One goods row of a stock list, built from a ChattelInventoryItem. Goods are grouped by warehouse
 * (stockGroupCode, also the default groupCode and groupName) or by item code (itemGroupCode);
 * number is the amount the user picked, inventoryNum the amount in stock. Item type 1 marks a
 * goods row (0 is a group header).
 */
public class ChattelGoodsUiBean extends ChattelSelectableItem implements Parcelable {

    public String categoryName;
    public String categoryId;
    public int companyId;
    public String defaultImg;
    public String inventoryId;
    public double inventoryNum;
    public int inventoryType;
    public String itemCode;
    public String itemId;
    public String itemName;
    public String itemSpec;
    public String srcWarehouseId;
    public String unit;
    public String warehouseId;
    public String warehouseName;
    public double number;
    public String stockGroupCode;
    public String itemGroupCode;
    public String groupCode;
    public String groupName;

    public ChattelGoodsUiBean() {
        itemType = 1;
    }

    public ChattelGoodsUiBean(String categoryName, String categoryId, int companyId, String defaultImg, String inventoryId, double inventoryNum, int inventoryType, String itemCode, String itemId, String itemName, String itemSpec, String srcWarehouseId, String unit, String warehouseId, String warehouseName) {
        itemType = 1;
        this.categoryName = categoryName;
        this.categoryId = categoryId;
        this.companyId = companyId;
        this.defaultImg = defaultImg;
        this.inventoryId = inventoryId;
        this.inventoryNum = inventoryNum;
        this.inventoryType = inventoryType;
        this.itemCode = itemCode;
        this.itemId = itemId;
        this.itemName = itemName;
        this.itemSpec = itemSpec;
        this.srcWarehouseId = srcWarehouseId;
        this.unit = unit;
        this.warehouseId = warehouseId;
        this.warehouseName = warehouseName;
        this.stockGroupCode = warehouseId;
        this.itemGroupCode = itemCode;
        this.groupCode = warehouseId;
        this.groupName = warehouseName;
    }

    protected ChattelGoodsUiBean(Parcel in) {
        itemType = in.readInt();
        checked = in.readByte() != 0;
        expanded = in.readByte() != 0;
        selected = in.readByte() != 0;
        this.categoryName = in.readString();
        this.categoryId = in.readString();
        this.companyId = in.readInt();
        this.defaultImg = in.readString();
        this.inventoryId = in.readString();
        this.inventoryNum = in.readDouble();
        this.inventoryType = in.readInt();
        this.itemCode = in.readString();
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.itemSpec = in.readString();
        this.srcWarehouseId = in.readString();
        this.unit = in.readString();
        this.warehouseId = in.readString();
        this.warehouseName = in.readString();
        this.number = in.readDouble();
        this.stockGroupCode = in.readString();
        this.itemGroupCode = in.readString();
        this.groupCode = in.readString();
        this.groupName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeByte(checked ? (byte) 1 : (byte) 0);
        dest.writeByte(expanded ? (byte) 1 : (byte) 0);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
        dest.writeInt(this.companyId);
        dest.writeString(this.defaultImg);
        dest.writeString(this.inventoryId);
        dest.writeDouble(this.inventoryNum);
        dest.writeInt(this.inventoryType);
        dest.writeString(this.itemCode);
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeString(this.itemSpec);
        dest.writeString(this.srcWarehouseId);
        dest.writeString(this.unit);
        dest.writeString(this.warehouseId);
        dest.writeString(this.warehouseName);
        dest.writeDouble(this.number);
        dest.writeString(this.stockGroupCode);
        dest.writeString(this.itemGroupCode);
        dest.writeString(this.groupCode);
        dest.writeString(this.groupName);
    }

    public static final Creator<ChattelGoodsUiBean> CREATOR = new Creator<ChattelGoodsUiBean>() {
        @Override
        public ChattelGoodsUiBean createFromParcel(Parcel source) {
            return new ChattelGoodsUiBean(source);
        }

        @Override
        public ChattelGoodsUiBean[] newArray(int size) {
            return new ChattelGoodsUiBean[size];
        }
    };
}
