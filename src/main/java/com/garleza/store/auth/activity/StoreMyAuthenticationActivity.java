/*
 * Shows the personal and company auth states and reacts to taps on each. Loading is driven by the
 * needRefresh flag: initViews, an AuthChangedEvent or an OK result sets it, and onResume then
 * posts this activity as a Runnable whose run asks the presenter to load. The presenter answers
 * through initPersonalAuthState and initCompanyAuthState, which store the state and restyle the
 * matching label. A tap branches on the stored state: 0 opens the form for a result, 1 shows a
 * notice that the review is in progress, 3 shows the failure dialog and 2 shows the info dialog.
 * onDestroy unregisters from the event bus and removes any pending post.
 */
package com.garleza.store.auth.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.auth.contract.AuthStateContract;
import com.garleza.store.auth.dialog.StoreAuthErrorDialog;
import com.garleza.store.auth.dialog.StoreCompanyAuthInfoDialog;
import com.garleza.store.auth.dialog.StorePersonalAuthInfoDialog;
import com.garleza.store.auth.presenter.AuthStatePresenter;
import com.garleza.store.my.info.AuthChangedEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 我的认证页面
 */

public class StoreMyAuthenticationActivity extends BaseLoadActivity<AuthStatePresenter> implements
        AuthStateContract.AuthStateView, Runnable {

    @BindView(StoreResourceIds.id.tv_personal_auth)
    TextView mTvPersonalAuth;
    @BindView(StoreResourceIds.id.tv_company_auth)
    TextView mTvCompanyAuth;

    //个人认证状态
    private int personalAuthState = -1;
    //企业认证状态
    private int companyAuthState = -1;
    //请求码
    public static final int REQUEST_CODE = 1;
    /**
     * True means the auth states should be reloaded on the next onResume.
     */
    private boolean needRefresh ;

    @Override
    protected AuthStatePresenter createPresenter() {
        return new AuthStatePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // Loading goes through the main handler rather than a direct call; onDestroy removes
            // any post still waiting.
            MainHandler.post(this);
        }
    }

    @Override
    protected void initViews() {
        // Registration here is paired with unregistration in onDestroy; needRefresh makes the
        // first onResume load the states.
        EventBusUtil.register(this);
        needRefresh = true;
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_my_authentication;
    }

    @OnClick(StoreResourceIds.id.tv_personal_auth)
    void personalAuthClick() {
        if (personalAuthState == 0) {
            //没有认证   进入填写个人信息页面
            Intent intent = new Intent(this, StorePersonalAuthActivity.class);
            // Both forms use the same request code; an OK result leads to a reload.
            startActivityForResult(intent, REQUEST_CODE);
        } else if (personalAuthState == 1) {
            //正在审核中
            showErrorInfo("认证正在审核中，请等待...");
        } else if (personalAuthState == 3) {
            //审核失败
            StoreAuthErrorDialog dialog = StoreAuthErrorDialog.newInstance(1);
            dialog.showDialog(this);
        } else if (personalAuthState == 2) {
            //审核成功
            StorePersonalAuthInfoDialog dialog = new StorePersonalAuthInfoDialog();
            dialog.showDialog(this);
        }
    }

    @OnClick(StoreResourceIds.id.tv_company_auth)
    void companyAuthClick() {
        if (companyAuthState == 0) {
            //没有认证   进入填写企业信息页面
            Intent intent = new Intent(this, StoreCompanyAuthActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        } else if (companyAuthState == 1) {
            //正在审核中
            showErrorInfo("认证正在审核中，请等待...");
        } else if (companyAuthState == 3) {
            //认证未通过  弹出对话框
            StoreAuthErrorDialog dialog = StoreAuthErrorDialog.newInstance(2);
            dialog.showDialog(this);
        } else if (companyAuthState == 2) {
            //审核成功
            StoreCompanyAuthInfoDialog dialog = new StoreCompanyAuthInfoDialog();
            dialog.showDialog(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(AuthChangedEvent event) {
        // Only sets the flag; the reload happens on the next onResume. This activity also receives
        // the event it posts itself in onActivityResult.
        needRefresh = true;
    }

    @Override
    public void initPersonalAuthState(int result) {
        personalAuthState = result;
        // Only the personal callback clears the flag; the company callback leaves it as it is.
        needRefresh = false;
        applyAuthState(mTvPersonalAuth, personalAuthState);
    }

    @Override
    public void initCompanyAuthState(int result) {
        companyAuthState = result;
        applyAuthState(mTvCompanyAuth, companyAuthState);
    }

    /**
     * Unknown states such as -1 match no case and keep an empty label in blue; state 3, for
     * example, gives "认证失败" in the refuse color.
     */
    private void applyAuthState(TextView view, int authState) {
        String label = "";
        int textColor = ViewUtils.getColorById((StoreResourceIds.color.ui_blue));

        switch (authState) {
            case 1:
                label = "人工审核中...";
                textColor = ViewUtils.getColorById(StoreResourceIds.color.rules_type_employee);
                break;
            case 2:
                label = "已认证";
                textColor = ViewUtils.getColorById(StoreResourceIds.color.ui_gray_9a);
                break;
            case 0:
                label = "未认证";
                textColor = ViewUtils.getColorById(StoreResourceIds.color.ui_blue);
                break;
            case 3:
                label = "认证失败";
                textColor = ViewUtils.getColorById(StoreResourceIds.color.ui_approval_refuse);
                break;
        }

        view.setText(label);
        view.setTextColor(textColor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // Removing the posted Runnable keeps a pending run from reaching the presenter after
        // destroy.
        MainHandler.removeCallbacks(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Android delivers the result before onResume, so the flag set here makes that
                    // onResume reload; the event tells other subscribers that the auth state
                    // changed.
                    needRefresh = true;
                    EventBusUtil.post(new AuthChangedEvent());
                }
                break;
        }
    }

    @Override
    public void run() {
        // Guards against the presenter being absent when the posted run executes.
        if (presenter != null) {
            presenter.loadAuthState();
        }
    }
}
