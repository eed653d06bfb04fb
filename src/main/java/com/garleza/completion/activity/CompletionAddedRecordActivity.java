/*
 * Screen for adding one completion record of a type chosen by the caller to a project. The type is
 * a 1-based index into three string arrays that supply the title, field labels, hints and error
 * texts. A submit tap checks the topic, date and unit fields and that at least one photo is
 * attached, then hands the photo paths to the presenter's upload step. uploadFileSuccess builds
 * the request from the form plus the uploaded list and passes it to the presenter. uploadSuccess
 * posts an event, sets RESULT_OK and disables the submit view.
 */
package com.garleza.completion.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.completion.R;
import com.garleza.completion.bean.BooleanPair;
import com.garleza.completion.bean.CompletionRecordRequest;
import com.garleza.completion.contract.CompletionRecordView;
import com.garleza.completion.presenter.CompletionSubmitPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class CompletionAddedRecordActivity extends BaseLoadActivity<CompletionSubmitPresenter> implements CompletionRecordView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_completion_name)
    TableLinearLayout mTllCompletionName;
    @BindView(R.id.tll_completion_date)
    TableLinearLayout mTllCompletionDate;
    @BindView(R.id.tll_completion_unit)
    TableLinearLayout mTllCompletionUnit;
    @BindView(R.id.tpv_img)
    TakePhotoView mTpvImg;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * 1-based record type from the launching intent, defaulting to 1. It must be at least 1 and no
     * larger than the label arrays' length, or the lookups in initViews throw.
     */
    private int completionType;
    private String projectId;
    private String typeName, dataLabel, companyLabel;

    @Override
    protected int getLayoutId() {
        return R.layout.completion_activity_added_record;
    }


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        completionType = intent.getIntExtra("completionType", 1);
        projectId = intent.getStringExtra("projectId");
        // Each lookup subtracts one from the type. For example, type 2 reads the second entry of
        // completion_type_name, completion_type_data and completion_type_company.
        typeName = ViewUtils.getStringArray2(R.array.completion_type_name)[completionType - 1];
        dataLabel = ViewUtils.getStringArray2(R.array.completion_type_data)[completionType - 1];
        companyLabel = ViewUtils.getStringArray2(R.array.completion_type_company)[completionType - 1];
        mTitleView.setMiddleText(String.format("新增%s记录", typeName));
        updateHints();
    }

    private void updateHints() {
        mTllCompletionName.setLeftText(typeName + "主题");
        mTllCompletionName.setRightHint(String.format("请输入%s主题(必填)", typeName));
        mTllCompletionDate.setLeftText(dataLabel + "日期");
        mTllCompletionDate.setRightHint("请选择" + dataLabel + "日期(必选)");
        mTllCompletionUnit.setLeftText(companyLabel + "单位");
        mTllCompletionUnit.setRightHint("请输入" + companyLabel + "单位(必填)");
    }

    @OnClick({R.id.tv_submit})
    void submitData() {
        // The checks run in form order and stop at the first empty field, so one tap shows only
        // one error.
        if (TextUtils.isEmpty(mTllCompletionName.getRightText())) {
            showErrorInfo(String.format("请输入%s主题", typeName));
            return;
        }
        if (TextUtils.isEmpty(mTllCompletionDate.getRightText())) {
            showErrorInfo(String.format("请选择%s日期", dataLabel));
            return;
        }
        if (TextUtils.isEmpty(mTllCompletionUnit.getRightText())) {
            showErrorInfo(String.format("请输入%s单位", companyLabel));
            return;
        }
        // A null list from the photo view is treated the same as an empty one, so a record cannot
        // be submitted without at least one image.
        List<String> detailAttach = mTpvImg.getValue();
        if (detailAttach == null || detailAttach.size() == 0) {
            showErrorInfo("请上传书面会签记录");
            return;
        }
        // Only the local paths go to the presenter here. The record itself is sent from
        // uploadFileSuccess, which needs the uploaded list.
        presenter.uploadStringFiles(true, detailAttach);
    }

    @Override
    public void uploadSuccess() {
        EventBusUtil.post(new BooleanPair(true));
        setResult(Activity.RESULT_OK);
        showToast(R.string.ui_submit_success);
        // This method does not finish the screen, so disabling the view is what blocks a second
        // submit of the same record.
        mTvSubmit.setEnabled(false);
    }

    @Override
    public void uploadError() {

    }

    @Override
    protected CompletionSubmitPresenter createPresenter() {
        return new CompletionSubmitPresenter();
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> results, List... detailAttach) {
        CompletionRecordRequest request = new CompletionRecordRequest();
        request.manageDate = mTllCompletionDate.getRightText();
        request.manageTitle = mTllCompletionName.getRightText();
        request.manageUnit = mTllCompletionUnit.getRightText();
        request.manageType = completionType;
        request.projectId = projectId;
        if (detailAttach != null && detailAttach.length > 0) {
            request.detailAttach = detailAttach[0];
        }
        presenter.submitRecord(request);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the photo view whatever its request code, so the
        // photo view can handle requests it started itself.
        mTpvImg.setOnActivityResult(requestCode, resultCode, data);
    }
}
