// Stand-in for EaseUI's EaseSwitchButton (com.hyphenate.easeui.widget): a plain on/off label; the
// app's click listener decides when it opens or closes.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class EaseSwitchButton extends TextView {
    private boolean open;

    public EaseSwitchButton(Context context) {
        this(context, null);
    }

    public EaseSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        show();
    }

    public boolean isSwitchOpen() {
        return open;
    }

    public void openSwitch() {
        open = true;
        show();
    }

    public void closeSwitch() {
        open = false;
        show();
    }

    private void show() {
        setText(open ? "开" : "关");
        setBackgroundColor(open ? Color.rgb(0x2e, 0x8b, 0x57) : Color.GRAY);
    }
}
