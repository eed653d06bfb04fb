/*
 * Shows one workflow document in detail. initLoadData sends the flow id to ApproveDetailPresenter,
 * and setApproveDetail, the ApproveContract.ApproveDetailView callback, receives the DocumentBean.
 * setApproveDetail chooses a header view by docType, adds it above the goods list, sets mode,
 * turns each document line into a StoresGoodsUiBean for GoodsAdapter, and then passes revoke and
 * flow-history data to the base class. goodsAdapter must already exist from createListAdapter when
 * initLoadData runs, because initLoadData registers the goods click listener on it.
 */
package com.garleza.storesmanager.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.storesmanager.StoresResources.StoresLayouts;
import com.garleza.storesmanager.StoresResources.StoresViewIds;
import com.garleza.storesmanager.adapter.GoodsAdapter;
import com.garleza.storesmanager.adapter.PhotoGridAdapter;
import com.garleza.storesmanager.bean.DocumentBean;
import com.garleza.storesmanager.bean.StoresGoodsUiBean;
import com.garleza.storesmanager.contract.ApproveContract;
import com.garleza.storesmanager.presenter.ApproveDetailPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.workflow.activity.BaseWorkFlowDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class StoresApproveDetailActivity extends BaseWorkFlowDetailActivity implements ApproveContract.ApproveDetailView {
    /**
     * Used as the inflation parent for the header layouts so they get list layout params; it is
     * looked up in initLoadData, so the header builders depend on that call having run.
     */
    private RecyclerView detailRecycler;
    private GoodsAdapter goodsAdapter;

    /**
     * Passed to StoresDetailActivity when a goods row is tapped. setApproveDetail derives it from
     * docType; it stays 0 until then, and also when docType matches no case.
     */
    int mode;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getHeaderLayoutRes() {
        // No header layout resource is given here; the document-specific header is added to
        // goodsAdapter later, in setApproveDetail.
        return 0;
    }

    @Override
    protected void onHeaderInflated(View headerView) {
        // Data loading starts from this hook, which calls the overridden initLoadData below.
        initLoadData();
    }

    @Override
    public void initLoadData() {
        super.initLoadData();
        detailRecycler = (RecyclerView) findViewById(StoresViewIds.recyclerView);
        ((ApproveDetailPresenter) presenter).loadApproveDetail(flowId);


        // The listener reads mode when the tap happens, not when it is registered, so it uses the
        // value setApproveDetail last set.
        goodsAdapter.setOnGoodsClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onGoodsClick(StoresGoodsUiBean item) {
                StoresDetailActivity.startActivity(StoresApproveDetailActivity.this, item, mode, true, true, -1);
            }
        });
    }

    @NonNull
    @Override
    protected BaseEmptyAdapter createListAdapter() {
        // Kept in a field because headers, the unit text and the goods data are all applied to
        // this same instance later.
        goodsAdapter = new GoodsAdapter();
        return goodsAdapter;
    }

    /**
     * Header for docType 2: source warehouse, formatted creation time, target warehouse and
     * remarks, each as the right-hand text of a row. Inflating with attachToRoot false gives the
     * view the recycler's layout params without attaching it, because the adapter adds it as a
     * header.
     */
    private View createReceiveView(DocumentBean bean) {
        View view = LayoutInflater.from(this).inflate(StoresLayouts.stores_layout_approve_detail_receive, detailRecycler, false);
        getTitleView().setMiddleText("");

        TableLinearLayout addressLayout = view.findViewById(StoresViewIds.tll_address);
        TableLinearLayout timeLayout = view.findViewById(StoresViewIds.tll_time);
        TableLinearLayout targetAddressLayout = view.findViewById(StoresViewIds.tll_target_address);
        TableLinearLayout noteLayout = view.findViewById(StoresViewIds.tll_note);

        addressLayout.setRightText(bean.srcWarehouseName);
        timeLayout.setRightText(DateUtil.formatTime(bean.createTime));
        targetAddressLayout.setRightText(bean.targetWarehouseName);
        noteLayout.setRightText(bean.remarks);

        return view;
    }

    /**
     * Header for docType 1, holding only target warehouse and remarks. It sets the adapter unit as
     * well, and setApproveDetail sets it again right after this returns.
     */
    private View createReceptionView(DocumentBean bean) {
        View view = LayoutInflater.from(this).inflate(StoresLayouts.stores_layout_approve_detail_reception, detailRecycler, false);
        getTitleView().setMiddleText("");

        TableLinearLayout addressLayout = view.findViewById(StoresViewIds.tll_address);
        TableLinearLayout noteLayout = view.findViewById(StoresViewIds.tll_note);

        addressLayout.setRightText(bean.targetWarehouseName);
        noteLayout.setRightText(bean.remarks);

        goodsAdapter.setUnit("");
        return view;
    }

    /**
     * Header for docType 4: source warehouse, target warehouse and remarks.
     */
    private View createShiftView(DocumentBean bean) {
        View view = LayoutInflater.from(this).inflate(StoresLayouts.stores_layout_approve_detail_shift, detailRecycler, false);
        getTitleView().setMiddleText("");

        TableLinearLayout addressLayout = view.findViewById(StoresViewIds.tll_address);
        TableLinearLayout targetAddressLayout = view.findViewById(StoresViewIds.tll_target_address);
        TableLinearLayout noteLayout = view.findViewById(StoresViewIds.tll_note);

        addressLayout.setRightText(bean.srcWarehouseName);
        noteLayout.setRightText(bean.remarks);
        targetAddressLayout.setRightText(bean.targetWarehouseName);

        return view;
    }

    /**
     * Header for docType 3. Remarks go into the info row, handleResult into the result row, and
     * attachments into a photo grid.
     */
    private View createDisposeView(DocumentBean bean) {
        View view = LayoutInflater.from(this).inflate(StoresLayouts.stores_layout_approve_detail_dispose, detailRecycler, false);
        getTitleView().setMiddleText("");

        TableLinearLayout infoLayout = view.findViewById(StoresViewIds.tll_info);
        TableLinearLayout resultLayout = view.findViewById(StoresViewIds.tll_result);

        infoLayout.setRightText(bean.remarks);
        resultLayout.setRightText(bean.handleResult);

        ExpandGridView gridView = view.findViewById(StoresViewIds.gv_photo);
        // docAttachList must be non-null because size() is called on it directly. With no
        // attachments the grid is removed from layout, and with one or more it gets a
        // PhotoGridAdapter over the same list.
        if (bean.docAttachList.size() == 0) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setAdapter(new PhotoGridAdapter(this, bean.docAttachList));
        }

        return view;
    }


    /**
     * Protected factory called by createPresenter, so a subclass can return its own
     * ApproveDetailPresenter.
     */
    protected ApproveDetailPresenter newPresenter() {
        return new ApproveDetailPresenter();
    }

    @Override
    public void setApproveDetail(DocumentBean bean) {
        // The header and goods list are built only while loading is true. The revoke and
        // flow-detail calls at the end run on every call.
        if (loading) {
            // Maps docType to a header and a mode: 2 gives the receive header and mode 3, 1 gives
            // reception and 2, 3 gives dispose and 5, 4 gives shift and 4. Any other docType adds
            // no header and leaves mode unchanged.
            switch (bean.docType) {
                case 2:
                    goodsAdapter.addHeaderView(createReceiveView(bean));
                    goodsAdapter.setUnit("");
                    mode = 3;
                    break;
                case 1:
                    goodsAdapter.addHeaderView(createReceptionView(bean));
                    goodsAdapter.setUnit("");
                    mode = 2;
                    break;
                case 3:
                    goodsAdapter.addHeaderView(createDisposeView(bean));
                    goodsAdapter.setUnit("");
                    mode = 5;
                    break;
                case 4:
                    goodsAdapter.addHeaderView(createShiftView(bean));
                    goodsAdapter.setUnit("");
                    mode = 4;
                    break;
            }

            // Copies each document line field by field into a new UI bean. docDetailVoList must be
            // non-null; an empty list gives an empty goods list.
            List<StoresGoodsUiBean> goodsList = new ArrayList<>();
            for (DocumentBean.DocumentItemBean item : bean.docDetailVoList) {
                StoresGoodsUiBean ui = new StoresGoodsUiBean();
                ui.attachList = item.attachList;
                ui.defaultImg = item.defaultImg;
                ui.categoryName = item.categoryName;
                ui.num = item.num;
                ui.itemName = item.itemName;
                ui.itemId = item.itemId;
                ui.unit = item.unit;
                ui.itemSpec = item.itemSpec;
                ui.docDetailId = item.docDetailId;
                goodsList.add(ui);
            }
            // Replaces the adapter data with the converted list; the header added above stays in
            // place.
            goodsAdapter.setNewData(goodsList);
        }

        // createUserId is converted to a String for the base-class check, and state is passed
        // unchanged.
        showRevokeIfApplicable(String.valueOf(bean.createUserId), bean.state);

        showFlowDetail(bean.createUser, bean.createTime, bean.flowInstance);
    }
}
