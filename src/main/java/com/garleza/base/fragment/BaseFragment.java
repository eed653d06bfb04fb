/*
 * Base for fragments hosted by a BaseActivity. It inflates and keeps the layout given by
 * getLayoutId, binds ButterKnife, runs initData and then initViews once per view, and turns
 * setUserVisibleHint into visible, invisible and first-visible callbacks. It also passes results
 * between fragments without going through the activity. The caller stores a request code and
 * becomes the target of the fragment it starts, the started fragment writes its result code and
 * data into the caller through setFragmentResult, and dispatchPendingResult later delivers them to
 * onFragmentResult. Navigation and going back are handed to the host activity.
 */
package com.garleza.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;
import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseActivity;
import com.garleza.model.util.LogUtils;
import com.garleza.model.util.ToastUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Enter, exit, pop-enter and pop-exit animation resources, in that order; every subclass uses
     * these unless it overrides getAnim.
     */
    protected static final FragmentAnim defaultAnim =
            new FragmentAnim(BaseResources.anim.ui_slide_right_in,
                    BaseResources.anim.ui_slide_left_out,
                    BaseResources.anim.ui_slide_left_in,
                    BaseResources.anim.ui_slide_right_out);

    private Unbinder unbinder;
    protected BaseActivity activity;
    /**
     * Cleared on the first visible hint so onFirstUserVisible runs at most once per instance; it
     * is not reset when the view is destroyed.
     */
    private boolean firstVisible = true;
    /**
     * Set again by onDestroyView so that a rebuilt view gets initData and initViews once more.
     */
    private boolean needInit = true;
    /**
     * Root view, kept across onCreateView calls and cleared in onDestroyView.
     */
    protected View mContent;
    /**
     * -1 means no result is pending. The field starts at -1.
     */
    private int requestCode = -1;//请求Code
    /**
     * Written by the started fragment through setFragmentResult; it stays 0 if that fragment never
     * sets a result.
     */
    private int mResultCode;//返回Code
    private Intent resultData;//返回的data
    protected boolean firstVisibleDone = false;//第一次是否可见完成
    protected boolean userVisible;//用户是否可见

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.logObject("fragment-->>onCreate");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logObject("fragment-->>onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.logObject("fragment-->>onStart");
    }


    @Override
    public void onDetach() {
        super.onDetach();
        LogUtils.logObject("fragment-->>onDetach");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtils.logObject("fragment-->>onAttach");
        // The host must be a BaseActivity, otherwise this cast throws ClassCastException;
        // startFragment and goBack depend on this field.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.logObject("fragment-->>onCreateView");
        // A layout id of 0 leaves mContent null, so the fragment has no view.
        if (mContent == null) {
            if (getLayoutId() != 0) {
                mContent = inflater.inflate(getLayoutId(), null);
                setupRootTouch();
                // Binding needs the inflated root; the Unbinder is released in onDestroyView.
                unbinder = ButterKnife.bind(this, mContent);
                //初始化绑定buttlerknife，以及View
            }
        } else {
            // A view can have only one parent, so a kept root is removed from its old container
            // before it is returned to be added again.
            ViewParent parent = mContent.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(mContent);
            }
        }
        return mContent;
    }

    protected void setupRootTouch() {
        mContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches that reach the root, so taps on empty space are
                // not passed to views behind the fragment. A root that is a RecyclerView,
                // ScrollView or PullRefreshLayout gets false so that its own touch handling still
                // runs.
                return !(v instanceof RecyclerView) && !(v instanceof ScrollView) && !(v instanceof PullRefreshLayout);

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // userVisible is updated before the callbacks so they can read it; on the first showing
        // onUserVisible runs before onFirstUserVisible.
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onUserVisible();
            if (firstVisible) {
                firstVisible = false;
                onFirstUserVisible();
            }
        } else {
            onUserInvisible();
        }
    }

    /**
     * 分发待返回的结果
     */
    public void dispatchPendingResult() {
        // The fields are copied and cleared before the callback, so a callback that calls
        // startFragmentForResult again keeps its new code. Example: after
        // startFragmentForResult(child, 5) and child.setFragmentResult(RESULT_OK, data), this
        // calls onFragmentResult(5, RESULT_OK, data); if the child set nothing, it calls
        // onFragmentResult(5, 0, null).
        int mRequestCode = requestCode;
        int resultCode = mResultCode;
        Intent data = resultData;
        requestCode = -1;
        mResultCode = 0;
        resultData = null;
        // Only dispatches after startFragmentForResult has set a code.
        if (mRequestCode != -1) {
            onFragmentResult(mRequestCode, resultCode, data);
        }
    }

    /**
     * 当用户不可见时调用
     */
    protected void onUserInvisible() {
        LogUtils.logObject("userInvisible");
    }


    /**
     * 当用户可见时调用
     */
    protected void onUserVisible() {
        LogUtils.logObject("userVisible");
    }

    /**
     * 第一次进入页面可见回调
     */
    protected void onFirstUserVisible() {
        firstVisibleDone = true;
        LogUtils.logObject("userFristVisible");
    }

    protected <T extends View> T findViewByIdTyped(int id) {
        // Needs mContent from onCreateView; the return type is inferred from the caller, so a
        // wrong type fails with ClassCastException where the result is assigned.
        return mContent.findViewById(id);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtils.logObject("fragment-->>onActivityCreated");
        // initData runs before initViews, so anything set up in initData, such as the presenter in
        // BaseMvpFragment, already exists when the views are set up.
        if (needInit) {
            needInit = false;
            initData();
            initViews();
        }
    }

    /**
     * 返回Data
     *
     * @param requestCode 发送请求code
     * @param resultCode  返回code
     * @param data        返回data对象
     */
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * 初始化数据
     */
    protected void initData() {

    }

    /**
     * 返回布局id
     */
    protected abstract int getLayoutId();


    /**
     * 初始化view并设置数据
     */
    protected abstract void initViews();

    protected View getRootView() {
        return mContent;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.logObject("fragment-->>onDestroyView");
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        needInit = true;
        mContent = null;
    }


    /**
     * 吐丝显示操作结果
     */
    public void showErrorInfo(String message) {
        ToastUtils.showToast(message);
    }

    /**
     * 吐丝显示操作结果
     */
    public void showErrorRes(@StringRes int errorRes) {
        ToastUtils.showToastRes(errorRes);
    }

    /**
     * 返回data,由子类去决定返回的数据
     */
    public Object getExtraData() {
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.logObject("onHiddenChanged-->>" + hidden);
    }

    public void startFragmentForResult(BaseFragment fragment, int requestCode) {
        // -1 marks that no result is pending, so it cannot be used as a request code.
        if (requestCode == -1) throw new RuntimeException("requestCode can not be -1");
        // Makes this fragment the target, so the started fragment can reach it in
        // setFragmentResult and getRequestFragment.
        fragment.setTargetFragment(this, requestCode);//注意设置嵌套父类的变量
        this.requestCode = requestCode;
        startFragment(fragment);
    }

    /**
     * 启动一个新的fragment
     */
    public void startFragment(BaseFragment fragment) {
        activity.startFragment(fragment);
    }

    public void setFragmentResult(int resultCode, Intent data) {
        int requestCode = getTargetRequestCode();
        // A target request code of 0 is treated as no request, and the result is dropped.
        if (requestCode == 0) {
            LogUtils.logInfo("call setFragmentResult, but not requestCode exists");
            return;
        }

        Fragment targetFragment = getTargetFragment();
        if (targetFragment == null || !(targetFragment instanceof BaseFragment))
            return;
        BaseFragment fragment = (BaseFragment) targetFragment;

        // The result is stored only while the target still waits for this same code; a target that
        // has already dispatched holds -1 and ignores it. Delivery happens later, in the target's
        // dispatchPendingResult.
        if (fragment.requestCode == requestCode) {
            fragment.mResultCode = resultCode;
            fragment.resultData = data;
        }
    }

    /**
     * 切换动画
     */
    public FragmentAnim getAnim() {
        return defaultAnim;
    }

    public BaseFragment getRequestFragment() {
        // Returns null when this fragment was not started with startFragmentForResult.
        if (getTargetRequestCode() == 0)
            return null;

        BaseFragment source = null;
        int sourceCode = getTargetRequestCode();
        if (sourceCode != 0) {
            Fragment targetFragment = getTargetFragment();
            if (targetFragment != null && (targetFragment instanceof BaseFragment)) {
                source = (BaseFragment) targetFragment;
            }
        }
        // The target counts as the requester only while its pending code equals this fragment's
        // target code, so once dispatchPendingResult clears that code this returns null.
        if (source == null || source.requestCode != sourceCode) {
            source = null;
        }
        return source;
    }

    /**
     * Immutable set of the four animation resources used when a fragment is shown or popped.
     */
    public static final class FragmentAnim {
        public final int enterAnim;
        public final int exitAnim;
        public final int popEnterAnim;
        public final int popExitAnim;

        public FragmentAnim(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
            this.enterAnim = enterAnim;
            this.exitAnim = exitAnim;
            this.popEnterAnim = popEnterAnim;
            this.popExitAnim = popExitAnim;
        }
    }


    /**
     * 返回上一个页面
     */
    protected void goBack() {
        activity.popBackStack();
    }
}
