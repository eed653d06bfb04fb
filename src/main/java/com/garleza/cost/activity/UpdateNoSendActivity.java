/*
 * Lists cost records page by page through CostItemPresenter and opens each one in
 * ShareFormActivity. The activity registers with the event bus in setupList and unregisters in
 * onDestroy. Whenever a RefreshEvent arrives, for example after a document is sent, voided or
 * edited on the share screen, it reloads the list from the start.
 */
package com.garleza.cost.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.cost.bean.CostRecordBean;
import com.garleza.cost.contract.ListContract;
import com.garleza.cost.event.RefreshEvent;
import com.garleza.cost.presenter.CostItemPresenter;
import com.garleza.model.util.LogUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 未发单据
 */
public class UpdateNoSendActivity extends BaseListActivity implements ListContract.ListView2 {

    @Override
    protected MvpPresenter createPresenter() {
        return createCostItemPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_update_no_send;
    }

    @Override
    protected void setupList() {
        // Registration happens before the first load, so events posted by ShareFormActivity reach
        // onEventRefresh from then on.
        EventBusUtil.register(this);
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        BaseEmptyAdapter<CostRecordBean> adapter = new BaseEmptyAdapter<CostRecordBean>(CostResources.CostLayoutResource.cost_item_update_no_send) {
            @Override
            protected void convert(BaseViewHolder helper, CostRecordBean item) {
                // Each row shows the code, supplier, total formatted as currency, and type name,
                // each with its Chinese label prefix.
                helper.setText(CostResources.CostIdResource.tv_code, item.costCode)
                        .setText(CostResources.CostIdResource.tv_supply_name, "供应商：" + item.supplierName)
                        .setText(CostResources.CostIdResource.tv_fee, "费用合计：" + NumberUtil.formatCurrency(item.sumCost))
                        .setText(CostResources.CostIdResource.tv_type, "工单类型：" + item.costTypeName);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.logDebug(position + "");
                CostRecordBean costRecordBean = (CostRecordBean) adapter.getItem(position);

                if (costRecordBean != null) {
                    int i;
                    // Maps the record's costType to ShareFormActivity's menuId: 1 to 3020101, 2 to
                    // 3020102, 3 and 6 to 3020103. For example, costType 6 opens a material sheet.
                    // Any other value gives 0, which that screen titles "用工单" and fills with no
                    // data.
                    switch (costRecordBean.costType) {
                        case 1:
                            i = 3020101;
                            break;
                        case 2:
                            i = 3020102;
                            break;
                        case 3:
                        case 6:
                            i = 3020103;
                            break;
                        default:
                            i = 0;
                            break;
                    }
                    // Passing false hides the "more" menu. That overload still sets IS_UPDATE, so
                    // the send button can appear.
                    ShareFormActivity.startActivity(UpdateNoSendActivity.this,
                            costRecordBean.id, false, i);
                }
            }
        });
        return adapter;
    }

    protected CostItemPresenter createCostItemPresenter() {
        return new CostItemPresenter();
    }


    /**
     * Runs on the main thread, so initLoadData can touch the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(RefreshEvent data) {
        initLoadData();
    }

    @Override
    protected void loadPage(int currentPage) {
        ((CostItemPresenter) presenter).loadCostItems(currentPage);
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public void refresh(List list, boolean isRefresh) {
        super.refresh(list, isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
