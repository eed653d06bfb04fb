package com.garleza.contacts.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.contacts.ContactsResources;
import com.unnamed.b.atv.model.TreeNode;

/**
 * 组织架构树的一行：行布局 contacts_item_tree_node 的根是 RelativeLayout，
 * 第一个子 View 是勾选框（选择模式下显示），缩进由调用方按层级设置。
 */
public abstract class OrgNodeHolder<E> extends TreeNode.BaseNodeViewHolder<E> {

    /**
     * 是否是选择模式
     */
    protected final boolean isChoose;
    protected ImageView cbView;
    protected TextView nameView;

    public OrgNodeHolder(Context context, boolean isChoose) {
        super(context);
        this.isChoose = isChoose;
    }

    @Override
    public View createNodeView(TreeNode node, E value) {
        View view = LayoutInflater.from(context).inflate(ContactsResources.ContactsLayouts.contacts_item_tree_node, null, false);
        cbView = (ImageView) view.findViewById(ContactsResources.ContactsIds.cb);
        nameView = (TextView) view.findViewById(ContactsResources.ContactsIds.tv_name);
        nameView.setText(getName(value));
        cbView.setVisibility(isChoose ? View.VISIBLE : View.GONE);
        showSelected(node.isSelected());
        return view;
    }

    protected abstract CharSequence getName(E value);

    protected void showSelected(boolean selected) {
        cbView.setImageResource(selected ? ContactsResources.Drawable2.contacts_ic_cb_chcek : ContactsResources.Drawable2.contacts_ic_cb_normal);
    }

    @Override
    public void toggleSelectionMode(boolean editModeEnabled) {
        cbView.setVisibility(editModeEnabled ? View.VISIBLE : View.GONE);
        showSelected(mNode.isSelected());
    }
}
