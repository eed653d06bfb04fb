/*
 * Carries an invoice entry's data: bill count, total, codes, payee, approval rule and node list,
 * photo id lists, remarks and supplier. Gson maps it from JSON, and it is sent between components
 * as a Parcelable. writeToParcel and the parcel constructor handle the first fourteen fields in
 * one fixed order, so a field added to one must be added at the same place in the other. The
 * fields declared after CREATOR are only mapped by Gson.
 */
package com.garleza.cost.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.garleza.payee.PayeeListBean;
import com.garleza.workflow.bean.FlowQueryNodeBean;

import java.util.List;

public class InvoiceDetailBean implements Parcelable {

    public @SerializedName("billCount")
    int billCount; //票据数量
    /**
     * Starts at -1 rather than 0; Gson builds the bean through the no-arg constructor, so -1 stays
     * when the JSON has no feeTotal, and the parcel keeps whatever value is present.
     */
    public @SerializedName("feeTotal")
    double feeTotal = -1; //录入票据总金额
    public @SerializedName("invoiceCode")
    String invoiceCode; //票据号
    public @SerializedName("invoiceType")
    int invoiceType;
    public @SerializedName("cid")
    String cid;
    public @SerializedName("payeeListBean")
    PayeeListBean payee;//收款人信息属性对象
    public @SerializedName("ruleId")
    String ruleId; //审批规则id
    public @SerializedName("nodeList")
    List<FlowQueryNodeBean> nodeList;//审批节点列表
    public @SerializedName("costMaterialAutoGraph")
    String costMaterialAutoGraph;
    public @SerializedName("materialBillImg")
    List<String> materialBillImg;//票据照片id集合
    public @SerializedName("materialPracticalImg")
    List<String> materialPracticalImg;//实物照片id集合

    public @SerializedName("remarks")
    String remarks;// 备注
    public @SerializedName("supplierId")
    String supplierId; //供应商id
    public @SerializedName("supplierName")
    String supplierName; //供应商名称

    public InvoiceDetailBean() {
    }

    protected InvoiceDetailBean(Parcel in) {
        this.billCount = in.readInt();
        this.feeTotal = in.readDouble();
        this.invoiceCode = in.readString();
        this.invoiceType = in.readInt();
        this.cid = in.readString();
        // payee may be null: writeParcelable writes a null marker and readParcelable returns null
        // for it, using PayeeListBean's class loader to find its creator.
        this.payee = in.readParcelable(PayeeListBean.class.getClassLoader());
        this.ruleId = in.readString();
        // createTypedArrayList rebuilds the nodes with their CREATOR; a null list written by
        // writeTypedList comes back as null, not empty.
        this.nodeList = in.createTypedArrayList(FlowQueryNodeBean.CREATOR);
        this.costMaterialAutoGraph = in.readString();
        this.materialBillImg = in.createStringArrayList();
        this.materialPracticalImg = in.createStringArrayList();
        this.remarks = in.readString();
        this.supplierId = in.readString();
        this.supplierName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.billCount);
        dest.writeDouble(this.feeTotal);
        dest.writeString(this.invoiceCode);
        dest.writeInt(this.invoiceType);
        dest.writeString(this.cid);
        dest.writeParcelable(this.payee, flags);
        dest.writeString(this.ruleId);
        dest.writeTypedList(this.nodeList);
        dest.writeString(this.costMaterialAutoGraph);
        dest.writeStringList(this.materialBillImg);
        dest.writeStringList(this.materialPracticalImg);
        dest.writeString(this.remarks);
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
    }

    public static final Creator<InvoiceDetailBean> CREATOR = new Creator<InvoiceDetailBean>() {
        @Override
        public InvoiceDetailBean createFromParcel(Parcel source) {
            return new InvoiceDetailBean(source);
        }

        @Override
        public InvoiceDetailBean[] newArray(int size) {
            return new InvoiceDetailBean[size];
        }
    };

    /**
     * Neither writeToParcel nor the parcel constructor touches the fields from here down, so a
     * copy rebuilt from a parcel holds null or zero in them.
     */
    @SerializedName("approveName")
    public String approveName;
    @SerializedName("approveType")
    public String approveType;
    @SerializedName("billAccount")
    public String billAccount;
    @SerializedName("billPhotos")
    public List<String> billPhotos;
    @SerializedName("entityPhotos")
    public List<String> entityPhotos;
    @SerializedName("flowNodes")
    public List<FlowQueryNodeBean> flowNodes;
    @SerializedName("instruct")
    public String instruct;
    @SerializedName("invoiceNum")
    public int invoiceNum;
    @SerializedName("price")
    public double price;
    @SerializedName("supplier")
    public String supplier;
}
