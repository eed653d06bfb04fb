/*
 * Collects a general approval request (a title, a content text, attached photos and an approver
 * chain) and submits it through CommonApplyPresenter. initViews sets up ApproverFlowView and loads
 * its approval nodes. onActivityResult turns member-picker results into extra flow nodes and sends
 * other results that carry data to the photo view. A submit click validates the input, then passes
 * the built ApplySubmitBean, the helper, the photo values and the menu name to the presenter in
 * one call. uploadSuccess opens the detail screen and finishes.
 */
package com.garleza.work.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;
import com.garleza.work.R;
import com.garleza.work.model.bean.ApplySubmitBean;
import com.garleza.work.presenter.CommonApplyPresenter;
import com.garleza.work.view2.CommonApplyView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

// 通用审批Activity
public class AllUseActivity extends BaseLoadActivity implements CommonApplyView {

    // 标题
    @BindView(R.id.titleView)
    TitleView mTitleView;
    //审批标题
    @BindView(R.id.approval_title)
    TableLinearLayout mApprovalTitle;
    //审批内容
    @BindView(R.id.approval_content)
    TableLinearLayout mApprovalContent;
    //审批附件
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    //提交按钮
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private ApproverFlowView approvalHelper;

    /**
     * Read only from the launching intent and passed unchanged to submitCommonApply.
     */
    private String menuName;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected CommonApplyPresenter newPresenter() {
        return new CommonApplyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_activity_alluse;
    }

    @Override
    public void uploadSuccess(Object datas) {
        // Disabling submit stops a second submission before finish takes effect.
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(R.string.ui_submit_success));
        ActivityLauncher.startDetail(this, AllUseDetailActivity.class, String.valueOf(datas), 2030350);
        finish();
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        approvalHelper = new ApproverFlowView(this);
        // The left title button closes the form and the right button does nothing.
        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {
            }
        });
        // Loads the approval nodes for 2030350, the same value uploadSuccess passes to
        // startDetail.
        approvalHelper.requestNodes(0,2030350);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is dropped before the helper or the photo view sees it.
        if (data == null) {
            return;
        }
        approvalHelper.handleActivityResult(requestCode, resultCode, data);
        // Request code 12 carries the selected people as a serializable list under "beans".
        if (requestCode == 12) {
            //成员选择
            List<FlowQueryNodeBean> examineAddList = new ArrayList<>();
            List<ContactsPersonBean> persons = (List<ContactsPersonBean>)data.getExtras().getSerializable("beans");
            if (persons != null && !persons.isEmpty()) {
                for (int i = 0; i < persons.size(); i++) {
                    FlowQueryNodeBean node = new FlowQueryNodeBean();
                    node.setDefAuditUser(persons.get(i).getUserName());
                    node.setNodeName(persons.get(i).getPostName());
                    node.setIcon(persons.get(i).getHeadIcon());
                    node.setDefAuditUserId(String.valueOf(persons.get(i).getUserId()));
                    // Each picked person becomes a node with node id "0", using their name, post,
                    // avatar and user id.
                    node.setNodeId("0");
                    examineAddList.add(node);
                }
                // Duplicates are removed only within this selection before the nodes are appended
                // to the helper's flow.
                approvalHelper.appendFlowNodes(removeDuplicate(examineAddList));
            }
        } else {
            mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        // The presenter is called only when every check passes.
        if (!validateInput()){
            return;
        }
        ((CommonApplyPresenter) presenter).submitCommonApply(buildApplyBean(),approvalHelper,mTakePhotoView.getValue(),menuName);
    }

    private ApplySubmitBean buildApplyBean() {
        ApplySubmitBean commonApplyBean = new ApplySubmitBean();
        commonApplyBean.setApplyName(mApprovalTitle.getRightText().toString());
        commonApplyBean.setApplyContent(mApprovalContent.getRightText().toString());
        commonApplyBean.setRemark("");
        // The bean gets the company id from UserPrefs and an empty remark.
        commonApplyBean.setCompanyId(UserPrefs.getCompanyId());
        return commonApplyBean;
    }

    /**
     * 校验用户输入
     * @return 模型是否有效
     */
    private boolean validateInput() {
        // Title and content are trimmed before the check, so a whitespace-only entry is rejected.
        if (mApprovalTitle.getRightText() == null || mApprovalTitle.getRightText().toString().trim().equals("")) {
            showErrorInfo("请输入审批主题");
            return false;
        }
        if (mApprovalContent.getRightText()== null || mApprovalContent.getRightText().toString().trim().equals("")) {
            showErrorInfo("请输入审批内容");
            return false;
        }
        // An approver chain is required before anything is submitted.
        if (approvalHelper.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
            return false;
        }
        return true;
    }

    /**
     * Removes, in place, each later node that has the same audit user and node name as an earlier
     * one, and returns the same list. For example, [A/x, B/y, A/x] becomes [A/x, B/y]. The first
     * occurrence is always the one kept.
     */
    public List<FlowQueryNodeBean> removeDuplicate(List<FlowQueryNodeBean> list) {
        for  ( int  i  =   0 ; i  <  list.size()  -   1 ; i ++ ) {
            // j runs from the end toward i, so removing index j never shifts an entry that has not
            // been compared yet.
            for  ( int  j  =  list.size()  -   1 ; j  >  i; j -- ) {
                if  (list.get(j).getDefAuditUser().equals(list.get(i).getDefAuditUser()) && list.get(j).getNodeName().equals(list.get(i).getNodeName())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        // Here the helper is released after the base class teardown.
        super.onDestroy();
        if (approvalHelper != null) {
            approvalHelper.release();
            approvalHelper = null;
        }
    }
}
