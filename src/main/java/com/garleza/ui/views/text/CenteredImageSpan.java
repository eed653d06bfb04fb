/*
 * Draws an image span centred vertically on its line of text. getSize reshapes the line's font
 * metrics around half the drawable's height and reports the drawable's right bound as the span
 * width. draw then shifts the canvas so the drawable sits midway between the line's top and
 * bottom.
 */
package com.garleza.ui.views.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    /**
     * Keeps the drawable given to the constructor, so getSize can still measure when getDrawable
     * returns null.
     */
    private Drawable fallbackDrawable;

    public CenteredImageSpan(Drawable d) {
        super(d);
        fallbackDrawable = d;
    }

    /**
     * 解决drawable设置的setBounds问题
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            drawable = fallbackDrawable;
        }
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.bottom - fontMetrics.top;
            int halfHeight = (rect.bottom - rect.top) / 2;
            // Moves the image a quarter of the font height above the baseline. Example: font
            // height 40 and drawable height 60 give halfHeight 30, descent 20 and top -40, so the
            // line is exactly 60 tall.
            fm.descent = halfHeight - fontHeight / 4;
            fm.bottom = fm.descent;
            fm.top = -(halfHeight + fontHeight / 4);
            fm.ascent = fm.top;
        }
        return rect.right;
    }

    /**
     * 解决drawable居中问题
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        // The spare vertical space in the line. Translating by half of it leaves equal gaps above
        // and below the drawable.
        int height = bottom - top - drawable.getBounds().bottom;
        canvas.translate(x, top + height / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
