/*
 * A SpannableStringBuilder whose constructors and append helpers attach the given spans either to
 * the whole initial text or to exactly the piece just appended. Every span uses
 * SPAN_EXCLUSIVE_EXCLUSIVE. Null text becomes "" in the constructors and is skipped by the append
 * helpers, which return this for chaining.
 */
package com.garleza.ui.views.text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

/**
 * 设置文字样式
 *
 * @see SpannableStringBuilder
 */
public class StyledTextBuilder extends SpannableStringBuilder {

    /**
     * With exclusive-exclusive flags, text inserted later at a span's edges is not covered by that
     * span.
     */
    private int spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    /**
     * Create a new SpannableStringBuilder with empty contents
     */
    public StyledTextBuilder() {
        super("");
    }

    /**
     * Create a new SpannableStringBuilder containing a copy of the specified text, including its spans if any.
     */
    public StyledTextBuilder(CharSequence text) {
        super(text == null ? "" : text);
    }


    /**
     * A call with exactly one span argument resolves to this overload rather than the varargs one.
     */
    public StyledTextBuilder(CharSequence text, Object span) {
        super(text == null ? "" : text);
        applySpan(span, 0, length());
    }

    public StyledTextBuilder(CharSequence text, Object... spans) {
        super(text == null ? "" : text);
        for (Object span : spans) {
            applySpan(span, 0, length());
        }
    }

    /**
     * 拼接字符串
     */
    public StyledTextBuilder appendWithSpans(CharSequence text, Object... spans) {
        if (text != null) {
            append(text);
            for (Object span : spans) {
                // The range starts at length() - text.length() after appending, so it covers only
                // the new text. Example: with "ab" present, appending "cd" gives spans on 2..4.
                applySpan(span, length() - text.length(), length());
            }
        }
        return this;
    }

    /**
     * 拼接字符串
     */
    public StyledTextBuilder appendWithSpan(CharSequence text, Object span) {
        if (text != null) {
            append(text);
            applySpan(span, length() - text.length(), length());
        }
        return this;
    }

    /**
     * 拼接图片
     */
    public StyledTextBuilder appendImage(CharSequence text, ImageSpan span) {
        if (text != null) {
            // A "." is put in front as the character the ImageSpan covers; the span spans only
            // that one character. Example: with length 3, appending "ab" adds ".ab" and the image
            // covers 3..4.
            text = "." + text;
            append(text);
            applySpan(span, length() - text.length(), length() - text.length() + 1);
        }
        return this;
    }

    @Override
    public StyledTextBuilder append(CharSequence text) {
        if (text != null) {
            super.append(text);
        }
        return this;
    }

    private void applySpan(Object span, int start, int end) {
        setSpan(span, start, end, spanFlags);
    }
}
