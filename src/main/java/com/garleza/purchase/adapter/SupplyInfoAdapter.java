/*
 * Shows a supply or replenishment record read-only. BaseInfoAdapter binds the header from a
 * PurReceiptBean (address, date, deliverer, phone, remark, item count) and one row per item with
 * its sent quantity and unit. The supply flag changes only the quantity label and the list title.
 */
package com.garleza.purchase.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;

/**
 * @Description 供货信息 | 补货信息
 */

public class SupplyInfoAdapter extends BaseInfoAdapter<PurReceiptBean.PurReplenishItemBean> {

    private boolean supply;

    public SupplyInfoAdapter(boolean supply) {
        super(R.layout.pur_item_supply_info, R.layout.pur_layout_supply_info_head);
        this.supply = supply;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReceiptBean.PurReplenishItemBean item) {
        helper.setText(R.id.tv_name, item.itemName);
        // Only replenishment relabels the quantity row; supply keeps the label from the layout.
        if (!supply) {
            ((TableLinearLayout) helper.getView(R.id.tll_num)).setLeftText("补货数量：");
        }
        bindNumberWithUnit(helper.getView(R.id.tll_num), item.sendNum, item.unitName);
    }

    @Override
    protected void bindHeader(View view, PurReceiptBean bean) {
        bindTextById(R.id.tll_address, bean.sendAddress);
        // Keeps the part before the first space, which drops a time part if one follows; a value
        // with no space is kept whole.
        bindTextById(R.id.tll_time, bean.sendDate.split(" ")[0]);
        bindTextById(R.id.tll_user_name, bean.sendUser);
        bindTextById(R.id.tll_phone, bean.sendMobile);
        bindTextById(R.id.tll_remark, bean.sendDesc);
        // The count comes from the size of supplyReplenishmentVos, and the title wording follows
        // the supply flag.
        bindFormattedById(R.id.tv_size, supply ? "供货清单(%d)" : "补货清单(%d)", bean.supplyReplenishmentVos.size());
    }
}
