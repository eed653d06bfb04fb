/*
 * A read-only detail screen for a labour or machine work order: four header rows above an
 * expandable list of shift entries. initViews reads menuId (default 3020101) and the ID, builds
 * the adapter for that menuId and schedules run() after 200 ms. run asks DetailPresenter to load
 * the order. The presenter calls setDetail, which casts by menuId, fills the header rows and
 * replaces the adapter's data with one ExpandConvertBean per shift entry.
 */
package com.garleza.cost.activity;

import com.garleza.cost.R;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.contract.DetailContract;
import com.garleza.artificial.presenter.DetailPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

public class WorkCircleDetailActivity extends BaseLoadActivity implements DetailContract.DetailView, Runnable {

    @Override
    protected MvpPresenter createPresenter() {
        return createDetailPresenter();
    }
    /** 费用类型 */
    private int menuId;

    private String workOrderId;

    private WorkOrderExpandAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_program_name)
    TextView mTvProgramName;
    @BindView(R.id.tv_supplier_name)
    TextView mTvSupplierName;
    @BindView(R.id.tv_workMode)
    TextView mTvWorkMode;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;

    protected DetailPresenter createDetailPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuId = intent.getIntExtra("menuId", 3020101);
        workOrderId = intent.getStringExtra("ID");
        initRecyclerView();
        // The load is delayed through MainHandler. onDestroy removes the pending callback so that
        // a load never starts after the screen closes.
        MainHandler.postDelayed(this, 200);

    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // The adapter receives menuId so that it can lay out rows for the same kind of order.
        adapter = new WorkOrderExpandAdapter(menuId);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // The title is "人工预报" only for 3020101; every other value shows "机械预报".
        mTitleView.setMiddleText(menuId == 3020101 ? "人工预报" : "机械预报");

    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_base_activity_workcircle_detail;
    }

    @Override
    public void setDetail(Object detail) {
        List<ExpandConvertBean> datas = new ArrayList<>();
        // The cast must match menuId: CostFormBean for 3020101, MachineCostFormBean otherwise.
        if (menuId == 3020101) {
            CostFormBean bean = (CostFormBean) detail;
            mTvProgramName.setText(buildRow("项目名称", bean.projectName));
            mTvSupplierName.setText(buildRow("人工供应商", bean.supplierName));
            // Work mode 1 shows "计时"; any other value shows "包工".
            mTvWorkMode.setText(buildRow("用工方式", bean.workMode == 1 ?
                    "计时" : "包工"));
            mTvTypeName.setText(buildRow("工种名称", bean.workTypeName));
            // The list must be non-null. An empty list leaves the adapter empty.
            for (CostFormBean.PersonnelCostDetail personnelCostDetail : bean.personnelCostDetailList) {
                ExpandConvertBean convertBean = new ExpandConvertBean();
                convertBean.setTitleRight(personnelCostDetail.schedulingName);
                // The count is shown as plain text, for example workNumber 3 becomes "3".
                convertBean.setCount(String.valueOf(personnelCostDetail.workNumber));
                convertBean.setRemak(personnelCostDetail.remarks);
                convertBean.setFileBeanList(personnelCostDetail.costAttachList);
                convertBean.setCreateTime(personnelCostDetail.createTime);
                datas.add(convertBean);
            }
        } else {
            MachineCostFormBean formBean = (MachineCostFormBean) detail;
            mTvProgramName.setText(buildRow("项目名称", formBean.projectName));
            mTvSupplierName.setText(buildRow("机械供应商", formBean.supplierName));
            mTvWorkMode.setText(buildRow("用机方式", formBean.machineWorkMode == 1 ? "计时" : "包工"));
            mTvTypeName.setText(buildRow("机械名称", formBean.machineName));

            for (MachineCostFormBean.MachineCostDetail machineCostDetail : formBean.mcCostMachineDetailList) {
                ExpandConvertBean convertBean = new ExpandConvertBean();
                convertBean.setTitleRight(machineCostDetail.schedulingName);
                convertBean.setCount(String.valueOf(machineCostDetail.workNumber));
                convertBean.setRemak(machineCostDetail.remarks);
                convertBean.setFileBeanList(machineCostDetail.costMachineImg);
                convertBean.setCreateTime(machineCostDetail.createTime);
                datas.add(convertBean);
            }
        }
        // Replaces the adapter's contents rather than appending to them.
        adapter.setNewData(datas);
    }

    @Override
    public void run() {
        // presenter may be null here, so the load is skipped in that case.
        if (presenter != null) {
            ((DetailPresenter) presenter).loadDetail(menuId, workOrderId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainHandler.removeCallbacks(this);
    }

    /**
     * Builds one header row. The label is given a fixed width from the ui_table_left_text_width
     * dimension so that values line up, and black and ui_gray_9a are passed as the two colours.
     */
    private StyledTextBuilder buildRow(String name, String value) {
        return ViewUtils.createColoredSpan(name, value,
                (int) ViewUtils.getAppResources().getDimension(CostResources.CostDimenResource.ui_table_left_text_width),
                ViewUtils.getColorById(CostResources.CostColorResource.black), ViewUtils.getColorById(CostResources.CostColorResource.ui_gray_9a));
    }
}
