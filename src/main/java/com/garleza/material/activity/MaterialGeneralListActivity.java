/*
 * Shows a paged list of stock items for one warehouse address and material type, read from the
 * "ID" and "detailId" extras. For each requested page, loadPage builds a query with the current
 * user's company, the address, the type and warehoseState 1, and passes it to the presenter along
 * with the page index. The activity registers on the event bus in setupList and unregisters in
 * onDestroy. While registered, a RefreshEvent reloads the list through initLoadData. Tapping an
 * item opens MaterialTakeActivity for that stock record.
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
import com.garleza.material.adapter.GeneralAdapter;
import com.garleza.material.bean.StockDeviceBean;
import com.garleza.material.bean.StockQueryBean;
import com.garleza.material.contract.ReceiveContract;
import com.garleza.material.event.RefreshEvent;
import com.garleza.material.presenter.MaterialListPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialGeneralListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ReceiveContract.ReceiveView {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    private GeneralAdapter adapter;

    /**
     * Sent as currentAddressId in every page query.
     */
    private String addressId;//仓库ID
    private String materialTypeId;//类型ID

    /**
     * Empty defaults until setupList replaces them with the extras, which may be null if absent.
     */
    public MaterialGeneralListActivity() {
        addressId = "";
        materialTypeId = "";
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected MaterialListPresenter newPresenter() {
        return new MaterialListPresenter();
    }

    @Override
    protected void setupList() {
        addressId = getIntent().getStringExtra("ID");
        materialTypeId = getIntent().getStringExtra("detailId");
        String orgName = getIntent().getStringExtra("orgName");
        // A missing or empty org name shows a blank title.
        mTitleView.setMiddleText(TextUtils.isEmpty(orgName) ? "" : orgName);
        initLoadData();
        // Registration follows the first load; onDestroy undoes it.
        EventBusUtil.register(this);
    }


    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once; the click listener is set again on each call, which is
        // harmless.
        if (adapter == null)
            adapter = new GeneralAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int index) {
        StockQueryBean bean = new StockQueryBean();
        bean.companyId = CurrentUser.getInstance().getCurrentUser().getCompanyId();
        bean.currentAddressId = addressId;
        bean.materialTypeId = materialTypeId;
        bean.warehoseState = 1;
        ((MaterialListPresenter) presenter).loadMaterialPage(bean, index);
    }

    /**
     * Delivered on the main thread, so the reload can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent event) {
        initLoadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.material_activity_material_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's own adapter field; the parameter shadows it.
        StockDeviceBean itemBean = this.adapter.getData().get(position);
        Intent intent = new Intent(this, MaterialTakeActivity.class);
        intent.putExtra("orgName", itemBean.stocklName);
        // A deviceNum of -1 opens the take screen with type 2; any other count opens it with type
        // 1.
        intent.putExtra("type", (itemBean.deviceNum == -1) ? 2 : 1);
        intent.putExtra("ID", itemBean.stockActualityId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

}
