/*
 * Binds bond rows in one of two modes chosen by setMode. One mode shows the bond amount and the
 * bid bond recoverable amount, the other the performance amount and the performance bond
 * recoverable amount.
 */
package com.garleza.businessspend.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.businessspend.R;
import com.garleza.businessspend.bean.BidBond;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CompactAdapter extends BaseEmptyAdapter<BidBond> {

    /**
     * True on the first tab, and also before setMode is ever called.
     */
    private boolean compactMode = true;

    public CompactAdapter() {
        super(R.layout.business_item_petty_cash);
    }

    @Override
    protected void convert(BaseViewHolder helper, BidBond item) {
        helper.setText(R.id.tv_pc_name, item.projectName);
        // Both amounts switch together, so a row never mixes fields from the two modes.
        helper.setText(R.id.tv_apply_money, "保证金金额：" + NumberUtil.formatWithPattern(compactMode ? item.bondMoney : item.performanceMoney, "¥#,###.##"));
        helper.setText(R.id.tv_settle_money, "可回收金额：" + NumberUtil.formatWithPattern(compactMode ? item.bidBondMoney : item.performanceBondMoney, "¥#,###.##"));
    }

    /**
     * Position 0 gives the bond fields and any other position gives the performance fields. Rows
     * already bound keep their old values until the caller reloads, as the record screen does
     * right after calling this.
     */
    public void setMode(int position) {
        this.compactMode = position == 0;
    }
}
