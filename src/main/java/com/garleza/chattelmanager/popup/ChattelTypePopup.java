package com.garleza.chattelmanager.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.EventBusUtil;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.model.bean.ChattelCategoryListBean;
import com.garleza.ui.views.BasePopupWindow;

import java.util.List;

/**
 * Drop-down list of the locally kept categories; the tapped category is posted as an event (the
 * change dialog subscribes to ChattelCategoryListBean) and the popup closes.
 */
public class ChattelTypePopup extends BasePopupWindow {

    public ChattelTypePopup(Activity activity, List<ChattelCategoryListBean> data) {
        super(new RecyclerView(activity), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, false);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        RecyclerView recyclerView = (RecyclerView) getContentView();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseQuickAdapter<ChattelCategoryListBean, BaseViewHolder> adapter =
                new BaseQuickAdapter<ChattelCategoryListBean, BaseViewHolder>(ChattelResources.layout.chattel_item_category, data) {
                    @Override
                    protected void convert(BaseViewHolder helper, ChattelCategoryListBean item) {
                        helper.setText(ChattelResources.id.tv_category_name, item.getChattelTypeName());
                        helper.getView(ChattelResources.id.iv_selected).setVisibility(View.GONE);
                    }
                };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                EventBusUtil.post(quickAdapter.getData().get(position));
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
