/*
 * Keeps a decimal hour entry in shape as the user types. A TextWatcher cuts digits past
 * decimalPlaces, turns dotAlias into a dot, puts 0 before a lone dot, and drops anything after a
 * leading 0 that is not followed by a dot. After each edit, a value above workTime, when one is
 * set, is replaced by workTime. Each correction calls setText, which runs the same watcher again
 * on the corrected text.
 */
package com.garleza.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class HourDigistEditText extends EditText {

    /**
     * Most digits kept after the dot. With 1, typing 7.25 gives 4 - 1 - 1 = 2 digits after the
     * dot, so the text is cut back to 7.2.
     */
    public int decimalPlaces = 1;//保留几位小数,默认1位

    /**
     * Every occurrence of this substring is replaced by one dot. With the default, 3.. becomes 3.
     * and the cursor lands at position 2, just after the first dot.
     */
    public String dotAlias = "..";//特殊输入的点的别名

    public Context context;

    TextChangedListener textChangedListener;

    /**
     * Cap on the entered value, kept as text. While it is null no clamping happens; once it is
     * set, it must parse as a double.
     */
    private String workTime;

    public HourDigistEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        setupTextWatcher();

    }

    public HourDigistEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

        setupTextWatcher();

    }

    private void setupTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.toString().contains(".")) {
                    // Digits after the dot are the length minus 1 minus the dot index. The text is
                    // cut at dot index + decimalPlaces + 1 and the cursor moves to the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > decimalPlaces) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".")
                                + decimalPlaces + 1);
                        setText(s);
                        setSelection(s.length());
                    }
                }

                if (s.toString().contains(dotAlias)) {
                    String replaced = s.toString().replace(dotAlias, ".");
                    setText(replaced);
                    // The cursor position comes from the text before replacement, placed one past
                    // its first dot.
                    setSelection(s.toString().indexOf(".") + 1);
                }

                // Text that is only a dot, ignoring surrounding spaces, becomes 0. with the cursor
                // at position 2, after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    setText(s);
                    setSelection(2);
                }

                // A leading 0 may only be followed by a dot: 05 is reset to 0 with the cursor at
                // 1, while 0.5 passes unchanged.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        setText(s.subSequence(0, 1));
                        setSelection(1);
                        return;
                    }
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, or text Double.parseDouble rejects such as a lone minus sign, is
                // left as is. Otherwise a value above workTime is replaced, e.g. 9.5 with a
                // workTime of 8 becomes 8 with the cursor at the end.
                if (s != null && !s.toString().equals("")) {
                    double inputHour;
                    try {
                        inputHour = Double.parseDouble(s.toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (workTime != null && inputHour > Double.parseDouble(workTime)) {
                        setText(workTime);
                        setSelection(workTime.length());
                    }
                }

            }
        });
    }

    /**
     * Sets the cap checked on later text changes; the text already in the field is not checked
     * again here.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    /**
     * 设置输入框里面内容发生改变的监听
     */
    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }

    public interface TextChangedListener {

    }
}
