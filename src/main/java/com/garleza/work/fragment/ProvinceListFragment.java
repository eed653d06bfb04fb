/*
 * Lists all provinces, highlights the tapped one and moves the host activity's pager to index 1.
 * initViews sets up the adapter and click handler, then asks the presenter for provinces, which
 * come back through showProvinces. The chosen province's name and id stay in fields that the
 * activity can read through the getters.
 */
package com.garleza.work.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.work.R;
import com.garleza.work.adapter.ProvinceListAdapter;
import com.garleza.work.activity.ProvinceCityActivity;
import com.garleza.work.model.bean.ProvinceBean;
import com.garleza.work.presenter.TypeListPresenter;
import com.garleza.work.view2.TypeListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份列表
 */
public class ProvinceListFragment extends BaseMvpFragment<TypeListPresenter> implements TypeListContract.TypeListView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ProvinceListAdapter adapter;

    /**
     * Serves both as the highlight key for the adapter and as the value returned by
     * getSelectedProvinceName; it is null until a row is tapped.
     */
    String selectedProvinceName;
    private String selectedProvinceId;

    @Override
    protected TypeListPresenter createPresenter() {
        return new TypeListPresenter();
    }

    @Override
    protected void initViews() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        // Starts empty; showProvinces replaces this data once the presenter answers.
        adapter = new ProvinceListAdapter(R.layout.work_item_city, new ArrayList<ProvinceBean>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A null item is skipped by the check below, so nothing changes for such a tap.
                ProvinceBean item = (ProvinceBean) baseQuickAdapter.getItem(position);
                if (item != null) {
                    selectedProvinceName = item.getProvinceName();
                    ((ProvinceListAdapter) baseQuickAdapter).setSelectedName(selectedProvinceName);
                    // Redraws every row, so the old highlight is removed and the new one is shown.
                    baseQuickAdapter.notifyDataSetChanged();

                    setSelectedProvinceId( item.getProvinceId());
                    setSelectedProvinceName(item.getProvinceName());
                    // activeViewpager is a static field of the activity and must be set before any
                    // tap, or this line throws.
                    ProvinceCityActivity.activeViewpager.setCurrentItem(1);
                }
            }
        });
        presenter.loadProvinces();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_fragment_recyclerview;
    }

    @Override
    public void showProvinces(List<ProvinceBean> provinces) {
        // The adapter's data is replaced with provinces, which may arrive after the user has already
        // made a choice.
        adapter.setNewData(provinces);
        if (selectedProvinceName != null) {
            adapter.setSelectedName(selectedProvinceName);
            adapter.notifyDataSetChanged();
        }
    }

    public String getSelectedProvinceName() {
        return selectedProvinceName;
    }

    public void setSelectedProvinceName(String selectedProvinceName) {
        this.selectedProvinceName = selectedProvinceName;
    }

    public String getSelectedProvinceId() {
        return selectedProvinceId;
    }

    public void setSelectedProvinceId(String selectedProvinceId) {
        this.selectedProvinceId = selectedProvinceId;
    }

}
