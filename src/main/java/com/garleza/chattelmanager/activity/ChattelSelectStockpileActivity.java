/*
 * Lets the user pick a storage point from a two-tab list, then acts on it according to a mode from
 * the intent. Depending on the mode, it opens the goods list, opens the store screen with or
 * without a permission check, or returns the point to the caller. initViews sets the title per
 * mode, builds the tabs, and turns the search box into a button that opens ChattelSearchActivity
 * with the same mode. loadPage maps the selected tab to the presenter's second argument, and a tab
 * change clears the keyword and reloads. A child that succeeds under FINISH_REQUEST closes this
 * screen, and a MODE_RETURN search result is forwarded to the caller.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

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
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ChattelSelectStockpileActivity extends BaseSearchListActivity
        implements ChattelEmptyListContract.ChattelEmptyListView {
    /**
     * Intent extra keys for the mode and for the index of the tab selected at start.
     */
    public static final String MODE = "mode";
    public static final String TAG = "tag";
    /**
     * Mode values shared with ChattelSearchActivity, which switches on the same constants.
     */
    public static final int MODE_REPERTORY = 0;//选择库存点
    public static final int MODE_INPUT = 1;//入库选择存放点
    public static final int MODE_RETURN = 3;//选择调用地点
    public static final int MODE_RECEIVE = 2;//领用归还，选择归还地点
    private int mode;
    private StockpileAdapter stockpileAdapter;
    TabLayout tabLayout;
    /**
     * Request code for child screens whose successful result closes this screen;
     * ChattelSearchActivity uses it too.
     */
    public static final int FINISH_REQUEST = 11;

    @Override
    protected MvpPresenter createPresenter() {
        return createStockpilePresenter();
    }

    @Override
    protected void configureWindow() {
        // The keyboard stays hidden because the search box here only acts as a button that opens
        // ChattelSearchActivity.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_select_stockpil;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Only two tabs exist, so this must be 0 or 1; any other value makes getTabAt return null
        // below.
        int tag = getIntent().getIntExtra(TAG, 0);
        searchView.setCursorVisible(false);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        // The listener reads mode when clicked, so assigning mode after this line is fine.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MODE_RETURN uses request code 1, so onActivityResult forwards the search's data
                // instead of just finishing.
                if (mode == MODE_RETURN)
                    ChattelSearchActivity.startActivity(ChattelSelectStockpileActivity.this, mode, 1);
                else
                    ChattelSearchActivity.startActivity(ChattelSelectStockpileActivity.this, mode, FINISH_REQUEST);
            }
        });
        mode = getIntent().getIntExtra(MODE, MODE_REPERTORY);
        switch (mode) {
            case MODE_REPERTORY:
                titleView.setMiddleText("选择库存地点");
                break;
            case MODE_INPUT:
                titleView.setMiddleText("请选择入库地点");
                break;
            case MODE_RECEIVE:
                titleView.setMiddleText("请选择领用地点");
                break;
            case MODE_RETURN:
                // Only MODE_RETURN takes its title from the caller through startActivityForResult;
                // an unknown mode keeps whatever title the layout has.
                titleView.setMiddleText(getIntent().getStringExtra("title"));
                break;
        }
        searchView.disableCenteredHint();
        tabLayout = (TabLayout) findViewById(ChattelResources.id.tab);
        tabLayout.addTab(tabLayout.newTab().setText("仓库"));
        tabLayout.addTab(tabLayout.newTab().setText("项目部"));
        // The initial tab is selected before the listener below is added, so this selection
        // triggers no reload of its own.
        tabLayout.getTabAt(tag).select();
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, ChattelResources.drawable.chattel_division_line));
        linearLayout.setDividerPadding(ChattelUtils.dpToPx(25));
        // stockpileAdapter must already have been set by getAdapter before this point, or this
        // line throws.
        stockpileAdapter.showEmptyHint(tabLayout.getSelectedTabPosition());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab switch drops the current keyword and reloads through initLoadData for the
                // new tab.
                searchView.setText("");
                keyword = "";
                initLoadData();
                stockpileAdapter.showEmptyHint(tabLayout.getSelectedTabPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    public static void startActivity(Activity activity, int mode) {
        Intent intent = new Intent(activity, ChattelSelectStockpileActivity.class);
        intent.putExtra(MODE, mode);
        activity.startActivity(intent);
    }

    /**
     * tag picks the starting tab, and title is shown only in MODE_RETURN.
     */
    public static void startActivityForResult(Activity activity, int mode, String title, int tag, int requestCode) {
        Intent intent = new Intent(activity, ChattelSelectStockpileActivity.class);
        intent.putExtra(MODE, mode);
        intent.putExtra(TAG, tag);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        stockpileAdapter = new StockpileAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChattelQueryGoodsBean queryGoodsBean = new ChattelQueryGoodsBean();
                WarehouseManager stockpileBean = ((StockpileAdapter) adapter).getItem(position);
                queryGoodsBean.warehouseId = stockpileBean.warehouseId;
                // Unlike the search screen, this copies the manager id into the bean, and the
                // checks below read it from there.
                queryGoodsBean.managerUserId = stockpileBean.managerUserId;
                queryGoodsBean.inventoryType = 1;
                queryGoodsBean.goodsType = 2;
                queryGoodsBean.inPower = stockpileBean.inPower;
                queryGoodsBean.extraInfo = stockpileBean.warehouseName;
                switch (mode) {
                    case MODE_REPERTORY:
                        // Edit rights here come from canEdit with inPower fixed at 1, not from the
                        // row's own inPower.
                        ChattelGoodsListActivity.startActivity(ChattelSelectStockpileActivity.this,
                                stockpileBean.warehouseName, queryGoodsBean,
                                  ChattelUtils.canEdit(1, queryGoodsBean.managerUserId),
                                queryGoodsBean.managerUserId, FINISH_REQUEST);
                        break;
                    case MODE_INPUT:
                        // A user who fails canEdit gets a toast and stays on the list.
                        if (ChattelUtils.canEdit(queryGoodsBean.inPower, queryGoodsBean.managerUserId)) {
                            ChattelPutStoreActivity.startActivity(ChattelSelectStockpileActivity.this, queryGoodsBean, FINISH_REQUEST);
                        } else {
                            ToastUtils.showToast("只有系统管理员和当前存放点负责人可入库");
                        }
                        break;
                    case MODE_RECEIVE:
                        ChattelPutStoreActivity.startActivity(ChattelSelectStockpileActivity.this, queryGoodsBean,
                                2, FINISH_REQUEST);
                        break;
                    case MODE_RETURN:
                        // The chosen point goes back as projectId and projectName extras, and this
                        // screen closes at once.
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
        if (resultCode == RESULT_OK) {
            // A finished child flow closes this screen without setting a result of its own.
            if (requestCode == FINISH_REQUEST) {
                finish();
            } else {
                // This branch is reached with request code 1 from a MODE_RETURN search; it
                // forwards the search's projectId and projectName data and closes this screen.
                initLoadData();
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    protected ChattelWarehouseListPresenter createStockpilePresenter() {
        return new ChattelWarehouseListPresenter();
    }

    @Override
    protected void loadPage(int pageIndex) {
        // Tab 0 maps to 1 and tab 1 to 2; with no tab selected (position -1), the default of 1
        // stays.
        int showStoreCount = 1;
        switch (tabLayout.getSelectedTabPosition()) {
            case 0:
                showStoreCount = 1;
                break;
            case 1:
                showStoreCount = 2;
                break;
        }
        ((ChattelWarehouseListPresenter) presenter).loadWarehouseList(pageIndex, showStoreCount, keyword);
    }
}
