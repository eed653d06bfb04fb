// Stand-in for BGA QRCode's ScanBoxView (cn.bingoogolapple.qrcode, bingoogolapple/BGAQRCode-Android):
// the scan frame drawn over the camera preview, with its tip text.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String tipText = "";
    private boolean isBarcode;

    public ScanBoxView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setQRCodeTipText(String tipText) {
        this.tipText = tipText == null ? "" : tipText;
        invalidate();
    }

    public boolean getIsBarcode() {
        return isBarcode;
    }

    /** A barcode frame is wide and low, a QR code frame square. */
    public void setIsBarcode(boolean isBarcode) {
        this.isBarcode = isBarcode;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float height = isBarcode ? side / 2 : side;
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - height) / 2;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.GREEN);
        canvas.drawRect(left, top, left + side, top + height, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawText(tipText, getWidth() / 2f, top + height + paint.getTextSize() * 2, paint);
    }
}
