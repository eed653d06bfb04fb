/*
 * Draws an ImageView's picture through a BitmapShader, clipped to a circle with an optional ring,
 * or to a rounded rectangle when a corner radius is set. Every image setter converts its input to
 * a Bitmap and calls setup. setup builds the shader and paints and works out the ring and image
 * radii from the current size, then updateMatrix scales and centers the bitmap to cover the inner
 * area. setup also runs on size changes and border width changes. Calls made before the
 * constructor finishes are deferred through ready and pendingSetup. The scale type is fixed to
 * center crop.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.garleza.ui.R;

/**
 * Shader实现的圆形头像控件
 */
public class CircleImageView extends ImageView {
    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Area inside the border that the bitmap must cover; its size drives both imageRadius and the
     * shader scale.
     */
    private final RectF innerRect = new RectF();
    private final RectF outerRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int borderColor = 0;
    private int borderWidth = 0;
    /**
     * Zero selects circle drawing; any other value draws a rounded rectangle of that radius,
     * without the border ring.
     */
    private int cornerRadius;
    private Bitmap bitmap;
    private BitmapShader bitmapShader;
    private int bitmapWidth;
    private int bitmapHeight;
    private float borderRadius;
    private float imageRadius;
    /**
     * False until this constructor finishes. An image set from ImageView's own constructor arrives
     * earlier, and setup must wait until the border attributes have been read.
     */
    private boolean ready;
    private boolean pendingSetup;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Calls the superclass directly because this class's setScaleType override accepts only
        // CENTER_CROP and does not pass it on.
        super.setScaleType(DEFAULT_SCALE_TYPE);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyle, 0);

        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
        borderColor = a.getColor(R.styleable.CircleImageView_border_color, 0);
        cornerRadius = a.getDimensionPixelSize(R.styleable.CircleImageView_border_cornerRadius, 0);
        a.recycle();

        ready = true;

        // Runs the setup deferred by an image setter that was called before ready was set.
        if (pendingSetup) {
            setup();
            pendingSetup = false;
        }
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP is accepted and ignored, since it is already
        // set.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }
        // The circle centre uses integer division, so an odd width of 101 puts it at 50.
        if (cornerRadius == 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
            // The ring's stroke is centred on borderRadius: in a 100 px view with a 4 px border it
            // sits at radius 48 and covers 46 to 50.
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        } else {
            canvas.drawRoundRect(new RectF(0, 0, getWidth(), getHeight()), cornerRadius, cornerRadius, imagePaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setup();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        // An equal color returns early. Otherwise only the paint changes, with no new setup, since
        // the geometry is unaffected.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        // Border width changes the radii and the inner rect, so setup recomputes everything.
        this.borderWidth = borderWidth;
        setup();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        setup();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass keeps the drawable; this class draws only the converted bitmap.
        bitmap = drawableToBitmap(drawable);
        setup();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        setup();
    }

    /**
     * Drawable转Bitmap
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;

        if (drawable != null) {
            // A BitmapDrawable's own bitmap is reused without copying or scaling.
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            try {
                // A color drawable, or any drawable without an intrinsic size, gets a 1x1 bitmap;
                // the shader's CLAMP mode spreads it.
                if (drawable instanceof ColorDrawable
                        || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
                    bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
                } else {
                    bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }

                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            } catch (OutOfMemoryError e) {
                bitmap = null;
            }
        }

        return bitmap;
    }

    /**
     * 相关参数配置
     */
    private void setup() {
        // Before the constructor finishes, only a flag is set; the constructor runs setup
        // afterwards.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        // With no image there is nothing to build, and onDraw skips drawing while the drawable is
        // null.
        if (bitmap == null) {
            return;
        }

        bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(bitmapShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        outerRect.set(0, 0, getWidth(), getHeight());
        // Radius of the ring's stroke centre: for a 100x100 view with a 4 px border, (100 - 4) / 2
        // = 48.
        borderRadius = Math.min((outerRect.height() - borderWidth) / 2.0f,
                (outerRect.width() - borderWidth) / 2.0f);

        // The inner rect is inset by the full border on each side, so the same view gives 92x92
        // and an imageRadius of 46.
        innerRect.set(borderWidth, borderWidth,
                outerRect.width() - borderWidth, outerRect.height() - borderWidth);
        imageRadius = Math.min(innerRect.height() / 2.0f, innerRect.width() / 2.0f);

        updateMatrix();
        invalidate();
    }

    /**
     * 根据当前参数配置，更新比例矩阵，以铺满图片的方式处理，以图片自身最小边为最小单位
     */
    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Compares aspect ratios by cross-multiplying instead of dividing: a 200x100 bitmap in a
        // 92x92 area is the wider one, so it is scaled by height.
        if (bitmapWidth * innerRect.height() > innerRect.width() * bitmapHeight) {
            // 高缩放比较大
            scale = innerRect.height() / (float) bitmapHeight;
            // Centres the overflow: scale 0.92 gives a 184 px width, so dx = (92 - 184) / 2 = -46.
            dx = (innerRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            // 宽缩放比较大
            scale = innerRect.width() / (float) bitmapWidth;
            dy = (innerRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Converts the offset to whole pixels with (int)(d + 0.5), which turns -46 into -45, then
        // shifts it by borderWidth so the image starts inside the ring.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        bitmapShader.setLocalMatrix(shaderMatrix);
    }
}
