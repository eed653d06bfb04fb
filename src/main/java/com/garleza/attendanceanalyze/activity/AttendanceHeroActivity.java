/*
 * Shows a ranked list of hero records for the current user's company. initViews sets up the
 * RecyclerView and its HeroAdapter, then asks the HeroPresenter to load the heroes for that
 * company id. Results come back through initHeroes, which fills the adapter. Tapping a row opens
 * AttendanceRecordActivity with the tapped HeroBean under the key "bean".
 */
package com.garleza.attendanceanalyze.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.adapter.HeroAdapter;
import com.garleza.attendanceanalyze.bean.HeroBean;
import com.garleza.attendanceanalyze.contract.HeroContract;
import com.garleza.attendanceanalyze.presenter.HeroPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.model.bean.CurrentUser;

import java.util.List;

public class AttendanceHeroActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, HeroContract.HeroView {

    @BindView(AttendanceResources.id.recycler_hero)
    RecyclerView mRecyclerHero;

    private HeroAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter so a subclass can supply another presenter.
        return newPresenter();
    }

    /**
     * Must return a HeroPresenter, because initViews casts presenter to that type.
     */
    protected HeroPresenter newPresenter() {
        return new HeroPresenter();
    }

    @Override
    protected void initViews() {
        mRecyclerHero.setLayoutManager(new LinearLayoutManager(this));
        // Declares that item changes do not alter the RecyclerView's own size, so it can skip
        // re-measuring itself.
        mRecyclerHero.setHasFixedSize(true);
        // The adapter is attached before the load request, so initHeroes already has an adapter to
        // fill.
        adapter = new HeroAdapter();
        adapter.setOnItemClickListener(this);
        mRecyclerHero.setAdapter(adapter);
        ((HeroPresenter) presenter).loadHeroes(CurrentUser.getInstance().getCurrentUser().getCompanyId());
    }

    @Override
    protected int getLayoutId() {
        return AttendanceResources.layout.attendance_activity_attendance_hero;
    }

    @Override
    public void initHeroes(List<HeroBean> list) {
        adapter.setDefaultPagedData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Position i indexes the adapter's data in display order.
        HeroBean heroBean = adapter.getData().get(i);
        Intent intent = new Intent(this, AttendanceRecordActivity.class);
        // The key "bean" must match the key AttendanceRecordActivity reads with
        // getParcelableExtra, so HeroBean is sent as a Parcelable.
        intent.putExtra("bean", heroBean);
        startActivity(intent);
    }

}
