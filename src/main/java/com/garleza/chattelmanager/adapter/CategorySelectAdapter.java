/*
 * Lists chattel categories for picking one. The row matching the current selection shows a check
 * mark, and rows with an empty type id show an extra icon. A tap on any row returns that row's
 * bean through CategoryItemClickListener.
 */
package com.garleza.chattelmanager.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class CategorySelectAdapter extends
        BaseEmptyAdapter<ChattelCategoryListBean> {

    /**
     * May be null, in which case no row shows the check mark.
     */
    private ChattelCategoryListBean selectedBean;
    /**
     * Package-private so that CategoryItemClickListener can set the result on this activity and
     * finish it.
     */
    Activity activity;

    public CategorySelectAdapter(ChattelCategoryListBean selectedBean, Activity activity) {
        super(ChattelResources.layout.chattel_item_category, true);
        this.selectedBean = selectedBean;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper,final ChattelCategoryListBean bean) {
        TextView tv_c_name = (TextView) helper.getView(ChattelResources.id.tv_category_name);
        View img_select = helper.getView(ChattelResources.id.iv_selected);
        // Both the id and the name must match. TextUtils.equals treats two nulls as equal, so a
        // selected row with a null id and the name "X" still matches a listed row with a null id
        // and the name "X".
        if (selectedBean != null && TextUtils
                .equals(selectedBean.getChattelTypeId(), bean.getChattelTypeId()) && TextUtils.equals(selectedBean.getChattelTypeName(),bean.getChattelTypeName())) {
            img_select.setVisibility(View.VISIBLE);
        } else {
            img_select.setVisibility(View.GONE);
        }
        tv_c_name.setText(bean.getChattelTypeName());
        // The icon is chosen when the id is null or "". Passing null clears it again on a recycled
        // row.
        tv_c_name.setCompoundDrawables(null,null,
                //如果id为空 表示是临时大类
                TextUtils.isEmpty(bean.getChattelTypeId()) ? ViewUtils.getDrawableById(ChattelResources.ChattelDrawableIds.chattel_ic_temporary) : null,null);
        // The listener is replaced on each bind, so a recycled row never returns the bean it
        // showed before.
        helper.itemView.setOnClickListener(CategoryItemClickListener.create(this,bean));
    }

}
