/*
 * Shows one friend's profile (avatar, name, remark, phone) and offers editing the remark, viewing
 * the avatar, opening a chat, calling, and deleting the friend. initViews reads three intent
 * extras and asks the presenter to load the profile. initUserDetail stores the result in
 * userDetail and phone, and most click handlers do nothing until that has happened. The caller
 * learns of changes through RESULT_OK: after a delete, after the remark editor returns, or after
 * any other launched screen returns OK.
 */
package com.garleza.message.friend.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.R;
import com.garleza.message.friend.contract.UserDetailContract;
import com.garleza.message.friend.bean.UserDetailBean;
import com.garleza.message.friend.presenter.UserDetailPresenter;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Locale;

public class MessageFriendDetailActivity extends BaseLoadActivity implements UserDetailContract.View2 {

    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    private String friendshipId, friendshipType, phone;
    /**
     * Null until initUserDetail runs; the remark, avatar, chat and delete actions check it before
     * use.
     */
    private UserDetailBean userDetail;
    private int friendType;
    /**
     * The action sheet is built on the first menu tap and reused on later taps.
     */
    ActionSheetDialog dialog;


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected UserDetailPresenter newPresenter() {
        return new UserDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        friendshipId = intent.getStringExtra("friendshipId");
        friendshipType = intent.getStringExtra("friendshipType");
        // friendType falls back to 0 when the extra is missing, and the same value is later passed
        // to the delete call.
        friendType = intent.getIntExtra("friendType", 0);

        ((UserDetailPresenter) presenter).loadUserDetail(friendshipId, friendshipType, friendType);

        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
    }

    @Override
    public void initUserDetail(UserDetailBean data) {
        userDetail = data;

        GlideUtils.loadCircleTextAvatar(this, data.headIcon, data.userName, mIvHeader);
        mTvName.setText(data.userName);
        // A null or empty remark shows a fixed placeholder text in place of the remark.
        mTllRemark.setRightText(data.friendDesc == null || TextUtils.equals(data.friendDesc, "") ? "还未设置备注" : data.friendDesc);
        // The phone comes from userAccount; callPhoneClick stays inert until this assignment has
        // happened.
        phone = data.userAccount;
        mTvPhone.setText(phone);
    }

    @Override
    public void deleteFriendSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @OnClick({R.id.tll_remark})
    public void setTllRemark() {
        if (userDetail == null) {
            return;
        }
        // Request code 1 marks the remark editor; onActivityResult reloads the profile when it
        // returns OK with no data.
        Intent intent = new Intent(this, MessageAddRemarkActivity.class);
        intent.putExtra("friendshipId", userDetail.friendshipId);
        intent.putExtra("friendDesc", userDetail.friendDesc);
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.iv_header})
    public void headerClick() {
        if (userDetail != null) {
            TakePhotoHelper.openGalleryNamed(this, userDetail.headIcon, userDetail.userName, false);
        }
    }

    @OnClick({R.id.btn_submit})
    public void setBtnSubmit() {
        if (userDetail != null) {
            // Name and avatar URL are percent-encoded with Uri.encode so that characters such as
            // '&' cannot split the query. easemobIm is inserted as is, and chatType is fixed at 1.
            RouterUtils.openUrl(this, String.format(Locale.getDefault(), "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s", Uri.encode(userDetail.userName), userDetail.easemobIm, 1, Uri.encode(userDetail.headIcon)));

        }
    }

    @OnClick({R.id.iv_call_phone})
    public void callPhoneClick() {
        // A confirmation dialog shows the number first. Its positive button asks the presenter for
        // CALL_PHONE, and the answer arrives in requestPermissionCallback.
        if (phone != null) {
            MessageDialog.builder(MessageFriendDetailActivity.this)
                    .setMessage((CharSequence) phone)
                    .setNegativeButton("", null, ViewUtils.getColorById(R.color.ui_blue))
                    .setPositiveButton("", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((UserDetailPresenter) presenter).requestPermissions(MessageFriendDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE});
                        }
                    }, ViewUtils.getColorById(R.color.ui_blue))
                    .create().show();

        }
    }

    /**
     * The screen is started for a result so the caller can see RESULT_OK after a delete or a
     * remark change.
     */
    public static void startActivity(Activity activity, String friendshipId, String friendshipType, int friendType, int requestCode) {
        Intent intent = new Intent(activity, MessageFriendDetailActivity.class);
        intent.putExtra("friendshipId", friendshipId);
        intent.putExtra("friendshipType", friendshipType);
        intent.putExtra("friendType", friendType);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_friend_detail;
    }

    @Override
    public void requestPermissionCallback(boolean granted) {
        // The call is placed only when the permission is granted; a denial does nothing.
        if (granted) {
            PhoneUtils.callPhone(this, phone);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Non-OK results are ignored. Request 1 with no data reloads the profile and passes OK on
        // but stays open; any other OK result passes OK on and closes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data == null) {
                ((UserDetailPresenter) presenter).loadUserDetail(friendshipId, friendshipType, friendType);
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    private void showMoreMenu() {
        if (dialog == null) {
            dialog = new ActionSheetDialog.ActionSheetBuilder(this)
                    .setTitle("")
                    .setCancelText(StringUtils.getStringRes(com.garleza.takephotoview.R.string.ui_cancel))
                    .setListener(new ActionSheetDialog.ActionSheetBuilder.ActionSheetListener() {
                        @Override
                        public void onItemClick(ActionSheetDialog sheetDialog, View view, int position, String content) {
                            sheetDialog.dismiss();
                            // Only position 0 with a loaded profile starts a delete, and any item
                            // dismisses the sheet. The presenter then calls deleteFriendSuccess.
                            if (position == 0 && userDetail != null) {
                                ((UserDetailPresenter) presenter).deleteFriend(friendshipId, userDetail.friendshipId, friendType);
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }
}
