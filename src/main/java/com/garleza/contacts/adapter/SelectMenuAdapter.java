package com.garleza.contacts.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.contacts.ContactsResources;
import com.garleza.contacts.model.bean.ContactsSimpleBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 创建角色选菜单：title 为菜单 id，content 为名称，level 2 为上级菜单、3 为其下的菜单（remark 为上级 id），
 * code 为 1 的菜单默认选中。选中的 id 跨页签保留。
 */
public class SelectMenuAdapter extends BaseEmptyAdapter<ContactsSimpleBean> {

    private final Set<String> selectedIds = new LinkedHashSet<>();
    private final Set<String> shownIds = new LinkedHashSet<>();

    public SelectMenuAdapter() {
        super(ContactsResources.ContactsLayouts.contacts_item_select);
    }

    @Override
    public void setNewData(List<ContactsSimpleBean> data) {
        if (data != null) {
            for (ContactsSimpleBean bean : data) {
                if (shownIds.add(bean.title) && bean.code == 1) {
                    selectedIds.add(bean.title);
                }
            }
        }
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactsSimpleBean item) {
        helper.setText(ContactsResources.ContactsIds.tv_name, item.content);
        helper.itemView.setPadding(DensityUtils.dp2px(item.level == 3 ? 30 : 15), 0, 0, 0);
        ((ImageView) helper.getView(ContactsResources.ContactsIds.cb)).setImageResource(selectedIds.contains(item.title)
                ? ContactsResources.Drawable2.contacts_ic_cb_chcek : ContactsResources.Drawable2.contacts_ic_cb_normal);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = !selectedIds.contains(item.title);
                for (ContactsSimpleBean bean : getData()) {
                    // 上级菜单带着其下的菜单一起选中或取消
                    if (bean == item || (item.level == 2 && TextUtils.equals(bean.remark, item.title))) {
                        if (select) selectedIds.add(bean.title);
                        else selectedIds.remove(bean.title);
                    }
                }
                // 选中下级菜单时上级菜单也要选中
                if (select && item.level == 3) {
                    selectedIds.add(item.remark);
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * @return 选中的菜单 id
     */
    public Set<String> collectSelectedIds() {
        return new LinkedHashSet<>(selectedIds);
    }
}
