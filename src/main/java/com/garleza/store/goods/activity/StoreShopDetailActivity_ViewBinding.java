/*
 * Connects StoreShopDetailActivity to its layout: the constructor assigns its five views from
 * required id lookups with no click handlers, and unbind clears them.
 */
package com.garleza.store.goods.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;

public class StoreShopDetailActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind fail.
     */
    private StoreShopDetailActivity target;

    @UiThread
    public StoreShopDetailActivity_ViewBinding(StoreShopDetailActivity target, View source) {
        this.target = target;

        target.mIvPublishHead = Utils.findRequiredViewAsType(source, R.id.iv_publish_head, "field 'mIvPublishHead'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvAuthFlag = Utils.findRequiredViewAsType(source, R.id.tv_auth_flag, "field 'mTvAuthFlag'", TextView.class);
        // The header background is bound as a plain View, so there is no type cast.
        target.mViewHeadBg = Utils.findRequiredView(source, R.id.view_header_bg, "field 'mViewHeadBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreShopDetailActivity target = this.target;
        // A repeated unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvPublishHead = null;
        target.mTvName = null;
        target.mTitleView = null;
        target.mTvAuthFlag = null;
        target.mViewHeadBg = null;
    }
}
