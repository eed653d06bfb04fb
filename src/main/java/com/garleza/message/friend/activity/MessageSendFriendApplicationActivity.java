/*
 * Form for sending a friend application to a user passed in the intent. initViews shows that user
 * and applies InputFilterUtils' length-limit filters to the remark field. Submitting builds a
 * FriendApplyBean from the trimmed inputs, the current user id and the client type, then hands it
 * to the presenter. The presenter answers with sendApplicationSuccess, which returns RESULT_OK and
 * closes the screen.
 */
package com.garleza.message.friend.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.util.InputFilterUtils;
import com.garleza.message.friend.contract.SendApplicationContract;
import com.garleza.message.friend.bean.FriendApplyBean;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.message.friend.presenter.SendApplicationPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class MessageSendFriendApplicationActivity extends BaseLoadActivity implements SendApplicationContract.View2 {

    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.et_content)
    ContainsEmojiEditText mEtContent;
    @BindView(R.id.et_remark)
    ContainsEmojiEditText mEtRemark;

    private GetUserByAccountBean userBean;
    private int friendshipType;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected SendApplicationPresenter newPresenter() {
        return new SendApplicationPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        friendshipType = intent.getIntExtra("friendshipType", 1);
        userBean = (GetUserByAccountBean) intent.getSerializableExtra("userBean");

        if (userBean != null) {
            GlideUtils.loadCircleTextAvatar(this, userBean.headIcon, userBean.userName, mIvHeader);
            mTvName.setText(userBean.userName);
            mTvMobile.setText(userBean.userAccount);
        }
        // setFilters replaces any filters the remark field already had with the length-limit set.
        mEtRemark.setFilters(InputFilterUtils.lengthLimit10Filters());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_send_friend_application;
    }

    @OnClick({R.id.btn_submit})
    public void setBtnSubmit() {
        // Nothing is sent when the intent carried no userBean.
        if (userBean != null) {
            String remark = ViewUtils.getTrimmedText((TextView) mEtRemark);
            String content = ViewUtils.getTrimmedText((TextView) mEtContent);
            // The application message is required: text that is empty after trimming (e.g. "   ")
            // only shows an error. The remark may stay empty.
            if (TextUtils.isEmpty(content)) {
                showErrorInfo("");
            } else {
                FriendApplyBean bean = new FriendApplyBean();
                bean.applyDesc = content;
                bean.friendDesc = remark;
                bean.friendshipType = friendshipType;
                // The sender is the signed-in user from UserPrefs, and the receiver fields come
                // from the passed userBean.
                bean.fromId = UserPrefs.getUserId();
                bean.toId = userBean.userId;
                bean.toName = userBean.userName;
                bean.friendType = userBean.friendType;

                bean.currentAppId = UserPrefs.getClientType();
                ((SendApplicationPresenter) presenter).sendApplication(bean);
            }
        }
    }

    @Override
    public void sendApplicationSuccess(String data) {
        // The result is set before finish so the caller sees RESULT_OK; the success notice is
        // shown just before the screen closes.
        setResult(Activity.RESULT_OK);
        showErrorInfo("提交申请成功，等待对方同意");
        finish();
    }

    /**
     * Started for a result so the caller can react to a sent application.
     */
    public static void startActivity(Activity context, int friendshipType, GetUserByAccountBean userBean, int requestCode) {
        Intent intent = new Intent(context, MessageSendFriendApplicationActivity.class);
        intent.putExtra("friendshipType", friendshipType);
        intent.putExtra("userBean", userBean);
        context.startActivityForResult(intent, requestCode);
    }

}
