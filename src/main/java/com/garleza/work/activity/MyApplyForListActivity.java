/*
 * Shows the current user's own submitted approvals in a paged list and opens a tapped item's
 * approval screen in its non-approving mode. The presenter comes from newPresenter, but loadPage
 * casts the shared presenter field back to PendingApproveListPresenter, so any subclass override
 * must still return that type. Approval results come back under request code 1, which triggers a
 * reload that is also passed on to this activity's caller.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.work.ApprovalNavigator;
import com.garleza.work.R;
import com.garleza.work.adapter.MyNeedApproveAdapter;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.presenter.PendingApproveListPresenter;
import com.garleza.work.view2.ApproveListContract;

public class MyApplyForListActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, ApproveListContract.ApproveListView {


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        titleView.setMiddleText("我的申请");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the activity returns to the foreground, not only
        // when it is first created.
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        MyNeedApproveAdapter adapter = new MyNeedApproveAdapter(R.layout.work_item_myneed_approvelist);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int index) {
        ((PendingApproveListPresenter) presenter).loadPendingApprovals(index);
    }

    protected PendingApproveListPresenter newPresenter() {
        return new PendingApproveListPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyNeedApproveBean item = (MyNeedApproveBean) adapter.getItem(position);
        // The adapter may give null for a position with no item, so nothing is opened in that
        // case.
        if (item != null) {
            // The false flag selects the non-approving mode. Request code 1 is the value
            // onActivityResult checks for.
            ApprovalNavigator.startApproval(this,item.getMenuId(),item.getDataPkId(),item.getNodeInstanceId(),false,1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload needs request code 1, RESULT_OK and non-null data. The same data is then set as
        // this activity's own result, so MyNeedApproveActivity, which opens this screen with code
        // 1, reloads as well.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                initLoadData();
                setResult(RESULT_OK, data);
            }
        }
    }
}
