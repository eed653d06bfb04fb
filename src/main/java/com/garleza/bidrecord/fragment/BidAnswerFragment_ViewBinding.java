/*
 * Connects BidAnswerFragment's three view fields and its submit handler to an inflated layout, and
 * disconnects them again. The constructor looks up each id as a required view and gives the submit
 * view a click listener that calls viewClick. unbind clears those fields and the listener. A
 * second unbind throws IllegalStateException because target is already null.
 */
package com.garleza.bidrecord.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.bidrecord.BidResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;

public class BidAnswerFragment_ViewBinding implements Unbinder {

    private BidAnswerFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View submitView;

    @UiThread
    public BidAnswerFragment_ViewBinding(final BidAnswerFragment target, View source) {
        this.target = target;

        View view;
        target.mQuestion = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_question, "field 'mQuestion'", TableLinearLayout.class);
        target.mAnswer = Utils.findRequiredViewAsType(source, BidResource.id.tll_bid_answer, "field 'mAnswer'", TableLinearLayout.class);
        target.mTaskFile = Utils.findRequiredViewAsType(source, BidResource.id.take_file_view, "field 'mTaskFile'", TakeFileListView.class);

        view = Utils.findRequiredView(source, BidResource.id.tv_submit, "method 'viewClick'");
        submitView = view;
        // A debouncing listener ignores a click that comes right after another, so a quick double
        // tap runs viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BidAnswerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuestion = null;
        target.mAnswer = null;
        target.mTaskFile = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
