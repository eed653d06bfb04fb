/*
 * Lists approvals the user has already handled, filtered by an approval type and a search key.
 * Both filters live in the typeId and searchKey fields, which loadPage reads on every request, so
 * each filter change only has to set its field and call initLoadData to restart from the first
 * page. setupList requests the type list, wires the adapter and popup listeners, and posts this
 * Runnable to the main handler so the first load runs after setup returns. onDestroy removes that
 * post so run cannot fire after the activity is gone.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.ApprovePersonPopupWindow;
import com.garleza.work.R;
import com.garleza.work.adapter.MyNeedApproveAdapter;
import com.garleza.work.model.bean.MenuFlowBean;
import com.garleza.work.model.bean.MyNeedApproveBean;
import com.garleza.work.presenter.MyApproveListPresenter;
import com.garleza.work.view.WorkApproveTypePopupWindow;
import com.garleza.work.view2.ApproveTypeContract;

import java.util.ArrayList;
import java.util.List;

public class MyApprovedListActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, ApprovePersonPopupWindow.OnSearchListener, ApproveTypeContract.ApproveTypeView, WorkApproveTypePopupWindow.OnTypeSelectListener, Runnable {

    @BindView(R.id.atp_approve_type)WorkApproveTypePopupWindow mAtpApproveType;
    @BindView(R.id.app_approve_person)ApprovePersonPopupWindow   mAppApprovePerson;

    /**
     * Starting type filter. It is also copied into the menuId of the synthetic first entry built
     * in getTypesSuccess.
     */
    int    typeId    = 0;
    /**
     * Starts empty, so the first load is sent with an empty search key.
     */
    String searchKey = "";
    private MyNeedApproveAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_my_approved_list;
    }

    protected MyApproveListPresenter newPresenter() {
        return new MyApproveListPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        ((MyApproveListPresenter) presenter).loadApprovalTypes();
        // listAdapter is assigned only in getAdapter, so getAdapter must run before setupList or
        // this line throws a NullPointerException.
        listAdapter.setOnItemClickListener(this);
        mAtpApproveType.setOnItemClickListener(this);
        mAppApprovePerson.setOnSearchListenerListener(this);
        // Defers the first initLoadData to a later main-thread turn through run() instead of
        // calling it inside setupList.
        MainHandler.post(this);
    }

    @Override
    public void getTypesSuccess(List<MenuFlowBean> data) {
        // Builds a new list with one synthetic entry in front of the server types. While typeId is
        // still 0, the list is [entry with menuId 0, ...data] and setCheckId(0) marks that first
        // entry. Picking the entry later writes its menuId back into typeId.
        List<MenuFlowBean> list = new ArrayList<>();
        MenuFlowBean flowBean = new MenuFlowBean();
        flowBean.flowName = "全部类型";
        flowBean.menuId = typeId;
        list.add(flowBean);
        list.addAll(data);
        mAtpApproveType.setDatas(list);
        mAtpApproveType.setCheckId(typeId);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        listAdapter = new MyNeedApproveAdapter(R.layout.work_item_myneed_approvelist);
        listAdapter.setEmptyText("未查询到相关人员提交的审批");
        return listAdapter;
    }

    @Override
    protected void loadPage(int index) {
        ((MyApproveListPresenter) presenter).loadApprovals(index, typeId, searchKey);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((MyApproveListPresenter) presenter).openApproval(this, listAdapter.getData().get(position), 1);
    }

    @Override
    public void onSearch(String key) {
        // Replaces the previous key rather than adding to it, then restarts paging with both the
        // new key and the current typeId.
        searchKey = key;
        initLoadData();
    }

    @Override
    public void onItemClick(MenuFlowBean menuFlowBean) {
        // Keeps the current searchKey, so the type and the search filters combine on the next
        // load.
        typeId = menuFlowBean.menuId;
        initLoadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only for request code 1 with RESULT_OK and non-null data. Unlike
        // MyApplyForListActivity, it does not forward a result to its own caller.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                initLoadData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending post so a load cannot start after the activity has been destroyed.
        MainHandler.removeCallbacks(this);
    }
}
