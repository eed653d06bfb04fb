/*
 * Binds ConstructionAddOtherActivity's four view fields from the inflated layout and routes clicks
 * on tv_submit to viewOnClick(). unbind nulls those fields and removes the click listener, and it
 * throws if the binding was already cleared.
 */
package com.bratevex.constructionlog.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratevex.constructionlog.R;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class ConstructionAddOtherActivity_ViewBinding implements Unbinder {
  private ConstructionAddOtherActivity target;

  /**
   * Kept so that unbind can detach the submit listener.
   */
  private View viewSource;

  @UiThread
  public ConstructionAddOtherActivity_ViewBinding(final ConstructionAddOtherActivity target,
      View source) {
    this.target = target;

    View view;
    target.mContainsEmojiEditText = Utils.findRequiredViewAsType(source, R.id.edt_construction, "field 'mContainsEmojiEditText'", ContainsEmojiEditText.class);
    target.mTakeFileListView = Utils.findRequiredViewAsType(source, R.id.take_file_view, "field 'mTakeFileListView'", TakeFileListView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'viewOnClick'");
    viewSource = view;
    // The debouncing listener drops a click that comes before the previous one is handled, so a
    // quick double tap does not save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructionAddOtherActivity target = this.target;
    // target is cleared first, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainsEmojiEditText = null;
    target.mTakeFileListView = null;
    target.mTitleView = null;
    target.mTextView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
