/*
 * Binds petty cash application rows, showing the applied and settled amounts and a bottom line
 * with the creator and the creation time. So that the creator and time fit on one line, each
 * holder gets one pre-draw listener. When the creator text's last line is ellipsized, the listener
 * lowers that view's maximum width by the time text's width plus 20. The listener is registered
 * while the creator view is attached to a window and removed when it is detached.
 */
package com.garleza.businessspend.adapter;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.businessspend.R;
import com.garleza.businessspend.bean.CashApply;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

import java.lang.ref.WeakReference;

public class PettyCashAdapter extends BaseEmptyAdapter<CashApply> {

    public PettyCashAdapter() {
        super(R.layout.business_item_petty_cash);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashApply item) {
        // Uses the same item layout as CompactAdapter, which does not touch ll_bottom; this
        // adapter always makes it visible.
        helper.setText(R.id.tv_pc_name, item.projectName);
        helper.setText(R.id.tv_apply_money, "申请金额：" + NumberUtil.formatWithPattern(item.applyMoney, "¥#,###.##"));
        helper.setText(R.id.tv_settle_money, "已结算金额：" + NumberUtil.formatWithPattern(item.balanceMoney, "¥#,###.##"));
        helper.setText(R.id.tv_submit_date, item.createUser);
        // The leading space separates the time from the creator text beside it.
        helper.setText(R.id.tv_submit_time, " " + DateUtil.formatTime(item.createTime));
        helper.setVisible(R.id.ll_bottom, true);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateDefViewHolder(parent, viewType);
        TextView dateView = (TextView) viewHolder.getView(R.id.tv_submit_date);
        TextView timeView = (TextView) viewHolder.getView(R.id.tv_submit_time);
        // One listener is created per holder and kept on the view's tree observer while the view is
        // attached, so it also runs for later items bound into the same holder.
        final EllipsisPreDrawListener preDrawListener = new EllipsisPreDrawListener(dateView, timeView);
        // Registering on attach and removing on detach ties the listener to the view tree the view
        // currently belongs to, so it is not left on an observer after the view leaves the window.
        dateView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
            }
        });
        return viewHolder;
    }

    /**
     * 日期文本末行被省略时，缩小其最大宽度，给时间文本留出空间
     */
    private static class EllipsisPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

        /**
         * Set once and never cleared, so each listener shrinks the width at most once, for the
         * first ellipsized item bound into its holder.
         */
        private boolean adjusted = false;//在预处理方法中是否处理了调整最大长度
        /**
         * Weak references keep the listener, which the tree observer holds, from keeping the
         * holder's views alive.
         */
        private final WeakReference<TextView> dateView;
        private WeakReference<TextView> timeView;

        public EllipsisPreDrawListener(TextView dateView, TextView timeView) {
            this.timeView = new WeakReference<>(timeView);
            this.dateView = new WeakReference<>(dateView);
        }

        @Override
        public boolean onPreDraw() {
            // Nothing is done once the date view has been collected.
            TextView tv = dateView.get();
            if (tv != null) {
                Layout layout = tv.getLayout();
                // The layout is null before the first layout pass. getEllipsisStart returns 0 when
                // nothing on that line is ellipsized, so only an ellipsized last line passes this
                // check.
                if (layout != null && layout.getEllipsisStart(layout.getLineCount() - 1) != 0 &&
                        !adjusted) {
                    adjusted = true;
                    Rect target = new Rect();
                    Paint textPaint = new Paint();
                    // Uses the date view's text size to measure the time text.
                    textPaint.setTextSize(tv.getTextSize());
                    String timeText = timeView.get().getText().toString();
                    textPaint.getTextBounds(timeText, 0, timeText.length(), target);
                    // Example: a measured width of 300 px and time text bounds 120 px wide give a
                    // maximum width of 300 - 120 - 20 = 160 px.
                    tv.setMaxWidth(tv.getMeasuredWidth() - target.width() - 20);
                }
            }
            // Returning true lets the current frame draw without cancelling it.
            return true;
        }
    }
}
