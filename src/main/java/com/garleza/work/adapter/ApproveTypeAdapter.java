package com.garleza.work.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.work.R;
import com.garleza.work.model.bean.MenuFlowBean;

import java.util.List;

/**
 * 审批类型筛选：每个流程一格，选中的流程显示勾选图标。
 */
public class ApproveTypeAdapter extends BaseQuickAdapter<MenuFlowBean, BaseViewHolder> {

    /**
     * menuId of the checked flow; 0 until setCheckId is called.
     */
    int checkId;

    public ApproveTypeAdapter(@LayoutRes int layoutResId, @Nullable List<MenuFlowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuFlowBean item) {
        helper.setText(R.id.item_text_approve_type, item.flowName);
        helper.getView(R.id.item_img_approve_type).setVisibility(checkId == item.menuId ? View.VISIBLE : View.GONE);
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
        notifyDataSetChanged();
    }
}
