/*
 * Shows one completion record: a header built from the record detail, with a list of its detail
 * entries below, all loaded in one request whatever page is asked for. The record type from the
 * intent, 1 to 3, picks the title, labels and icon. The record state decides whether the archive
 * action and the supplement button are offered. A separate permission query sets hasPermission,
 * and both actions check it before going ahead. Returning from the supplement screen with
 * RESULT_OK, or archiving successfully, reloads the data.
 */
package com.garleza.completion.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.adapter.DetailItemAdapter;
import com.garleza.completion.bean.BooleanPair;
import com.garleza.completion.bean.CompletionRecordDetail;
import com.garleza.completion.contract.CompletionDetailContract;
import com.garleza.completion.presenter.CompletionDetailPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class CompletionRecordDetailActivity extends BaseLoadMoreActivity<CompletionDetailPresenter> implements CompletionDetailContract.CompletionDetailView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.iv_completion)
    ImageView mIvCompletion;
    @BindView(R.id.tv_completion_name)
    TextView mTvCompletionName;
    @BindView(R.id.tv_completion_date)
    TextView mTvCompletionDate;
    @BindView(R.id.tll_completion_unit)
    TableLinearLayout mTllCompletionUnit;
    @BindView(R.id.tv_completion_state)
    TextView mTvCompletionState;
    private int completionType;
    private String completeManageId;

    /**
     * Created from the ViewStub on the first in-progress load and reused afterwards; it stays null
     * until then.
     */
    private TextView supplementView;

    private String typeName, ownerLabel;
    /**
     * False until initPermission runs, so archive and supplement are refused if tapped before the
     * permission reply arrives.
     */
    private boolean hasPermission;
    /**
     * Indexed by completionType - 1. For example, type 2 gives 移交 as the date label prefix and,
     * from roleNames, 接受 as the unit label prefix. Only types 1 to 3 are valid here.
     */
    private String[] stateNames = {"验收", "移交", "记录"};
    private String[] roleNames = {"验收", "接受", "主审"};

    @Override
    protected CompletionDetailPresenter createPresenter() {
        return new CompletionDetailPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        return new DetailItemAdapter();
    }

    @Override
    protected void loadPage(int page) {
        // The page number is ignored, so every load fetches the whole detail by completeManageId.
        presenter.loadDetail(completeManageId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.completion_activity_record_detail;
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        String projectId = intent.getStringExtra("projectId");
        completeManageId = intent.getStringExtra("completeManageId");
        completionType = intent.getIntExtra("completionType", 1);
        ownerLabel = roleNames[completionType - 1];
        typeName = stateNames[completionType - 1];
        mTitleView.setMiddleText(ViewUtils.getStringArray2(R.array.completion_detail_title_name)[completionType - 1]);
        initLoadData();
        // The permission query runs alongside the detail load and is keyed by both the project id
        // and the record id.
        presenter.loadPermission(projectId, completeManageId);
    }

    @Override
    public void initCompletionRecordDetailData(CompletionRecordDetail bean) {
        // Types 2 and 3 have their own icons; every other value, including 1, uses the accept
        // icon.
        mIvCompletion.setImageResource(completionType == 2 ? R.mipmap.completion_ic_archive_tranfer : completionType == 3 ? R.mipmap.completion_ic_archive_budget : R.mipmap.completion_ic_archive_accept);
        mTvCompletionName.setText(bean.manageTitle);
        mTvCompletionDate.setText(ViewUtils.buildDetailSpan(typeName + "日期", DateUtil.formatDate(bean.manageDate)));
        mTllCompletionUnit.setRightText(bean.manageUnit);
        mTllCompletionUnit.setLeftText(ownerLabel + "单位");
        final boolean isProgress = bean.manageState == 1;
        mTvCompletionState.setTextColor(ViewUtils.getColorById(R.color.ui_blue));
        // State 0 leaves the text as it was. Any other state n shows entry n - 1 of
        // completion_tab_bottom, so state 2 shows its second entry.
        if (bean.manageState != 0) {
            mTvCompletionState.setText(ViewUtils.getStringArray2(R.array.completion_tab_bottom)[bean.manageState - 1]);
        }
        mTvCompletionState.setCompoundDrawables(null, ViewUtils.getDrawableById(isProgress ? R.drawable.completion_ic_underway : R.drawable.completion_ic_closed), null, null);
        TextView tvArchive = mTitleView.getRightTextView();
        if (isProgress) {
            // The right text view is added only once, so repeated loads while in progress do not
            // stack click listeners.
            if (tvArchive == null) {
                mTitleView.setRightText("直接归档");
                mTitleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showArchiveConfirm();
                    }
                });
            }
            // A ViewStub can be inflated only once and leaves the hierarchy afterwards, so the
            // inflated button is cached and reused on later loads.
            if (supplementView == null) {
                supplementView = ((ViewStub) findViewById(R.id.vs_submit)).inflate().findViewById(R.id.tv_submit);
                supplementView.setText("补充");
                supplementView.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        openSupplement();
                    }
                });
            }
        } else {
            // On a closed record, the archive text and the supplement button are hidden if they
            // were created earlier.
            if (tvArchive != null)
                tvArchive.setVisibility(View.GONE);
            if (supplementView != null)
                supplementView.setVisibility(View.GONE);
        }
    }

    private void showArchiveConfirm() {
        if (!hasPermission) {
            showErrorInfo("只有系统管理员、项目负责人、数据创建人可归档");
            return;
        }
        new MessageDialog.Builder(this)
                .setTitle("确定直接归档？")
                .setMessage("归档后此资料将不再允许编辑")
                .setPositiveListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the archive request is sent, and
                        // archiveSuccess then reloads the detail.
                        presenter.archiveRecord(completeManageId);
                    }
                }).create().show();
    }

    /**
     * 打开补充界面
     */
    private void openSupplement() {
        if (!hasPermission) {
            showErrorInfo("只有系统管理员、项目负责人、数据创建人可补充");
            return;
        }
        Intent intent = new Intent(this, CompletionSupplementActivity.class);
        intent.putExtra("completeManageId", completeManageId);
        intent.putExtra("completionType", completionType);
        // Request code 1 is matched in onActivityResult to reload the detail after a successful
        // supplement.
        startActivityForResult(intent, 1);
    }


    @Override
    public void archiveSuccess() {
        showErrorInfo("归档成功");
        initLoadData();
        // Posts a BooleanPair with two flags, unlike the single-flag event sent when a record is
        // created.
        EventBusUtil.post(new BooleanPair(false, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (supplementView != null) {
            supplementView.setOnClickListener(null);
            supplementView = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the supplement screen triggers a reload, so cancelling leaves the
        // shown data unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            initLoadData();
        }


    }


    @Override
    public void initPermission(int isHavePermission) {
        // Only the value 1 grants permission; any other value denies it.
        hasPermission = isHavePermission == 1;
    }
}
