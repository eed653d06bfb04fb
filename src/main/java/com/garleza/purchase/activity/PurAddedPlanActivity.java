/*
 * Builds a new purchase plan form and submits it. initViews creates a detail list whose header
 * holds the form rows and an approver-flow view. Taps on header rows open pickers or other
 * screens, and onActivityResult writes each result back by request code: 1 is the project, 2 the
 * supplier, 3 a detail line, and any other code goes to the flow view. submitPlan checks the
 * fields, packs them with the detail list into a PurMenuFlowBean and passes it to the presenter
 * with the flow view. uploadSuccess posts a state event, opens the detail screen for the returned
 * id and closes this one.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.purchase.adapter.PlanOrderDetailAdapter;
import com.garleza.purchase.bean.PurMenuFlowBean;
import com.garleza.purchase.bean.PurPlanOrderDetailBean;
import com.garleza.purchase.bean.PurStateHolderBean;
import com.garleza.purchase.contract.PurchaseApproveView;
import com.garleza.purchase.presenter.AddPurchasePlanPresenter;
import com.garleza.res.R;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;
import com.qdtect.project.ProjectSelector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PurAddedPlanActivity extends BaseLoadActivity implements View.OnClickListener, PurchaseApproveView {

    private TableLinearLayout projectLayout;
    private TableLinearLayout natureLayout, addressLayout;
    private TableLinearLayout supplierLayout, dateLayout, remarkLayout;
    private PlanOrderDetailAdapter adapter;
    private ApproverFlowView flowHelper;
    /**
     * supplierUserId starts as "" so onClick can put it into the router query before any supplier
     * is picked; projectId and projectName stay null until request code 1 returns.
     */
    private String projectId, projectName, supplierUserId = "";
    /**
     * natureType counts from 1, while picker indexes count from 0, so the default first label
     * shown in initHeadView matches the value 1.
     */
    private int natureType = 1;
    private ArrayList<String> natureList;

    protected AddPurchasePlanPresenter createPresenter() {
        return new AddPurchasePlanPresenter();
    }

    @Override
    protected void initViews() {
        ((TitleView) findViewById(R.id.titleView)).setMiddleText("新建采购申请");

        RecyclerView rvDetail = (RecyclerView) findViewById(R.id.rv_detail);
        ViewUtils.initLinearRecyclerView(rvDetail);

        adapter = new PlanOrderDetailAdapter(true);
        rvDetail.setAdapter(adapter);

        // The header is built after the adapter exists because initHeadView attaches it with
        // adapter.addHeaderView and builds flowHelper there.
        initHeadView(rvDetail);

        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ViewUtils.isFastClick returns true, the tap returns here and never reaches
                // submitPlan.
                if (ViewUtils.isFastClick()) return;
                submitPlan();
            }
        });
    }

    private void initHeadView(RecyclerView rvDetail) {
        View headView = LayoutInflater.from(this).inflate(R.layout.pur_layout_add_apply_head, rvDetail, false);

        projectLayout = (TableLinearLayout) headView.findViewById(R.id.tll_project);
        projectLayout.setOnClickListener(this);
        dateLayout = (TableLinearLayout) headView.findViewById(R.id.tll_date);
        addressLayout = (TableLinearLayout) headView.findViewById(R.id.tll_address);
        natureLayout = (TableLinearLayout) headView.findViewById(R.id.tll_nature);
        // The nature labels are kept in natureList so the picker and the onItemSelected callback
        // index the same list; entry 0 is shown up front to match natureType 1.
        natureList = new ArrayList<>(Arrays.asList(ViewUtils.getStringArray2(R.array.pur_nature)));
        natureLayout.setRightText(natureList.get(0));
        natureLayout.setOnClickListener(this);
        remarkLayout = (TableLinearLayout) headView.findViewById(R.id.tll_remark);
        remarkLayout.setRightGravity(Gravity.TOP);
        supplierLayout = (TableLinearLayout) headView.findViewById(R.id.tll_supplier);
        supplierLayout.setOnClickListener(this);

        headView.findViewById(R.id.tv_add_detail).setOnClickListener(this);

        flowHelper = new ApproverFlowView(headView);
        adapter.addHeaderView(headView);

        // Menu id 3040400 is the same value submitPlan puts in bean.menuId and uploadSuccess
        // passes to the detail screen.
        flowHelper.requestNodes(0.0, 3040400);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pur_activity_add_plan;
    }

    /**
     * Checks run in a fixed order: project, date, address, supplier, approvers, detail lines. The
     * first failure stops the method, so each tap reports at most one problem. The project check
     * uses projectName, which is set together with projectId in case 1.
     */
    private void submitPlan() {
        if (TextUtils.isEmpty(projectName)) {
            showErrorInfo("请选择关联项目");
            return;
        }

        String requirementTime = dateLayout.getRightText();
        if (TextUtils.isEmpty(requirementTime)) {
            showErrorInfo("请选择要货日期");
            return;
        }

        String requirementAddress = addressLayout.getRightText();
        if (TextUtils.isEmpty(requirementAddress)) {
            showErrorInfo("请输入要货地址");
            return;
        }

        String supplyUserName = supplierLayout.getRightText();
        if (TextUtils.isEmpty(supplyUserName)) {
            showErrorInfo("请选择供货人");
            return;
        }

        // A true result from validateApprovers aborts without a message here, so any feedback for
        // that case comes from the flow view.
        if (flowHelper.validateApprovers()) return;

        List<PurPlanOrderDetailBean> dataList = adapter.getData();
        if (dataList.isEmpty()) {
            showErrorInfo("请添加采购明细");
            return;
        }
        PurMenuFlowBean bean = new PurMenuFlowBean();
        bean.projectId = projectId;
        bean.projectName = projectName;
        bean.reqDate = requirementTime;
        bean.reqAddress = requirementAddress;
        bean.supplyUserName = supplyUserName;
        bean.supplyUserId = supplierUserId;
        bean.detailList = dataList;
        bean.natureType = natureType;
        bean.menuId = 3040400;
        bean.menuName = "计划管理";
        // Remarks are not validated and are sent even when empty.
        bean.remarks = remarkLayout.getRightText();

        ((AddPurchasePlanPresenter) presenter).addPurchasePlan(flowHelper, bean);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_add_detail) {
            // Request code 3 returns to case 3 in onActivityResult, which appends the new detail
            // line to the list.
            startActivityForResult(new Intent(this, PurAddOrderDetailActivity.class), 3);
        } else if (id == R.id.tll_project) {
            // Request code 1 is handled by case 1, which stores both the project name and the
            // project id.
            ProjectSelector.selectProject(this, projectId, 1);
        } else if (id == R.id.tll_nature) {
            showNaturePicker();
        } else if (id == R.id.tll_supplier) {
            // The current supplier id goes in as mainUserId, and the chosen person comes back on
            // request code 2.
            RouterUtils.openForResult(this, "contactsApproveChoose?mainUserId=" + supplierUserId + "&title=选择供货人", 2);
        }
    }

    private void showNaturePicker() {
        OptionPickerView<String> natureView = new OptionPickerView<>(this);
        natureView.setPicker(natureList);
        natureView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int option1, int option2, int option3) {
                // For example, picking the third label gives option1 2, so natureType becomes 3
                // and the row shows natureList.get(2).
                natureType = option1 + 1;
                natureLayout.setRightText(natureList.get(option1));
            }
        });
        natureView.setCyclic(false);
        natureView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, are dropped for every code, including
        // the codes forwarded to the flow view.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://项目
                    projectName = data.getStringExtra("projectName");
                    projectId = data.getStringExtra("projectId");
                    projectLayout.setRightText(projectName);
                    break;
                case 2:
                    ContactsPersonBean person = (ContactsPersonBean) data.getSerializableExtra("bean");
                    supplierUserId = person.getUserId();
                    supplierLayout.setRightText(person.getUserName());
                    break;
                case 3:
                    PurPlanOrderDetailBean detailBean = data.getParcelableExtra("bean");
                    adapter.addData(detailBean);
                    break;
                // Codes other than 1 to 3 are passed to flowHelper, so the flow view's own request
                // codes must not use 1, 2 or 3.
                default:
                    flowHelper.handleActivityResult(requestCode, resultCode, data);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and the reset make release run once, even if onDestroy is reached again.
        if (flowHelper != null) {
            flowHelper.release();
            flowHelper = null;
        }
    }

    @Override
    public void uploadSuccess(Object obj) {
        // Value 1 makes PurListActivity select tab 0 on its next resume. The returned obj is
        // turned into a string and used as the id of the new plan's detail screen.
        EventBusUtil.post(new PurStateHolderBean(1));
        ActivityLauncher.startDetail(this, PurApplyApproveDetailActivity.class, obj + "", 3040400);
        finish();
    }
}
