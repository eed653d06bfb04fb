/*
 * Lists small categories by name. In selection modes 0 and 2 it puts a check icon right of the row
 * whose categoryId matches the preselected id. The icon is loaded once from the given context and
 * shared by every row.
 */
package com.garleza.chattelmanager.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.chattelmanager.ChattelResources.ChattelDrawableIds;
import com.garleza.chattelmanager.ChattelResources.id;
import com.garleza.chattelmanager.ChattelResources.layout;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class SmallCategoryAdapter extends BaseEmptyAdapter<ChattelSmallCategoryBean> {
    private Drawable checkedIcon;
    private String selectedId;
    private int selectMode = 0;

    public SmallCategoryAdapter(int selectMode, String selectedId, Context context) {
        super(layout.chattel_item_small_category, true);
        this.selectMode = selectMode;
        this.selectedId = selectedId;
        this.checkedIcon = context.getResources().getDrawable(ChattelDrawableIds.chattel_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChattelSmallCategoryBean item) {
        TextView textView = helper.getView(id.name);
        helper.setText(id.name, item.cateGoryName);
        // Clearing the drawables first stops a reused row from keeping the check icon of the item
        // it showed before.
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        textView.setCompoundDrawablePadding(4);
        if (selectMode == 0 || selectMode == 2) {
            // TextUtils.equals treats two nulls as equal, so with a null selectedId any item with
            // a null categoryId is also checked.
            if (TextUtils.equals(item.categoryId, selectedId)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, checkedIcon, null);
            }
        }
    }

}
