/*
 * Shows a read-only list of a purchase request's detail lines. Each row shows the item name and
 * its requested/supplied, accepted, still-to-supplement, returned and supplemented counts, each
 * formatted by NumberUtil.formatPlain and followed by the unit.
 */
package com.garleza.purchase.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.base.util.NumberUtil;

/**
 * @Description 采购申请详情中的清单，与供货信息不同，不需要通过Header动态设置内容
 */

public class SupplierOrderDetailAdapter extends BaseEmptyAdapter<PurApplyDetailBean.DetailListBean> {

    public SupplierOrderDetailAdapter() {
        super(R.layout.pur_item_supplier_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurApplyDetailBean.DetailListBean bean) {

        helper.setText(R.id.tv_detail_name, bean.itemName);
        // Requested and supplied share one label separated by "/"; for example, with reqNum 10,
        // supplyNum 4 and unit "箱", the row reads 需求/已供：10/4箱 when formatPlain renders them as 10
        // and 4.
        helper.setText(R.id.tv_detail_num, "需求/已供：" + NumberUtil.formatPlain(bean.reqNum) + "/" + NumberUtil.formatPlain(bean.supplyNum) + bean.unitName);
        helper.setText(R.id.tv_accept_num, "已验：" + NumberUtil.formatPlain(bean.acceptanceNum) + bean.unitName);
        helper.setText(R.id.tv_add_num, "需补：" + NumberUtil.formatPlain(bean.reqSupplementNum) + bean.unitName);
        helper.setText(R.id.tv_return_num, "已退：" + NumberUtil.formatPlain(bean.returnNum) + bean.unitName);
        helper.setText(R.id.tv_repair_num, "已补：" + NumberUtil.formatPlain(bean.supplementNum) + bean.unitName);

    }
}
