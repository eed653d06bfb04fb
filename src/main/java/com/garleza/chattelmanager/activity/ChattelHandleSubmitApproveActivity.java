/*
 * Confirms a batch of selected goods for return, transfer, idling or disposal and sends it into an
 * approval flow. setupList reads the mode and goods from the intent, builds a footer for that mode
 * with its own submit handler, and asks ApproverFlowView for the approval nodes of that mode's
 * menuId. Each submit handler keeps only goods with a non-zero quantity, checks the fields that
 * mode requires, fills the shared submitBean and calls submitApprove, which adds the doc type,
 * rule, menu id and node list before the presenter submits. Disposal first uploads the photos and
 * submits from uploadFileSuccess. On success the new document's detail screen opens and this
 * screen finishes with RESULT_OK.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleza.base.BaseResources;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.adapter.StockpileGoodsAdapter;
import com.garleza.chattelmanager.bean.ChattelAddItemBean;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.chattelmanager.contract.ChattelOrderFormContract;
import com.garleza.chattelmanager.presenter.ChattelAddDocPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.ApproverFlowView;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

public class ChattelHandleSubmitApproveActivity extends BaseLoadMoreActivity
        implements ChattelOrderFormContract {

    /**
     * Intent extra key holding one of the MODE_* values below; setupList reads it with -1 as the
     * default.
     */
    public static final String MODE = "mode";

    /**
     * 归还
     */
    public static final int MODE_GIVE_BACK = 1;
    /**
     * 转移
     */
    public static final int MODE_SHIFT = 2;
    /**
     * 闲置
     */
    public static final int MODE_IDLE = 3;
    /**
     * 处置
     */
    public static final int MODE_DISPOSE = 4;
    /**
     * 处置
     */
    public static final int MODE_DISPOSE_ = 5;

    /**
     * Intent extra key for the ArrayList of ChattelGoodsUiBean that fills the list.
     */
    public static final String DATA_LIST = "dataList";

    protected TitleView titleView;
    private TakePhotoView takePhotoView;
    private ApproverFlowView approveFlowHelper;
    private StockpileGoodsAdapter goodsAdapter;
    private int mode;
    private View shiftContentView;
    /**
     * One request bean shared by every mode; its fields build up across selections and submit
     * clicks, and submitApprove finishes it just before the presenter sends it.
     */
    ChattelAddItemBean submitBean = new ChattelAddItemBean();
    /**
     * Approval menu id; it starts as the give-back value and setupList replaces it by mode. It is
     * used to fetch approval nodes, is sent as a string in the request and is passed to the detail
     * screen.
     */
    private int menuId = 3050103;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void configureWindow() {
        // Keeps the soft keyboard hidden when the screen opens, even though the footers contain
        // text fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_load_submit;
    }

    /**
     * Both extras must be set. The list must be non-null because setupList copies it into a new
     * ArrayList, and non-empty because the footers read its first item.
     */
    public static void startActivity(Activity activity, int mode, ArrayList<ChattelGoodsUiBean> data, int reqCode) {
        Intent intent = new Intent(activity, ChattelHandleSubmitApproveActivity.class);
        intent.putExtra(MODE, mode);
        intent.putParcelableArrayListExtra(DATA_LIST, data);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected void setupList() {
        titleView = (TitleView) findViewById(BaseResources.IdRes2.titleView);

        // An unknown or missing mode matches no case below, so no footer is built and menuId keeps
        // its default.
        mode = getIntent().getIntExtra(MODE, -1);
        // The adapter already exists here because getAdapter is called before setupList; this line
        // depends on that order.
        goodsAdapter.setPagedData(new ArrayList<ChattelSelectableItem>(getIntent().<ChattelGoodsUiBean>getParcelableArrayListExtra(DATA_LIST)), false);
        // The whole list comes from the intent, so paging is turned off (see the empty loadPage).
        goodsAdapter.setEnableLoadMore(false);

        TextView headerTV = (TextView) createHeadView();
        View bottomView = null;
        goodsAdapter.addHeaderView(headerTV);
        goodsAdapter.setStockLabel("领用");
        // Give back and shift hide the header. Idle and both dispose modes show an explanatory
        // header text. Only MODE_DISPOSE_ changes the stock label from "领用" to "处置". Both dispose
        // modes share menuId 3050106.
        switch (mode) {
            case MODE_GIVE_BACK:
                menuId = 3050103;//归还
                titleView.setMiddleText("归还确认");
                bottomView = createGiveBackView();
                headerTV.setVisibility(View.GONE);
                break;
            case MODE_SHIFT:
                menuId = 3050104;//转移
                titleView.setMiddleText("转移确认");
                bottomView = createShiftView();
                headerTV.setVisibility(View.GONE);
                break;
            case MODE_IDLE:
                menuId = 3050105;//闲置
                titleView.setMiddleText("闲置确认");
                bottomView = createIdleView();
                headerTV.setText("当前选择的物品将被就地闲置在物品当前地，并可供其他人申请领用");
                break;
            case MODE_DISPOSE:
                menuId = 3050106;//处置
                bottomView = createDisposeView();
                titleView.setMiddleText("处置确认");
                headerTV.setText("当前选择的物品将被就地处置并从库存中移除");
                break;
            case MODE_DISPOSE_:
                menuId = 3050106;//处置
                bottomView = createDisposeView();
                titleView.setMiddleText("处置确认");
                headerTV.setText("当前选择的物品将被就地处置并从库存中移除");
                goodsAdapter.setStockLabel("处置");
                break;
        }
        // The approval view is built over the footer that was just created, so the flow's UI lives
        // inside the list footer.
        approveFlowHelper = new ApproverFlowView(bottomView);
        // Requests the approval nodes for this mode's menuId; the first argument is passed as 0.0.
        approveFlowHelper.requestNodes(0.0, menuId);
        goodsAdapter.addFooterView(bottomView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the approval view and drops the reference, so onActivityResult and
        // submitApprove cannot reach it after destruction.
        if (approveFlowHelper != null) {
            approveFlowHelper.release();
            approveFlowHelper = null;
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Called by the base class before setupList, which is why setupList can use goodsAdapter
        // directly; quantity controls are on so each row's number can be edited before submitting.
        goodsAdapter = new StockpileGoodsAdapter();
        goodsAdapter.setShowNumberControl(true);
        return goodsAdapter;
    }

    private View createHeadView() {
        return inflateLayout(ChattelResources.layout.chattel_layout_submit_approve_head);
    }


    /**
     * Return footer: shows the warehouse of the first item and submits with doc type "6" after the
     * quantity check and the approver check.
     */
    private View createGiveBackView() {
        View view = inflateLayout(ChattelResources.layout.chattel_layout_give_back_content);
        TableLinearLayout addressTLL = view.findViewById(ChattelResources.id.tll_address);
        // Every item is assumed to share the first item's warehouse; only index 0 is read.
        final ChattelGoodsUiBean goodsUiBean = (ChattelGoodsUiBean) goodsAdapter.getData().get(0);
        addressTLL.setRightText(goodsUiBean.warehouseName);
        // The submit button is looked up in the activity layout, not in this footer, so whichever
        // create*View ran sets its listener.
        findViewById(ChattelResources.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBean.itemVos = collectSelectedItems();
                if (submitBean.itemVos.size() == 0) {
                    ToastUtils.showToast("数量不得全部为0");
                } else if (!approveFlowHelper.validateApprovers()) {
                    submitBean.srcWarehouseId = goodsUiBean.srcWarehouseId;
                    submitBean.srcWarehouseName = goodsUiBean.warehouseName;
                    submitApprove("6");
                }
            }
        });
        return view;
    }

    /**
     * Transfer footer: the user picks a target location and a receiver through screens opened for
     * a result, and onActivityResult stores the picks in submitBean. The inflated view is kept so
     * that those results can update its rows.
     */
    private View createShiftView() {
        View view = inflateLayout(ChattelResources.layout.chattel_layout_shift_content);
        shiftContentView = view;
        TableLinearLayout addressTLL = view.findViewById(ChattelResources.id.tll_address);
        TableLinearLayout userTLL = view.findViewById(ChattelResources.id.tll_user);
        final TableLinearLayout remarksTTL = view.findViewById(ChattelResources.id.tll_remark);
        final ChattelGoodsUiBean goodsUiBean = (ChattelGoodsUiBean) goodsAdapter.getData().get(0);
        addressTLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection result comes back to onActivityResult, where request code 1 reads
                // the chosen location's id and name.
                ChattelSelectStockpileActivity.startActivityForResult(ChattelHandleSubmitApproveActivity.this,
                        3, "选择转移地点", 0, 1);
            }
        });
        userTLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "选择接收人");
                // Opens the contact chooser through the router with request code 2 and the title
                // in a bundle; mainUserId is passed empty.
                RouterUtils.openForResultWithBundle(ChattelHandleSubmitApproveActivity.this,
                        String.format("contactsApproveChoose?mainUserId=%s", ""), bundle, 2);
            }
        });
        findViewById(ChattelResources.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBean.itemVos = collectSelectedItems();
                if (submitBean.itemVos.size() == 0) {
                    ToastUtils.showToast("数量不得全部为0");
                } else if (TextUtils.isEmpty(submitBean.targetWarehouseId)) {
                    showErrorInfo("请选择转移地点");
                } else if (TextUtils.isEmpty(submitBean.receiveUserId)) {
                    showErrorInfo("请选择接收人");
                } else if (!approveFlowHelper.validateApprovers()) {
                    submitBean.srcWarehouseId = goodsUiBean.warehouseId;
                    submitBean.srcWarehouseName = goodsUiBean.warehouseName;
                    submitBean.remarks = remarksTTL.getRightText();
                    submitApprove("4");
                }
            }
        });
        return view;
    }

    /**
     * The photo view and the approval view get every result first. After that, with RESULT_OK,
     * code 1 fills the target location and code 2 the receiver; both rows are found in
     * shiftContentView, which only the transfer footer sets.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (takePhotoView != null) {
            takePhotoView.setOnActivityResult(requestCode, resultCode, data);
        }
        if (null != approveFlowHelper)
            approveFlowHelper.handleActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                TableLinearLayout addressTLL = shiftContentView.findViewById(ChattelResources.id.tll_address);
                submitBean.targetWarehouseId = data.getStringExtra("projectId");
                submitBean.targetWarehouseName = data.getStringExtra("projectName");
                addressTLL.setRightText(submitBean.targetWarehouseName);
            } else if (requestCode == 2) {
                //选择接收人
                ContactsPersonBean bean = (ContactsPersonBean) data.getSerializableExtra("bean");
                submitBean.receiveUserId = bean.getUserId();
                submitBean.receiveUserName = bean.getUserName();
                TableLinearLayout userTLL = shiftContentView.findViewById(ChattelResources.id.tll_user);
                userTLL.setRightText(submitBean.receiveUserName);
            }
        }
    }

    /**
     * Idle footer: shows the first item's warehouse and submits with doc type "5" using that
     * warehouse as the source.
     */
    private View createIdleView() {
        View view = inflateLayout(ChattelResources.layout.chattel_layout_idle_content);
        TableLinearLayout addressTLL = view.findViewById(ChattelResources.id.tll_address);
        final ChattelGoodsUiBean goodsUiBean = (ChattelGoodsUiBean) goodsAdapter.getData().get(0);
        addressTLL.setRightText(goodsUiBean.warehouseName);
        findViewById(ChattelResources.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBean.itemVos = collectSelectedItems();
                if (submitBean.itemVos.size() == 0) {
                    ToastUtils.showToast("数量不得全部为0");
                } else if (!approveFlowHelper.validateApprovers()) {
                    submitBean.srcWarehouseId = goodsUiBean.warehouseId;
                    submitBean.srcWarehouseName = goodsUiBean.warehouseName;
                    submitApprove("5");
                }
            }
        });
        return view;
    }


    /**
     * Disposal footer: needs a cause, a result and optional photos. The request is not sent here;
     * the photos are uploaded first and uploadFileSuccess submits afterwards.
     */
    private View createDisposeView() {
        View view = inflateLayout(ChattelResources.layout.chattel_layout_dispose_content);
        // Kept in a field so that onActivityResult can pass photo-picking results to it.
        takePhotoView = view.findViewById(ChattelResources.id.tpv_img_upload);
        final TableLinearLayout causeTTL = view.findViewById(ChattelResources.id.tll_cause);
        final TableLinearLayout resultTTL = view.findViewById(ChattelResources.id.tll_result);
        findViewById(ChattelResources.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBean.itemVos = collectSelectedItems();
                if (submitBean.itemVos.size() == 0) {
                    ToastUtils.showToast("数量不得全部为0");
                } else if (causeTTL.getRightText().isEmpty()) {
                    ToastUtils.showToast("请输入处置原因");
                } else if (resultTTL.getRightText().isEmpty()) {
                    ToastUtils.showToast("请输入处置结果");
                } else if (!approveFlowHelper.validateApprovers()) {
                    // For disposal the first item's warehouse becomes the target warehouse, and
                    // the presenter then uploads the photo file list.
                    submitBean.handleReason = causeTTL.getRightText();
                    submitBean.handleResult = resultTTL.getRightText();
                    ChattelGoodsUiBean bean = (ChattelGoodsUiBean) goodsAdapter.getData().get(0);
                    submitBean.targetWarehouseId = bean.warehouseId;
                    submitBean.targetWarehouseName = bean.warehouseName;
                    ((ChattelAddDocPresenter) presenter).uploadFileBeans(takePhotoView.getFileBeanList());
                }
            }
        });
        return view;
    }

    /**
     * Turns every list row with a non-zero quantity into an ItemVo. For example, rows with numbers
     * 2, 0 and 1 give two entries. An all-zero list gives an empty result, which each submit
     * handler rejects.
     */
    private List<Object> collectSelectedItems() {
        List<Object> itemVos = new ArrayList<>();
        for (ChattelSelectableItem item : goodsAdapter.getData()) {
            ChattelGoodsUiBean goods = (ChattelGoodsUiBean) item;
            if (goods.number != 0) {
                ChattelAddItemBean.ItemVo vo = new ChattelAddItemBean.ItemVo();
                vo.itemId = goods.itemId;
                vo.cateGoryName = goods.categoryName;
                vo.inventoryId = goods.inventoryId;
                // The quantity is formatted with ChattelUtils.formatNumber before it is stored in
                // the request.
                vo.inventoryNum = ChattelUtils.formatNumber(goods.number);
                itemVos.add(vo);
            }
        }
        return itemVos;
    }

    /**
     * Inflates against the RecyclerView without attaching, so the layout params fit the list, and
     * the adapter can then add the view as a header or footer.
     */
    private View inflateLayout(@LayoutRes int id) {
        return LayoutInflater.from(this).inflate(id, getRecyclerView(), false);
    }

    /**
     * The list is never paged, so nothing is loaded here.
     */
    @Override
    protected void loadPage(int i) {
    }

    protected ChattelAddDocPresenter newPresenter() {
        return new ChattelAddDocPresenter();
    }

    @Override
    public void uploadError() {
    }

    /**
     * Reached only through the disposal path. Attachments are taken only when exactly one list
     * comes back; then the request is sent with doc type "3", with or without attachments.
     */
    @Override
    public void uploadFileSuccess(SparseArray<Integer> result, List... data) {
        if (data != null) {
            if (data.length == 1) {
                submitBean.attachs = data[0];
            }
        }
        submitApprove("3");
    }

    /**
     * Finishes the shared bean before sending: code is the mode's doc type ("6" return, "4"
     * transfer, "5" idle, "3" disposal). The rule, menu id and approval nodes come from the
     * approval view, and the nodes are serialized to JSON.
     */
    private void submitApprove(String code) {
        submitBean.docType = code;
        submitBean.ruleId = approveFlowHelper.getApproveType();
        submitBean.menuId = menuId + "";
        submitBean.nodeList = GsonUtils.toJson(approveFlowHelper.getUploadNodes());
        ((ChattelAddDocPresenter) presenter).submitAddItem(approveFlowHelper, submitBean);
    }

    /**
     * The tag is the new document's id as the presenter returns it; the detail screen opens with
     * this screen's menuId.
     */
    @Override
    public void uploadSuccess(Object tag) {
        ActivityLauncher.startDetail(ChattelHandleSubmitApproveActivity.this, ChattelApproveDetailActivity.class,
                String.valueOf(tag), menuId, false, -1);
        // RESULT_OK tells the caller, which started this screen for a result, that a document was
        // created.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
