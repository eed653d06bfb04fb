// Stand-in for EaseUI's EaseChatInputMenu (com.hyphenate.easeui.widget): a plain chat input bar (a
// voice/keyboard switch, the text box or a press-to-speak button, "+" for the extend menu, and send)
// with the extend menu below it.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.List;

public class EaseChatInputMenu extends LinearLayout {

    public interface ChatInputMenuListener {
        void onTyping(CharSequence s, int start, int before, int count);

        void onSendMessage(String content);

        boolean onPressToSpeakBtnTouch(View v, MotionEvent event);

        void onBigExpressionClicked(EaseEmojicon emojicon);
    }

    private final EditText editText;
    private final Button voiceModeButton;
    private final Button pressToSpeakButton;
    private final EaseChatExtendMenu extendMenu;
    private ChatInputMenuListener listener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        voiceModeButton = new Button(context);
        voiceModeButton.setId(R.id.btn_set_mode_voice);
        voiceModeButton.setText("语音");
        editText = new EditText(context);
        editText.setId(R.id.et_sendmessage);
        pressToSpeakButton = new Button(context);
        pressToSpeakButton.setId(R.id.btn_press_to_speak);
        pressToSpeakButton.setText("按住 说话");
        pressToSpeakButton.setVisibility(GONE);
        Button moreButton = new Button(context);
        moreButton.setId(R.id.btn_more);
        moreButton.setText("+");
        Button sendButton = new Button(context);
        sendButton.setId(R.id.btn_send);
        sendButton.setText("发送");
        bar.addView(voiceModeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(pressToSpeakButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(moreButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setId(R.id.extend_menu);
        extendMenu.setVisibility(GONE);
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        voiceModeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean toVoice = editText.getVisibility() == VISIBLE;
                editText.setVisibility(toVoice ? GONE : VISIBLE);
                pressToSpeakButton.setVisibility(toVoice ? VISIBLE : GONE);
                voiceModeButton.setText(toVoice ? "键盘" : "语音");
                hideExtendMenuContainer();
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString();
                if (listener != null && content.trim().length() > 0) {
                    editText.setText("");
                    listener.onSendMessage(content);
                }
            }
        });
        pressToSpeakButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return listener != null && listener.onPressToSpeakBtnTouch(v, event);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) listener.onTyping(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * EaseUI's expression images cannot be had here, so there is no expression panel to fill.
     */
    public void init(List<EaseEmojicon> emojicons) {
    }

    public void registerExtendMenuItem(String name, int drawableRes, int itemId,
                                       EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        extendMenu.registerMenuItem(name, drawableRes, itemId, listener);
    }

    public void hideExtendMenuContainer() {
        extendMenu.setVisibility(GONE);
    }

    /**
     * True when there is nothing left to close, so the screen itself may go back.
     */
    public boolean onBackPressed() {
        if (extendMenu.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }
}
