/*
 * Binds the clearing-info activity's layout into that activity's text and layout fields, and
 * routes taps on the rl_info view to infoClick. The constructor looks each view up under the given
 * root view. Utils.findRequiredViewAsType throws if an id is missing or its view has another type,
 * so layout and field types must match. unbind reverses the binding and can run only once.
 */
package com.garleza.compact.clearcompact.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compact.R;

public class CompactClearInfoActivity_ViewBinding implements Unbinder {
    private CompactClearInfoActivity target;

    /**
     * Kept so unbind can detach the listener from the same view it was set on.
     */
    private View infoView;

    @UiThread
    public CompactClearInfoActivity_ViewBinding(CompactClearInfoActivity target, View view) {
        this.target = target;

        target.mTvSubmit = Utils.findRequiredViewAsType(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvCreateUser = Utils.findRequiredViewAsType(view, R.id.tv_create_user, "field 'mTvCreateUser'", TextView.class);
        target.mTvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvStatus1 = Utils.findRequiredViewAsType(view, R.id.tv_status1, "field 'mTvStatus1'", TextView.class);
        target.mTvSettlementMoney = Utils.findRequiredViewAsType(view, R.id.tv_settlement_money, "field 'mTvSettlementMoney'", TextView.class);
        target.mTvInfo = Utils.findRequiredViewAsType(view, R.id.tv_info, "field 'mTvInfo'", TextView.class);
        target.mLl1 = Utils.findRequiredViewAsType(view, R.id.ll1, "field 'mLl1'", LinearLayout.class);
        View view2;
        view2 = Utils.findRequiredView(view, R.id.rl_info, "method 'infoClick'");
        infoView = view2;
        // A debouncing listener, so a quick double tap does not call infoClick twice.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling this.target before clearing anything makes a second unbind call fail at the null
        // check instead of running again.
        CompactClearInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvSubmit = null;
        target.mTvTitle = null;
        target.mTvCreateUser = null;
        target.mTvMoney = null;
        target.mTvStatus = null;
        target.mTvStatus1 = null;
        target.mTvSettlementMoney = null;
        target.mTvInfo = null;
        target.mLl1 = null;

        // Removing the listener lets the view drop the anonymous listener, which holds the
        // activity.
        infoView.setOnClickListener(null);
        infoView = null;
    }
}
