/*
 * Overtime application screen. The user picks start and end times, enters a duration and a reason,
 * may attach photos, and submits through AddworkSubmitPresenter together with the approval flow
 * helper. initViews builds the ApproverFlowView and wires the duration input to it under flow type
 * 2010400. submitClick validates the form locally before submitting. A successful upload opens the
 * detail screen for the returned id and closes this one. Activity results go to both the photo
 * view and the approval helper, and the helper is released in onDestroy.
 */
package com.garleza.chcekwork.addwork.activity;

import com.garleza.chcekwork.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chcekwork.CheckworkResources;
import com.garleza.chcekwork.CheckworkUtils;
import com.garleza.chcekwork.addwork.contract.AddworkView;
import com.garleza.chcekwork.addwork.presenter.AddworkSubmitPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SelectView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

/**
 * 加班页面
 */

public class AddWorkActivity extends BaseLoadActivity implements AddworkView {

    @BindView(R.id.titleView)TitleView mTitleView;
    @BindView(R.id.sv_go_out_start_time)SelectView mSvGoOutStartTime;
    @BindView(R.id.sv_go_out_end_time)SelectView mSvGoOutEndTime;
    @BindView(R.id.tv_time)EditText mEtTime;
    @BindView(R.id.et_reason)ContainsEmojiEditText mEtReason;
    @BindView(R.id.take_photo_view)TakePhotoView mTakePhotoView;
    @BindView(R.id.tv_submit)TextView mTvSubmit;

    /**
     * The screen title, taken from the launching intent's 'menuName' extra. It is also sent with
     * the submission, and it is null if the extra is absent.
     */
    private String menuName;
    private ApproverFlowView approvalHelper;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CheckworkResources.layout.checkwork_activity_addwork;
    }

    /**
     * Factory used by createPresenter. submitClick casts presenter to AddworkSubmitPresenter, so
     * an override must return that type or a subclass of it.
     */
    protected AddworkSubmitPresenter newPresenter() {
        return new AddworkSubmitPresenter();
    }

    @Override
    protected void initViews() {
        menuName = getIntent().getStringExtra("menuName");
        approvalHelper = new ApproverFlowView(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddWorkActivity.this, AddworkStatisticsActivity.class));
            }
        });

        mTitleView.setMiddleText(menuName);
        // 初始化加班时长输入框
        CheckworkUtils.setupTimeInput(mEtTime, approvalHelper, 2010400);
    }


    @OnClick(R.id.tv_submit)
    void submitClick() {
        if (checkInput()) {
            ((AddworkSubmitPresenter) presenter).submit(mSvGoOutStartTime.getText(), mSvGoOutEndTime.getText(),
                    mEtTime.getText().toString(), mEtReason.getText().toString(), approvalHelper,
                    mTakePhotoView.getValue(), menuName);
        }
    }

    @Override
    public void uploadSuccess(Object data) {
        // Disabling the submit view stops a second submission while the screen finishes.
        mTvSubmit.setClickable(false);
        showErrorInfo(ViewUtils.getAppResources().getString(CheckworkResources.string.ui_submit_success));
        // The returned data becomes the detail id through String.valueOf, and the detail opens
        // under the same flow type 2010400 used for the input setup.
        ActivityLauncher.startDetail(AddWorkActivity.this, AddworkDetailActivity.class, String.valueOf(data),
                2010400);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the photo view and then to the approval helper.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
        approvalHelper.handleActivityResult(requestCode, resultCode, data);
    }

    private boolean checkInput() {
        boolean passCheck = false;
        // Validation runs in order: time range and duration first, then a non-empty reason, then
        // the approval helper. A failing step stops the later ones.
        if (CheckworkUtils.checkTimeRange(this, mSvGoOutStartTime.getText(), mSvGoOutEndTime.getText(),
                ViewUtils.getTrimmedText((TextView) mEtTime))) {
            if (TextUtils.isEmpty(mEtReason.getText().toString())) {
                showErrorInfo("请输入原因");
            } else if (!approvalHelper.validateApprovers()) {
                passCheck = true;
            }
        }
        return passCheck;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check keeps onDestroy from failing if initViews never created the helper;
        // clearing the field drops the reference after release.
        if (approvalHelper != null) {
            approvalHelper.release();
            approvalHelper = null;
        }
    }
}
