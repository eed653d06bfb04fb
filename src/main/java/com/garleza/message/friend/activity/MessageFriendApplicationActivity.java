/*
 * Shows one friend application passed in whole as a serializable MessageGetApplyByIdBean: avatar,
 * sender name, verification text and account. The bean's state picks the button: 0 offers
 * agreement, any other value shows it as already agreed and makes clicks do nothing. Agreeing
 * hands the application id and friendType to MessageAddRemarkActivity, which sends the acceptance,
 * and closes this screen.
 */
package com.garleza.message.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.message.R;
import com.garleza.message.friend.bean.MessageGetApplyByIdBean;
import com.garleza.ui.util.GlideUtils;

public class MessageFriendApplicationActivity extends BaseActivity {
    private String friendApplyId;
    private MessageGetApplyByIdBean applyBean;
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R.id.btn_agree)
    Button mBtnAgree;

    /**
     * Extra key for the bean, written by startActivity and read in initViews.
     */
    public static final String APPLICATION_BEAN = "applicationBean";

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_friend_application_detail;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        friendApplyId = intent.getStringExtra("friendApplyId");
        applyBean = (MessageGetApplyByIdBean) intent.getSerializableExtra(APPLICATION_BEAN);
        // Expects the bean extra that startActivity puts; its fields fill every view below.
        GlideUtils.loadCircleTextAvatar(this, applyBean.fromHeadIcon, applyBean.fromName, mIvHeader);
        mTvName.setText(applyBean.fromName);
        mTvContent.setText("验证消息：" + applyBean.applyDesc);
        mTvMobile.setText(applyBean.fromUserAccount);
        if (applyBean.state == 0) {
            mBtnAgree.setText("同意");
        } else {
            mBtnAgree.setText("已同意");
        }
    }


    @OnClick(R.id.btn_agree)
    public void setBtnAgree() {
        if (applyBean != null) {
            if (applyBean.state == 0) {
                // friendType is passed as sourceAppId; the remark screen performs the accept, so
                // this screen finishes rather than waiting for a result.
                MessageAddRemarkActivity.startActivity(this, friendApplyId, applyBean.friendType);
                finish();
            }
        }
    }

    /**
     * friendApplyId travels as its own extra beside the bean, and setBtnAgree forwards that extra,
     * not a field of the bean.
     */
    public static void startActivity(Context context, String friendApplyId, MessageGetApplyByIdBean applicationBean) {
        Intent intent = new Intent(context, MessageFriendApplicationActivity.class);
        intent.putExtra("friendApplyId", friendApplyId);
        intent.putExtra(APPLICATION_BEAN, applicationBean);
        context.startActivity(intent);
    }
}
