package com.garleza.makeprice.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.makeprice.R;
import com.garleza.makeprice.adapter.PriceRecordAdapter;
import com.garleza.makeprice.bean.PriceReadStatusBean;
import com.garleza.makeprice.bean.PriceSwitchBean;
import com.garleza.makeprice.contract.PriceBottomContract;
import com.garleza.makeprice.presenter.PriceBottomPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 项目的定价申请记录列表：opened from PriceMainActivity with the chosen project; adds an apply
 * action when the server grants the permission, and opens each record's detail.
 */
public class PriceRecordListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener,
        PriceBottomContract.PriceBottomView {

    private String projectId;
    private String projectName;
    private PriceRecordAdapter adapter;

    @Override
    protected MvpPresenter createPresenter() {
        return new PriceBottomPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_load_list;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new PriceRecordAdapter(false);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected void setupList() {
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        titleView.setMiddleText(projectName);
        EventBusUtil.register(this);
        ((PriceBottomPresenter) presenter).queryPermission(projectId);
        initLoadData();
    }

    @Override
    protected void loadPage(int pageNum) {
        ((PriceBottomPresenter) presenter).queryBottomNum(projectId, "", 0, pageNum);
    }

    @Override
    public void initBottomNum(List<PriceReadStatusBean.ReadCountBean> counts) {
        int unread = 0;
        if (counts != null) {
            for (PriceReadStatusBean.ReadCountBean count : counts) {
                unread += count.noReadCount;
            }
        }
        titleView.setMiddleText(unread > 0 ? String.format("%s(%d)", projectName, unread) : projectName);
    }

    /**
     * 1 means the user may apply for a price in this project.
     */
    @Override
    public void initPermission(int permission) {
        if (permission == 1) {
            titleView.setRightText("申请定价");
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PriceRecordListActivity.this, PriceAddApplyActivity.class);
                    intent.putExtra("projectId", projectId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PriceReadStatusBean.ReadPageBean.ReadRecordBean item = this.adapter.getItem(position);
        PriceRecordDetailActivity.startActivity(this, item.priceApprovalId, item.isRead == 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PriceSwitchBean bean) {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
