/*
 * Form for submitting a follow-up on a log. The follow code from the Intent chooses the input
 * hints. Codes 102 and 104 also show a second text and attachment block. Submitting checks the
 * required text and, unless the menu id is 3030500, the chosen approvers. With no attachments the
 * bean goes straight to addFollow; otherwise files are uploaded first, and uploadFileSuccess
 * builds the bean with the returned files and submits it. uploadSuccess sets RESULT_OK and closes
 * the screen.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.GreenResource;
import com.garleza.greencure.bean.FollowLogBean;
import com.garleza.greencure.contract.WorkflowContract;
import com.garleza.greencure.request.AddFollowPresenter;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;

import java.util.List;

/**
 * Des: 绿化养护--后续跟踪--提交
 *
 */
public class GreenSubsequentCommitActivity extends BaseLoadActivity implements WorkflowContract {

    @BindView(GreenResource.id.edt_green)
    ContainsEmojiEditText mEdtGreen;
    @BindView(GreenResource.id.edt_green1)
    ContainsEmojiEditText mEdtGreen1;
    @BindView(GreenResource.id.titleView)
    TitleView mTitleView;
    @BindView(GreenResource.id.atttch_view)
    TakeFileListView mAtttchView;
    @BindView(GreenResource.id.atttch_view1)
    TakeFileListView mAtttchView1;
    @BindView(GreenResource.id.ll_approver)
    LinearLayout mLlApprover;

    /**
     * Created only when menuId is not 3030500; each direct use is guarded by that same check.
     */
    private ApproverFlowView approver;
    private String menuName, logId;
    /**
     * Defaults to 1 when the extra is missing.
     */
    private int menuId;
    /**
     * Defaults to 0, which matches no case: only one block is shown, and the hint falls back to
     * menuName.
     */
    private int followCode;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuName = intent.getStringExtra("menu_name");
        logId = intent.getStringExtra("log_id");
        followCode = intent.getIntExtra("follow_code", 0);
        menuId = intent.getIntExtra("menu_id", 1);

        // The second text field and its attachment view are always shown or hidden together.
        mEdtGreen1.setVisibility(isSecondaryType(followCode) ? View.VISIBLE : View.GONE);
        mAtttchView1.setVisibility(isSecondaryType(followCode) ? View.VISIBLE :View.GONE);
        //设置对应的RequestCode
        mAtttchView.setRequestCodes(1, 2, 3);
        // Request codes 1–3 go to the first picker and 4–6 to the second; onActivityResult routes
        // results by these ranges.
        mAtttchView1.setRequestCodes(4, 5, 6);
        // Example: follow code 102 gives the hint "现场苗木救治过程(必填)：".
        mEdtGreen.setHint(getInputHint(followCode) + "(必填)：");
        mEdtGreen1.setHint(getRecordTitle(followCode) + "(必填)：");
        mTitleView.setMiddleText(menuName);

        //该菜单不需要审批
        if (menuId == 3030500) {
            mLlApprover.setVisibility(View.GONE);
        } else {
            approver = new ApproverFlowView(this);
            approver.requestNodes(0.0, menuId);
        }
    }

    /**
     * Title of the second record; only 102 and 104 have one, and any other code gets an empty
     * string.
     */
    private String getRecordTitle(int followCode) {
        String string = "";
        switch (followCode) {
            case 102:
                string = "实际救治方案记录";
                break;
            case 104:
                string = "现场苗木成活及死亡记录";
                break;
        }
        return string;
    }

    /**
     * Unlisted codes fall back to menuName, so menuName must be read first, as initViews does.
     */
    private String getInputHint(int followCode) {
        String string = "";
        switch (followCode) {
            case 101:
                string = "病虫害处理方案";
                break;
            case 102:
                string = "现场苗木救治过程";
                break;
            case 103:
                string = "现场苗木实际情况记录";
                break;
            case 104:
                string = "现场苗木实际涨势情况记录";
                break;
            case 201:
                string = "补植方案上报";
                break;
            case 202:
                string = "苗木补植现场实况";
                break;
            case 203:
                string = "补植苗木现场养护实况";
                break;
            case 204:
                string = "补植苗木现场实况";
                break;
            default:
                string = menuName;
                break;
        }
        return string;
    }

    //是否需要填写第二条记录
    private boolean isSecondaryType(int followCode) {
        // Matches exactly the codes getRecordTitle names, so a visible second block always has a
        // title.
        switch (followCode) {
            case 102://现场苗木救治过程(实际救治方案记录)
            case 104://现场苗木实际涨势情况记录(现场苗木成活及死亡记录)
                return true;
            default:
                return false;
        }
    }

    @Override
    protected int getLayoutId() {
        return GreenResource.layout.green_activity_subsequent_commit;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The approver view is given the result first; it is skipped when it was never created.
        if (menuId != 3030500) approver.handleActivityResult(requestCode, resultCode, data);
        // Codes up to 3 go to the first view and 4–6 to the second; higher codes are ignored.
        // Example: code 5 goes to mAtttchView1.
        if(requestCode <= 3){
            mAtttchView.onActivityResult(requestCode, resultCode, data);
        }else if(requestCode <= 6 && requestCode > 3){
            mAtttchView1.onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(GreenResource.id.tv_submit)
    void submitClick() {
        // Checks run in order: first text, then second text for 102/104, then approvers. The first
        // failure shows a message and stops the submit.
        if (TextUtils.isEmpty(ViewUtils.getTrimmedText(mEdtGreen))) {
            showErrorInfo("请输入" + getInputHint(followCode));
            return;
        }
        if (isSecondaryType(followCode) && TextUtils.isEmpty(ViewUtils.getTrimmedText(mEdtGreen1))) {
            showErrorInfo("请输入" + getRecordTitle(followCode));
            return;
        }

        if (menuId != 3030500) {
            List<NodeListUploadBean> uploadNodes = approver.getUploadNodes();
            if (null == uploadNodes || uploadNodes.size() == 0) {
                showToast(GreenResource.string.workflow_please_select_approve);
                return;
            }
        }
        // A single block means either one upload or a direct submit.
        if (!isSecondaryType(followCode)){
            //没有附件
            if (mAtttchView.getValue().isEmpty()){
                ((AddFollowPresenter) presenter).addFollow(buildCommitBean(), approver);
            }else {
                ((AddFollowPresenter) presenter).uploadFileBeans(mAtttchView.getValue());
            }
        }else{
            // When both blocks have files, the first block's files come first. uploadFileSuccess
            // indexes feedbackFiles by this order.
            if (!mAtttchView.getValue().isEmpty() && !mAtttchView1.getValue().isEmpty()) {
                //都有附件要先上传
                ((AddFollowPresenter) presenter).uploadFileBeans(mAtttchView.getValue(),mAtttchView1.getValue());
            }else if(!mAtttchView.getValue().isEmpty() && mAtttchView1.getValue().isEmpty()){
                //记录一有附件，上传
                ((AddFollowPresenter) presenter).uploadFileBeans(mAtttchView.getValue());
            }else if(mAtttchView.getValue().isEmpty() && !mAtttchView1.getValue().isEmpty()){
                //记录二有附件，上传
                ((AddFollowPresenter) presenter).uploadFileBeans(mAtttchView1.getValue());
            }else{
                //都没有附件,直接提交
                ((AddFollowPresenter) presenter).addFollow(buildCommitBean(), approver);
            }
        }
    }

    /**
     * Reads the form at call time: approval fields are set only when approval applies, and
     * contentTwo only for 102/104. It is called both on a direct submit and after an upload.
     */
    private FollowLogBean buildCommitBean() {
        FollowLogBean param = new FollowLogBean();
        if (menuId != 3030500) {
            param.nodeList = approver.getUploadNodes();
            param.approveType = approver.getApproveType();
        }
        param.followCode = followCode;
        param.logId = logId;
        param.menuName = menuName;
        param.menuId = menuId;
        param.contentOne = ViewUtils.getTrimmedText(mEdtGreen);

        if (isSecondaryType(followCode)){
            param.contentTwo = ViewUtils.getTrimmedText(mEdtGreen1);
        }
        return param;
    }

    @Override
    public void uploadSuccess(Object o) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadError() {

    }

    protected AddFollowPresenter newPresenter() {
        return new AddFollowPresenter();
    }

    /**
     * Matches the returned lists to the blocks by checking again which views hold files. The first
     * block's files are always at index 0. The second block's files are at index 0 when the first
     * block is empty, and at index 1 otherwise. Example: only the second block has files, so
     * contentTwoAttach takes index 0.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> requestCodeType, List... feedbackFiles) {
        FollowLogBean param = buildCommitBean();
        if (!mAtttchView.getValue().isEmpty()){
            param.contentOneAttach = feedbackFiles[0];
        }
        if (isSecondaryType(followCode) && !mAtttchView1.getValue().isEmpty()) {
            if (mAtttchView.getValue().isEmpty()){
                param.contentTwoAttach = feedbackFiles[0];
            }else if(!mAtttchView.getValue().isEmpty()){
                param.contentTwoAttach = feedbackFiles[1];
            }
        }
        ((AddFollowPresenter) presenter).addFollow(param, approver);
    }
}
