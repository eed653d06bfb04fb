/*
 * Shows stock rows with name, level, count and size fields, optionally with a delete icon and a
 * quantity input on each row. Every position is its own view type, so onCreateDefViewHolder builds
 * a holder per row and keeps that row's input view in inputViews, keyed by position.
 * getSelectedStocks reads those inputs back to pick rows and set chooseNum, while remove and
 * setNewData keep the keys in step with the data.
 */
package com.garleza.nursery.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 用于苗木库存显示
 */

public class NurseryStockAdapter extends BaseEmptyAdapter<NurseryStockListBean> {

    /**
     * When true, each row shows a delete icon that removes that row from the adapter.
     */
    private boolean showDelete;
    /**
     * Input mode: each row gets a quantity field, shows its stock count and shows the divider.
     * This flag also decides whether inputViews is created.
     */
    private boolean showInput;
    /**
     * Input views keyed by row position; stays null when showInput is false.
     */
    private SparseArray<View> inputViews;
    /**
     * Label prefix for the input field; null keeps the fixed default label, otherwise the prefix
     * is followed by 数量：.
     */
    private String leftTextPrefix;
    public NurseryStockAdapter(boolean showDelete, boolean showInput,String text) {
        // Layout id 0 because onCreateDefViewHolder() inflates rows itself.
        super(0, true);
        this.showDelete = showDelete;
        this.showInput = showInput;
        if (showInput) {
            inputViews = new SparseArray<>();
        }
        leftTextPrefix = text;
    }
    /**
     * Same as the constructor above but with no prefix, so the input label falls back to the
     * default.
     */
    public NurseryStockAdapter(boolean showDelete, boolean showInput) {
        super(0, true);
        this.showDelete = showDelete;
        this.showInput = showInput;
        if (showInput) {
            inputViews = new SparseArray<>();
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position (see getDefItemViewType), so each stored input view belongs
        // to exactly one row.
        RelativeLayout relativeLayout = (RelativeLayout) mLayoutInflater.inflate(NurseryResources.layout
                .nursery_item_manage_stock, parent, false);

        if (inputViews != null) {
            View inputView = inputViews.get(viewType);
            // First holder for this position: the input layout is inflated into the row, and its
            // TableLinearLayout is kept so that typed text survives when the row is rebuilt.
            if (inputView == null) {
                mLayoutInflater.inflate(NurseryResources.layout
                        .nursery_include_input_num, relativeLayout, true);
                TableLinearLayout tll_number = (TableLinearLayout) relativeLayout.findViewById(NurseryResources.id
                        .tll_number);
                tll_number.setLeftText(leftTextPrefix == null ? "处置数量：" : leftTextPrefix +"数量：");
                inputViews.put(viewType, tll_number);
            } else {
                // The stored input may still sit in an older row layout. A view can have only one
                // parent, so it is detached first; otherwise addView throws IllegalStateException.
                if (inputView.getParent() != null) {
                    ((ViewGroup) inputView.getParent()).removeView(inputView);
                }
                relativeLayout.addView(inputView);
            }
        }
        return new BaseViewHolder(relativeLayout);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Using the position as the view type stops holders from being shared between rows, which
        // keeps each input bound to its own position, at the cost of one holder per row.
        return position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, NurseryStockListBean item) {

        TextView tvName = helper.getView(NurseryResources.id.tv_name);
        tvName.setText(new StyledTextBuilder(item
                .categoryName)
                .appendWithSpan(String.format("(%s)", item.stockLevelTypeName),
                        new ForegroundColorSpan((ViewUtils.getColorById(NurseryResources.color
                                .ui_blue)))));

        //库存数量、剩余数量、申请数量
        TextView tvNumber = helper.getView(NurseryResources.id.tv_number);
        int number;
        // Input mode shows the stock on hand. Otherwise the chosen amount is shown, falling back
        // to applyNum when chooseNum is 0; for example, chooseNum 0 and applyNum 5 show 5株.
        if (showInput) {
            number = item.stockNum;
        } else {
            number = item.chooseNum == 0 ? item.applyNum : item.chooseNum;
        }
        tvNumber.setText(String.format(Locale.getDefault(), showInput ? "库存：%d株" : "%d株",
                number));

        helper.setVisible(NurseryResources.id.line, showInput);

        // The flags are fixed for the adapter's lifetime, so neither the icon nor the gravity set
        // below ever needs resetting on rebind.
        if (showDelete) {
            View view = helper.getView(NurseryResources.id.iv_del);
            view.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, not at bind time, so the correct
                    // row is removed even after earlier rows were deleted.
                    remove(helper.getLayoutPosition());
                }
            });
        } else if (!showInput) {
            // With neither a delete icon nor an input field, the count is right-aligned.
            tvNumber.setGravity(Gravity.RIGHT);
        }

        //高度
        TextView tvHeight = helper.getView(NurseryResources.id.tv_height);
        // One dark span colors each measured value that follows its fixed label.
        ForegroundColorSpan span = new ForegroundColorSpan(ViewUtils.getColorById(NurseryResources.color.ui_black_3f));
        tvHeight.setText(new StyledTextBuilder("高度（H）mm：").appendWithSpan(item.stockHigh, span));

        //干径
        TextView tvDiameter = helper.getView(NurseryResources.id.tv_diameter);
        tvDiameter.setText(new StyledTextBuilder("干径（￠）mm：").appendWithSpan(item
                .stockDiameter, span));

        //冠幅
        TextView tvCrown = helper.getView(NurseryResources.id.tv_crown);
        tvCrown.setText(new StyledTextBuilder("冠幅（P）mm：").appendWithSpan(item.stockWidth, span));
        //种植方式
        TextView tvPlanMode = helper.getView(NurseryResources.id.tv_plan_mode);
        tvPlanMode.setText(new StyledTextBuilder("种植方式：").appendWithSpan(item
                .plantModelName, span));
    }

    /**
     * 当showInput为true时生效
     */
    @Nullable
    public ArrayList<NurseryStockListBean> getSelectedStocks() {
        // Empty data gives null, and so does any quantity above stock, after a toast. Rows with no
        // input, empty text or 0 are skipped, so the returned list can be empty.
        List<NurseryStockListBean> data = getData();
        if (data.isEmpty()) {
            return null;
        }
        ArrayList<NurseryStockListBean> stockBeen = new ArrayList<>();
        for (int i = 0, size = data.size(); i < size; i++) {
            // A row whose holder was never created has no stored input and is skipped.
            TableLinearLayout inputView = (TableLinearLayout) inputViews.get(i);
            if (inputView != null) {
                String stockNumStr = inputView.getRightText();
                if (!TextUtils.isEmpty(stockNumStr)) {
                    NurseryStockListBean stockListBean = data.get(i);
                    // Text that is not a plain integer makes parseInt throw NumberFormatException.
                    int stockNum = Integer.parseInt(stockNumStr);
                    if (stockNum == 0) {
                        continue;
                    }
                    // For example, stock 10 with an input of 12 shows the toast and returns null;
                    // any chooseNum already written to earlier rows stays set.
                    if (stockNum > stockListBean.stockNum) {
                        ToastUtils.showToast(String.format(Locale.getDefault(),
                                "当前苗木库存数为%d,您领用的数量已超标", stockListBean.stockNum));
                        return null;
                    }
                    // Writes the chosen amount into the row's bean, which non-input mode then
                    // shows in place of applyNum.
                    stockListBean.chooseNum = stockNum;
                    stockBeen.add(stockListBean);
                }
            }
        }
        return stockBeen;
    }

    @Override
    public void remove(int position) {
        // Drops the stored input with the removed row; the inputs of later rows move down one
        // key.
        if (inputViews != null) {
            // For example, removing position 1 when the keys are 0, 1 and 2 keeps 0, drops 1 and
            // stores the old 2 under 1, which matches the data after super.remove.
            SparseArray<View> shifted = new SparseArray<>();
            for (int i = 0, size = inputViews.size(); i < size; i++) {
                int key = inputViews.keyAt(i);
                if (key < position) {
                    shifted.put(key, inputViews.valueAt(i));
                } else if (key > position) {
                    shifted.put(key - 1, inputViews.valueAt(i));
                }
            }
            inputViews = shifted;
        }
        super.remove(position);
    }

    @Override
    public void setNewData(@Nullable List<NurseryStockListBean> newData) {
        if (inputViews != null) {
            // New data restarts positions at 0, so old inputs would be read for the wrong rows;
            // after clearing, getSelectedStocks skips rows until their inputs are stored again.
            inputViews.clear();
        }
        super.setNewData(newData);
    }
}
