/*
 * Binds AttendanceHeroActivity's mRecyclerHero to the view with id recycler_hero under the source
 * view. unbind clears the field and forgets the target.
 */
package com.garleza.attendanceanalyze.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.attendanceanalyze.AttendanceResources;

public class AttendanceHeroActivity_ViewBinding implements Unbinder {
  private AttendanceHeroActivity target;

  @UiThread
  public AttendanceHeroActivity_ViewBinding(AttendanceHeroActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, and the message names the field.
    target.mRecyclerHero = Utils.findRequiredViewAsType(source, AttendanceResources.id.recycler_hero, "field 'mRecyclerHero'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceHeroActivity target = this.target;
    // A second unbind throws because the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerHero = null;
  }
}
