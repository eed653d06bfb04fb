/*
 * Lists the items of a plan order; tapping a row opens a detail dialog for that item, and in
 * editable mode each row shows a delete icon that removes it from the list.
 */
package com.garleza.purchase.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.purchase.bean.PurPlanOrderDetailBean;
import com.garleza.purchase.dialog.PurOrderDetailDialog;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class PlanOrderDetailAdapter extends BaseEmptyAdapter<PurPlanOrderDetailBean>
{
    private boolean editable;

    public PlanOrderDetailAdapter(boolean editable)
    {
        super(R.layout.pur_item_order_detail);
        this.editable = editable;

        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Only clicks on the delete icon remove the row at the clicked data position.
                if (view.getId() == R.id.iv_del)
                    adapter.remove(position);
            }
        });

        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                PurOrderDetailDialog dialog = new PurOrderDetailDialog();
                Bundle bundle = new Bundle();
                // The item must be Parcelable and the row's context an Activity, since both are
                // cast; the dialog gets the item under the key bean.
                bundle.putParcelable("bean", (Parcelable) getItem(position));
                dialog.setArguments(bundle);
                dialog.showDialog((Activity) view.getContext());
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, PurPlanOrderDetailBean item)
    {
        helper.setText(R.id.tv_detail_name, item.itemName);
        // Editable rows use a shorter quantity label; the amount is followed by a space and the
        // unit.
        helper.setText(R.id.tv_detail_num, (editable ? "数量：" : "要货数量：") + NumberUtil.formatPlain(item.reqNum) + " " + item.unitName);
        helper.setText(R.id.tv_detail_type, "类型：" + item.itemTypeName);
        if (editable)
        {
            // setGone with true makes the icon visible, and registering it sends taps to the
            // child-click listener.
            helper.setGone(R.id.iv_del, true);
            helper.addOnClickListener(R.id.iv_del);
        }
    }

}
