/*
 * Connects CreatCompactActivity's view fields and two click handlers to views in a source view,
 * and clears them again. The constructor finds each required view by id and type. The type row and
 * the submit view are also wrapped in DebouncingOnClickListener instances that call onViewClicked
 * and onSubmitClicked. Both views are kept so their listeners can be removed. unbind may run once:
 * it nulls all nine view fields and both listeners, and throws IllegalStateException on a second
 * call.
 */
package com.garleza.compactmanager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.compactmanager.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class CreatCompactActivity_ViewBinding implements Unbinder {
  private CreatCompactActivity target;

  private View compactTypeView;

  private View submitView;

  @UiThread
  public CreatCompactActivity_ViewBinding(final CreatCompactActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    // The type row is fetched once as a plain View for the listener and then cast for the field,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tll_compacttype, "field 'mTllCompacttype' and method 'onViewClicked'");
    target.mTllCompacttype = Utils.castView(view, R.id.tll_compacttype, "field 'mTllCompacttype'", TableLinearLayout.class);
    compactTypeView = view;
    // The debouncing listener drops a click that closely follows another, so a double tap does not
    // run the popup handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTllCompacttheme = Utils.findRequiredViewAsType(source, R.id.tll_compacttheme, "field 'mTllCompacttheme'", TableLinearLayout.class);
    target.mTllContracter = Utils.findRequiredViewAsType(source, R.id.tll_contracter, "field 'mTllContracter'", TableLinearLayout.class);
    target.mTllPhonenum = Utils.findRequiredViewAsType(source, R.id.tll_phonenum, "field 'mTllPhonenum'", TableLinearLayout.class);
    target.mEtRemaks = Utils.findRequiredViewAsType(source, R.id.et_remaks, "field 'mEtRemaks'", ContainsEmojiEditText.class);
    target.mTakeFileListView = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTakeFileListView'", TakeFileListView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onSubmitClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // Same debouncing for submit, which limits repeated uploads from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClicked();
      }
    });
    // No listener is bound here for the approver row; initViews sets its click handler.
    target.mTllAudit = Utils.findRequiredViewAsType(source, R.id.tll_audit, "field 'mTllAudit'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatCompactActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTllCompacttype = null;
    target.mTllCompacttheme = null;
    target.mTllContracter = null;
    target.mTllPhonenum = null;
    target.mEtRemaks = null;
    target.mTakeFileListView = null;
    target.mTvSubmit = null;
    target.mTllAudit = null;

    // Detaching the listeners drops their references to the activity.
    compactTypeView.setOnClickListener(null);
    compactTypeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
