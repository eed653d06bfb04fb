/*
 * Lists the nursery categories of one base and, for the selected category, a paged list of records
 * that can be added or edited through NurseryAddTypeActivity. setupList reads nurseryBaseId and
 * asks NurseryManagerPresenter for categories. The presenter answers through initCategoryList,
 * which makes the first category the default. loadPage sends nurseryBaseId, the current
 * categoryType and a page index to the presenter, and a category tap changes categoryType and
 * restarts loading with initLoadData. An OK result from NurseryAddTypeActivity reloads the
 * categories.
 */
package com.garleza.nursery.activity;

import com.garleza.nursery.R;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.nursery.adapter.NurseryCategoryAdapter;
import com.garleza.nursery.adapter.NurseryManageTypeAdapter;
import com.garleza.nursery.contract.CategoryListContract;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.presenter.NurseryManagerPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class NurseryManageTypeActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, CategoryListContract.CategoryListView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    /**
     * 基地
     */
    private String nurseryBaseId;
    /**
     * 类型Id
     */
    private String categoryType;
    /**
     * Display name of the selected category, kept alongside categoryType so both can be handed to
     * NurseryAddTypeActivity.
     */
    private String categoryTypeName;
    /**
     * One request code serves both the title-bar add action and a record's child click, so
     * onActivityResult cannot tell them apart and reloads categories for either.
     */
    private final int requestCode = 1;

    @Override
    protected MvpPresenter createPresenter() {
        // The casts elsewhere in this class require the presenter to be a NurseryManagerPresenter,
        // which the return type of createTypePresenter guarantees.
        return createTypePresenter();
    }

    @Override
    protected void setupList() {
        nurseryBaseId = getIntent().getStringExtra("nurseryBaseId");
        mTitleView.setMiddleText("管理");
        mTitleView.setRightImageRes(NurseryResources.drawable.ui_ic_added);
        ViewUtils.initLinearRecyclerView(mRvCategory);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NurseryManageTypeActivity.this, NurseryAddTypeActivity.class);
                intent.putExtra("nurseryBaseId", nurseryBaseId);
                startActivityForResult(intent, requestCode);
            }
        });
        ((NurseryManagerPresenter) presenter).loadManagerCategories(nurseryBaseId);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        NurseryManageTypeAdapter adapter = new NurseryManageTypeAdapter();
        adapter.setEmptyText("暂无苗木分类，请新增");
        // Record rows only get child-view taps; onItemClick is registered on the category adapter
        // instead, in initCategoryList.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageIndex) {
        ((NurseryManagerPresenter) presenter).loadRecordList(nurseryBaseId, categoryType, pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return NurseryResources.layout.nursery_activity_manager;
    }

    protected NurseryManagerPresenter createTypePresenter() {
        return new NurseryManagerPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading rebuilds the category adapter, and initCategoryList then resets categoryType
        // to the first category.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            ((NurseryManagerPresenter) presenter).loadManagerCategories(nurseryBaseId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        // Only category taps pass this check. A tap stores the category's value and name, moves
        // the highlight and restarts paging, even when the same category is tapped again.
        if (adapter instanceof NurseryCategoryAdapter) {
            NurseryCategoryAdapter categoryAdapter = (NurseryCategoryAdapter) adapter;
            NurseryManagerBean.GoodsTypeBean goodsTypeBean = (NurseryManagerBean.GoodsTypeBean) item;
            categoryType = goodsTypeBean.dictItemValue;
            categoryTypeName = goodsTypeBean.dictItemName;
            categoryAdapter.setSelectedPosition(position);
            initLoadData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes RecordListBean items, which holds for the adapter from getAdapter, the
        // only one that registers this listener.
        NurseryManagerBean.RecordListBean mStock = (NurseryManagerBean.RecordListBean) adapter.getItem(position);
        if (mStock != null) {
            // This opens the same screen as the add button, but it passes the tapped record and
            // the current category instead of nurseryBaseId.
            Intent intent = new Intent(this, NurseryAddTypeActivity.class);
            intent.putExtra("typeBean", mStock);
            intent.putExtra("categoryType", categoryType);
            intent.putExtra("categoryTypeName", categoryTypeName);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void initCategoryList(List<NurseryManagerBean.GoodsTypeBean> list) {
        // An empty list leaves categoryType and categoryTypeName at their previous values, which
        // are null until first set.
        if (!list.isEmpty()) {
            categoryType = list.get(0).dictItemValue;
            categoryTypeName = list.get(0).dictItemName;
        }
        NurseryCategoryAdapter adapter = new NurseryCategoryAdapter(list);
        mRvCategory.setVisibility(View.VISIBLE);
        adapter.bindToRecyclerView(mRvCategory);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        // Insets the record list 79 dp from the left once the category list is visible.
        getRecyclerView().setPadding(DensityUtils.dp2px(79.0F), 0, 0, 0);
    }
}
