/*
 * Lists a nursery base's stock records for one month and one operation code, paging through
 * BaseLoadListFragment with loadData asking the presenter for each page. The title, base id and
 * code come from newInstance's arguments. The month starts from today's date and changes through a
 * year-month picker opened from the title bar's right action. Each change reloads from the start
 * through initLoadData. Tapping a record opens its approval detail with a type number chosen from
 * the code.
 */
package com.garleza.nursery.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.nursery.R;
import com.garleza.nursery.activity.NurseryApproveDetailActivity;
import com.garleza.nursery.adapter.NurseryRecordAdapter;
import com.garleza.nursery.bean.NurseryStockOperateBean;
import com.garleza.nursery.contract.SimpleContract;
import com.garleza.nursery.presenter.NurseryMonthRecordPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Description :我的记录
 */
public class NurseryMyRecordFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener, SimpleContract.SimpleView {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    private NurseryRecordAdapter adapter;
    private TimePickerView timePicker;
    /**
     * Month filter sent with every page request; the picker stores it in yyyy-MM form.
     */
    private String selectedMonth;

    private String baseId;//基地Id
    /**
     * Operation code from the arguments, 0 if absent; it filters the records and selects the
     * detail type.
     */
    private int applyType;

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_fragment_my_record;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createRecordPresenter();
    }

    protected NurseryMonthRecordPresenter createRecordPresenter() {
        return new NurseryMonthRecordPresenter();
    }

    @Override
    protected void initAdapter() {
        Bundle bundle = getArguments();
        // Without arguments no title, picker action or first load is set up here.
        if (bundle != null) {
            mTitleView.setMiddleText(bundle.getString("titleName"));
            baseId = bundle.getString("nurseryBaseId");
            applyType = bundle.getInt("applyType", 0);
            selectedMonth = DateUtil.formatDate(Calendar.getInstance().getTime());
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMonthPicker();
                }
            });
            initLoadData();
        }
    }

    private void showMonthPicker() {
        // The picker is built on first use and reused afterwards, keeping its listener.
        if (timePicker == null) {
            timePicker = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH);
            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The chosen date is cut to year and month, so any day within a month selects
                    // the same filter.
                    selectedMonth = DateUtil.formatDate(date, "yyyy-MM");
                    initLoadData();
                }
            });
        }
        timePicker.show();
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        adapter = new NurseryRecordAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * page comes from the base class, while month, base id and code are read again on each call,
     * so a new month applies to every later page.
     */
    @Override
    protected void loadData(int page) {
        ((NurseryMonthRecordPresenter) presenter).loadMonthRecords(page, selectedMonth, baseId, applyType);
    }

    public static NurseryMyRecordFragment newInstance(String title, String baseId, int applyType) {
        NurseryMyRecordFragment fragment = new NurseryMyRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleName", title);
        bundle.putString("nurseryBaseId", baseId);
        bundle.putInt("applyType", applyType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK reloads; the returned intent is not read.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A null item is ignored, so that tap opens nothing.
        NurseryStockOperateBean stockOperateBean = adapter.getItem(position);
        if (stockOperateBean != null) {
            // detail page type depends on the record's apply type
            int type = 3050300;
            // Codes 0, 1 and 2 map to 3050301, 3050302 and 3050303; any other code keeps 3050300.
            // For example, the disposal records opened from NurseryManagerInfoFragment with code 3
            // get 3050300.
            switch (applyType) {
                case 0:
                    type = 3050301;
                    break;
                case 1:
                    type = 3050302;
                    break;
                case 2:
                    type = 3050303;
                    break;
            }
            NurseryApproveDetailActivity.startActivity(activity, stockOperateBean.nurseryStockRecordId, type, 1, baseId, applyType, false);
        }
    }
}
