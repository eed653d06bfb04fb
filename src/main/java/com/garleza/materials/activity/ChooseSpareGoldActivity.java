/*
 * Shows a paged list of CashApplyListBean entries, queried by CashTitlePresenter with the id
 * passed in, and lets the user check at most one, then returns that entry's id and title to the
 * caller. BaseLoadMoreActivity drives paging through loadPage. Taps toggle isCheck on the
 * adapter's own items, and the save button reads the checked item back from those same items.
 */
package com.garleza.materials.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.materials.adapter.SpareGoldAdapter;
import com.garleza.materials.callback.CashTitleContract;
import com.garleza.materials.model.bean.CashApplyListBean;
import com.garleza.materials.presenter.CashTitlePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

/**
 * 选择备用金
 */
public class ChooseSpareGoldActivity extends BaseLoadMoreActivity
        implements BaseQuickAdapter.OnItemClickListener, CashTitleContract.CashTitleView {

    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    private SpareGoldAdapter adapter;
    private String cashApplyId;

    /**
     * These keys name the incoming preselected id extra and the two extras of the result intent.
     */
    public static final String CASH_APPLY_ID = "cashApplyId";
    public static final String CASH_APPLY_TITLE = "cashApplyTitle";

    @Override
    protected MvpPresenter createPresenter() {
        return createSparePresenter();
    }

    @Override
    protected void setupList() {
        // The incoming id is sent with every page query, and item taps later overwrite it with the
        // current choice.
        cashApplyId = getIntent().getStringExtra(CASH_APPLY_ID);
        mTvSubmit.setText("保存");
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        adapter = new SpareGoldAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int index) {
        ((CashTitlePresenter) presenter).queryCashTitles("", index, cashApplyId);
    }


    /**
     * Subclasses may return another presenter, but loadPage casts to CashTitlePresenter, so it
     * must be that class or a subclass.
     */
    protected CashTitlePresenter createSparePresenter() {
        return new CashTitlePresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_choose_spare_gold;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        List<CashApplyListBean> list = adapter.getData();
        if (list != null) {
            CashApplyListBean cashApply = list.get(i);
            if (cashApply != null) {
                if (!cashApply.isCheck) {
                    for (CashApplyListBean item : list) {
                        if (item.isCheck) {
                            item.isCheck = false;
                            break;
                        }
                    }
                    cashApply.isCheck = true;
                    cashApplyId = cashApply.cashApplyId;
                } else {
                    cashApply.isCheck = false;
                    cashApplyId = "";
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.tv_submit})
    void submitClick() {
        List<CashApplyListBean> data = adapter.getData();
        if (data != null) {
            String cashApplyId = "";
            String cashApplyTitle = "";
            for (CashApplyListBean item : data) {
                if (item.isCheck) {
                    cashApplyId = item.cashApplyId;
                    cashApplyTitle = item.cashTitle;
                    break;
                }
            }
            Intent intent = new Intent();
            intent.putExtra(CASH_APPLY_ID, cashApplyId);
            intent.putExtra(CASH_APPLY_TITLE, cashApplyTitle);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
