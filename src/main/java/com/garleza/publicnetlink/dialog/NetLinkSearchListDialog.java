/*
 * Searchable, paged list of links shown as a load-more dialog. Submitting a search stores the
 * keyword and restarts loading, and loadData asks NetLinkMainPresenter for the given page with no
 * type filter. Tapping a row's child view opens its URL in an external app. Tapping the row itself
 * opens NetLinkDetailActivity for a result, and an OK result reloads this list and posts a refresh
 * event for other lists.
 */
package com.garleza.publicnetlink.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.dialog.BaseLoadMoreDialog;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.publicnetlink.NetLinkResource;
import com.garleza.publicnetlink.activity.NetLinkDetailActivity;
import com.garleza.publicnetlink.adapter.NetLinkAdapter;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.bean.NetLinkRefreshEvent;
import com.garleza.publicnetlink.contract.NetLinkSearchContract;
import com.garleza.publicnetlink.presenter.NetLinkMainPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;

public class NetLinkSearchListDialog extends BaseLoadMoreDialog implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, NetLinkSearchContract.NetLinkMainView, SearchView.OnSearchValueListener {
    private NetLinkAdapter netLinkAdapter;
    @BindView(NetLinkResource.id.query)
    SearchView mQuery;
    private int networkType;
    /**
     * Matched in onActivityResult, so only results from detail screens launched here trigger a
     * reload.
     */
    private int requestCode = 1;
    /**
     * Null until the first search, and passed to the presenter as is.
     */
    private String keyword;

    protected MvpPresenter initPresenter() {
        return createPresenter();
    }

    @Override
    protected void initAdapter() {
        Bundle bundle = getArguments();
        // The search listener is attached only when arguments exist, so a dialog created without
        // arguments never reacts to searches.
        if (bundle != null) {
            // Falls back to 0 when the argument is absent.
            this.networkType = bundle.getInt("networkType", 0);
            this.mQuery.setOnSearchValueListener(this);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter is created once and reused on later calls, but its click listeners are set
        // again on every call.
        if (this.netLinkAdapter == null) {
            this.netLinkAdapter = new NetLinkAdapter();
        }
        this.netLinkAdapter.setOnItemChildClickListener(this);
        this.netLinkAdapter.setOnItemClickListener(this);
        return this.netLinkAdapter;
    }

    /**
     * -1 makes the presenter send an empty networkType, so results span all types and are narrowed
     * only by the title keyword.
     */
    @Override
    protected void loadData(int pageIndex) {
        ((NetLinkMainPresenter) this.presenter).loadList(pageIndex, -1, this.keyword);
    }

    protected NetLinkMainPresenter createPresenter() {
        return new NetLinkMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return NetLinkResource.layout.ui_layout_base_search_list2;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        String url = this.netLinkAdapter.getData().get(position).networkUrl;
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            showErrorInfo("无效网址");
            return;
        }
        Uri uri = Uri.parse(this.netLinkAdapter.getData().get(position).networkUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this.activity, NetLinkDetailActivity.class);
        // The networkId is passed under the extra key "ID", and the activity is started for a
        // result so that onActivityResult can react when it finishes.
        intent.putExtra("ID", this.netLinkAdapter.getData().get(position).networkId);
        startActivityForResult(intent, this.requestCode);
    }

    @Override
    public void onSearchClick(String search) {
        this.keyword = search;
        initLoadData();
    }

    @OnClick(NetLinkResource.id.tv_cancel)
    void cancelClick(View view) {
        InputUtils.showKeyboard(view);
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog reloads its own list and posts NetLinkRefreshEvent
        // so other link lists reload too.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            initLoadData();
            EventBusUtil.post(new NetLinkRefreshEvent());
        }
    }
}
