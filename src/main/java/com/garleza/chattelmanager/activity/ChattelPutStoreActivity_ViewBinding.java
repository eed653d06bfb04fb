/*
 * Connects ChattelPutStoreActivity's view fields and click handlers to its layout, and undoes both
 * in unbind. The constructor assigns nine fields and attaches click listeners to three views,
 * which call addStore, selectToAddress and submit. Those three views are kept in fields so unbind
 * can remove their listeners after clearing the activity's fields.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

public class ChattelPutStoreActivity_ViewBinding implements Unbinder {
    private ChattelPutStoreActivity target;

    /**
     * The three clickable views, held only so unbind can detach their listeners.
     */
    private View view1059;
    private View view1064;
    private View view1094;

    @UiThread
    public ChattelPutStoreActivity_ViewBinding(final ChattelPutStoreActivity target, View source) {
        this.target = target;

        View view;
        target.mTvAddress = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTllInfo = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_info, "field 'mTllInfo'", TableLinearLayout.class);
        target.mTvStoreNum = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_store_num, "field 'mTvStoreNum'", TextView.class);
        // tv_added is both a bound field and a click target, so it is found once, cast to TextView
        // and given a listener; the error text names both uses.
        view = Utils.findRequiredView(source, ChattelResources.id.tv_added, "field 'mTvAdded' and method 'addStore'");
        target.mTvAdded = Utils.castView(view, ChattelResources.id.tv_added, "field 'mTvAdded'", TextView.class);
        view1059 = view;
        // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on the
        // add view does not open the goods list twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addStore();
            }
        });
        target.mList = Utils.findRequiredViewAsType(source, ChattelResources.id.list, "field 'mList'", LinearLayout.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
        target.mTvAddressLabel = Utils.findRequiredViewAsType(source, ChattelResources.id.tv_address_label, "field 'mTvAddressLabel'", TextView.class);
        target.mTllTime = Utils.findRequiredViewAsType(source, ChattelResources.id.tll_time, "field 'mTllTime'", TableLinearLayout.class);
        // The destination row is bound the same way, as both a field and a click target that opens
        // the destination picker.
        view = Utils.findRequiredView(source, ChattelResources.id.tll_to_address, "field 'mTllToAddress' and method 'selectToAddress'");
        target.mTllToAddress = Utils.castView(view, ChattelResources.id.tll_to_address, "field 'mTllToAddress'", TableLinearLayout.class);
        view1064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectToAddress();
            }
        });
        // The submit view has a handler but no field, so the binding holds it only in view1094.
        view = Utils.findRequiredView(source, ChattelResources.id.tv_submit, "method 'submit'");
        view1094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChattelPutStoreActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvAddress = null;
        target.mTllInfo = null;
        target.mTvStoreNum = null;
        target.mTvAdded = null;
        target.mList = null;
        target.mTitleView = null;
        target.mTvAddressLabel = null;
        target.mTllTime = null;
        target.mTllToAddress = null;

        // Removing the listeners drops the views' references to the activity through the click
        // handlers.
        view1059.setOnClickListener(null);
        view1059 = null;
        view1064.setOnClickListener(null);
        view1064 = null;
        view1094.setOnClickListener(null);
        view1094 = null;
    }
}
