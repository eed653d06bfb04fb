package com.garleza.notice.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.notice.NoticeResources;
import com.garleza.notice.contract.PublishNoticeContract;
import com.garleza.notice.presenter.NoticeUploadPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class PublishNoticeActivity extends BaseLoadActivity implements PublishNoticeContract.View2 {

    @Override
    protected int getLayoutId() {
        return NoticeResources.layout.notice_activity_publish;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected NoticeUploadPresenter createPresenter() {
        return new NoticeUploadPresenter();
    }

    @BindView(NoticeResources.id.et_notice_theme)
    ContainsEmojiEditText mEtNoticeTheme;
    @BindView(NoticeResources.id.et_notice_content)
    ContainsEmojiEditText mEtNoticeContent;
    @BindView(NoticeResources.id.take_photo_view)
    TakePhotoView mTakePhotoView;

    @OnClick(NoticeResources.id.tv_publish)
    void addNotice(View view) {
        // Brings up the keyboard from the clicked view before the fields are checked.
        InputUtils.showKeyboard(view);

        String title = ViewUtils.getTrimmedText(mEtNoticeTheme);
        String content = ViewUtils.getTrimmedText(mEtNoticeContent);

        // The title is checked first, so only one error shows at a time.
        if (TextUtils.isEmpty(title)) {
            showErrorInfo("请输入公告主题");
        } else if (TextUtils.isEmpty(content)) {
            showErrorInfo("请输入公告内容");
        } else {
            ((NoticeUploadPresenter) presenter).uploadNotice(content, title, mTakePhotoView.getValue());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo pick and capture results are forwarded so the photo view can add the chosen
        // images.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess() {
        // RESULT_OK tells the caller to reload its list; the toast shows before finish.
        setResult(RESULT_OK);
        showToast(NoticeResources.string.notice_publish_success);
        finish();
    }
}
