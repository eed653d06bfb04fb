package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TableLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;

/**
 * Binds the form fields and wires the add-goods row and submit button to their handlers.
 */
public class GetGoodsActivity_ViewBinding implements Unbinder {
    private GetGoodsActivity target;

    private View addGoodsView;

    private View submitView;

    @UiThread
    public GetGoodsActivity_ViewBinding(final GetGoodsActivity target, View source) {
        this.target = target;

        target.mTllResIntent = Utils.findRequiredViewAsType(source, R.id.tll_res_intent, "field 'mTllResIntent'", TableLinearLayout.class);
        target.mTllResDate = Utils.findRequiredViewAsType(source, R.id.tll_res_date, "field 'mTllResDate'", TableLinearLayout.class);
        target.mTlGoods = Utils.findRequiredViewAsType(source, R.id.tl_goods, "field 'mTlGoods'", TableLayout.class);
        target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
        View view = Utils.findRequiredView(source, R.id.ll_addgoods, "method 'addGoodsItem'");
        addGoodsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addGoodsItem();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTllResIntent = null;
        target.mTllResDate = null;
        target.mTlGoods = null;
        target.mTakePhotoView = null;

        addGoodsView.setOnClickListener(null);
        addGoodsView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
