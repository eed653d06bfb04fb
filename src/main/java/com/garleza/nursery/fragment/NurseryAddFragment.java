/*
 * Shows a form for a nursery base's name, address, area and manager. With no arguments it works in
 * add mode; when newInstance supplies a NurseryBasePageBean it works in edit mode. initViews fills
 * the form from the activity intent or from the bean, setSubmitClick checks it and passes
 * requestBean to the presenter's saveNurseryBase, and refreshData ends the flow. baseBean is the
 * shared mode switch: it sets the title and submit label, whether the manager row can be picked,
 * whether a base id is sent and how refreshData exits.
 */
package com.garleza.nursery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.model.util.UserPrefs;
import com.garleza.nursery.R;
import com.garleza.nursery.activity.NurseryAddOrRecordActivity;
import com.garleza.nursery.activity.NurseryMailListActivity;
import com.garleza.nursery.bean.NurseryBasePageBean;
import com.garleza.nursery.bean.NurseryInfoBean;
import com.garleza.nursery.contract.ApplyContract;
import com.garleza.nursery.presenter.NurseryBaseEditPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * Description :苗圃基地编辑
 */
public class NurseryAddFragment extends BaseMvpFragment implements ApplyContract.ApplyView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_address)
    TableLinearLayout mTllAddress;
    @BindView(R.id.tll_area)
    TableLinearLayout mTllArea;
    @BindView(R.id.tll_charge)
    TableLinearLayout mTllCharge;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private final int addType = 1;
    /**
     * Manager id sent with the request: the current user's id in add mode and the bean's id in
     * edit mode, replaced by any pick in onActivityResult.
     */
    private String managerId;

    private String baseId;
    private NurseryInfoBean requestBean;

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_fragment_add;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createAddPresenter();
    }

    /**
     * setSubmitClick casts presenter to NurseryBaseEditPresenter, so an override must return that
     * class or a subclass.
     */
    protected NurseryBaseEditPresenter createAddPresenter() {
        return new NurseryBaseEditPresenter();
    }


    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Add mode takes the title and base id from the starting intent and fixes the manager to
        // the logged-in account, so the picker icon is hidden.
        if (bundle == null) {
            mTitleView.setMiddleText(activity.getIntent().getStringExtra("titleName"));
            mTllCharge.setRightText(UserPrefs.getAccount());
            baseId = activity.getIntent().getStringExtra("nurseryBaseId");
            managerId = UserPrefs.getUserId();
            mTllCharge.setRightIconVisible(false);
        } else {
            // Edit mode fills every row from the bean and shows the manager icon, because
            // setChargeClick only opens the picker when baseBean is set.
            baseBean = (NurseryBasePageBean) bundle.getSerializable(NurseryAddOrRecordActivity.BASE_BEAN);
            mTitleView.setMiddleText("编辑");
            mTllName.setRightText(baseBean.nurseryName);
            mTllAddress.setRightText(baseBean.nurseryAddress);
            mTllArea.setRightText(baseBean.nurseryArea);
            mTllCharge.setRightText(baseBean.nurseryManager);
            managerId = baseBean.nurseryManagerId;
            mTllCharge.setRightIconVisible(true);
            mTvSubmit.setText("保存");
        }
    }

    /**
     * Needs requestBean from an earlier setSubmitClick. In edit mode the sent values are copied
     * onto baseBean, posted through EventBusUtil for NurseryManagerInfoFragment.onEventRefresh,
     * and the fragment is popped off the back stack. In add mode the activity finishes with
     * RESULT_OK.
     */
    @Override
    public void refreshData() {
        showErrorInfo(baseBean == null ? "新增成功" : "修改成功");
        activity.setResult(Activity.RESULT_OK);
        if (baseBean != null) {
            baseBean.nurseryName = requestBean.nurseryName;
            baseBean.nurseryAddress = requestBean.nurseryAddress;
            baseBean.nurseryArea = requestBean.nurseryArea;
            baseBean.nurseryManager = requestBean.nurseryManager;
            baseBean.nurseryManagerId = requestBean.nurseryManagerId;
            EventBusUtil.post(baseBean);
            activity.getSupportFragmentManager().popBackStack();
        } else {
            activity.finish();
        }
    }

    @OnClick(R.id.tv_submit)
    public void setSubmitClick() {
        // TextUtils.isEmpty treats null and "" alike; the first check that fails shows its message
        // and stops the submit.
        String nurseryName = mTllName.getRightText();
        if (TextUtils.isEmpty(nurseryName)) {
            showErrorInfo("请输入苗圃名称");
            return;
        }
        String nurseryAddress = mTllAddress.getRightText();
        if (TextUtils.isEmpty(nurseryAddress)) {
            showErrorInfo("请输入苗圃地址");
            return;
        }

        // Area and manager are optional and are sent as read, even when empty.
        requestBean = new NurseryInfoBean();
        requestBean.nurseryName = nurseryName;
        requestBean.nurseryAddress = nurseryAddress;
        requestBean.nurseryArea = mTllArea.getRightText();
        requestBean.nurseryManager = mTllCharge.getRightText();
        requestBean.nurseryManagerId = managerId;
        // Only edits carry nurseryBaseId, so an add request is sent without one.
        if (baseBean != null) {
            requestBean.nurseryBaseId = baseBean.nurseryBaseId;
        }

        ((NurseryBaseEditPresenter) presenter).saveNurseryBase(requestBean);
    }

    @OnClick(R.id.tll_charge)
    public void setChargeClick() {
        // Request code 1 matches the check in onActivityResult; in add mode a tap does nothing.
        if (baseBean != null) {
            startActivityForResult(new Intent(activity, NurseryMailListActivity.class), 1);
        }
    }

    /**
     * Null in add mode and set from the arguments in edit mode; every mode check in this class
     * tests it.
     */
    private NurseryBasePageBean baseBean;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that returns data replaces the manager; a cancel keeps the current
        // id and name.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            managerId = data.getStringExtra("nurseryManagerId");
            mTllCharge.setRightText(data.getStringExtra("nurseryManagerName"));
        }
    }

    /**
     * Arguments are always set here, so this fragment always runs in edit mode. initViews reads the
     * bean's fields, so it must be non-null.
     */
    public static NurseryAddFragment newInstance(NurseryBasePageBean basePageBean) {
        NurseryAddFragment fragment = new NurseryAddFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(NurseryAddOrRecordActivity.BASE_BEAN, basePageBean);
        fragment.setArguments(bundle);
        return fragment;
    }
}
