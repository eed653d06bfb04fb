/*
 * Shows the approval detail of one chattel document inside the shared workflow detail screen. When
 * the header is inflated, initLoadData asks the presenter for the detail of flowId, and the
 * presenter answers through setApproveDetail. That callback picks a footer view, and for two
 * document types a header view, according to docType. It then turns the document's inventory lines
 * into ChattelGoodsUiBean rows for the adapter and always refreshes the flow detail and revoke
 * controls. The adapter built in createListAdapter is shared by these steps, and its row clicks
 * open goods detail with selectedId.
 */
package com.garleza.chattelmanager.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.StockpileGoodsAdapter;
import com.garleza.chattelmanager.bean.ChattelDocBean;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelInventoryItem;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.chattelmanager.contract.ChattelApproveContract;
import com.garleza.chattelmanager.presenter.ChattelApprovePresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.WorkflowResources;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class ChattelApproveDetailActivity extends BaseWorkFlowDetailActivity implements ChattelApproveContract.ChattelApproveView {
    private RecyclerView recyclerView;
    private StockpileGoodsAdapter adapter;
    /**
     * Passed to the goods detail screen on each row click; it stays null until setApproveDetail
     * runs one of its docType branches.
     */
    private String selectedId;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        return 0;
    }

    @Override
    protected void onHeaderInflated(View view) {
        // Loading starts only from the header inflation callback, so recyclerView is not set
        // before the base class inflates the header.
        initLoadData();
    }

    @Override
    public void initLoadData() {
        super.initLoadData();
        // Looked up before the request is sent, because every create*View method uses recyclerView
        // as the inflation parent when the presenter answers.
        recyclerView = findViewById(WorkflowResources.id.recyclerView);
        ((ChattelApprovePresenter) presenter).loadApproveDetail(flowId);
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // Kept in a field because setApproveDetail and createReceptionView change this same
        // adapter later.
        adapter = new StockpileGoodsAdapter();
        adapter.setOnGoodsClickListener(new StockpileGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(ChattelSelectableItem item) {
                // The cast holds because setApproveDetail fills the list only with
                // ChattelGoodsUiBean instances.
                ChattelGoodsDetailsActivity.startActivity(ChattelApproveDetailActivity.this
                        , (ChattelGoodsUiBean) item, selectedId);
            }
        });
        return adapter;
    }

    /**
     * 列表头部标题
     *
     * @param title 标题文字
     */
    private View createHeadView(String title) {
        // Inflated with attachToRoot false so it takes layout params from the list without being
        // added to it; the adapter adds it as a header. The cast requires the layout's root view
        // to be a TextView.
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_submit_approve_head, recyclerView, false);
        ((TextView) inflate).setText(title);
        return inflate;
    }


    /**
     * Receive footer: source warehouse, creation time, target warehouse and remarks, in that row
     * order.
     */
    private View createReceiveView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_receive, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllAddress = inflate.findViewById(ChattelResources.id.tll_address);
        TableLinearLayout tllTime = inflate.findViewById(ChattelResources.id.tll_time);
        TableLinearLayout tllTargetAddress = inflate.findViewById(ChattelResources.id.tll_target_address);
        TableLinearLayout tllNote = inflate.findViewById(ChattelResources.id.tll_note);

        tllAddress.setRightText(item.chattelDoc.srcWarehouseName);
        tllTime.setRightText(DateUtil.formatDate(item.chattelDoc.createTime));
        tllTargetAddress.setRightText(item.chattelDoc.targetWarehouseName);
        tllNote.setRightText(item.chattelDoc.remarks);

        return inflate;
    }

    /**
     * Reception footer showing the target warehouse and remarks; it also resets the adapter's
     * stock label as a side effect.
     */
    private View createReceptionView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_reception, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllAddress = inflate.findViewById(ChattelResources.id.tll_address);
        TableLinearLayout tllNote = inflate.findViewById(ChattelResources.id.tll_note);
        tllAddress.setRightText(item.chattelDoc.targetWarehouseName);
        tllNote.setRightText(item.chattelDoc.remarks);
        adapter.setStockLabel("");
        return inflate;
    }

    /**
     * Shift footer: the address row shows the target warehouse, the note row is relabelled to show
     * the receiving user's name, and a separate remark row carries the remarks.
     */
    private View createShiftView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_shift, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllAddress = inflate.findViewById(ChattelResources.id.tll_address);
        tllAddress.setLeftText("");
        TableLinearLayout tllNote = inflate.findViewById(ChattelResources.id.tll_note);
        tllNote.setLeftText("");
        TableLinearLayout tllRemark = inflate.findViewById(ChattelResources.id.tll_remark);
        tllRemark.setRightText(item.chattelDoc.remarks);
        tllAddress.setRightText(item.chattelDoc.targetWarehouseName);
        tllNote.setRightText(item.chattelDoc.receiveUserName);
        return inflate;
    }

    /**
     * Uses the reception layout with the note row hidden and the address row showing the target
     * warehouse.
     */
    private View createReceptionAddressView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_reception, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllAddress = inflate.findViewById(ChattelResources.id.tll_address);
        tllAddress.setLeftText("");
        TableLinearLayout tllNote = inflate.findViewById(ChattelResources.id.tll_note);
        tllNote.setVisibility(View.GONE);
        tllAddress.setRightText(item.chattelDoc.targetWarehouseName);
        return inflate;
    }

    /**
     * Same as createReceptionAddressView except that the address row shows the source warehouse.
     */
    private View createReceptionOtherAddressView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_reception, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllAddress = inflate.findViewById(ChattelResources.id.tll_address);
        tllAddress.setLeftText("");
        TableLinearLayout tllNote = inflate.findViewById(ChattelResources.id.tll_note);
        tllNote.setVisibility(View.GONE);
        tllAddress.setRightText(item.chattelDoc.srcWarehouseName);
        return inflate;
    }

    /**
     * 动产处置数据
     */
    private View createDisposeView(ChattelDocBean item) {
        View inflate = LayoutInflater.from(this).inflate(ChattelResources.layout.chattel_layout_approve_detail_dispose, recyclerView, false);
        getTitleView().setMiddleText("");
        TableLinearLayout tllInfo = inflate.findViewById(ChattelResources.id.tll_info);
        TableLinearLayout tllResult = inflate.findViewById(ChattelResources.id.tll_result);
        tllInfo.setRightText(item.chattelDoc.handleReason);
        tllResult.setRightText(item.chattelDoc.handleResult);
        ExpandGridView photoView = inflate.findViewById(ChattelResources.id.gv_photo);
        // The photo grid is hidden when there are no attachments; attachs must not be null, or
        // size() throws a NullPointerException.
        if (item.chattelDoc.attachs.size() == 0) {
            photoView.setVisibility(View.GONE);
        } else {
            photoView.setAdapter(new ImagePreviewAdapter(this, item.chattelDoc.attachs));
        }
        return inflate;
    }


    /**
     * createPresenter delegates here, so a subclass can supply its own ChattelApprovePresenter.
     */
    protected ChattelApprovePresenter newPresenter() {
        return new ChattelApprovePresenter();
    }

    @Override
    public void setApproveDetail(ChattelDocBean item) {
        // Headers, footers and rows are built only while the inherited loading flag is set;
        // otherwise only the flow detail and revoke state below are refreshed.
        if (loading) {
            // docType 1 reception, 2 receive, 3 dispose, 4 shift, 5 reception by target warehouse,
            // 6 reception by source warehouse; 3 and 5 also get a title header. Any other value
            // adds no header or footer and leaves selectedId unchanged, but the rows below are
            // still filled.
            switch (item.chattelDoc.docType) {
                case 1:
                    adapter.addFooterView(createReceptionView(item));
                    selectedId = "";
                    adapter.setStockLabel(selectedId);
                    break;

                case 2:
                    adapter.addFooterView(createReceiveView(item));
                    selectedId = "";
                    adapter.setStockLabel(selectedId);
                    break;

                case 3:
                    //处置
                    adapter.addHeaderView(createHeadView(""));
                    adapter.addFooterView(createDisposeView(item));
                    adapter.setStockLabel("");
                    selectedId = "";
                    break;
                case 4:
                    adapter.addFooterView(createShiftView(item));
                    selectedId = "";
                    adapter.setStockLabel("");
                    break;
                case 5:
                    adapter.addHeaderView(createHeadView(""));
                    adapter.addFooterView(createReceptionAddressView(item));
                    adapter.setStockLabel("");
                    selectedId = "";
                    break;
                case 6:
                    adapter.addFooterView(createReceptionOtherAddressView(item));
                    selectedId = "";
                    adapter.setStockLabel("");
                    break;

            }
            //存货清单
            List<ChattelSelectableItem> itemList = new ArrayList<>();
            // Each inventory line is copied field by field into a UI bean; a null detailObjects
            // would throw here.
            for (ChattelInventoryItem stock : item.detailObjects) {
                itemList.add(new ChattelGoodsUiBean(stock.cateGoryName, stock.categoryId, stock.companyId, stock.defaultImg, stock.inventoryId,
                        stock.num, stock.inventoryType, stock.itemCode, stock.itemId, stock.itemName, stock.itemSpec,
                        stock.srcWarehouseId, stock.unit, stock.warehouseId, stock.warehouseName));
            }
            // Replaces the adapter's whole data set with the converted rows.
            adapter.setNewData(itemList);


        }
        // Runs on every call, whether or not loading is set.
        showFlowDetail(item.chattelDoc.createUser, item.chattelDoc.createTime, item.chattelDoc.flowInstance);
        showRevokeIfApplicable(item.chattelDoc.createUserId, item.chattelDoc.state);
    }
}
