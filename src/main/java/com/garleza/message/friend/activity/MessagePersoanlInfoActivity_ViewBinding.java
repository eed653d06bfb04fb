/*
 * Binds the three display views of MessagePersoanlInfoActivity to the given layout and clears them
 * on unbind. Each lookup is required and type-checked, so a missing or mistyped view fails at bind
 * time.
 */
package com.garleza.message.friend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garleza.message.R;

public class MessagePersoanlInfoActivity_ViewBinding implements Unbinder {
  private MessagePersoanlInfoActivity target;

  @UiThread
  public MessagePersoanlInfoActivity_ViewBinding(MessagePersoanlInfoActivity target, View source) {
    this.target = target;

    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessagePersoanlInfoActivity target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeader = null;
    target.mTvName = null;
    target.mTvCompanyName = null;
  }
}
