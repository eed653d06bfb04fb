/*
 * Searches storage points by keyword and, on a tap, repeats the picker's action for the current
 * mode. initViews reads the mode from the intent, getAdapter builds the list whose click handler
 * switches on that mode, and loadPage queries the warehouse presenter only for a non-empty
 * keyword. A successful FINISH_REQUEST result closes this screen with RESULT_OK so the picker that
 * started it can close too. Other successful results reload the list and pass the data on.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.ChattelUtils;
import com.garleza.chattelmanager.adapter.StockpileAdapter;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.WarehouseManager;
import com.garleza.chattelmanager.contract.ChattelEmptyListContract;
import com.garleza.chattelmanager.presenter.ChattelWarehouseListPresenter;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ChattelSearchActivity extends BaseSearchListActivity
        implements ChattelEmptyListContract.ChattelEmptyListView {

    private StockpileAdapter stockpileAdapter;
    /**
     * One of the ChattelSelectStockpileActivity MODE_ constants, read in initViews and defaulting
     * to 0 (MODE_REPERTORY) when the extra is missing.
     */
    private int mode;

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_layout_base_search_list2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mode = getIntent().getIntExtra("mode", 0);
        findViewById(ChattelResources.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The click handler reads mode at click time, so it uses the value from initViews
        // whichever of the two ran first.
        stockpileAdapter = new StockpileAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A fresh query bean is filled from the tapped row on each tap; inventoryType 1
                // and goodsType 2 are the same for every mode.
                ChattelQueryGoodsBean queryGoodsBean = new ChattelQueryGoodsBean();
                WarehouseManager stockpileBean = ((StockpileAdapter) adapter).getItem(position);
                queryGoodsBean.warehouseId = stockpileBean.warehouseId;
                queryGoodsBean.inventoryType = 1;
                queryGoodsBean.goodsType = 2;
                queryGoodsBean.inPower = stockpileBean.inPower;
                queryGoodsBean.extraInfo = stockpileBean.warehouseName;
                switch (mode) {
                    case ChattelSelectStockpileActivity.MODE_REPERTORY://动产管理
                        // The user counts as manager when inPower is 0 or the row's manager id
                        // equals the logged-in user id; for example, inPower 1 with another user's
                        // manager id gives false.
                        boolean isManager = queryGoodsBean.inPower == 0 ||
                                stockpileBean.managerUserId.equals(UserPrefs.getUserId());
                        ChattelGoodsListActivity.startActivity(ChattelSearchActivity.this,
                                stockpileBean.warehouseName, queryGoodsBean, isManager,
                                stockpileBean.managerUserId, ChattelSelectStockpileActivity.FINISH_REQUEST);
                        break;
                    case ChattelSelectStockpileActivity.MODE_INPUT://入库选择存放点
                        // The same rule as the picker: storing is refused unless canEdit allows it here.
                        if (ChattelUtils.canEdit(queryGoodsBean.inPower, stockpileBean.managerUserId)) {
                            ChattelPutStoreActivity.startActivity(ChattelSearchActivity.this, queryGoodsBean, ChattelSelectStockpileActivity.FINISH_REQUEST);
                        } else {
                            ToastUtils.showToast("只有系统管理员和当前存放点负责人可入库");
                        }
                        break;
                    case ChattelSelectStockpileActivity.MODE_RECEIVE://领用归还，选择归还地点
                        // Opens the store screen with the extra argument 2 and, unlike MODE_INPUT,
                        // without a permission check.
                        ChattelPutStoreActivity.startActivity(ChattelSearchActivity.this, queryGoodsBean,
                                2, ChattelSelectStockpileActivity.FINISH_REQUEST);
                        break;
                    case ChattelSelectStockpileActivity.MODE_RETURN://选择调用地点
                        // Returns the chosen point under projectId and projectName, the same
                        // extras the picker returns for this mode.
                        Intent intent = new Intent();
                        intent.putExtra("projectId", queryGoodsBean.warehouseId);
                        intent.putExtra("projectName", queryGoodsBean.extraInfo);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                }
            }
        });
        return stockpileAdapter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored and the screen stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == ChattelSelectStockpileActivity.FINISH_REQUEST) {
                // No data is attached; the result only tells the caller that the flow it started
                // has finished.
                setResult(RESULT_OK);
                finish();
            } else {
                // Any other successful request reloads the list and forwards the child's data, but
                // keeps this screen open.
                initLoadData();
                setResult(RESULT_OK, data);
            }
        }
    }


    protected ChattelWarehouseListPresenter createSearchPresenter() {
        return new ChattelWarehouseListPresenter();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // An empty keyword never reaches the presenter; the list is emptied and the refresh
        // spinner is stopped instead.
        if (TextUtils.isEmpty(keyword)) {
            refreshLayout.stopRefreshing();
            stockpileAdapter.getData().clear();
            stockpileAdapter.notifyDataSetChanged();
        } else
            ((ChattelWarehouseListPresenter) presenter).loadWarehouseList(pageIndex, 0, keyword);
    }

    /**
     * The caller's requestCode is how the picker tells a MODE_RETURN search apart from the others.
     */
    public static void startActivity(Activity activity, int mode, int requestCode) {
        Intent intent = new Intent(activity, ChattelSearchActivity.class);
        intent.putExtra("mode", mode);
        activity.startActivityForResult(intent, requestCode);
    }
}
