/*
 * Builds a new stock-in (type 1) or requisition (type 2) document. The caller passes a warehouse
 * query bean and a type; setupByType adapts the labels and picks the approval menu id, and the
 * approval-flow view then requests its nodes for that menu. Items come back through
 * onActivityResult and are kept in itemList, with one inflated row per item in mList at the same
 * index. submit validates the input, packs items, approvers and warehouse fields into one bean and
 * hands it to the presenter. On success, uploadSuccess opens the approval detail page and closes
 * this screen.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.contract.ChattelFlowContract;
import com.garleza.chattelmanager.presenter.ChattelAddDocFlowPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.network.ApiUrls;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.R;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * - 动产入库主页面
 */
public class ChattelPutStoreActivity extends BaseLoadActivity implements ChattelFlowContract {
    @BindView(ChattelResources.id.tv_address)
    TextView mTvAddress;
    @BindView(ChattelResources.id.tll_info)
    TableLinearLayout mTllInfo;
    @BindView(ChattelResources.id.tv_store_num)
    TextView mTvStoreNum;
    @BindView(ChattelResources.id.tv_added)
    TextView mTvAdded;
    @BindView(ChattelResources.id.list)
    LinearLayout mList;
    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    @BindView(ChattelResources.id.tv_address_label)
    TextView mTvAddressLabel;
    @BindView(ChattelResources.id.tll_time)
    TableLinearLayout mTllTime;
    @BindView(ChattelResources.id.tll_to_address)
    TableLinearLayout mTllToAddress;
    /**
     * Items added so far; position i matches child i of mList, which mergeItem and the row delete
     * handler rely on.
     */
    private List<ChattelAddItemBean.ItemVo> itemList;

    /**
     * Word shown before each row's quantity; setupByType switches it to the requisition wording
     * for type 2.
     */
    private String actionLabel = "入库";
    private ApproverFlowView approvalFlow;
    /**
     * 仓库节点ID
     */
    private String warehouseId;
    /**
     * 仓库名称
     */
    private String warehouseName;
    /**
     * 单据类型(1: 入库, 2: 领用)
     */
    private int type = 1;
    /**
     * Approval menu id used both for the node request and for the submitted document; the default
     * is the stock-in value, and setupByType replaces it for type 2.
     */
    private int menuId = 3050101;
    /**
     * 上级传递的参数
     */
    private ChattelQueryGoodsBean goodsBean;
    /**
     * 目标工程id
     */
    private String targetProjectId;
    /**
     * 目标工程名称
     */
    private String targetProjectName;

    /**
     * Both launchers start for a result with the given request code. The bean extra must be
     * present, because initViews reads its warehouse fields without a null check.
     */
    public static void startActivity(Activity activity, ChattelQueryGoodsBean bean, int type, int code) {
        Intent it = new Intent(activity, ChattelPutStoreActivity.class);
        it.putExtra("bean", bean);
        it.putExtra("type", type);
        activity.startActivityForResult(it, code);
    }

    public static void startActivityForResult(Activity activity, ChattelQueryGoodsBean bean, int type, int code) {
        Intent it = new Intent(activity, ChattelPutStoreActivity.class);
        it.putExtra("bean", bean);
        it.putExtra("type", type);
        activity.startActivityForResult(it, code);
    }

    public static void startActivity(Activity activity, ChattelQueryGoodsBean bean, int code) {
        startActivity(activity, bean, 1, code);
    }

    @Override
    protected void configureWindow() {
        //默认隐藏软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", 1);
        approvalFlow = new ApproverFlowView(this);
        // setupByType must run before requestNodes because it sets menuId; in the other order, a
        // requisition would request approval nodes for the stock-in menu.
        setupByType();
        approvalFlow.requestNodes(0.0, menuId);

        itemList = new ArrayList<>();
        // The warehouse id and name come from the caller's bean. submit later sends them as the
        // target warehouse for stock-in or as the source warehouse for a requisition.
        goodsBean = getIntent().getParcelableExtra("bean");
        warehouseId = goodsBean.warehouseId;
        warehouseName = goodsBean.extraInfo;
        mTvAddress.setText(warehouseName);

        // The title's back arrow goes through the same exit confirmation as the hardware back key.
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExit();
            }
        });
    }

    /**
     * 根据类型去配置界面元素和参数
     */
    private void setupByType() {
        // Type 1 keeps the layout's stock-in texts. Type 2 also reveals the date row, prefilled
        // with today as yyyy-MM-dd, and the destination row; submit requires both for that type.
        if (type == 1) {
            //入库
            menuId = 3050101;
        } else if (type == 2) {
            //领用出库
            actionLabel = "领用";
            menuId = 3050102;
            mTllTime.setVisibility(View.VISIBLE);
            mTllTime.setDateType("yyyy-MM-dd");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            mTllTime.setRightText(sdf.format(new Date()));
            mTllToAddress.setVisibility(View.VISIBLE);
            mTvAddressLabel.setText("领用地点");
            mTitleView.setMiddleText("领用申请");
            mTllInfo.setLeftText("领用原因");
            mTllInfo.setRightHint("填写领用原因(选填)");
        }
    }

    protected ChattelAddDocFlowPresenter createPresenter() {
        return new ChattelAddDocFlowPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_put_store;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results stop here, so neither the approval flow nor the item list sees them.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 向审批流传递结果
        approvalFlow.handleActivityResult(requestCode, resultCode, data);

        // Request code 1 carries an item in the "bean" extra. An item with an empty itemId is
        // always appended as a new row; otherwise it updates the row with the same itemId. Request
        // code 2 carries the chosen destination project's id and name.
        if (requestCode == 1) {
            ChattelAddItemBean.ItemVo item = (ChattelAddItemBean.ItemVo) data.getSerializableExtra("bean");
            if (TextUtils.isEmpty(item.itemId)) {
                addItem(item);
            } else {
                mergeItem(item);
            }
        } else if (requestCode == 2) {
            targetProjectId = data.getStringExtra("projectId");
            targetProjectName = data.getStringExtra("projectName");
            mTllToAddress.setRightText(targetProjectName);
        }
    }

    /**
     * Finds the first row whose itemId matches and overwrites its quantity rather than adding to
     * it: a row holding 5 that comes back with 8 shows 8. The row view is taken at the same index
     * as the list entry, and an unmatched item becomes a new row.
     */
    private void mergeItem(ChattelAddItemBean.ItemVo item) {
        boolean find = false;
        for (int i = 0; i < itemList.size(); i++) {
            ChattelAddItemBean.ItemVo vo = itemList.get(i);
            if (TextUtils.equals(vo.itemId, item.itemId)) {
                find = true;
                vo.inventoryNum = item.inventoryNum;

                View view = mList.getChildAt(i);
                TextView number = view.findViewById(ChattelResources.id.tv_number);
                number.setText(String.format(actionLabel + ": %s%s", vo.inventoryNum, vo.unit));
                break;
            }
        }
        if (!find) addItem(item);
    }

    private void addItem(final ChattelAddItemBean.ItemVo item) {
        // The row goes into mList and the item into itemList in the same step, keeping both at the
        // same index.
        final View itemView = View.inflate(this, ChattelResources.layout.chattel_item_put_store, null);
        mList.addView(itemView);
        itemList.add(item);
        final int count = itemList.size();
        mTvStoreNum.setText(String.format("动产明细 (%s)", count));
        ImageView imageView = itemView.findViewById(ChattelResources.id.imageView);

        // The thumbnail comes from the first attachment. A FileBean gives its URL directly; any
        // other entry is treated as a map whose "fileUrl" value is prefixed with
        // ApiUrls.protocolPrefix. With no attachments the default image is shown.
        if (item.attachs == null || item.attachs.isEmpty()) {
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.bg_default_image));
        } else {
            if (item.attachs.get(0) instanceof FileBean) {
                GlideUtils.loadImageWithDefault(((FileBean) item.attachs.get(0)).getFileUrl(), imageView);
            } else {
                LinkedHashMap hashMap = (LinkedHashMap) item.attachs.get(0);
                Object fileUrl = hashMap.get("fileUrl");
                String url = ApiUrls.protocolPrefix + fileUrl;
                GlideUtils.loadImageWithDefault(url, imageView);
            }
        }

        TextView name = itemView.findViewById(ChattelResources.id.tv_name);
        // This local named type hides the type field, which is why the click handler below uses
        // ChattelPutStoreActivity.this.type.
        TextView type = itemView.findViewById(ChattelResources.id.tv_added_type);
        TextView number = itemView.findViewById(ChattelResources.id.tv_number);
        ImageButton delete = itemView.findViewById(ChattelResources.id.tv_delete);
        name.setText(item.itemName);
        type.setText(String.format("规格: %s", item.itemSpec));
        number.setText(String.format(actionLabel + ": %s%s", item.inventoryNum, item.unit));

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time rather than captured, because deleting
                // an earlier row shifts this row's index.
                int index = mList.indexOfChild(itemView);
                removeItem(index);
            }
        });

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattelGoodsUiBean bean = new ChattelGoodsUiBean();
                bean.itemName = item.itemName;
                bean.categoryName = item.cateGoryName;
                bean.itemSpec = item.itemSpec;
                // inventoryNum is a string here and must parse as a number, or parseDouble throws
                // when the row is tapped.
                bean.inventoryNum = Double.parseDouble(item.inventoryNum);
                bean.unit = item.unit;
                // The detail screen opens with mode 2 for stock-in and mode 5 for a requisition.
                int backType = 2;
                if (ChattelPutStoreActivity.this.type == 2) backType = 5;
                ChattelGoodsDetailsActivity.startActivity(ChattelPutStoreActivity.this, bean, backType, item.attachs);
            }
        });
    }

    /**
     * Removes the entry and its row at the same index so later positions stay aligned, then
     * refreshes the count label.
     */
    private void removeItem(int index) {
        itemList.remove(index);
        mList.removeViewAt(index);
        int count = itemList.size();
        mTvStoreNum.setText(String.format("动产明细 (%d)", count));
    }

    @OnClick(ChattelResources.id.tv_submit)
    public void submit() {
        // A requisition needs a date and a destination before the shared checks run; the first
        // failing check shows its message and stops.
        if (type == 2) {
            if (TextUtils.isEmpty(mTllTime.getRightText())) {
                showErrorInfo("请选择领用日期");
                return;
            } else if (TextUtils.isEmpty(mTllToAddress.getRightText())) {
                showErrorInfo("请选择领往何处");
                return;
            }
        }

        // A null node list means no approver has been chosen; an empty item list also blocks
        // submission.
        if (approvalFlow.getUploadNodes() == null) {
            showErrorInfo("请选择审批人");
        } else if (itemList.isEmpty()) {
            showErrorInfo("请添加动产明细");
        } else {
            ChattelAddItemBean bean = new ChattelAddItemBean();
            bean.docType = "" + type;
            bean.remarks = mTllInfo.getRightText();
            bean.itemVos = new ArrayList<>();
            bean.itemVos.addAll(itemList);
            bean.ruleId = approvalFlow.getApproveType();
            bean.menuId = "" + menuId;
            bean.nodeList = GsonUtils.toJson(approvalFlow.getUploadNodes());
            // For stock-in the chosen warehouse is the target. For a requisition it is the source,
            // and the selected project becomes the target.
            if (type == 1) {
                //选择的仓储节点ID
                bean.targetWarehouseId = warehouseId;
                bean.targetWarehouseName = warehouseName;
            } else if (type == 2) {
                bean.srcWarehouseId = warehouseId;
                bean.srcWarehouseName = warehouseName;
                bean.flowAuditTime = mTllTime.getRightText();
                bean.targetWarehouseId = targetProjectId;
                bean.targetWarehouseName = targetProjectName;
            }
            ((ChattelAddDocFlowPresenter) presenter).submitAddItemFlow(approvalFlow, bean);
        }
    }

    @OnClick(ChattelResources.id.tll_to_address)
    public void selectToAddress() {
        //选择想要领往的地点
        ChattelSelectStockpileActivity.startActivityForResult(this, ChattelSelectStockpileActivity.MODE_RETURN, "选择领往地点", 1, 2);
    }

    @OnClick(ChattelResources.id.tv_added)
    public void addStore() {
        //添加物品
        ChattelGoodsListActivity.startActivityForResult(this, type == 2 ? ChattelGoodsListActivity.MODE_RECEIVE : ChattelGoodsListActivity.MODE_INPUT, goodsBean, 1);
    }

    @Override
    public void uploadSuccess(Object data) {
        // The success text is shown through showErrorInfo, the same message method used for
        // errors.
        showErrorInfo(ViewUtils.getAppResources().getString(ChattelResources.string.ui_submit_success));
        Bundle bundle = new Bundle();
        bundle.putString("isAdd", "add");
        // 启动审核流程页面
        ActivityLauncher.startDetail(this, ChattelApproveDetailActivity.class, String.valueOf(data), menuId, false, 1, bundle);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean consume = false;
        // Back is always consumed and routed through confirmExit; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            consume = true;
        }

        if (!consume) {
            consume = super.onKeyUp(keyCode, event);
        }
        return consume;
    }

    private void confirmExit() {
        // With no items the screen closes at once. Otherwise a dialog warns that the items will be
        // lost, and only its confirm button closes the screen.
        if (itemList.isEmpty()) {
            finish();
        } else {
            MessageDialog.builder(this)
                    .setMessage("您已添加了动产明细，返回后明细记录将被清空，是否确定？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    }).create().show();
        }
    }
}
