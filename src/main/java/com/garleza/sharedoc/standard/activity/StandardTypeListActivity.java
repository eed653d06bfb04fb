/*
 * Lists the statutes of one type and offers a title search. setupList reads the type and title
 * extras and watches the search box. A text change, the first posted run and every restart each
 * start a fresh load. loadPage sends the trimmed search text, the type and the page to
 * StatuteListPresenter. Tapping a row opens StandardDetailActivity with that row's ID.
 */
package com.garleza.sharedoc.standard.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.MainHandler;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.standard.adapter.StandardListAdapter;
import com.garleza.sharedoc.orgrules.bean.RegulationItem;
import com.garleza.sharedoc.standard.presenter.StatuteListPresenter;
import com.garleza.sharedoc.standard.view.StatuteListContract;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

/**
 * 类型列表
 */

public class StandardTypeListActivity extends BaseListActivity
        implements BaseQuickAdapter.OnItemClickListener, StatuteListContract.ListView2, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.sv_search)
    SearchView mSvSearch;

    //法规类型
    private String regulationType;
    //列表适配器
    private StandardListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_rulestypelist;
    }

    @Override
    protected StatuteListPresenter createPresenter() {
        return new StatuteListPresenter();
    }

    @Override
    protected void setupList() {
        mSvSearch.setHint("按名称搜索");

        // Passed unchanged as the type filter on every page request.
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
                // Every edit starts a fresh load at once, with no delay between keystrokes.
                initLoadData();
            }
        });

        // The first load is posted rather than run here, so it starts after setupList returns.
        // onDestroy removes the post if the activity closes before the post runs.
        MainHandler.post(this);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads each time the activity comes back to the foreground, for example on returning
        // from the detail screen.
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is built once. The click listener is still set again on every call to this
        // method.
        if (adapter == null) {
            adapter = new StandardListAdapter(R.layout.doc_item_rule_list);
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((StatuteListPresenter) presenter).loadStatuteList(mSvSearch.getText().toString().trim(), regulationType, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, StandardDetailActivity.class);
        // Reads the tapped RegulationItem through the field this.adapter, not through the method
        // parameter of the same name.
        intent.putExtra("ID", this.adapter.getData().get(position).getRegulationId());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a first load that is still pending, so run cannot fire after the activity is
        // destroyed.
        MainHandler.removeCallbacks(this);
    }
}
