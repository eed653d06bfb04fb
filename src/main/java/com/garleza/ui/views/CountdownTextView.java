/*
 * Turns a TextView into a countdown label by overriding the tick and finish callbacks of
 * CountDownHelper: while ticking the view is unclickable and gray with the seconds left, and on
 * finish it shows a retry label in a red color resource and becomes clickable again.
 */
package com.garleza.ui.views;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;

/**
 * 倒计时
 */

public class CountdownTextView extends CountDownHelper {
    private TextView textView;

    public CountdownTextView(
            TextView textView,
            long millisInFuture,
            long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(Color.GRAY);
        // Whole seconds plus S, so 59000 ms gives 59S and 9500 ms gives 9S; the red span over
        // characters 0 to 2 covers the two digits, or the whole text when one digit is left.
        textView.setText((millisUntilFinished / 1000) + "S");
        SpannableString spannableString = new SpannableString(textView.getText().toString());
        spannableString.setSpan(
                new ForegroundColorSpan(Color.RED),
                0,
                2,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );

        textView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setTextColor(ResUtil.getColor(R.color.color_myred));
        textView.setClickable(true);
    }
}
