/*
 * Binds the five view fields of ChangeDetailDataDialogActivity. It sends clicks on the cancel and
 * OK buttons to cancel and confirm, passing the clicked view, and sends every touch on the
 * window's content root to onTouch. The three listener views are kept so unbind can remove their
 * listeners. unbind also nulls the fields and throws IllegalStateException if it is called twice.
 */
package com.garleza.chattelmanager.activity;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.R;
import com.garleza.ui.views.TableLinearLayout;

public class ChangeDetailDataDialogActivity_ViewBinding implements Unbinder {
    private ChangeDetailDataDialogActivity target;

    private View cancelView;
    private View confirmView;
    private View contentView;

    /**
     * The lint suppression covers the raw touch listener attached below, which does not call
     * performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public ChangeDetailDataDialogActivity_ViewBinding(final ChangeDetailDataDialogActivity target, View source) {
        this.target = target;

        View view;
        target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'mTvDialogTitle'", TextView.class);
        target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        target.mTllName = Utils.findRequiredViewAsType(source, R.id.tll_name, "field 'mTllName'", TableLinearLayout.class);
        target.mTllCategory = Utils.findRequiredViewAsType(source, R.id.tll_category, "field 'mTllCategory'", TableLinearLayout.class);
        // These buttons have no field; they are looked up only to attach listeners.
        view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_ok, "method 'confirm'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirm(v);
            }
        });
        // android.R.id.content is the platform's root content frame, so every touch on the screen
        // reaches onTouch, which decides whether it fell outside the dialog box.
        view = Utils.findRequiredView(source, android.R.id.content, "method 'onTouch'");
        contentView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the value from onTouch unchanged; since that is always true, the root
                // consumes the touch.
                return target.onTouch(v, event);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeDetailDataDialogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so a repeated unbind call fails the check above.
        this.target = null;

        target.mTvDialogTitle = null;
        target.mTvTip = null;
        target.mFlContent = null;
        target.mTllName = null;
        target.mTllCategory = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        // The touch listener is removed through setOnTouchListener, the same way it was attached.
        contentView.setOnTouchListener(null);
        contentView = null;
    }
}
