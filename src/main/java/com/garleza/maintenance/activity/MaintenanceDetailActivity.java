/*
 * Shows one maintenance record, loaded by the "ID" extra, and offers only the actions the current
 * user may take on it. initViews asks the presenter for the record, and the presenter answers
 * through initDetail, which wires revocation, fills the header in showDetail and rebuilds the
 * history list in showSchedule. Buttons open TaskFeedBackActivity with a type code: 2 for
 * feedback, 3 for confirm and 4 for refuse. A successful feedback, revocation or some record
 * states set RESULT_OK for the caller. The record reloads on each resume that follows a pause.
 */
package com.garleza.maintenance.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.MaintenanceDetailBean;
import com.garleza.maintenance.contract.ExpireDetailContract;
import com.garleza.maintenance.presenter.MaintenanceDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceDetailActivity extends BaseLoadActivity implements ExpireDetailContract.View2 {

    @BindView(R.id.tv_theme)
    TextView mTvTheme;
    @BindView(R.id.tv_receiver_time)
    TextView mTvReceiverTime;
    @BindView(R.id.tv_finish_time)
    TextView mTvFinishTime;
    @BindView(R.id.tv_response)
    TextView mTvResponse;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.tv_state)
    TextView mTvState;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;

    /**
     * Read once from the "ID" extra and passed to every presenter call and to the feedback screen.
     */
    private String recordId;
    /**
     * When 1, the submit view is hidden after every other visibility rule in showDetail has run.
     * It defaults to 0.
     */
    private int addAction;
    /**
     * Set on each pause so the next resume reloads. It starts false, so the first resume after
     * initViews does not load a second time.
     */
    private boolean needRefresh;
    /**
     * Defaults to true when the extra is absent. The passed state (3) sets RESULT_OK only when it
     * is false, and having no bottom action sets RESULT_OK only when it is true.
     */
    private  boolean isCloud;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }
    /**
     * A protected factory, so a subclass can supply its own MaintenanceDetailPresenter subclass.
     * Every presenter cast in this class assumes that type.
     */
    protected MaintenanceDetailPresenter newPresenter() {
        return new MaintenanceDetailPresenter();
    }
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        recordId = intent.getStringExtra("ID");
        addAction = getIntent().getIntExtra("addAction",0);
        isCloud = intent.getBooleanExtra("isCloud",true);
        // Only the label is fixed here. Whether the view shows is decided in showDetail once the
        // record arrives.
        mTvSubmit.setText("任务反馈");
        ((MaintenanceDetailPresenter) presenter).loadDetail(recordId);
    }

    /**
     * Runs on every initDetail, so each reload registers the same listener again. The right text's
     * visibility is set separately in showDetail.
     */
    private void initTitleView() {
        mRlTop.setBackground(ViewUtils.getDrawableById(R.color.ui_white));
        mTitleView.setRightText("撤销");
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageDialog.builder(MaintenanceDetailActivity.this)
                        .setMessageRes(R.string.ui_determine_revocation)
                        .setPositiveListener(new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the delete starts. On success the
                                // deleteSuccessful callback shows a toast and finishes the
                                // activity.
                                dialog.dismiss();
                                ((MaintenanceDetailPresenter) presenter).delete(recordId);
                            }
                        }).create().show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_activity_detail;
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        ((MaintenanceDetailPresenter) presenter).checkExist(recordId);
    }
    @OnClick(R.id.tv_sure)
    void sureTask(){
        startFeedBack(3);
    }
    @OnClick(R.id.tv_refuse)
    void refuseTask(){
        startFeedBack(4);
    }

    /**
     * Request code 1 is the only one onActivityResult handles. type reaches TaskFeedBackActivity
     * as the "type" extra.
     */
    private void startFeedBack(int type) {
        Intent intent = new Intent(this,TaskFeedBackActivity.class);
        intent.putExtra("ID", recordId);
        intent.putExtra("type", type);
        startActivityForResult(intent,1);
    }


    @Override
    public void initDetail(MaintenanceDetailBean maintenanceDetailBean) {
        // The title listener is wired before showDetail, which then decides whether the revoke
        // text is visible.
        initTitleView();
        showDetail(maintenanceDetailBean);
        showSchedule(maintenanceDetailBean);
    }

    @Override
    public void deleteSuccessful() {
        showToast(R.string.ui_revocation_success);
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void checkExistSuccess() {
        startFeedBack(2);
    }

    /**
     * Only marks the result. The activity stays open.
     */
    @Override
    public void alreadyRevocation() {
        setResult(Activity.RESULT_OK);
    }

    private void showDetail(final MaintenanceDetailBean maintenanceDetailBean) {
        mTvTheme.setText(maintenanceDetailBean.manageTitle);
        mTvTheme.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(R.drawable.maintenance_ic_record), null, null, null);
        mTvReceiverTime.setText(buildLabelText("维修接报时间", DateUtil.formatDate(maintenanceDetailBean.manageDate)));
        mTvFinishTime.setText(buildLabelText("要求完成时间", DateUtil.formatDate(maintenanceDetailBean.requestDate)));
        mTvResponse.setText(buildLabelText("负责人", maintenanceDetailBean.responsibleUser));
        mTvState.setText(maintenanceDetailBean.manageStateName);
        // States 1 to 4 each get their own icon above the state name. Any other value shows the
        // name with no icon change.
        switch (maintenanceDetailBean.manageState) {
            case 1:
                mTvState.setCompoundDrawables(null, ViewUtils.getDrawableById(R.drawable.maintenance_ic_processing), null, null);
                break;
            case 2:
                mTvState.setCompoundDrawables(null, ViewUtils.getDrawableById(R.drawable.maintenance_ic_feedback), null, null);
                break;
            case 3:
                // A passed record marks the caller for refresh only when isCloud is false.
                if (!isCloud)
                    setResult(Activity.RESULT_OK);
                mTvState.setCompoundDrawables(null, ViewUtils.getDrawableById(R.drawable.maintenance_ic_passed), null, null);
                break;
            case 4:
                mTvState.setCompoundDrawables(null, ViewUtils.getDrawableById(R.drawable.maintenance_ic_refuse), null, null);
                break;
            default:
                break;
        }
        String currentUserId = UserPrefs.getUserId();
        // Revocation is offered only to the record's creator, and only while the state is 1.
        mTitleView.setRightTextVisible(TextUtils.equals(currentUserId, maintenanceDetailBean.createUserId)
                && maintenanceDetailBean.manageState == 1);


        // Feedback is offered to the responsible user in state 1 or 4. For example, after a
        // refusal (4) that user can submit again.
        mTvSubmit.setVisibility(TextUtils.equals(currentUserId, maintenanceDetailBean.responsibleUserId) &&
                (maintenanceDetailBean.manageState == 1 ||
                        maintenanceDetailBean.manageState == 4) ? View.VISIBLE: View.GONE);
        // In state 2 the check panel holds the confirm and refuse actions. The creator test runs
        // last, so it wins: a creator who is also the responsible user still sees the panel.
        if (maintenanceDetailBean.manageState == 2) {
            if (TextUtils.equals(maintenanceDetailBean.createUserId, maintenanceDetailBean.responsibleUserId)) {
                mLlCheck.setVisibility(View.GONE);
            }
            if (TextUtils.equals(maintenanceDetailBean.createUserId, currentUserId)) {
                mLlCheck.setVisibility(View.VISIBLE);
            }
        } else {
            mLlCheck.setVisibility(View.GONE);
        }
        // No bottom action is available for the current user
        if (mTvSubmit.getVisibility() == View.GONE && mLlCheck.getVisibility() == View.GONE && isCloud) {
            setResult(Activity.RESULT_OK);
        }
        // This runs after the RESULT_OK check above. A button hidden only by addAction therefore
        // does not count as "no action".
        if (addAction ==1 ) mTvSubmit.setVisibility(View.GONE);

    }

    /**
     * Clears the list, then adds one row per detail entry in order. An empty detail list leaves
     * the section empty.
     */
    private void showSchedule(MaintenanceDetailBean maintenanceDetailBean) {
        mLlContent.removeAllViews();
        for (int i = 0; i < maintenanceDetailBean.detail.size(); i++) {
            MaintenanceDetailBean.DetailItem detailItem = maintenanceDetailBean.detail.get(i);
            // With a null root the row's own layout params are dropped. The params built below,
            // with their 10dp top margin, are applied in addView.
            View view = LayoutInflater.from(this).inflate(R.layout.maintenance_item_schedule_detail, null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, DensityUtils.dp2px(10.0F), 0, 0);

            TextView tvTime = (TextView) view.findViewById(R.id.tv_title);
            TextView tvDescription = (TextView) view.findViewById(R.id.tv_content);
            TextView tvLabel = (TextView) view.findViewById(R.id.tv_user_detail_time);
            ExpandGridView gridView = (ExpandGridView) view.findViewById(R.id.grid_item_image);

            String description = detailItem.description;
            // Types 3 and 4 prefix the description with a confirm or refuse word and add a
            // matching icon. Types 1 and 2 show it unchanged. Any other type shows only the
            // description, with the layout's default title and label.
            switch (detailItem.manageType) {
                case 1:
                    tvTime.setText("问题描述");
                    tvDescription.setText(detailItem.description);
                    tvLabel.setText(String.format("%s 创建 %s", detailItem.createUser, DateUtil.formatDate(detailItem.createTime,"yyyy-MM-dd HH:mm")));
                    break;
                case 2:
                    tvTime.setText("任务反馈");
                    tvLabel.setText(String.format("%s 反馈 %s", detailItem.createUser, DateUtil.formatDate(detailItem.createTime,"yyyy-MM-dd HH:mm")));
                    break;
                case 3:
                    tvTime.setText("结果审核");
                    description = String.format("确认：%s", detailItem.description);
                    tvTime.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.drawable.maintenance_icon_pass), null);
                    tvLabel.setText(String.format("%s 审核 %s", detailItem.createUser, DateUtil.formatDate(detailItem.createTime,"yyyy-MM-dd HH:mm")));
                    break;
                case 4:
                    tvTime.setText("结果审核");
                    description = String.format("拒绝：%s", detailItem.description);
                    tvTime.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.drawable.maintenance_icon_refuse), null);
                    tvLabel.setText(String.format("%s 审核 %s", detailItem.createUser, DateUtil.formatDate(detailItem.createTime,"yyyy-MM-dd HH:mm")));
                    break;
                default: break;
            }


            // Runs after the switch, so the prefixed text from types 3 and 4 is the one finally
            // shown.
            tvDescription.setText(description);

            // Each image URL is wrapped in a FileBean for the preview adapter. No URLs give an
            // empty grid.
            List<FileBean> files = new ArrayList<>();
            for (String fileUrl : detailItem.maintenanceImg) {
                FileBean fileBean = new FileBean();
                fileBean.setFileUrl(fileUrl);
                files.add(fileBean);
            }
            gridView.setAdapter(new ImagePreviewAdapter(this, files));

            mLlContent.addView(view, layoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check is consumed here, so only one reload happens per pause and resume.
        if (needRefresh) {
            ((MaintenanceDetailPresenter) presenter).loadDetail(recordId);
            needRefresh=false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        needRefresh=true;
    }

    /**
     * Renders the label in gray at a fixed 120dp width, followed by the value in dark text. It is
     * used for the three header rows.
     */
    private StyledTextBuilder buildLabelText(String label, String text) {
        return ViewUtils.createColoredSpan(label, text, DensityUtils.dp2px(120.0F), ViewUtils.getColorById(R.color.ui_gray_9a), ViewUtils.getColorById(R.color.ui_black_3f));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the feedback screen, request code 1, is passed on to the
        // caller.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            setResult(Activity.RESULT_OK);
        }
    }
}
