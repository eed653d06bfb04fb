/*
 * Shows the detail screen for one nursery base, reading the base bean from the activity intent and
 * caching its id, name and state for the action buttons. Entry, exit and disposal registration
 * open NurseryManagerActivity with codes 0, 1 and 3. The matching record buttons open
 * NurseryMyRecordFragment with the same codes, and the edit button opens NurseryAddFragment in
 * edit mode. After an edit, onEventRefresh replaces the cached bean and fields, so the buttons act
 * on the saved values. Without a bean in the intent the cached fields stay unset and no event
 * subscription is made.
 */
package com.garleza.nursery.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.util.UserPrefs;
import com.garleza.nursery.R;
import com.garleza.nursery.activity.NurseryAddOrRecordActivity;
import com.garleza.nursery.activity.NurseryManageTypeActivity;
import com.garleza.nursery.activity.NurseryManagerActivity;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.nursery.contract.ViewContract;
import com.garleza.nursery.presenter.NurseryDefaultPresenter;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 苗圃基地详情
 */
public class NurseryManagerInfoFragment extends BaseMvpFragment implements ViewContract {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_submit)
    TextView mSubmit;

    /**
     * Copied from the bean; a value of 0 makes seEnterClick refuse entry registration.
     */
    private int state;
    private String baseName;
    private String baseId;
    private NurseryBasePageBean baseBean;

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_fragment_manager_info;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createInfoPresenter();
    }

    protected NurseryDefaultPresenter createInfoPresenter() {
        return new NurseryDefaultPresenter();
    }

    @Override
    protected void initViews() {
        // Registration with EventBusUtil happens only when a bean is present.
        baseBean = (NurseryBasePageBean) activity.getIntent().getSerializableExtra(NurseryAddOrRecordActivity.BASE_BEAN);
        if (baseBean != null) {
            baseId = baseBean.nurseryBaseId;
            baseName = baseBean.nurseryName;
            state = baseBean.state;
            mSubmit.setText("编辑基地");
            EventBusUtil.register(this);
            refreshEditVisibility();
        }
    }

    private void refreshEditVisibility() {
        // The edit button is shown to the base's manager or to any user that UserPrefs reports as
        // verified, and hidden from everyone else.
        if (TextUtils.equals(baseBean.nurseryManagerId, UserPrefs.getUserId()) || UserPrefs.isUserVerified()) {
            mSubmit.setVisibility(View.VISIBLE);
        } else {
            mSubmit.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_submit)
    public void setEditClick() {
        // Opens the form NurseryAddFragment also uses for adds, filled from the cached bean.
        activity.startFragment(NurseryAddFragment.newInstance(baseBean));
    }

    /**
     * 入圃登记
     */
    @OnClick(R.id.tv_enter)
    public void seEnterClick() {
        if (baseBean != null) {
            // Only entry is blocked by a state of 0; the exit and disposal handlers below have no
            // state check.
            if (state == 0) {
                showErrorInfo("基地已停用");
                return;
            }
            // The fourth argument is the operation code shared with the record buttons: 0 entry, 1
            // exit, 3 disposal.
            NurseryManagerActivity.startActivity(activity, baseName, baseId, 0, 1);//入圃类型
        }
    }

    /**
     * 出圃登记
     */
    @OnClick(R.id.tv_out)
    public void seOutClick() {
        if (baseBean != null) {
            NurseryManagerActivity.startActivity(activity, baseName, baseId, 1, 1);
        }
    }

    /**
     * 处置登记
     */
    @OnClick(R.id.tv_manage)
    public void seManageClick() {
        if (baseBean != null) {
            NurseryManagerActivity.startActivity(activity, baseName, baseId, 3, 1);
        }
    }

    /**
     * 入圃记录
     */
    @OnClick(R.id.tv_enter_record)
    public void seEnterRecordClick() {
        if (baseBean != null) {
            // The last argument becomes NurseryMyRecordFragment's applyType, the same code the
            // registration buttons use.
            activity.startFragment(NurseryMyRecordFragment.newInstance("入圃记录", baseId, 0));
        }
    }

    /**
     * 出圃记录
     */
    @OnClick(R.id.tv_out_record)
    public void seOutRecordClick() {
        if (baseBean != null) {
            activity.startFragment(NurseryMyRecordFragment.newInstance("出圃记录", baseId, 1));
        }
    }

    /**
     * 处置记录
     */
    @OnClick(R.id.tv_manage_record)
    public void seManageRecordClick() {
        if (baseBean != null) {
            activity.startFragment(NurseryMyRecordFragment.newInstance("处置记录", baseId, 3));
        }
    }

    /**
     * 种类设置
     */
    @OnClick(R.id.tv_type)
    public void setTypeClick() {
        Intent intent = new Intent(activity, NurseryManageTypeActivity.class);
        // Sends the cached id, which is null if no bean was loaded.
        intent.putExtra("nurseryBaseId", baseId);
        startActivity(intent);
    }

    /**
     * Runs on the main thread because it changes view visibility. The bean, baseId, baseName,
     * state and button are all refreshed from the posted bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(NurseryBasePageBean basePageBean) {
        baseBean = basePageBean;
        baseId = basePageBean.nurseryBaseId;
        baseName = basePageBean.nurseryName;
        state = basePageBean.state;
        refreshEditVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews, so a destroyed fragment stops receiving bean
        // updates.
        EventBusUtil.unregister(this);
    }
}
