/*
 * Shows a schedule program tree where nodes of projectType 4 are selectable leaves and other nodes
 * with children expand or collapse on click. A single selection is kept in selectedId and reported
 * to the owning ScheduleProgramListFragment: before any click the preselected leaf is pushed to
 * the fragment while binding, and after that only clicks change it. Each click ends with a full
 * refresh so check marks and toggle icons are rebound in convert.
 */
package com.garleza.schedule.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.bean.ScheduleTreeNodeBean;
import com.garleza.schedule.bean.ScheduleTreeNodeItem;
import com.garleza.schedule.fragment.ScheduleProgramListFragment;
import com.garleza.ui.adapter.MultiTypeAdapter;
import com.garleza.ui.util.DensityUtils;

import java.util.List;

public class ProgramListAdapter extends MultiTypeAdapter<ScheduleTreeNodeItem> {

    /**
     * Indent per tree level, 15dp, added on top of the default row padding.
     */
    private final int indentSize = DensityUtils.dp2px(15);

    private ScheduleProgramListFragment listFragment;
    /**
     * Schedule id of the one selected leaf; a click that clears the selection sets it to an empty
     * string.
     */
    private String selectedId;
    // 0 until the user has clicked an item
    private int userClicked = 0;

    public ProgramListAdapter(ScheduleProgramListFragment listFragment, String selectedId) {
        super(null, true);
        this.listFragment = listFragment;
        this.selectedId = selectedId;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleTreeNodeItem item) {
        ScheduleTreeNodeBean bean = item.node;
        TextView projectNameView = holder.getView(R.id.tv_project_name);
        ImageView flagView = holder.getView(R.id.iv_flag);
        flagView.setVisibility(View.VISIBLE);

        projectNameView.setText(bean.projectName);

        Drawable iconExpanded = null;
        Drawable iconSelected = null;
        int type = bean.projectType;
        List<ScheduleTreeNodeBean> subBean = bean.children;
        if (type == 4) {
            boolean selected = TextUtils.equals(bean.scheduleId, selectedId);
            iconSelected = ViewUtils.getDrawableById(selected ?
                    R.drawable.ui_ic_blue_checked :
                    R.drawable.ui_ic_unchecked);
            // Before any click, binding the preselected row reports it to the fragment, and this
            // can happen again on each rebind of that row until the first click sets userClicked.
            if (userClicked == 0 && selected) {
                listFragment.setSelectedItem(bean);
            }
        } else if (ViewUtils.isNotEmpty(subBean)) {
            iconExpanded = ViewUtils.getDrawableById(
                    item.isExpanded() ? R.mipmap.schedule_ic_minus : R.mipmap.schedule_ic_plussign);
        }
        // Passing null explicitly clears any icon left from a recycled row; the compound drawable
        // on the name is handled the same way.
        flagView.setImageDrawable(iconExpanded);
        projectNameView.setCompoundDrawables(null, null, iconSelected, null);

        int padding = ViewUtils.getDimensionPixelSize(R.dimen.def_padding);
        // A level 2 row, for example, gets 30dp added to def_padding.
        holder.itemView.setPadding(padding + indentSize * item.getLevel(), 0, 0, 0);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_item_program_list, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks that the user has acted, which stops convert from re-reporting the initial
                // selection.
                userClicked = 1;
                int position = getContentPosition(holder);
                ScheduleTreeNodeItem item = getItem(position);
                if (item.node.projectType == 4) {
                    // Clicking the selected leaf again deselects it and tells the fragment there
                    // is no selection; clicking any other leaf replaces the selection.
                    if (TextUtils.equals(item.node.scheduleId, selectedId)) {
                        selectedId = "";
                        listFragment.setSelectedItem((ScheduleTreeNodeBean) null);
                    } else {
                        selectedId = item.node.scheduleId;
                        listFragment.setSelectedItem(item.node);
                    }
                } else if (item.isExpanded()) {
                    collapse(position, false, false);
                } else {
                    expand(position, false, false);
                }
                notifyDataSetChanged();
            }
        });
        return holder;
    }
}
