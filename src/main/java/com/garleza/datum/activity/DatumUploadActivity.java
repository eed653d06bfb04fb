/*
 * Uploads a datum record into a project catalog in two steps. Submitting checks the name and the
 * attachments, then asks FileUploadPresenter to upload the attached files. When uploadFileSuccess
 * reports the uploaded files, the presenter submits the record with the name, the number,
 * catalogId and projectId. On success the page sets RESULT_OK and finishes.
 */
package com.garleza.datum.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.datum.R;
import com.garleza.datum.catalog.FileUploadPresenter;
import com.garleza.datum.contract.UploadContract;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class DatumUploadActivity extends BaseLoadActivity implements UploadContract.View2 {

    @BindView(R.id.tll_datum_name)
    TableLinearLayout mTllDatumName;

    @BindView(R.id.tll_datum_number)
    TableLinearLayout mTllDatumNumber;

    @BindView(R.id.tfv_upload)
    TakeFileListView mTfvUpload;

    /**
     * Read from the intent in initViews and used only in the second upload step.
     */
    private String catalogId;

    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return createUploadPresenter();
    }

    protected FileUploadPresenter createUploadPresenter() {
        return new FileUploadPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        projectId = intent.getStringExtra("projectId");
        catalogId = intent.getStringExtra("catalogId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_upload;
    }

    @Override
    public void uploadSuccess() {
        setResult(RESULT_OK);
        showToast(R.string.ui_submit_success);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the attachment view so that files picked in another activity
        // reach it.
        mTfvUpload.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadError() {

    }

    /**
     * Uses only fileFids[0], which matches the one-element array built in submitDataOnClick.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... fileFids) {
        ((FileUploadPresenter) presenter).uploadFile(fileFids[0], mTllDatumName.getRightText(), mTllDatumNumber.getRightText(), catalogId, projectId, 1);
    }

    @OnClick(R.id.tv_submit)
    void submitDataOnClick() {
        // Only the name is checked; the number may be empty. The upload starts only when
        // validateNotEmpty returns false.
        if (TextUtils.isEmpty(mTllDatumName.getRightText())) {
            showErrorInfo("请输入资料名称");
        } else if (!mTfvUpload.validateNotEmpty("请上传附件")) {
            //上传资料附件
            ((FileUploadPresenter) presenter).uploadFileBeans(new List[]{mTfvUpload.getValue()});
        }
    }
}
