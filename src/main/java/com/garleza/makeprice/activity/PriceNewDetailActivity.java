/*
 * Shows one instant-price approval record and lets the current auditor act on it. initViews reads
 * the id and approval-detail flag from the intent, loadDetail clears the process rows and asks the
 * presenter for the record, and queryFinish fills the header, rebuilds the rows and picks the
 * state badge, revoke action and action bar. The action bar's two buttons either open the opinion
 * form for a result (submit) or confirm agreement through a dialog (sure). confirmFinish and
 * cancelFinish are the presenter-facing callbacks that report RESULT_OK and post a count event.
 * detailBean is shared by every handler and stays null until the first successful query.
 */
package com.garleza.makeprice.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.R;
import com.garleza.makeprice.bean.PriceCountBean;
import com.garleza.makeprice.bean.PriceInstantPriceOperatorBean;
import com.garleza.makeprice.bean.PriceNewDetailBean;
import com.garleza.makeprice.contract.PriceDetailContract;
import com.garleza.makeprice.dialog.ConfirmDialog;
import com.garleza.makeprice.presenter.InstantPriceDetailPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * 即时询价
 */
public class PriceNewDetailActivity extends BaseLoadActivity implements PriceDetailContract.PriceDetailView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start_user)
    TextView mTvStartUser;
    @BindView(R.id.tv_audit_user)
    TextView mTvAuditUser;
    @BindView(R.id.tv_wait_user)
    TextView mTvWaitUser;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.ll_action_bar)
    LinearLayout mLlActionBar;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.ll_add_contract)
    LinearLayout mRootView;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * Last record received by queryFinish; fillProcessList inserts an extra first entry into its
     * processList, so its list is one longer than what the server returned.
     */
    private PriceNewDetailBean detailBean;

    /**
     * Created on the first tap of sure and reused afterwards; its listener reads detailBean when
     * confirmed, so a reload between taps is picked up.
     */
    private ConfirmDialog confirmDialog;

    private String priceId;

    /**
     * Copied from the record's isNext on each load; sure uses it to choose the dialog text.
     */
    private boolean hasNext = false;
    // 是否是审批详情
    private boolean showApproveDetail = false;

    /**
     * Opens the normal detail, where the action bar and revoke action may appear.
     */
    public static void startActivity(Context context, String id) {
        startActivity(context, id, false);
    }

    /**
     * The extra keys "ID" and "showApproveDetail" must match the ones read in initViews.
     */
    public static void startActivity(Context context, String id, boolean showApproveDetail) {
        Intent intent = new Intent(context, PriceNewDetailActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("showApproveDetail", showApproveDetail);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_new_detail;
    }

    @Override
    protected void initViews() {
        priceId = getIntent().getStringExtra("ID");
        // When true, the screen is read-only: both the action bar and the revoke action are
        // suppressed.
        showApproveDetail = getIntent().getBooleanExtra("showApproveDetail", false);
        loadDetail();
    }

    private void loadDetail() {
        // fillProcessList only appends rows, so the old ones must be cleared first or a reload
        // after confirmFinish would duplicate them.
        mLlContent.removeAllViews();
        ((InstantPriceDetailPresenter) presenter).queryInstantPrice(priceId);
    }

    @Override
    protected InstantPriceDetailPresenter createPresenter() {
        return new InstantPriceDetailPresenter();
    }

    @Override
    public void queryFinish(PriceNewDetailBean bean) {
        // A null bean is ignored and the screen keeps whatever it showed before.
        if (bean != null) {
            detailBean = bean;
            hasNext = detailBean.isNext;
            mTvTitle.setText(bean.priceTaraget);
            mTvTime.setText(bean.createTime);
            mTvStartUser.setText(bean.createUser);
            mTvAuditUser.setText(bean.approveUser);
            mTvWaitUser.setText(bean.currentUser);

            // showState runs after the text fields because states 3 and 4 overwrite mTvWaitUser
            // set above, and after detailBean is assigned because state 1 reads its createUserId.
            fillProcessList();
            showState(bean.state);

            // The action bar shows only when the logged-in user id equals the record's auditUserId
            // as text and the screen is not in approval-detail mode; otherwise RESULT_OK is set
            // for the caller.
            if (UserPrefs.getUserId().equals(String.valueOf(bean.auditUserId)) && !showApproveDetail) {
                mLlActionBar.setVisibility(View.VISIBLE);
            } else {
                setResult(RESULT_OK);
                mLlActionBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void queryFailed() {
        // Removing everything from the root container blanks the screen instead of leaving stale
        // content from an earlier load.
        setResult(RESULT_OK);
        mRootView.removeAllViews();
    }

    /**
     * Maps state codes to a label and a top icon: 1 pending, 2 in review, 3 passed, 4 refused; any
     * other code leaves empty text with the pending icon. States 2 to 4 hide the title's right
     * text; only state 1 can add the revoke action.
     */
    private void showState(int state) {
        String text = "";
        Drawable image = getResources().getDrawable(R.drawable.price_ic_waitapproval);
        if (state == 1) {
            text = "待审核";
            image = getResources().getDrawable(R.drawable.price_ic_waitapproval);
            showRevokeAction();
        } else if (state == 2) {
            text = "审核中";
            image = getResources().getDrawable(R.drawable.price_ic_needmodify);
            mTitleView.setRightTextVisible(false);
        } else if (state == 3) {
            text = "审核完成";
            image = getResources().getDrawable(R.drawable.price_ic_approval_pass);
            mTvWaitUser.setText("审核完成");
            mTitleView.setRightTextVisible(false);
        } else if (state == 4) {
            text = "审核拒绝";
            image = getResources().getDrawable(R.drawable.price_ic_approval_refuse);
            mTvWaitUser.setText("审核完成");
            mTitleView.setRightTextVisible(false);
        }
        mTvState.setText(text);
        mTvState.setCompoundDrawablesWithIntrinsicBounds(null, image, null, null);
        // This padding value is in pixels, not dp.
        mTvState.setCompoundDrawablePadding(4);
    }

    /**
     * 判断是否为自己发起的审核，然后显示撤销
     */
    private void showRevokeAction() {
        // Revoke is offered only to the record's creator, compared the same way as the auditor
        // check, and never in approval-detail mode.
        if (UserPrefs.getUserId().equals(String.valueOf(detailBean.createUserId)) && !showApproveDetail) {
            mTitleView.setRightText("撤销");
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showRevokeDialog();
                }
            });
        }
    }

    private void showRevokeDialog() {
        // The positive button, labelled "no", has no listener; the negative button, labelled
        // "yes", dismisses the dialog and asks the presenter to cancel this record.
        MessageDialog.builder(this)
                .setMessage("确定撤销吗？")
                .setPositiveButton("否", (DialogInterface.OnClickListener) null)
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((InstantPriceDetailPresenter) presenter).cancelInstantPrice(priceId);
                    }
                })
                .create()
                .show();
    }

    /**
     * 第一项为发起项
     */
    private void fillProcessList() {
        // A missing list is replaced so the origination entry can still be inserted at index 0;
        // for example two audit entries from the server become three rows: origination, audit,
        // audit.
        if (detailBean.processList == null) {
            detailBean.processList = new ArrayList<>();
        }
        PriceNewDetailBean.InstantPriceProcessVo processBean = new PriceNewDetailBean.InstantPriceProcessVo();
        processBean.auditDescPrice = detailBean.applyPrice;
        processBean.auditUserName = detailBean.createUser;
        processBean.auditTime = detailBean.createTime;
        // An empty remark keeps row 0 from matching the "无意见" check in addProcessItem.
        processBean.isApprove = "";
        detailBean.processList.add(0, processBean);
        for (int i = 0; i < detailBean.processList.size(); i++) {
            addProcessItem(detailBean.processList.get(i), i);
        }
    }

    /**
     * Inflates one row into mLlContent. Row 0 is the origination and opens the origination detail
     * with the whole record; other rows are audits that open the opinion detail, except rows whose
     * remark is exactly "无意见", which lose the arrow, turn dark and get no click handler.
     */
    private void addProcessItem(PriceNewDetailBean.InstantPriceProcessVo bean, int itemPosition) {
        View view = View.inflate(PriceNewDetailActivity.this, R.layout.price_item_new_detail, null);
        mLlContent.addView(view);
        TextView tvState = view.findViewById(R.id.tv_state);
        TextView tvRemark = view.findViewById(R.id.tv_content);
        if (itemPosition == 0) {
            tvState.setText("[发起]");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PriceNewItemDetailActivity.startActivity(PriceNewDetailActivity.this, detailBean);
                }
            });
        } else {
            tvState.setText("[审核]");
            if (TextUtils.equals("无意见", bean.isApprove)) {
                ImageView ivNext = view.findViewById(R.id.iv_image);
                ivNext.setVisibility(View.GONE);
                tvRemark.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PriceNewOpinionDetailActivity.startActivity(PriceNewDetailActivity.this, bean);
                    }
                });
            }
        }
        TextView tvExpertise = view.findViewById(R.id.tv_title);
        TextView tvUser = view.findViewById(R.id.tv_time);
        // The row's title view shows the trimmed price and its time view shows the user name and
        // time joined by a space.
        tvExpertise.setText(StringUtils.trimWhitespace(bean.auditDescPrice));
        tvUser.setText(String.format("%s %s", bean.auditUserName, bean.auditTime));
        tvRemark.setText(bean.isApprove);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK child result triggers confirmFinish whatever the request code; submit is
        // the only caller here that starts an activity for a result.
        if (resultCode == RESULT_OK) {
            confirmFinish();
        }
    }


    @OnClick(R.id.tv_submit)
    public void submit() {
        // Request code 1 is passed on but never checked when the result comes back.
        PriceNewOpinionActivity.startActivityForResult(this, detailBean.instantPriceId, detailBean.nodeInstanceId, 1);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this, new ConfirmDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    PriceInstantPriceOperatorBean bean = new PriceInstantPriceOperatorBean();
                    bean.attachList = null;
                    bean.auditResult = 3;
                    bean.type = 2;
                    // Agreeing resubmits the price of the last process entry, the latest one in
                    // the chain: with entries origination "100" and audit "95" it sends "95"; with
                    // no audits it sends applyPrice from the origination entry.
                    bean.auditDescPrice = detailBean.processList.get(detailBean.processList.size() - 1).auditDescPrice;
                    bean.instantPriceId = detailBean.instantPriceId;
                    bean.nodeInstanceId = detailBean.nodeInstanceId;
                    bean.auditUserId = UserPrefs.getUserId();
                    ((InstantPriceDetailPresenter) presenter).confirmInstantPrice(bean);

                }
            });
        }
        // The text is set on every tap because hasNext and nextApproveUser can change after a
        // reload.
        if (hasNext) {
            confirmDialog.setContent("同意后将转“" + detailBean.nextApproveUser + "”继续审核");
        } else {
            confirmDialog.setContent("同意后审核流程将结束");
        }
        confirmDialog.show();
    }

    @Override
    public void confirmFinish() {
        // After setting RESULT_OK and posting a count event tagged with the tab_2 view id, the
        // record is reloaded, which hides the action bar once the user is no longer its auditor.
        setResult(RESULT_OK);
        PriceCountBean countBean = new PriceCountBean();
        countBean.tabId = R.id.tab_2;
        EventBusUtil.post(countBean);
        loadDetail();
    }

    @Override
    public void cancelFinish() {
        // Unlike confirmFinish, the posted count event carries no tab id, and the screen closes
        // instead of reloading.
        setResult(RESULT_OK);
        EventBusUtil.post(new PriceCountBean());
        finish();
    }
}
