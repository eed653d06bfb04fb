/*
 * Feedback screen: the user types a suggestion and taps the title bar's right text to submit it
 * through FeedbackPresenter. A text line shows the service number with a phone icon after it, and
 * tapping it requests call permission before dialing. The activity is its own TextWatcher, so each
 * edit recolors the send text gray when the trimmed content is empty and blue otherwise. The
 * presenter reports back through uploadSuccess after a submit and through
 * requestPermissionCallback after the permission request.
 */
package com.garleza.my.setting.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.my.MyResources.MyColors;
import com.garleza.my.MyResources.MyDrawables;
import com.garleza.my.MyResources.MyLayouts;
import com.garleza.my.R;
import com.garleza.my.companyapproval.bean.FeedbackInfo;
import com.garleza.my.companyapproval.contract.UploadContract;
import com.garleza.my.companyapproval.presenter.FeedbackPresenter;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.CenteredImageSpan;
import com.garleza.ui.views.text.ContainsEmojiEditText;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 意见反馈
 */
public class MyAdviceActivity extends BaseLoadActivity implements TextWatcher, UploadContract.UploadView {
    @BindView(R.id.tv_call_mobile)
    TextView mTvCallMobile;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_advice_content)
    ContainsEmojiEditText mEtAdviceContent;

    /**
     * Set once in initViews and read again in requestPermissionCallback, so the displayed number
     * and the dialed number are the same value.
     */
    private String serviceMobile;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Subclasses can override this factory; createPresenter returns only MvpPresenter, which is
     * why other methods cast presenter to FeedbackPresenter.
     */
    protected FeedbackPresenter newPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    protected void initViews() {
        serviceMobile = "000-00000000";
        StyledTextBuilder builder = new StyledTextBuilder("客服帮助：" + serviceMobile);
        // The single space carries a centered image span, so the phone icon is drawn right after
        // the number text.
        builder.appendWithSpan(" ", new CenteredImageSpan(ViewUtils.getDrawableById(MyDrawables.my_ic_mobile)));

        mTvCallMobile.setText(builder);
        mEtAdviceContent.addTextChangedListener(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAdvice();
            }
        });
    }

    /**
     * No call is placed here; dialing happens only in requestPermissionCallback once permission is
     * granted.
     */
    @OnClick(R.id.tv_call_mobile)
    public void seCallMobile() {
        ((FeedbackPresenter) presenter).requestPermissions(this, "android.permission.CALL_PHONE");
    }

    private void sendAdvice() {
        // Trimming means whitespace-only input counts as empty, shows the prompt and sends no
        // request.
        String content = ViewUtils.getTrimmedText(mEtAdviceContent);
        if (TextUtils.isEmpty(content)) {
            showErrorInfo("请输入您的建议");
        } else {
            FeedbackInfo info = new FeedbackInfo();
            info.feedbackDesc = content;
            ((FeedbackPresenter) presenter).submitFeedback(info);
        }
    }

    @Override
    public void uploadSuccess() {
        // Shows the success message, then closes the screen.
        showErrorInfo("反馈成功");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return MyLayouts.my_activity_advice;
    }

    @Override
    public void requestPermissionCallback(boolean agreePermissions) {
        if (agreePermissions) {
            PhoneUtils.callPhone(this, serviceMobile);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checks the trimmed field text instead of s, so whitespace-only input keeps the send text
        // gray, matching the empty check in sendAdvice.
        if (TextUtils.isEmpty(ViewUtils.getTrimmedText(mEtAdviceContent))) {
            mTitleView.setRightText(new StyledTextBuilder("发送", new ForegroundColorSpan(ViewUtils.getColorById(MyColors.ui_gray_9a))));
        } else {
            mTitleView.setRightText(new StyledTextBuilder("发送", new ForegroundColorSpan(ViewUtils.getColorById(MyColors.ui_blue))));
        }
    }
}
