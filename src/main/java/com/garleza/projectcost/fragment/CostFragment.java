/*
 * Shows the yearly cost list of all projects. A presenter loads the summary for the year held in
 * date, page by page. The first showProjects call builds a header block once: a tappable year
 * label, a grand total and four category rows. Every later result only rewrites their text.
 * Tapping a project opens PcProjectDetailFragment for that project and year, and picking a year in
 * the picker replaces date and starts the load again.
 */
package com.garleza.projectcost.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectcost.R;
import com.garleza.projectcost.adapter.ProjectCostAdapter;
import com.garleza.projectcost.bean.CostPercent;
import com.garleza.projectcost.bean.ProjectCostSummary;
import com.garleza.projectcost.contract.ProjectListContract;
import com.garleza.projectcost.presenter.YearSummaryPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.DrawableBuilder;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.Date;

/**
 * 项目成本统计列表界面
 */


public class CostFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener,
        ProjectListContract.ProjectListView {

    /**
     * Year string formatted with pattern yyyy; it is sent to the presenter, shown on the header
     * label and passed on to the detail screen.
     */
    private String date;

    private ProjectCostAdapter projectAdapter;

    /**
     * totalView also serves as a marker: it stays null until the first showProjects call has built
     * the header, so the header is inflated only once.
     */
    private TextView totalView, dateView;

    /**
     * Created on the first tap of the year label and reused for later taps.
     */
    private TimePickerView yearPicker;

    /**
     * Four rows inflated from the same layout, one per cost category, filled by bindCostItem on
     * every result.
     */
    private View laborView, machineView, materialView, expenseView;

    @Override
    protected MvpPresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    protected void initAdapter() {
        final TitleView titleView = (TitleView) findViewByIdTyped(R.id.titleView);
        titleView.setMiddleText("项目成本");
        // The year must be set before initLoadData, because loadData passes date to the presenter.
        date = DateUtil.getCurrentDate("yyyy");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        projectAdapter = new ProjectCostAdapter();
        // Lets the header views added in showProjects stay visible together with the empty view
        // when a year has no projects.
        projectAdapter.setHeaderAndEmpty(true);
        projectAdapter.setOnItemClickListener(this);
        return projectAdapter;
    }

    /**
     * Each requested page uses whatever year date holds at that moment.
     */
    @Override
    protected void loadData(int page) {
        ((YearSummaryPresenter) presenter).loadYearData(date, page);
    }

    protected YearSummaryPresenter createListPresenter() {
        return new YearSummaryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item leaves the screen unchanged.
        final ProjectCostSummary.ProjectCostItem item = (ProjectCostSummary.
                ProjectCostItem) adapter.getItem(position);
        if (item != null) {
            final PcProjectDetailFragment fragment = new PcProjectDetailFragment();
            final Bundle bundle = new Bundle();
            // The detail screen reads these three keys: projectId and date go to its presenter,
            // and projectName becomes its title.
            bundle.putString("projectId", item.projectId);
            bundle.putString("date", date);
            bundle.putString("projectName", item.projectName);
            fragment.setArguments(bundle);
            startFragment(fragment);
        }
    }

    @Override
    public void showProjects(ProjectCostSummary projectSummary) {
        // The header block is built only on the first result.
        if (totalView == null) {
            final LayoutInflater inflater = LayoutInflater.from(activity);
            // Added as the adapter's first header view, which creates the header LinearLayout that
            // the remaining rows are appended to below.
            View dateHeader = inflater.inflate(R.layout.pc_item_header_date, null);
            dateView = (TextView) dateHeader.findViewById(R.id.tv_date);
            dateView.setText(date);
            dateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYearPicker();
                }
            });
            dateView.setCompoundDrawables(ViewUtils.getDrawableById(R.drawable.pc_ic_blue_date), null,
                    ViewUtils.getDrawableById(R.drawable.pc_ic_blue_down_arrow), null);
            projectAdapter.addHeaderView(dateHeader);
            final LinearLayout layout = projectAdapter.getHeaderLayout();
            // An 8dp bottom padding separates the header block from the first project row.
            layout.setPadding(0, 0, 0, DensityUtils.dp2px(8.0F));
            // Inflated with the header layout as parent but not attached, so it gets LinearLayout
            // params and is then added explicitly.
            final View totalHeader = inflater.inflate(R.layout.pc_item_header_total, layout, false);
            ((TextView) totalHeader.findViewById(R.id.tv_stat_title)).setText("全部项目总支出成本");
            totalView = (TextView) totalHeader.findViewById(R.id.tv_total_cost);
            layout.addView(totalHeader);
            laborView = inflater.inflate(R.layout.pc_item_header_cost, layout, false);
            layout.addView(laborView);
            machineView = inflater.inflate(R.layout.pc_item_header_cost, layout, false);
            layout.addView(machineView);
            materialView = inflater.inflate(R.layout.pc_item_header_cost, layout, false);
            layout.addView(materialView);
            expenseView = inflater.inflate(R.layout.pc_item_header_cost, layout, false);
            layout.addView(expenseView);
        }
        // Runs on every result, including after a year change, so the header always shows the
        // latest summary.
        totalView.setText(NumberUtil.formatCurrencyValue(projectSummary.sumCost));
        bindCostItem(projectSummary.person, laborView, "人工", "#12b1f5");
        bindCostItem(projectSummary.machine, machineView, "机械", "#fdb10f");
        bindCostItem(projectSummary.material, materialView, "材料", "#7cbb8f");
        bindCostItem(projectSummary.fee, expenseView, "费用", "#fa7171");
    }

    /**
     * Fills one category row. The title is followed by "  占比<percent>%" in gray at 13dp, the
     * amount is formatted as currency, and a 10dp rounded square in colorHex is the left icon. For
     * example, a percent of 35 gives the text "人工  占比35%".
     */
    private void bindCostItem(CostPercent costPercent, View view, String title, String colorHex) {
        final TextView typeView = (TextView) view.findViewById(R.id.tv_cost_type);
        final TextView costView = (TextView) view.findViewById(R.id.tv_cost);
        typeView.setText(new StyledTextBuilder(title).appendWithSpans("  占比" + costPercent.percent + "%",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(13.0F))));
        costView.setText(NumberUtil.formatCurrencyValue(costPercent.costAmount));
        final Drawable drawable = new DrawableBuilder().setColor(colorHex).setCornerRadius(DensityUtils.dp2px(5.0F)).build();
        // The bounds must be set here, because setCompoundDrawables draws each drawable with its
        // current bounds instead of its intrinsic size.
        drawable.setBounds(0, 0, DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
        typeView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Opens a year-only picker; the selection rewrites date and triggers a reload.
     */
    private void showYearPicker() {
        if (yearPicker == null) {
            yearPicker = new TimePickerView(activity, TimePickerView.Type.YEAR);
            yearPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The picked date is reduced to its year, shown on the label, and the list is
                    // reloaded through initLoadData with the new year.
                    CostFragment.this.date = DateUtil.formatDate(date, "yyyy");
                    dateView.setText(CostFragment.this.date);
                    initLoadData();
                }
            });
        }
        yearPicker.show();
    }
}
