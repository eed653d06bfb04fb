/*
 * Shows a contract record, with or without its approval flow. onHeaderInflated caches the header
 * views, reads isRemoveWorkFlow from the intent to choose the title, and posts the activity to
 * MainHandler. run asks the presenter for the contract named by flowId, and setContractDetail
 * fills the fields, attachments and signing parties. Attachments are listed below the header
 * through a FileListAdapter. After an approve or refuse the record is reloaded with
 * shouldShowPersons false, so the party rows and attachments are not set a second time.
 */
package com.garleza.work.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.work.R;
import com.garleza.work.model.bean.ContractDetailBean;
import com.garleza.work.model.bean.ContractPartyBean;
import com.garleza.work.presenter.ContractDetailPresenter;
import com.garleza.work.view2.ContractDetailContract;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.List;

public class ContractDetailActivity extends BaseWorkFlowDetailActivity implements ContractDetailContract.ContractDetailView, Runnable {

    private TextView contractNameText;
    private TextView contractTimeText;
    private TextView contractContentText;
    private TextView contractMoneyText;
    private TextView contractTypeText;
    private TextView belongObjectText;
    private TableLayout tableLayout;

    /**
     * Created in createListAdapter and used again in setContractDetail, so both refer to the same
     * adapter instance.
     */
    private FileListAdapter fileAdapter;

    /**
     * Read from the intent in onHeaderInflated. When it is true, setContractDetail shows only the
     * header and no approval flow.
     */
    private boolean removeWorkFlow; // 是否移除工作流
    /**
     * Starts true and is cleared before the reload in onRefuseOrAggreeSuccess. addPersonRows
     * appends to tableLayout, so a second pass would list every party twice.
     */
    private boolean shouldShowPersons = true;

    @Override
    protected MvpPresenter createPresenter() {
        return initPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return R.layout.work_contract_detail_header;
    }

    protected ContractDetailPresenter initPresenter() {
        return new ContractDetailPresenter();
    }

    @Override
    @NonNull
    protected BaseEmptyAdapter createListAdapter() {
        // Kept in fileAdapter so setContractDetail can hand it the attachment list directly.
        fileAdapter = new FileListAdapter(false);
        return fileAdapter;
    }

    @Override
    protected void onHeaderInflated(View view) {
        contractNameText = view.findViewById(R.id.tv_contract_name);
        contractTimeText = view.findViewById(R.id.tv_contract_time);
        contractContentText = view.findViewById(R.id.tv_contract_content);
        contractMoneyText = view.findViewById(R.id.tv_contract_money);
        contractTypeText = view.findViewById(R.id.tv_contract_type);
        belongObjectText = view.findViewById(R.id.tv_belong_object);
        tableLayout = view.findViewById(R.id.tablelayout);

        // Defaults to false, so a screen opened through startActivity, which sets only "ID", shows
        // the workflow.
        removeWorkFlow = getIntent().getBooleanExtra("isRemoveWorkFlow", false);
        if (removeWorkFlow)
            setTitleText(R.string.work_detailname);
        else
            setTitleText(R.string.work_work_detailname);

        // The load is posted only after all header views are found and the title is set.
        MainHandler.sendMessage(this);
    }

    @Override
    public void setContractDetail(ContractDetailBean data) {
        showRevokeIfApplicable(data.createUserId, data.state);

        contractNameText.setText(StringUtils.objectToString(data.contractName));
        // The date is shown as received, unlike the other text fields, which pass through
        // objectToString.
        contractTimeText.setText(data.contractDate);
        // The content's row (its 合同内容 word with it) is hidden when there is no content.
        if (TextUtils.isEmpty(data.contractContent)) ((View) contractContentText.getParent()).setVisibility(View.GONE);
        else {
            ((View) contractContentText.getParent()).setVisibility(View.VISIBLE);
            contractContentText.setText(StringUtils.objectToString(data.contractContent));
        }

        // The total is formatted as currency by NumberUtil before display.
        contractMoneyText.setText(NumberUtil.formatCurrencyValue(data.sumTotal));
        if (shouldShowPersons) {
            fileAdapter.setNewData(data.attachList);
            addPersonRows(data.contractPartyList);
        }

        // Either the bare header or the full workflow detail is shown, never both.
        if (removeWorkFlow)
            showHeaderView();
        else
            showFlowDetail(data.createUser, data.createTime, data.flowInstance);

        // A contractType of 0 shows 收款合同 (receipt contract), and any other value shows 付款合同
        // (payment contract).
        contractTypeText.setText(data.contractType == 0 ? "收款合同" : "付款合同");
        belongObjectText.setText(data.projectName);
    }

    /**
     * 添加签订人
     */
    private void addPersonRows(List<ContractPartyBean> persons) {
        // Inflates a new TableRow for each party and appends it, so each call adds a full set of
        // rows. Each row shows the party's type name, the party and its user.
        TableRow tableRow;
        for (ContractPartyBean contractPartyBean : persons) {
            tableRow = (TableRow) LayoutInflater.from(this).inflate(R.layout.work_statistics_contract_person_item, null);
            // The row is inflated with no parent, so its layout params are set here: full width,
            // height wrapping its content.
            tableRow.setLayoutParams(new TableLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            TextView nameText = tableRow.findViewById(R.id.tv_contract_name);
            TextView companyText = tableRow.findViewById(R.id.tv_contract_company);
            TextView bossText = tableRow.findViewById(R.id.tv_contract_boss);

            nameText.setText(StringUtils.objectToString(contractPartyBean.getDictTypeName()));
            companyText.setText(StringUtils.objectToString(contractPartyBean.getContractParty()));
            bossText.setText(StringUtils.objectToString(contractPartyBean.getContractPartyUser()));
            tableLayout.addView(tableRow);
        }
    }

    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, ContractDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public void run() {
        // Skips the load when no presenter is attached.
        if (presenter != null)
            ((ContractDetailPresenter) presenter).loadContractDetail(flowId);
    }

    @Override
    public void onRefuseOrAggreeSuccess() {
        shouldShowPersons = false;
        // run is called directly, not posted, so the reload starts at once with shouldShowPersons
        // already false.
        run();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending posted run so no load starts after the screen is destroyed.
        MainHandler.removeCallbacks(this);
    }
}
