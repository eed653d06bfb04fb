/*
 * Base for fragment-hosted dialogs whose content view is inflated once and kept from onCreateView
 * until onDestroy, so it survives view teardown and is attached again when the view is rebuilt.
 * Subclasses give a layout id or build the view in createContentView, and do their setup in
 * initViews. onActivityCreated runs initViews once per view lifecycle through the needLoad flag,
 * which onDestroyView resets. The dialog ignores hide, skips show while already showing, and
 * dismisses with state loss allowed; the other lifecycle callbacks only log.
 */
package com.garleza.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garleza.base.R;
import com.garleza.base.activity.BaseActivity;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.util.InputUtils;

/**
 * 弹出框基类
 */

public abstract class BaseDialog extends DialogFragment {
    /**
     * Host activity, set in onActivityCreated just before initViews runs; the host must be a
     * BaseActivity or the cast there throws ClassCastException.
     */
    protected BaseActivity activity;
    /**
     * 是否需要加载数据
     */
    protected boolean needLoad = true;

    /**
     * Kept across onDestroyView and cleared only in onDestroy, so a rebuilt view reuses the same
     * inflated tree and its bindings.
     */
    public View contentView;

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.logObject("onAttach");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAppTheme);
        LogUtils.logObject("onCreate");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去掉系统的titile标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On a later view pass the kept view is returned again, but it must leave its old parent
        // first, because a View can have only one parent and adding it elsewhere throws
        // IllegalStateException.
        if (contentView == null) {
            LogUtils.logObject("onCreateView");
            // A layout id of 0 means there is no layout, so the subclass's createContentView is
            // used instead; binding happens once per tree because unbinder stays set until
            // onDestroy.
            if (getLayoutId() != 0) {
                contentView = inflater.inflate(getLayoutId(), null);
            } else {
                contentView = createContentView();
            }
            if (contentView != null && unbinder == null) {
                unbinder = ButterKnife.bind(this, contentView);
            }
        } else {
            ViewParent parent = contentView.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(contentView);
            }
        }

        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logObject("onResume");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.logObject("onActivityCreated");
        // Runs initViews once per view lifecycle; onDestroyView sets needLoad back to true so a
        // recreated view is set up again with the kept contentView.
        if (needLoad) {
            activity = (BaseActivity) getActivity();
            needLoad = false;
            initViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logObject("onStart");
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logObject("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logObject("onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        needLoad = true;
        LogUtils.logObject("onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logObject("onDestroy");
        contentView = null;
        // Unbinding releases the ButterKnife view references together with the dropped content
        // view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.logObject("onDetach");
    }

    /**
     * The cast is unchecked and takes whatever type the caller assigns to; calling this before
     * onCreateView has set contentView throws NullPointerException.
     */
    protected <VT extends View> VT findView(@IdRes int id) {
        return (VT) contentView.findViewById(id);
    }

    /**
     * 显示报错信息
     */
    public void showErrorInfo(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 显示资源中的字符串内容
     */
    public void showToast(@StringRes int resId) {
        ToastUtils.showToastRes(resId);
    }

    /**
     * 输入对应的layoutid
     */
    protected abstract int getLayoutId();

    /**
     * 调用此方法直接创建contentView，不指定id;
     */
    protected View createContentView() {
        return null;
    }

    /**
     * 初始化布局
     */
    protected abstract void initViews();

    @Override
    public void dismiss() {
        // Allowing state loss avoids the IllegalStateException thrown when dismissing after the
        // host has saved its state.
        super.dismissAllowingStateLoss();
    }

    public void dismissWithKeyboard(View view) {
        InputUtils.showKeyboard(view);
        dismissAllowingStateLoss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the theme set by setStyle in onCreate; show does nothing while already visible, and
        // hide does nothing at all, so the dialog leaves the screen only by dismissal.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void show() {
                if (!isShowing()) {
                    super.show();
                }
            }

            @Override
            public void hide() {
            }
        };
        return dialog;
    }

    public void showDialog(Activity activity) {
        // Always shows under an empty tag, so findFragmentByTag cannot tell these dialogs apart.
        show(activity.getFragmentManager(), "");
    }
}
