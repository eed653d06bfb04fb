/*
 * Binds dictionary items of the big-category list to rows showing the item name with a right
 * arrow. The arrow is removed for items whose value is "-1".
 */
package com.garleza.chattelmanager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelBigCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

/**
 * 类描述：动产大类目录
 *
 */

public class BigCategoryAdapter extends BaseEmptyAdapter<ChattelBigCategoryBean> {
    /**
     * Loaded once in the constructor and shared by every row this adapter binds.
     */
    private Drawable arrowDrawable;

    public BigCategoryAdapter(Context context) {
        super(ChattelResources.layout.chattel_item_big_categroy, true);
        arrowDrawable = context.getResources().getDrawable(ChattelResources.ChattelDrawableIds.ui_ic_gray_right_arrow);
    }

    /**
     * Rows are recycled, so the arrow is set on every bind before the "-1" check. Otherwise a row
     * last used for a "-1" item would keep showing no arrow.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChattelBigCategoryBean item) {
        helper.setText(ChattelResources.id.tv_name, item.dictItemName);
        TextView textView = (TextView) helper.getView(ChattelResources.id.tv_name);
        //值为-1时不显示箭头
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
        // The padding value is in raw pixels, not dp.
        textView.setCompoundDrawablePadding(4);
        // TextUtils.equals is null-safe, so a null value keeps the arrow.
        if (TextUtils.equals("-1",item.dictItemValue)){
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
