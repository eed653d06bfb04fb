/*
 * Provides the shared base for screens. onCreate forces portrait and applies configureWindow
 * before super.onCreate. It then registers the activity in ActivityStack, inflates and binds the
 * layout from getLayoutId, and calls initAfterCreate and then initViews. Fragments are pushed onto
 * a back stack in the container from getFragmentContainerId, tagged with their simple class name,
 * and visibility hints are switched by hand as fragments are pushed and popped. The loading
 * overlay, progress dialog and network-error dialog are created lazily and released in onDestroy,
 * which also removes the activity from ActivityStack.
 */
package com.garleza.base.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garleza.base.BaseResources;
import com.garleza.base.dialog.LoadingDialog;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.helper.LoadingOverlay;
import com.garleza.base.mvp.ProgressDialogView;
import com.garleza.base.util.ActivityStack;
import com.garleza.base.util.DelayedHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.InputUtils;

/**
 * Subclasses supply getLayoutId and initViews; returning 0 from getLayoutId skips setContentView
 * and view binding, so the subclass must set up its own content.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * 界面最底层的View
     */
    private View contentView;

    /**
     * Set only when a layout was inflated in onCreate; unbound and cleared in onDestroy.
     */
    private Unbinder unbinder;

    /**
     * 页面加载对象
     */
    private LoadingOverlay loadingView;

    /**
     * 等待对话框
     */
    private LoadingDialog progressDialog;

    private DelayedHandler delayedHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Logs the concrete subclass name on every creation, so the running screen can be
        // identified in logcat.
        Log.e("activity_class", getClass().getName());
        // The check skips a redundant call when portrait is already requested, for example by the
        // manifest.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//限制竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Runs before super.onCreate and before any content view exists, so overrides must not
        // look up views here.
        configureWindow();
        super.onCreate(savedInstanceState);
        LogUtils.logObject("onCreate");
        // Paired with the remove in onDestroy, so the stack holds each activity only while it is
        // alive.
        ActivityStack.getInstance().add(this);//入栈
        // With layout id 0, ButterKnife binding is skipped as well and unbinder stays null.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        // initAfterCreate runs before initViews, so subclasses such as BaseLoadActivity have their
        // presenter attached before views start requesting data.
        initAfterCreate();
        initViews();
    }

    /**
     * 具体视图初始化前调用,
     * 注意：这里可能被子类（抽象子类）覆盖
     */
    protected void configureWindow() {
        // ADJUST_RESIZE shrinks the layout when the keyboard opens; STATE_HIDDEN keeps the
        // keyboard closed when the window first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * 初始化视图
     */
    protected abstract void initViews();

    /**
     * 提供一些初始化任务
     */
    protected void initAfterCreate() {
    }


    /**
     * 获取视图布局
     *
     * @return 视图布局图
     */
    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.logObject("onRestart");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.logObject("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logObject("onStop");
    }

    /**
     * 显示Toast
     *
     * @param resId 字符串资源
     */
    public void showToast(@StringRes int resId) {
        ToastUtils.showToastRes(resId);
    }

    /**
     * Looks up the android.R.id.content frame on first use and caches it; onDestroy drops the
     * cache.
     */
    protected View getContentView() {
        if (contentView == null) {
            contentView = findViewById(android.R.id.content);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logObject("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logObject("onPause");
    }

    @Deprecated
    protected void setTitleText(@StringRes int resId) {
        ((TextView) findViewById(BaseResources.IdRes2.title_text)).setText(resId);
    }

    /**
     * Requires the layout to contain the title_iv and title_text views; tapping the icon just
     * finishes the activity.
     */
    @Deprecated
    protected void setTitleWithBack(@StringRes int resId) {
        findViewById(BaseResources.IdRes2.title_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.this.finish();
            }
        });
        setTitleText(resId);
    }

    /**
     * 任何状态都可能调用，
     * 注意：这里可能被子类（抽象子类）覆盖
     */
    @Override
    protected void onDestroy() {
        // The keyboard is hidden before any teardown starts.
        InputUtils.hideKeyboard(this);
        super.onDestroy();
        // Dialogs are dismissed here so none stays attached to the window of a destroyed activity.
        if (netErrorDialog != null) {
            netErrorDialog.dismiss();
            netErrorDialog = null;
        }
        LogUtils.logObject("onDestroy");
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }

        contentView = null;
        //隐藏等待对话框
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        //出栈
        ActivityStack.getInstance().remove(this);
        if (delayedHandler != null) {
            delayedHandler.removeMessages(null);
            delayedHandler = null;
        }
    }

    /**
     * commitAllowingStateLoss lets the replace run even after onSaveInstanceState, at the cost of
     * losing the change if state is later restored.
     */
    public void replaceFragment(Fragment fragment, @IdRes int containerId) {
        getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Works like startFragment but applies the new fragment's custom enter, exit and pop
     * animations when getAnim is non-null. It always uses getFragmentContainerId as the container.
     */
    public void startFragmentAnimations(BaseFragment fragment) {
        BaseFragment oldFragment = getCurrentFragment();//上一个显示的Fragment
        if (oldFragment != null) {//如果有就隐藏，并且隐藏不需要动画
            oldFragment.setUserVisibleHint(false);
        }
        // The simple class name is both the tag and the back-stack entry name that
        // popBackStack(Class) and popBackStackInclusive search for. Two fragments of the same
        // class share that name, and popping by name stops at the most recent one.
        String tag = fragment.getClass().getSimpleName();
        BaseFragment.FragmentAnim anim = fragment.getAnim();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (anim != null) {//添加界面动画，隐藏的界面不需要动画
            ft.setCustomAnimations(anim.enterAnim, anim.exitAnim, anim.popEnterAnim, anim.popExitAnim);
        }
        ft.add(getFragmentContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        // Hints are set by hand because fragments are added on top, not replaced, so the old
        // fragment stays attached underneath.
        fragment.setUserVisibleHint(true);
    }

    /**
     * Does nothing when the container id is -1; the default container is android.R.id.content, so
     * -1 only comes from an override.
     */
    public void replaceFragment(Fragment fragment) {
        int id = getFragmentContainerId();
        if (id == -1) return;
        replaceFragment(fragment, id);
    }

    /**
     * 显示页面加载
     */
    public void showLoading() {
        InputUtils.hideKeyboard(this);//显示加载时，隐藏输入框
        if (loadingView == null) {
            // The content frame is cast to FrameLayout to host the overlay, which is built once
            // and reused.
            loadingView = new LoadingOverlay((FrameLayout) getContentView());
        }
        loadingView.showLoading();
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.hideLoading();
        }
        // Activities implementing ProgressDialogView also get their progress dialog dismissed, so
        // one call ends both kinds of loading indicator.
        if (this instanceof ProgressDialogView) {//是对话框隐藏
            hideProgressDialog();
        }
    }

    public void showErrorInfo(String msg) {//显示错误信息通用的
        ToastUtils.showToast(msg);
    }

    /**
     * 吐丝显示操作结果
     */
    public void showErrorRes(@StringRes int errorRes) {
        ToastUtils.showToastRes(errorRes);
    }

    /**
     * 显示对话框页面加载
     */
    public void showProgressDialog() {
        // Built once and made non-cancelable, so a back press cannot dismiss it; repeated calls
        // while it is showing do nothing.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
            progressDialog.setCancelable(false);
        }
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Dismisses the dialog but keeps the instance, so the next showProgressDialog reuses it.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 获取最后一个显示的Fragment
     *
     * @return 最后一个显示的Fragment
     */
    public BaseFragment getCurrentFragment(@IdRes int containerId) {
        // Returns null when the container holds no fragment; any fragment found there must be a
        // BaseFragment for the cast to succeed.
        return (BaseFragment) getSupportFragmentManager().findFragmentById(containerId);
    }

    public BaseFragment getCurrentFragment() {
        return (BaseFragment) getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    /**
     * Adds rather than replaces, so the previous fragment stays underneath; each call pushes one
     * back-stack entry, which popBackStack(int) counts.
     */
    public void startFragment(BaseFragment fragment, @IdRes int containerId) {
        BaseFragment oldFragment = getCurrentFragment(containerId);//上一个显示的Fragment
        if (oldFragment != null) {//如果有就隐藏
            oldFragment.setUserVisibleHint(false);
        }
        String tag = fragment.getClass().getSimpleName();
        getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
        fragment.setUserVisibleHint(true);
    }

    public void startFragment(BaseFragment fragment) {
        startFragment(fragment, getFragmentContainerId());
    }

    public void popBackStack() {
        InputUtils.hideKeyboard(this);
        popBackStack(getFragmentContainerId());
    }

    /**
     * popBackStackImmediate pops synchronously, so the count drops on every pass and the loop ends
     * when the stack is empty.
     */
    public void clearBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        while (fm.getBackStackEntryCount() != 0) {
            fm.popBackStackImmediate();
        }
    }

    /**
     * 弹出堆栈顶层Fragment
     * 1.如果没有Fragment，结束整个Activity
     * 2.如果只有一个Fragment，按其附带数据启动新的Fragment或Activity，没有附带数据时结束Activity
     * 3.正常弹栈，把关联请求设置为激活状态
     */
    public void popBackStack(@IdRes int containerId) {
        // The count is of back-stack entries, not fragments. A fragment set through
        // replaceFragment adds no entry, so a screen showing only that fragment counts 0 and
        // finishes.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            finish();
        } else if (count == 1) {
            BaseFragment fragment = getCurrentFragment(containerId);
            Object extraData = fragment != null ? fragment.getExtraData() : null;
            if (extraData != null) {
                if (extraData instanceof BaseFragment) {//重新启动一个Fragment
                    BaseFragment newFragment = (BaseFragment) extraData;
                    // A containerId of 0 is treated as no container, so the activity finishes
                    // instead of starting the carried fragment.
                    if (containerId != 0) {
                        startFragment(newFragment, containerId);
                    } else {
                        finish();
                    }
                } else if (extraData instanceof Intent) {//重新启动一个新的Activity
                    // finish only schedules the teardown, so the startActivity that follows still
                    // launches the new screen.
                    Intent intent = (Intent) extraData;
                    finish();
                    startActivity(intent);
                } else {
                    // Extra data of any other type throws an Error, which is not caught here.
                    throw new Error("can not handle the result in onLastFragmentFinish");
                }
            } else {
                finish();
            }
        } else {
            // The request fragment is read before the pop, because afterwards the popped fragment
            // is no longer the one in the container.
            BaseFragment requestFragment = getCurrentFragment(containerId).getRequestFragment();
            getSupportFragmentManager().popBackStackImmediate();
            if (requestFragment != null) {
                requestFragment.setUserVisibleHint(true);
                // The pending result is delivered after the pop, once the requesting fragment is
                // on top again.
                requestFragment.dispatchPendingResult();
            } else {
                BaseFragment newFragment = getCurrentFragment(containerId);
                if (newFragment != null) {
                    newFragment.setUserVisibleHint(true);
                }
            }
        }
    }

    /**
     * Pops down to the most recent entry named after the class and keeps that entry; the Inclusive
     * variant pops it too. Both pops are asynchronous and leave visibility hints unchanged.
     */
    public void popBackStack(Class<? extends BaseFragment> targetFragment) {
        getSupportFragmentManager().popBackStack(targetFragment.getSimpleName(), 0);
    }

    public void popBackStackInclusive(Class<? extends BaseFragment> targetFragment) {
        getSupportFragmentManager().popBackStack(targetFragment.getSimpleName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Override this to host fragments in another container. Returning -1 makes
     * replaceFragment(Fragment) do nothing and makes getFragmentContainer fall back to the content
     * view.
     */
    @IdRes
    protected int getFragmentContainerId() {
        return android.R.id.content;
    }

    /**
     * Kept so the dialog can be reused across calls and dismissed in onDestroy.
     */
    private MessageDialog netErrorDialog;

    /**
     * The cancelable value the current dialog was built with; a call with a different value
     * rebuilds the dialog.
     */
    private boolean netErrorCancelable;

    /**
     * Built once per cancelable setting and reused; each call shows the same dialog again.
     */
    public void showNetErrorDialog(boolean cancelable) {
        // Example: showNetErrorDialog(true) builds a cancelable dialog; a second call with true
        // reuses it; a call with false dismisses it and builds a non-cancelable one.
        if (netErrorDialog == null || netErrorCancelable != cancelable) {
            if (netErrorDialog != null) {
                netErrorDialog.dismiss();
            }
            netErrorCancelable = cancelable;
            netErrorDialog = MessageDialog.builder(this)
                    .setNonCancelable(!cancelable)
                    .setMessage("请检查您的手机网络是否连接")
                    .setPositiveButton("我知道了", null, ViewUtils.getColorById(BaseResources.color.ui_blue))
                    .create();
        }
        netErrorDialog.show();
    }

    @Override
    public void onBackPressed() {
        InputUtils.hideKeyboard(this);//关闭界面的时候隐藏软键盘
        super.onBackPressed();
    }


    /**
     * @return 界面内容容器
     */
    public ViewGroup getFragmentContainer() {
        // An id of -1 falls back to the android.R.id.content frame.
        int resId = getFragmentContainerId();
        return resId != -1 ? ((ViewGroup) findViewById(resId)) : ((ViewGroup) getContentView());
    }
}
