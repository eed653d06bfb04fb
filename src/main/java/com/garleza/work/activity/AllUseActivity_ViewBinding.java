/*
 * Connects AllUseActivity to its layout. The constructor stores the title view, the two text rows,
 * the photo view and the submit button in the activity's fields, and forwards debounced submit
 * clicks to onClick. unbind, which may run only once, nulls those fields and removes the submit
 * listener.
 */
package com.garleza.work.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.R;

public class AllUseActivity_ViewBinding implements Unbinder {
  private AllUseActivity target;

  private View viewSubmit;

  @UiThread
  public AllUseActivity_ViewBinding(final AllUseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mApprovalTitle = Utils.findRequiredViewAsType(source, R.id.approval_title, "field 'mApprovalTitle'", TableLinearLayout.class);
    target.mApprovalContent = Utils.findRequiredViewAsType(source, R.id.approval_content, "field 'mApprovalContent'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllUseActivity target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mApprovalTitle = null;
    target.mApprovalContent = null;
    target.mTakePhotoView = null;
    target.mTvSubmit = null;

    // The submit view keeps no listener pointing back to the unbound activity.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
