/*
 * Shows the cost summary of one project for the year it received. initViews reads projectName,
 * projectId and date from the arguments, appends four category rows under ll_content, and asks
 * ProjectSummaryPresenter for the data. The presenter returns it through showProjectCost. Each
 * row, once bound, opens PcCostDetailListFragment for this project and year, with the row's title
 * and a type from 1 to 4.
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

import butterknife.BindView;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectcost.R;
import com.garleza.projectcost.bean.CostPercent;
import com.garleza.projectcost.bean.ProjectCostSummary;
import com.garleza.projectcost.contract.ProjectCostContract;
import com.garleza.projectcost.presenter.ProjectSummaryPresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.DrawableBuilder;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 项目成本统计详情界面
 */


public class PcProjectDetailFragment extends BaseMvpFragment implements
        ProjectCostContract.ProjectCostView {

    /**
     * These five views are assigned by PcProjectDetailFragment_ViewBinding from the views of the
     * layout.
     */
    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.tv_date)
    TextView mTvDate;

    @BindView(R.id.tv_stat_title)
    TextView mTvStatTitle;

    @BindView(R.id.tv_total_cost)
    TextView mTvTotalCost;

    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    private String projectId,date;

    private View laborView, machineView, materialView, expenseView;

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }

    protected ProjectSummaryPresenter createDetailPresenter() {
        return new ProjectSummaryPresenter();
    }

    @Override
    protected void initViews() {
        // The arguments come from CostFragment.onItemClick, which puts all three keys.
        final Bundle args = getArguments();
        final String projectName = args.getString("projectName");
        projectId = args.getString("projectId");
        date = args.getString("date");
        mTvStatTitle.setText("单项目总成本");
        mTitleView.setMiddleText(projectName);
        mTvDate.setText(date);
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // The rows are added in the order labour, machinery, material, expenses, which is their
        // order on screen.
        laborView = inflater.inflate(R.layout.pc_item_header_cost, mLlContent, false);
        mLlContent.addView(laborView);
        machineView = inflater.inflate(R.layout.pc_item_header_cost, mLlContent, false);
        mLlContent.addView(machineView);
        materialView = inflater.inflate(R.layout.pc_item_header_cost, mLlContent, false);
        mLlContent.addView(materialView);
        expenseView = inflater.inflate(R.layout.pc_item_header_cost, mLlContent, false);
        mLlContent.addView(expenseView);
        ((ProjectSummaryPresenter) presenter).loadProjectSummary(date, projectId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pc_fragment_project_detail;
    }


    @Override
    public void showProjectCost(ProjectCostSummary costData) {
        // Each result rewrites the total and all four rows, replacing the earlier text and click
        // listeners.
        mTvTotalCost.setText(NumberUtil.formatCurrencyValue(costData.sumCost));
        bindCostItem(costData.person, laborView, "人工", "#12b1f5", 1);
        bindCostItem(costData.machine, machineView, "机械", "#fdb10f", 2);
        bindCostItem(costData.material, materialView, "材料", "#7cbb8f", 3);
        bindCostItem(costData.fee, expenseView, "费用", "#fa7171", 4);
    }


    /**
     * Renders a row the same way as CostFragment.bindCostItem and also makes it clickable. type
     * must be 1 to 4, because the detail list uses type - 1 to index its filter sets.
     */
    private void bindCostItem(CostPercent costPercent, final View view, final String title, String colorHex,
                              final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final PcCostDetailListFragment fragment = new PcCostDetailListFragment();
                final Bundle bundle = new Bundle();
                bundle.putString("projectId", projectId);
                bundle.putString("date", date);
                bundle.putString("title", title);
                bundle.putInt("type", type);
                fragment.setArguments(bundle);
                // The detail list reads projectId, date, title and type from these arguments.
                activity.startFragment(fragment);
            }
        });
        final TextView typeView = (TextView) view.findViewById(R.id.tv_cost_type);
        final TextView costView = (TextView) view.findViewById(R.id.tv_cost);
        typeView.setText(new StyledTextBuilder(title).appendWithSpans("  占比" + costPercent.percent + "%",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(13.0F))));
        costView.setText(NumberUtil.formatCurrencyValue(costPercent.costAmount));
        final Drawable drawable = new DrawableBuilder().setColor(colorHex).setCornerRadius(DensityUtils.dp2px(5.0F)).build();
        // The bounds must be set, because setCompoundDrawables draws with the drawable's current
        // bounds.
        drawable.setBounds(0, 0, DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
        typeView.setCompoundDrawables(drawable, null, null, null);
    }
}
