/*
 * Shows a purchase request. The header binds the plan's project, requested date and address,
 * nature and supplier from purchasePlanVo, plus a count of detail lines. Each row shows one
 * requested item's fields with a three-column grid of its images.
 */
package com.garleza.purchase.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.purchase.bean.PurReceiptBean;
import com.garleza.resource.R;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.views.ExpandGridView;

public class RequestInfoAdapter extends BaseInfoAdapter<PurReceiptBean.PurDetailItemBean>
{

    public RequestInfoAdapter()
    {
        super(R.layout.pur_item_request_info, R.layout.pur_layout_request_info_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurReceiptBean.PurDetailItemBean item)
    {
        helper.setText(R.id.tv_name, item.itemName);
        bindText(helper.getView(R.id.tll_goods), item.itemTypeName);
        bindText(helper.getView(R.id.tll_model), item.specModel);
        bindNumber(helper.getView(R.id.tll_num), item.reqNum);
        bindText(helper.getView(R.id.tll_unit), item.unitName);
        bindText(helper.getView(R.id.tll_require), item.qualityRequire);

        // The grid's adapter is replaced on every bind and uses the context stored by
        // setHeaderData, so the header should be set before rows bind.
        ExpandGridView gridView = (ExpandGridView) helper.getView(R.id.gridview);
        gridView.setNumColumns(3);
        gridView.setAdapter(new ImagePreviewAdapter(context, item.imgList));
    }

    @Override
    protected void bindHeader(View view, PurReceiptBean bean)
    {
        // purchasePlanVo must be non-null, since each field is read from it directly.
        PurReceiptBean.PurPlanInfoBean purchasePlanVo = bean.purchasePlanVo;

        bindTextById(R.id.tl_object_name, purchasePlanVo.projectName);
        bindTextById(R.id.tl_enquiry_time, purchasePlanVo.reqDate);
        bindTextById(R.id.tl_enquiry_address, purchasePlanVo.reqAddress);
        bindTextById(R.id.tl_pur_nature, purchasePlanVo.natureTypeName);
        bindTextById(R.id.tl_supply_people, purchasePlanVo.supplyUserName);

        bindFormattedById(R.id.tv_pur_size, "采购明细(%d)", bean.detailList.size());
    }
}
