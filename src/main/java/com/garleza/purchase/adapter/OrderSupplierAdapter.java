/*
 * Drives a supply or replenishment form. A header holds the address, date, deliverer, phone and
 * remark, and each row shows one detail line's counts plus an editable quantity. Quantities
 * survive view recycling through two arrays indexed by content position: a row's live layout while
 * it is bound, and its saved text once it is recycled. showApplyDetail must run first, because it
 * creates the header views, including the title that replaceData updates. submitAccept checks the
 * header, gathers the quantities, asks for confirmation when they total zero and passes a
 * PurSupplyBean to the presenter.
 */
package com.garleza.purchase.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.ToastUtils;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.bean.PurSupplyBean;
import com.garleza.purchase.presenter.SupplierPresenter;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * @Description 填写供货信息。
 */

public class OrderSupplierAdapter extends BaseEmptyAdapter<PurApplyDetailBean.DetailListBean> implements OrderAcceptView {

    /**
     * 记录输入的供货数量，解决item被回收导致供货数量自动改变
     */
    private String[] supplierNums = new String[mData.size()];
    /**
     * 记录列表中的供货数量项，item被回收时置为null
     */
    private TableLinearLayout[] supplierLayouts = new TableLinearLayout[mData.size()];

    /**
     * Set by showApplyDetail; it provides the default address, and at submission the purchaseId
     * and planState.
     */
    private PurApplyDetailBean applyDetail;

    /**
     * Receives the finished PurSupplyBean together with the plan state.
     */
    private SupplierPresenter callback;

    /**
     * List title in the header, showing the row count; created in showApplyDetail and rewritten by
     * replaceData.
     */
    TextView totalText;
    /**
     * true：供货，false：补货。
     */
    private boolean supply;
    /**
     * Header rows, created in showApplyDetail and read in submitAccept and submitOrder.
     */
    private TableLinearLayout addressLayout;
    private TableLinearLayout dateLayout;
    private TableLinearLayout principalLayout;
    private TableLinearLayout telLayout;
    private TableLinearLayout remarkLayout;

    public OrderSupplierAdapter(List list, SupplierPresenter callback, boolean supply) {
        // The replenishment layout carries extra count rows, which convert fills only when supply
        // is false.
        super(supply ? R.layout.pur_item_order_supply : R.layout.pur_item_order_replenishment, list);
        this.callback = callback;
        this.supply = supply;
    }

    @Override
    public void replaceData(Collection<? extends PurApplyDetailBean.DetailListBean> data) {
        if (data != null) {
            // 替换数据后重新更新数量数组，防止数量错误
            supplierNums = new String[data.size()];
            supplierLayouts = new TableLinearLayout[data.size()];

            // The title follows supply, as the header labels do.
            totalText.setText(String.format(Locale.getDefault(), "%s清单(%d)", supply ? "供货" : "补货", data.size()));
        }
        super.replaceData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurApplyDetailBean.DetailListBean bean) {
        TableLinearLayout numLayout = helper.getView(R.id.tll_supplier_num);
        numLayout.setNumberInputFilter();
        // Same index that onViewRecycled and submitAccept use for both arrays.
        int pos = getContentPosition(helper);
        // The saved text is restored (null if nothing was typed) so that a reused view does not
        // show another row's quantity.
        numLayout.setRightText(supplierNums[pos]);
        // Registering the live layout lets submitAccept read what is being typed now, not the last
        // saved text.
        supplierLayouts[pos] = numLayout;

        helper.setText(R.id.tv_detail_name, bean.itemName);
        helper.setText(R.id.tv_require_num, "需求/已供：" + NumberUtil.formatPlain(bean.reqNum) + "/" + NumberUtil.formatPlain(bean.supplyNum) + bean.unitName);
        if (!supply) {
            helper.setText(R.id.tv_accept_num, "验货数量：" + NumberUtil.formatPlain(bean.acceptanceNum) + bean.unitName);
            helper.setText(R.id.tv_return_num, "退货数量：" + NumberUtil.formatPlain(bean.returnNum) + bean.unitName);
            helper.setText(R.id.tv_repair_num, "需补货数量：" + NumberUtil.formatPlain(bean.reqSupplementNum) + bean.unitName);
        }
    }

    @Override
    public void showApplyDetail(PurApplyDetailBean applyDetail) {
        this.applyDetail = applyDetail;

        RecyclerView recyclerView = getRecyclerView();
        // Inflated against the RecyclerView but not attached, so it gets the right layout params
        // before addHeaderView adds it.
        View header = LayoutInflater.from(recyclerView.getContext()).inflate
                (R.layout.pur_layout_order_supplier_head, recyclerView, false);
        addressLayout = header.findViewById(R.id.tll_address);
        dateLayout = header.findViewById(R.id.tll_date);
        principalLayout = header.findViewById(R.id.tll_principal);
        telLayout = header.findViewById(R.id.tll_tel);
        remarkLayout = header.findViewById(R.id.tll_remark);
        totalText = header.findViewById(R.id.tv_total);
        String type = supply ? "供货" : "补货";
        addressLayout.setLeftText(type + "地址");
        addressLayout.setRightHint(String.format("请输入%s地址(必填)", type));
        dateLayout.setLeftText(supply ? "供货日期" : "补货日期");
        // The date defaults to today and is sent as shown.
        dateLayout.setRightText(DateUtil.getCurrentDate());
        principalLayout.setLeftText("送货人");
        principalLayout.setRightHint("请输入送货人(必填)");
        telLayout.setRightHint("请输入送货人联系电话(必填)");

        // Supply prefills the request address; replenishment prefills the send address.
        addressLayout.setRightText(supply ? applyDetail.reqAddress : applyDetail.sendAddress);
        totalText.setText(String.format(Locale.getDefault(), "供货清单(%d)", getData().size()));
        remarkLayout.setRightGravity(Gravity.TOP);
        addHeaderView(header);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * 回收item时记录当前item的供货数量、清除供货数量引用
     */
    @Override
    public void onViewRecycled(BaseViewHolder helper) {
        super.onViewRecycled(helper);
        TableLinearLayout numLayout = helper.getView(R.id.tll_supplier_num);
        // Rows without a quantity view, such as the header, are skipped.
        if (numLayout != null) {
            int position = getContentPosition(helper);
            // The typed text is saved before the view is reused, and the live reference is dropped
            // so that submitAccept falls back to the saved text.
            supplierNums[position] = numLayout.getRightText();
            supplierLayouts[position] = null;
        }
    }

    @Override
    public void submitAccept() {
        // Address, deliverer and phone are checked in that order, with a toast and early return on
        // the first empty one. Date and remark are not checked.
        String address = addressLayout.getRightText();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast(String.format("请输入%s地址", supply ? "供货" : "补货"));
            return;
        }

        String user = principalLayout.getRightText();
        if (TextUtils.isEmpty(user)) {
            ToastUtils.showToast("请输入送货人");
            return;
        }
        String tel = telLayout.getRightText();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.showToast("请输入送货人联系电话");
            return;
        }

        int size = mData.size();
        final ArrayList<PurSupplyBean.PurSupplyItemBean> items = new ArrayList<>(size);
        double total = 0;
        for (int i = 0; i < size; i++) {
            PurApplyDetailBean.DetailListBean bean = mData.get(i);
            PurSupplyBean.PurSupplyItemBean item = new PurSupplyBean.PurSupplyItemBean();
            item.purchaseDetailId = bean.purchaseDetailId;
            // supplementNum is copied from the loaded line; only supplyNum comes from user input.
            item.supplementNum = bean.supplementNum;
            TableLinearLayout numLayout = supplierLayouts[i];
            // Bound rows are read from their live layout, because supplierNums is written only on
            // recycle; recycled rows use the saved text.
            item.supplyNum = NumberUtil.parseDoubleOrZero(numLayout != null ? numLayout.getRightText() : supplierNums[i]);
            total += item.supplyNum;
            items.add(item);
        }

        String type = supply ? "供货" : "补货";
        // For example, three blank or "0" rows give a total of 0 and open a confirmation dialog,
        // while a "2" in any row submits at once. The items list is final so the dialog listener
        // can submit it.
        if (total == 0) {
            MessageDialog.builder(mContext).setMessage("本次" + type + "数量全部为0，是否确定提交" + type + "？").
                    setPositiveListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            submitOrder(items, address, user, tel);
                        }
                    }).create().show();
        } else {
            submitOrder(items, address, user, tel);
        }
    }

    /**
     * Builds the request from the collected items and the header rows. Remark and date are read
     * here at send time, so an edit made while the dialog is open is included.
     */
    private void submitOrder(ArrayList<PurSupplyBean.PurSupplyItemBean> items, String address, String user, String tel) {
        PurSupplyBean supplyBean = new PurSupplyBean();
        supplyBean.supplyDetailList = items;
        supplyBean.purchaseId = applyDetail.purchaseId;
        supplyBean.sendAddress = address;
        supplyBean.sendUserName = user;
        supplyBean.sendDesc = remarkLayout.getRightText();
        supplyBean.sendMobile = tel;
        supplyBean.sendDate = dateLayout.getRightText();
        callback.submitAcceptance(supplyBean, applyDetail.planState);
    }
}
