/*
 * A ReplacementSpan that reports zero width and draws its text itself, so the text takes no layout
 * space and lands where draw computes. Modes 1–3 align the text to the right edge of the canvas,
 * minus padding and offset, at the top, middle or bottom. Any other mode, including the default 0
 * from the two-argument constructor, draws at x = padding. offset is 0 unless the four-argument
 * constructor sets it.
 */
package com.garleza.ui.views.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

/**
 * 文字对齐
 *
 * @see ReplacementSpan
 */
public class TextAlignSpan extends ReplacementSpan {

    private int alignMode;
    private int padding;
    private int textColor;
    private int offset;


    public TextAlignSpan(int alignMode, int textColor, int padding) {
        this.alignMode = alignMode;
        this.textColor = textColor;
        this.padding = padding;
    }

    public TextAlignSpan(int alignMode, int textColor, int padding, int offset) {
        this.alignMode = alignMode;
        this.textColor = textColor;
        this.padding = padding;
        this.offset = offset;
    }

    /**
     * Leaves alignMode at 0, which selects the left-at-padding branch in draw.
     */
    public TextAlignSpan(int padding, int textColor) {
        this.padding = padding;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Zero width keeps the following text from being pushed right; fm is untouched, so line
        // height comes from the rest of the text.
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        float tx;
        float ty;
        // 1: 右对齐靠上, 2: 右对齐居中, 3: 右对齐靠下, 其他: 左侧按 padding 绘制
        switch (alignMode) {
            case 1:
                tx = computeRightAlignX(canvas, text, start, end, paint);
                // The baseline sits one text size below the canvas top; the line's top is ignored.
                ty = paint.getTextSize();
                break;
            case 2:
                tx = computeRightAlignX(canvas, text, start, end, paint);
                ty = computeBaselineY(top, paint);
                break;
            case 3:
                tx = computeRightAlignX(canvas, text, start, end, paint);
                // The baseline sits just above the canvas bottom, leaving room for the font's
                // bottom extent.
                ty = canvas.getHeight() - paint.getFontMetricsInt().bottom;
                break;
            default:
                tx = padding;
                ty = computeBaselineY(top, paint);
        }
        // A color of 0 keeps the paint's current color. Any other value changes the color of the
        // passed-in paint.
        if (textColor != 0) {
            paint.setColor(textColor);
        }
        canvas.drawText(text, start, end, tx, ty, paint);
    }

    private float computeRightAlignX(Canvas canvas, CharSequence text, int start, int end, Paint paint) {
        // Example: canvas width 500, text width 80, padding 16 and offset 4 give x = 400.
        return canvas.getWidth() - paint.measureText(text, start, end) - padding - offset;
    }

    private float computeBaselineY(int top, Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // metrics.top is negative. Example: top -40, bottom 10 and descent 8 put the baseline 10 +
        // 40 - 8 = 42 pixels below the line top.
        return metrics.bottom - metrics.top - metrics.descent + top;
    }
}
