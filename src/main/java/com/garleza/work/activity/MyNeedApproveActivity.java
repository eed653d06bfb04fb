/*
 * Shows the list of approvals waiting on the current user, a header with their total, and two
 * buttons that open the approved and submitted lists. Each onResume posts this Runnable so run
 * calls initLoadData, and the presenter reports the count back through getListSuccess. A result
 * with request code 1 from either the submitted list or an approval screen triggers another
 * reload. onDestroy removes any pending post.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;
import com.garleza.work.ApprovalNavigator;
import com.garleza.work.R;
import com.garleza.work.adapter.MyNeedApproveAdapter;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.presenter.ApplyListPresenter;
import com.garleza.work.view2.ApplyListContract;

public class MyNeedApproveActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, ApplyListContract.ApplyListView, Runnable {

    private MyNeedApproveAdapter listAdapter;
    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.tv_need_approve_num)TextView mTvNeedApproveNum;

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_my_need_approve;
    }

    protected ApplyListPresenter newPresenter() {
        return new ApplyListPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts on every resume, so each return to the foreground reloads the list once on a later
        // main-thread turn.
        MainHandler.post(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyNeedApproveBean item = listAdapter.getItem(position);
        String id = item.getDataPkId();
        // The true flag selects the approving mode, unlike the false flag used by the submitted
        // list. Request code 1 returns to onActivityResult here.
        ApprovalNavigator.startApproval(this,item.getMenuId(),id,item.getNodeInstanceId(),true,1);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Created once and then reused, so repeated getAdapter calls return the same instance with
        // the click listener already set.
        if (listAdapter == null) {
            listAdapter = new MyNeedApproveAdapter(R.layout.work_item_myneed_approvelist);
            listAdapter.setOnItemClickListener(this);
        }
        return listAdapter;
    }

    @Override
    protected void loadPage(int index) {
        ((ApplyListPresenter) presenter).loadApplyList(index);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @OnClick(R.id.tv_my_approved)
    void myApprovedClick() {
        // Started without a result, so this list refreshes afterwards only through the reload
        // posted in onResume.
        startActivity(new Intent(this, MyApprovedListActivity.class));
    }

    @OnClick(R.id.tv_my_apply_for)
    void myApplyForClick() {
        // Request code 1 matters here: MyApplyForListActivity forwards its data with RESULT_OK,
        // which lets onActivityResult below reload this list.
        startActivityForResult(new Intent(this, MyApplyForListActivity.class), 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void getListSuccess(int total) {
        // Example: a total of 5 fills the %d slot, giving the label followed by (5) in full-width
        // brackets.
        mTvNeedApproveNum.setText(String.format("待我审批（%d）", total));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both this screen's approval screens and the submitted list return under code 1. Data
        // must be non-null for a reload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                initLoadData();
            }
        }
    }
}
