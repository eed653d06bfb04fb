package com.garleza.work.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.work.R;
import com.garleza.work.model.bean.MyNeedApproveBean;

/**
 * 审批列表的一行：流程名称、摘要、发起人及部门、发起时间和审批状态。
 */
public class MyNeedApproveAdapter extends BaseEmptyAdapter<MyNeedApproveBean> {

    public MyNeedApproveAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyNeedApproveBean item) {
        helper.setText(R.id.tv_flow_name, item.getFlowName());
        helper.setText(R.id.tv_flow_subtitle, item.getFlowSubTitle());
        helper.setText(R.id.tv_create_user, item.getCreateUserName() + (item.getOrgName() == null ? "" : "  " + item.getOrgName()));
        helper.setText(R.id.tv_create_time, item.getCreateTime());
        helper.setText(R.id.tv_flow_state, item.getFlowStateName());
    }
}
