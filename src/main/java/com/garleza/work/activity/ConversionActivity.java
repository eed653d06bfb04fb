package com.garleza.work.activity;

import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;
import com.garleza.work.model.bean.WorkResultBean;
import com.garleza.work.presenter.RegularApplyPresenter;
import com.garleza.work.view2.RegularApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 转正申请
 */
public class ConversionActivity extends BaseLoadActivity implements RegularApplyView {

    @BindView(R.id.tll_work_in_date)
    TableLinearLayout mTllWorkInDate;
    @BindView(R.id.tll_work_result)
    TableLinearLayout mTllWorkResult;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;

    private ApproverFlowView workflowHelper;
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    protected RegularApplyPresenter initPresenter() {
        return new RegularApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_conversion;
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        workflowHelper = new ApproverFlowView(this);
        workflowHelper.requestNodes(0, 2030360);
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClicked() {
        if (validateInput()) {
            WorkResultBean entity = new WorkResultBean();
            entity.setWorkInDate(mTllWorkInDate.getRightText());
            entity.setWorkResult(mTllWorkResult.getRightText());
            entity.setCompanyId(UserPrefs.getCompanyId());
            entity.setOrgId(UserPrefs.getOrgId());
            ((RegularApplyPresenter) presenter).submitRegularApply(entity, workflowHelper, mTakePhotoView.getValue(), menuName);
        }
    }

    private boolean validateInput() {
        if (TextUtils.isEmpty(mTllWorkInDate.getRightText())) {
            showErrorInfo("请选择入职日期");
            return false;
        }
        if (TextUtils.isEmpty(mTllWorkResult.getRightText())) {
            showErrorInfo("请输入工作成果");
            return false;
        }
        if (workflowHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    @Override
    public void uploadSuccess(Object id) {
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        ActivityLauncher.startDetail(this, ConversionDetailActivity.class, String.valueOf(id), 2030360);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (workflowHelper != null) {
            workflowHelper.release();
            workflowHelper = null;
        }
    }
}
