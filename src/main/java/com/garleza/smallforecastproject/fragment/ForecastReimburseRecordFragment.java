/*
 * Lists expense records in one of three modes set by the "ui_type_flag" argument, with an optional
 * month filter. Mode 0 sums the amounts of item type 1, and its bottom button opens the selection
 * screen. Mode 2 lets the user pick a group, totals its items and submits that group for approval.
 * Mode 1 shows no bottom bar. Tapping an item of type 1 opens its detail, and picking a month
 * stores it as "yyyy-MM" and reloads. Every launch goes through the host activity with
 * ForecastMainActivity.REQUEST_CODE.
 */
package com.garleza.smallforecastproject.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.res.R;
import com.garleza.smallforecastproject.activity.ForecastAddOrDetailActivity;
import com.garleza.smallforecastproject.activity.ForecastMainActivity;
import com.garleza.smallforecastproject.activity.ForecastSelectActivity;
import com.garleza.smallforecastproject.activity.ForecastSubmitApproveActivity;
import com.garleza.smallforecastproject.adapter.ReimburseRecordMultiAdapter;
import com.garleza.smallforecastproject.bean.ExpenseGroup;
import com.garleza.smallforecastproject.bean.ExpenseListItem;
import com.garleza.smallforecastproject.contract.ExpenseListContract;
import com.garleza.smallforecastproject.presenter.ExpenseListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;
import java.util.List;

/**
 * 报销记录
 */

public class ForecastReimburseRecordFragment extends BaseLoadListFragment implements ExpenseListContract.ExpenseListView, TimePickerView.OnTimeSelectListener {
    //页面类型
    int uiType;
    /**
     * Kept so the bottom button can check how many rows are listed.
     */
    private ReimburseRecordMultiAdapter adapter;
    /** 已选中的报销记录 */
    ExpenseListItem selectedBean;
    /**
     * Inflated from the stub on first use and reused afterwards.
     */
    View bottomView;
    /**
     * Reassigned on every showBottomBar call; onSelect writes to it in mode 2, so it must be set
     * by a refresh first.
     */
    private TextView totalMoneyView;
    private TimePickerView timePicker;
    /**
     * Null until a month is picked, so loads before that pass null.
     */
    private String selectedMonth;
    /**
     * Sum of the selected group's items, sent on submit as the "totalMoney" string.
     */
    private double selectedTotal;


    @Override
    protected ExpenseListPresenter createPresenter() {
        return new ExpenseListPresenter();
    }

    @Override
    protected void initViews() {
        // Read before super.initViews so uiType is ready for the adapter and the loads that
        // follow.
        uiType = getArguments().getInt("ui_type_flag");
        super.initViews();
    }

    @Override
    protected void initAdapter() {
        ((ExpenseListPresenter) presenter).loadList(uiType,selectedMonth);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter field is assigned inside the return, so the bottom bar can reach the same
        // instance.
        return adapter = new ReimburseRecordMultiAdapter(uiType).setSelectListener(new ReimburseRecordMultiAdapter.SelectListener() {
            @Override
            public void onSelect(List<ExpenseListItem> data, ExpenseListItem entity) {
                // Rows of item type 1 open their detail; other rows react only in mode 2, where a
                // tap selects the group.
                if (entity.getItemType() == 1) {
                    Intent intent = new Intent(getContext(), ForecastAddOrDetailActivity.class);
                    intent.putExtra(ForecastAddOrDetailActivity.UI_TYPE, ForecastAddOrDetailActivity.DETAIL);
                    // Mode 1 opens the detail as type 2 and the other modes as type 1; the detail
                    // screen offers delete only for type 1.
                    int detailType = uiType == 1 ? 2 : 1;
                    intent.putExtra("type", detailType);
                    intent.putExtra("ID", entity.expenseId);
                    getActivity().startActivityForResult(intent, ForecastMainActivity.REQUEST_CODE);
                } else if (uiType == 2) {
                    selectedBean = entity;
                    double total = 0;
                    // Each amount goes through Double.parseDouble, so items "12.5" and "7.5" give
                    // 20.0; text that is not a number throws NumberFormatException.
                    for (ExpenseGroup.ExpenseItem item : entity.expenseList) {
                        total += Double.parseDouble(item.expenseMoney);
                    }
                    selectedTotal = total;
                    totalMoneyView.setText("已选总金额：" + NumberUtil.formatCurrencyValue(total));
                }
            }
        });
    }

    /**
     * Every load requests the same mode and month; pageNumber is not passed on.
     */
    @Override
    protected void loadData(int pageNumber) {
        ((ExpenseListPresenter) presenter).loadList(uiType, selectedMonth);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forecast_fragment_reimburse_record;
    }

    @Override
    public void refresh(List newData, boolean isLoadMore) {
        super.refresh(newData, isLoadMore);
        // Mode 1 returns before any bottom bar is built.
        if (uiType == 1)
            return;
        double total = 0;
        // Only mode 0 sums here; in mode 2 the total starts at 0 and the selection is cleared, so
        // no selection outlives a reload.
        if (uiType == 0) {
            for (int i = 0; i < newData.size(); i++) {
                ExpenseListItem item = (ExpenseListItem) newData.get(i);
                if (item.getItemType() == 1)
                    total += Double.parseDouble(item.expenseMoney);
            }
        }
        if (uiType == 2) {
            selectedBean = null;
            selectedTotal = 0;
        }
        showBottomBar(total);
    }

    private void showBottomBar(double total) {
        if (bottomView == null) {
            bottomView = ((ViewStub) findViewByIdTyped(R.id.vs_bottom)).inflate();
        }
        // 49dp of bottom padding keeps the last rows clear of the bar.
        refreshLayout.setPadding(0, 0, 0, DensityUtils.dp2px(49));
        totalMoneyView = (TextView) bottomView.findViewById(R.id.tv_total_money);
        TextView reimburseView = (TextView) bottomView.findViewById(R.id.tv_total_reimburse);
        if (uiType == 0) {
            reimburseView.setText("选择报销");
            totalMoneyView.setText("合计金额：" + NumberUtil.formatCurrencyValue(total));
        } else {
            reimburseView.setText("提交");
            totalMoneyView.setText("已选总金额：" + NumberUtil.formatCurrencyValue(total));
        }
        reimburseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps in quick succession are ignored, so one press starts at most one activity.
                if (ViewUtils.isFastClick())
                    return;
                if (uiType == 0) {
                    // Counts all listed rows; with none, a toast shows instead of opening the
                    // selection screen.
                    if (adapter.getData().size() > 0) {
                        getActivity().startActivityForResult(new Intent(getContext(), ForecastSelectActivity.class), ForecastMainActivity.REQUEST_CODE);
                    } else {
                        ToastUtils.showToast("请添加待报销记录");
                    }
                } else {
                    if (selectedBean != null) {
                        Intent intent = new Intent(getContext(), ForecastSubmitApproveActivity.class);
                        intent.putExtra("projectId", selectedBean.projectId);
                        intent.putExtra("projectName", selectedBean.projectName);
                        // The total is sent as text from String.valueOf, so 20.0 becomes "20.0".
                        intent.putExtra("totalMoney", String.valueOf(selectedTotal));
                        getActivity().startActivityForResult(intent, ForecastMainActivity.REQUEST_CODE);
                    } else {
                        ToastUtils.showToast("请选择报销明细");
                    }
                }
            }
        });
    }


    public void showTimePicker() {
        if (timePicker == null) {
            // Created once with a year-month picker, and this fragment receives its selection.
            timePicker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(this);
        }
        timePicker.show();
    }

    @Override
    public void onTimeSelect( Date date) {
        // Only the year and month of the picked date are kept; initLoadData then reloads the list
        // with this filter.
        selectedMonth = DateUtil.formatDate(date, "yyyy-MM");
        initLoadData();
    }
}
