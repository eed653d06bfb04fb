/*
 * Shows a bottom picker sheet that lists nursery stock rows through NurseryStockAdapter, with an
 * add button and a titled submit button whose taps hand the adapter's selected rows to listeners
 * set by the caller. A constructor inflates the layout and wires the list and both buttons.
 * setStockList then loads the rows and shows the sheet. The fluent setters store listeners that
 * the click handlers read at tap time, so they may be set before or after showing. When selectable
 * is false, add passes nothing and submit reports null.
 */
package com.garleza.nursery.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.model.util.ToastUtils;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.adapter.NurseryStockAdapter;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.decoration.DividerItemDecoration;
import com.garleza.ui.views.pickerview.listener.PickerSelectListener;
import com.garleza.ui.views.pickerview.view.BasePickerView;

import java.util.ArrayList;
import java.util.List;

public class StockPickerDialog extends BasePickerView {
    private boolean selectable;
    /**
     * Built once in each constructor from the openPop and selectable flags; it holds the rows and
     * the selection that both buttons read.
     */
    private final NurseryStockAdapter adapter;
    private int chooseLimit;
    /**
     * Read when the matching button is tapped; if it is null, the four-argument variant drops the
     * selection.
     */
    private OnAddListener addListener;
    private OnConfirmListener confirmListener;

    /**
     * In the four-argument variant both buttons dismiss the sheet first and then report the
     * selection only if it is non-null and non-empty; when not selectable, add just closes and
     * submit calls onConfirm(null).
     */
    public StockPickerDialog(Context context, boolean openPop, boolean selectable, String title) {
        super(context);
        this.selectable = selectable;
        LayoutInflater.from(context).inflate(NurseryResources.layout.nursery_dialog_bottom, contentContainer);
        RecyclerView rv = (RecyclerView) findViewById(NurseryResources.id.rv_choose);
        rv.addItemDecoration(new DividerItemDecoration(context, 1));
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new NurseryStockAdapter(openPop,selectable);
        rv.setAdapter(adapter);
        ViewGroup.LayoutParams rvParams = rv.getLayoutParams();
        // The list height in dp is the row area plus 50: 408 + 50 = 458 dp when selectable, 276 +
        // 50 = 326 dp otherwise, then converted to pixels.
        rvParams.height = DensityUtils.dp2px((selectable ? 408 : 276) + 50);
        setCancelable(true);

        findViewById(NurseryResources.id.tv_added).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes before the check, so an empty selection still closes the sheet
                // with no callback.
                dismiss();
                if (selectable) {
                    ArrayList<NurseryStockListBean> stockList = adapter.getSelectedStocks();
                    if (stockList != null && !stockList.isEmpty()) {
                        if (addListener != null) addListener.onAdd(stockList);
                    }
                }
            }
        });
        TextView tvSubmit = (TextView) findViewById(NurseryResources.id.tv_submit);
        tvSubmit.setText(title);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no confirm listener set, this tap only closes the sheet.
                dismiss();
                if (confirmListener != null) {
                    if (selectable) {
                        ArrayList<NurseryStockListBean> stockList = adapter.getSelectedStocks();
                        if (stockList != null && !stockList.isEmpty()) {
                            confirmListener.onConfirm(stockList);
                        }
                    } else {
                        confirmListener.onConfirm(null);
                    }
                }
            }
        });
    }

    /**
     * Tip variant: the tip goes to the adapter and into the empty-selection toast, and the sheet
     * stays open until a usable choice is made.
     */
    public StockPickerDialog(Context context, boolean openPop, boolean selectable, String title, String tip) {
        super(context);
        this.selectable = selectable;
        LayoutInflater.from(context).inflate(NurseryResources.layout.nursery_dialog_bottom, contentContainer);
        RecyclerView rv = (RecyclerView) findViewById(NurseryResources.id.rv_choose);
        rv.addItemDecoration(new DividerItemDecoration(context, 1));
        rv.setHasFixedSize(true);
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new NurseryStockAdapter(openPop, selectable, tip);
        rv.setAdapter(adapter);
        ViewGroup.LayoutParams rvParams = rv.getLayoutParams();
        rvParams.height = DensityUtils.dp2px((selectable ? 408 : 276) + 50);
        setCancelable(true);

        findViewById(NurseryResources.id.tv_added).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet closes and onAdd fires only when the selection is non-empty and an add
                // listener is set; otherwise the tip toast is shown, and a null selection leaves
                // the sheet open with no message.
                if (selectable) {
                    ArrayList<NurseryStockListBean> stockList = adapter.getSelectedStocks();
                    if (stockList != null) {
                        if (!stockList.isEmpty() && addListener != null) {
                            dismiss();
                            addListener.onAdd(stockList);
                        } else {
                            ToastUtils.showToast("您未" + tip + "任何苗圃，请先添加");
                        }
                    }
                } else {
                    // When the sheet is not selectable, add just closes it.
                    dismiss();
                }
            }
        });
        TextView tvSubmit = (TextView) findViewById(NurseryResources.id.tv_submit);
        tvSubmit.setText(title);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a confirm listener, this tap does nothing at all, not even dismiss.
                if (confirmListener != null) {
                    if (selectable) {
                        ArrayList<NurseryStockListBean> stockList = adapter.getSelectedStocks();
                        if (stockList != null) {
                            // An empty selection keeps the sheet open and shows the toast built
                            // from the tip.
                            if (!stockList.isEmpty()) {
                                dismiss();
                                confirmListener.onConfirm(stockList);
                            } else {
                                ToastUtils.showToast("您未" + tip + "任何苗圃，请先添加");
                            }
                        }
                    } else {
                        // In non-selectable mode the sheet closes and reports null instead of a
                        // list.
                        dismiss();
                        confirmListener.onConfirm(null);
                    }
                }
            }
        });
    }

    /**
     * Replaces the adapter rows and then shows the sheet, so each call both reloads and opens it.
     */
    public void setStockList(List<NurseryStockListBean> stockList) {
        adapter.setNewData(stockList);
        show();
    }

    /**
     * Stores the limit and returns this so calls can be chained.
     */
    public StockPickerDialog setChooseLimit(int chooseLimit) {
        this.chooseLimit = chooseLimit;
        return this;
    }

    /**
     * Returns this for chaining; the listener is read when add is tapped.
     */
    public StockPickerDialog setOnAddListener(OnAddListener addListener) {
        this.addListener = addListener;
        return this;
    }

    /**
     * Rows can be deleted in the sheet; the listener hears the count left when the sheet closes.
     */
    public StockPickerDialog setOnSelectListener(final PickerSelectListener selectListener) {
        // The size is read when the dismiss listener runs, not at registration. Example: 3 rows
        // loaded with 1 deleted reports 2.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                selectListener.onSelect(adapter.getData().size());
            }
        });
        return this;
    }

    /**
     * Returns this for chaining; the listener is read when submit is tapped.
     */
    public StockPickerDialog setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    /**
     * In the shown handlers this receives the adapter's selected rows, and only when that list is
     * non-empty.
     */
    public interface OnAddListener {
        void onAdd(List<NurseryStockListBean> stockList);
    }

    /**
     * Receives the non-empty selected rows in selectable mode and null otherwise.
     */
    public interface OnConfirmListener {
        void onConfirm(List<NurseryStockListBean> stockList);
    }
}
