/*
 * Binds circulating-inventory items to rows showing the image, name, spec and a count line. The
 * count line's label comes from the type set on the adapter.
 */
package com.garleza.chattelmanager.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.bean.ChattelChangeListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

/**
 * <p>
 * 动状管理 - 动态流转
 */
public class ChangeListAdapter extends BaseEmptyAdapter<ChattelChangeListBean.ChattelInventoryItem> {
    /**
     * Defaults to 0, which gives the "入库" label. Only 2 and 3 change it.
     */
    private int type;

    public ChangeListAdapter() {
        super(ChattelResources.layout.chattel_item_change_list);
    }

    /**
     * Does not refresh rows already bound. Those rows keep the old label until they are bound
     * again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelChangeListBean.ChattelInventoryItem item) {
        GlideUtils.loadImageWithDefault(item.defaultImage,
                (ImageView) helper.getView(ChattelResources.id.iv_image));
        helper.setText(ChattelResources.id.tv_name, item.itemName);
        helper.setText(ChattelResources.id.tv_models, "规格: " + item.itemSpec);
        String typeName = "入库";
        switch (type) {
            case 2:typeName = "领用";break;
            case 3:typeName = "处置";break;
        }
        String count = ChattelUtils.formatNumber(item.num);
        // For example, type 2 with num 3.0 and unit "pcs" shows "领用: 3 pcs". A null unit would
        // appear as the text "null".
        helper.setText(ChattelResources.id.tv_number, typeName + ": " + count + " " + item.unit);
    }
}
