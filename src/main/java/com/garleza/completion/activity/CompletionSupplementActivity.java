/*
 * Submits written sign-off images for one completion record, optionally marking the record closed.
 * Submission runs in two presenter steps: the chosen images are uploaded first, and then
 * uploadFileSuccess sends the uploaded results with the close choice. When uploadSuccess reports a
 * closed record, it posts an event to the list screen and disables the submit button.
 */
package com.garleza.completion.activity;

import android.content.Intent;
import android.util.SparseArray;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.R;
import com.garleza.completion.bean.BooleanPair;
import com.garleza.completion.contract.CompletionManageView;
import com.garleza.completion.presenter.CompletionAttachPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 竣工归档补录提交书面会签
 */
public class CompletionSupplementActivity extends BaseLoadActivity implements CompletionManageView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tpv_img)
    TakePhotoView mTpvImg;
    @BindView(R.id.cb_close)
    CheckBox mCbClose;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String recordId;
    private int completionType;

    @Override
    protected CompletionAttachPresenter createPresenter() {
        return new CompletionAttachPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        recordId = intent.getStringExtra("completeManageId");
        // Defaults to 1 and picks the title from a 0-based array, so type 3 shows element 2. Type
        // 0 or a type above the array size would index out of range.
        completionType = intent.getIntExtra("completionType", 1);
        mTitleView.setMiddleText(ViewUtils.getStringArray2(R.array.completion_supplement_title_name)[completionType - 1]);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.completion_activity_supplement;
    }

    @OnClick(R.id.tv_submit)
    void submitData() {
       List<String> urls = mTpvImg.getValue();
        // A null or empty image list is rejected before any upload starts.
        if (urls == null || urls.size() == 0) {
            showErrorInfo("请上传书面会签记录");
        } else {
            ((CompletionAttachPresenter) presenter).uploadStringFiles(true, urls);
        }
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> uploadIndex, List... values) {
        ((CompletionAttachPresenter) presenter).submitAttachments(recordId, mCbClose.isChecked(), values[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the photo view can take in pictures returned from the camera or gallery.
        mTpvImg.setOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void uploadSuccess() {
        // BooleanPair(false, true) makes the list screen switch its bottom tab to 2 on its next
        // resume.
        if (mCbClose.isChecked()) {
            //如果标记成关闭，
            EventBusUtil.post(new BooleanPair(false, true));
        }
        // Disabled after success so that the same sign-off cannot be submitted again from this
        // screen.
        mTvSubmit.setEnabled(false);
        setResult(RESULT_OK);
        showToast(R.string.ui_submit_success);
    }
}
