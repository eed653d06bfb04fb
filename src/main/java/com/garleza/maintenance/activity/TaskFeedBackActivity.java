/*
 * Collects a description and optional photos for one maintenance task. The task id comes from the
 * "ID" extra and the action type from the "type" extra. submit requires non-empty text. With
 * photos it asks MaintenanceCheckPresenter to upload them first and sends from uploadFileSuccess;
 * otherwise it sends at once. sendFeedBack fills a MaintenanceSaveBean from UserPrefs and the
 * inputs, converts it to JSON with GsonUtils, and calls confirm for type 2 or revoke for any other
 * type. Presenter callbacks report success, set RESULT_OK or close the screen.
 */
package com.garleza.maintenance.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.maintenance.R;
import com.garleza.maintenance.bean.MaintenanceSaveBean;
import com.garleza.maintenance.contract.MaintenanceEditView;
import com.garleza.maintenance.presenter.MaintenanceCheckPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.List;

public class TaskFeedBackActivity extends BaseLoadActivity implements MaintenanceEditView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tpv_annex)
    TakePhotoView mTpvAnnex;
    @BindView(R.id.edt_description)
    ContainsEmojiEditText mEdtDescription;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String taskId;
    /**
     * 2 任务反馈 3 确认 4 拒绝
     */
    private int type;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected MaintenanceCheckPresenter newPresenter() {
        return new MaintenanceCheckPresenter();
    }

    @Override
    protected void initViews() {
        taskId = getIntent().getStringExtra("ID");
        // Defaults to 0 when the extra is missing. Type 0 gets the review title, the feedback
        // hint, and no error message on empty text.
        type = getIntent().getIntExtra("type", 0);
        // Only type 2 gets the feedback title; every other value, 0 included, gets the review
        // title.
        mTitleView.setMiddleText(type == 2 ? "任务反馈" : "任务审核");
        // This default equals the type 2 hint, so unknown types show the feedback prompt.
        String strHint = "请输入维保的任务反馈(必填)";
        switch (type) {
            case 2:
                strHint = "请输入维保的任务反馈(必填)";
                break;
            case 3:
                strHint = "请输入确认理由(必填)";
                break;
            case 4:
                strHint = "请输入拒绝理由(必填)";
                break;
            default:
        }
        mEdtDescription.setHint(strHint);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_activity_task_feed_back;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mTpvAnnex.setOnActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // For types other than 2, 3 and 4, empty text makes submit return without any message.
        if (TextUtils.isEmpty(mEdtDescription.getText())) {
            switch (type) {
                case 2:
                    showErrorInfo("请输入维保的任务反馈");
                    break;
                case 3:
                    showErrorInfo("请输入确认理由");
                    break;
                case 4:
                    showErrorInfo("请输入拒绝理由");
                    break;
                default:
            }
            return;
        }

        // A null or empty photo list skips the upload and sends the text alone.
        if (mTpvAnnex.getValue() != null && mTpvAnnex.getValue().size() > 0) {
            ((MaintenanceCheckPresenter) presenter)
                .uploadStringFiles(true, mTpvAnnex.getValue());
        } else {
            sendFeedBack();
        }

    }

    @Override
    public void uploadSuccess() {
        showToast(R.string.ui_submit_success);
        // Disabling submit keeps the same data from being sent again; the screen itself stays
        // open.
        mTvSubmit.setEnabled(false);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> resultData, List... args) {
        // 文件上传成功
        sendFeedBack(args);
    }

    /**
     * Called with no arguments when there are no photos; maintenanceImg is then left unset.
     */
    private void sendFeedBack(List... args) {
        MaintenanceSaveBean saveBean = new MaintenanceSaveBean();
        saveBean.companyId = UserPrefs.getCompanyId();
        saveBean.createUser = UserPrefs.getAccount();
        saveBean.createUserId = UserPrefs.getUserId();
        saveBean.description = mEdtDescription.getText().toString();
        saveBean.maintenanceManageType = type;
        saveBean.maintenanceManageId = taskId;
        // Only args[0] is used, and any further lists are ignored.
        if (args != null && args.length > 0) {
            saveBean.maintenanceImg = args[0];
        }

        // Type 2 goes to confirm; types 3 and 4, and any other value, go to revoke.
        if (type == 2) {
            ((MaintenanceCheckPresenter) presenter).confirm(GsonUtils.toJson(saveBean));
        } else {
            ((MaintenanceCheckPresenter) presenter).revoke(GsonUtils.toJson(saveBean));
        }
    }

    /**
     * Not an interface override. It sets RESULT_OK before closing, unlike finishActivity.
     */
    public void confirmSuccessful() {
        showToast(R.string.ui_submit_success);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Closes without setting a result.
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
