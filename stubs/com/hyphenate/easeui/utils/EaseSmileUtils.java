// Stand-in for EaseUI's EaseSmileUtils (com.hyphenate.easeui.utils): EaseUI's expression images
// cannot be had here, so the text is shown as written.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public class EaseSmileUtils {
    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text != null ? text : "");
    }
}
