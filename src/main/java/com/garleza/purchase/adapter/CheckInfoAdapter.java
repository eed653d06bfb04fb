/*
 * Shows a delivery's acceptance record: the header carries the delivery description, its attached
 * images and a count of accepted lines, and each row shows one item's name with four quantities,
 * each followed by the item's unit.
 */
package com.garleza.purchase.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.resource.R;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.ExpandGridView;

public class CheckInfoAdapter extends BaseInfoAdapter<PurReceiptBean.PurAcceptanceItemBean>
{
    public CheckInfoAdapter()
    {
        super(R.layout.pur_item_check_info, R.layout.pur_layout_check_info_head);
    }

    @Override
    protected void bindHeader(View view, PurReceiptBean bean)
    {
        bindTextById(R.id.tll_info, bean.sendDesc);

        ExpandGridView gridView = (ExpandGridView) view.findViewById(R.id.gridview);
        // The grid uses the context that setHeaderData stored before it called bindHeader.
        gridView.setAdapter(new ImagePreviewAdapter(context, bean.fileList));

        bindFormattedById(R.id.tv_pur_size, "验收清单(%d)", bean.purchaseAcceptanceDetailsVos.size());
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReceiptBean.PurAcceptanceItemBean item)
    {
        helper.setText(R.id.tv_name, item.itemName);
        // Each quantity is shown as the formatted number, one space and the unit name, in the
        // row's right-hand text.
        bindNumberWithUnit(helper.getView(R.id.tll_furnish_num), item.sendNum, item.unitName);
        bindNumberWithUnit(helper.getView(R.id.tll_verify_num), item.acceptanceNum, item.unitName);
        bindNumberWithUnit(helper.getView(R.id.tll_return_num), item.returnNum, item.unitName);
        bindNumberWithUnit(helper.getView(R.id.tll_supply_num), item.increaseNum, item.unitName);
    }
}
