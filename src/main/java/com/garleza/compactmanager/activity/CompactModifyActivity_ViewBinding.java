/*
 * Binds a CompactModifyActivity's title bar, description field, file list and submit view into the
 * activity's fields, and sends clicks on the submit view to its submit() method. The constructor
 * finds each view by resource id under source; a view that is missing or of the wrong type makes
 * butterknife throw at bind time. unbind() reverses this once. It clears the activity's fields and
 * detaches the click listener, and a second call throws.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.CompactResource;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class CompactModifyActivity_ViewBinding implements Unbinder {
  private CompactModifyActivity target;

  private View viewSubmit;

  @UiThread
  public CompactModifyActivity_ViewBinding(final CompactModifyActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.titleView, "field 'mTitleView'", TitleView.class);
    target.mEdtDescription = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.edt_description, "field 'mEdtDescription'", ContainsEmojiEditText.class);
    target.mTakeFileListView = Utils.findRequiredViewAsType(source, CompactResource.IdRes2.take_file_view, "field 'mTakeFileListView'", TakeFileListView.class);
    // One lookup serves both the mTvSubmit field and the click target, so the error text names
    // both the field and the method.
    view = Utils.findRequiredView(source, CompactResource.IdRes2.tv_submit, "field 'mTvSubmit' and method 'submit'");
    target.mTvSubmit = Utils.castView(view, CompactResource.IdRes2.tv_submit, "field 'mTvSubmit'", TextView.class);
    // Kept so unbind can remove the listener from this same view after the activity's fields are
    // cleared.
    viewSubmit = view;
    // Butterknife's debouncing listener drops rapid repeat taps, so one burst of clicks runs
    // submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompactModifyActivity target = this.target;
    // Nulling target first makes any later call fail here, not on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEdtDescription = null;
    target.mTakeFileListView = null;
    target.mTvSubmit = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
