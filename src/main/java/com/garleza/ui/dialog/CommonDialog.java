/*
 * Shows a centered dialog built from dialog_common with a title, a message and two text buttons,
 * plus a center view shown between the buttons. onCreate looks up the views and sizes the window,
 * so the setters, which use those view fields, work only after onCreate has run, for example after
 * show or create. Both buttons dismiss the dialog until a listener is set, and passing null
 * restores that behavior.
 */
package com.garleza.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.ui.R;

/**
 * 自定义的“操作”对话框 包括 标题+提示内容+放弃+去想想
 */
public class CommonDialog extends Dialog {

    TextView titleText;

    TextView contentText;

    TextView giveUpText;

    View centerView;

    TextView thinkText;

    RelativeLayout dialogContent;

    public CommonDialog(Context context) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_common);

        titleText = (TextView) findViewById(R.id.titletext_tv);
        contentText = (TextView) findViewById(R.id.content_tv);
        giveUpText = (TextView) findViewById(R.id.giveup_tv);
        centerView = findViewById(R.id.center_vw);
        thinkText = (TextView) findViewById(R.id.think_tv);
        dialogContent = (RelativeLayout) findViewById(R.id.dialog_content);

        initWindow();

    }

    @Override
    public void create() {
        super.create();
    }

    public void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            // Empty title hides the view; a later non-empty title shows it again.
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    public void setContentText(String content) {
        // An empty string keeps whatever text the view already holds instead of clearing it.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(content);
        }
    }

    public void setGiveUpText(String text) {
        if (TextUtils.isEmpty(text)) {
            centerView.setVisibility(View.GONE);
            giveUpText.setVisibility(View.GONE);
        } else {
            giveUpText.setText(text);
            giveUpText.setVisibility(View.VISIBLE);
            // The center view appears only when the think button is also visible, so it stays
            // hidden between a single button.
            if (thinkText.getVisibility() == View.VISIBLE) {
                centerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An empty text hides the button and the center view; a non-empty text only sets the text and
     * leaves visibility unchanged, so a hidden button stays hidden.
     */
    public void setThinkText(String text) {
        if (TextUtils.isEmpty(text)) {
            centerView.setVisibility(View.GONE);
            thinkText.setVisibility(View.GONE);
        } else {
            thinkText.setText(text);
        }
    }

    public void setGiveUpClickListener(View.OnClickListener listener) {
        if (listener == null) {
            giveUpText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            giveUpText.setOnClickListener(listener);
        }
    }

    public void setThinkClickListener(View.OnClickListener listener) {
        if (listener == null) {
            thinkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        } else {
            thinkText.setOnClickListener(listener);
        }
    }

    private void initWindow() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new BitmapDrawable());

        // Width used when the display query below throws.
        int screenWidth = 480;

        try {
            WindowManager wm = getWindow().getWindowManager();
            int screenHeight = wm.getDefaultDisplay().getHeight();
            // Uses the shorter display side so the width is the same in both orientations; a
            // 1080x1920 display gives 1080, and the window becomes 702 pixels wide.
            screenWidth = Math.min(wm.getDefaultDisplay().getWidth(), screenHeight);
        } catch (Exception e) {

        }
        getWindow().setLayout((int) (screenWidth * 0.65), WindowManager.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(false);

        // Installs the dismiss-on-click defaults; a later setter call with a listener replaces
        // them.
        setGiveUpClickListener(null);
        setThinkClickListener(null);
    }

}
