/*
 * Collects a pricing request (target, price, reason, optional remark and one chosen auditor),
 * checks the required fields in a fixed order, and passes a filled PriceApprovalBean to
 * ApprovalUploadPresenter. The auditor is picked on a separate screen opened from the audit row.
 * The pick comes back through onActivityResult, which stores the node and resets the id list
 * handed to the next pick. When the presenter calls uploadSuccess, the screen opens the detail
 * view for the returned id, posts a PriceSwitchBean event and closes.
 */
package com.garleza.makeprice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.PriceResources;
import com.garleza.makeprice.R;
import com.garleza.makeprice.contract.AddApplyContract.AddApplyView;
import com.garleza.makeprice.bean.PriceApprovalBean;
import com.garleza.makeprice.bean.PriceSwitchBean;
import com.garleza.makeprice.presenter.ApprovalUploadPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.bean.FlowQueryNodeBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;

/**
 * <p>
 * 类说明:新增定价申请
 */
public class PriceAddApplyActivity extends BaseLoadActivity implements AddApplyView {


    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tll_pricing_object)
    TableLinearLayout mTllPricingObject;

    @BindView(R.id.tll_pricing_price)
    TableLinearLayout mTllPricingPrice;

    //申请定价说明
    @BindView(R.id.et_reason)
    ContainsEmojiEditText mEtReason;

    //备注（补充说明）
    @BindView(R.id.et_remark)
    ContainsEmojiEditText mEtRemark;

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    //项目id
    private String projectId;

    /**
     * Tapping this row opens the approver picker. Its right text later shows the chosen auditor's
     * name.
     */
    @BindView(R.id.tll_audit)
    TableLinearLayout mTllAudit;

    //审核人
    private FlowQueryNodeBean auditNode;

    //审核人id集合
    private ArrayList<String> auditUserIds;


    @Override
    protected int getLayoutId() {
        return PriceResources.layout.price_activity_add_apply;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to the protected factory so a subclass can supply its own presenter.
        // submitData casts presenter to ApprovalUploadPresenter, so any override must return that
        // type or a subclass of it.
        return createAddApplyPresenter();
    }

    /**
     * 创建新增申请的presenter
     *
     * @return 申请的presenter
     */
    protected ApprovalUploadPresenter createAddApplyPresenter() {
        return new ApprovalUploadPresenter();
    }

    @Override
    protected void initViews() {
        // The id comes only from the launching intent. It is copied into the request without a
        // check, so a caller that omits the "projectId" extra sends null.
        projectId = getIntent().getStringExtra("projectId");
        // Created here so the picker always gets a non-null list. After any pick it holds exactly
        // one id, because onActivityResult clears it before adding.
        auditUserIds = new ArrayList<>();
        mTllAudit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择审核人，传入已选审核人id
                ActivityLauncher.startSelectApprover(PriceAddApplyActivity.this, auditUserIds, false);
            }
        });
    }

    @OnClick(R.id.tv_submit)
    void submitData() {
        //定价对象
        String priceTaraget = mTllPricingObject.getRightText();
        // Checks stop at the first failure, so only one error shows at a time. TextUtils.isEmpty
        // treats both null and "" as empty. The price is checked only for presence, not for number
        // format.
        if (TextUtils.isEmpty(priceTaraget)) {
            showErrorInfo("请输入定价对象");
            return;
        }
        //申请定价价格
        String applyPrice = mTllPricingPrice.getRightText();
        if (TextUtils.isEmpty(applyPrice)) {
            showErrorInfo("请输入申请定价金额");
            return;
        }
        //申请说明
        String effectReason = ViewUtils.getTrimmedText(mEtReason);
        // The reason is trimmed before the check, so input made only of spaces is rejected. The
        // remark is never checked and may be empty.
        if (TextUtils.isEmpty(effectReason)) {
            showErrorInfo("请输入影响价格原因");
            return;
        }
        //审核人
        if (auditNode == null) {
            // auditNode is set only by a successful picker result, so the request cannot be sent
            // until an auditor has been chosen.
            showErrorInfo("请选择审核人");
            return;
        }
        //接下来开始请求
        PriceApprovalBean priceApprovalBean = new PriceApprovalBean();
        // Both the name and the id come from the node's default auditor, the same values shown in
        // the audit row.
        priceApprovalBean.approvalUser = auditNode.getDefAuditUser();
        priceApprovalBean.approvalUserId = auditNode.getDefAuditUserId();
        priceApprovalBean.projectId = projectId;
        priceApprovalBean.priceApprovalObj = priceTaraget;
        priceApprovalBean.priceApprovalAmount = applyPrice;
        priceApprovalBean.priceInfluenceFactor = effectReason;
        priceApprovalBean.remarks = ViewUtils.getTrimmedText(mEtRemark);
        ((ApprovalUploadPresenter) presenter).uploadApproval(priceApprovalBean);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK is treated as an approver pick, and the request code is passed on to
        // parseAuditNode. A cancelled pick leaves the earlier choice in place.
        if (resultCode == RESULT_OK) {
            //用户选择
            auditNode = ActivityLauncher.parseAuditNode(requestCode, data);
            // Clearing before adding keeps the list to the current auditor, so the picker
            // preselects only that one.
            auditUserIds.clear();
            auditUserIds.add(auditNode.getDefAuditUserId());
            mTllAudit.setRightText(auditNode.getDefAuditUser());
        }
    }

    @Override
    public void uploadSuccess(String id) {
        // Disabling submit stops a second upload while the screen is switching away.
        mTvSubmit.setEnabled(false);
        //切换到定价详情中去
        PriceRecordDetailActivity.startActivity(this, id, false);
        //发送事件
        EventBusUtil.post(new PriceSwitchBean(true));
        // Finishing after starting the detail screen means going back from the detail screen skips
        // this form.
        finish();
    }


}
