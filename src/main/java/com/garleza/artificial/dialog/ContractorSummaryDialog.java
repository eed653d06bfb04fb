/*
 * Shows a read-only summary of a contractor's work as labelled value rows: total workdays,
 * estimated fee, and skilled and general worker days. newInstance packs a ContractSummaryBean and
 * a work-mode string into the fragment arguments. initViews reads them back after the views are
 * bound. It fills each row through ViewUtils.createColoredSpan and hides rows whose value is empty
 * or that do not apply to the work mode.
 */
package com.garleza.artificial.dialog;

import com.garleza.cost.R;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.bean.ContractSummaryBean;
import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources.CostColorResource;
import com.garleza.cost.CostResources.CostLayoutResource;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

public class ContractorSummaryDialog extends BaseDialog {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_first_day)
    TextView mTextViewFirstDay;//技术工
    @BindView(R.id.tv_second_day)
    TextView mTextViewSecondDay;//普工
    @BindView(R.id.tv_total_day)
    TextView mTextViewTotalDay;//合计
    @BindView(R.id.tll_fee)
    TextView mTvFee;

    @Override
    protected int getLayoutId() {
        return CostLayoutResource.cost_base_dialog_contractor_summary;
    }

    @Override
    protected void initViews() {
        // dismissAllowingStateLoss lets the title's back button close the dialog even after the
        // host's state has been saved, where a plain dismiss would throw.
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Bundle arguments = getArguments();
        // The keys "ID" and "work_mode" must match those written in newInstance. If newInstance
        // got a null bean, neither key was written, so both reads give null and no row text is set
        // here.
        ContractSummaryBean contractSummaryBean = arguments.getParcelable("ID");
        String workMode = arguments.getString("work_mode");
        if (contractSummaryBean != null) {
            // Every row in this method passes the same label style: a 100dp width and the black
            // and ui_gray_9a colours. A changed row should keep these arguments so it stays
            // consistent with the others.
            mTextViewTotalDay.setText(ViewUtils.createColoredSpan("合计(工日)", contractSummaryBean.getTotalDay(), DensityUtils.dp2px(100), ViewUtils.getColorById(CostColorResource.black), ViewUtils.getColorById(CostColorResource.ui_gray_9a)));
            mTvFee.setText(ViewUtils.createColoredSpan("费用估算(元)", contractSummaryBean.sumEstimateMoney, DensityUtils.dp2px(100), ViewUtils.getColorById(CostColorResource.black), ViewUtils.getColorById(CostColorResource.ui_gray_9a)));
            // In work mode "2" only the first row stays. It is relabelled as working hours and
            // shows getTotalDay, the same value the total row would show. In any other mode,
            // including a null mode, the two worker-type rows are used.
            if (TextUtils.equals("2", workMode)) {
                mTextViewTotalDay.setVisibility(View.GONE);
                mTextViewFirstDay.setText(ViewUtils.createColoredSpan("工作时长(H)", contractSummaryBean.getTotalDay(), DensityUtils.dp2px(100), ViewUtils.getColorById(CostColorResource.black), ViewUtils.getColorById(CostColorResource.ui_gray_9a)));
                mTextViewSecondDay.setVisibility(View.GONE);
            } else {
                // An empty or null day count hides its row instead of showing a label with no
                // value. The total and fee rows are always filled.
                if (TextUtils.isEmpty(contractSummaryBean.getFirstTypeDay())) {
                    mTextViewFirstDay.setVisibility(View.GONE);
                } else {
                    mTextViewFirstDay.setText(ViewUtils.createColoredSpan("技术工(工日)", contractSummaryBean.getFirstTypeDay(), DensityUtils.dp2px(100), ViewUtils.getColorById(CostColorResource.black), ViewUtils.getColorById(CostColorResource.ui_gray_9a)));
                }
                if (TextUtils.isEmpty(contractSummaryBean.getSecondTypeDay())) {
                    mTextViewSecondDay.setVisibility(View.GONE);
                } else {
                    mTextViewSecondDay.setText(ViewUtils.createColoredSpan("普工(工日)", contractSummaryBean.getSecondTypeDay(), DensityUtils.dp2px(100), ViewUtils.getColorById(CostColorResource.black), ViewUtils.getColorById(CostColorResource.ui_gray_9a)));
                }
            }
        }


    }

    public static ContractorSummaryDialog newInstance(ContractSummaryBean bean, String workMode) {
        ContractorSummaryDialog dialog = new ContractorSummaryDialog();
        Bundle bundle = new Bundle();
        // workMode is stored only together with a non-null bean. setArguments still runs with an
        // empty Bundle, so getArguments in initViews is never null.
        if (bean != null) {
            bundle.putParcelable("ID", bean);
            bundle.putString("work_mode", workMode);
        }
        dialog.setArguments(bundle);
        return dialog;
    }
}
