/*
 * Shows the "mine" screen: the user's avatar, name, department and role, company and company code,
 * all read from UserPrefs by refreshUserInfo. Tapping the title calls loadCompanies, and the list
 * given to showCompanies opens a popup. Picking a company requests that company's UserInfo, which
 * showUserInfo saves to UserPrefs before posting a PlaceholderBean and redrawing. Results from the
 * settings and profile screens trigger the same redraw, as do the Stub and UserInfo events. A
 * share board built once per view offers four targets, and SMS is sent through an intent.
 */
package com.garleza.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.CompanyBean;
import com.garleza.home.bean.PlaceholderBean;
import com.garleza.home.contract.CompanyContract;
import com.garleza.home.popup.MenuPopupWindow;
import com.garleza.home.presenter.CompanyPresenter;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.Stub;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.GlideUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的页面
 */
public class MineFragment extends BaseMvpFragment implements CompanyContract.CompanyView {

    @BindView(ResourceIds.id.iv_header)
    ImageView mIvHeader;
    @BindView(ResourceIds.id.tv_user_name)
    TextView mTvUserName;
    @BindView(ResourceIds.id.tv_department)
    TextView mTvDepartment;
    @BindView(ResourceIds.id.tv_company)
    TextView mTvCompany;
    @BindView(ResourceIds.id.tv_identity)
    TextView mTvIdentity;
    @BindView(ResourceIds.id.ll_title)
    LinearLayout mLlTitle;

    /**
     * The company name in the title bar. It is a different view from mTvCompany, and
     * refreshUserInfo keeps both in step.
     */
    private TextView companyText;

    /**
     * Both are created on first use and released in onDestroyView.
     */
    private MenuPopupWindow companyPopup;
    private ShareAction shareAction;
    /**
     * Current company id, updated by showUserInfo and refreshUserInfo and passed to the popup
     * together with the list.
     */
    private String companyId = null;

    /**
     * 新建 presenter
     *
     * @return CompanyPresenter
     */
    protected CompanyPresenter newPresenter() {
        return new CompanyPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        EventBusUtil.register(this);

        // Found by hand rather than bound. It must be set before refreshUserInfo below, which
        // writes to it.
        companyText = (TextView) findViewByIdTyped(ResourceIds.id.tv_company_name);

        refreshUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.app_fragment_mine;
    }

    /**
     * 显示公司列表
     */
    @Override
    public void showCompanies(List<CompanyBean> companies) {
        showCompanyPopup(companies);
    }

    @Override
    public void showUserInfo(UserInfo user) {
        companyId = user.getCompanyId();

        companyText.setText(user.getCompanyName());

        // Saving before refreshUserInfo matters: that method reads only UserPrefs, so it shows the
        // new company only because of this save.
        UserPrefs.saveCurrentUser(user);

        // Any registered ControlMenuListFragment then marks itself to reload on its next visible
        // moment.
        EventBusUtil.post(new PlaceholderBean());

        refreshUserInfo();
    }

    private void showCompanyPopup(final List<CompanyBean> companies) {
        // The popup and its dismiss listener, which turns the arrow back down, are created only
        // once.
        if (companyPopup == null) {
            companyPopup = new MenuPopupWindow(activity);
            companyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    companyText.setCompoundDrawables(null, null, ViewUtils.getDrawableById(ResourceIds.drawable.ui_ic_arrow_down), null);
                }
            });
        }

        // The selection listener is replaced on every call, so the index it receives is read
        // against this call's companies list and not an older one.
        companyPopup.setListener(new MenuPopupWindow.OnPopupItemSelectedListener() {
            @Override
            public void onItemSelected(PopupWindow window, int index) {
                // Dismissing triggers the listener set above, which resets the arrow.
                window.dismiss();

                ((CompanyPresenter) presenter).loadUserInfo(companies.get(index).companyId);
            }
        });
        companyPopup.showItems(mLlTitle, companies, companyId);

        // The arrow flips up only if showItems actually opened the popup.
        if (companyPopup.isShowing()) {
            companyText.setCompoundDrawables(null, null, ViewUtils.getDrawableById(ResourceIds.drawable.ui_ic_arrow_up), null);
        }
    }

    @OnClick(ResourceIds.id.tv_setting)
    void settingClick() {
        // Request code 2 is the one onActivityResult maps to a company name update and a menu
        // reload.
        RouterUtils.openFragmentForResult(this, "mineUsercentsetting", 2);
    }

    @OnClick(ResourceIds.id.tv_share)
    void shareClick() {
        // The share action, with its content, text and callbacks, is built on the first click and
        // reused, so later clicks only reopen the board.
        if (shareAction == null) {
            SHARE_MEDIA[] displaylist = new SHARE_MEDIA[4];
            displaylist[0] = SHARE_MEDIA.WEIXIN;
            displaylist[1] = SHARE_MEDIA.WEIXIN_CIRCLE;
            displaylist[2] = SHARE_MEDIA.QQ;
            displaylist[3] = SHARE_MEDIA.SMS;

            shareAction = new ShareAction(activity).setDisplayList(displaylist)
                    .withMedia(buildShareContent())
                    .withText("一款超实用的建筑管理APP，移动办公、项目管理、智能报表、资源市场应有尽有，推荐你使用。下载地址：")
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // Only failures are reported. Start, result and cancel do nothing.
                            ToastUtils.showToast("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).setShareboardclickCallback(new ShareBoardlistener() {

                        @Override
                        public void onclick(com.umeng.socialize.shareboard.SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                            // SMS bypasses the share library and opens the device's SMS app
                            // through an ACTION_SENDTO smsto: intent, with the message in the
                            // sms_body extra. Every other platform is shared through shareAction.
                            if (share_media == SHARE_MEDIA.SMS) {
                                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                                String smsBody = "一款超实用的建筑管理APP,移动办公、项目管理、智能报表、资源市场应有尽有，推荐你使用。下载地址：http://download.example/app";
                                sendIntent.putExtra("sms_body", smsBody);
                                startActivity(sendIntent);
                            }else {
                                shareAction.setPlatform(share_media);
                                shareAction.share();
                            }
                        }
                    });
                }
                // Opens the share board. Choosing a platform runs the board callback above.
                shareAction.open();
    }

    @NonNull
    private UMWeb buildShareContent() {
        UMWeb web = new UMWeb("http://download.example/app");
        web.setTitle("一款超实用的建筑管理APP");
        // The application context serves both the package manager lookup and the thumbnail image.
        Context context = activity.getApplicationContext();
        try {
            // The thumbnail is set only when the app logo is a bitmap. If the package can't be
            // found or there is no bitmap logo, the share goes out without a thumbnail.
            Drawable logo = context.getPackageManager().getApplicationLogo(context.getPackageName());
            if (logo instanceof BitmapDrawable) {
                UMImage thumb = new UMImage(context, ((BitmapDrawable) logo).getBitmap());
                web.setThumb(thumb);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        web.setDescription("移动办公、项目管理、智能报表、资源市场应有尽有，推荐你使用。");
        return web;
    }

    @OnClick(ResourceIds.id.ll_user)
    void userInfoClick() {
        RouterUtils.openFragmentForResult(this, "mineSettingInfo", 1);
    }

    @OnClick(ResourceIds.id.tv_feedback)
    void feedbackClick() {
        RouterUtils.openUrl(activity, "mineUsercentAdvice");
    }

    @OnClick(ResourceIds.id.tv_login_web)
    void loginWebClick() {
        RouterUtils.openUrl(activity, "mineSettingWeb");
    }

    @OnClick(ResourceIds.id.tv_statistics)
    void statisticsClick() {
        RouterUtils.openUrl(activity, "statisticsAct");
    }

    @OnClick(ResourceIds.id.rl_company)
    void companyClick() {
        RouterUtils.openUrl(activity, "my_act_company_detail");
    }

    @OnClick(ResourceIds.id.ll_title)
    void titleClick() {
        ((CompanyPresenter) presenter).loadCompanies();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Code 1 comes from userInfoClick and code 2 from settingClick, and only RESULT_OK
            // acts on either.
            refreshUserInfo();
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            companyText.setText(UserPrefs.getCompanyName());

            // Besides the redraw, the settings result posts PlaceholderBean so the menu list
            // reloads on its next visit.
            EventBusUtil.post(new PlaceholderBean());

            refreshUserInfo();
        }
    }

    /**
     * 刷新用户信息，更新用户相关的图、文、名等
     */
    private void refreshUserInfo() {
        GlideUtils.loadTextAvatar(activity, UserPrefs.getHeadIcon(), UserPrefs.getAccount(), mIvHeader);
        mTvUserName.setText(UserPrefs.getAccount());
        String userOrgName = UserPrefs.getUserOrgName();
        String userRole = UserPrefs.getUserRole();
        // The org name and role are joined with " - ": org Sales and role Admin give "Sales -
        // Admin". With only one of them set the text is just that one, and with neither it is
        // empty. TextUtils.isEmpty treats null as empty too.
        StringBuilder department = new StringBuilder();
        if (!TextUtils.isEmpty(userOrgName)) {
            department.append(userOrgName);
        }
        if (!TextUtils.isEmpty(userRole)) {
            if (!TextUtils.isEmpty(department.toString())) {
                department.append(" - ");
            }
            department.append(userRole);
        }
        mTvDepartment.setText(department.toString());
        // Reloads companyId as well, so the popup's next showItems gets the last saved id.
        companyId = UserPrefs.getCompanyId();
        companyText.setText(UserPrefs.getCompanyName());
        mTvCompany.setText(UserPrefs.getCompanyName());
        mTvIdentity.setText("企业识别码：" + UserPrefs.getUserCode());
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown runs, pairing with the registration in initViews.
        EventBusUtil.unregister(this);

        super.onDestroyView();

        // The popup and share action are dismissed and dropped, so the next view creates new ones
        // through their lazy checks.
        if (companyPopup != null) {
            companyPopup.dismiss();
            companyPopup = null;
        }

        if (shareAction != null) {
            shareAction.close();
            shareAction = null;
        }
    }

    /**
     * Both events redraw every user field from UserPrefs, not only the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReLogin(Stub stub) {
        // 更新标题栏公司名
        refreshUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(UserInfo userInfo) {
        // 更新标题栏公司名
        refreshUserInfo();
    }
}
