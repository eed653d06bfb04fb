/*
 * Lists the regulations of one type, with a search box that filters by name. The type and title
 * come from the intent extras set by RulesActivity. Every page load sends the trimmed search text,
 * the type and the page index to RegulationPagePresenter. The list reloads on each resume and on
 * every text change, and tapping an item opens RulesDetailActivity with that regulation's id.
 */
package com.garleza.sharedoc.orgrules.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.orgrules.adapter.RuleListAdapter;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.sharedoc.orgrules.contract.RegulationPageContract;
import com.garleza.sharedoc.orgrules.presenter.RegulationPagePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class RulesTypeListActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, RegulationPageContract.PageView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.sv_search)
    SearchView mSvSearch;
    /**
     * Created lazily in getAdapter and reused afterwards; onItemClick reads its data through this
     * field.
     */
    private RuleListAdapter adapter;

    protected MvpPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_rulestypelist;
    }

    protected RegulationPagePresenter createPresenter() {
        return new RegulationPagePresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume, which includes the first one, refreshes the list when the user
        // returns from a detail screen.
        initLoadData();
    }

    private String regulationType;

    @Override
    protected void setupList() {
        mSvSearch.setHint("按名称搜索");
        regulationType = getIntent().getStringExtra("regulationType");
        mTitleView.setMiddleText(getIntent().getStringExtra("rulestypelisttitle"));
        mSvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, triggers a new load that uses the
                // current text.
                initLoadData();
            }
        });

    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new RuleListAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int i) {
        ((RegulationPagePresenter)presenter).loadRegulationPage(mSvSearch.getText().toString().trim(), regulationType, i);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, RulesDetailActivity.class);
        // this.adapter is used because the parameter shadows the field. The position indexes its
        // data list, and the id goes into the ID extra that RulesDetailActivity reads.
        intent.putExtra("ID", this.adapter.getData().get(position).getRegulationId());
        startActivity(intent);
    }

}
