package com.garleza.jobplacement.problemreport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.jobplacement.R;
import com.garleza.jobplacement.bean.ProblemType;
import com.garleza.jobplacement.problemreport.contract.ProblemContract;
import com.garleza.jobplacement.problemreport.presenter.ProblemTypePresenter;
import com.garleza.model.bean.ProblemUploadFormBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

//工作问题上报
public class ProblemUploadActivity extends BaseLoadActivity implements ProblemContract.TypeView {

    TitleView mTitleView;
    TableLinearLayout mTllProblemType;
    TableLinearLayout mTllProblemContent;
    TakePhotoView mTakePhotoView;
    TextView mTvSubmit;

    private ApproverFlowView approvalPicker;
    private List<ProblemType> problemTypes;
    private ProblemType selectedType;
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return new ProblemTypePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.job_activity_problem_upload;
    }

    @Override
    protected void initViews() {
        mTitleView = (TitleView) findViewById(R.id.titleView);
        mTllProblemType = (TableLinearLayout) findViewById(R.id.tll_problem_type);
        mTllProblemContent = (TableLinearLayout) findViewById(R.id.tll_problem_content);
        mTakePhotoView = (TakePhotoView) findViewById(R.id.take_photo_view);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        menuName = getIntent().getStringExtra("menuName");
        mTitleView.setMiddleText(menuName);
        approvalPicker = new ApproverFlowView(this);
        approvalPicker.requestNodes(0.0, 2020300);
        mTllProblemType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypes();
            }
        });
        ((ProblemTypePresenter) presenter).loadProblemTypes();
    }

    @Override
    public void upDateType(List<ProblemType> problemType) {
        problemTypes = problemType;
    }

    private void showTypes() {
        if (problemTypes == null || problemTypes.isEmpty()) {
            showErrorInfo("暂无问题类型");
            return;
        }
        ActionSheetDialog.ActionSheetBuilder builder = new ActionSheetDialog.ActionSheetBuilder(this);
        for (ProblemType type : problemTypes) {
            builder.addItem(type.getName());
        }
        builder.setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
            @Override
            public void onItemClick(ActionSheetDialog dialog, View itemView, int position, String value) {
                dialog.dismiss();
                selectedType = problemTypes.get(position);
                mTllProblemType.setRightText(selectedType.getName());
            }
        }).create().show();
    }

    void submit() {
        if (selectedType == null) {
            showErrorInfo("请选择问题类型");
            return;
        }
        if (TextUtils.isEmpty(mTllProblemContent.getRightText())) {
            showErrorInfo("请输入问题内容");
            return;
        }
        if (approvalPicker.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return;
        }
        ProblemUploadFormBean entity = new ProblemUploadFormBean(null, UserPrefs.getCompanyId(), UserPrefs.getOrgId(),
                selectedType.getId(), selectedType.getName(), mTllProblemContent.getRightText());
        ((ProblemTypePresenter) presenter).addProblem(mTakePhotoView.getValue(), entity, approvalPicker, 2020300, menuName);
    }

    @Override
    public void uploadSuccess(Object problemId) {
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        ActivityLauncher.startDetail(this, ProblemUploadDetailActivity.class, String.valueOf(problemId), 2020300);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        approvalPicker.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (approvalPicker != null) {
            approvalPicker.release();
            approvalPicker = null;
        }
    }
}
