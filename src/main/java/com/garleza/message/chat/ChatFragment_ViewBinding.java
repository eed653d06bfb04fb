/*
 * Looks up ChatFragment's message list, voice recorder and input menu in the source view by id,
 * requiring each to exist with the right type, and assigns them to the fragment's fields. unbind
 * nulls those fields and throws IllegalStateException if the bindings were already cleared.
 */
package com.garleza.message.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseVoiceRecorderView;
import com.garleza.message.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  @UiThread
  public ChatFragment_ViewBinding(ChatFragment target, View source) {
    this.target = target;

    target.messageList = Utils.findRequiredViewAsType(source, R.id.message_list, "field 'messageList'", ChatMessageList.class);
    target.mVoiceRecorder = Utils.findRequiredViewAsType(source, R.id.voice_recorder, "field 'mVoiceRecorder'", EaseVoiceRecorderView.class);
    target.inputMenu = Utils.findRequiredViewAsType(source, R.id.input_menu, "field 'inputMenu'", EaseChatInputMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above.
    this.target = null;

    target.messageList = null;
    target.mVoiceRecorder = null;
    target.inputMenu = null;
  }
}
