/*
 * Builds one goods row from a layout: a delete button, a name field and a count field. A caller
 * hands it the shared TableLayout with setContainer and then places it with attachAt. The name and
 * count are read back as text, and a delete click is passed to the listener together with the
 * row's stored index. setContainer must come first, because attachAt, detach and findAddGoodsIndex
 * all use container.
 */
package com.garleza.work.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.garleza.ui.views.TableLinearLayout;
import com.garleza.work.R;

public class GoodsItemView {
    private final TableLayout root;
    private final TextView deleteButton;
    private final TableLinearLayout nameField;
    private final TableLinearLayout countField;
    /**
     * Holds this so the anonymous click listener can pass the row itself to onDelete.
     */
    GoodsItemView self;
    /**
     * Only attachAt sets this, to the position the row was inserted at, so it is what onDelete
     * receives.
     */
    int index;
    TableLayout container;
    OnDeleteListener listener;

    public GoodsItemView(Context context) {
        // Inflated with a null parent so the row stays unattached until attachAt adds it to the
        // container.
        root = (TableLayout)LayoutInflater.from(context)
                .inflate(R.layout.work_item_goods_typename, null);
        deleteButton = (TextView) root.findViewById(R.id.delete_goods);
        nameField = (TableLinearLayout) root.findViewById(R.id.name_goods);
        countField = (TableLinearLayout) root.findViewById(R.id.count_goods);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onDelete(self, index);
                }
            }
        });

        self = this;
    }

    public void setContainer(TableLayout container) {
        this.container = container;
    }

    public void attachAt(int index) {
        // index must lie between 0 and the container's current child count.
        container.addView(root, index);

        this.index = index;
    }

    public String getName() {
        return nameField.getRightText();
    }

    public String getCount() {
        return countField.getRightText();
    }

    public void detach() {
        container.removeView(root);
    }

    /**
     * 查询'添加'按钮所在位置
     * @return 添加按钮下标
     */
    public int findAddGoodsIndex() {
        // Scans the children in order for the add-goods row. With children [row, row, add] it
        // returns 2; when no child has that id it returns 0, the same as a match at the first
        // position.
        int count = container.getChildCount();
        int i = 0;

        while(i < count) {
            View child = container.getChildAt(i);

            if(child.getId() == R.id.ll_addgoods) {
                return i;
            }

            i++;
        }

        return 0;
    }

    public void setOnDeleteListener(OnDeleteListener l) {
        listener = l;
    }

    public interface OnDeleteListener {
        void onDelete(GoodsItemView goodsItem, int index);
    }
}
