/*
 * Binds the SupplierMainActivity layout into the activity's fields and wires two clickable views
 * to its methods. The constructor finds each view by id under source, stores it on target, and
 * keeps the two clickable views in its own fields. unbind later uses those fields to detach the
 * listeners. unbind may run only once per binding; a second call throws.
 */
package com.garleza.supplier.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.supplier.R;
import com.garleza.ui.views.SearchView;

public class SupplierMainActivity_ViewBinding implements Unbinder {

  private SupplierMainActivity target;

  private View queryView;

  private View submitView;

  @UiThread
  public SupplierMainActivity_ViewBinding(final SupplierMainActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    View view;
    // The view is looked up once and then cast, so the same instance becomes the mQuery field and
    // the click source; queryView keeps it so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.query, "field 'mQuery' and method 'startSearch'");
    target.mQuery = Utils.castView(view, R.id.query, "field 'mQuery'", SearchView.class);
    queryView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled, so startSearch is not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearch();
      }
    });
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'stratAdd'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.stratAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierMainActivity target = this.target;
    // A null target means unbind already ran; this throws a clear error instead of a
    // NullPointerException on the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTabLayout = null;
    target.mQuery = null;
    target.mTvNumber = null;
    target.mTvSubmit = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    queryView.setOnClickListener(null);
    queryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
