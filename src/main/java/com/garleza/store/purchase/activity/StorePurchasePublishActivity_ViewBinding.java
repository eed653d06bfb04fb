/*
 * Connects the activity's bound fields to views found by id in source, failing if a required view
 * is missing, and wires debounced clicks on the address row and submit button to setTllAddress and
 * setTvSubmit. unbind nulls those fields, detaches the two listeners and may run only once.
 */
package com.garleza.store.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 *      发布
 */

public class StorePurchasePublishActivity_ViewBinding implements Unbinder {
    private StorePurchasePublishActivity target;

    /**
     * Kept so unbind can detach the click listeners it set.
     */
    private View tllAddressView;
    private View tvSubmitView;

    @UiThread
    public StorePurchasePublishActivity_ViewBinding(final StorePurchasePublishActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or has the wrong type; the string
        // names the field for that error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTllCategory = Utils.findRequiredViewAsType(source, R.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        target.mTllTitle = Utils.findRequiredViewAsType(source, R.id.tll_title, "field 'mTllTitle'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tll_address, "field 'mTllAddress' and method 'setTllAddress'");
        target.mTllAddress = Utils.castView(view, R.id.tll_address, "field 'mTllAddress'", TableLinearLayout.class);
        this.tllAddressView = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTllAddress();
            }
        });
        target.mTllTime = Utils.findRequiredViewAsType(source, R.id.tll_time, "field 'mTllTime'", TableLinearLayout.class);
        target.mEtPublishDetail = Utils.findRequiredViewAsType(source, R.id.et_publish_detail, "field 'mEtPublishDetail'", ContainsEmojiEditText.class);
        target.mTvDetailWords = Utils.findRequiredViewAsType(source, R.id.tv_detail_words, "field 'mTvDetailWords'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'setTvSubmit'");
        target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        this.tvSubmitView = view;
        // Same debouncing for submit, which limits duplicate publishGoods calls from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTvSubmit();
            }
        });
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePurchasePublishActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mTllCategory = null;
        target.mTllTitle = null;
        target.mTllAddress = null;
        target.mTllTime = null;
        target.mEtPublishDetail = null;
        target.mTvDetailWords = null;
        target.mTvSubmit = null;
        target.mTvTip = null;

        // Clearing the listeners stops the views holding the anonymous listeners that reference
        // the activity.
        this.tllAddressView.setOnClickListener(null);
        this.tllAddressView = null;
        this.tvSubmitView.setOnClickListener(null);
        this.tvSubmitView = null;
    }
}
