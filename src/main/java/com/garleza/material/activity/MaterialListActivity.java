/*
 * Lists the materials of one organization in pages, titled by the "orgName" extra. loadPage passes
 * the current user's company id, orgId and the page index to the presenter. Tapping an item opens
 * MaterialGeneralListActivity for that material type in the same organization. A RefreshEvent on
 * the EventBus, such as the one posted after a give-back is submitted, reloads the list.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.material.R;
import com.garleza.material.adapter.MaterialListAdapter;
import com.garleza.material.bean.StockNumQueryBean;
import com.garleza.material.contract.HistoryContract;
import com.garleza.material.event.RefreshEvent;
import com.garleza.material.presenter.MaterialSearchPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, HistoryContract.HistoryView {

    private MaterialListAdapter adapter;

    /**
     * Overwritten from the "ID" extra in setupList, so it is null if that extra is absent;
     * loadPage and onItemClick both pass it on.
     */
    private String orgId = "";

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @Override
    protected MvpPresenter createPresenter() {
        return createListPresenter();
    }

    protected MaterialSearchPresenter createListPresenter() {
        return new MaterialSearchPresenter();
    }

    @Override
    protected void setupList() {
        String orgName = getIntent().getStringExtra("orgName");
        orgId = getIntent().getStringExtra("ID");

        mTitleView.setMiddleText(TextUtils.isEmpty(orgName) ? "" : orgName);

        initLoadData();
        // Registered here and unregistered in onDestroy, so onEventRefresh receives RefreshEvent
        // only while the screen exists.
        EventBusUtil.register(this);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MaterialListAdapter();
        }
        // The listener is set on every call, not only when the adapter is first created.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * MAIN delivers the event on the UI thread, so initLoadData can touch the list whichever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        initLoadData();
    }

    @Override
    protected void loadPage(int pageIndex) {
        String companyId = CurrentUser.getInstance().getCurrentUser().getCompanyId();

        ((MaterialSearchPresenter) presenter).searchMaterials(companyId, orgId, pageIndex);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_material_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the clicked row from the activity's own MaterialListAdapter field rather than from
        // the callback parameter.
        StockNumQueryBean itemData = this.adapter.getData().get(position);
        Intent intent = new Intent(MaterialListActivity.this, MaterialGeneralListActivity.class);
        intent.putExtra("ID", orgId);
        intent.putExtra("detailId", itemData.materialTypeId);
        intent.putExtra("orgName", itemData.materialTypeName);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
