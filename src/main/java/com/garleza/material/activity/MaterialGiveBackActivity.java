/*
 * Lets the user file a return request for one stocked item. initViews reads the intent extras and
 * asks the presenter for the item, and getFormDataSuccess fills the read-only rows and image
 * strip. The address row opens a picker whose result also requests approver nodes again. On
 * submit, validateInput gates a TransferBean built from operationType, the picked address and the
 * approver nodes, which goes to the presenter. uploadSuccess opens the detail screen for the new
 * record, posts a RefreshEvent and closes this screen.
 */
package com.garleza.material.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.material.R;
import com.garleza.material.bean.MaterialInfoBean;
import com.garleza.material.bean.TransferBean;
import com.garleza.material.contract.FormFetchContract;
import com.garleza.material.event.RefreshEvent;
import com.garleza.material.presenter.RevertApplicationPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.takephotoview.GalleryActivity;
import com.garleza.ui.adapter.ImageAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.DecimalInputFilter2;
import com.garleza.workflow.ApproverFlowView;

import java.util.ArrayList;

public class MaterialGiveBackActivity extends BaseLoadActivity implements
        RadioGroup.OnCheckedChangeListener, FormFetchContract.FormFetchView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.ll_parent_count)
    LinearLayout mLinearLayoutCountGiveback;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tll_material_name)
    TableLinearLayout mTllMaterialName;
    @BindView(R.id.tll_material_type)
    TableLinearLayout mTllMaterialType;
    @BindView(R.id.tll_material_model)
    TableLinearLayout mTllMaterialModel;
    @BindView(R.id.tll_material_getnum)
    TableLinearLayout mTllMaterialGetnum;
    @BindView(R.id.tll_count_giveback)
    TableLinearLayout mTllCountGiveback;
    @BindView(R.id.tll_address_giveback)
    TableLinearLayout mTllAddressGiveback;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    @BindView(R.id.recyclerView_flow)
    RecyclerView mRecyclerViewFlow;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rg_radiogroup)
    RadioGroup mRadioGroup;//归还选项的radiogroup,全部归还或部分归还

    /**
     * Created in initViews only after loadFormData has been requested, which is why
     * getFormDataSuccess null-checks it.
     */
    private ImageAdapter adapter;
    /**
     * Empty until an address is picked; it goes out as the picker's "ID" extra and as toAddressId
     * in the submitted bean.
     */
    private String projectId = "";
    private int operationType;//0--按数量 1--全部归还 2--部分归还
    /**
     * Read from the "tabselecttype" extra (default 1) and only forwarded to the approver-node
     * request after an address is picked.
     */
    private int tabSelectType;

    private String formId;//表单id

    /**
     * Set from the loaded stock number; validateInput parses it as the upper bound for a count
     * return, so a count submit needs getFormDataSuccess to have run first.
     */
    private String getNum;//领用number

    /**
     * Receives every activity result, supplies the nodes serialized into the bean and is passed to
     * the presenter alongside it.
     */
    private ApproverFlowView workflowHelper;

    @Override
    protected MvpPresenter createPresenter() {
        return createGiveBackPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_giveback;
    }

    protected RevertApplicationPresenter createGiveBackPresenter() {
        return new RevertApplicationPresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText(R.string.material_title_giveback);
        workflowHelper = new ApproverFlowView(this);//审批人节点
        // type 0 is the default; any other value hides the count row below.
        operationType = getIntent().getIntExtra("type", 0);
        tabSelectType = getIntent().getIntExtra("tabselecttype", 1);

        formId = getIntent().getStringExtra("ID");//表单id

        if (operationType != 0) {
            mTllCountGiveback.setVisibility(View.GONE);
        } else {
            mTllCountGiveback.setVisibility(View.VISIBLE);
        }
        // Restricts count input to decimals, which validation parses as a decimal.
        mTllCountGiveback.setFilters(new DecimalInputFilter2());
        // Once a radio button is checked, operationType becomes 1 or 2, which turns off the count
        // checks in validateInput and sends deviceType 1.
        mRadioGroup.setOnCheckedChangeListener(this);

        ((RevertApplicationPresenter) presenter).loadFormData(formId);//表单id
        //初始化recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter = new ImageAdapter(new ArrayList<String>());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void getFormDataSuccess(MaterialInfoBean materialInfoBean) {

        // If the form arrives before the adapter exists, the image strip and its click handler are
        // skipped while the text rows below are still filled.
        if (adapter != null) {
            adapter.setNewData(materialInfoBean.stockImg);
            // Wraps each image URL in a FileBean for the gallery; with null or empty stockImg the
            // list stays empty, and the click listener captures this list.
            ArrayList<FileBean> list = new ArrayList<>();
            if (materialInfoBean.stockImg != null && materialInfoBean.stockImg.size() > 0) {
                for (String s : materialInfoBean.stockImg) {
                    FileBean fileBean = new FileBean();
                    fileBean.setFileUrl(s);
                    list.add(fileBean);
                }
            }
            //点击图片进入大图浏览
            adapter.setOnItemClickListener((baseAdapter, itemView, position) ->
                    GalleryActivity.startActivity(this, position, list));
        }

        getNum = NumberUtil.formatAmount(materialInfoBean.stockNum);
        // Re-reads the intent type rather than operationType, so the radio group never changes
        // this row: type 0 shows the raw stock number, any other type shows the batch string.
        mTllMaterialGetnum.setRightText(getIntent().getIntExtra("type", 0) == 0 ?
                String.valueOf(materialInfoBean.stockNum) : StringUtils.getStringRes(R.string.material_a_batch));
        mTllMaterialType.setRightText(materialInfoBean.materialTypeName);
        mTllMaterialModel.setRightText(materialInfoBean.stockNorm);
        mTllMaterialName.setRightText(materialInfoBean.stocklName);
    }

    @OnClick(R.id.tll_address_giveback)
    void onViewClicked() {
        //选择归还地址
        Intent intent = new Intent(MaterialGiveBackActivity.this, WarehouseOrProjectSelectActivity.class);
        intent.putExtra("ID", projectId);
        intent.putExtra("type", 1);
        // Request code 258 is matched in onActivityResult to read the picked address.
        startActivityForResult(intent, 258);
    }

    @OnClick(R.id.tv_submit)
    void onSubmitClicked() {
        //提交的操作
        //校验输入数据
        if (validateInput()) {
            TransferBean bean = new TransferBean();
            bean.applyType = String.valueOf(170002);
            bean.toAddress = mTllAddressGiveback.getRightText();
            bean.toAddressId = projectId;
            // Count mode maps to deviceType 0; both 1 and 2 map to deviceType 1, e.g.
            // operationType 2 gives deviceType 1.
            if (0 == operationType) {
                bean.deviceType = 0;
            } else {
                bean.deviceType = 1;
            }
            // deviceNum is set only in count mode with the count row shown; otherwise the bean
            // leaves it unset.
            if (0 == operationType && mTllCountGiveback.getVisibility() == View.VISIBLE) {
                bean.deviceNum = NumberUtil.formatPlainString(mTllCountGiveback.getRightText());
            }
            bean.nodeList = GsonUtils.toJson(workflowHelper.getUploadNodes());
            bean.stockActualityId = formId;
            bean.warehoseState = 1;
            bean.toAddressType = 1;
            ((RevertApplicationPresenter) presenter).revertApplication(bean, workflowHelper);
        }
    }

    @Override
    public void uploadSuccess(Object data) {
        Intent intent = new Intent(MaterialGiveBackActivity.this, MaterialGiveBackDetailActivity.class);
        // The response data is taken as the new record's id; menuId 3050203 is the same value used
        // when requesting approver nodes.
        intent.putExtra("ID", String.valueOf(((ResponseBean) data).data));
        intent.putExtra("menuId", 3050203);
        startActivity(intent);
        // MaterialListActivity subscribes to RefreshEvent and reloads, so its list reflects the
        // new return.
        EventBusUtil.post(new RefreshEvent());
        finish();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        if (checkedId == R.id.rb_giveback_all) {
            operationType = 1;//全部归还
        } else if (checkedId == R.id.rb_giveback_little) {
            operationType = 2;//部分归还
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The workflow helper sees every result, including those for its own requests, before the
        // address check below.
        workflowHelper.handleActivityResult(requestCode, resultCode, data);
        // On RESULT_OK for code 258, a missing project name is shown as an empty string and
        // approver nodes are requested for the new projectId.
        if (resultCode == Activity.RESULT_OK && requestCode == 258) {
            String projectName = data.getStringExtra("projectName");
            mTllAddressGiveback.setRightText(TextUtils.isEmpty(projectName) ? "" : projectName);
            projectId = data.getStringExtra("projectId");
            workflowHelper.requestNodesWithAddressType(0.0, 3050203, projectId, tabSelectType, "stockMenuId");
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * In count mode the count must be non-empty, above zero and not above getNum, e.g. getNum "5"
     * with input "6" is refused. After that an empty address shows a toast and returns false, and
     * otherwise the result is true only when workflowHelper.validateApprovers() returns false.
     */
    private boolean validateInput() {
        if (0 == operationType) {
            if (TextUtils.isEmpty(mTllCountGiveback.getRightText())) {
                showToast(R.string.material_input_num);
                return false;
            }
            // Example: "0" or "-2" is rejected; a decimal like "1.5" is accepted.
            if (Double.parseDouble(mTllCountGiveback.getRightText()) <= 0) {
                showErrorInfo("\u5f52\u8fd8\u6570\u91cf\u4e0d\u80fd\u4f4e\u4e8e1");
                return false;
            }
            if (Double.parseDouble(getNum) < Double.parseDouble(mTllCountGiveback.getRightText())) {
                showToast(R.string.material_giveback_large_get);
                return false;
            }
        }
        if (TextUtils.isEmpty(mTllAddressGiveback.getRightText())) {
            showToast(R.string.material_select_warehouse);
        } else if (!workflowHelper.validateApprovers()) {
            return true;
        }
        return false;
    }
}
