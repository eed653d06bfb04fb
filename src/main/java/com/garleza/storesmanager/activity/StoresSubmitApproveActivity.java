/*
 * Builds and submits one stock document for a single warehouse, in one of four modes read from the
 * launching Intent, each with its own header form, approval flow code and unit label. All form
 * parts are header views of one RecyclerView whose rows are the chosen goods. Goods, the target
 * warehouse and the recipient are picked in other screens and come back through onActivityResult.
 * On submit, onClick checks the mode's required fields and fills submitBean; uploadFileSuccess
 * then adds the goods rows and approver nodes and hands the bean to StoresSubmitPresenter, and
 * submitSuccess opens the created document and closes this screen.
 */
package com.garleza.storesmanager.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.storesmanager.R;
import com.garleza.storesmanager.adapter.GoodsAdapter;
import com.garleza.storesmanager.bean.StockTransferBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.bean.StoresSelectStockpileUiBean;
import com.garleza.storesmanager.bean.StoresStockpileBean;
import com.garleza.storesmanager.contract.SubmitContract;
import com.garleza.storesmanager.presenter.StoresSubmitPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.bean.NodeListUploadBean;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class StoresSubmitApproveActivity extends BaseLoadActivity implements View.OnClickListener, GoodsAdapter.UpdateListener,
        SubmitContract.SubmitView {

    /**
     * Request codes for startActivityForResult; onActivityResult tells the three picker results
     * apart by these values, so they must stay distinct.
     */
    public static final int SELECT_TARGET_CODE = 1;
    public static final int SELECT_GOODS_CODE = 2;
    public static final int SELECT_RECIPIENT_CODE = 3;
    private TitleView titleView;
    private TextView submitView;
    private GoodsAdapter goodsAdapter;
    private RecyclerView recyclerView;
    private TextView goodsTitleView;
    private ApproverFlowView workFlowHelper;
    /**
     * Document mode from the "mode" extra, defaulting to 2; every mode switch in this class
     * handles only the values 2 to 5.
     */
    private int mode;
    /**
     * The warehouse passed in as "BEAN"; it is the target warehouse in mode 2 and the source
     * warehouse in modes 3 to 5.
     */
    private StoresStockpileBean stockpile;
    /**
     * Set only by a SELECT_TARGET_CODE result; modes 3 and 4 refuse to submit while it is null.
     */
    private StoresStockpileBean targetStockpile;
    private StockTransferBean submitBean;
    private ContactsPersonBean recipientPerson;

    /**
     * Flow code for the chosen mode; it selects the approval nodes to request, is sent as the
     * flow's menuId, and is passed to the detail screen after submit.
     */
    int flowCode = 0;

    /**
     * These form layouts are found only in the modes whose header includes them, e.g. remarkLayout
     * in mode 2 and resultLayout and photoView in mode 5; in other modes they stay null, so they
     * may only be read under the matching mode.
     */
    TableLinearLayout remarkLayout;

    TableLinearLayout dateLayout;

    TableLinearLayout targetAddressLayout;

    TableLinearLayout causeLayout;

    TableLinearLayout recipientLayout;

    TableLinearLayout resultLayout;

    TakePhotoView photoView;

    /**
     * Goods picked so far; onActivityResult adds to it, upGoodsList counts it and onBackPressed
     * asks for confirmation while it is not empty.
     */
    ArrayList<StoresGoodsUiBean> goodsList = new ArrayList<>();

    @Override
    protected MvpPresenter createPresenter() {
        return createSubmitPresenter();
    }

    /**
     * Protected factory returning the concrete type; createPresenter delegates to it, and onClick
     * and uploadFileSuccess cast presenter back to StoresSubmitPresenter, so an override must
     * return that type or a subclass of it.
     */
    protected StoresSubmitPresenter createSubmitPresenter() {
        return new StoresSubmitPresenter();
    }

    @Override
    protected void configureWindow() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void initViews() {
        // Every mode reads this warehouse's name or id in onClick, so the launching Intent must
        // carry "BEAN".
        stockpile = getIntent().getParcelableExtra("BEAN");
        mode = getIntent().getIntExtra("mode", 2);
        titleView = findViewById(R.id.titleView);
        submitView = findViewById(R.id.tv_submit);
        recyclerView = findViewById(R.id.recycler);
        goodsAdapter = new GoodsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter.bindToRecyclerView(recyclerView);
        submitBean = new StockTransferBean();
        // Both views are inflated against the recycler for its layout params and later added as
        // adapter headers.
        View workFlowFooter = inflateView(R.layout.include_form_work_flow);
        View goodsHeader = inflateView(R.layout.stores_layout_submit_list_top);
        goodsTitleView = goodsHeader.findViewById(R.id.tv_name);
        workFlowHelper = new ApproverFlowView(workFlowFooter);
        // The add button picks the goods screen by mode: mode 2 opens StoresCreateActivity, modes
        // 3 to 5 open StoresGoodsListActivity with the warehouse and the mode as "operation". Both
        // answer under SELECT_GOODS_CODE, so their results go through the same merge in
        // onActivityResult.
        goodsHeader.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (mode){
                    case 2:
                        StoresCreateActivity.startActivityForResult(StoresSubmitApproveActivity.this,StoresSubmitApproveActivity.SELECT_GOODS_CODE);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        startActivityForResult(new Intent(StoresSubmitApproveActivity.this,StoresGoodsListActivity.class)
                                .putExtra("BEAN",stockpile)
                                .putExtra("operation",mode),StoresSubmitApproveActivity.SELECT_GOODS_CODE);
                        break;
                }
            }
        });
        View headSubmitView = null;
        // 2 入库, 3 领用, 4 转移, 5 处置
        switch (mode){
            case 2:
                flowCode = 3050201;
                titleView.setMiddleText("入库");
                headSubmitView = inflateView(R.layout.stores_layout_submit_input);
                TableLinearLayout addressLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_address);
                addressLayout.setRightText(stockpile.warehouseName);
                remarkLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_remark);
                // Passes this mode's action label to the adapter for the goods rows.
                goodsAdapter.setUnit("入存");
                break;
            case 3:
                titleView.setMiddleText("领用申请");
                flowCode = 3050202;
                headSubmitView = inflateView(R.layout.stores_layout_submit_get);
                addressLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_address);
                addressLayout.setRightText(stockpile.warehouseName);
                dateLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_date);
                // The date starts as today; onClick reads it back as useDate.
                dateLayout.setRightText(DateUtil.getCurrentDate());
                targetAddressLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_target_address);
                causeLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_cause);
                // Tapping the target field opens the stockpile picker; its choice comes back under
                // SELECT_TARGET_CODE and is stored in targetStockpile.
                targetAddressLayout.getRightView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoresSelectStockpileActivity.startActivity(StoresSubmitApproveActivity.this,new StoresSelectStockpileUiBean("选择领用地点",null,0,1),SELECT_TARGET_CODE);
                    }
                });
                goodsAdapter.setUnit("领用");
                break;
            case 4:
                flowCode = 3050203;
                headSubmitView = inflateView(R.layout.stores_layout_submit_shift);
                titleView.setMiddleText("转移申请");
                addressLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_address);
                addressLayout.setRightText(stockpile.warehouseName);
                targetAddressLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_target_address);
                targetAddressLayout.getRightView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StoresSelectStockpileActivity.startActivity(StoresSubmitApproveActivity.this,new StoresSelectStockpileUiBean("选择转移地点",null,0),SELECT_TARGET_CODE);
                    }
                });
                causeLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_cause);
                recipientLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_recipient);
                // The recipient is picked through the contacts route with an empty mainUserId; the
                // result comes back under SELECT_RECIPIENT_CODE as a Serializable "bean" extra,
                // not the Parcelable "BEAN" the other pickers use.
                recipientLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "选择接收人");
                        RouterUtils.openForResultWithBundle(StoresSubmitApproveActivity.this, String.format("contactsApproveChoose?mainUserId=%s", ""),
                                bundle, SELECT_RECIPIENT_CODE);
                    }
                });
                goodsAdapter.setUnit("转移");
                break;
            case 5:
                flowCode = 3050204;
                headSubmitView = inflateView(R.layout.stores_layout_submit_dispose);
                titleView.setMiddleText("处置申请");
                causeLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_cause);
                resultLayout = (TableLinearLayout) headSubmitView.findViewById(R.id.tll_result);
                // photoView exists only in mode 5; its files are handed to the presenter before
                // the document is submitted.
                photoView = (TakePhotoView) headSubmitView.findViewById(R.id.tpv_img_upload);
                goodsAdapter.setUnit("处置");
                break;
        }
        // Header order fixes the screen order: mode form first, then the approver flow, then the
        // goods title with its add button, then the goods rows; setHeaderAndEmpty keeps the
        // headers visible while no goods are added.
        goodsAdapter.addHeaderView(headSubmitView);
        goodsAdapter.addHeaderView(workFlowFooter);
        goodsAdapter.addHeaderView(goodsHeader);
        goodsAdapter.setHeaderAndEmpty(true);
        // Approval nodes are requested with the mode's flowCode, so the switch above must set it
        // before this call.
        workFlowHelper.requestNodes(0,flowCode);

        findViewById(R.id.tv_submit).setOnClickListener(this);
        goodsAdapter.setNewData(goodsList);
        goodsAdapter.setUpdateListener(this);
        // Tapping a goods row opens its details for the current mode.
        goodsAdapter.setOnGoodsClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onGoodsClick(StoresGoodsUiBean bean) {
                StoresDetailActivity.startActivity(StoresSubmitApproveActivity.this,bean,mode,true,false,-1);
            }
        });
    }

    private View inflateView(@LayoutRes int resourceId) {
        // With attachToRoot false the recycler only supplies layout params; the adapter adds the
        // view itself as a header.
        return getLayoutInflater().inflate(resourceId, recyclerView, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stores_activity_load_submit;
    }

    @Override
    public void onClick(View v) {
        // Each case fills submitBean for its mode and returns early with a toast when a required
        // choice is missing; modes 2 to 4 then fall through to the shared approver and goods
        // checks below, while mode 5 makes the same checks itself and returns after handing its
        // photos to the presenter.
        switch (mode) {
            case 2:
                submitBean.remarks = remarkLayout.getRightText();
                // docType does not follow the mode number: mode 2 sends 1, mode 3 sends 2, mode 4
                // sends 4 and mode 5 sends 3.
                submitBean.docType = 1;
                // Mode 2 sets no source warehouse; the passed warehouse is the target.
                submitBean.targetWarehouseId = stockpile.warehouseId;
                submitBean.targetWarehouseName = stockpile.warehouseName;
                break;
            case 3:
                if (targetStockpile == null) {
                    ToastUtils.showToast("请选择领往何处");
                    return;
                }
                submitBean.docType = 2;
                submitBean.useDate = dateLayout.getRightText();
                submitBean.remarks = causeLayout.getRightText();
                submitBean.srcWarehouseName = stockpile.warehouseName;
                submitBean.srcWarehouseId = stockpile.warehouseId;
                submitBean.targetWarehouseName = targetStockpile.warehouseName;
                submitBean.targetWarehouseId = targetStockpile.warehouseId;
                break;
            case 4:
                if (targetStockpile == null) {
                    ToastUtils.showToast("请选择转移至何处");
                    return;
                }
                if (recipientPerson == null) {
                    ToastUtils.showToast("请选择接收人");
                    return;
                }
                submitBean.docType = 4;
                submitBean.receiveUserId = recipientPerson.getUserId();
                submitBean.receiveUserName = recipientPerson.getUserName();
                submitBean.remarks = causeLayout.getRightText();
                submitBean.srcWarehouseName = stockpile.warehouseName;
                submitBean.srcWarehouseId = stockpile.warehouseId;
                submitBean.targetWarehouseName = targetStockpile.warehouseName;
                submitBean.targetWarehouseId = targetStockpile.warehouseId;
                break;
            case 5:
                String reason = causeLayout.getRightText();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.showToast("请输入处置原因");
                    return;
                }
                String result = resultLayout.getRightText();
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast("请输入处置结果");
                    return;
                }
                // A true result from validateApprovers stops submission; no toast is shown here.
                if (workFlowHelper.validateApprovers()) {
                    return;
                }
                if (goodsAdapter.getData().size() == 0) {
                    ToastUtils.showToast("请添加存料明细");
                    return;
                }
                submitBean.docType = 3;
                submitBean.remarks = reason;
                submitBean.handleResult = result;
                submitBean.srcWarehouseName = stockpile.warehouseName;
                submitBean.srcWarehouseId = stockpile.warehouseId;
                ((StoresSubmitPresenter) presenter).uploadFileBeans(photoView.getFileBeanList());
                return;
        }
        if (workFlowHelper.validateApprovers()) {
            return;
        }
        if (goodsAdapter.getData().size() == 0) {
            ToastUtils.showToast("请添加存料明细");
            return;
        }
        // No file lists are passed, so attachList stays unset and the document is built and
        // submitted at once.
        uploadFileSuccess(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored entirely, so backing out of a picker keeps the earlier
        // choice.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_TARGET_CODE) {
                // A new target replaces the previous one and its name is shown in the form.
                targetStockpile = data.getParcelableExtra("BEAN");
                targetAddressLayout.setRightText(targetStockpile.warehouseName);
            } else if (requestCode == SELECT_GOODS_CODE) {
                StoresGoodsUiBean bean = data.getParcelableExtra("BEAN");
                boolean add = true;
                // An item with an inventoryId already in the list only has its count replaced, so one
                // stock never appears twice. Items with an empty inventoryId, such as new stock-in
                // entries, are always appended.
                if (!TextUtils.isEmpty(bean.inventoryId)) {

                    for (StoresGoodsUiBean item : goodsList) {
                        // Example: goodsList holds inventoryId "A" with num 3; a result for "A"
                        // with num 5 sets that row's num to 5 and the list keeps its size.
                        if (item.inventoryId.equals(bean.inventoryId)) {
                            //替换
                            item.num = bean.num;
                            add = false;
                            break;
                        }
                    }
                }
                if (add) {
                    goodsList.add(bean);
                }
                goodsAdapter.notifyDataSetChanged();
            } else if (requestCode == SELECT_RECIPIENT_CODE) {
                recipientPerson = (ContactsPersonBean) data.getSerializableExtra("bean");
                recipientLayout.setRightText(recipientPerson.getUserName());
            }
            // Every OK result, whatever its request code, is also passed to the approver flow view
            // and, in mode 5, to the photo view; workFlowHelper is null after onDestroy.
            if (workFlowHelper != null) {
                workFlowHelper.handleActivityResult(requestCode, resultCode, data);
            }
            if (photoView != null) {
                photoView.setOnActivityResult(requestCode, resultCode, data);
            }
            // Refreshes the goods count title after any OK result.
            upGoodsList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the field after release makes the null checks in onActivityResult skip it.
        if (workFlowHelper != null) {
            workFlowHelper.release();
            workFlowHelper = null;
        }
    }

    @Override
    public void upGoodsList() {
        // The count is the size of goodsList, e.g. three picked goods put 3 in the brackets.
        goodsTitleView.setText(String.format("存料明细（%s）", goodsList.size()));
    }

    @Override
    public void submitSuccess(Object obj) {
        // The returned object is turned into text and passed to the detail screen with the mode's
        // flowCode; RESULT_OK tells the caller a document was created.
        ActivityLauncher.startDetail(this,StoresApproveDetailActivity.class,String.valueOf(obj),flowCode,false,-1);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadSuccess(Object obj) {
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... lists) {
        // A file list is taken only when exactly one list is passed. Modes 2 to 4 call this with
        // no lists, so attachList stays unset.
        if (lists != null && lists.length == 1) {
            submitBean.attachList = GsonUtils.convertList(lists[0], FileBean.class);
        }
        // The item list is rebuilt on each call, so a repeated submit does not duplicate rows;
        // each row copies one goods entry, including its own attachList.
        submitBean.itemAddVoList = new ArrayList<>();
        StockTransferBean.TransferItemBean bean;
        for (StoresGoodsUiBean item : goodsAdapter.getData()) {
            bean = new StockTransferBean.TransferItemBean();
            bean.categoryId = item.categoryId;
            bean.itemId = item.itemId;
            bean.itemName = item.itemName;
            bean.inventoryId = item.inventoryId;
            bean.itemSpec = item.itemSpec;
            bean.unit = item.unit;
            bean.num = item.num;
            bean.price = item.price;
            bean.attachList = item.attachList;
            submitBean.itemAddVoList.add(bean);
        }
        List<NodeListUploadBean> nodes = workFlowHelper.getUploadNodes();
        // cid and ruleId come from the approver view, and nodeList carries the upload nodes as
        // JSON text.
        StockTransferBean.FlowConfigBean flowConfig = new StockTransferBean.FlowConfigBean();
        flowConfig.cid = workFlowHelper.getApproveName();
        flowConfig.menuId = flowCode;
        flowConfig.nodeList = GsonUtils.toJson(nodes);
        flowConfig.ruleId = workFlowHelper.getApproveType();
        submitBean.flow = flowConfig;
        // Joins the auditors of all nodes with commas: nodes for u1 and u2 give "u1,u2", and no
        // nodes give an empty string.
        StringBuilder builder = new StringBuilder();
        for (NodeListUploadBean node : nodes) {
            if (builder.length() != 0) {
                builder.append(',');
            }
            builder.append(node.getAuditUser());
        }
        submitBean.flowAuditUser = builder.toString();
        ((StoresSubmitPresenter) presenter).submit(workFlowHelper, submitBean);
    }

    @Override
    public void onBackPressed() {
        // Leaves at once when nothing is picked; otherwise asks first, since leaving drops the
        // picked goods.
        if (goodsList.isEmpty()) {
            super.onBackPressed();
        } else {
            MessageDialog.builder(this).setMessage("您已添加了存料明细，返回后明细记录将被清空，是否确定？").setNegativeButton("取消", null).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Calls the base back handling directly; calling this override again would
                    // just show the dialog once more.
                    StoresSubmitApproveActivity.super.onBackPressed();
                }
            }).create().show();
        }
    }
}
