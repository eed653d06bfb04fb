/*
 * Rejects any inserted text that contains a character in the listed ranges and shows a short
 * toast. Any other text is accepted unchanged.
 */
package com.garleza.ui.views.text;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.garleza.ui.ContextHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * emojiFilter
 *
 * @see InputFilter
 */

public class EmojiInputFilter implements InputFilter {
    Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Matcher emojiMatcher = emoji.matcher(source);
        // find() searches the whole source, not only [start, end), so one match anywhere rejects
        // the full insertion.
        if (emojiMatcher.find()) {
            Toast.makeText(ContextHolder.context, "禁止输入Emoji表情符号", Toast.LENGTH_SHORT).show();
            return "";
        }
        // Returning null tells the InputFilter framework to keep the source as it is.
        return null;
    }
}
