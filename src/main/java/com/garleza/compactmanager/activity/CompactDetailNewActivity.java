/*
 * Shows one counter-sign record and lets the current user act on it. initViews reads the id,
 * loadDetail asks the presenter for the record, and queryFinish fills the header, builds one row
 * per process step in mLlContent and decides which actions are visible. The agree button opens a
 * confirm dialog that sends an audit bean through the presenter, and continue-audit hands off to
 * CompactOpinionActivity. A title-bar cancel action is offered only to the creator while the
 * record waits. The confirmFinish and cancelFinish callbacks set RESULT_OK and post a
 * CompactFlagBean on the event bus; after a confirm the screen reloads, after a cancel it closes.
 */
package com.garleza.compactmanager.activity;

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
import com.garleza.compactmanager.R;
import com.garleza.compactmanager.bean.CompactCounterSignAuditBean;
import com.garleza.compactmanager.bean.CompactCounterSignDetailBean;
import com.garleza.compactmanager.bean.CompactFlagBean;
import com.garleza.compactmanager.contract.CompactCounterSignContract;
import com.garleza.compactmanager.presenter.CounterSignDetailPresenter;
import com.garleza.compactmanager.widget.CompactDialog;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class CompactDetailNewActivity extends BaseLoadActivity<CounterSignDetailPresenter> implements CompactCounterSignContract.CompactCounterSignView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_start_user)
    TextView mTvStartUser;//撰写人
    @BindView(R.id.tv_audit_user)
    TextView mTvAuditUser;
    @BindView(R.id.tv_wait_user)
    TextView mTvWaitUser;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    @BindView(R.id.ll_action_bar)
    LinearLayout mLlActionBar;//操作栏

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;// 继续审核
    @BindView(R.id.tv_sure)
    TextView mTvSure;//同意
    @BindView(R.id.ll_add_contract)
    LinearLayout mRootView;

    /**
     * Created on the first agree tap and reused afterwards; only its message text is reset on each
     * tap.
     */
    private CompactDialog confirmDialog;//审核同意 dialog
    /**
     * Last record received in queryFinish; the buttons, dialogs and process rows all read from it,
     * so they depend on a successful query having arrived first.
     */
    private CompactCounterSignDetailBean detailBean;

    private String detailId;

    /**
     * Copied from the record's isNext; it chooses which message the agree dialog shows.
     */
    private boolean hasNext = false;
    /**
     * Read from an intent extra that startActivity here never sets, so it stays false unless
     * another caller supplies it; when true it hides both the action bar and the cancel action.
     */
    private boolean showApproveDetail = false;

    @Override
    protected CounterSignDetailPresenter createPresenter() {
        return new CounterSignDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_detail_new;
    }

    /**
     * The id travels under the "ID" extra, which initViews reads back.
     */
    public static void startActivity(Context context, String detailId) {
        Intent intent = new Intent(context, CompactDetailNewActivity.class);
        intent.putExtra("ID", detailId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        detailId = getIntent().getStringExtra("ID");

        showApproveDetail = getIntent().getBooleanExtra("showApproveDetail", false);

        loadDetail();
    }

    /**
     * Clearing the rows first matters because confirmFinish calls this again; without it the
     * reloaded steps would be appended below the old ones.
     */
    private void loadDetail() {
        mLlContent.removeAllViews();
        presenter.queryCounterSignDetail(detailId);
    }

    @Override
    public void queryFinish(CompactCounterSignDetailBean detailBean) {
        // A null result leaves the screen unchanged and shows no error here.
        if (detailBean != null) {
            this.detailBean = detailBean;
            hasNext = this.detailBean.isNext; //是否继续审核

            mTvTitle.setText(detailBean.counterSignTitle);
            mTvTime.setText(detailBean.createTime);
            mTvStartUser.setText(detailBean.createUser);
            mTvAuditUser.setText(detailBean.approveUser);
            mTvWaitUser.setText(detailBean.currentUser);

            showProcessList(detailBean.processList);
            // Must run after the waiting-user text is set above, because states 3 and 4 overwrite
            // it with "审核完成".
            showState(detailBean.state);

            // The action bar appears only when the logged-in user is the record's auditor and the
            // screen is not in view-only mode; in every other case the caller also receives
            // RESULT_OK on return.
            if (UserPrefs.getUserId().equals(detailBean.auditUserId) && !showApproveDetail)
                mLlActionBar.setVisibility(View.VISIBLE);
            else {
                setResult(RESULT_OK);
                mLlActionBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onQueryFailed() {// 不显示审核人布置审批信息
        // On a failed query the whole ll_add_contract container is emptied and RESULT_OK is still
        // reported to the caller.
        setResult(RESULT_OK, new Intent());
        mRootView.removeAllViews();
    }

    /**
     * Prepends a launch step built from the record's own title, creator and creation time, then
     * inflates a row for every entry, so a null list yields only that launch row. A non-null list
     * is modified in place, so the record's processList also gains the entry.
     */
    private void showProcessList(List<CompactCounterSignDetailBean.CounterProcessVo> processList) {
        if (processList == null)
            processList = new ArrayList<>();

        CompactCounterSignDetailBean.CounterProcessVo vo = new CompactCounterSignDetailBean.CounterProcessVo();
        vo.content = detailBean.counterSignTitle;
        vo.auditUserName = detailBean.createUser;
        vo.auditTime = detailBean.createTime;
        // An empty approval text keeps the launch row's content label blank.
        vo.isApprove = "";

        processList.add(0, vo);

        for (int i = 0; i < processList.size(); i++) {
            addProcessItem(processList.get(i), i);
        }
    }

    /**
     * Maps the numeric state to a label and a top icon: 1 is waiting and offers cancel, 2 is in
     * review, 3 is approved and 4 is rejected. For 3 and 4 the waiting-user line reads "审核完成", and
     * for 2 to 4 the title bar's right text is hidden. Any other value shows an empty label with
     * the waiting icon.
     */
    private void showState(int state) {
        String stateText = "";
        Drawable drawable = getResources().getDrawable(R.drawable.compact_ic_waitapproval);
        if (state == 1) {
            stateText = "待审核";
            drawable = getResources().getDrawable(R.drawable.compact_ic_waitapproval);
            showCancelButton();
        } else if (state == 2) {
            stateText = "审核中";
            drawable = getResources().getDrawable(R.drawable.compact_ic_needmodify);
            mTitleView.setRightTextVisible(false);
        } else if (state == 3) {
            stateText = "审核通过";
            drawable = getResources().getDrawable(R.drawable.compact_ic_agreeapproval);
            mTvWaitUser.setText("审核完成");
            mTitleView.setRightTextVisible(false);
        } else if (state == 4) {
            stateText = "审核拒绝";
            drawable = getResources().getDrawable(R.drawable.compact_ic_jujue);
            mTvWaitUser.setText("审核完成");
            mTitleView.setRightTextVisible(false);
        }
        mTvState.setText(stateText);
        mTvState.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        mTvState.setCompoundDrawablePadding(4);
    }

    /**
     * Only the record's creator, outside view-only mode, gets the "撤销" title action, and its click
     * goes through a confirm dialog before anything is sent.
     */
    private void showCancelButton() {
        if (UserPrefs.getUserId().equals(detailBean.createUserId) && !showApproveDetail) {
            mTitleView.setRightText("撤销");
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCancelDialog();
                }
            });
        }
    }

    /**
     * The "否" label sits on the positive button with no listener, so only the negative "是" button
     * dismisses the dialog and asks the presenter to cancel detailId.
     */
    private void showCancelDialog() {
        MessageDialog.builder(this)
                .setMessage("确定撤销吗？")
                .setPositiveButton("否", (DialogInterface.OnClickListener) null)
                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {//确定撤销
                        dialog.dismiss();
                        presenter.cancelCounterSign(detailId);
                    }
                })
                .create()
                .show();
    }

    // 显示审批流程
    private void addProcessItem(final CompactCounterSignDetailBean.CounterProcessVo processVo, int position) {
        // Each row is added to mLlContent before its fields are filled. Row 0 is the launch entry
        // and opens CompactItemDetailActivity with the whole record; every later row is an audit
        // entry.
        View view = View.inflate(this, R.layout.compact_item_detail_new, null);
        mLlContent.addView(view);
        TextView tvState = (TextView) view.findViewById(R.id.tv_state);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        if (position == 0) {
            tvState.setText("[发起]");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {// 发起项跳转至发起详情页面
                    CompactItemDetailActivity.startActivity(CompactDetailNewActivity.this, detailBean);
                }
            });

        } else {
            tvState.setText("[审核]");
            //"无意见"时不显示右侧图标 并设置灰色
            if (TextUtils.equals("无意见", processVo.isApprove)) {
                ImageView imageView = (ImageView) view.findViewById(R.id.iv_image);
                imageView.setVisibility(View.GONE);
                tvContent.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            } else {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CompactOpinionDetailActivity.startActivity(CompactDetailNewActivity.this, processVo);
                    }
                });
            }

        }
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);

        tvTitle.setText(StringUtils.trimWhitespace(processVo.content));

        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        // Shows "name time" separated by one space; for the launch row these are the creator and
        // the creation time.
        tvTime.setText(String.format("%s %s", processVo.auditUserName, processVo.auditTime));

        // For audit rows this is the approval text; for the launch row it is empty.
        tvContent.setText(processVo.isApprove);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK return, whatever the request code, is handled like a finished
        // confirmation: the flag event is posted and the record reloads.
        if (resultCode == RESULT_OK) {
            confirmFinish();
        }
    }

    @OnClick(R.id.tv_submit)
    public void submit() {//继续审核
        // The opinion screen receives the loaded record's counter-sign and node-instance ids.
        CompactOpinionActivity.startActivityForResult(this, detailBean.counterSignId, detailBean.nodeInstanceId, 1);
    }

    @OnClick(R.id.tv_sure)
    public void sure() {//同意审核
        if (confirmDialog == null) {
            // The listener reads detailBean when the user confirms, not when the dialog is
            // created, so the reused dialog still submits the ids of the latest record.
            confirmDialog = new CompactDialog(this, new CompactDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    CompactCounterSignAuditBean submitBean = new CompactCounterSignAuditBean();
                    submitBean.attachList = null;
                    submitBean.auditDesc = "";
                    // The audit bean carries no attachments, an empty description, result code 3
                    // and the current user as auditor.
                    submitBean.auditResult = 3;
                    submitBean.counterSignId = detailBean.counterSignId;
                    submitBean.nodeInstanceId = detailBean.nodeInstanceId;
                    submitBean.auditUserId = UserPrefs.getUserId();
                    presenter.confirmCounterSign(submitBean);
                }
            });
        }
        // The message is rebuilt on every tap from hasNext, and names nextApproveUser when another
        // reviewer follows.
        if (hasNext) {
            confirmDialog.setContent("同意后将转“" + detailBean.nextApproveUser + "”继续审核");
        } else {
            confirmDialog.setContent("同意后审核流程将结束");
        }
        confirmDialog.show();
    }

    @Override
    public void confirmFinish() {
        // Sets RESULT_OK, posts a CompactFlagBean whose flag is R.id.tab_2, and then reloads the
        // record to show its new state.
        setResult(RESULT_OK);
        CompactFlagBean flagBean = new CompactFlagBean();
        flagBean.flag = R.id.tab_2;
        EventBusUtil.post(flagBean);
        loadDetail();
    }

    @Override
    public void cancelFinish() {
        // After a cancel a CompactFlagBean with its default flag is posted, and the screen closes
        // instead of reloading.
        setResult(RESULT_OK);
        EventBusUtil.post(new CompactFlagBean());// 撤销后刷新列表
        finish();
    }
}
