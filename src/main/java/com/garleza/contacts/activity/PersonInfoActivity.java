/*
 * Shows one contact's profile (avatar, name, department, work phone and post) from a
 * ContactsPersonBean passed in the launching intent. It offers call, chat, avatar preview and
 * close actions. Calling takes three steps: callPhone shows a confirmation dialog with the work
 * phone, the confirm button asks the presenter for CALL_PHONE permission, and
 * requestPermissionCallback dials only when permission is granted. Both calling and chatting are
 * refused when the contact's user id equals the signed-in user's id.
 */
package com.garleza.contacts.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PhoneUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.ContactsResources.ContactsDrawables;
import com.garleza.contacts.ContactsResources.ContactsIds;
import com.garleza.contacts.ContactsResources.ContactsLayouts;
import com.garleza.contacts.contract.ContactsBaseContract;
import com.garleza.contacts.presenter.ContactsHomePresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.GlideUtils;

import java.util.Locale;

/**
 * @描述 个人信息
 */
public class PersonInfoActivity extends BaseLoadActivity
        implements ContactsBaseContract{


    @BindView(ContactsIds.iv_person_icon) ImageView mIvPersonIcon;
    @BindView(ContactsIds.tv_mobile) TextView mTvMobile;
    @BindView(ContactsIds.tv_name) TextView mTvName;
    @BindView(ContactsIds.tv_dept_name) TextView mTvDeptName;
    @BindView(ContactsIds.tv_profession) TextView mTvProfession;
    /**
     * Set once in initViews from the intent extra; it is null if the activity was started without
     * that extra.
     */
    private ContactsPersonBean contactsPerson;
    /**
     * Saved when the call dialog opens, so the permission callback that arrives later knows which
     * number to dial.
     */
    private String workTel;



    @Override
    protected void initViews() {
        // The launching intent must carry this extra under the same key startActivity writes,
        // because bindPersonInfo reads contactsPerson without a null check.
        contactsPerson = (ContactsPersonBean)getIntent().getSerializableExtra("contacts_person_bean");
        bindPersonInfo();
    }

    private void bindPersonInfo() {
        GlideUtils.loadTextAvatar(this, contactsPerson.getHeadIcon(), contactsPerson.getUserName(), mIvPersonIcon);
        mTvDeptName.setText(contactsPerson.getOrgName());
        mTvName.setText(contactsPerson.getUserName());
        mTvMobile.setText(StringUtils.objectToString(contactsPerson.getWorkTel()));
        mTvProfession.setText(contactsPerson.getPostName());
    }

    @Override
    protected int getLayoutId() {
        return ContactsLayouts.contacts_activity_person_info;
    }


    /**
     * Launch helper; the extra key must match the one initViews reads back.
     */
    public static void startActivity(Context context, ContactsPersonBean bean) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("contacts_person_bean", bean);
        context.startActivity(intent);
    }


    @OnClick(ContactsIds.iv_person_phone)
    public void callPhone(){
        if(contactsPerson!=null){
            // TextUtils.equals treats two nulls as equal. A contact with no user id therefore
            // counts as "yourself" when no user id is stored in UserPrefs.
            if (TextUtils.equals(contactsPerson.getUserId(), UserPrefs.getUserId())){
                showErrorInfo("当前通话对象为您自己，无法通话");
            }else{
                // Stored in a field rather than a local because it is needed again in
                // requestPermissionCallback, after the dialog has closed.
                workTel = contactsPerson.getWorkTel();
                MessageDialog.builder(this)
                        .setMessage((CharSequence) workTel)
                        .setNegativeButton("取消", null, ViewUtils.getColorById(ContactsDrawables.ui_blue))
                        .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The dialog is dismissed before the permission request. The
                                // result comes back through requestPermissionCallback, not here.
                                dialog.dismiss();
                                ((ContactsHomePresenter) presenter).requestPermissions(PersonInfoActivity.this, new String[]{ Manifest.permission.CALL_PHONE});
                            }
                        }, ViewUtils.getColorById(ContactsDrawables.ui_blue))
                        .create()
                        .show();
            }
        }
    }


    @OnClick(ContactsIds.iv_person_message)
    public void sendMsg(){
        if(contactsPerson!=null){
            if (TextUtils.equals(contactsPerson.getUserId(), UserPrefs.getUserId())){
               showErrorInfo("当前聊天对象为您自己，无法聊天");
            } else {
                // Builds an in-app route and percent-encodes the nick, IM user name and icon URL
                // with Uri.encode, so an & or = inside them can't split the query. For example, a
                // name "A&B" becomes "A%26B". chatType is always 1.
                RouterUtils.openUrl(this, String.format(Locale.getDefault(),"contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s",
                        Uri.encode(contactsPerson.getUserName()), Uri.encode(contactsPerson.getImUserName()), 1, Uri.encode(contactsPerson.getHeadIcon())));
            }
        }
    }


    @OnClick(ContactsIds.iv_person_icon)
    public void showIconClick(){
        if(contactsPerson!=null){
            // Opens a viewer on the contact's head icon, passing the user name along with it.
            TakePhotoHelper.openGalleryNamed(this,contactsPerson.getHeadIcon(),contactsPerson.getUserName(),false);
        }
    }

    @OnClick(ContactsIds.iv_finish)
    public void finishClick(){
        finish();
    }

    @Override
    public void requestPermissionCallback(boolean granted) {
        // 权限申请回调方法callback
        if (granted){
            // Dials the number saved when the dialog opened; a denied permission ends the flow
            // with no call.
            PhoneUtils.callPhone(this, workTel);
        }
    }

    protected ContactsHomePresenter createPresenter() {
        return new ContactsHomePresenter();
    }


}
