/*
 * Fills PapersMainActivity's title, tab bar and search view from the given source view, and sends
 * taps on the search view to queryClick. unbind clears those fields and the listener, and throws
 * if called twice.
 */
package com.garleza.work.seal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class PapersMainActivity_ViewBinding implements Unbinder {
  private PapersMainActivity target;

  private View queryView;

  @UiThread
  public PapersMainActivity_ViewBinding(final PapersMainActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", TabLayout.class);
    // One lookup serves both the field and the click method; castView then checks that the view is
    // a SearchView.
    view = Utils.findRequiredView(source, R.id.query, "field 'mQuery' and method 'queryClick'");
    target.mQuery = Utils.castView(view, R.id.query, "field 'mQuery'", SearchView.class);
    queryView = view;
    // The click is debounced so a rapid double tap opens only one search dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.queryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PapersMainActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTab = null;
    target.mQuery = null;

    // Detaching the listener drops its reference to the activity.
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
