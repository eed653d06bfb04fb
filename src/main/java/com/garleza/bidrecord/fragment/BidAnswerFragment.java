/*
 * Collects a question and its answer plus attached files, and submits them as one record. A tap on
 * submit checks both texts and then only starts the file upload through the presenter. The
 * upload-success callback builds a BidAnswerBean from the texts and uploaded files, and submits it
 * with the record id and dictionary value taken from the arguments. A successful save shows a
 * message, closes the host activity and posts a BidCounter event with count 1.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.bidrecord.BidResource;
import com.garleza.bidrecord.bean.BidAnswerBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class BidAnswerFragment extends BaseMvpFragment<BidRecoveryPresenter> implements BidRecoveryContract.RecoveryView {


    @BindView(BidResource.id.tll_bid_question)
    TableLinearLayout mQuestion;
    @BindView(BidResource.id.tll_bid_answer)
    TableLinearLayout mAnswer;
    @BindView(BidResource.id.take_file_view)
    TakeFileListView mTaskFile;

    private String recordId;
    private String dictValue;

    @Override
    protected int getLayoutId() {
        return BidResource.layout.bid_fragment_answer;
    }

    /**
     * Create the fragment through this factory: initViews reads both values from the arguments
     * under these same keys, so the keys must stay in step.
     */
    public static BidAnswerFragment newInstance(String id,String dictItemValue) {
        BidAnswerFragment fragment = new BidAnswerFragment();
        Bundle args = new Bundle();
        args.putString("ID", id);
        args.putString("dictItemValue",dictItemValue);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
        recordId = getArguments().getString("ID");
        dictValue = getArguments().getString("dictItemValue");
    }

    @Override
    public void showRecoveryDetail(ResponseBean bean) {

    }

    @Override
    protected BidRecoveryPresenter createPresenter() {
        return new BidRecoveryPresenter<>();
    }

    /**
     * Validation stops at the first empty field and shows its message. Nothing is submitted here;
     * only the upload of the picked files starts, and submission continues in uploadFileSuccess.
     */
    @OnClick(BidResource.id.tv_submit)
    void viewClick() {
        String question = mQuestion.getRightText();
        String answer = mAnswer.getRightText();
        if (TextUtils.isEmpty(question)) {
            showErrorInfo("请输入问题");
            return;
        }
        if (TextUtils.isEmpty(answer)) {
            showErrorInfo("请输入项目单位解答");
            return;
        }
        presenter.uploadFileBeans(mTaskFile.getValue());
    }

    /**
     * Reads the texts again instead of reusing the values checked at the click, so edits made
     * while the upload runs are what gets sent.
     */
    private void submitAnswer(List fileList) {
        BidAnswerBean bean = new BidAnswerBean();
        bean.fileList = fileList;
        String question = mQuestion.getRightText();
        String answer = mAnswer.getRightText();
        bean.question = question;
        bean.answer = answer;
        presenter.submitBondRecovery(bean, recordId,dictValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the file view, which handles its own pick and capture results.
        mTaskFile.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> fileTypeMap, List... fileList) {
        // When no lists arrive, files stays null and the answer is still submitted with a null
        // file list.
        List files = null;
        if (fileList != null && fileList.length > 0) {
            files = fileList[0];
        }
        submitAnswer(files);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void showRecoveryInfo(ResponseBean bean) {
        showErrorRes(BidResource.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        counter.count = 1;
        EventBusUtil.post(counter);
    }
}
