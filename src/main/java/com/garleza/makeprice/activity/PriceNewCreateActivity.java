/*
 * Creates an instant pricing entry. The user picks a project, enters a target, price and remark,
 * may attach files, and sets approvers through ApproverFlowView. submit checks project, target,
 * price and approver nodes in that order. With attachments it first asks InstantPriceAddPresenter
 * to upload them and continues in uploadFileSuccess; otherwise it builds the request at once.
 * submitCreate fills a PriceSubmitBean from the form and the approver nodes. On success the screen
 * posts a PriceCountBean, opens the detail screen for the new id and closes.
 */
package com.garleza.makeprice.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.makeprice.PriceResources;
import com.garleza.makeprice.R;
import com.garleza.makeprice.contract.NewCreateView;
import com.garleza.makeprice.bean.PriceCountBean;
import com.garleza.makeprice.bean.PriceSubmitBean;
import com.garleza.makeprice.presenter.InstantPriceAddPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.qdtect.project.ProjectSelector;

import java.util.List;

/**
 * <p>
 * 类说明:新增即时定价
 */
public class PriceNewCreateActivity extends BaseLoadActivity implements NewCreateView {

    @BindView(R.id.tll_project)
    TableLinearLayout mTllProject;

    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;

    @BindView(R.id.tll_price)
    TableLinearLayout mTllPrice;

    @BindView(R.id.tll_bid_remark)
    TableLinearLayout mTllRemark;

    /**
     * Whether this view holds any files decides if submit uploads first or sends the request
     * directly.
     */
    @BindView(R.id.take_file_view)
    TakeFileListView mTakeFile;

    //邀请审批人
    private ApproverFlowView approverHelper;
    //项目id
    private String projectId;


    @Override
    protected int getLayoutId() {
        return PriceResources.layout.price_activity_new_create;
    }


    @Override
    protected MvpPresenter createPresenter() {
        // Both submit paths cast presenter to InstantPriceAddPresenter, so the factory must return
        // that type.
        return createNewCreatePresenter();
    }


    public static void startActivity(Context fromContext) {
        // Starts with no extras; the project is chosen inside the screen.
        fromContext.startActivity(new Intent(fromContext, PriceNewCreateActivity.class));
    }

    /**
     * 创建新增的presenter
     *
     * @return presenter
     */
    protected InstantPriceAddPresenter createNewCreatePresenter() {
        return new InstantPriceAddPresenter();
    }


    @Override
    protected void initViews() {

        approverHelper = new ApproverFlowView(this);
        // The same 3040700 is later sent as menuId in submitCreate, so the approval flow and the
        // record use one menu id.
        approverHelper.requestNodes(0.0, 3040700);

        mTakeFile.setRightHint("请上传附件(选传)");
        mTakeFile.setHintText("请上传附件(选传)");


        mTllProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current projectId and request code 1, which onActivityResult matches
                // to read the chosen project.
                ProjectSelector.selectProject(PriceNewCreateActivity.this, projectId, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each OK result is offered to both the approver helper and the file view before the
        // project check below.
        if (resultCode == RESULT_OK) {
            approverHelper.handleActivityResult(requestCode, resultCode, data);
            mTakeFile.onActivityResult(requestCode, resultCode, data);

            // Request code 1 is the project picker started from the project row.
            if (requestCode == 1) {
                String projectName = data.getStringExtra("projectName");
                projectId = data.getStringExtra("projectId");
                mTllProject.setRightText(projectName);
            }
        }
    }


    @OnClick(R.id.tv_submit)
    public void submit() {


        //项目id
        if (TextUtils.isEmpty(projectId)) {
            showErrorInfo("请选择所属项目");
            return;
        }

        //定价目标
        if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入定价对象");
            return;
        }

        //定价金额
        if (TextUtils.isEmpty(mTllPrice.getRightText())) {
            showErrorInfo("请输入定价金额");
            return;
        }

        //审核人
        if (approverHelper.getUploadNodes() == null) {
            // A null node list means no approvers have been set yet.
            showErrorInfo("请选择审批人");
            return;
        }


        //是否存在附件
        if (mTakeFile.getValue() != null && !mTakeFile.getValue().isEmpty()) {
            ((InstantPriceAddPresenter) presenter).uploadFileBeans(mTakeFile.getValue());
        } else {
            // With no attachments, imgList is sent as null.
            submitCreate(null);
        }
    }


    @Override
    public void uploadError() {

    }

    @Override
    public void uploadSuccess(Object id) {
        //通知刷新
        PriceCountBean priceCountBean = new PriceCountBean();
        // tabId carries a view id, tab_1, so listeners can tell which tab to refresh.
        priceCountBean.tabId = PriceResources.id.tab_1;
        // Listeners use tabId to tell which tab's counts to refresh.
        EventBusUtil.post(priceCountBean);
        //跳转到定价详情中去
        PriceNewDetailActivity.startActivity(this, id.toString());
        // Finishing after opening the detail screen means going back skips the finished form.
        finish();

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> fileTypes, List... result) {
        // Only the first list of upload results becomes imgList; fileTypes is not used.
        submitCreate(result[0]);
    }

    private void submitCreate(List result) {
        List<NodeListUploadBean> list = approverHelper.getUploadNodes();
        // Joins the auditor names with a trailing comma, which is then cut off. For example, names
        // A and B give "A,B," and then "A,B".
        StringBuilder sb = new StringBuilder();
        for (NodeListUploadBean item : list) {
            sb.append(item.getAuditUser()).append(",");
        }
        PriceSubmitBean recordBean = new PriceSubmitBean();
        recordBean.auditUser = sb.toString().substring(0, sb.toString().length() - 1);
        recordBean.applyPrice = mTllPrice.getRightText();
        // The remark row supplies effectReason.
        recordBean.effectReason = mTllRemark.getRightText();
        recordBean.imgList = result;
        //固定菜单id
        recordBean.menuId = 3040700L;
        // The node list is fetched again and stored as a JSON string through GsonUtils.
        recordBean.nodeList = GsonUtils.toJson(approverHelper.getUploadNodes());
        recordBean.priceTaraget = mTllName.getRightText();
        recordBean.projectId = projectId;
        recordBean.projectName = mTllProject.getRightText();
        // ruleId takes the approval type chosen in the helper.
        recordBean.ruleId = approverHelper.getApproveType();
        ((InstantPriceAddPresenter) presenter).addInstantPrice(approverHelper, recordBean);
    }
}
