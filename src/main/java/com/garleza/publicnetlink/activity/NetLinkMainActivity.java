/*
 * Lists network links in tabs, one tab per type name, and reloads the list when the tab changes or
 * a child screen reports a change. loadPage asks the presenter for page p of the current tab's
 * type with an empty keyword. searchClick opens a search dialog for the same type. An item click
 * opens NetLinkDetailActivity, a child-view click opens the link's URL, and the title's right icon
 * opens NetLinkAddActivity. Results and NetLinkRefreshEvent only set needRefresh; onResume then
 * reloads once through run, which is also posted after setup for the first load.
 */
package com.garleza.publicnetlink.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.publicnetlink.R;
import com.garleza.publicnetlink.adapter.NetLinkAdapter;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.publicnetlink.bean.NetLinkRefreshEvent;
import com.garleza.publicnetlink.contract.NetLinkSearchContract;
import com.garleza.publicnetlink.dialog.NetLinkSearchListDialog;
import com.garleza.publicnetlink.presenter.NetLinkMainPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NetLinkMainActivity extends BaseListActivity<NetLinkMainPresenter> implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, NetLinkSearchContract.NetLinkMainView, Runnable {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.query)
    SearchView mQuery;
    private NetLinkAdapter adapter;
    /**
     * The two codes differ so onActivityResult can tell an add result, which carries the new type,
     * from a detail result.
     */
    private int addRequestCode = 1;
    private int detailRequestCode = 2;
    /**
     * The tab position is also the network type sent to the presenter, so tab order must match the
     * type indices.
     */
    private int currentNetworkType = 0;
    private String[] typeNames;
    private boolean needRefresh = false;

    @Override
    protected NetLinkMainPresenter createPresenter() {
        return new NetLinkMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.netlink_activity_main;
    }

    @Override
    protected void setupList() {
        // Registered here so onEventRefresh receives NetLinkRefreshEvent.
        EventBusUtil.register(this);
        // The search field cannot be edited; tapping it opens the search dialog instead.
        ViewUtils.setEditable(mQuery, false);
        int padding = DensityUtils.dp2px(4.0f);
        mTitleView.getRightImageView().setPadding(padding * 2, padding, padding * 2, padding);
        typeNames = ViewUtils.getStringArray2(R.array.netlink_title_type);
        // Tabs are added before the listener below, so TabLayout's automatic selection of the
        // first tab triggers no load. The posted run does the first load instead.
        for (String s : typeNames) {
            mTab.addTab(mTab.newTab().setText(s));
        }
        // The tab strip is TabLayout's first child. A vertical divider is drawn between its tabs,
        // inset 10dp top and bottom.
        LinearLayout tabStrip = (LinearLayout) mTab.getChildAt(0);
        tabStrip.setDividerPadding(DensityUtils.dp2px(10.0f));
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabStrip.setDividerDrawable(ViewUtils.getDrawableById(R.drawable.ui_sp_vertical_gray_line));
        mTab.addOnTabSelectedListener(this);
        // Posting run defers the first load until setup has finished. onDestroy removes the post
        // if it has not run yet.
        MainHandler.post(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NetLinkMainActivity.this, NetLinkAddActivity.class);
                intent.putExtra("operation_type", 1);
                startActivityForResult(intent, addRequestCode);
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once; the listeners are set again on each call, both pointing at
        // this activity.
        if (adapter == null) {
            adapter = new NetLinkAdapter();
        }
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int p) {
        // The empty keyword loads every link of the type; keyword search is handled by the search
        // dialog.
        presenter.loadList(p, currentNetworkType, "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == addRequestCode && resultCode == RESULT_OK) {
            // Selecting the saved link's tab reloads through onTabSelected when that tab differs
            // from the current one. If it is the same tab, only onTabReselected fires, so
            // needRefresh makes onResume reload.
            mTab.getTabAt(data.getIntExtra("networkType", 0)).select();
            needRefresh = true;
        } else if (requestCode == detailRequestCode && resultCode == RESULT_OK) {
            needRefresh = true;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NetLinkMainBean netLinkMainBean = this.adapter.getData().get(position);
        if (netLinkMainBean != null) {
            String webhomeAddr = netLinkMainBean.networkUrl;
            if (!webhomeAddr.startsWith("http://") && !webhomeAddr.startsWith("https://")) {
                showErrorInfo("无效网址");
            } else {
                Uri uri = Uri.parse(webhomeAddr);
                // ACTION_VIEW lets the system choose an app that can display the URL.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NetLinkMainBean netLinkMainBean = this.adapter.getData().get(position);
        if (netLinkMainBean != null) {
            Intent intent = new Intent(this, NetLinkDetailActivity.class);
            intent.putExtra("ID", netLinkMainBean.networkId);
            startActivityForResult(intent, detailRequestCode);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0, 1, 2 and so on become the type. run then reloads through initLoadData.
        currentNetworkType = tab.getPosition();
        run();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(NetLinkRefreshEvent event) {
        // Only flags the change. The reload waits for onResume, so it runs once when this screen
        // is visible again.
        needRefresh = true;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @OnClick(R.id.query)
    void searchClick() {
        NetLinkSearchListDialog dialog = new NetLinkSearchListDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("networkType", currentNetworkType);
        dialog.setArguments(bundle);
        dialog.showDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after reloading, so several results or events before a resume cause
        // a single load.
        if (needRefresh) {
            run();
            needRefresh = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the posted first load if the activity is destroyed before it ran.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Shared entry point for the handler post, tab selection and onResume.
        initLoadData();
    }
}
