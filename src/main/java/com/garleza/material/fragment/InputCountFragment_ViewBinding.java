/*
 * Butter Knife binding for InputCountFragment. The constructor looks up each of the five views in
 * the source view and stores it in the fragment's matching field. unbind clears the target
 * reference and nulls those same fields.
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

public class InputCountFragment_ViewBinding implements Unbinder {
  private InputCountFragment target;

  @UiThread
  public InputCountFragment_ViewBinding(InputCountFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the source or the view is of another class.
    target.mTllNameMaterial = Utils.findRequiredViewAsType(source, R.id.tll_name_material, "field 'mTllNameMaterial'", TableLinearLayout.class);
    target.mTllCount = Utils.findRequiredViewAsType(source, R.id.tll_count, "field 'mTllCount'", TableLinearLayout.class);
    target.mTllUnit = Utils.findRequiredViewAsType(source, R.id.tll_unit, "field 'mTllUnit'", TableLinearLayout.class);
    target.mTakePhotoView = Utils.findRequiredViewAsType(source, R.id.take_photo_view, "field 'mTakePhotoView'", TakePhotoView.class);
    target.mTllDescribtion = Utils.findRequiredViewAsType(source, R.id.tll_describtion, "field 'mTllDescribtion'", TableLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCountFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fragment's
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTllNameMaterial = null;
    target.mTllCount = null;
    target.mTllUnit = null;
    target.mTakePhotoView = null;
    target.mTllDescribtion = null;
  }
}
