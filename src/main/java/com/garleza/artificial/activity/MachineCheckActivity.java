/*
 * Shows a machine record form passed in through the intent, lists its detail entries in a
 * RecyclerView with a header of project, supplier and machine name and a footer of input rows, and
 * keeps a running total as the user types. A single TextWatcher on the hours, unit price and
 * other-fee rows recomputes the line amount and the grand total into fields that checkInput and
 * generateTable later read. When the inputs pass validation, the formatted values are written back
 * into the same bean and handed to ApplySignActivity together with the cloud secretary flag.
 * initFooterView must run before initHeaderView, because the header step binds watchers to rows
 * created in the footer.
 */
package com.garleza.artificial.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.MachineCheckFormConvertBean;
import com.garleza.artificial.presenter.BlankPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.adapter.ExpandItemAdapter;
import com.garleza.cost.activity.ApplySignActivity;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 填写机械记录表
 */

public class MachineCheckActivity extends BaseLoadActivity {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_total_fee)

    TextView mTvTotalFee;

    /**
     * Created in initViews only when the intent carries a bean; the header and footer views are
     * added to it, so it must exist before those steps run.
     */
    private ExpandItemAdapter adapter;

    /**
     * Received through the "bean" extra; generateTable fills this same object with the entered
     * values and forwards it to the signing screen.
     */
    private MachineCheckFormConvertBean formBean;

    /**
     * These footer rows are assigned only in initFooterView from the inflated footer and stay null
     * before that.
     */
    private TableLinearLayout tblMachineNum;//机械台数

    private TableLinearLayout tblMachinePrice;//机械单价

    private TableLinearLayout tblMachineTotal;//账目金额

    private TableLinearLayout tblUseRemark;//使用说明

    private TableLinearLayout tblOtherFee;//其他费用

    /**
     * The four amounts change only in the fee watcher and in showTotalFee, so checkInput and
     * generateTable see the values from the last edit instead of re-reading the rows.
     */
    private double machineNumber = 0;//工作时长

    /**
     * Includes otherFee: for example, 3 hours at a price of 20 plus an other fee of 5 gives 65.
     */
    private double totalFee = 0;//总计费用

    private double machinePrice = 0;//机械单价

    private double otherFee = 0;//其他费用

    @Override
    protected MvpPresenter createPresenter() {
        return createBlankPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_art_activity_artificial_check;
    }

    @Override
    protected void initViews() {
        mTitleView.setMiddleText("");

        // If the activity was started without a bean, initViews returns here and no adapter,
        // header or footer is set up.
        formBean = (MachineCheckFormConvertBean) getIntent().getSerializableExtra("bean");
        if (formBean == null) return;

        List<ExpandConvertBean> childList = formBean.list;
        if (childList != null) {
            // Every detail entry starts collapsed, whatever state it was serialized with.
            for (ExpandConvertBean childBean : childList) {
                childBean.setExpand(false);
            }
        }
        isCloudSecretary = getIntent().getBooleanExtra("is_cloud_secretary", false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // The adapter works directly on formBean.list, the same entries that were just collapsed.
        adapter = new ExpandItemAdapter(formBean.list, CostResources.CostLayoutResource.cost_base_item_expand, 2, false);
        mRecyclerView.setAdapter(adapter);
        // Resets totalFee and shows a zero total before any input arrives.
        showTotalFee(0);

        // Footer first: initHeaderView passes tblMachineNum, tblMachinePrice and tblMachineTotal
        // to bindFeeWatchers, and those rows are assigned only in initFooterView.
        initFooterView();
        initHeaderView();
    }

    private void initHeaderView() {
        View header = View.inflate(this, CostResources.CostLayoutResource.cost_art_artificial_check_heard, null);
        TextView tvTitle = (TextView) header.findViewById(CostResources.CostIdResource.tv_heard_title);
        TextView tvProjectName = (TextView) header.findViewById(CostResources.CostIdResource.tv_heard_project_name);
        TextView tvProjectDeclare = (TextView) header.findViewById(CostResources.CostIdResource.tv_heard_project_declare);
        tvTitle.setText(formBean.projectName);
        tvProjectName.setText(formBean.supplierName);
        tvProjectDeclare.setText(TextUtils.equals(formBean.machineWorkMode, "1") ? ""+formBean.machineName : ""+formBean.machineName);
        adapter.addHeaderView(header);

        bindFeeWatchers(tblMachineNum, tblMachinePrice, tblMachineTotal);
    }

    private void initFooterView() {
        View footer = LayoutInflater.from(this).inflate(CostResources.CostLayoutResource.cost_art_machine_check_foot, mRecyclerView, false);
        tblMachineNum = (TableLinearLayout) footer.findViewById(CostResources.CostIdResource.tbl_machine_num);
        tblMachinePrice = (TableLinearLayout) footer.findViewById(CostResources.CostIdResource.tbl_machine_price);
        tblMachineTotal = (TableLinearLayout) footer.findViewById(CostResources.CostIdResource.tbl_machine_total);
        tblUseRemark = (TableLinearLayout) footer.findViewById(CostResources.CostIdResource.tbl_use_remark);
        // The hours row accepts numbers within the 1E10 limit and at most 10 characters; the
        // other-fee row below gets the same limits plus the number input filter.
        tblMachineNum.setNumberFilters(1E10);
        tblMachineNum.addFilter(new InputFilter.LengthFilter(10));
        tblMachinePrice.setNumberInputFilter();

        tblOtherFee = (TableLinearLayout) footer.findViewById(CostResources.CostIdResource.tbl_other_money);
        tblOtherFee.setNumberFilters(1E10);
        tblOtherFee.addFilter(new InputFilter.LengthFilter(10));
        tblOtherFee.setNumberInputFilter();

        adapter.addFooterView(footer);
    }

    protected BlankPresenter createBlankPresenter() {
        return new BlankPresenter();
    }

    /**
     * 点击按钮填充表单参数，跳转到申请签字
     */
    @OnClick({R.id.tv_generate})
    void generateTable() {
        // The values come from the watcher-maintained fields and are formatted as plain numbers
        // before being stored as strings in the bean; only the remark is read straight from its
        // row.
        if (checkInput()) {
            formBean.machineNumber = NumberUtil.formatPlain(machineNumber);
            formBean.machinePrice = NumberUtil.formatPlain(machinePrice);
            formBean.machineSumCost = NumberUtil.formatPlain(totalFee);
            formBean.useRemark = tblUseRemark.getRightText();
            formBean.otherFee = NumberUtil.formatPlain(otherFee);
            ApplySignActivity.startActivity(this, formBean, 3020102, isCloudSecretary);
        }
    }

    /**
     * 判断是否为空
     */
    private boolean checkInput() {
        String numberStr = tblMachineNum.getRightText();
        String priceStr = tblMachinePrice.getRightText();

        // Checks run in order and stop at the first failure: hours empty or zero, price empty or
        // zero, then a total below 0.01 or above 1E10. Only when all of them pass does the method
        // return true. The zero checks use the parsed fields, so text such as "0" passes the
        // emptiness check but fails the next one.
        if (TextUtils.isEmpty(numberStr)) {
            showErrorInfo("请输入工作时长(H)");
        } else if (machineNumber == 0) {
            showErrorInfo("工作时长不能为0");
        } else if (TextUtils.isEmpty(priceStr)) {
            showErrorInfo("");
        } else if (machinePrice == 0) {
            showErrorInfo("");
        } else if (totalFee < 0.01) {
            showErrorInfo("总计费用不能为0");
        } else if (totalFee > 1E10) {
            showToast(CostResources.CostStringResource.cost_excessive_amount);
        } else {
            return true;
        }
        return false;
    }

    /**
     * 计算总和
     */
    private void bindFeeWatchers(final TableLinearLayout numberView, final TableLinearLayout priceView, final TableLinearLayout totalView) {
        // One watcher instance serves all three rows, so an edit to any of them re-reads every row
        // and no value is left stale.
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //每次计算前对三个变量进行赋值
                machineNumber = NumberUtil.parseDoubleOrZero(numberView.getRightText());
                machinePrice = NumberUtil.parseDoubleOrZero(priceView.getRightText());
                otherFee = NumberUtil.parseDoubleOrZero(tblOtherFee.getRightText());

                // The line amount is computed only when both hours and price have text. Otherwise
                // the total row shows the automatic placeholder string and the grand total is just
                // the other fee. Example: hours 3, price 20 and other fee 5 give a row amount of
                // 60 and a grand total of 65.
                if (!priceView.getRightText().isEmpty() && !numberView.getRightText().isEmpty()) {
                    double totalMoney = machineNumber * machinePrice ;
                    totalView.setRightText(NumberUtil.formatAmount(totalMoney));
                    showTotalFee(totalMoney+otherFee);
                } else {
                    totalView.setRightText(getString(CostResources.CostStringResource.cost_add_automate));
                    showTotalFee(0+otherFee);
                }
            }
        };

        numberView.addTextWatcher(watcher);
        priceView.addTextWatcher(watcher);
        // tblOtherFee is read from the field rather than passed as a parameter, so it must be
        // assigned before this call.
        tblOtherFee.addTextWatcher(watcher);
    }

    /**
     * Read from the intent in initViews and passed on unchanged to ApplySignActivity.
     */
    private boolean isCloudSecretary;//是否为云秘书

    /**
     * 显示计算总和
     */
    private void showTotalFee(double fee) {
        // Stores the figure that checkInput later validates, then displays it through the
        // cost_fee_total format string.
        totalFee = fee;
        mTvTotalFee.setText(String.format(getString(CostResources.CostStringResource.cost_fee_total), NumberUtil.formatCurrencyValue(totalFee)));
    }

    /**
     * The extra keys used here must match the ones initViews reads.
     */
    public static void startActivity(Context context, MachineCheckFormConvertBean bean, boolean isCloudSecretary) {
        Intent intent = new Intent(context, MachineCheckActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("is_cloud_secretary", isCloudSecretary);
        context.startActivity(intent);
    }

}
