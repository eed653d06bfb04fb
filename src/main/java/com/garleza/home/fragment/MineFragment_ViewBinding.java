/*
 * Binds MineFragment's views for Butter Knife. The constructor fills six view fields from the
 * inflated layout and attaches a debouncing click listener to each of eight views, routing each
 * click to the fragment's matching method. The title row is both a field and a click target. Each
 * clicked view is kept here so that unbind can detach its listener, and unbind also nulls the six
 * fields. A binding can be unbound only once.
 */
package com.garleza.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.home.ResourceIds;

public class MineFragment_ViewBinding implements Unbinder {
    private MineFragment target;

    /**
     * One field per click target, held only so that unbind can remove its listener.
     */
    private View titleView;
    private View settingView;
    private View shareView;
    private View userInfoView;
    private View feedbackView;
    private View loginWebView;
    private View statisticsView;
    private View companyView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType throws if the id is missing from the layout or the view is
        // of another type, so a layout mismatch fails here at bind time.
        target.mTvCompany = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_company, "field 'mTvCompany'", TextView.class);
        target.mTvIdentity = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_identity, "field 'mTvIdentity'", TextView.class);
        target.mIvHeader = Utils.findRequiredViewAsType(source, ResourceIds.id.iv_header, "field 'mIvHeader'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvDepartment = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_department, "field 'mTvDepartment'", TextView.class);
        // The title row is found once as a View, cast for mLlTitle, and also given the titleClick
        // listener.
        View view = Utils.findRequiredView(source, ResourceIds.id.ll_title, "field 'mLlTitle' and method 'titleClick'");
        target.mLlTitle = Utils.castView(view, ResourceIds.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
        titleView = view;
        // DebouncingOnClickListener drops further clicks until the main thread has moved past the
        // current one, so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.titleClick();
            }
        });
        // The local view variable is reused for each click-only view. These seven have no field in
        // the fragment, only a method.
        view = Utils.findRequiredView(source, ResourceIds.id.tv_setting, "method 'settingClick'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.settingClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.tv_share, "method 'shareClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shareClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.ll_user, "method 'userInfoClick'");
        userInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.userInfoClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.tv_feedback, "method 'feedbackClick'");
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.feedbackClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.tv_login_web, "method 'loginWebClick'");
        loginWebView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginWebClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.tv_statistics, "method 'statisticsClick'");
        statisticsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.statisticsClick();
            }
        });
        view = Utils.findRequiredView(source, ResourceIds.id.rl_company, "method 'companyClick'");
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.companyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and clearing target first makes a second unbind throw instead of touching the
        // views again.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the fragment's bound view fields, so the fragment no longer holds the views of
        // this layout.
        target.mTvCompany = null;
        target.mTvIdentity = null;
        target.mIvHeader = null;
        target.mTvUserName = null;
        target.mTvDepartment = null;
        target.mLlTitle = null;

        // Each stored view has its listener removed, so a click after unbind no longer calls into
        // the fragment.
        titleView.setOnClickListener(null);
        titleView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        userInfoView.setOnClickListener(null);
        userInfoView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        loginWebView.setOnClickListener(null);
        loginWebView = null;
        statisticsView.setOnClickListener(null);
        statisticsView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
