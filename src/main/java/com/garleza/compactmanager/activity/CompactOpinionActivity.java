/*
 * Screen for writing an audit opinion on a counter-sign record: the user enters text, may attach
 * files, and submits through UploadPresenter. submit() checks the text. With no files it builds
 * and sends the opinion at once; otherwise it uploads the files first, and uploadFileSuccess
 * passes the uploaded list into submitOpinion. When the opinion upload succeeds, the screen
 * returns RESULT_OK and closes. Callers should therefore start it through startActivityForResult
 * so they can react to that result.
 */
package com.garleza.compactmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactCounterSignAuditBean;
import com.garleza.compactmanager.contract.CompactUploadContract;
import com.garleza.compactmanager.presenter.UploadPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.List;

/**
 * 拟写审核意见
 */
public class CompactOpinionActivity extends BaseLoadActivity implements CompactUploadContract.CompactUploadView {

    @BindView(CompactResource.IdRes2.tv_content)
    ContainsEmojiEditText mEditText;
    @BindView(CompactResource.IdRes2.take_file_view)
    TakeFileListView mTakeFile;


    /**
     * Both default to 0 when the starting intent lacks the extra.
     */
    private long recordId, nodeInstanceId;//会签id,审核节点id

    /**
     * The extra keys "ID" and "nodeInstanceId" must match the ones initViews reads back.
     */
    public static void startActivityForResult(Activity context, long id, long nodeInstanceId, int requestCode) {
        Intent intent = new Intent(context, CompactOpinionActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("nodeInstanceId", nodeInstanceId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        recordId = getIntent().getLongExtra("ID", 0);
        nodeInstanceId = getIntent().getLongExtra("nodeInstanceId", 0);
        // Passes a limit of 100 to the attachment view.
        mTakeFile.setMaxSize(100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the attachment view can handle results of the pickers it launched; without
        // this, chosen files would not reach it.
        mTakeFile.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick(CompactResource.IdRes2.tv_submit)
    public void submit() {
        //上传文件
        if (TextUtils.isEmpty(mEditText.getText().toString())) {
            // Empty text stops here, before any file upload starts.
            showErrorInfo("请输入意见");
            return;
        }
        List<FileBean> file = mTakeFile.getValue();
        // A null or empty attachment list skips the file upload step and sends the opinion with a
        // null attachList.
        if (null == file || file.isEmpty()) {
            submitOpinion(null);
        } else {
            ((UploadPresenter) presenter).uploadFileBeans(file);
        }

    }

    /**
     * 拟写意见
     *
     * @param file
     */
    private void submitOpinion(List file) {
        CompactCounterSignAuditBean bean = new CompactCounterSignAuditBean();
        String desc = mEditText.getText().toString();
        bean.attachList = file;
        bean.auditDesc = desc;
        // This screen always sends auditResult 3 together with the two ids taken from the intent.
        bean.auditResult = 3;
        bean.counterSignId = recordId;
        bean.nodeInstanceId = nodeInstanceId;
        // The auditing user is the one stored in UserPrefs, not a value passed in.
        bean.auditUserId = UserPrefs.getUserId();
        ((UploadPresenter) presenter).upload(bean);
    }

    @Override
    public void uploadSuccess(String s) {
        //提交成功
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Failures leave the screen open with no result set, so the user can submit again.
     */
    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> responseCodes, List... result) {
        // Only the first list of the varargs is used as the opinion's attachments.
        submitOpinion(result[0]);
    }

    @Override
    protected int getLayoutId() {
        return CompactResource.LayoutRes2.compact_activity_opinion;
    }

    @Override
    protected MvpPresenter createPresenter() {
        // The casts to UploadPresenter in submit and submitOpinion rely on newPresenter returning
        // one; subclasses that override it must keep that type.
        return newPresenter();
    }

    protected UploadPresenter newPresenter() {
        return new UploadPresenter();
    }
}
