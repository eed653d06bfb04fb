/*
 * Lets the user gather stocks from a base's nursery categories into a selection and submit it to
 * NurserySubmitActivity, with the selection count shown as a badge on a bottom bar. setupList
 * reads the launch extras and asks NurseryManagerListPresenter for categories. initCategoryList
 * builds the category column and bottom bar, and a category tap sets categoryId and restarts
 * paging. A record's add control either opens NurseryStockActivity, whose picked stock returns in
 * onActivityResult, or has the presenter load stocks into a picker dialog through initStockList.
 * Both paths update selectedStocks and the badge, which are shared state.
 */
package com.garleza.nursery.activity;

import com.garleza.nursery.R;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.adapter.NurseryCategoryAdapter;
import com.garleza.nursery.adapter.NurseryManageAdapter;
import com.garleza.nursery.contract.StockListContract;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.dialog.StockPickerDialog;
import com.garleza.nursery.presenter.NurseryManagerListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.pickerview.listener.PickerSelectListener;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class NurseryManagerActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, StockListContract.StockListView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    /**
     * Extra key for the NurseryStockListBean that a REQUEST_CODE2 result carries back to
     * onActivityResult.
     */
    public static final String RESULT_BEAN = "resultBean";
    /**
     * 已选中的
     */
    private List<NurseryStockListBean> selectedStocks;
    /**
     * 基地
     */
    private String nurseryBaseId;
    /**
     * 苗木分类id
     */
    private String categoryId;
    /**
     * 申请类型
     */
    private int applyType;

    /**
     * Button and state labels, chosen in setupList by using applyType as an index into two string
     * arrays.
     */
    private String submitText;
    private String stateText;

    /**
     * Inflated from ViewStubs on demand, so they stay null until initEmpty or the first
     * initCategoryList call.
     */
    private View emptyView, bottomBar;

    /**
     * Badge on the bottom bar. It is null until the bar is inflated, which is why every badge
     * update checks for null first.
     */
    private TextView unreadCountView;

    @Override
    protected MvpPresenter createPresenter() {
        return createManagerPresenter();
    }

    private boolean initialized = false;

    protected NurseryManagerListPresenter createManagerPresenter() {
        return new NurseryManagerListPresenter();
    }

    @Override
    protected void setupList() {
        Intent intent = getIntent();
        nurseryBaseId = intent.getStringExtra("ID");
        String title = intent.getStringExtra("title");
        applyType = intent.getIntExtra("applyType", 0);
        // applyType is used directly as an array index: applyType 1 picks element 1 of both
        // arrays, and a value outside either array throws ArrayIndexOutOfBoundsException.
        submitText = ViewUtils.getStringArray2(NurseryResources.array.nursery_btn_apply_state)[applyType];
        stateText = ViewUtils.getStringArray2(NurseryResources.array.nursery_apply_state)[applyType];
        int manager = intent.getIntExtra("manager", 0);
        // Only manager 1 builds the title from stateText; any other value, including the default
        // 0, shows the title extra.
        if (manager == 1) {
            mTitleView.setMiddleText("苗木" + stateText);
        } else {
            mTitleView.setMiddleText(title);
        }
        ((NurseryManagerListPresenter) presenter).loadManagerCategories(nurseryBaseId);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        NurseryManageAdapter manageAdapter = new NurseryManageAdapter();
        manageAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        manageAdapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return manageAdapter;
    }

    @Override
    protected int getLayoutId() {
        return NurseryResources.layout.nursery_activity_manager;
    }

    @Override
    public void hideErrorLayout() {
        super.hideErrorLayout();
        // Keeps the empty view from initEmpty in step with the base error layout. Before initEmpty
        // runs, emptyView is null and only the base layout is hidden.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((NurseryManagerListPresenter) presenter).loadRecordList(nurseryBaseId, categoryId, pageIndex);
    }

    @Override
    public void initEmpty() {
        ViewStub viewStub = (ViewStub) findViewById(NurseryResources.id.vs_empty);
        emptyView = viewStub.inflate();
        TextView tvTip1 = (TextView) emptyView.findViewById(NurseryResources.id.tv_tip_1);
        TextView tvTip2 = (TextView) emptyView.findViewById(NurseryResources.id.tv_tip_2);
        TextView tvAdded = (TextView) emptyView.findViewById(NurseryResources.id.tv_added);
        // Only applyType 0 offers to create a category: the button opens NurseryAddTypeActivity
        // under REQUEST_CODE3, and an OK result reloads the categories. Other types hide the
        // second tip and the button.
        if (applyType == 0) {
            tvTip1.setText("当前基地尚未创建任何苗木目录");
            tvTip2.setText("苗木" + stateText + "需要先确认" + stateText + "哪一种苗木，请新建苗木目录，方可" + stateText + "。");
            tvAdded.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(NurseryManagerActivity.this, NurseryAddTypeActivity.class);
                    intent.putExtra("nurseryBaseId", nurseryBaseId);
                    startActivityForResult(intent, REQUEST_CODE3);
                }
            });
        } else {
            tvTip1.setText(String.format("当前基地尚无任何苗木，暂无法%s", stateText));
            tvTip2.setVisibility(View.GONE);
            tvAdded.setVisibility(View.GONE);
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void initCategoryList(List<NurseryManagerBean.GoodsTypeBean> list) {
        // A new category adapter is built on every call. categoryId is not set here, so loadPage
        // passes null until a category is tapped.
        NurseryCategoryAdapter adapter = new NurseryCategoryAdapter(list);
        mRvCategory.setVisibility(View.VISIBLE);
        ViewUtils.initLinearRecyclerView(mRvCategory);
        adapter.bindToRecyclerView(mRvCategory);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        // The bottom bar is set up only once. The first call pads both lists by 50 dp at the
        // bottom, gives the record list a 79 dp left margin, inflates the bar, and wires its cart
        // icon to showStockPicker and its submit label to submitSelected. Later calls only make
        // the bar visible again.
        if (bottomBar == null) {
            int padding = DensityUtils.dp2px(50.0F);
            mRvCategory.setPadding(0, 0, 0, padding);
            getRecyclerView().setPadding(0, 0, 0, padding);
            ((FrameLayout.LayoutParams) getRecyclerView().getLayoutParams()).leftMargin = DensityUtils.dp2px(79.0F);
            ViewStub viewStub = (ViewStub) findViewById(NurseryResources.id.vs_bottom);
            bottomBar = viewStub.inflate();
            bottomBar.findViewById(NurseryResources.id.iv_car).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStockPicker();
                }
            });
            TextView tv_submit = (TextView) bottomBar.findViewById(NurseryResources.id.tv_submit);
            tv_submit.setText(submitText);
            tv_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitSelected();
                }
            });
            unreadCountView = (TextView) bottomBar.findViewById(NurseryResources.id.tv_unread_msg_number);
        } else {
            ViewUtils.setViewVisibility(bottomBar, View.VISIBLE);
        }
        // The badge is set to 0 on every call, whatever selectedStocks holds.
        ViewUtils.setBadgeCount(unreadCountView, 0);
    }

    /**
     * 提交
     */
    private void submitSelected() {
        // A null or empty selection only shows an error naming the action.
        if (selectedStocks == null || selectedStocks.isEmpty()) {
            showErrorInfo(String.format("您未%s任何苗木，请先添加", stateText));
        } else {
            Intent intent = new Intent(this, NurserySubmitActivity.class);
            intent.putExtra("applyType", applyType);
            intent.putExtra("nurseryBaseId", nurseryBaseId);
            // The cast selects the Serializable overload of putExtra. Request code 1 is handled in
            // onActivityResult.
            intent.putExtra("bean", (ArrayList) selectedStocks);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void initStockList(List<NurseryStockListBean> list) {
        // Called with the stocks the presenter loaded for one category. Add merges the dialog's
        // picks into the selection; confirm merges them and then submits.
        StockPickerDialog pickerDialog = new StockPickerDialog(this, false, true, submitText, stateText);
        pickerDialog.setOnAddListener(new StockPickerDialog.OnAddListener() {
            @Override
            public void onAdd(List<NurseryStockListBean> list) {
                mergeStocks(list, false);
            }
        }).setOnConfirmListener(new StockPickerDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List<NurseryStockListBean> list) {
                mergeStocks(list, true);
            }
        }).setChooseLimit(applyType).setStockList(list);
    }

    /**
     * Adds picked stocks to the selection, merging entries that share categoryStockId and
     * nurseryCategoryId by summing chooseNum. If the limit check fails, nothing changes: there is
     * no badge update and no submit, even with autoSubmit.
     */
    private void mergeStocks(List<NurseryStockListBean> list, boolean autoSubmit) {
        if (selectedStocks == null) {
            if (isOverLimit(list == null ? 0 : list.size())) {
                return;
            }
            // With no selection yet, the incoming list itself becomes the selection, so a null
            // list leaves selectedStocks null.
            selectedStocks = list;
        } else {//遍历整合
            // The check counts every incoming entry, including ones that will merge into an
            // existing entry. For example, 48 selected plus 3 picked gives 51 and is refused, even
            // though merging might keep the list at 48.
            if (isOverLimit(selectedStocks.size() + list.size())) {
                return;
            }
            for (NurseryStockListBean addStock : list) {
                boolean flag = false;
                for (NurseryStockListBean mStock : selectedStocks) {
                    if (TextUtils.equals(addStock.categoryStockId, mStock.categoryStockId)
                            && TextUtils.equals(addStock.nurseryCategoryId, mStock.nurseryCategoryId)) {
                        flag = true;
                        // Example: an entry with chooseNum 2 and an incoming match with chooseNum
                        // 3 leave one entry with chooseNum 5.
                        mStock.chooseNum += addStock.chooseNum;
                        break;
                    }
                }
                if (!flag) {
                    selectedStocks.add(addStock);
                }
            }
        }
        if (unreadCountView != null) {
            ViewUtils.setBadgeCount(unreadCountView, selectedStocks == null ? 0 : selectedStocks.size());
        }
        if (autoSubmit) {
            submitSelected();
        }
    }

    /**
     * 个数是否超标
     *
     * @param num 个数
     */
    private boolean isOverLimit(int num) {
        // The limit is 50 entries: 50 passes, while 51 shows the error and returns true.
        if (num > 50) {
            showErrorInfo("无法添加");
            return true;
        }
        return false;
    }

    /**
     * 显示已选苗木
     */
    private void showStockPicker() {
        // Shows the current selection; confirming it submits through submitSelected.
        StockPickerDialog pickerDialog = new StockPickerDialog(this, true, false, submitText)
                .setOnConfirmListener(new StockPickerDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(List<NurseryStockListBean> list) {
                        submitSelected();
                    }
                });
        pickerDialog.setOnSelectListener(new PickerSelectListener() {
            @Override
            public void onSelect(Object id) {
                if (unreadCountView != null) {
                    // onSelect ignores the id it receives and recounts selectedStocks for the
                    // badge.
                    ViewUtils.setBadgeCount(unreadCountView, selectedStocks == null ? 0 : selectedStocks.size());
                }
            }
        });
        pickerDialog.setStockList(selectedStocks);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (adapter instanceof NurseryCategoryAdapter) {
            NurseryCategoryAdapter categoryAdapter = (NurseryCategoryAdapter) adapter;
            NurseryManagerBean.GoodsTypeBean goodsTypeBean = (NurseryManagerBean.GoodsTypeBean) item;
            String categoryId_new = goodsTypeBean.dictItemValue;
            // Tapping the category that is already selected does nothing. A different category
            // updates the highlight and restarts paging.
            if (!TextUtils.equals(categoryId, categoryId_new)) {
                categoryId = categoryId_new;
                categoryAdapter.setSelectedPosition(position);
                initLoadData();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NurseryManagerBean.RecordListBean item = (NurseryManagerBean.RecordListBean) adapter.getItem(position);
        if (item != null) {
            // The fl_add child picks stocks. With applyType 0 it opens NurseryStockActivity, which
            // answers under REQUEST_CODE2. Other types ask the presenter for the category's
            // stocks, passing the current selection, and the reply arrives in initStockList.
            if (view.getId() == NurseryResources.id.fl_add) {
                if (applyType == 0) {
                    Intent intent = new Intent(this, NurseryStockActivity.class);
                    intent.putExtra("titleName", item.categoryName + stateText);
                    intent.putExtra("nurseryCategoryId", item.nurseryCategoryId);
                    intent.putExtra("applyType", applyType);
                    startActivityForResult(intent, REQUEST_CODE2);
                } else {
                    ((NurseryManagerListPresenter) presenter).loadStockByCategory(item.nurseryCategoryId, selectedStocks);
                }
            } else {
                // Any other child opens the category's stock list without expecting a result.
                Intent intent = new Intent(this, NurseryManagerInfoListActivity.class);
                intent.putExtra("titleName", item.categoryName + "详情");
                intent.putExtra("nurseryCategoryId", item.nurseryCategoryId);
                startActivity(intent);
            }
        }
    }

    /**
     * 跳转方法
     */
    public static void startActivity(Context context, String title, String ID, int applyType, int isRecord) {
        // isRecord is stored as the manager extra, which setupList compares with 1; ID becomes
        // nurseryBaseId.
        Intent intent = new Intent(context, NurseryManagerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ID", ID);
        intent.putExtra("applyType", applyType);
        intent.putExtra("manager", isRecord);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Request code 1 is the submit screen, 2 is a single stock pick from NurseryStockActivity, and
     * 3 is creating a category from the empty view.
     */
    public final static int REQUEST_CODE2 = 2;
    public final static int REQUEST_CODE3 = 3;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                // After a successful submit, the selection is cleared and the screen closes, but
                // only when something was selected. With an empty selection the screen stays open.
                if (selectedStocks != null && !selectedStocks.isEmpty()) {
                    selectedStocks.clear();
                    if (unreadCountView != null) {
                        ViewUtils.setBadgeCount(unreadCountView, 0);
                    }
                    finish();
                }
            } else if (requestCode == REQUEST_CODE3) {
                ((NurseryManagerListPresenter) presenter).loadManagerCategories(nurseryBaseId);
            } else if (requestCode == REQUEST_CODE2) {
                // This path merges by categoryStockId alone and adds chooseNum on a match, without
                // the 50-entry check that mergeStocks applies.
                NurseryStockListBean stock = (NurseryStockListBean) data.getSerializableExtra(RESULT_BEAN);
                if (stock != null) {
                    if (selectedStocks == null) {
                        selectedStocks = new ArrayList<>();
                    }
                    if (selectedStocks.isEmpty()) {
                        selectedStocks.add(stock);
                    } else {
                        boolean flag = false;
                        for (NurseryStockListBean mStock : selectedStocks) {
                            if (TextUtils.equals(mStock.categoryStockId, stock.categoryStockId)) {
                                flag = true;
                                mStock.chooseNum += stock.chooseNum;
                            }
                            // The flag test stops the loop after the first matching entry.
                            if (flag) {
                                break;
                            }
                        }
                        if (!flag) {
                            selectedStocks.add(stock);
                        }
                    }
                    if (unreadCountView != null) {//刷新标志
                        ViewUtils.setBadgeCount(unreadCountView, selectedStocks.size());
                    }
                }
            }
        }

    }
}
