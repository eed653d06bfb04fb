/*
 * Helpers for the soft keyboard and for EditText input: they query or hide the input method
 * through InputMethodManager, move focus to a field, and build InputFilters that reject typed or
 * pasted text. Some helpers take a Context or Activity, while others read the process-wide
 * ContextHolder.context, which must be set before they run. Each filter judges every inserted
 * chunk as a whole, so one disallowed character drops the entire chunk.
 */
package com.garleza.ui.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.ui.ContextHolder;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 类说明：输入工具类
 */

public class InputUtils {

    /**
     * hide keyboard
     *
     * @param v a view in current window
     */
    @Deprecated
    public static void hideSoftInput(View v, Context context) {
        // The service comes from the application context; the view only supplies the window token
        // to hide from.
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Activity
                .INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 判断软键盘是否存在
     *
     * @param context 上下文
     * @return true, 存在; false, 不存在
     */
    public static boolean isSoftInputActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Activity
                .INPUT_METHOD_SERVICE);
        // isActive with no view argument reports whether any view is active in the input method,
        // which is not the same as the keyboard being on screen.
        return imm.isActive();
    }

    /**
     * 隐藏键盘
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Activity
                .INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Skips the call when nothing has focus or the focused view has no window token, since
        // there is then no window to hide from.
        if (imm.isActive() && focus != null && focus.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(View edText) {
        WeakReference<View> ref = new WeakReference<>(edText);
        View view = ref.get();
        // Runs only while the input method reports an active view; it moves focus to the view and
        // then calls hideSoftInputFromWindow with flag 0.
        if ((view != null) && isSoftInputActive()) {
            view.setFocusable(true); // 设置输入框可聚集
            view.requestFocus(); // 请求Edittext获取焦点
            InputMethodManager inputManager = (InputMethodManager) ContextHolder.context.getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 判断软键盘是否存在
     *
     * @return true, 存在; false, 不存在
     */
    public static boolean isSoftInputActive() {
        return ((InputMethodManager) ContextHolder.context.getSystemService(Activity.INPUT_METHOD_SERVICE)).isActive();
    }


    /**
     * 过滤特殊符号
     */
    public static InputFilter createSpecialCharFilter() {
        return new InputFilter() {
            // One character class lists both ASCII and full-width punctuation, and a match
            // anywhere in the inserted text rejects it.
            String specialChars = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*" +
                    "（）——+|{}【】‘；：”“’。，、？-]";
            Pattern pattern = Pattern.compile(specialChars);

            @Override
            public CharSequence filter(CharSequence source, int start, int
                    end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the insertion and null keeps it as typed. Only an exact
                // single space is rejected this way, so "a b" passes while "a!b" is dropped whole.
                if (source.equals(" ")) return "";

                Matcher matcher = pattern.matcher(source.toString());
                if (matcher.find()) return "";

                return null;
            }
        };
    }

    /**
     * 非法字符标识
     */
    public static InputFilter createEmojiFilter() {
        return new InputFilter() {

            // A match on any listed range rejects the whole insertion, so a pasted sentence
            // containing one such character is dropped entirely.
            Pattern emojiPattern = Pattern.compile(
                    "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher emojiMatcher = emojiPattern.matcher(source);
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * @param activity
     * @param et       弹起键盘的EditText
     */
    public static void requestEditTextFocus(Activity activity, EditText et) {
        requestFocusAndAdjustResize(activity.getWindow(), et);
    }

    /**
     * @param window  activity的window对象
     * @param textView 输入框的view的引用
     */
    public static void requestFocusAndAdjustResize(Window window, TextView textView) {
        // Focusable-in-touch-mode is needed for requestFocus to succeed on a touch device; the
        // window's ALWAYS_VISIBLE mode then shows the keyboard whenever that window gains input
        // focus, not only for this call.
        textView.setFocusable(true);
        textView.setFocusableInTouchMode(true);
        textView.requestFocus();

        //始终显示软键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
