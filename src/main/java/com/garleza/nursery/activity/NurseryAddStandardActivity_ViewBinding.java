/*
 * Connects the activity's annotated fields to views found by id in the source view and routes taps
 * on the level row, planting-method row and submit text to their handlers. The three clickable
 * views are kept so unbind can remove their listeners; unbind also nulls every bound field and can
 * run only once.
 */
package com.garleza.nursery.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.nursery.NurseryResources;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class NurseryAddStandardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as cleared.
     */
    private NurseryAddStandardActivity target;

    private View view22;
    private View view23;
    private View view24;

    @UiThread
    public NurseryAddStandardActivity_ViewBinding(NurseryAddStandardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the layout lacks this id, so a
        // layout change fails here at bind time rather than on first use.
        view = Utils.findRequiredView(source, NurseryResources.id.tll_level, "field 'mTllLevel' and method 'levelClick'");
        target.mTllLevel = Utils.castView(view, NurseryResources.id.tll_level, "field 'mTllLevel'", TableLinearLayout.class);
        view22 = view;
        // The debouncing listener drops a tap that arrives before the previous one was handled, so
        // a double tap does not start two loads or open two pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.levelClick(clicked);
            }
        });
        // These rows are bound without click handling; their text is only read on save.
        target.mTllHigh = Utils.findRequiredViewAsType(source, NurseryResources.id.tll_high, "field 'mTllHigh'", TableLinearLayout.class);
        target.mTllDiameter = Utils.findRequiredViewAsType(source, NurseryResources.id.tll_diameter, "field 'mTllDiameter'", TableLinearLayout.class);
        target.mTllWidth = Utils.findRequiredViewAsType(source, NurseryResources.id.tll_width, "field 'mTllWidth'", TableLinearLayout.class);
        view = Utils.findRequiredView(source, NurseryResources.id.tll_plant_mode, "field 'mTllPlantMode' and method 'plantModeClicked'");
        target.mTllPlantMode = Utils.castView(view, NurseryResources.id.tll_plant_mode, "field 'mTllPlantMode'", TableLinearLayout.class);
        view23 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.plantModeClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, NurseryResources.id.tv_submit, "field 'mTvSubmit' and method 'saveClick'");
        target.mTvSubmit = Utils.castView(view, NurseryResources.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        view24 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // No view is passed because saveClick takes none.
                target.saveClick();
            }
        });
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, NurseryResources.id.takephotoview, "field 'mTakePhotoView'", TakePhotoView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NurseryAddStandardActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllLevel = null;
        target.mTllHigh = null;
        target.mTllDiameter = null;
        target.mTllWidth = null;
        target.mTllPlantMode = null;
        target.mTvSubmit = null;
        target.mTakePhotoView = null;

        // Detaching the listeners drops the anonymous listeners, which reach the activity through
        // target.
        view22.setOnClickListener(null);
        view22 = null;
        view23.setOnClickListener(null);
        view23 = null;
        view24.setOnClickListener(null);
        view24 = null;
    }
}
