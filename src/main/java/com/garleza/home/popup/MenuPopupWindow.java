/*
 * Drop-down list of companies that marks the current one and reports which row was tapped.
 * showItems records the selected id, shows the window under an anchor and loads the list. The
 * inner adapter reads that id on every bind to color the row and add a check icon. Taps reach the
 * listener as a position only, so the caller maps the position back to the list it passed in.
 */
package com.garleza.home.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.bean.CompanyBean;
import com.garleza.ui.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.BasePopupWindow;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.Collection;
import java.util.List;

public class MenuPopupWindow extends BasePopupWindow implements BaseQuickAdapter.OnItemClickListener {
    private final MenuPopupAdapter adapter;
    /**
     * May be null; taps are then ignored.
     */
    private OnPopupItemSelectedListener listener;
    /**
     * Id compared against each row's companyId. It is set by showItems and read by the adapter
     * during binding.
     */
    private String selectedCompanyId;

    public void setListener(OnPopupItemSelectedListener listener) {
        this.listener = listener;
    }

    public MenuPopupWindow(Activity context) {
        // The window fills its parent in both directions, so the area around the list belongs to
        // the content view whose click dismisses it.
        super(View.inflate(context, ResourceIds.layout.ui_ppw_top, null), FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, true);
        setBackgroundDrawable(new ColorDrawable(ResUtil.getColor(R.color.ui_def_transparent)));
        setOutsideTouchable(true);
        View view = getContentView();
        //点击窗口外的区域关闭popup window
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The top view of the shared popup layout is hidden for this list.
        view.findViewById(ResourceIds.id.iv_top).setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ResourceIds.id.rv_ppw);
        recyclerView.setBackgroundColor(Color.WHITE);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new MenuPopupAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    public void showItems(View anchorView, List<CompanyBean> companies, String selectedCompanyId) {
        // Set before the data is replaced so that the bind pass that follows already sees the new
        // selection.
        this.selectedCompanyId = selectedCompanyId;
        showAsDropDown(anchorView);
        // Replaces all current rows with the given list.
        adapter.replaceData((Collection) companies);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row position is passed. The listener must index into the list given to
        // showItems.
        if (listener != null) listener.onItemSelected(this, position);
    }

    private class MenuPopupAdapter extends BaseEmptyAdapter<CompanyBean> {

        public MenuPopupAdapter() {
            // Starts with no data; rows arrive through showItems.
            super(null);
        }

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Rows are plain TextViews built in code: full width, a single line ellipsized at the
            // end, 10dp horizontal and 16dp vertical padding.
            TextView view = new TextView(parent.getContext());
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setSingleLine();
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            int horizontal = DensityUtils.dp2px(10.0F);
            int vertical = DensityUtils.dp2px(16.0F);
            view.setPadding(horizontal, vertical, horizontal, vertical);
            return new BaseViewHolder(view);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyBean item) {
            TextView view = (TextView) helper.itemView;
            // TextUtils.equals accepts nulls. A row with a null companyId counts as selected when
            // selectedCompanyId is also null. For example, "7" and "7" select the row, while "7"
            // and null do not.
            boolean selected = TextUtils.equals(item.companyId, selectedCompanyId);
            view.setText(item.companyName);
            // Color and icon are set on every bind, including the unselected case, so a recycled
            // row never keeps the look of an earlier selection.
            view.setTextColor(ViewUtils.getColorById(selected ? ResourceIds.color.ui_blue : ResourceIds.color.ui_black_3f));
            view.setCompoundDrawables(null, null, selected ? ViewUtils.getDrawableById(ResourceIds.drawable.ui_ic_blue_checked) : null, null);
        }
    }

    public interface OnPopupItemSelectedListener {
        /**
         * Gets the window and the index of the tapped row.
         */
        void onItemSelected(PopupWindow popupWindow, int position);
    }
}
