/*
 * Shows a list that mixes group header rows and goods rows, with optional check marks, per-row
 * quantity editing capped at stock, and delete buttons. Flags set through the setters are read in
 * onCreateViewHolder, where listeners are attached, and again in convert. onBindViewHolder tags
 * each interactive view with its index in getData() before binding, and every listener finds its
 * item through that tag. Quantities live in ChattelGoodsUiBean.number, which the text watcher and
 * the plus and minus buttons update through normalizeNumber. The focus listener records which
 * field has focus, so a row leaving the window can hide the keyboard.
 */
package com.garleza.chattelmanager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.bean.ChattelGoodsGroup;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.ui.adapter.MultiTypeAdapter;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.text.DecimalInputFilter2;

/**
 * Items carry three flags. checked marks one-time setup as done, expanded makes the check mark
 * visible and clickable, and selected is the check state.
 */
public class StockpileGoodsAdapter extends MultiTypeAdapter<ChattelSelectableItem> {

    // view types registered in the constructor
    private static final int TYPE_GOODS_STOCKPILE_GROUP = 0;
    private static final int TYPE_GOODS = 1;

    /**
     * When true, convert expands items on their first bind and onCreateViewHolder attaches
     * selection click listeners.
     */
    private boolean editable = false;
    private String labelPrefix;
    /**
     * Filled lazily by getInputMethodManager and reused afterwards.
     */
    InputMethodManager inputMethodManager;
    /**
     * Data index of the number field that holds focus, or -1 when none does.
     */
    private int focusedPosition = -1;
    /**
     * With editing on, only group rows are expanded automatically and only group check marks get
     * click listeners.
     */
    private boolean groupMode = false;
    /**
     * Turns on the quantity controls in goods rows and prefills the quantity from stock.
     */
    private boolean showNumberControl = false;
    private boolean showDelete = false;
    /**
     * Label printed before the inventory figure in each goods row.
     */
    private String stockLabel = "库存";

    /**
     * Starts with no data and registers one layout for each of the two view types.
     */
    public StockpileGoodsAdapter() {
        super(null);
        addItemType(TYPE_GOODS_STOCKPILE_GROUP, ChattelResources.layout.chattel_item_goods_stockpile_name);
        addItemType(TYPE_GOODS, ChattelResources.layout.chattel_item_goods);
    }

    /**
     * Read both when holders are created and on each bind, so set this before the list first
     * shows. Existing holders keep the listeners chosen when they were created.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Read only in convert and when group holders are created.
     */
    public void setGroupMode(boolean groupMode) {
        this.groupMode = groupMode;
    }

    /**
     * Like editable, this must be set before holders are created, because the number controls are
     * wired up there.
     */
    public void setShowNumberControl(boolean showNumberControl) {
        this.showNumberControl = showNumberControl;
    }

    public void setLabelPrefix(String labelPrefix) {
        this.labelPrefix = labelPrefix;
    }

    public void setStockLabel(String stockLabel) {
        this.stockLabel = stockLabel;
    }

    /**
     * Does nothing unless editing is on, and ignores items that are collapsed. A goods item only
     * flips its own selected flag. A group flips its flag, clears selection on every other item
     * and collapses all other goods rows, while group rows stay expanded. It then gives each bean
     * in its goodsList the group's new state: expanded and selected, or neither. It always ends
     * with a full refresh.
     */
    private void toggleSelection(int position) {
        if (!editable) return;
        ChattelSelectableItem item = getData().get(position);
        if (item.expanded) {
            item.selected = !item.selected;
            if (item.getItemType() == TYPE_GOODS_STOCKPILE_GROUP) {
                for (ChattelSelectableItem tmp : getData()) {
                    if (item != tmp) {
                        if (tmp.getItemType() == TYPE_GOODS) {
                            tmp.expanded = false;
                        }
                        tmp.selected = false;
                    }
                }
                for (ChattelGoodsUiBean goodsUiBean : ((ChattelGoodsGroup) item).goodsList) {
                    if (item.selected) {
                        goodsUiBean.expanded = true;
                        goodsUiBean.selected = true;
                    } else {
                        goodsUiBean.expanded = false;
                        goodsUiBean.selected = false;
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * On the first bind with editing on, sets the checked flag and expands the item, only if it is
     * a group when groupMode is on. Later binds skip this, so user toggles aren't undone.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChattelSelectableItem goods) {
        if (editable && !goods.checked) {
            goods.checked = true;
            if (groupMode) {
                if (goods.getItemType() == TYPE_GOODS_STOCKPILE_GROUP) {
                    goods.expanded = true;
                }
            } else {
                goods.expanded = true;
            }
        }
        if (goods.getItemType() == TYPE_GOODS_STOCKPILE_GROUP) {
            ChattelGoodsGroup uiBean = (ChattelGoodsGroup) goods;
            // The header reads labelPrefix, a colon, then the group name. Its check mark shows
            // only while the group is expanded.
            helper
                    .setText(id.tv_name, labelPrefix + ":" + uiBean.groupName)
                    .setVisible(id.iv_img, goods.expanded);
            if (goods.expanded) {
                helper.getView(id.iv_img).setSelected(goods.selected);
            }
        } else {
            ChattelGoodsUiBean uiBean = (ChattelGoodsUiBean) goods;
            helper.setVisible(id.iv_selected, goods.expanded);
            if (goods.expanded) {
                helper.getView(id.iv_selected).setSelected(goods.selected);
            } else {
                // When collapsed, the check mark is set to GONE so it takes no space.
                helper.getView(id.iv_selected).setVisibility(View.GONE);
            }
            if (showNumberControl) {
                // Editable binds already set checked above, so this prefill from inventoryNum runs
                // only when editing is off. Setting the field text also fires the watcher, which
                // clamps the value into number.
                if (!goods.checked) {
                    uiBean.number = uiBean.inventoryNum;
                    goods.checked = true;
                }
                helper.setText(id.et_number, ChattelUtils.formatNumber(uiBean.number));
            }
            helper
                    .setText(id.tv_name, uiBean.itemName);

            // An empty spec is replaced in the bean itself, so later binds and other readers of
            // the bean see the placeholder.
            if (TextUtils.isEmpty(uiBean.itemSpec)) {
                uiBean.itemSpec = "无";
            }
            helper
                    .setText(id.tv_specification, String.format("规格：%s", uiBean.itemSpec));
            // The line is stockLabel, a full-width colon, the formatted inventory and the unit,
            // with no spaces between them.
            helper
                    .setText(id.tv_inventory, String.format("%s：%s%s", stockLabel, ChattelUtils.formatNumber(uiBean.inventoryNum), uiBean.unit));

            GlideUtils.loadImageWithDefault(uiBean.defaultImg, helper.getView(id.iv_icon));
        }
    }

    /**
     * Goes through releaseNumberInput, which also calls the base detach.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        releaseNumberInput(holder);
    }

    /**
     * Listeners are attached once per holder and stay with it when it is reused. They find their
     * item through view tags rather than captured positions.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        if (viewType == TYPE_GOODS) {
            if (editable) {
                helper.getView(id.iv_selected).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection((Integer) v.getTag());
                    }
                });
            }
            if (showNumberControl) {
                helper.setVisible(id.ll_number_control, true);

                final EditText numberEdit = helper.getView(id.et_number);
                // Keeps focusedPosition in step with the field that holds focus, so
                // releaseNumberInput can tell whether a detaching row owns the keyboard.
                numberEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            focusedPosition = (int) v.getTag();
                        } else {
                            focusedPosition = -1;
                        }
                    }
                });
                // The filter's maximum is set as high as a double allows. The real upper bound is
                // the stock, which normalizeNumber applies.
                DecimalInputFilter2 inputFilter = new DecimalInputFilter2();
                inputFilter.setMaxValue(Double.MAX_VALUE);
                numberEdit.setFilters(new InputFilter[]{inputFilter});
                numberEdit.setHint("0");
                numberEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                numberEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String numberText = numberEdit.getText().toString();
                        ChattelGoodsUiBean uiBean = (ChattelGoodsUiBean) getData().get((int) numberEdit.getTag());
                        if (TextUtils.isEmpty(numberText)) {
                            uiBean.number = 0;
                            return;
                        }
                        double num = Double.parseDouble(numberText);
                        uiBean.number = normalizeNumber(numberEdit, num, uiBean.inventoryNum);
                    }
                });
                // Steps the stored number, not the text, by one and clamps it. With stock 2.5 and
                // number 2, plus gives 3 and then 2.5. With number 0.5, minus gives -0.5 and then
                // 0, which clears the field so the hint shows.
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ChattelGoodsUiBean uiBean = (ChattelGoodsUiBean) getData().get((int) v.getTag());
                        double num = uiBean.number;
                        if (v.getId() == id.iv_add) {
                            num += 1;
                        } else {
                            num -= 1;
                        }
                        uiBean.number = normalizeNumber(numberEdit, num, uiBean.inventoryNum);
                    }
                };
                helper.getView(id.iv_add).setOnClickListener(clickListener);
                helper.getView(id.iv_sub).setOnClickListener(clickListener);

            }
            if (showDelete) {
                helper.setVisible(id.iv_del, true);
                helper.getView(id.iv_del).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the tagged index, then refreshes everything so each row's
                        // tags are reassigned to the new indices.
                        getData().remove((int) v.getTag());
                        notifyDataSetChanged();
                    }
                });
            }
        } else if (viewType == TYPE_GOODS_STOCKPILE_GROUP) {
            // Group check marks are clickable only when editing is on and groupMode is on.
            if (editable && groupMode) {
                helper.getView(id.iv_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleSelection((Integer) v.getTag());
                    }
                });
            }
        }
        return helper;
    }

    /**
     * Looks up the input method service from mContext on the first call and caches it.
     */
    private InputMethodManager getInputMethodManager() {
        if (this.inputMethodManager != null) {
            return this.inputMethodManager;
        }
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.inputMethodManager = imm;
        return imm;
    }

    /**
     * Clamps num to 0..stockNum and syncs the text only when it differs, which avoids an endless
     * watcher loop. A zero reached by clamping or by the buttons is shown as an empty field with
     * the hint "0"; a typed 0 stays, so that a fraction such as 0.5 can follow. For example, with
     * stock 5, typing 8 rewrites the field to 5.
     */
    private double normalizeNumber(TextView textView, double num, double stockNum) {
        if (num < 0) {
            num = 0;
        }
        if (num > stockNum) {
            num = stockNum;
        }
        double currentNum;
        if (TextUtils.isEmpty(textView.getText().toString())) {
            currentNum = 0;
        } else {
            currentNum = Double.parseDouble(textView.getText().toString());
        }
        if (currentNum != num) {
            if (num == 0) {
                textView.setText("");
            } else {
                textView.setText(ChattelUtils.formatNumber(num));
            }
        }
        return num;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int layoutPosition) {
        // Subtracts the header count from the layout position so tags match indices into getData().
        int position = layoutPosition - getHeaderLayoutCount();
        // Tags must be set before super binds, because convert sets the number text, which fires
        // the watcher, and the watcher looks up its item by tag. The goods layout therefore needs
        // all five tagged views, even the hidden ones.
        switch (viewHolder.getItemViewType()) {
            case TYPE_GOODS:
                viewHolder.getView(id.et_number).setTag(position);
                viewHolder.getView(id.iv_sub).setTag(position);
                viewHolder.getView(id.iv_add).setTag(position);
                viewHolder.getView(id.iv_del).setTag(position);
                viewHolder.getView(id.iv_selected).setTag(position);
                break;
            case TYPE_GOODS_STOCKPILE_GROUP:
                viewHolder.getView(id.iv_img).setTag(position);
                break;
        }
        super.onBindViewHolder(viewHolder, layoutPosition);
    }

    /**
     * Replaces any plain item-click listener with one that passes the clicked item to the given
     * listener.
     */
    public void setOnGoodsClickListener(final OnGoodsClickListener listener) {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onGoodsClick(getItem(position));
            }
        });
    }

    public interface OnGoodsClickListener {
        void onGoodsClick(ChattelSelectableItem item);
    }

    /**
     * Hides the keyboard only if the detaching row's number field is the one that holds focus,
     * compared by tag. It always finishes with the base detach, so external callers get that too.
     */
    public void releaseNumberInput(BaseViewHolder helper) {
        if (showNumberControl && helper.getItemViewType() == TYPE_GOODS) {
            EditText editText = helper.getView(id.et_number);
            if (focusedPosition == (int) editText.getTag()) {
                getInputMethodManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
        super.onViewDetachedFromWindow(helper);
    }
}
