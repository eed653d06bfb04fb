/*
 * List adapter for picking items in single or multi mode, fixed at construction. A row click
 * either toggles that item's selected flag (multi) or records it as selectedItem (single), redraws
 * every row, then notifies the listener. Loading data through either paged setter runs
 * refreshSelection, so a preselected item becomes the single-mode choice. getSelectedItems reads
 * the result back.
 */
package com.garleza.projectcost.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.projectcost.R;
import com.garleza.projectcost.bean.SelectItem;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCostAdapter extends BaseEmptyAdapter<SelectItem> {

    private boolean showUser = false;
    private boolean multiSelect = false;

    /**
     * Current choice in single mode. Multi mode also overwrites it on each click, but reads
     * selection only from each item's flag.
     */
    public SelectItem selectedItem;

    private OnSelectListener listener;

    public SelectCostAdapter() {
        super(R.layout.pc_item_select);
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectedItem = getItem(position);
                if (multiSelect) {
                    selectedItem.selected = !selectedItem.selected;
                }
                // A full redraw is needed in single mode so the previously checked row is cleared
                // when a different code is chosen.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectionChanged();
                }
            }
        });
    }

    public SelectCostAdapter(boolean showUser, boolean multiSelect) {
        this();
        this.showUser = showUser;
        this.multiSelect = multiSelect;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPagedData(List data, boolean clear) {
        super.setPagedData(data, clear);

        refreshSelection();
    }

    @Override
    public void setDefaultPagedData(List data) {
        super.setDefaultPagedData(data);

        refreshSelection();
    }

    /**
     * Only acts in single mode while nothing is chosen yet: the first item whose flag is set
     * becomes selectedItem. An existing choice is kept even if a later page brings another flagged
     * item.
     */
    public void refreshSelection() {
        List<SelectItem> items = getData();
        for (SelectItem item : items) {
            if (!multiSelect && item.selected && selectedItem == null) {
                selectedItem = item;
                break;
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectItem item) {
        helper.setVisible(R.id.ll_content, showUser);
        if (showUser) {
            helper.setText(R.id.tv_user_name, item.userName);
            helper.setText(R.id.tv_phone, item.phone);
        }

        View checkedView = helper.getView(R.id.iv_icon);

        if (multiSelect) {
            checkedView.setSelected(item.selected);
        } else if (selectedItem != null) {
            // Single mode matches by code, not identity, so every row sharing the chosen code is
            // checked; two null codes count as equal.
            checkedView.setSelected(TextUtils.equals(selectedItem.code, item.code));
        }

        // Types 4, 5 and 10 hide the check icon; all other types show it.
        if (item.type == 4 || item.type == 5 || item.type == 10) {
            checkedView.setVisibility(View.GONE);
        } else {
            checkedView.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_name, item.name);
    }

    public List<SelectItem> getSelectedItems() {
        List<SelectItem> selectItems = new ArrayList<>();
        if (multiSelect) {
            List<SelectItem> items = getData();
            for (SelectItem item : items) {
                if (item.selected) {
                    selectItems.add(item);
                }
            }
        } else {
            // Single mode returns a one-element list holding selectedItem, which stays null until
            // a click or refreshSelection sets it.
            selectItems.add(selectedItem);
        }
        return selectItems;
    }

    public interface OnSelectListener {
        public void onSelectionChanged();
    }
}
