/*
 * Builds styled text in segments. Each call to append or build first flushes the pending segment.
 * applySpans adds the pending text to one shared StyledTextBuilder and puts a span over just that
 * range for each style set since the last flush. It then resets each of those styles, so a style
 * never carries into the next segment. Styles therefore belong to the text that was pending when
 * they were set, and build must be called to apply the last segment.
 */
package com.garleza.ui.views.text;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.garleza.ui.ContextHolder;
import com.garleza.ui.util.DensityUtils;

/**
 * <p>Span构建器</p>
 */

public class SpanBuilders {

    /**
     * Starts a builder whose first pending segment is text.
     */
    public static SpanBuilder newBuilder(@NonNull CharSequence text) {
        return new SpanBuilder(text);
    }

    public static class SpanBuilder {

        private CharSequence text;
        /**
         * Sentinel meaning no colour was chosen. A colour set to exactly this value is treated as
         * unset, and no span is added for it.
         */
        private int unsetColor = 0x12000000;
        /**
         * Applies to every span in the current segment except the quote and bullet spans. It is
         * reset to SPAN_EXCLUSIVE_EXCLUSIVE after each flush.
         */
        private int spanFlags;
        @ColorInt
        private int foregroundColor;

        @ColorInt
        private int backgroundColor;

        private boolean hasLeadingMargin;
        private int firstLineIndent;
        private int restLineIndent;

        @ColorInt
        private int quoteColor;

        private boolean hasBullet;
        private int bulletGapWidth;
        private int bulletColor;

        /**
         * relativeSize, absoluteSize and scaleX use -1 as "not set". The constructor sets them to
         * -1, and each flush resets them to -1.
         */
        private float relativeSize;

        private int absoluteSize;

        private float scaleX;

        /**
         * 删除的水平线
         */
        private boolean hasStrikethrough;

        /**
         * 下划线
         */
        private boolean hasUnderline;

        /**
         * 上标
         */
        private boolean hasSuperscript;

        /**
         * 下标
         */
        private boolean hasSubscript;

        /**
         * 粗体
         */
        private boolean isBold;

        /**
         * 斜体
         */
        private boolean isItalic;

        /**
         * 粗体和斜体
         */
        private boolean isBoldItalic;

        /**
         * 字体样式
         */
        private String typefaceFamily;

        /**
         * 文字左右对齐
         */
        private Layout.Alignment alignment;

        /**
         * 图片类型,优先级从bitmap --> drawable --> uri --> drawableRes
         */
        private boolean hasImageResource;
        /**
         * Each image source is paired with a has-flag. Only one ImageSpan is added per segment,
         * chosen in the priority order bitmap, drawable, uri, then drawableRes.
         */
        private Bitmap bitmap;
        private boolean hasDrawable;
        private Drawable drawable;
        private boolean hasUri;
        private Uri uri;
        private boolean hasDrawableRes;
        @DrawableRes
        private int drawableRes;

        private ClickableSpan clickableSpan;

        private String url;

        private boolean hasBlur;
        private float blurRadius;
        private BlurMaskFilter.Blur blurStyle;

        /**
         * Holds every flushed segment in order. Its current length is where the next segment
         * starts.
         */
        private StyledTextBuilder spannable;


        private SpanBuilder(@NonNull CharSequence text) {
            this.text = text;
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
            foregroundColor = unsetColor;
            backgroundColor = unsetColor;
            quoteColor = unsetColor;
            relativeSize = -1.0f;
            absoluteSize = -1;
            scaleX = -1.0f;

            spannable = new StyledTextBuilder();
        }

        public SpanBuilder setForegroundColor(@ColorInt int foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public SpanBuilder setForegroundColorRes(@ColorRes int colorRes) {
            // Resolves the colour through ContextHolder.context, so that context must be set
            // before this is called.
            this.foregroundColor = ContextCompat.getColor(ContextHolder.context, colorRes);
            return this;
        }

        /**
         * 字体大小（单位 sp）
         */
        public SpanBuilder setAbsoluteSize(int absoluteSize) {
            // Converts from sp to pixels when set, so the AbsoluteSizeSpan receives a pixel size.
            this.absoluteSize = DensityUtils.sp2px(absoluteSize);
            return this;
        }


        /**
         * Flushes the previous segment with the styles set so far, then makes text the new pending
         * segment. Example: newBuilder("a").setForegroundColor(red).append("b").build() colours
         * only "a".
         */
        public SpanBuilder append(@NonNull CharSequence text) {
            applySpans();
            this.text = text;
            return this;
        }


        /**
         * Flushes the last pending segment and returns the same accumulated StyledTextBuilder.
         */
        public StyledTextBuilder build() {
            applySpans();
            return spannable;

        }

        private void applySpans() {

            // start and end bracket exactly the text appended in this flush, so every span below
            // covers only this segment.
            int start = spannable.length();
            spannable.append(text);
            int end = spannable.length();

            if (foregroundColor != unsetColor) {
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }

            if (backgroundColor != unsetColor) {
                spannable.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }

            if (hasLeadingMargin) {
                spannable.setSpan(new LeadingMarginSpan.Standard(firstLineIndent, restLineIndent), start, end, spanFlags);
                hasLeadingMargin = false;
            }

            if (quoteColor != unsetColor) {
                // The quote and bullet spans use flag 0 rather than spanFlags.
                spannable.setSpan(new QuoteSpan(quoteColor), start, end, 0);
                quoteColor = unsetColor;
            }

            if (hasBullet) {
                spannable.setSpan(new BulletSpan(bulletGapWidth, bulletColor), start, end, 0);
                hasBullet = false;
            }

            //字体大小
            if (relativeSize != -1.0f) {
                spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1.0f;
            }
            if (absoluteSize != -1) {
                spannable.setSpan(new AbsoluteSizeSpan(absoluteSize), start, end, spanFlags);
                absoluteSize = -1;
            }

            if (scaleX != -1.0f) {
                spannable.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1.0f;
            }

            if (hasStrikethrough) {
                spannable.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                hasStrikethrough = false;
            }

            if (hasUnderline) {
                spannable.setSpan(new UnderlineSpan(), start, end, spanFlags);
                hasUnderline = false;
            }

            if (hasSuperscript) {
                spannable.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                hasSuperscript = false;
            }

            if (hasSubscript) {
                spannable.setSpan(new SubscriptSpan(), start, end, spanFlags);
                hasSubscript = false;
            }

            if (isBold) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                isBold = false;
            }

            if (isItalic) {
                spannable.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                isItalic = false;
            }

            if (isBoldItalic) {
                spannable.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                isBoldItalic = false;
            }

            if (typefaceFamily != null) {
                spannable.setSpan(new TypefaceSpan(typefaceFamily), start, end, spanFlags);
                typefaceFamily = null;
            }

            if (alignment != null) {
                spannable.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }

            // Only the highest-priority source present is used, and only its flag and value are
            // cleared here.
            if (hasImageResource || hasDrawable || hasUri || hasDrawableRes) {
                if (hasImageResource) {
                    spannable.setSpan(new ImageSpan(ContextHolder.context, bitmap), start, end, spanFlags);
                    bitmap = null;
                    hasImageResource = false;
                } else if (hasDrawable) {
                    spannable.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    spannable.setSpan(new ImageSpan(ContextHolder.context, uri), start, end, spanFlags);
                    uri = null;
                    hasUri = false;
                } else {
                    spannable.setSpan(new ImageSpan(ContextHolder.context, drawableRes), start, end, spanFlags);
                    drawableRes = 0;
                    hasDrawableRes = false;
                }
            }

            if (clickableSpan != null) {
                // The caller's ClickableSpan instance is attached directly rather than wrapped.
                spannable.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }

            if (url != null) {
                spannable.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }

            if (hasBlur) {
                spannable.setSpan(new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)), start, end, spanFlags);
                hasBlur = false;
            }

            //恢复setSpanFlags
            spanFlags = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;
        }

    }

}
