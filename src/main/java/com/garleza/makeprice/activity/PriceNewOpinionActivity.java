/*
 * Form where an auditor enters an opinion price, a remark and attachments for one process node.
 * submit checks that a price was given, uploads any attachments first and, once uploadFileSuccess
 * returns them, submitOpinion builds the request and sends it through the presenter. uploadSuccess
 * returns RESULT_OK and closes, which the detail screen treats as finished. Picker results must be
 * forwarded to mTakeFile so attachments reach the form.
 */
package com.garleza.makeprice.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.makeprice.R;
import com.garleza.makeprice.bean.PriceInstantPriceOperatorBean;
import com.garleza.makeprice.contract.PriceOpinionContract;
import com.garleza.makeprice.presenter.InstantPriceUploadPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * 填写意见
 */
public class PriceNewOpinionActivity extends BaseLoadActivity implements PriceOpinionContract.PriceOpinionView {


    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.take_file_view)
    TakeFileListView mTakeFile;


    /**
     * Both ids default to 0 when the intent lacks the extras.
     */
    private long instantPriceId;
    private long nodeId;

    public static void startActivityForResult(Activity activity, long id, long nodeId, int requestCode) {
        Intent intent = new Intent(activity, PriceNewOpinionActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("nodeId", nodeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.price_activity_new_opinion;
    }

    @Override
    protected void initViews() {
        instantPriceId = getIntent().getLongExtra("ID", 0);
        nodeId = getIntent().getLongExtra("nodeId", 0);
    }

    @Override
    protected InstantPriceUploadPresenter createPresenter() {
        return new InstantPriceUploadPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The file view gets every result so its pick and capture requests can complete.
        mTakeFile.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // Only the price is required; an empty remark is allowed.
        if (TextUtils.isEmpty(mTllName.getRightText())) {
            showErrorInfo("请输入意见价格");
        } else {
            List<FileBean> beans = mTakeFile.getValue();
            // The file list is wrapped as the single element of the varargs array, and
            // uploadFileSuccess reads it back from files[0].
            if (beans != null && !beans.isEmpty()) {
                ((InstantPriceUploadPresenter) presenter).uploadFileBeans(new List[]{beans});
            } else {
                submitOpinion(null);
            }
        }
    }

    /**
     * files is null when there are no attachments. type 1 marks an opinion, while the agree path
     * in the detail screen sends type 2 with the same auditResult 3.
     */
    private void submitOpinion(List files) {
        PriceInstantPriceOperatorBean bean = new PriceInstantPriceOperatorBean();
        String price = mTllName.getRightText();
        bean.attachList = files;
        bean.auditDescPrice = price;
        bean.auditRemaks = mTllRemark.getRightText();
        bean.auditResult = 3;
        bean.instantPriceId = instantPriceId;
        bean.nodeInstanceId = nodeId;
        bean.type = 1;
        bean.auditUserId = UserPrefs.getUserId();
        ((InstantPriceUploadPresenter) presenter).uploadInstantPrice(bean);
    }

    /**
     * RESULT_OK reaches PriceNewDetailActivity.onActivityResult, which calls its confirmFinish.
     */
    @Override
    public void uploadSuccess(String data) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * On failure the form stays open with its input intact.
     */
    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> takePhoto, List... files) {
        submitOpinion(files[0]);
    }
}
