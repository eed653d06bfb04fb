/*
 * Links the dialog's annotated fields to views found in its layout and routes clicks on the submit
 * view to submitClick; unbind reverses this and may run only once.
 */
package com.garleza.store.shop.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garleza.store.R;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class StoreEditShopIntroDialog_ViewBinding implements Unbinder {
  private StoreEditShopIntroDialog target;

  /**
   * Kept so that unbind can remove the click listener after the target's fields are cleared.
   */
  private View submitView;

  @UiThread
  public StoreEditShopIntroDialog_ViewBinding(final StoreEditShopIntroDialog target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mEtStoreIntro = Utils.findRequiredViewAsType(source, R.id.et_store_intro, "field 'mEtStoreIntro'", ContainsEmojiEditText.class);
    // A required lookup throws, naming the field and the method, if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'submitClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    // The debouncing listener ignores further clicks until the current one has been handled and
    // the listener re-enables itself on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreEditShopIntroDialog target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleView = null;
    target.mEtStoreIntro = null;
    target.mTvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
