/*
 * One form for auditing, annotating or amending a purchase contract, with the mode chosen by the
 * "type" extra. initViews sets the title and hint for the mode, and submit checks that a
 * description was typed. It then either uploads the attached files first or submits directly.
 * After an upload, uploadFileSuccess calls submitAudit with the file paths, and submitAudit builds
 * a CompactManageBean, serializes it to JSON and hands it to the presenter. uploadSuccess then
 * shows a toast, posts a Reserved event, sets RESULT_OK and closes.
 */
package com.garleza.compactmanager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.R;
import com.garleza.compactmanager.bean.CompactManageBean;
import com.garleza.compactmanager.contract.CompactBaseView;
import com.garleza.compactmanager.presenter.CompactSubmitPresenter;
import com.garleza.model.entity.Reserved;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.List;

/**
 * 合同修改/审核/批注 多合一
 */
public class CompactModifyActivity extends BaseLoadActivity<CompactSubmitPresenter> implements CompactBaseView {

    @BindView(CompactResource.IdRes2.take_file_view)
    TakeFileListView mTakeFileListView;
    @BindView(CompactResource.IdRes2.edt_description)
    ContainsEmojiEditText mEdtDescription;
    @BindView(CompactResource.IdRes2.tv_submit)
    TextView mTvSubmit;
    @BindView(CompactResource.IdRes2.titleView)
    TitleView mTitleView;

    @Override
    protected CompactSubmitPresenter createPresenter() {
        return new CompactSubmitPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_modify;
    }

    /**
     * Contract id taken from the "ID" extra and sent as purchaseContractId.
     */
    private String detailId;//合同ID
    /**
     * Defaults to 1 when the extra is absent; it also selects the management type sent in
     * submitAudit.
     */
    private int mode;//1:审核 2:批注 3:修改


    @Override
    protected void initViews() {
        mode = getIntent().getIntExtra("type", 1);
        detailId = getIntent().getStringExtra("ID");
        mTakeFileListView.setHintText(" ");

        // Modes 1 and 2 share the audit title and differ only in hint; any other mode keeps the
        // layout's own title and hint.
        switch (mode) {
            case 1:
                mTitleView.setMiddleText(getString(R.string.compact_compactaudit));
                mEdtDescription.setHint(R.string.compact_input_opnion);
                break;
            case 2:
                mTitleView.setMiddleText(getString(R.string.compact_compactaudit));
                mEdtDescription.setHint(R.string.compact_input_postil);
                break;
            case 3:
                mTitleView.setMiddleText(getString(R.string.compact_modify));
                mEdtDescription.setHint(R.string.compact_input_modify_content);
                break;
        }

    }

    @OnClick(CompactResource.IdRes2.tv_submit)
    void submit() {
        // An empty description blocks submission with a mode-specific message; a mode outside 1 to
        // 3 shows nothing and sends nothing.
        if (TextUtils.isEmpty(mEdtDescription.getText())) {
            switch (mode) {
                case 1://审核
                    showErrorInfo("请输入审核意见");
                    break;
                case 2://批注
                    showErrorInfo("请输入需要修改的批注");
                    break;
                case 3://修改
                    showErrorInfo("请输入修改的内容");
                    break;
            }
        } else {
            // With attachments, submission waits for the upload callback; without any, it goes
            // straight to submitAudit with an empty varargs array.
            if (mTakeFileListView.getValue() != null && mTakeFileListView.getValue().size() > 0) {
                presenter.uploadFileBeansMixed(true, mTakeFileListView.getValue());
            } else {
                submitAudit();
            }
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> fileResults, List... fileNamePaths) {
        // Only the first path list ends up in the bean, and fileResults is not used.
        submitAudit(fileNamePaths);
    }

    /**
     * The mode maps to purchaseContractManageType as 1 to 3, 2 to 4 and 3 to 2; other modes leave
     * it unset. Attachments come from fileNamePaths[0] only when at least one list was passed, so
     * the direct call with no arguments sends no imageList.
     */
    private void submitAudit(final List... fileNamePaths) {
        CompactManageBean compactManageBean = new CompactManageBean();
        compactManageBean.contractDescription = mEdtDescription.getText().toString();
        compactManageBean.purchaseContractId = detailId;
        if(mode==1){
            compactManageBean.purchaseContractManageType = 3;
        }else if(mode==2){
            compactManageBean.purchaseContractManageType = 4;
        }else if(mode==3){
            compactManageBean.purchaseContractManageType = 2;
        }
        if (fileNamePaths != null && fileNamePaths.length > 0) {
            compactManageBean.imageList = fileNamePaths[0];
        }
        presenter.submitCompact(GsonUtils.toJson(compactManageBean));
    }

    @Override
    public void uploadSuccess() {
        // Reached after the presenter reports success; the Reserved event is posted before the
        // result is set and the screen closes.
        showToast(R.string.ui_submit_success);
        EventBusUtil.post(new Reserved());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void finishActivity() {
    }

    @Override
    public void uploadError() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that files picked in another screen reach the attachment view.
        mTakeFileListView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so that this exit transition replaces the default one.
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(android.R.anim.fade_in, R.anim.slide_out_bottom);
    }
}
