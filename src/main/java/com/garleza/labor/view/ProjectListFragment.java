/*
 * Shows the per-project labor list for one year under a header with two totals, and opens the
 * project detail screen when a row is tapped. The tab's type and year arrive as fragment arguments
 * set by newInstance. createAdapter reads the type for the row adapter; initAdapter reads both
 * values, asks the presenter to add the header, then starts the first load. Each load calls
 * LaborProjectPresenter.loadSummary, which returns the totals through showSummary, so the header
 * must exist first because showSummary writes into its text views.
 */
package com.garleza.labor.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.labor.R;
import com.garleza.labor.activity.LaborProjectDetailsActivity;
import com.garleza.labor.adapter.ProjectListAdapter;
import com.garleza.labor.bean.LaborSummary;
import com.garleza.labor.contract.ProjectSummaryContract;
import com.garleza.labor.presenter.LaborProjectPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ProjectListFragment extends BaseLoadListFragment<LaborProjectPresenter> implements BaseQuickAdapter.OnItemClickListener, ProjectSummaryContract.SummaryView {
    /**
     * Header captions by position: for type 1, both captions come from amountLabels; for any other
     * type, both come from workHourLabels.
     */
    private static String[] amountLabels = {"总计时工日", "总包工工日"};
    private static String[] workHourLabels = {"总计时工作时长(H)", "总包工工作时长(H)"};
    private ProjectListAdapter adapter;
    private TextView amountNameView, workHourNameView;
    private TextView amountView, workHourView;
    private int type;
    private String year;

    @Override
    protected LaborProjectPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initAdapter() {
        Bundle args = getArguments();
        // With no arguments, the header is never added and no load starts.
        if (args != null) {
            type = args.getInt("type", 1);
            year = args.getString("year");
            presenter.showHeader();
            initLoadData();
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // Reads the type here as well, because the adapter is built from it. The fragment must
        // already have arguments when this runs, as newInstance ensures.
        type = getArguments().getInt("type", 1);
        adapter = new ProjectListAdapter(type);
        adapter.setOnItemClickListener(this);
        adapter.setHeaderAndEmpty(true);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        presenter.loadSummary(page, type, year);
    }

    protected LaborProjectPresenter newPresenter() {
        return new LaborProjectPresenter();
    }

    public static ProjectListFragment newInstance(int type, String year) {
        ProjectListFragment fragment = new ProjectListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void addHeaderView() {
        // Inflated against the RecyclerView with attachToRoot false, so it gets list layout params
        // while the adapter adds it as a header.
        View headView = LayoutInflater.from(activity).inflate(R.layout.labor_head_project_list, getRecyclerView(), false);
        amountView = headView.findViewById(R.id.tv_amount);
        workHourView = headView.findViewById(R.id.tv_workHour);
        amountNameView = headView.findViewById(R.id.tv_amount_name);
        workHourNameView = headView.findViewById(R.id.tv_workHour_name);
        updateLabels();
        adapter.addHeaderView(headView);
    }

    private void updateLabels() {
        // Example: for type 1, the captions read 总计时工日 and 总包工工日; for type 2, they read the two
        // working-hours captions.
        if (type == 1) {
            amountNameView.setText(amountLabels[0]);
            workHourNameView.setText(amountLabels[1]);
        } else {
            amountNameView.setText(workHourLabels[0]);
            workHourNameView.setText(workHourLabels[1]);
        }
    }

    @Override
    public void showSummary(String amount, String workHour) {
        // amountView and workHourView are null until addHeaderView runs, so this depends on
        // showHeader having been called first.
        amountView.setText(amount);
        workHourView.setText(workHour);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a LaborSummary.ProjectItem, as loadSummary
        // supplies. The detail screen receives the same type and year as this tab, plus the row's
        // id and name.
        LaborSummary.ProjectItem item = (LaborSummary.ProjectItem) adapter.getItem(position);
        Intent intent = new Intent(activity, LaborProjectDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("year", year);
        intent.putExtra("projectId", item.projectId);
        intent.putExtra("titleName", item.projectName);
        startActivity(intent);
    }
}
