/*
 * Binds StorePublishActivity's annotated view fields to views from the inflated layout and
 * attaches the submit click handler. The constructor performs all lookups at once, and unbind
 * clears them so the activity no longer holds the views. unbind may run only once per binding.
 */
package com.garleza.store.publish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.StoreResourceIds;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class StorePublishActivity_ViewBinding implements Unbinder {
    private StorePublishActivity target;
    /**
     * Kept so unbind can detach the click listener after the target's field is cleared.
     */
    private View submitView;

    @UiThread
    public StorePublishActivity_ViewBinding(final StorePublishActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the view is missing or
        // of the wrong type.
        target.mTitleView = Utils.findRequiredViewAsType(source, StoreResourceIds.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mRvImg = Utils.findRequiredViewAsType(source, StoreResourceIds.id.rv_img, "field 'mRvImg'", RecyclerView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mTllCategory = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        target.mTllTitle = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tll_title, "field 'mTllTitle'", TableLinearLayout.class);
        target.mEtPublishDetail = Utils.findRequiredViewAsType(source, StoreResourceIds.id.et_publish_detail, "field 'mEtPublishDetail'", EditText.class);
        target.mTvDetailWords = Utils.findRequiredViewAsType(source, StoreResourceIds.id.tv_detail_words, "field 'mTvDetailWords'", TextView.class);
        // The submit view is looked up once and serves both the mTvSubmit field and the
        // submitClick handler.
        view = Utils.findRequiredView(source, StoreResourceIds.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
        target.mTvSubmit = Utils.castView(view, StoreResourceIds.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        submitView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so
        // submitClick isn't run twice by a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePublishActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRvImg = null;
        target.mTvLocation = null;
        target.mTvTip = null;
        target.mTllCategory = null;
        target.mTllTitle = null;
        target.mEtPublishDetail = null;
        target.mTvDetailWords = null;
        target.mTvSubmit = null;

        // Removing the listener also drops its reference to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
