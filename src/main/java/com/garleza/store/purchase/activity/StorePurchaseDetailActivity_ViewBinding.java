/*
 * Binds the seven text views of StorePurchaseDetailActivity's layout by id into the activity's
 * fields and clears them again in unbind. No click listeners are attached here, so the activity
 * wires its contact buttons itself.
 */
package com.garleza.store.purchase.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.store.R;

public class StorePurchaseDetailActivity_ViewBinding implements Unbinder {

    private StorePurchaseDetailActivity target;

    @UiThread
    public StorePurchaseDetailActivity_ViewBinding(StorePurchaseDetailActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from the layout or the view is not a TextView,
        // and names the field in the message.
        target.mTvTenderTitle = Utils.findRequiredViewAsType(source, R.id.tv_tender_title, "field 'mTvTenderTitle'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvBrowseNumber = Utils.findRequiredViewAsType(source, R.id.tv_browse_number, "field 'mTvBrowseNumber'", TextView.class);
        target.mTvTenderName = Utils.findRequiredViewAsType(source, R.id.tv_tender_name, "field 'mTvTenderName'", TextView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvIntroduceTitle = Utils.findRequiredViewAsType(source, R.id.tv_introduce_title, "field 'mTvIntroduceTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePurchaseDetailActivity target = this.target;
        // Unbinding twice throws, because the first call clears target. Nulling the fields drops
        // the activity's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvTenderTitle = null;
        target.mTvLocation = null;
        target.mTvCategory = null;
        target.mTvBrowseNumber = null;
        target.mTvTenderName = null;
        target.mTvIntroduce = null;
        target.mTvIntroduceTitle = null;
    }

}
