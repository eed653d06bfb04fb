/*
 * Lets the user pick one cost type and hands it back to the caller. Callers use the static
 * startActivity, which passes the current type as "dictItemValue" and waits for a result.
 * initViews sets up the list and asks CostTypePresenter for the types. The presenter then calls
 * setCostTypeList, which fills the list and passes along the current value. Tapping a row returns
 * that CostTypeBean under "bean" with RESULT_OK and closes the screen.
 */
package com.garleza.cost.activity;

import com.garleza.cost.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.adapter.CostTypeAdapter;
import com.garleza.cost.contract.CostTypeContract;
import com.garleza.cost.presenter.CostTypePresenter;
import com.garleza.cost.bean.CostTypeBean;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 选择成本类型界面
 */
public class CostTypeSelectActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemClickListener, CostTypeContract.CostTypeView {

    @BindView(R.id.titleView)
    TitleView mTitleView;

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    private String dictItemValue;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected CostTypePresenter newPresenter() {
        return new CostTypePresenter();
    }

    @Override
    protected void initViews() {
        // This stays null when the caller passed an empty or null type, because startActivity then
        // adds no extra.
        dictItemValue = getIntent().getStringExtra("dictItemValue");
        mTitleView.setMiddleText("");
        ViewUtils.initLinearRecyclerView(mRecycler);
        final int dividerHeight = DensityUtils.dp2px(1.0F);
        // Leaves a gap of 1 dp below every item, which works as the divider between rows.
        mRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, dividerHeight);
            }
        });

        ((CostTypePresenter) presenter).loadCostTypes();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.ui_base_normal_list;
    }

    @Override
    public void setCostTypeList(List<CostTypeBean> types) {
        // A new adapter is built every time a list arrives, with the current value passed to it.
        CostTypeAdapter adapter = new CostTypeAdapter(types, dictItemValue);
        adapter.setOnItemClickListener(this);
        mRecycler.setAdapter(adapter);
    }

    public static void startActivity(Activity activity, String type, int requestCode) {
        Intent intent = new Intent(activity, CostTypeSelectActivity.class);
        // An empty type is not sent, so the screen opens with no current value.
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("dictItemValue", type);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int i) {
        Intent intent = new Intent();
        intent.putExtra("bean", (CostTypeBean) baseAdapter.getItem(i));
        // The result is set before finish, so the caller's onActivityResult receives RESULT_OK
        // with the chosen bean.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
