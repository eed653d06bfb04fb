/*
 * Connects DatumFileListFragment's annotated fields and click methods to views found under source.
 * Each required id is looked up, cast and stored on the fragment. The upload and search views get
 * debouncing listeners that call uploadFileOnClick and search, and both views are kept so unbind
 * can detach those listeners. unbind clears every field and listener and works once; a second call
 * throws IllegalStateException.
 */
package com.garleza.datum.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.datum.R;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class DatumFileListFragment_ViewBinding implements Unbinder {
  private DatumFileListFragment target;

  private View uploadView;

  private View queryView;

  @UiThread
  public DatumFileListFragment_ViewBinding(final DatumFileListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'mTvUpload' and method 'uploadFileOnClick'");
    target.mTvUpload = Utils.castView(view, R.id.tv_upload, "field 'mTvUpload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadFileOnClick();
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    view = Utils.findRequiredView(source, R.id.query, "field 'mSearchView' and method 'search'");
    target.mSearchView = Utils.castView(view, R.id.query, "field 'mSearchView'", SearchView.class);
    queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });
    target.mLlSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DatumFileListFragment target = this.target;
    // target is nulled first, which is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUpload = null;
    target.mTitleView = null;
    target.mSearchView = null;
    target.mLlSearch = null;

    // The listeners are detached so the views stop referring to the fragment through their
    // anonymous callbacks.
    uploadView.setOnClickListener(null);
    uploadView = null;
    queryView.setOnClickListener(null);
    queryView = null;
  }
}
