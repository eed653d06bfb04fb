/*
 * Butter Knife binding for TakePhotoFragment. The constructor resolves the four annotated views
 * from the source view into the fragment's fields. unbind releases them, and only once.
 */
package com.garleza.material.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.material.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

public class TakePhotoFragment_ViewBinding implements Unbinder {
  private TakePhotoFragment target;

  @UiThread
  public TakePhotoFragment_ViewBinding(TakePhotoFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has the wrong class.
    target.mTllNameMaterial = Utils.findRequiredViewAsType(source, R.id.tll_name_material, "field 'mTllNameMaterial'", TableLinearLayout.class);
    target.mTakePhotoView1 = Utils.findRequiredViewAsType(source, R.id.take_photo_view1, "field 'mTakePhotoView1'", TakePhotoView.class);
    target.mTakePhotoView2 = Utils.findRequiredViewAsType(source, R.id.take_photo_view2, "field 'mTakePhotoView2'", TakePhotoView.class);
    target.mTllDescribtion = Utils.findRequiredViewAsType(source, R.id.tll_describtion, "field 'mTllDescribtion'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails the null check above instead
    // of touching the fragment again.
    this.target = null;

    target.mTllNameMaterial = null;
    target.mTakePhotoView1 = null;
    target.mTakePhotoView2 = null;
    target.mTllDescribtion = null;
  }
}
