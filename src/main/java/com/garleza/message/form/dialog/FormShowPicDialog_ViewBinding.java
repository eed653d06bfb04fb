/*
 * Connects FormShowPicDialog's title and photo fields to views found by id in the inflated layout,
 * and clears them on unbind. findRequiredViewAsType throws when an id is absent or the view has
 * another type, so layout mismatches fail at bind time. unbind works once; a second call throws
 * because target is already null.
 */
package com.garleza.message.form.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.message.R;
import com.garleza.ui.views.TitleView;

import uk.co.senab.photoview.PhotoView;

public class FormShowPicDialog_ViewBinding implements Unbinder {
  private FormShowPicDialog target;

  @UiThread
  public FormShowPicDialog_ViewBinding(FormShowPicDialog target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormShowPicDialog target = this.target;
    // Guards against a double unbind, which would otherwise silently do nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPhotoView = null;
  }
}
