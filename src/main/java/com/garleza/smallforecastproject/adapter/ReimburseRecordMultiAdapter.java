/*
 * Shows a flat list of two row kinds, taken from ExpenseListItem.getItemType: type 0 project
 * headers and type 1 expense rows. In mode 2 the headers show a selection mark, and tapping a
 * header makes it the only selected item and redraws the list. Selection is tracked by object
 * identity, so if the data is replaced with new objects the old reference marks nothing. Selection
 * and the listener react to taps only after setSelectListener is called, and the listener hears
 * every tap, on headers and expense rows alike.
 */
package com.garleza.smallforecastproject.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.base.util.NumberUtil;
import com.garleza.smallforecastproject.bean.ExpenseListItem;
import com.garleza.ui.adapter.MultiTypeAdapter;

import java.util.List;

public class ReimburseRecordMultiAdapter extends MultiTypeAdapter<ExpenseListItem> {
    private SelectListener listener;
    // selection of header items is only enabled when mode == 2
    private int mode;
    private ExpenseListItem selectedItem;

    public ReimburseRecordMultiAdapter(int type) {
        // The adapter starts with no data; rows are supplied later through the base adapter.
        super(null);
        mode = type;
        // These view-type keys must match the values that ExpenseListItem.getItemType returns.
        addItemType(0, AppResources.Layouts.forecast_item_reimburse_record_top);
        addItemType(1, AppResources.Layouts.small_item_reimburse_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpenseListItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(AppResources.ViewIds.tv_name, item.projectName);
                helper.setVisible(AppResources.ViewIds.iv_selected, mode == 2);
                if (mode == 2) {
                    // Compares by reference, so a header shows as selected only if it is the same
                    // object that was tapped.
                    helper.setImageResource(AppResources.ViewIds.iv_selected, selectedItem == item ?
                            AppResources.Drawables.ui_ic_blue_selected
                            : AppResources.Drawables.ui_ic_unselected);
                }
                break;
            case 1:
                // Expense rows are filled in exactly as ReimburseRecordAdapter fills its rows,
                // with the same code-to-icon mapping.
                helper.setText(AppResources.ViewIds.tv_fee_name, item.expenseTypeName);
                helper.setText(AppResources.ViewIds.tv_date, item.createTime);
                helper.setText(AppResources.ViewIds.tv_fee, NumberUtil.formatCurrency(item.expenseMoney));
                ImageView iv = (ImageView) helper.getView(AppResources.ViewIds.iv_icon);
                int imgRes;
                switch (item.expenseType) {
                    case "35001":
                        imgRes = AppResources.Drawables.small_ic_fee_eat;
                        break;
                    case "35002":
                        imgRes = AppResources.Drawables.small_ic_fee_stay;
                        break;
                    case "35003":
                        imgRes = AppResources.Drawables.small_ic_fee_traffic;
                        break;
                    case "35004":
                        imgRes = AppResources.Drawables.small_ic_fee_call;
                        break;
                    case "35005":
                        imgRes = AppResources.Drawables.small_ic_fee_serve;
                        break;
                    case "35006":
                        imgRes = AppResources.Drawables.small_ic_fee_office;
                        break;
                    case "35007":
                        imgRes = AppResources.Drawables.small_ic_fee_payroll;
                        break;
                    default:
                        imgRes = AppResources.Drawables.small_ic_fee_other;
                }
                iv.setImageResource(imgRes);
                break;
        }
    }

    public ReimburseRecordMultiAdapter setSelectListener(@Nullable SelectListener listener) {
        this.listener = listener;
        // Each call replaces the previous item click listener. Passing null still installs the
        // header selection handling.
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ExpenseListItem item = getData().get(position);
                if (item.getItemType() == 0 && mode == 2) {
                    selectedItem = item;
                    // The whole list is redrawn because the previously selected header's position
                    // is not kept, and its mark has to be cleared too.
                    notifyDataSetChanged();
                }
                // The field is read at tap time, so a later setSelectListener call takes effect
                // for all taps that follow.
                if (ReimburseRecordMultiAdapter.this.listener != null) {
                    ReimburseRecordMultiAdapter.this.listener
                            .onSelect(getData(), getData().get(position));
                }
            }
        });
        return this;
    }

    public interface SelectListener {
        void onSelect(List<ExpenseListItem> items, ExpenseListItem selectedItem);
    }

}
