/*
 * Detail screen for one pricing application, driven by the record id from the intent. The
 * presenter's queryRecordDetail answers through initRecordDetail, which fills the fixed fields
 * and, by state, offers revoke to the applicant, approval buttons to the current approver, or the
 * result panel for states 3 and 4. The needRefresh flag, set in initViews and by PriceSwitchBean
 * events, makes onResume run one query, so the first load and each reload after a change happen on
 * resume. uploadSuccess and onActivityResult set RESULT_OK for the calling screen.
 */
package com.garleza.makeprice.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.R;
import com.garleza.makeprice.bean.PriceRecordDetailBean;
import com.garleza.makeprice.bean.PriceSwitchBean;
import com.garleza.makeprice.contract.PriceRecordDetailContract;
import com.garleza.makeprice.presenter.PriceRecordDetailPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请定价详情页面
 */
public class PriceRecordDetailActivity extends BaseLoadActivity implements PriceRecordDetailContract.PriceRecordDetailView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_pricing_object)
    TextView mTvPricingObj;
    @BindView(R.id.tv_apply_state)
    TextView mTvApplyState;
    @BindView(R.id.tv_apply_price)
    TextView mTvApplyPrice;
    @BindView(R.id.tv_apply_price_content)
    TextView mTvApplyPriceContent;
    @BindView(R.id.tv_impact_price)
    TextView mTvImpactPrice;
    @BindView(R.id.tv_remarks)
    TextView mTvRemarks;
    @BindView(R.id.ll_content)
    View mLlContent;
    @BindView(R.id.tv_apply_person)
    TextView mTvApplyPerson;

    /**
     * Read from the "ID" extra; every presenter call and the change-price screen use it.
     */
    private String recordId;
    /**
     * Set only when the approval stub is inflated; null means the buttons were never shown.
     */
    private View approvalView;
    private TextView approvalPersonView;
    private TextView approvalStateView;
    private TextView finalPriceView;
    private TextView finalPriceContentView;
    private TextView reasonView;
    private TextView reasonContentView;
    /**
     * Latest bean shown with the audit buttons
     */
    private PriceRecordDetailBean approvalBean;
    /**
     * 标记已读
     */
    private boolean markRead;
    /**
     * Set by initViews and by PriceSwitchBean events; onResume consumes it with one query and
     * clears it.
     */
    private boolean needRefresh;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected PriceRecordDetailPresenter newPresenter() {
        return new PriceRecordDetailPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because initViews sets the flag, the first detail query also runs here, on the first
        // resume.
        if (needRefresh) {
            ((PriceRecordDetailPresenter) presenter).queryRecordDetail(recordId);
            needRefresh = false;
        }
    }

    /**
     * The keys "ID" and "readState" must match those read in initViews.
     */
    public static final void startActivity(Activity activity, String id, boolean readState) {
        Intent intent = new Intent(activity, PriceRecordDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("readState", readState);
        activity.startActivity(intent);

    }

    @Override
    public void initRecordDetail(final PriceRecordDetailBean bean) {
        mLlContent.setVisibility(View.VISIBLE);
        mTvPricingObj.setText(bean.pricingObject);
        mTvApplyState.setText(bean.stateName);
        TextView rightTv = mTitleView.getRightTextView();
        // Any state other than 1 hides the revoke text and any approval buttons left from an
        // earlier load of this screen.
        if (bean.state != 1) {
            if (rightTv != null) {
                rightTv.setVisibility(View.GONE);
            }
            if (approvalView != null) {
                approvalView.setVisibility(View.GONE);
            }
        }
        int icon;
        // Every state other than 3 and 4 falls to default, the pending case; listing default first
        // does not change which branch matches.
        switch (bean.state) {
            default:
                icon = R.drawable.price_ic_approval_wait;
                //布局显示撤销按钮
                String userId = UserPrefs.getUserId();
                //是自己申请的
                if (TextUtils.equals(userId, bean.applyUserId)) {
                    mTitleView.setRightText(R.string.ui_revocation);
                    mTitleView.setRightClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showRevokeDialog();
                        }
                    });
                }
                //待我处理的处理
                if (TextUtils.equals(bean.approvalUserId, userId)) {
                    showApprovalButtons(bean);
                }

                break;
            case 3:
                //已通过
                icon = R.drawable.price_ic_approval_pass;
                showApprovalResult(bean);
                break;
            case 4:
                //已拒绝
                icon = R.drawable.price_ic_approval_refuse;
                showApprovalResult(bean);
                break;
        }
        // The icon chosen in the switch is placed above the state text.
        mTvApplyState.setCompoundDrawables(null, ViewUtils.getDrawableById(icon), null, null);

        mTvApplyPrice.setText("申请定价金额：");
        mTvApplyPriceContent.setText(bean.applyPrice);
        mTvImpactPrice.setText(bean.impactPrice);
        mTvRemarks.setText(bean.remarks);
        // Joins the applicant name, the fixed label and the formatted apply time with spaces.
        mTvApplyPerson.setText(bean.applyUserName + " 申请 " + DateUtil.formatDate(bean.applyTime));
    }

    /**
     * 显示审核的按钮
     */
    private void showApprovalButtons(final PriceRecordDetailBean bean) {
        // Stored in a field so the listeners, created only once, always act on the newest bean
        // from a reload.
        approvalBean = bean;
        if (approvalView == null) {
            // A ViewStub inflates only once, so the null check guards against a second inflate
            // call, which would throw. The listeners read the latest bean.
            approvalView = ((ViewStub) findViewById(R.id.vs_approval)).inflate();
            TextView txtSure = approvalView.findViewById(R.id.tv_sure);
            TextView txtRefuse = approvalView.findViewById(R.id.tv_refuse);
            txtSure.setText("同意定价");
            txtRefuse.setText("修改定价");
            // Type 1 agrees and type 2 modifies; both open the change-price screen with the record
            // id.
            txtSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startChangePrice(approvalBean, 1);
                }
            });
            txtRefuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startChangePrice(approvalBean, 2);
                }
            });
        }
    }

    private void startChangePrice(PriceRecordDetailBean bean, int type) {
        PriceChangePriceActivity.startActivity(this, bean, type, recordId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK is forwarded, telling the caller the record
        // changed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK);
        }
    }

    /**
     * 撤销成功
     */
    public void backOutSuccess() {

    }

    private void showRevokeDialog() {
        MessageDialog.builder(this)
                .setMessage("确定撤销吗？")
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((PriceRecordDetailPresenter) presenter).deleteRecord(recordId);
                    }
                })
                .setPositiveButton("否", null)
                .create()
                .show();
    }

    //显示审核结果
    private void showApprovalResult(PriceRecordDetailBean bean) {
        // approvalStateView doubles as the flag that the result stub is inflated; the result code
        // is set once, when the panel first appears.
        if (approvalStateView == null) {
            View resultView = ((ViewStub) findViewById(R.id.vs_approval_result)).inflate();
            approvalStateView = resultView.findViewById(R.id.tv_approval_state);
            finalPriceView = resultView.findViewById(R.id.tv_final_price);
            reasonView = resultView.findViewById(R.id.tv_reason);
            approvalPersonView = resultView.findViewById(R.id.tv_approval_person);
            reasonContentView = resultView.findViewById(R.id.tv_reason_content);
            finalPriceContentView = resultView.findViewById(R.id.tv_final_price_content);
            this.setResult(RESULT_OK);
        }
        approvalPersonView.setText(bean.approvalUserName + " 审批 " + DateUtil.formatDate(bean.approvalTime));
        finalPriceView.setText("最终定价:");
        finalPriceContentView.setText(bean.finalPrice);
        reasonView.setText(bean.state == 3 ? "同意:" : "拒绝:");
        reasonContentView.setText(bean.reason);
        // With markRead set, a finished record posts PriceSwitchBean so other screens refresh;
        // this happens on every load that reaches here.
        if (markRead && bean.state != 1) {
            //发送刷新事件前先注销，避免自己收到该事件
            EventBusUtil.unregister(this);
            EventBusUtil.post(new PriceSwitchBean());
            EventBusUtil.register(this);
        }

        int irc;
        // State 3 maps to the pass icon and 4 to the refuse icon.
        switch (bean.state) {
            case 3:
                irc = R.drawable.workflow_ic_pass;
                break;
            case 4:
                irc = R.drawable.workflow_ic_refuse;
                break;
            default:
                irc = R.drawable.workflow_ic_approval;
                break;
        }
        // This icon sits to the right of the approval state text.
        approvalStateView.setCompoundDrawables(null, null, ViewUtils.getDrawableById(irc), null);
    }

    @Override
    protected void initViews() {
        // Defers the first query to onResume instead of querying here.
        needRefresh = true;
        EventBusUtil.register(this);
        Intent intent = getIntent();
        recordId = intent.getStringExtra("ID");
        // Defaults to false when the extra is missing, so no refresh event is posted.
        markRead = intent.getBooleanExtra("readState", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_detail;
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initViews.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PriceSwitchBean bean) {
        // Only marks the flag; the reload waits for onResume, so a screen in the background does
        // not query.
        needRefresh = true;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadSuccess() {
        // Disables both approval buttons and the title action so the record can't be acted on
        // again, then unregisters before posting so this screen does not mark itself for refresh.
        if (approvalView != null) {
            approvalView.findViewById(R.id.tv_sure).setEnabled(false);
            approvalView.findViewById(R.id.tv_refuse).setEnabled(false);
        }
        mTitleView.setRightViewEnabled(false);
        EventBusUtil.unregister(this);
        showToast(R.string.ui_revocation_success);
        setResult(RESULT_OK);
        EventBusUtil.post(new PriceSwitchBean());
    }
}
