/*
 * Shows a labor check form built from a CheckFormConvertBean passed in the launch intent. The
 * header shows project, supplier and description, a RecyclerView lists the bean's expandable
 * items, and a footer holds editable mechanic, general and other-fee rows. One shared TextWatcher
 * recomputes each count-times-price subtotal and the grand total whenever any editable footer
 * field changes, and caches the results in fields. Tapping generate checks that total, copies the
 * bean's data and the computed amounts into a GenerateFormSubmitBean, and passes it to
 * ApplySignActivity. Setup runs in a fixed order (adapter, then header and footer, then watchers),
 * because each step uses objects the previous one created.
 */
package com.garleza.artificial.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.artificial.bean.CheckFormConvertBean;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.bean.GenerateFormSubmitBean;
import com.garleza.artificial.presenter.EmptyPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.R;
import com.garleza.cost.activity.ApplySignActivity;
import com.garleza.cost.adapter.ExpandItemAdapter;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class ArtificialCheckActivity extends BaseLoadActivity {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_fee)
    TextView mTvTotalFee;
    private ExpandItemAdapter adapter;

    /**
     * Set once in initViews from the intent extra, then read by the header and by generateTable.
     */
    private CheckFormConvertBean checkFormBean;
    private boolean isCloudSecretary;
    /**
     * These values are cached by the TextWatcher on every edit. generateTable and checkInput read
     * them instead of parsing the fields again, so they stay 0 until the first edit.
     */
    private double totalCost;
    private double mechanicNumber;
    private double mechanicPrice;
    private double mechanicSumCost;
    private double generalNumber;
    private double generalPrice;
    private double generalSumCost;
    private double otherFee;

    /**
     * Footer rows, assigned in addFooterView; they stay null when the intent carries no bean.
     */
    private TableLinearLayout mechanicNumberLayout;
    private TableLinearLayout mechanicPriceLayout;
    private TableLinearLayout mechanicSumCostLayout;
    private TableLinearLayout generalNumberLayout;
    private TableLinearLayout generalPriceLayout;
    private TableLinearLayout generalSumCostLayout;
    private TableLinearLayout useRemarkLayout;
    private TableLinearLayout otherMoneyLayout;

    /**
     * Stores the bean and the flag under the same keys that initViews reads back, so the two
     * places must change together.
     */
    public static void startActivity(Context context, CheckFormConvertBean convertBean, boolean isCloudSecretary) {
        Intent intent = new Intent(context, ArtificialCheckActivity.class);
        intent.putExtra("bean", convertBean);
        intent.putExtra("is_cloud_secretary", isCloudSecretary);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cost_art_activity_artificial_check;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createCheckPresenter();
    }

    /**
     * A subclass can override this to return a different EmptyPresenter, which createPresenter
     * then gives to the base class.
     */
    protected EmptyPresenter createCheckPresenter() {
        return new EmptyPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        checkFormBean = (CheckFormConvertBean) intent
                .getSerializableExtra("bean");
        // Without a bean nothing is built: no adapter, header, footer or watchers.
        if (checkFormBean != null) {
            List<ExpandConvertBean> list = checkFormBean.list;
            if (list != null) {
                // Collapses each item, so the list opens with every entry folded.
                for (ExpandConvertBean bean : list) {
                    bean.setExpand(false);
                }
            }
            isCloudSecretary = intent.getBooleanExtra("is_cloud_secretary", false);
            ViewUtils.initLinearRecyclerView(mRecyclerView);
            adapter = new ExpandItemAdapter(checkFormBean.list, R.layout.cost_base_item_expand, 2, true);
            mRecyclerView.setAdapter(adapter);
            // Shows a zero total before any footer field exists or is edited.
            updateTotalFee(0);
            // Header and footer are attached to the adapter created above, so they must come after
            // it.
            addHeaderView();
            addFooterView();
        }
    }

    /**
     * Fills the header from the bean: projectName goes into the title view and supplierName into
     * the view with the project-name id.
     */
    private void addHeaderView() {
        View heardView = View.inflate(this, R.layout.cost_art_artificial_check_heard, null);
        TextView tv_heard_title = (TextView) heardView.findViewById(R.id.tv_heard_title);
        TextView tv_heard_project_name = (TextView) heardView.findViewById(R.id.tv_heard_project_name);
        TextView tv_heard_project_declare = (TextView) heardView.findViewById(R.id.tv_heard_project_declare);
        tv_heard_title.setText(checkFormBean.projectName);
        tv_heard_project_name.setText(checkFormBean.supplierName);
        tv_heard_project_declare.setText(checkFormBean.describe);
        adapter.addHeaderView(heardView);
    }

    private void addFooterView() {
        View footView = View.inflate(this, R.layout.cost_art_artificial_check_foot, null);
        mechanicNumberLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_mechanicNumber);
        mechanicPriceLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_mechanicPrice);
        mechanicSumCostLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_mechanicSumCost);
        generalNumberLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_generalNumber);
        generalPriceLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_generalPrice);
        generalSumCostLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_generalSumCost);
        useRemarkLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_use_remark);
        otherMoneyLayout = (TableLinearLayout) footView.findViewById(R.id.tbl_other_money);
        // Count and other-money fields get a 1E10 numeric bound plus a 10-character length limit;
        // price fields get only the generic number filter.
        mechanicNumberLayout.setNumberFilters(1E10);
        mechanicNumberLayout.addFilter(new InputFilter.LengthFilter(10));
        mechanicPriceLayout.setNumberInputFilter();
        generalNumberLayout.setNumberFilters(1E10);
        generalNumberLayout.addFilter(new InputFilter.LengthFilter(10));
        generalPriceLayout.setNumberInputFilter();
        otherMoneyLayout.setNumberFilters(1E10);
        otherMoneyLayout.addFilter(new InputFilter.LengthFilter(10));
        otherMoneyLayout.setNumberInputFilter();
        adapter.addFooterView(footView);
        // Watchers are bound last because the TextWatcher reads all five editable layouts and both
        // sum-cost layouts found above.
        bindTextWatchers();
    }

    @OnClick({R.id.tv_generate})
    void generateTable() {
        // Works from the totals cached by the TextWatcher; the only field read again here is the
        // use remark.
        if (checkInput()) {
            GenerateFormSubmitBean submitBean = new GenerateFormSubmitBean();
            submitBean.businessDate = checkFormBean.businessDate;
            submitBean.costAttachList = checkFormBean.picList;
            submitBean.finishFlag = checkFormBean.finishFlag;
            submitBean.costPersonnelId = checkFormBean.costPersonnelId;
            submitBean.menuId = checkFormBean.menuId;
            submitBean.menuName = checkFormBean.menuName;
            submitBean.projectId = checkFormBean.projectId;
            submitBean.projectName = checkFormBean.projectName;
            submitBean.remarks = checkFormBean.remarks;
            submitBean.schedulingType = checkFormBean.schedulingType;
            submitBean.schedulingTypeName = checkFormBean.schedulingTypeName;
            submitBean.workNumber = NumberUtil.formatPlainString(checkFormBean.workNumber);
            submitBean.workType = checkFormBean.workType;
            submitBean.workMode = checkFormBean.workMode;
            submitBean.workTypeName = checkFormBean.workTypeName;
            submitBean.supplierId = checkFormBean.supplierId;
            submitBean.supplierName = checkFormBean.supplierName;
            // Counts and other fee default to "0". A group's count, price and sum are copied only
            // when its product is positive, so a group with zero count or price sends "0" as count
            // and leaves price and sum at the submit bean's defaults.
            submitBean.mechanicNumber = "0";
            submitBean.generalNumber = "0";
            submitBean.otherFee = "0";
            if (mechanicSumCost > 0) {
                submitBean.mechanicNumber = NumberUtil.formatPlain(mechanicNumber);
                submitBean.mechanicPrice = NumberUtil.formatPlain(mechanicPrice);
                submitBean.mechanicSumCost = NumberUtil.formatPlain(mechanicSumCost);
            }
            if (generalSumCost > 0) {
                submitBean.generalNumber = NumberUtil.formatPlain(generalNumber);
                submitBean.generalPrice = NumberUtil.formatPlain(generalPrice);
                submitBean.generalSumCost = NumberUtil.formatPlain(generalSumCost);
            }
            if (otherFee > 0) {
                submitBean.otherFee = NumberUtil.formatPlain(otherFee);
            }
            submitBean.sumCost = NumberUtil.formatPlain(totalCost);
            submitBean.useRemark = useRemarkLayout.getRightText();
            // The constant 3020101 and the cloud-secretary flag are passed to ApplySignActivity
            // unchanged.
            ApplySignActivity.startActivity(this, submitBean, 3020101, isCloudSecretary);
        }
    }

    private boolean checkInput() {
        String mechanicNumberStr = mechanicNumberLayout.getRightText();
        String mechanicPriceStr = mechanicPriceLayout.getRightText();
        String generalNumberStr = generalNumberLayout.getRightText();
        String generalPriceStr = generalPriceLayout.getRightText();
        // Only the cached total decides the result. A total under 0.01 (for example 0.004) or
        // above 1E10 shows an error and returns false; anything in between passes.
        if (totalCost < 0.01) {
            showErrorInfo("总计费用不能为0");
            return false;
        } else if (totalCost > 1E10) {
            showErrorInfo("金额数目过大");
            return false;
        }
        return true;
    }

    private void bindTextWatchers() {
        // Placeholder shown in a sum-cost row while either its count or its price is empty.
        final String autoText = StringUtils.getStringRes(R.string.cost_add_automate);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String generalNumberStr = generalNumberLayout.getRightText();
                String generalPriceStr = generalPriceLayout.getRightText();
                String mechanicNumberStr = mechanicNumberLayout.getRightText();
                String mechanicPriceStr = mechanicPriceLayout.getRightText();
                String otherMoneyStr = otherMoneyLayout.getRightText();
                mechanicNumber = NumberUtil.parseDoubleOrZero(mechanicNumberStr);
                mechanicPrice = NumberUtil.parseDoubleOrZero(mechanicPriceStr);
                mechanicSumCost = mechanicNumber * mechanicPrice;
                // When either input is empty, the row shows the placeholder text instead of a
                // number, but the product computed above is still stored.
                mechanicSumCostLayout.setRightText((TextUtils.isEmpty(mechanicNumberStr) || TextUtils.isEmpty(mechanicPriceStr)) ? autoText : NumberUtil.formatAmount(mechanicSumCost));

                generalNumber = NumberUtil.parseDoubleOrZero(generalNumberStr);
                generalPrice = NumberUtil.parseDoubleOrZero(generalPriceStr);
                generalSumCost = generalNumber * generalPrice;
                generalSumCostLayout.setRightText((TextUtils.isEmpty(generalNumberStr)) || (TextUtils.isEmpty(generalPriceStr)) ? autoText : NumberUtil.formatAmount(generalSumCost));

                otherFee = NumberUtil.parseDoubleOrZero(otherMoneyStr);
                // The total parses the displayed sum-cost text rather than the stored products. It
                // therefore follows whatever formatAmount shows and, for a placeholder row,
                // whatever parseDoubleOrZero returns for that text.
                totalCost = NumberUtil.parseDoubleOrZero(generalSumCostLayout.getRightText())
                        + NumberUtil.parseDoubleOrZero(mechanicSumCostLayout.getRightText())
                        + otherFee;
                updateTotalFee(totalCost);
            }
        };
        // One watcher instance serves all five editable rows; the sum-cost rows are output only
        // and get no watcher.
        generalNumberLayout.addTextWatcher(textWatcher);
        generalPriceLayout.addTextWatcher(textWatcher);
        mechanicNumberLayout.addTextWatcher(textWatcher);
        mechanicPriceLayout.addTextWatcher(textWatcher);
        otherMoneyLayout.addTextWatcher(textWatcher);
    }

    private void updateTotalFee(double totalFee) {
        // Inserts the currency-formatted amount into the cost_fee_total format string.
        mTvTotalFee.setText(String.format(getString(R.string.cost_fee_total), NumberUtil.formatCurrencyValue(totalFee)));
    }
}
