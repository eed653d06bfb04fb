/*
 * Screen that takes a remark and either accepts a friend application with it or updates an
 * existing friend's remark. A non-empty friendApplyId extra selects the accept path; otherwise the
 * friendshipId and friendDesc extras drive the edit path. The OK button checks the trimmed text
 * and sends it through HandleApplicationPresenter, whose View2 callbacks close the screen.
 */
package com.garleza.message.friend.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.friend.contract.HandleApplicationContract;
import com.garleza.message.friend.bean.FriendPlaceholderBean;
import com.garleza.message.friend.presenter.HandleApplicationPresenter;
import com.garleza.message.util.InputFilterUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ClearEditText;

public class MessageAddRemarkActivity extends BaseLoadActivity<HandleApplicationPresenter> implements HandleApplicationContract.View2{

    @BindView(R.id.et_remark_content)
    ClearEditText mEtRemarkContent;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.btn_ok)
    Button mBtnOk;

    /**
     * Null or empty means edit mode; it decides both the labels in initViews and the presenter
     * call in setBtnOk.
     */
    private String friendApplyId;
    private String friendshipId;
    /**
     * Forwarded to handleApplication; 0 when the extra is absent, as with the two-argument
     * startActivity.
     */
    int sourceAppId;

    @Override
    protected HandleApplicationPresenter createPresenter() {
        return new HandleApplicationPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        friendApplyId = intent.getStringExtra("friendApplyId");
        friendshipId = intent.getStringExtra("friendshipId");
        sourceAppId = intent.getIntExtra("sourceAppId",0);
        mEtRemarkContent.setFilters(InputFilterUtils.lengthLimit10Filters());
        if (TextUtils.isEmpty(friendApplyId)) {
            //修改备注
            mEtRemarkContent.setText(intent.getStringExtra("friendDesc"));
            mTitleView.setMiddleText("设置备注");
            mTvInfo.setText("备注");
            mBtnOk.setText("保存");
            mEtRemarkContent.setHint("");

        } else {
            // Accept mode keeps the layout's own info label, button text and hint and only
            // retitles the screen.
            mTitleView.setMiddleText("添加备注");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_add_remark;
    }


    @OnClick(R.id.btn_ok)
    public void setBtnOk() {
        // Whitespace-only input trims to empty and is rejected below, so the presenter never gets
        // a blank remark.
        String remark = ViewUtils.getTrimmedText(mEtRemarkContent);
        if (TextUtils.isEmpty(remark)) {
            showErrorInfo("请输入备注");
        } else {
            // Same test as initViews, so the request made always matches the labels on screen.
            if (TextUtils.isEmpty(friendApplyId)) {
                presenter.updateFriendDesc(friendshipId,remark);
            }else {
                presenter.handleApplication(friendApplyId, remark, sourceAppId);
            }
        }
    }

    /**
     * Opens accept mode with sourceAppId left at 0; neither overload puts friendshipId or
     * friendDesc.
     */
    public static void startActivity(Context context, String friendApplyId) {
        Intent intent = new Intent(context, MessageAddRemarkActivity.class);
        intent.putExtra("friendApplyId", friendApplyId);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String friendApplyId, int sourceAppId) {
        Intent intent = new Intent(context, MessageAddRemarkActivity.class);
        intent.putExtra("friendApplyId", friendApplyId);
        intent.putExtra("sourceAppId",sourceAppId);
        context.startActivity(intent);
    }


    @Override
    public void initHandleApplication(String message) {
        // Shows a fixed text instead of the returned message, then posts FriendPlaceholderBean;
        // the post still runs because finish() only schedules the close.
        showErrorInfo("同意申请");
        finish();
        EventBusUtil.post(new FriendPlaceholderBean());
    }

    @Override
    public void updateSuccess(String message) {
        // Reports RESULT_OK to a caller that started this screen for a result, then closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void updateError() {
        // Also reports RESULT_OK, with an empty Intent, but does not finish, so the screen stays
        // open.
        setResult(Activity.RESULT_OK,new Intent());
    }
}
