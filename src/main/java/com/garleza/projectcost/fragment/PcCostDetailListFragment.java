/*
 * Lists the cost records of one category of one project, with a filter popup and a bottom summary
 * bar. The arguments give title, date, projectId and type (1 to 4). type chooses the filter set in
 * filterOptions and the fields showFourCost displays. Filters are edited on a Parcel copy,
 * pendingFilters. The time item opens a month or day picker, other items open PcSelectListActivity
 * and return through onActivityResult, reset empties the copy, and enter makes the copy the
 * applied filterItems and timeType and reloads. loadData passes project, date, time mode, filters,
 * page and type to CostListPresenter. A row tap goes through the presenter back to showCostDetail.
 */
package com.garleza.projectcost.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.NumberUtil;
import com.garleza.projectcost.PcSelectListActivity;
import com.garleza.projectcost.R;
import com.garleza.projectcost.adapter.CostItemAdapter;
import com.garleza.projectcost.adapter.WindowsSelectAdapter;
import com.garleza.projectcost.bean.CostReport;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.projectcost.contract.CostContract;
import com.garleza.projectcost.presenter.CostListPresenter;
import com.garleza.projectcost.widget.CostFilterPopup;
import com.garleza.projectcost.widget.TimePickerDialog;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.workflow.util.ActivityLauncher;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class PcCostDetailListFragment extends BaseListFragment implements BaseQuickAdapter.OnItemClickListener,
        CostContract.CostView {

    /**
     * One filter set per cost type, indexed by type - 1. Each item's number is its filter kind.
     * Kind 1 is the time filter, picked inside this screen; every other kind is picked in
     * PcSelectListActivity. The time filter comes first in every set, and showFourCost relies on
     * that when it reads filterItems.get(0).
     */
    private List[] filterOptions = new List[]{
            Arrays.asList(
                    new PcWindowsItemUiBean("提交时间", 1),
                    new PcWindowsItemUiBean("经办人", 2),
                    new PcWindowsItemUiBean("供应商", 3),
                    new PcWindowsItemUiBean("报销类型", 4)),
            Arrays.asList(
                    new PcWindowsItemUiBean("提交时间", 1),
                    new PcWindowsItemUiBean("经办人", 2),
                    new PcWindowsItemUiBean("供应商", 3),
                    new PcWindowsItemUiBean("报销类型", 5)),
            Arrays.asList(
                    new PcWindowsItemUiBean("提交时间", 1),
                    new PcWindowsItemUiBean("经办人", 2),
                    new PcWindowsItemUiBean("供应商", 3),
                    new PcWindowsItemUiBean("类型", 6)),
            Arrays.asList(
                    new PcWindowsItemUiBean("提交时间", 1),
                    new PcWindowsItemUiBean("提交人", 7))
    };


    /**
     * date is the period received from the arguments. It is sent with every load, used as the
     * picker title, parsed as a year when no time value exists, and shown in the summary when no
     * time filter is set.
     */
    private String projectId, date;

    /**
     * Cost type 1 to 4. It picks the filter set, is sent to the presenter and to the select
     * screen, and chooses the summary layout.
     */
    private int costType;

    private CostFilterPopup filterPopup;

    private WindowsSelectAdapter filterAdapter;

    /**
     * The filters that are currently applied and that loadData sends; enter replaces this list
     * instead of editing it.
     */
    List<PcWindowsItemUiBean> filterItems;

    private TimePickerDialog timePicker;

    /**
     * Granularity of the applied time filter; loadData sends 1 for MONTH and 2 for anything else.
     */
    TimePickerView.Type timeType = TimePickerView.Type.MONTH;

    /**
     * Granularity of the time held in pendingFilters; it replaces timeType when enter is pressed.
     */
    TimePickerView.Type pendingTimeType = TimePickerView.Type.MONTH;

    private TextView timeView, artisanView, generalView, costView, totalView;

    /**
     * The item last tapped in the popup. Both the time picker and onActivityResult write their
     * result into it, so it always points into pendingFilters.
     */
    PcWindowsItemUiBean selectedItem;

    /**
     * Working copy shown in the popup. If the popup closes without enter, the copy is dropped,
     * because the next opening copies filterItems again.
     */
    List<PcWindowsItemUiBean> pendingFilters;

    private boolean bottomShown = false;

    @Override
    protected MvpPresenter createPresenter() {
        return createListPresenter();
    }

    @Override
    protected void initAdapter() {
        // The fragment needs arguments with title, date, type and projectId;
        // PcProjectDetailFragment supplies all four.
        final Bundle args = getArguments();
        final String title = args.getString("title");
        date = args.getString("date");
        costType = args.getInt("type");
        projectId = args.getString("projectId");
        final TitleView titleView = (TitleView) findViewByIdTyped(R.id.titleView);
        titleView.setMiddleText(title);
        titleView.setRightImageRes(R.drawable.pc_ic_shaixuan);
        filterPopup = new CostFilterPopup(getActivity());
        // A type outside 1 to 4 throws ArrayIndexOutOfBoundsException here.
        filterItems = filterOptions[costType - 1];
        filterAdapter = new WindowsSelectAdapter();
        filterPopup.setAdapter(filterAdapter);
        // The picker starts in month granularity, the same as timeType.
        timePicker = new TimePickerDialog(getActivity(), timeType);
        timePicker.setTitle(date);
        timeView = (TextView) findViewByIdTyped(R.id.tv_time);
        artisanView = (TextView) findViewByIdTyped(R.id.tv_artisan);
        generalView = (TextView) findViewByIdTyped(R.id.tv_general);
        costView = (TextView) findViewByIdTyped(R.id.tv_cost);
        totalView = (TextView) findViewByIdTyped(R.id.tv_total);
        titleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter icon toggles the popup; closing it this way keeps filterItems
                // unchanged.
                if (filterPopup.isShowing()) {
                    filterPopup.dismissAndNotify();
                } else {
                    // Copy the applied filters through a Parcel so edits in the popup can be discarded
                    final Parcel parcel = Parcel.obtain();
                    parcel.writeTypedList(filterItems);
                    // The parcel must be rewound to position 0 before it is read back, or
                    // createTypedArrayList would start reading at the end of the written data.
                    parcel.setDataPosition(0);
                    pendingFilters = parcel.createTypedArrayList(PcWindowsItemUiBean.CREATOR);
                    // Each opening restarts the pending granularity from the applied one.
                    pendingTimeType = timeType;
                    filterAdapter.setNewData(pendingFilters);
                    filterPopup.showAt(titleView);
                }
            }
        });
        initLoadData();
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position matches pendingFilters, because that list was handed to the adapter
                // through setNewData.
                selectedItem = pendingFilters.get(position);
                switch (selectedItem.type) {
                    case 1:
                        // The picker needs a start date. With no value yet, it opens on today when
                        // today's date string begins with date, and otherwise on date parsed with
                        // pattern yyyy alone.
                        try {
                            if (selectedItem.values.size() == 0) {
                                final String todayDateStr = DateUtil.getCurrentDate();
                                if (todayDateStr.startsWith(date)) {
                                    timePicker.setDate(DateUtil.getDateFormat("yyyy-MM-dd")
                                            .parse(todayDateStr));
                                } else {
                                    timePicker.setDate(DateUtil.getDateFormat("yyyy")
                                            .parse(date));
                                }
                            } else {
                                // With an existing value, its code is parsed with the pattern that
                                // onTimeSelected used for the pending granularity.
                                if (pendingTimeType == TimePickerView.Type.MONTH) {
                                    timePicker.setDate(DateUtil.getDateFormat("yyyy-MM")
                                            .parse(selectedItem.values.get(0).code));
                                } else if (pendingTimeType == TimePickerView.Type.MONTH_DAY) {
                                    timePicker.setDate(DateUtil.getDateFormat("yyyy-MM-dd")
                                            .parse(selectedItem.values.get(0).code));
                                }
                            }
                        } catch (ParseException e) {
                            // A code that fails to parse is only logged; the picker still opens,
                            // keeping its previous date.
                            e.printStackTrace();
                        }
                        timePicker.show();
                        break;
                    default:
                        // Other kinds are chosen in a list screen that gets the item and the cost
                        // type, and returns the edited item under "bean" with request code 11.
                        final Intent intent = new Intent(getContext(), PcSelectListActivity.class);
                        intent.putExtra("bean", selectedItem);
                        intent.putExtra("type", costType);
                        startActivityForResult(intent, 11);
                        break;
                }
            }
        });
        timePicker.setOnTimeSelectListener(new TimePickerDialog.OnTimeSelectListener() {
            @Override
            public void onTimeSelected(Date date) {
                // The picker type is read back after every pick because the user can switch
                // granularity. It drives both the value format below and, once enter is pressed,
                // the mode sent by loadData.
                pendingTimeType = timePicker.getType();
                PcWindowsItemUiBean.ValueBean value;
                // The time filter keeps a single value: the first pick creates it and later picks
                // overwrite it.
                if (selectedItem.values.size() == 0) {
                    selectedItem.values.add(value = new PcWindowsItemUiBean.ValueBean());
                } else {
                    value = selectedItem.values.get(0);
                }
                // code and text are the same string, formatted "yyyy-MM" for month picks and
                // "yyyy-MM-dd" otherwise. This is the format the popup-item handler parses back.
                if (pendingTimeType == TimePickerView.Type.MONTH) {
                    value.code = DateUtil.getDateFormat("yyyy-MM").format(date);
                    value.text = value.code;
                } else {
                    value.code = DateUtil.getDateFormat("yyyy-MM-dd").format(date);
                    value.text = value.code;
                }
                filterAdapter.notifyDataSetChanged();
            }
        });
        filterPopup.resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears only the working copy and leaves pendingTimeType as it is; nothing
                // is reloaded until enter.
                for (PcWindowsItemUiBean bean : pendingFilters) {
                    bean.values.clear();
                }
                filterAdapter.notifyDataSetChanged();
            }
        });
        filterPopup.enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The working copy becomes the applied filter list, and the next opening copies it
                // again before any edit.
                filterItems = pendingFilters;
                timeType = pendingTimeType;
                initLoadData();
                filterPopup.dismissAndNotify();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 11 is taken; a cancelled selection leaves the item
        // unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            // The returned values replace those of selectedItem, which is still the pending item
            // that was tapped.
            selectedItem.values = data.<PcWindowsItemUiBean>getParcelableExtra("bean").values;
            filterAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        final CostItemAdapter adapter = new CostItemAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        ((CostListPresenter) presenter).loadCostData(projectId, date, timeType ==
                TimePickerView.Type.MONTH ? 1 : 2, filterItems, page, costType);
    }

    protected CostListPresenter createListPresenter() {
        return new CostListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((CostListPresenter) presenter).openDetail(adapter.getItem(position));
    }

    @Override
    public void showCostDetail(String code, String id, int type) {
        // The code is mapped to a screen class; when the code is unknown, nothing opens.
        final Class clz = RouterUtils.getRouteClass(code);
        if (clz != null) {
            // "costContractorDetail" opens with the extra launch options and a bundle that sets
            // showRightButton to false; every other code uses the plain launch.
            final boolean isContractorDetail = TextUtils.equals("costContractorDetail",
                    code);
            if (isContractorDetail) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("showRightButton", false);
                bundle.putString("", id);
                ActivityLauncher.startDetail(activity, clz, id, type, false, 1, bundle);
            } else {
                ActivityLauncher.startDetail(activity, clz, id, type);
            }
        }
    }

    @Override
    public void showFourCost(CostReport.FourCostFee report) {
        if (!bottomShown) {
            // Makes the summary bar visible on each summary.
            findViewByIdTyped(R.id.ll_bottom_content).setVisibility(View.VISIBLE);
        }
        // Shows the time filter's value text, such as a "yyyy-MM" month, and falls back to date
        // when that text is empty.
        final String fourDate = filterItems.get(0).getValueText();
        final String displayDate = TextUtils.isEmpty(fourDate) ? date : fourDate;
        timeView.setText(displayDate);
        // Type 1 shows two head counts, other fees and the total. Type 2 shows working hours,
        // other fees and the total. Types 3 and 4 show only the total. All numbers use pattern
        // "0". Views hidden here stay hidden, because costType never changes within one fragment.
        switch (costType) {
            case 1:
                artisanView.setText("技术工: " + NumberUtil.formatWithPattern(report.mechanicNumber, "0"));
                generalView.setText("普工: " + NumberUtil.formatWithPattern(report.generalNumber, "0"));
                costView.setText("其他费用: " + NumberUtil.formatWithPattern(report.otherFee, "0") + "元");
                totalView.setText("合计: " + NumberUtil.formatWithPattern(report.costAmount, "0") + "元");
                break;
            case 2:
                artisanView.setText("工作时长: " + NumberUtil.formatWithPattern(report.mechanicNumber, "0"));
                generalView.setText("其他费用: " + NumberUtil.formatWithPattern(report.otherFee, "0") + "元");
                costView.setVisibility(View.GONE);
                totalView.setText("合计: " + NumberUtil.formatWithPattern(report.costAmount, "0") + "元");
                break;
            case 3:
                artisanView.setVisibility(View.GONE);
                generalView.setVisibility(View.GONE);
                costView.setVisibility(View.GONE);
                totalView.setText("合计: " + NumberUtil.formatWithPattern(report.costAmount, "0") + "元");
                break;
            case 4:
                artisanView.setVisibility(View.GONE);
                generalView.setVisibility(View.GONE);
                costView.setVisibility(View.GONE);
                totalView.setText("合计:" + NumberUtil.formatWithPattern(report.costAmount, "0") + "元");
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The popup is closed when the fragment detaches so that it does not stay on screen
        // without it.
        filterPopup.dismissAndNotify();
    }
}
