/*
 * Startup screen that requires storage and phone-state permissions, shows a guide once, then
 * chooses between the login and main screens. initViews asks the presenter for the permissions.
 * requestPermissionCallback either continues to checkGuide or offers quit or app settings.
 * autoLogin refreshes a stored identity through the presenter, whose callbacks route to
 * "main?flag=1" on success or error and to "login" on failure, finishing this activity in each
 * case.
 */
package com.garleza.account.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.account.AccountResources;
import com.garleza.account.fragment.GuideFragment;
import com.garleza.account.presenter.LoginStatusPresenter;
import com.garleza.account.view.LoginStatusContract;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.PermissionSettingsUtils;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.StatusBarUtils;

public class SplashActivity extends BaseLoadActivity implements
        LoginStatusContract.LoginStatusView {


    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // 应用已在运行时从桌面再次启动，直接关闭此页面
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            // Only a launcher MAIN intent is closed here; any other intent reaching a non-root
            // instance still runs the normal flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(action)) {
                finish();
                return;
            }
        }

        StatusBarUtils.setTransparent(this, false);

        // No layout resource is used. The frame gets the fragment container id so the guide
        // fragment can be placed in it.
        FrameLayout layout = new FrameLayout(this);
        layout.setId(getFragmentContainerId());
        setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
        ((LoginStatusPresenter) presenter).requestPermissions(this, permissions);
    }

    @Override
    public void requestPermissionCallback(boolean isGranted) {
        if (isGranted) {
            checkGuide();
        } else {
            // When permission is denied, a dialog offers two choices: quit finishes the activity,
            // and settings opens the permission page with request code 1, which onActivityResult
            // checks.
            MessageDialog.builder(this)
                    .setMessageRes(AccountResources.string.account_permission_help_text)
                    .setNegativeButton(AccountResources.string.account_quit, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).setPositiveButton(AccountResources.string.account_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //跳转到应用设置界面
                    PermissionSettingsUtils.jumpPermissionPage(SplashActivity.this, 1);
                }
            }).create().show();
        }
    }

    // 检查是否显示引导页
    private void checkGuide() {
        // Once the guide has been shown, later launches go straight to auto-login.
        if (UserPrefs.isGuideShown()) {
            autoLogin();
        } else {
            replaceFragment(new GuideFragment());
        }
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return AccountResources.id.fl_content;
    }

    protected LoginStatusPresenter newPresenter() {
        return new LoginStatusPresenter();
    }


    /**
     * Public entry point that continues the same way checkGuide does when the guide was already
     * shown.
     */
    public void onGuideFinished() {
        autoLogin();
    }

    private void autoLogin() {
        boolean isLoggedIn = false;
        // Any non-empty stored identity counts as logged in; a null or empty one sends the user to
        // the login route.
        String accessToken = UserPrefs.getUserIdentity();
        if (!TextUtils.isEmpty(accessToken)) {
            isLoggedIn = true;
        }
        if (isLoggedIn) {
            ((LoginStatusPresenter) presenter).refreshToken(accessToken);
        } else {
            RouterUtils.openUrl(this, "login");
            finish();
        }
    }

    @Override
    public void loginSuccess() {
        RouterUtils.openUrl(this, "main?flag=1");
        finish();
    }

    @Override
    public void loginFailed() {
        RouterUtils.openUrl(this, "login");
        finish();
    }

    @Override
    public void loginError() {
        // An error during the refresh still opens main, unlike loginFailed, which sends the user
        // to login.
        RouterUtils.openUrl(this, "main?flag=1");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the settings page, which was opened with code 1, runs the permission
        // request again with an empty array.
        if (requestCode == 1) {
            ((LoginStatusPresenter) presenter).requestPermissions(this, new String[0]);
        }
    }
}
