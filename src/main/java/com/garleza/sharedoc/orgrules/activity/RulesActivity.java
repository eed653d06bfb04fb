/*
 * Shows the list of rule or standard categories and opens the matching type list when one is
 * tapped. setupList fixes the mode from the intent: no type extra means rules mode, which also
 * picks the banner image. loadPage then asks RegulationListPresenter for the whole category list
 * in that mode. onItemClick forwards the tapped category's name and regulation type to either
 * RulesTypeListActivity or StandardTypeListActivity.
 */
package com.garleza.sharedoc.orgrules.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.orgrules.adapter.RuleTypeAdapter;
import com.garleza.sharedoc.orgrules.bean.RuleTypeBean;
import com.garleza.sharedoc.orgrules.contract.RegulationListContract;
import com.garleza.sharedoc.orgrules.presenter.RegulationListPresenter;
import com.garleza.sharedoc.standard.activity.StandardTypeListActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

public class RulesActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, RegulationListContract.RegulationListView {

    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * Returns a fresh presenter from createPresenter on each call.
     */
    protected MvpPresenter getPresenter() {
        return createPresenter();
    }

    /**
     * 标记进入模式 true 为制度   false 为标准
     */
    private boolean isRulesMode;

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_rules;
    }

    protected RegulationListPresenter createPresenter() {
        return new RegulationListPresenter();
    }

    @Override
    protected void setupList() {
        // TextUtils.isEmpty is true for a missing or empty extra, so either case selects rules
        // mode. This must run before initLoadData, because loadPage reads the flag.
        isRulesMode = TextUtils.isEmpty(getIntent().getStringExtra("type"));
        mTitleView.setMiddleText(getIntent().getStringExtra("menuName"));
        mIvBanner.setImageResource(isRulesMode ? R.drawable.doc_banner_rules : R.drawable.doc_banner_standard);
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        RuleTypeAdapter adapter = new RuleTypeAdapter(R.layout.doc_item_standard_rules);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    /**
     * The page index is ignored; each load requests the full category list for the current mode.
     */
    @Override
    protected void loadPage(int i) {
        ((RegulationListPresenter)presenter).loadRegulationList(isRulesMode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        RuleTypeBean item = (RuleTypeBean) adapter.getItem(position);
        Intent intent = new Intent(this, isRulesMode ? RulesTypeListActivity.class : StandardTypeListActivity.class);
        intent.putExtra("rulestypelisttitle", item.getTypeName());
        intent.putExtra("regulationType", item.getRegulationType());
        startActivity(intent);
    }
}
