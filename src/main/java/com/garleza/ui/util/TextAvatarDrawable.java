package com.garleza.ui.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * 文字头像：彩色底（圆形或圆角矩形）上居中显示名字的最后两个字，底色由文字决定
 */
public class TextAvatarDrawable extends Drawable {
    private static final int[] COLORS = {0xFF2876F7, 0xFF33B5E5, 0xFF4CAF50, 0xFFFF9800,
            0xFFE57373, 0xFF9575CD};

    private final String text;
    private final boolean circle;
    private final ImageView imageView;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float cornerRadius;

    public TextAvatarDrawable(String showText, boolean circle, ImageView imageView) {
        String value = showText == null ? "" : showText.trim();
        // 名字超过两个字时只显示后两个字
        this.text = value.length() > 2 ? value.substring(value.length() - 2) : value;
        this.circle = circle;
        this.imageView = imageView;
        backgroundPaint.setColor(TextUtils.isEmpty(text) ? COLORS[0]
                : COLORS[Math.abs(text.hashCode()) % COLORS.length]);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 字号，单位 sp
     */
    public void setTextSize(float sp) {
        textPaint.setTextSize(sp * imageView.getResources().getDisplayMetrics().scaledDensity);
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (circle) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(),
                    Math.min(bounds.width(), bounds.height()) / 2f, backgroundPaint);
        } else {
            canvas.drawRoundRect(new RectF(bounds), cornerRadius, cornerRadius, backgroundPaint);
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    /** As big as its image view (laid out, or as its layout asks), so a view that draws it into a bitmap has a size. */
    @Override
    public int getIntrinsicWidth() {
        return side(imageView.getWidth(), imageView.getLayoutParams() == null ? 0 : imageView.getLayoutParams().width);
    }

    @Override
    public int getIntrinsicHeight() {
        return side(imageView.getHeight(), imageView.getLayoutParams() == null ? 0 : imageView.getLayoutParams().height);
    }

    private int side(int laidOut, int asked) {
        return laidOut > 0 ? laidOut : asked > 0 ? asked : (int) (40 * imageView.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
        textPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
