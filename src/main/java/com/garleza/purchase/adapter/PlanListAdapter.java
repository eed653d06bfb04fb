/*
 * Lists purchase plans with a project title, approval state, items and a coloured plan state,
 * choosing the icon and the approval-state visibility from the viewType given at construction,
 * where 1 differs from every other value. Each created holder gets a pre-draw listener on its
 * title. When the title's last line is ellipsized, the listener rewrites the text so the fixed
 * suffix stays at the end, after the ellipsis.
 */
package com.garleza.purchase.adapter;

import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.PurStateColorHelper;
import com.garleza.purchase.bean.PurPlanListItemBean;
import com.garleza.resource.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.lang.ref.WeakReference;

public class PlanListAdapter extends BaseEmptyAdapter<PurPlanListItemBean>
{
    private int viewType;

    public PlanListAdapter(int viewType)
    {
        super(R.layout.pur_item_list);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, PurPlanListItemBean item)
    {
        ((TextView) helper.getView(R.id.tv_name)).setText(item.projectName + "采购计划");
        ((TextView) helper.getView(R.id.tv_approval_state)).setText(item.stateName);
        helper.setText(R.id.tv_purchase, "采购物品:" + item.itemName);
        helper.setText(R.id.tv_plan_code_state, item.planStateName);
        // The colour resource comes from PurStateColorHelper for the plan's state code.
        helper.setTextColor(R.id.tv_plan_code_state, ViewUtils.getColorById(PurStateColorHelper.statusColor(item.planState)));
        helper.setImageResource(R.id.iv_icon, viewType == 1 ? R.drawable.pur_ic_pur : R.drawable.pur_ic_furnish);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int i)
    {
        // Approval-state visibility is set once per holder, since viewType is only assigned in the
        // constructor.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(viewGroup, i);
        ((TextView) baseViewHolder.getView(R.id.tv_approval_state)).setVisibility(viewType == 1 ? View.VISIBLE : View.GONE);
        TextView nameView = baseViewHolder.getView(R.id.tv_name);
        ViewTreeObserver viewTreeObserver = nameView.getViewTreeObserver();
        EllipsisPreDrawListener listener = new EllipsisPreDrawListener(nameView);
        viewTreeObserver.addOnPreDrawListener(listener);
        return baseViewHolder;
    }

    private static class EllipsisPreDrawListener implements ViewTreeObserver.OnPreDrawListener
    {
        /**
         * Held weakly so the listener, which nothing here removes from the tree observer, does not
         * keep the title view alive by itself.
         */
        private final WeakReference<TextView> textRef;

        public EllipsisPreDrawListener(TextView view)
        {
            textRef = new WeakReference<>(view);
        }

        @Override
        public boolean onPreDraw()
        {
            final TextView textView = textRef.get();
            if (textView != null)
            {
                Layout layout = textView.getLayout();
                if (layout != null)
                {
                    int lineCount = layout.getLineCount();
                    String originStr = layout.getText().toString();
                    String ellipsizeStr = "采购计划";
                    // A non-zero ellipsis start means the last line was cut; at 20, for example,
                    // the first 15 characters are kept, since the ellipsis plus the four-character
                    // suffix take 5, giving a 20-character title.
                    if (layout.getEllipsisStart(lineCount - 1) != 0)
                    {
                        textView.setText(originStr.substring(0, layout.getEllipsisStart(lineCount - 1) - ("…" + ellipsizeStr).length())
                                + "…" + ellipsizeStr);
                    }

                }
                // Returning true lets the current draw go ahead in every case.
                return true;
            }
            return true;
        }
    }

}
