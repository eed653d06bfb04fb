/*
 * Binds a tree of schedule progress nodes into an expandable list with two row kinds: rows of type
 * 4 use the sub-detail layout and show finished and total quantities, while every other type uses
 * the detail layout with a plus or minus toggle. Both kinds share the progress bars, name and date
 * line bound in convert. The view type from getDefItemViewType picks the layout in
 * onCreateDefViewHolder, and convert checks the same value, so the two must agree on type 4.
 * Indentation grows with each item's tree level.
 */
package com.garleza.schedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.schedule.R;
import com.garleza.schedule.ScheduleViewUtils;
import com.garleza.schedule.bean.ScheduleNodeItems;
import com.garleza.schedule.bean.ScheduleProgressBean;
import com.garleza.ui.adapter.MultiTypeAdapter;
import com.garleza.ui.util.DensityUtils;

public class ProgramDetailAdapter extends MultiTypeAdapter<ScheduleNodeItems.ScheduleNodeItem> {

    /**
     * Per-level indent in pixels, computed once per adapter; a level 2 row gets 36dp of extra left
     * padding.
     */
    private final int indentSize = DensityUtils.dp2px(18);

    public ProgramDetailAdapter(boolean isExpandableItem) {
        super(null, isExpandableItem);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScheduleNodeItems.ScheduleNodeItem item) {
        int isUser = getData().get(0).node.isUser;
        // item type 4 is a leaf row showing quantities instead of an expand icon
        boolean isFinish = item.getItemType() == 4;
        ScheduleProgressBean bean = item.node;
        ScheduleViewUtils.bindProgressViews(holder.itemView,
                bean.imagePercent,
                bean.billPercent,
                bean.controlPercent, bean.isOver);

        TextView programNameView = holder.getView(R.id.tv_program_name);
        TextView programTimeView = holder.getView(R.id.tv_program_time);
        programNameView.setText(bean.serialNumber + "、" + bean.projectName);
        // A zero plan time limit shows as "--" in place of a day count, so planTimeLimit 0 never
        // prints as 0 days.
        programTimeView.setText(String.format("时间:%s\r\r  计划工期：%s天",
                ScheduleViewUtils.formatDateRange(bean.planBeginDate, bean.planEndDate),
                bean.planTimeLimit == 0 ? "--" : String.valueOf(bean.planTimeLimit)));

        if (isFinish) {
            bindFinishInfo(holder, item, isUser, bean);
        } else {
            bindExpandIcon(holder, item, isUser);
        }
    }

    private void bindExpandIcon(BaseViewHolder holder, ScheduleNodeItems.ScheduleNodeItem item, int isUser) {
        ImageView expandView = holder.getView(R.id.iv_expand);
        // Left padding moves the icon right by one indent per level, so a level 2 row is shifted
        // 36dp, and a fixed 8dp sits on its right side.
        expandView.setPadding(indentSize * item.getLevel(), 0, DensityUtils.dp2px(8), 0);
        // INVISIBLE rather than GONE keeps the icon's space, so childless rows stay aligned with
        // rows that can expand.
        expandView.setVisibility(item.hasSubItem() ? View.VISIBLE : View.INVISIBLE);
        int res = item.isExpanded() ? R.mipmap.schedule_ic_minus : R.mipmap.schedule_ic_plussign;
        expandView.setImageResource(res);
    }

    private void bindFinishInfo(BaseViewHolder holder, ScheduleNodeItems.ScheduleNodeItem item, int isUser, ScheduleProgressBean bean) {
        String unit = StringUtils.objectToString((Object) bean.quantityUnit);
        holder.setText(R.id.tv_program_finish, String.format("已完成：%s%s",
                NumberUtil.formatPlain(bean.finishQuantity),
                unit));
        holder.setText(R.id.tv_program_quantities, String.format("总工程量：%s%s",
                NumberUtil.formatPlain(bean.sumQuantity),
                unit));
        View contentView = holder.getView(R.id.vg_content);
        if (contentView != null) {
            // Leaf content goes 25dp past its level indent, so a level 2 leaf is padded 18*2+25 =
            // 61dp.
            contentView.setPadding(indentSize * item.getLevel() + DensityUtils.dp2px(25), 0, 0, 0);
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        boolean isFinish = viewType == 4;
        int layoutId = isFinish ?
                R.layout.schedule_item_sub_detail :
                R.layout.schedule_item_detail;
        View view = mLayoutInflater.inflate(layoutId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        // Only non-leaf rows get a toggle listener, and it is attached once per holder when the
        // holder is created.
        if (!isFinish) {
            ImageView expandView = (ImageView) view.findViewById(R.id.iv_expand);
            expandView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, because a recycled holder may be
                    // showing a different row than when the listener was attached.
                    int position = getContentPosition(holder);
                    ScheduleNodeItems.ScheduleNodeItem multiItem = getItem(position);
                    if (multiItem.isExpanded()) {
                        collapse(position, false, false);
                    } else {
                        expand(position, false, false);
                    }
                    // Redraws every row so the toggled item's plus or minus icon is rebound.
                    notifyDataSetChanged();
                }
            });
        }
        return holder;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getItemType();
    }

}
