/*
 * Dashboard screen with four statistics blocks that presenter callbacks fill: contract totals, the
 * year's bill totals, deposits and petty cash. The deposit and petty cash blocks each have a bar
 * chart. initViews sets year to the current year and then asks for all statistics. Each init
 * callback looks up its views and attaches listeners on its first call, using a null check on a
 * cached view, and refreshes the numbers on every call. year is shared state: the year picker
 * changes it and reloads the bill statistics, and the bill and deposit detail links pass its
 * current value on.
 */
package com.garleza.businessspend.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.businessspend.R;
import com.garleza.businessspend.bean.SpendStat;
import com.garleza.businessspend.contract.StatContract;
import com.garleza.businessspend.presenter.StatPresenter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.pickerview.TimePickerView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.Date;

/**
 * 经营主界面
 */
public class BusinessMainActivity extends BaseLoadActivity implements StatContract.StatView {

    /**
     * A four-digit year string. Bill labels, the bill detail link and the deposit detail link all
     * read it.
     */
    private String year;
    /**
     * Chooses between the received and paid labels in initCompactStat. It is set true on the first
     * call and changed by the radio group after that.
     */
    private boolean gatherMode;//合同汇总方式 true是收款，false是付款
    private TextView billDateView;//账单统计更改年份tv
    private BarChart pettyCashChart;//备用金图表
    private BarChart depositChart;
    /**
     * Also serves as the first-call flag for initCompactStat.
     */
    private RadioGroup tabGroup;//合同汇总tab

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected StatPresenter newPresenter() {
        return new StatPresenter();
    }

    @Override
    protected void initViews() {
        // Must be set before loadStats, because initBillStat builds its labels from year.
        year = DateUtil.getCurrentDate("yyyy");
        ((StatPresenter) presenter).loadStats();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.business_activity_main;
    }

    @Override
    public void initCompactStat(SpendStat.ContractStat stat) {
        // On the first call only: select the gather button, then attach the listener. Because the
        // listener is attached after check, this first selection does not trigger loadCompactStat.
        if (tabGroup == null) {
            tabGroup = (RadioGroup) findViewById(R.id.rg_tab);
            tabGroup.check(R.id.rb_gather);
            gatherMode = true;
            tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Sends 0 for the gather button and 1 for the pay button. gatherMode is
                    // updated first, so the result gets matching labels.
                    gatherMode = checkedId == R.id.rb_gather;
                    ((StatPresenter) presenter).loadCompactStat(gatherMode ? 0 : 1);
                }
            });
        }
        setStatItem(R.id.ll_compact_1, "合同总金额", stat.sumMoney);
        // Labels follow gatherMode at the time the result arrives.
        setStatItem(R.id.ll_compact_2, gatherMode ? "已收金额" : "已付金额", stat.finishMoney);
        setStatItem(R.id.ll_compact_3, gatherMode ? "未收金额" : "未付金额", stat.noMoney);
    }

    // 设置统计项的标题和金额
    private TextView setStatItem(@IdRes int rootId, String title, double price) {
        // The root must hold child views tagged "billTitle" and "billMoney". The money view is
        // returned, though the callers here ignore it.
        View root = findViewById(rootId);
        ((TextView) root.findViewWithTag("billTitle")).setText(title);
        TextView priceTv = (TextView) root.findViewWithTag("billMoney");
        priceTv.setText(NumberUtil.formatWithPattern(price, "#,###.##"));
        return priceTv;
    }

    @Override
    public void initBillStat(SpendStat.YearIncomeStat billStat) {
        // The first call wires the year picker and the detail link; later calls only refresh the
        // text.
        if (billDateView == null) {
            billDateView = (TextView) findViewById(R.id.tv_bill_date);
            billDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showYearPicker();
                }
            });
            TextView detailView = (TextView) findViewById(R.id.tv_bill_detail);
            detailView.setText(new StyledTextBuilder("详情", new UnderlineSpan()));
            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 企业统计界面
                    Intent intent = new Intent(v.getContext(), BusinessCompanyStatActivity.class);
                    // year is read at click time, so a year picked later is the one passed on.
                    intent.putExtra("year", year);
                    startActivity(intent);
                }
            });
        }
        // Rebuilt on every call so all three section headings follow the year chosen in the
        // picker.
        String prefix = year + "年";
        billDateView.setText(prefix);
        ((TextView) findViewById(R.id.tv_bill_type_1)).setText(prefix + "  企业总收支统计");
        ((TextView) findViewById(R.id.tv_bill_type_2)).setText(prefix + "  企业合同收支统计");
        ((TextView) findViewById(R.id.tv_bill_type_3)).setText(prefix + "  企业其他收支统计");

        setStatItem(R.id.ll_bill_1, "本年总收入", billStat.sumIncomeMoney);
        setStatItem(R.id.ll_bill_2, "本年总支出", billStat.sumOutMoney);
        setStatItem(R.id.ll_bill_3, "本年收款合同签订总金额", billStat.sumReciptContractMoney);
        setStatItem(R.id.ll_bill_4, "本年已收金额", billStat.sumReciptMoney);
        setStatItem(R.id.ll_bill_5, "本年付款合同签订总金额", billStat.sumPayContractMoney);
        setStatItem(R.id.ll_bill_6, "本年已付金额", billStat.sumPayMoney);
        setStatItem(R.id.ll_bill_7, "本年其他收入", billStat.sumOtherIncomeMoney);
        setStatItem(R.id.ll_bill_8, "本年其他支出", billStat.sumOtherOutMoney);
    }

    private void showYearPicker() {
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // year is updated before the request, so initBillStat labels the new result with
                // the chosen year.
                year = DateUtil.getDateFormat("yyyy").format(date);
                //根据条件查询不同年份的对应数据
                ((StatPresenter) presenter).loadBillStat(year);
            }
        });
        pvTime.show();
    }

    @Override
    public void initDepositStat(SpendStat.DepositStat stat) {
        // The total text is refreshed on every call, while the chart setup below runs only once.
        String deposit = NumberUtil.formatWithPattern(stat.sumMoney, "#,###.##");//保证金
        ((TextView) findViewById(R.id.tv_deposit)).setText("可回款保证金金额   " + deposit + " 元");

        // The chart is looked up and styled by the presenter only on the first call.
        if (depositChart == null) {
            depositChart = (BarChart) findViewById(R.id.hbc_deposit);
            ((StatPresenter) presenter).styleDepositChart(depositChart);

            TextView detailView = (TextView) findViewById(R.id.tv_deposit_detail);
            detailView.setText(new StyledTextBuilder("详情", new UnderlineSpan()));
            // Opens the record list as type 30 with the current year, which gives that screen its
            // two deposit tabs.
            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 保证金详情，传递当前所选年份
                    BusinessIncomeOutRecordActivity.startActivity(view.getContext(),
                            "可回款保证金金额",
                            30,
                            year);
                }
            });
        }
        // Chart data is replaced on every call from the bid bond and performance bond amounts.
        depositChart.setData(((StatPresenter) presenter).createDepositChart(
                stat.bidBondMoney, stat.performanceBondMoney));
    }

    @Override
    public void initPettyCashStat(SpendStat.PettyCashStat stat) {
        String pettyCash = NumberUtil.formatWithPattern(stat.sumCash, "#,###.##");//备用金
        ((TextView) findViewById(R.id.tv_petty_cash)).setText("备用金预支金额   " + pettyCash + " 元");

        // On the first call only: find and style the chart, and wire its detail link.
        if (pettyCashChart == null) {
            pettyCashChart = (BarChart) findViewById(R.id.bc_petty_cash_payment);
            ((StatPresenter) presenter).stylePettyCashChart(pettyCashChart);

            TextView detailView = (TextView) findViewById(R.id.tv_petty_cash_detail);
            detailView.setText(new StyledTextBuilder("详情", new UnderlineSpan()));
            // Opens the record list as type 31 with a null year, so the year extra is left out.
            detailView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 备用金详情
                    BusinessIncomeOutRecordActivity.startActivity(view.getContext(),
                            "备用金预支金额",
                            31,
                            null);
                }
            });
        }
        // Built with createCompactChart from the common and project cash amounts and replaced on
        // every call.
        pettyCashChart.setData(((StatPresenter) presenter).createCompactChart(
                stat.commonCash, stat.projectCash));
    }
}
