/*
 * Records one follow-up step on an existing document handle, with a remark, attachments and, for
 * one step kind, an approval workflow. initViews reads the handle id and the kind (default 1) from
 * the activity intent and sets the title, remark label and optional sections to match. Submitting
 * validates the form and uploads attachments through HandleItemAddPresenter. uploadFileSuccess
 * then sends the remark, files, kind, id and workflow through addHandleItem, and uploadSuccess
 * returns RESULT_OK and closes. The workflow view exists only for kind 3 and is released in
 * onDestroyView.
 */
package com.garleza.datum.handle.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.handle.contract.HandleOperateContract;
import com.garleza.datum.handle.presenter.HandleItemAddPresenter;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;

import java.util.List;

public class DatumHandleFollowUpFragment extends BaseMvpFragment implements HandleOperateContract.HandleOperateView {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;

    @BindView(R.id.tfv_attach)
    TakeFileListView mTfvAttach;

    /**
     * Step kind from the intent: 2 shows a tip and asks for a failure reason, 3 adds the approver
     * workflow, and any other value uses the tracking-note wording.
     */
    private int handleType;
    private String handleId;

    /**
     * Non-null only when handleType is 3, from initViews until onDestroyView.
     */
    private ApproverFlowView workflow;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected HandleItemAddPresenter newPresenter() {
        return new HandleItemAddPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = activity.getIntent();
        handleId = intent.getStringExtra("ID");
        handleType = intent.getIntExtra("handleType", 1);

        // handleType is used directly as an index, so the string array needs an entry at that
        // position.
        mTitleView.setMiddleText(ViewUtils.getStringArray2(R.array.datum_handle_follow_up_type)[handleType]);

        String remarkName, remarkHint;

        switch (handleType) {
            // Inflating the tip stub is enough; no reference to the tip is kept.
            case 2:
                ((ViewStub) findViewByIdTyped(R.id.vs_tip)).setVisibility(View.VISIBLE);
                remarkName = "失败原因";
                remarkHint = "请输入失败原因(必填)";
                break;
            case 3:
                ((ViewStub) findViewByIdTyped(R.id.vs_work_flow)).setVisibility(View.VISIBLE);
                // Built from the root view once the workflow stub has been inflated into it.
                workflow = new ApproverFlowView(getRootView());
                workflow.requestNodes(0.0, 3020603);

                remarkName = "备注";
                remarkHint = "请输入备注(必填)";
                break;
            default:
                remarkName = "跟踪说明";
                remarkHint = "请输入说明(必填)";
                break;
        }

        mTllRemark.setLeftText(remarkName);
        mTllRemark.setRightHint(remarkHint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_handle_follow_up;
    }

    @OnClick(R.id.tv_submit)
    void submitClick() {
        // Kinds 1, 2 and 3 each stop here with their own message when the remark is empty; no
        // other kind has a case, so an empty remark does not return for it.
        if (TextUtils.isEmpty(mTllRemark.getRightText())) {
            switch (handleType) {
                case 1:
                    showErrorInfo("请输入说明");
                    return;
                case 2:
                    showErrorInfo("请输入失败原因");
                    return;
                case 3:
                    showErrorInfo("请输入备注");
                    return;
            }
        }

        // The upload proceeds only when validateNotEmpty returns false and, for kind 3,
        // validateApprovers also returns false; because of short-circuiting, workflow is touched
        // only for kind 3, the one case where it exists.
        if (!mTfvAttach.validateNotEmpty("请上传附件") && (handleType != 3 || !workflow.validateApprovers())) {
            // 提交
            ((HandleItemAddPresenter) presenter).uploadFileBeans(new List[]{mTfvAttach.getValue()});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTfvAttach.onActivityResult(requestCode, resultCode, data);
        // Only the kind 3 workflow takes activity results; for other kinds it is null.
        if (workflow != null) {
            workflow.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void uploadSuccess(Object o) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void uploadError() {
    }

    /**
     * Passes only the first uploaded file group, and workflow is null here for every kind but 3.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> failedCodes, List... success) {
        ((HandleItemAddPresenter) presenter).addHandleItem(workflow, mTllRemark.getRightText(), success[0], handleType, handleId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing and clearing it lets a recreated view build a fresh workflow in initViews.
        if (workflow != null) {
            workflow.release();
            workflow = null;
        }
    }
}
