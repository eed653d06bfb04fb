/*
 * Shows a list of industries for the user to pick from, across two levels. An instance made
 * without a bean asks IndustryListPresenter for the top list, and the answer comes back through
 * onIndustriesLoaded. An instance made with a bean lists that bean's childrenList. Tapping an item
 * at the first level pushes a new instance that holds the tapped item and has isEnd set. Tapping
 * an item at that last level hands the parent id and the child's id and name to the host activity
 * as RESULT_OK, then finishes it.
 */
package com.garleza.store.auth.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.industry.IndustryAdapter;
import com.garleza.store.auth.contract.IndustryContract;
import com.garleza.store.auth.bean.StoreQueryIndustryListBean;
import com.garleza.store.auth.presenter.IndustryListPresenter;

import java.util.List;

/**
 * @描述: 选择行业
 */
public class StoreChooseIndustryFragment extends BaseMvpFragment implements BaseQuickAdapter.OnItemClickListener, IndustryContract.IndustryView {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private IndustryAdapter adapter;

    private StoreQueryIndustryListBean industry;
    private boolean isEnd;
    /**
     * Puts the bean and the flag into the fragment arguments under "listData" and "isEnd", and
     * initViews reads them back from there.
     */
    public static StoreChooseIndustryFragment newInstance(StoreQueryIndustryListBean bean, boolean isLast) {
        StoreChooseIndustryFragment fragment = new StoreChooseIndustryFragment();
        Bundle           bundle   = new Bundle();
        bundle.putSerializable("listData", bean);
        bundle.putBoolean("isEnd", isLast);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected IndustryListPresenter newPresenter() {
        return new IndustryListPresenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Every setup step, including the adapter, runs only when arguments are present.
        if (bundle != null) {
            industry = (StoreQueryIndustryListBean) bundle.getSerializable("listData");
            isEnd = bundle.getBoolean("isEnd", false);
            ViewUtils.initLinearRecyclerView(mRecycler);
            adapter = new IndustryAdapter();
            mRecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            // A bean that came in with the arguments means its children are already known, so no
            // request is made; without one, the list is filled later by onIndustriesLoaded.
            if (industry != null) {
                adapter.setNewData(industry.childrenList);
            } else {
                ((IndustryListPresenter) presenter).loadIndustries();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_choose_industry;
    }

    @Override
    public void onIndustriesLoaded(List<StoreQueryIndustryListBean> datas) {
        // Replaces whatever the adapter held with the loaded top-level list.
        adapter.setNewData(datas);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        StoreQueryIndustryListBean data = ((StoreQueryIndustryListBean) adapter.getItem(position));
        if (data != null) {
            // At the last level, industry is the parent item picked one screen earlier, and data
            // is the child tapped here.
            if (isEnd) {
                Intent intent = new Intent();
                intent.putExtra("businessCode", industry.id);
                intent.putExtra("subBusinessCode", data.id);
                intent.putExtra("subBusinessName", data.name);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
            } else {
                // The next level is always created with isLast true, so choosing never goes deeper
                // than two screens.
                activity.startFragment(StoreChooseIndustryFragment.newInstance(data, true));
            }
        }
    }
}
