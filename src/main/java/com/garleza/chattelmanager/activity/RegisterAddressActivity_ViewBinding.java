/*
 * Binds the tab layout and search view of RegisterAddressActivity from the source view by id, and
 * nulls both fields on unbind. It installs no listeners; the activity attaches its own in
 * setupList.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.SearchView;

public class RegisterAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  private RegisterAddressActivity target;

  @UiThread
  public RegisterAddressActivity_ViewBinding(RegisterAddressActivity target, View source) {
    this.target = target;
    target.mTabLayout = Utils.findRequiredViewAsType(source, ChattelResources.id.tab, "field 'mTabLayout'", TabLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, ChattelResources.id.query, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterAddressActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.mTabLayout = null;
      target.mSearchView = null;
    }
  }
}
