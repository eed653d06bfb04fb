/*
 * Main settings screen: it shows whether notifications are on, puts the app version on the upgrade
 * row, and routes taps to logout, notifications, about, upgrade and company screens. Company
 * actions go through ManagePresenter, whose callbacks land here. The notification state lives in
 * UserPrefs and is re-read whenever the screen becomes visible, so a toggle made in
 * MySettingMsgFragment shows on return.
 */
package com.garleza.my.setting.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;
import com.garleza.my.setting.bean.EmptyBean;
import com.garleza.my.setting.contract.CompanyEditContract;
import com.garleza.my.setting.activity.MyChangeCompanyActivity;
import com.garleza.my.setting.presenter.ManagePresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.update.UpdateManager;

public class MySettingFragment extends BaseMvpFragment<ManagePresenter> implements CompanyEditContract.CompanyEditView {

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.tv_update)
    TextView mTvUpdate;
    private UpdateManager updateManager;

    @Override
    protected void initViews() {
        // The submit button is reused as the logout button; its click calls quitCompany.
        mTvSubmit.setText("退出登录");
        updateState();

        mTvUpdate.setText(String.format("软件升级(%s)", AndroidUtils.getVersionName()));

        // The member list is loaded on entry and again after a main-company change comes back.
        presenter.loadMemberList();
        // the main company is chosen on its own screen; a change comes back under request code 1
        findViewByIdTyped(R.id.tv_main_company).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(activity, MyChangeCompanyActivity.class), 1);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_setting;
    }

    @Override
    protected ManagePresenter createPresenter() {
        return new ManagePresenter();
    }

    @OnClick(R.id.tv_submit)
    public void setLogoutClick() {
        presenter.quitCompany();
    }

    @OnClick(R.id.tv_state)
    public void openNoticeClick() {
        activity.startFragment(new MySettingMsgFragment());
    }

    @OnClick(R.id.tv_update)
    public void updateClick() {
        // The UpdateManager is created on the first tap and then reused, until onDestroyView
        // releases it.
        if (updateManager == null) {
            updateManager = new UpdateManager(activity);
            updateManager.setShowErrorToast(true);
        }
        updateManager.checkUpdate();
    }

    @OnClick(R.id.tv_about)
    void setAboutClick() {
        activity.startFragment(new AboutMeFragment());
    }

    @Override
    protected void onUserVisible() {
        // The views may not be bound when this runs, so updateState is skipped until mTvState
        // exists.
        if (mTvState != null)
            updateState();
    }

    private void updateState() {
        // The label and the tip follow the same preference: the tip is visible only while notices
        // are off.
        mTvState.setText(UserPrefs.isNoticeEnabled() ? "已开启" : "已关闭");
        if (UserPrefs.isNoticeEnabled()) {
            mTvTip.setVisibility(View.GONE);
        } else {
            mTvTip.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_creat_company)
    void setCreatClick() {
        // The tap only triggers loadManagerList; no screen is opened from here.
        presenter.loadManagerList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.loadMemberList();
            // Passing RESULT_OK on lets the activity hosting these settings report the change to
            // its own caller.
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onMessage(String message) {
        // The reply is a flag string: "1" opens the create-company form, "0" shows a
        // non-cancelable dialog saying the company limit is reached, and any other value does
        // nothing.
        if (TextUtils.equals(message, "1")) {
            activity.startFragment(new MyCreateCompanyFragment());
        } else if (TextUtils.equals(message, "0")) {
            MessageDialog.builder(activity)
                    .setMessage("您创建的公司数量已超过上限，无法创建新的公司")
                    .setNonCancelable(true)
                    .setPositiveButton("我知道了", null)
                    .create()
                    .show();
        }
    }

    @Override
    public void onEmptyLoaded(EmptyBean bean) {

    }

    @Override
    public void onComplete() {
        RouterUtils.postDefaultEvent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the update checker together with the view; a later tap creates a new one.
        if (updateManager != null) {
            updateManager.onDestroy();
            updateManager = null;
        }
    }
}
