/*
 * Shows material items with name, spec, a quantity line, an image and an optional delete icon. The
 * quantity line combines the adapter-wide unit text, the formatted num and the item's own unit.
 * Only the no-argument constructor handles the delete icon: tapping it removes that row and
 * notifies UpdateListener if one is set. setOnGoodsClickListener passes row taps on as the item
 * itself. setShowDelete and setUnit change fields read in convert, so they affect rows bound after
 * the call.
 */
package com.garleza.storesmanager.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.StoresUtils;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * 物料 adapter
 */

public class GoodsAdapter extends BaseEmptyAdapter<StoresGoodsUiBean> {
    private boolean showDelete = false;
    /**
     * Adapter-wide text passed first into the quantity format, separate from each item's own unit.
     */
    private String unit = "";

    private UpdateListener updateListener;

    /**
     * This constructor registers no child-click listener, so taps on the delete icon remove
     * nothing.
     */
    public GoodsAdapter(boolean useEmpty) {
        super(StoresLayouts.stores_item_goods, useEmpty);
    }

    public GoodsAdapter() {
        super(StoresLayouts.stores_item_goods);
        setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == StoresViewIds.iv_del) {
                    // The row is removed from the list the adapter shares, then every row is
                    // rebound. The listener runs last so it sees the shortened list.
                    getData().remove(position);
                    notifyDataSetChanged();
                    if (updateListener != null)
                        updateListener.upGoodsList();
                }
            }
        });
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final StoresGoodsUiBean item) {
        helper.setText(StoresViewIds.tv_name, item.itemName);
        // TextUtils.isEmpty covers both null and empty. A null spec is replaced on the bound bean
        // itself, so the change persists on the item.
        if (TextUtils.isEmpty(item.itemSpec)) {
            item.itemSpec = "";
        }
        helper.setText(StoresViewIds.tv_specification, String.format("", item.itemSpec));
        helper.setText(StoresViewIds.tv_inventory, String.format("", unit, StoresUtils.formatNumber(item.num), item.unit));
        GlideUtils.loadImageWithDefault(StoresUtils.toAbsoluteUrl(item.defaultImg), (ImageView) helper.getView(StoresViewIds.iv_icon));
        // The icon is registered for child clicks even when hidden; visibility alone decides
        // whether the user can reach it.
        helper.setVisible(StoresViewIds.iv_del, showDelete);
        helper.addOnClickListener(StoresViewIds.iv_del);
    }

    /**
     * Wraps the library listener so callers receive the tapped item instead of a position.
     */
    public void setOnGoodsClickListener(final ItemClickListener listener) {
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onGoodsClick(getItem(position));
            }
        });
    }

    public interface ItemClickListener {
        void onGoodsClick(StoresGoodsUiBean item);
    }

    public interface UpdateListener {
        void upGoodsList();
    }
}
