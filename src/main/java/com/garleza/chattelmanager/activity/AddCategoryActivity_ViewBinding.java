/*
 * Binds the title and search views of AddCategoryActivity by resource id and clears them again on
 * unbind. Both lookups are required, so a layout missing either id fails at construction.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class AddCategoryActivity_ViewBinding implements Unbinder {
  private AddCategoryActivity activity;

  @UiThread
  public AddCategoryActivity_ViewBinding(AddCategoryActivity activity, View source) {
    this.activity = activity;
    activity.mTitleView = Utils.findRequiredViewAsType(source, ChattelResources.id.titleView, "field 'mTitleView'", TitleView.class);
    activity.mSearchView = Utils.findRequiredViewAsType(source, ChattelResources.id.query, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCategoryActivity activity = this.activity;
    // A second unbind throws because the activity reference was nulled by the first.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.mTitleView = null;
    activity.mSearchView = null;
  }
}
