/*
 * Lets the user pick one role and returns it to the caller. The caller launches it with an org id,
 * which getAdapter reads and hands to SelectRoleAdapter, while loadPage loads the roles through
 * ContactsGroupPresenter. Submit requires a selected name and then returns projectId and
 * projectName with RESULT_OK. Adding a role opens SelectMenuActivity. The list reloads whenever a
 * ContactsEmptyBean is posted on EventBus, which is registered in setupList and unregistered in
 * onDestroy.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.contacts.ContactsResources.ContactsIds;
import com.garleza.contacts.ContactsResources.ContactsLayouts;
import com.garleza.contacts.adapter.SelectRoleAdapter;
import com.garleza.contacts.contract.ContactsRefreshContract;
import com.garleza.contacts.presenter.ContactsGroupPresenter;
import com.garleza.contacts.model.bean.ContactsEmptyBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述 选择角色
 */

public class SelectRoleActivity extends BaseListActivity implements ContactsRefreshContract.ContactsRefreshView {

    @BindView(ContactsIds.tv_submit)
    TextView mTvSubmit;
    private SelectRoleAdapter roleAdapter;

    @Override
    protected int getLayoutId() {
        return ContactsLayouts.contacts_activity_select_role;
    }


    public static void startActivityForResult(Activity context, int requestCode, String orgId) {
        Intent intent = new Intent(context, SelectRoleActivity.class);
        // The "ID" key must match the extra read in getAdapter.
        intent.putExtra("ID", orgId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void setupList() {
        mTvSubmit.setText("确定");
        // Pull-to-refresh is turned off; reloads come only from setupList and the refreshRole
        // event.
        refreshLayout.setEnabled(false);
        // Pairs with the unregister in onDestroy; without it, refreshRole would never receive
        // events.
        EventBusUtil.register(this);
        onRefresh();
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        String orgId = getIntent().getStringExtra("ID");
        roleAdapter = new SelectRoleAdapter(orgId);
        return roleAdapter;
    }

    @Override
    protected void loadPage(int page) {
        ((ContactsGroupPresenter) presenter).loadGroups();
    }


    protected ContactsGroupPresenter createPresenter() {
        return new ContactsGroupPresenter();
    }


    @OnClick(ContactsIds.tv_add_role)
    public void addRole() {
        // Started without a result, so the list refresh relies on the ContactsEmptyBean event
        // instead.
        startActivity(new Intent(this, SelectMenuActivity.class));
    }

    @OnClick(ContactsIds.tv_submit)
    public void submit() {
        String projectId = roleAdapter.getSelectedId();
        String projectName = roleAdapter.getSelectedName();
        // Only the name is checked, so a selection with a name but an empty id is still returned.
        if (TextUtils.isEmpty(projectName)) {
            showErrorInfo("请选择角色");
        } else {
            Intent intent = new Intent();
            intent.putExtra("projectId", projectId);
            intent.putExtra("projectName", projectName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 提交完成
     * */
    public void submitFinish() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRole(ContactsEmptyBean event) {
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed activity.
        EventBusUtil.unregister(this);
    }
}
