/*
 * Shows one of four supply or acceptance forms for the purchase plan passed as the parcelable
 * "bean" extra, chosen by planState: 2 supply, 3 acceptance, 4 restock, and any other value
 * restock acceptance. States 2 and 3 start the adapter with the bean's detail list. The other two
 * start it empty and ask the presenter for rows, which arrive in initSupplierData. The adapter,
 * used through OrderAcceptView, owns submission: the submit button calls submitAccept, every
 * activity result is forwarded to it, and uploadSuccess returns RESULT_OK and closes the screen.
 */
package com.garleza.purchase.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.purchase.adapter.OrderAcceptAdapter;
import com.garleza.purchase.adapter.OrderAcceptView;
import com.garleza.purchase.adapter.OrderSupplierAdapter;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.contract.ApplyDetailContract;
import com.garleza.purchase.presenter.SupplierPresenter;
import com.garleza.res.R;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.Collection;
import java.util.List;

public class PurOrderActivity extends BaseLoadActivity implements ApplyDetailContract.ApplyDetailView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.rv_detail)
    RecyclerView mRvDetail;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private OrderAcceptView adapter;
    PurApplyDetailBean detailBean;

    protected SupplierPresenter createPresenter() {
        return new SupplierPresenter();
    }

    @Override
    protected void initViews() {
        ViewUtils.initLinearRecyclerView(mRvDetail);
        // The bean extra must be present, because its planState picks the adapter, title and
        // button text.
        detailBean = getIntent().getParcelableExtra("bean");

        BaseEmptyAdapter adapter;
        String title, confirm;
        switch (detailBean.planState) {
            case 2:
                adapter = new OrderSupplierAdapter(detailBean.detailList, (SupplierPresenter) presenter, true);
                title = "供货单";
                confirm = "确认供货";
                break;
            case 3:
                adapter = new OrderAcceptAdapter(detailBean.detailList, (SupplierPresenter) presenter);
                confirm = "验收确认";
                title = "供货验收单";
                break;
            // For state 4 the rows are fetched by purchaseId, and the reply replaces the adapter's
            // empty data in initSupplierData.
            case 4:
                adapter = new OrderSupplierAdapter(null, (SupplierPresenter) presenter, false);
                ((SupplierPresenter) presenter).loadSupplierData(detailBean.purchaseId);
                title = "补货单";
                confirm = "确认补货";
                break;
            // Any state other than 2, 3 and 4 lands here and also fetches its rows by purchaseId.
            default:
                adapter = new OrderAcceptAdapter(null, (SupplierPresenter) presenter);
                ((SupplierPresenter) presenter).loadSupplierData(detailBean.purchaseId);
                title = "补货验收单";
                confirm = "验收确认";
                break;
        }
        mTitleView.setMiddleText(title);
        mTvSubmit.setText(confirm);
        // The adapter is bound to the list before showApplyDetail so it can use the RecyclerView
        // while showing the bean.
        adapter.bindToRecyclerView(mRvDetail);

        // This cast requires every adapter chosen above to implement OrderAcceptView.
        this.adapter = (OrderAcceptView) adapter;
        this.adapter.showApplyDetail(detailBean);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the new-plan layout, which supplies the titleView, rv_detail and tv_submit ids
        // bound here.
        return R.layout.pur_activity_add_plan;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code, so the adapter does its
        // own filtering.
        adapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void uploadSuccess(Object obj) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void uploadError() {

    }

    @OnClick({R.id.tv_submit})
    void submitData() {
        adapter.submitAccept();
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> sparseArray, List... datas) {
        ((OrderAcceptAdapter) adapter).submitAcceptForm(datas[0]);
    }

    @Override
    public void initSupplierData(List<PurApplyDetailBean.DetailListBean> list) {
        ((BaseEmptyAdapter) adapter).replaceData((Collection) list);
    }
}
