/*
 * Shows a paged list of movable goods whose behaviour is chosen by the mode extra of the launching
 * Intent: browsing a warehouse, picking items to dispose of, return, idle or transfer, viewing
 * one's own borrowed items, or choosing one item for input or receipt. initViews reads the mode
 * and the query bean, then sets the title, submit button, search box and adapter labels for that
 * mode. loadPage turns the mode into a query on ChattelGoodsPresenter, and results come back
 * through loadGroupList or the base list flow. Child screens report back through onActivityResult:
 * depending on the request code, this screen either reloads, closes, or passes the result on to
 * its own caller. goodsQuery is the shared filter state, changed by the category picker, by
 * loadPage and by the MODE_MY setup.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.garleza.base.activity.BaseSearchListActivity;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.adapter.StockpileGoodsAdapter;
import com.garleza.chattelmanager.bean.ChattelGoodsUiBean;
import com.garleza.chattelmanager.bean.ChattelQueryGoodsBean;
import com.garleza.chattelmanager.bean.ChattelSelectableItem;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;
import com.garleza.chattelmanager.contract.ChattelGroupListContract;
import com.garleza.chattelmanager.widget.EmptyView;
import com.garleza.chattelmanager.presenter.ChattelGoodsPresenter;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChattelGoodsListActivity extends BaseSearchListActivity implements ChattelGroupListContract.ChattelGroupListView {
    public static final String STOCKPILE_NAME = "stockpileName";
    public static final String IS_MANAGER = "isManager";
    private static String USER_ID_KEY = "userId";


    /**
     * Default mode when the Intent has no mode extra: plain browsing of one warehouse, with a
     * manage menu and an empty-state action.
     */
    public static final int MODE_SHOW_LIST = 0;
    //动产处置，选择动产
    public static final int MODE_DISPOSE = 1;
    //我的领用拉取
    public static final int MODE_MY = 2;
    //选择归还物品
    public static final int MODE_BACK = 3;
    //选择闲置物品
    public static final int MODE_IDLE = 4;
    //选择转移物品
    public static final int MODE_TRANSFER = 5;
    /**
     * Used both as a mode and as the request code for the search screen, so case 6 in
     * onActivityResult is the search result.
     */
    public static final int MODE_INPUT = 6;
    public static final int MODE_RECEIVE = 7;
    public static final int MODE_MY_DISPOSE = 8;

    /**
     * The two extras below are read in initViews; the launchers further down write them.
     */
    public static final String MODE = "mode";
    public static final String QUERY_GOODS_BEAN = "queryGoodsBean";
    private TextView allTypeView;
    private TextView submitView;
    /**
     * Filter sent to the presenter; it is rewritten by category picks and by loadPage before each
     * request, and may be null when a launcher passes no bean.
     */
    private ChattelQueryGoodsBean goodsQuery;
    private StockpileGoodsAdapter goodsAdapter;
    private int mode;
    private View menuView;
    private boolean isManager;
    private String userId;
    /**
     * Category choice passed to the picker and replaced by the picker's result, so reopening the
     * picker starts from the last choice.
     */
    private ChattelSmallCategoryParam categoryParam;

    @Override
    protected MvpPresenter createPresenter() {
        // loadPage casts presenter to ChattelGoodsPresenter, so whatever newPresenter returns must
        // be of that type.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_goods_list;
    }

    @Override
    protected void configureWindow() {
        // The search box below never takes text input, so the keyboard is kept hidden on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initViews() {
        // goodsAdapter is only assigned in getAdapter, and the mode switch below calls it; it
        // therefore relies on the base initViews having already built the adapter.
        super.initViews();
        submitView = (TextView) findViewById(R.id.tv_submit);
        allTypeView = (TextView) findViewById(R.id.tv_all_type);
        mode = getIntent().getIntExtra(MODE, MODE_SHOW_LIST);
        // In MODE_INPUT and MODE_RECEIVE the title is read from this bean, so launches in those
        // modes must supply it.
        goodsQuery = getIntent().getParcelableExtra(QUERY_GOODS_BEAN);
        //搜索框不可输入，点击后跳转到搜索页
        searchView.hideClearButton();
        searchView.setCursorVisible(false);
        searchView.setFocusable(false);
        searchView.setFocusableInTouchMode(false);
        // Tapping the search box opens the search screen with the same mode and filter. Only
        // MODE_SHOW_LIST starts it without waiting for a result; every other mode uses request
        // code MODE_INPUT (6), and an OK result is then forwarded to the caller and closes this
        // screen.
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode == MODE_SHOW_LIST) {
                    startActivity(new Intent(ChattelGoodsListActivity.this, ChattelSearchGoodsActivity.class).putExtra(ChattelGoodsListActivity.MODE,
                            mode).putExtra(ChattelGoodsListActivity.QUERY_GOODS_BEAN, goodsQuery));
                } else {
                    startActivityForResult(new Intent(ChattelGoodsListActivity.this, ChattelSearchGoodsActivity.class).putExtra(ChattelGoodsListActivity.MODE,
                            mode).putExtra(ChattelGoodsListActivity.QUERY_GOODS_BEAN, goodsQuery), MODE_INPUT);
                }
            }
        });
        isManager = getIntent().getBooleanExtra(IS_MANAGER, false);
        userId = getIntent().getStringExtra(USER_ID_KEY);
        // action and warehouseId are set before MODE_MY replaces goodsQuery, so the category
        // picker still gets the warehouse from the launch bean.
        categoryParam = new ChattelSmallCategoryParam();
        categoryParam.action = 0;
        if (goodsQuery != null) {
            categoryParam.warehouseId = goodsQuery.warehouseId;
        }
        titleView.setMiddleText(getIntent().getStringExtra(STOCKPILE_NAME));
        switch (mode) {
            case MODE_SHOW_LIST:
                allTypeView.setVisibility(View.VISIBLE);
                submitView.setVisibility(View.GONE);
                titleView.setRightText("管理");
                searchView.setHint("搜索当前存放点动产");
                // Only callers that launched with IS_MANAGER true can open the manage menu
                // (request 5, which reloads on return); everyone else only sees a toast.
                titleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isManager) {
                            ChattelStoreMenuActivity.startActivity(ChattelGoodsListActivity.this, goodsQuery, 5);
                        } else {
                            ToastUtils.showToast("只有系统管理员和当前存放点负责人可操作");
                        }
                    }
                });
                // When the warehouse list is empty, the empty view becomes a tap target that opens
                // the put-in-store screen for this warehouse.
                menuView = EmptyView.create(this, getRecyclerView()).setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ChattelPutStoreActivity.startActivityForResult(ChattelGoodsListActivity.this, goodsQuery, 1, 5);
                    }
                }).build().getView();
                goodsAdapter.setEmptyView(menuView);
                break;
            case MODE_DISPOSE:
                titleView.setMiddleText("动产处置");
                goodsAdapter.setEditable(true);
                allTypeView.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                submitView.setText("确认");
                // Every selected row is cast to ChattelGoodsUiBean with no item-type check.
                // Request 5 makes this screen reload on return instead of closing.
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<ChattelSelectableItem> values = goodsAdapter.getData();
                        ArrayList<ChattelGoodsUiBean> checkedBean = new ArrayList<>();
                        for (ChattelSelectableItem value : values) {
                            if (value.selected) {
                                checkedBean.add((ChattelGoodsUiBean) value);
                            }
                        }
                        if (checkedBean.size() == 0) {
                            ToastUtils.showToast("请选择动产");
                        } else {
                            ChattelHandleSubmitApproveActivity.startActivity(ChattelGoodsListActivity.this, ChattelHandleSubmitApproveActivity.MODE_DISPOSE_, checkedBean, 5);
                        }
                    }
                });
                break;
            case MODE_MY:
                titleView.setMiddleText("我的领用");
                searchView.setVisibility(View.GONE);
                goodsAdapter.setLabelPrefix("领取地点");
                goodsAdapter.setStockLabel("领用");
                // Discards any bean from the Intent and starts from an empty filter, so this mode
                // also works when a launcher passes no bean.
                goodsQuery = new ChattelQueryGoodsBean();
                submitView.setText("处理（归还、转移、闲置、处置）");
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the handling picker with request 5; an OK result refreshes this
                        // list instead of closing it.
                        ChattelMainActivity.startSelectHandleListActivity(ChattelGoodsListActivity.this, goodsQuery, 5);
                    }
                });
                break;
            case MODE_BACK:
                titleView.setMiddleText("选择归还物品");
                goodsAdapter.setEditable(true);
                // Group mode, together with the item-type checks in submitSelected and in the
                // click listener, means that only rows of item type 1 are submitted or opened.
                goodsAdapter.setGroupMode(true);
                searchView.setVisibility(View.GONE);
                goodsAdapter.setLabelPrefix("领取地点");
                goodsAdapter.setStockLabel("领用");
                submitView.setText("归还");
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSelected(ChattelHandleSubmitApproveActivity.MODE_GIVE_BACK, "请选择归还物品");
                    }
                });

                break;
            case MODE_IDLE:
                titleView.setMiddleText("选择闲置物品");
                goodsAdapter.setEditable(true);
                goodsAdapter.setGroupMode(true);
                searchView.setVisibility(View.GONE);
                goodsAdapter.setLabelPrefix("存放地点");
                goodsAdapter.setStockLabel("领用");

                submitView.setText("闲置");
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSelected(ChattelHandleSubmitApproveActivity.MODE_IDLE, "请选择闲置物品");
                    }
                });

                break;
            case MODE_MY_DISPOSE:
                titleView.setMiddleText("选择处置物品");
                goodsAdapter.setEditable(true);
                goodsAdapter.setGroupMode(true);
                goodsAdapter.setLabelPrefix("存放地点");
                goodsAdapter.setStockLabel("领用");
                submitView.setText("处置");
                searchView.setVisibility(View.GONE);
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSelected(ChattelHandleSubmitApproveActivity.MODE_DISPOSE, "请选择处置物品");
                    }
                });
                break;

            case MODE_TRANSFER:
                titleView.setMiddleText("选择转移物品");
                goodsAdapter.setEditable(true);
                goodsAdapter.setGroupMode(true);
                goodsAdapter.setLabelPrefix("存放地点");
                goodsAdapter.setStockLabel("领用");
                submitView.setText("转移");
                searchView.setVisibility(View.GONE);
                submitView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitSelected(ChattelHandleSubmitApproveActivity.MODE_SHIFT, "请选择转移物品");
                    }
                });
                break;

            case MODE_INPUT:
                titleView.setMiddleText(goodsQuery.extraInfo);
                titleView.setRightImageRes(R.mipmap.ui_ic_added);
                searchView.setHint("搜索当前存放点动产");
                allTypeView.setVisibility(View.VISIBLE);
                goodsAdapter.setEmptyText("无任何动产，请点击右上方+号新增!");
                titleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Creates a new item in the current warehouse with request 2. An OK result
                        // is passed through to this screen's caller, and the screen closes.
                        ChattelCreateActivity.startActivityForResult(ChattelGoodsListActivity.this, goodsQuery.warehouseId, 2);
                    }
                });
                submitView.setVisibility(View.GONE);
                break;

            case MODE_RECEIVE:
                titleView.setMiddleText(goodsQuery.extraInfo);
                submitView.setVisibility(View.GONE);
                searchView.setHint("搜索当前存放点动产");
                allTypeView.setVisibility(View.VISIBLE);
                break;
        }

        allTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 1: the picker's result rewrites the category filters in onActivityResult
                // and reloads the list.
                ChattelBigCategoryActivity.startActivityForResult(ChattelGoodsListActivity.this, categoryParam, 1);
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        goodsAdapter = new StockpileGoodsAdapter();
        // Clicks on rows of item type 0 do nothing. Input and receive modes open details for a
        // result (requests 3 and 4), which is then forwarded to this screen's caller before
        // closing. Personal modes open a read-only info view, and browsing opens the plain details
        // screen.
        goodsAdapter.setOnGoodsClickListener(new StockpileGoodsAdapter.OnGoodsClickListener() {
            @Override
            public void onGoodsClick(ChattelSelectableItem item) {
                if (item.getItemType() == 0) {
                    return;
                }
                switch (mode) {
                    case MODE_INPUT:
                        ChattelGoodsDetailsActivity.startActivityResult(ChattelGoodsListActivity.this, (ChattelGoodsUiBean) item, ChattelGoodsDetailsActivity.GOODS_INPUT, 3);
                        break;
                    case MODE_RECEIVE:
                        ChattelGoodsDetailsActivity.startActivityResult(ChattelGoodsListActivity.this, (ChattelGoodsUiBean) item, ChattelGoodsDetailsActivity.GOODS_RECEIVE, 4);
                        break;
                    case MODE_MY:
                    case MODE_BACK:
                    case MODE_IDLE:
                    case MODE_TRANSFER:
                    case MODE_MY_DISPOSE:
                        ChattelGoodsUiBean uiBean = (ChattelGoodsUiBean) item;
                        ChattelGoodsDetailsActivity.startActivity(ChattelGoodsListActivity.this, uiBean, ChattelGoodsDetailsActivity.GOODS_RECEIVE_INFO, null);
                        break;
                    default:
                        ChattelGoodsDetailsActivity.startActivity(ChattelGoodsListActivity.this, (ChattelGoodsUiBean) item);
                        break;
                }
            }
        });
        return goodsAdapter;
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the list and the filter stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Here a "-1" code clears that level of the filter. For example, parentCode
                    // "A" with checkedId "-1" filters by big category A only and shows parentName.
                    // If both codes are real, both ids are set and checkedName is shown. If
                    // parentCode is "-1", both ids are cleared.
                    categoryParam = (ChattelSmallCategoryParam) data.getSerializableExtra("bean");
                    String globalName;
                    if (!TextUtils.equals(categoryParam.parentCode, "-1")) {
                        goodsQuery.itemBigCategoryId = categoryParam.parentCode;
                        globalName = categoryParam.parentName;
                        if (!TextUtils.equals(categoryParam.checkedId, "-1")) {
                            goodsQuery.itemCategoryId = categoryParam.checkedId;
                            globalName = categoryParam.checkedName;
                        } else {
                            goodsQuery.itemCategoryId = null;
                        }
                    } else {
                        globalName = categoryParam.parentName;
                        goodsQuery.itemCategoryId = null;
                        goodsQuery.itemBigCategoryId = null;
                    }
                    allTypeView.setText(globalName);
                    initLoadData();
                    break;
                // Management and handling flows (request 5) change stock but keep this screen
                // open: the caller is told OK and the list is reloaded.
                case 5:
                    setResult(Activity.RESULT_OK);
                    initLoadData();
                    break;
                // Create, input and receive details, and search (requests 2, 3, 4, 6) hand their
                // result data straight to this screen's caller and close it.
                case 2:
                case 3:
                case 4:
                case 6:
                    setResult(Activity.RESULT_OK, data);
                    finish();
                    break;
                // Request 7 comes from submitSelected. After a successful submission the picker
                // closes and reports OK without data.
                case 7:
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void loadPage(int page) {
        // Every branch copies the search keyword into goodsQuery.itemName first. The personal
        // modes also set goodsType and inventoryType and ask for grouped data. They pass the
        // adapter's own list, and loadGroupList then draws from it.
        switch (mode) {
            case MODE_MY:
                //我的领用
                goodsQuery.itemName = keyword;
                goodsQuery.goodsType = 4;
                goodsQuery.inventoryType = 2;
                ((ChattelGoodsPresenter) presenter).loadGroupedGoods(page, goodsQuery, goodsAdapter.getData(), 1);
                break;
            case MODE_BACK:
                //我的归还
                goodsQuery.itemName = keyword;
                goodsQuery.goodsType = 1;
                goodsQuery.inventoryType = 2;
                ((ChattelGoodsPresenter) presenter).loadGroupedGoods(page, goodsQuery, goodsAdapter.getData(), 1);
                break;
            // Falls through on purpose: transfer, idle and dispose share one query, with goodsType
            // 3 and grouping argument 2.
            case MODE_TRANSFER:
                //我的转移
            case MODE_IDLE:
                //我的闲置
            case MODE_MY_DISPOSE:
                goodsQuery.itemName = keyword;
                goodsQuery.goodsType = 3;
                goodsQuery.inventoryType = 2;
                ((ChattelGoodsPresenter) presenter).loadGroupedGoods(page, goodsQuery, goodsAdapter.getData(), 2);
                break;
            default:
                goodsQuery.itemName = keyword;
                ((ChattelGoodsPresenter) presenter).loadGoods(page, goodsQuery);
                break;
        }
    }

    /**
     * Collects only rows of item type 1 that are selected; group rows are never submitted. If none
     * are selected, errorMsg is shown and nothing starts. Otherwise the approval screen opens with
     * the given type and request 7, so this picker closes when it succeeds.
     */
    private void submitSelected(int tpe, String errorMsg) {
        List<ChattelSelectableItem> values = goodsAdapter.getData();
        ArrayList<ChattelGoodsUiBean> checkedBean = new ArrayList<>();
        for (ChattelSelectableItem value : values) {
            if (value.getItemType() == 1) {
                if (value.selected) {
                    checkedBean.add((ChattelGoodsUiBean) value);
                }
            }
        }
        if (checkedBean.size() <= 0) {
            ToastUtils.showToast(errorMsg);
            return;
        }
        ChattelHandleSubmitApproveActivity.startActivity(this, tpe, checkedBean, 7);
    }

    /**
     * Browse-mode launcher. isDeclare becomes IS_MANAGER and gates the manage menu. It starts for
     * a result so that the OK set after request 5 reaches the caller.
     */
    public static void startActivity(Activity activity, String name, ChattelQueryGoodsBean bean, boolean isDeclare, String userId, int request) {
        Intent intent = new Intent(activity, ChattelGoodsListActivity.class);
        intent.putExtra(STOCKPILE_NAME, name);
        intent.putExtra(MODE, MODE_SHOW_LIST);
        intent.putExtra(QUERY_GOODS_BEAN, bean);
        intent.putExtra(IS_MANAGER, isDeclare);
        intent.putExtra(USER_ID_KEY, userId);
        activity.startActivityForResult(intent, request);
    }

    public static void startActivity(Activity ctx, int mode, ChattelQueryGoodsBean bean) {
        ctx.startActivity(new Intent(ctx, ChattelGoodsListActivity.class)
                .putExtra(QUERY_GOODS_BEAN, bean)
                .putExtra(MODE, mode));
    }

    public static void startActivityForResult(Activity ctx, int mode, ChattelQueryGoodsBean bean, int requestCode) {
        ctx.startActivityForResult(new Intent(ctx, ChattelGoodsListActivity.class)
                .putExtra(QUERY_GOODS_BEAN, bean)
                .putExtra(MODE, mode), requestCode);
    }

    /**
     * Passes no query bean, so goodsQuery stays null unless the mode creates its own, as MODE_MY
     * does.
     */
    public static void startActivity(Activity context, int mode) {
        context.startActivity(new Intent(context, ChattelGoodsListActivity.class).putExtra(MODE, mode));
    }


    /**
     * Protected and overridable, so a subclass can supply another ChattelGoodsPresenter.
     */
    protected ChattelGoodsPresenter newPresenter() {
        return new ChattelGoodsPresenter();
    }

    /**
     * Type 1 replaces the adapter data and ends the refresh spinner. More pages are allowed only
     * when data came back and page is below totalPage: page 2 of 3 allows more, page 3 of 3 does
     * not. Any other type only redraws the adapter's existing list, which the presenter got by
     * reference in loadPage, and marks loading finished once page reaches totalPage.
     */
    @Override
    public void loadGroupList(List<ChattelSelectableItem> datas, int page, int type, int totalPage) {
        if (type == 1) {
            refreshLayout.stopRefreshing();
            goodsAdapter.setPagedData(datas, datas != null && page < totalPage);
            if (datas == null || datas.isEmpty()) {
                // A null or empty first page switches the adapter to its empty view, for example
                // the input-mode hint text.
                goodsAdapter.showEmpty();
            }
        } else {
            goodsAdapter.notifyDataSetChanged();
            if (page >= totalPage) {
                goodsAdapter.loadMoreEnd();
            }
        }
    }
}
