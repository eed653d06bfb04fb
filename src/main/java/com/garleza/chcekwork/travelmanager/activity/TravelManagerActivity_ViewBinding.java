/*
 * Connects the activity's layout views to its fields and routes clicks on the start, target and
 * end views to TravelManagerActivity.click. The three clickable views are kept in fields so unbind
 * can detach their listeners. Unbind also nulls every bound field and can run only once.
 */
package com.garleza.chcekwork.travelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.chcekwork.R;

public class TravelManagerActivity_ViewBinding implements Unbinder {
  private TravelManagerActivity target;

  /**
   * Held only so unbind can remove the click listeners set on these views.
   */
  private View startView;
  private View targetView;
  private View endView;

  @UiThread
  public TravelManagerActivity_ViewBinding(TravelManagerActivity target, View source) {
    this.target = target;

    target.mTvTravelAddress = Utils.findRequiredViewAsType(source, R.id.tv_travel_address, "field 'mTvTravelAddress'", TextView.class);
    target.mTvTravelTime = Utils.findRequiredViewAsType(source, R.id.tv_travel_time, "field 'mTvTravelTime'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the click method. If R.id.tv_start is missing from the
    // layout, binding throws.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'mTvStart' and method 'click'");
    target.mTvStart = Utils.castView(view, R.id.tv_start, "field 'mTvStart'", TextView.class);
    startView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable, posted
    // to the main thread, has run, so a quick double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'mTvTarget' and method 'click'");
    target.mTvTarget = Utils.castView(view, R.id.tv_target, "field 'mTvTarget'", TextView.class);
    targetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'mTvEnd' and method 'click'");
    target.mTvEnd = Utils.castView(view, R.id.tv_end, "field 'mTvEnd'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelManagerActivity target = this.target;
    // Throws on a second call, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTravelAddress = null;
    target.mTvTravelTime = null;
    target.mRecyclerView = null;
    target.mTvStart = null;
    target.mTvTarget = null;
    target.mTvEnd = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that reference the activity.
    startView.setOnClickListener(null);
    startView = null;
    targetView.setOnClickListener(null);
    targetView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
