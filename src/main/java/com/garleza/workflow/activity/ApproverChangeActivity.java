/*
 * Lets the user pick an approver from a paged list and returns the picked item to the caller.
 * Intent extras read in onCreate choose the mode: role-only mode, or a searchable user list. The
 * presenter loads each page through loadPage, using the role id, mode, search keyword and filter
 * flag. A tap either rejects a user who is already chosen, or sends the item back under "bean"
 * with RESULT_OK and closes.
 */
package com.garleza.workflow.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.adapter.ApproverChangeAdapter;
import com.garleza.workflow.approval.ApproverListPresenter;
import com.garleza.workflow.bean.ApproverChangeItemBean;
import com.garleza.workflow.contract.ApproveContract;

import java.util.ArrayList;

public class ApproverChangeActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ApproveContract.ApproveView {

    private String roleId;

    private ArrayList<String> selectedIds;

    private ApproverChangeAdapter adapter;

    private String searchKeyword;

    //仅显示角色列表
    private boolean roleOnly;

    private boolean filterFlag = false;

    @Override
    protected MvpPresenter createPresenter() {
        return createChangePresenter();
    }

    @Override
    protected int getLayoutId() {
        return WorkflowResources.layout.workflow_activity_approvalchange;
    }

    /**
     * Protected factory so a subclass can supply its own ApproverListPresenter subtype; loadPage
     * casts the presenter to this type, so the cast stays valid either way.
     */
    protected ApproverListPresenter createChangePresenter() {
        return new ApproverListPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The extras are read before super.onCreate so that roleOnly already holds its final value
        // when initViews and getAdapter read it.
        roleId = intent.getStringExtra("roleId");
        selectedIds = intent.getStringArrayListExtra("ID");
        filterFlag = getIntent().getBooleanExtra("filterFlag", false);
        // Role-only mode needs a role id and no list of already chosen ids. For example, roleId
        // "r1" with no "ID" extra gives true; roleId "r1" with an "ID" list gives false; an empty
        // roleId always gives false.
        roleOnly = !TextUtils.isEmpty(roleId) && selectedIds == null;

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The search bar is only inflated from its ViewStub outside role-only mode, so role lists
        // have no search.
        if (!roleOnly) {
            initSearchView();
        }

        initLoadData();
    }

    /**
     * 初始化搜索栏
     */
    private void initSearchView() {
        ViewStub vs = (ViewStub) findViewById(WorkflowResources.id.vs_search);
        View searchLayout = vs.inflate();

        SearchView searchView = (SearchView) searchLayout.findViewById(WorkflowResources.id.query);
        searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
            @Override
            public void onSearchClick(String keyword) {
                // The keyword is kept in a field so that every later page request made by loadPage
                // carries it, not only the first reload.
                searchKeyword = keyword;
                initLoadData();
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // "approveChoose" is the id of the currently chosen approver. When it is absent, the
        // adapter shows no department line and no check mark.
        String chooseId = getIntent().getStringExtra("approveChoose");
        adapter = new ApproverChangeAdapter(chooseId, roleOnly);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupList() {
    }

    @Override
    protected void loadPage(int pageNum) {
        ((ApproverListPresenter) presenter).loadApprovers(roleId, pageNum, roleOnly, searchKeyword, filterFlag);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // This reads from the adapter field, not from the listener's adapter parameter.
        ApproverChangeItemBean changeItemBean = this.adapter.getItem(position);

        //已经选择的审批人改变审批人的时候 不可再选择已经选了的审批人
        if (selectedIds != null && selectedIds.contains(changeItemBean.userId)) {
            // The activity stays open after this error so the user can pick someone else.
            showErrorInfo("审批人重复，请重新选择");
        } else {
            // The caller gets the whole item, not just its id, under the "bean" extra.
            Intent intent = new Intent();
            intent.putExtra("bean", changeItemBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }
}
