/*
 * Shows one level of the category tree and drills down on taps. The first rows come from the
 * arguments when present, otherwise from StoreCategoryPresenter.loadCategoryList(goodsTypeId). A
 * tap stores selectedCategory and loads its children. The presenter answers through
 * showCategories, which pushes a new fragment level for a non-empty result; otherwise it starts
 * publishing with the joined name and id path and closes the activity. Location and authenFlag
 * come from the host activity's Intent, so every level sees the same values.
 */
package com.garleza.store.category.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.MaskUtil;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.category.activity.StoreCategoryListActivity;
import com.garleza.store.category.adapter.StoreCategoryAdapter;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.category.presenter.StoreCategoryPresenter;
import com.garleza.store.category.view.StoreCategoryContract;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

public class StoreCategoryListFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, StoreCategoryContract.StoreCategoryListView {


    @BindView(StoreResourceIds.id.titleView)
    TitleView mTitleView;
    @BindView(StoreResourceIds.id.rv_category_list)
    RecyclerView mRvCategoryList;
    /**
     * Null until a row is tapped; showCategories uses it to tell the first load apart from a
     * drill-down answer.
     */
    private StoreCategoryBean selectedCategory;
    private String goodsTypeName;
    private String goodsTypeId;
    /**
     * Names and ids of the levels already chosen, joined with "-" as the user goes deeper.
     */
    private String selectTypeName;
    private String selectGoodsTypeId;
    private PoiItem poiItem;

    public static StoreCategoryListFragment newInstance(ArrayList<StoreCategoryBean> data, String typeId, String goodsTypeName, String selectTypeName, String selectGoodsTypeId) {
        StoreCategoryListFragment fragment = new StoreCategoryListFragment();
        Bundle bundle = new Bundle();
        if (data != null)
            bundle.putParcelableArrayList("data", data);
        bundle.putString("goodsTypeName", goodsTypeName);
        bundle.putString("selectTypeName", selectTypeName);
        bundle.putString("goodsTypeId", typeId);
        bundle.putString("selectGoodsTypeId", selectGoodsTypeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_category_list;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return createCategoryPresenter();
    }

    /**
     * Overriding this changes the presenter that createPresenter returns; the casts below expect a
     * StoreCategoryPresenter.
     */
    protected StoreCategoryPresenter createCategoryPresenter() {
        return new StoreCategoryPresenter();
    }


    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        goodsTypeName = bundle.getString("goodsTypeName");
        goodsTypeId = bundle.getString("goodsTypeId");
        selectTypeName = bundle.getString("selectTypeName");
        selectGoodsTypeId = bundle.getString("selectGoodsTypeId");
        // Read from the activity Intent rather than the arguments, so pushed levels get the
        // location without passing it on.
        poiItem = activity.getIntent().getParcelableExtra("location");
        ArrayList<StoreCategoryBean> data = bundle.getParcelableArrayList("data");
        mTitleView.setMiddleText(goodsTypeName);
        ViewUtils.initLinearRecyclerView(mRvCategoryList);
        // Preloaded children skip the network call; pushed levels receive their data here from the
        // level before.
        if (data != null && !data.isEmpty()) {
            showCategories(data);
        } else {
            ((StoreCategoryPresenter) presenter).loadCategoryList(goodsTypeId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stays set after the request, so every later answer on this level is handled as a
        // drill-down.
        selectedCategory = (StoreCategoryBean) adapter.getData().get(position);
        ((StoreCategoryPresenter) presenter).loadCategoryList(selectedCategory.goodsTypeId);
    }

    @Override
    public void showCategories(ArrayList<StoreCategoryBean> data) {
        if (selectedCategory == null) {
            StoreCategoryAdapter adapter = new StoreCategoryAdapter(data);
            adapter.setOnItemClickListener(this);
            mRvCategoryList.setAdapter(adapter);
        } else {
            // With selectTypeName "A", tapped name "B", selectGoodsTypeId "1" and tapped id "7",
            // the path becomes "A-B" and "1-7".
            String typeName = selectTypeName + "-" + selectedCategory.goodsTypeName;
            String typeId = selectGoodsTypeId + "-" + selectedCategory.goodsTypeId;
            if (data != null && !data.isEmpty()) { //有子分类时进入下一级列表
                StoreCategoryListFragment fragment = StoreCategoryListFragment.newInstance(data, selectedCategory.goodsTypeId, selectedCategory.goodsTypeName,
                        typeName, typeId);
                // The new level starts with selectedCategory null, so its own showCategories
                // builds the list.
                activity.startFragment(fragment, StoreCategoryListActivity.CONTENT_ID);
            } else {
                // Defaults to -1 when the launcher left the extra out.
                int authenFlag = activity.getIntent().getIntExtra("authenFlag", -1);
                MaskUtil.startPublish(activity, selectedCategory.skipType, authenFlag, typeName, typeId, poiItem);
                activity.finish();
            }
        }
    }

}
