/*
 * Lists reimbursement records for one record type and month through CachePresenter, and for type 1
 * adds a bottom bar that shows the total and submits it for approval. Each load goes through
 * initLoadData. It is started with a short delay when the fragment becomes visible (the fragment
 * posts itself as a Runnable), after a month is picked, and after an OK result comes back from the
 * approve or detail screen. The presenter sends the total back through showPayTotal, which stores
 * it for submitApprove and shows it in the bar. onDestroyView removes any pending post so that run
 * cannot fire after the view is gone.
 */
package com.garleza.smallforecast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.finance.AppResources;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.smallforecast.activity.SmallRecordDetailActivity;
import com.garleza.smallforecast.activity.SmallSubmitApproveActivity;
import com.garleza.smallforecast.adapter.ExpenseRecordAdapter;
import com.garleza.smallforecast.bean.RecordItem;
import com.garleza.smallforecast.contract.CacheContract;
import com.garleza.smallforecast.presenter.CachePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.util.Date;

public class ReimburseRecordFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener,
        CacheContract.CacheView, TimePickerView.OnTimeSelectListener, Runnable {
    private TextView totalMoneyView;
    private String totalMoney;
    private TimePickerView timePickerView;
    private String month;
    private int recordType;

    @Override
    protected void initAdapter() {
        // Type falls back to 1 when the arguments lack it, but getArguments() itself must not be
        // null. Only type 1 inflates the bar, so for other types totalMoneyView stays null.
        recordType = getArguments().getInt("type", 1);
        if (recordType == 1) {
            initBottomBar();
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // The delayed post ends in run(), which calls initLoadData, so each time the fragment
        // becomes visible the list reloads.
        MainHandler.postDelayedShort(this);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    private void initBottomBar() {
        ViewStub stub = (ViewStub) findViewByIdTyped(AppResources.ViewIds.vs_bottom);
        View bottomBar = stub.inflate();
        // Reserves 49dp at the bottom of the refresh layout for the inflated bar.
        refreshLayout.setPadding(0, 0, 0, DensityUtils.dp2px(49.0F));

        totalMoneyView = (TextView) bottomBar.findViewById(AppResources.ViewIds.tv_total_money);
        bottomBar.findViewById(AppResources.ViewIds.tv_total_reimburse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped, so a burst of taps opens only one approval
                // screen.
                if (ViewUtils.isFastClick())
                    return;
                submitApprove();
            }
        });
    }

    private void submitApprove() {
        // totalMoney stays null until the presenter calls showPayTotal. Submission is refused with
        // an error while the total parses to zero.
        if (NumberUtil.parseDoubleOrZero(totalMoney) == 0) {
            showErrorInfo("请添加待报销记录");
        } else {
            Bundle extras = activity.getIntent().getExtras();
            Intent intent = new Intent(activity, SmallSubmitApproveActivity.class);
            // The host activity's extras are copied to the approve screen along with the total.
            // Request code 1 lets onActivityResult trigger a reload.
            intent.putExtras(extras);
            intent.putExtra("totalMoney", totalMoney);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        ExpenseRecordAdapter adapter = new ExpenseRecordAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        ((CachePresenter) presenter).loadCacheList(page, recordType, month);
    }

    protected CachePresenter newPresenter() {
        return new CachePresenter();
    }

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.small_fragment_reimburse_record;
    }

    @Override
    public void showPayTotal(String totalMoney) {
        this.totalMoney = totalMoney;
        // The field is always stored, but only type 1 has a view to show it in.
        if (totalMoneyView != null) {
            totalMoneyView.setText("合计金额：" + NumberUtil.formatCurrency(totalMoney));
        }
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // When the fragment is hidden the reload is skipped, because onUserVisible reloads
            // anyway once it is shown again.
            if (userVisible) {
                MainHandler.sendMessage(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RecordItem record = (RecordItem) adapter.getItem(position);
        Intent intent = new Intent(activity, SmallRecordDetailActivity.class);
        intent.putExtra("type", recordType);
        // Uses the same request code 1 as submitApprove, so an OK result from the detail screen
        // also reloads the list.
        intent.putExtra("ID", record.recordId);
        startActivityForResult(intent, 1);
    }

    public void showTimePicker() {
        // The picker is built on first use and then reused, so its listener is set only once.
        if (timePickerView == null) {
            timePickerView = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH);
            timePickerView.setOnTimeSelectListener(this);
        }
        timePickerView.show();
    }

    @Override
    public void onTimeSelect(Date date) {
        // The month is stored as a four-digit year, a dash and a two-digit month. It is then used
        // by loadData on the reload that follows.
        month = DateUtil.formatDate(date, "yyyy-MM");
        initLoadData();
    }
}
