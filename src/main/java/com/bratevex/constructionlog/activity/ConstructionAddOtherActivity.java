/*
 * Edits one extra record item, given as a LogOtherBean in the "bean" extra, and prefills its text
 * and previously chosen photos. Saving requires text and marks the bean recorded. With no photos,
 * the bean goes straight back to the caller; otherwise the photos are uploaded first and the bean
 * returns once fileList holds the result. The bean is returned under the same "bean" key with
 * RESULT_OK.
 */
package com.bratevex.constructionlog.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.view.ConstructionLogView;
import com.bratevex.constructionlog.bean.LogOtherBean;
import com.bratevex.constructionlog.presenter.ConstructionLogPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.List;

/**
 * 其他日志记录
 */
public class ConstructionAddOtherActivity extends BaseLoadActivity implements ConstructionLogView {
    @BindView(R.id.edt_construction)
    ContainsEmojiEditText mContainsEmojiEditText;
    @BindView(R.id.take_file_view)
    TakeFileListView mTakeFileListView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.title_text)
    TextView mTextView;
    /**
     * The instance read from the intent; it is edited in place and sent back as the result.
     */
    private LogOtherBean otherBean;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The bean travels as a Serializable extra, and the caller gets it back in onActivityResult
     * under requestCode.
     */
    public static void startConstructionAddOtherActivity(Activity activity, LogOtherBean bean, int requestCode) {
        Intent intent = new Intent(activity, ConstructionAddOtherActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
    }

    protected ConstructionLogPresenter newPresenter() {
        return new ConstructionLogPresenter();
    }

    @Override
    protected void initViews() {
        // The "bean" extra is required, since its name is read right away.
        otherBean = (LogOtherBean) getIntent().getSerializableExtra("bean");
        String name = otherBean.name;
        mTitleView.setMiddleText(name);
        // Shows the current date in yyyy年MM月dd日 form, then a space and the item name.
        mTextView.setText(String.format("%s %s", DateUtil.getCurrentDate("yyyy年MM月dd日"), name));
        mContainsEmojiEditText.setHint(String.format("%s(必填)", name));
        mContainsEmojiEditText.setText(otherBean.content);
        // Restores the photos chosen on an earlier visit; with null the photo list is left as it
        // is.
        List<FileBean> localFileList = otherBean.localFileList;
        if (localFileList != null) {
            mTakeFileListView.setFiles(localFileList);
        }
    }

    @OnClick({R.id.tv_submit})
    void viewOnClick() {
        if (TextUtils.isEmpty(mContainsEmojiEditText.getText())) {
            showErrorInfo("请输入" + otherBean.name);
        } else {
            otherBean.content = mContainsEmojiEditText.getText().toString();
            // State 1 is the value ConstructionAddActivity.fillOtherLogs checks before sending an
            // item.
            otherBean.state = 1;
            otherBean.stateName = "已记录";
            otherBean.localFileList = mTakeFileListView.getValue();
            // Cleared so that an earlier upload result cannot be returned; only uploadFileSuccess
            // sets it again.
            otherBean.fileList = null;
            // With no photos, the loading indicator that finishWithResult hides right away is
            // shown, and the bean returns with fileList null.
            if (mTakeFileListView.getValue() == null || mTakeFileListView.getValue().isEmpty()) {
                showLoading();
                finishWithResult();
            } else {
                ConstructionLogPresenter logPresenter = (ConstructionLogPresenter) presenter;
                logPresenter.uploadFileBeans(mTakeFileListView.getValue());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    private void finishWithResult() {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("bean", otherBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.construction_activity_log_add_other;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, so the photo view handles its picker results here.
        mTakeFileListView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> idsArray, List... lists) {
        // The first list becomes fileList; a null or empty lists leaves the screen open.
        if (lists != null && lists.length > 0) {
            otherBean.fileList = lists[0];
            finishWithResult();
        }
    }

    @Override
    public void uploadError() {

    }

}
