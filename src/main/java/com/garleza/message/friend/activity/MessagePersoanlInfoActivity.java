/*
 * Read-only screen showing the avatar, name and account of a user passed in the intent.
 * startActivity packs the serializable userBean and a friendshipType, and initViews unpacks them.
 * A missing userBean leaves the views as laid out.
 */
package com.garleza.message.friend.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.message.R;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.ui.util.GlideUtils;

public class MessagePersoanlInfoActivity extends BaseActivity {

    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;

    private GetUserByAccountBean userBean;
    private int friendshipType;

    @Override
    protected int getLayoutId() {
        return R.layout.message_personal_info;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // Falls back to 1 when the extra is missing.
        friendshipType = intent.getIntExtra("friendshipType", 1);
        userBean = (GetUserByAccountBean) intent.getSerializableExtra("userBean");

        if (userBean != null) {
            GlideUtils.loadCircleTextAvatar(this, userBean.headIcon, userBean.userName, mIvHeader);
            mTvName.setText(userBean.userName);
            // The view with the company-name id is filled with the user's account value.
            mTvCompanyName.setText(userBean.userAccount);
        }
    }

    /**
     * Started without a request code, so no result goes back to the caller.
     */
    public static void startActivity(Context context, GetUserByAccountBean userBean, int friendshipType) {
        Intent intent = new Intent(context, MessagePersoanlInfoActivity.class);
        intent.putExtra("userBean", userBean);
        intent.putExtra("friendshipType", friendshipType);
        context.startActivity(intent);
    }
}
