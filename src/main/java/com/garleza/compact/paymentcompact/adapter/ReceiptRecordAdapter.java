/*
 * Binds receipt record rows showing the type, the creator and creation date, and the stage. The
 * amount, state and red stage background appear only for stage "410004"; every other stage hides
 * them and uses the gray background.
 */
package com.garleza.compact.paymentcompact.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.compact.CompactColors;
import com.garleza.compact.R;
import com.garleza.compact.paymentcompact.bean.ReceiptBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * @desc 收款记录
 */
public class ReceiptRecordAdapter extends BaseEmptyAdapter<ReceiptBean> {

    public ReceiptRecordAdapter() {
        super(R.layout.compact_item_info_receipt);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiptBean item) {
        helper.setText(R.id.tv_type, item.receiptTypeName);
        // Creator and formatted date are joined by two spaces.
        helper.setText(R.id.tv_create_user, item.createUser + "  " + DateUtil.formatDate(item.createTime));
        TextView tvStage = (TextView) helper.getView(R.id.tv_stage);
        tvStage.setText(item.stageTypeName);
        // 状态为410004时显示金额和状态
        if (TextUtils.equals(item.stageType, "410004")) {
            helper.setVisible(R.id.tv_money, true);
            helper.setVisible(R.id.tv_state, true);
            helper.setText(R.id.tv_money, NumberUtil.formatCurrency(item.currentReceiptTotal));
            helper.setText(R.id.tv_state, item.stateName);
            // State colour comes from the numeric state through the title colour table.
            helper.setTextColor(R.id.tv_state, ViewUtils.getColorById(CompactColors.getStatusTitleColor(item.state)));
            tvStage.setBackground(ViewUtils.getDrawableById(R.mipmap.compact_sp_red));
        } else {
            // Both views are hidden on recycled rows, but their old text stays until a matching
            // row sets it again.
            helper.setVisible(R.id.tv_money, false);
            helper.setVisible(R.id.tv_state, false);
            tvStage.setBackground(ViewUtils.getDrawableById(R.mipmap.compact_sp_gray));
        }
    }
}
