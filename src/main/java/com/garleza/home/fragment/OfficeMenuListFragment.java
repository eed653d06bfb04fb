/*
 * Shows the office home menu list in a pull-to-refresh RecyclerView, with the company name and a
 * help link above it. Every reload goes through run(), which asks the MenuPresenter for the menus.
 * run() is called on first visibility (posted to the main handler), on pull-to-refresh, after a
 * successful activity result, and on the next visibility after a PlaceholderBean event. The
 * presenter answers through showMenuGroup, which builds or reloads the adapter, and
 * showMenuGroups, which copies marks onto matching menus. EventBus handlers receive refresh,
 * menu-click and user-update events while the fragment is registered.
 */
package com.garleza.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.garleza.banner.Banner;
import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.R;
import com.garleza.home.ResourceIds;
import com.garleza.home.adapter.MenuAdapterHelper;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuGroupBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.bean.PlaceholderBean;
import com.garleza.home.contract.MenuGroupContract;
import com.garleza.home.presenter.MenuPresenter;
import com.garleza.model.bean.MenuMarkBean;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.refresh.MyPullRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页菜单选项
 */

public class OfficeMenuListFragment extends BaseStateFragment<MenuPresenter> implements PullRefreshLayout.OnRefreshListener,
        MenuGroupContract.MenuGroupView,
        Runnable {

    /**
     * These four fields are filled by the generated binding class and set back to null when it
     * unbinds.
     */
    @BindView(R.id.refresh)
    MyPullRefreshLayout mPullRefreshLayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_user_help)
    TextView mTvUserHelp;

    Banner banner;
    /**
     * Set by a PlaceholderBean event and consumed on the next onUserVisible, so a single event
     * causes a single reload.
     */
    private boolean needRefresh;
    private MenuAdapterHelper adapter;
    /**
     * Holds the last data passed to showMenuGroup, so that showMenuGroups can walk the same menus.
     */
    private HomeDataBean menuData;
    /**
     * The first onResume only sets this; each later onResume reloads the main menu once first
     * visibility has finished.
     */
    private boolean hasResumed = false;

    @Override
    protected MenuPresenter createPresenter() {
        // The presenter comes from ensureStateView, which returns a new MenuPresenter.
        return ensureStateView();
    }

    @Override
    public void initLoadData() {
        run();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PlaceholderBean event) {
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMenuClick(MenuListBean bean) {
        // Menu clicks that arrive while the fragment is hidden are ignored, so only the visible
        // fragment opens a menu.
        if (userVisible)
            presenter.openMenu(bean, activity);
    }

    @OnClick(ResourceIds.id.tv_user_help)
    void userHelpClick() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "usingHelp");
        bundle.putString("use_help", "use_help");

        RouterUtils.startRoute(activity, "storeTalentMarket", bundle);

    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Posting defers the first load to a later main-thread message; onDestroyView removes it
        // if it is still pending.
        MainHandler.post(this);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (needRefresh) {
            updateCompanyName();
            initLoadData();
            needRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calling onUserVisible here applies a pending refresh when the screen returns from
        // another activity.
        if (userVisible) {
            onUserVisible();
        }
        // For example, the first onResume sets hasResumed; a second onResume after first
        // visibility calls loadMainMenu.
        if (hasResumed && firstVisibleDone) {
            presenter.loadMainMenu();
        } else {
            hasResumed = true;
        }
    }

    protected MenuPresenter ensureStateView() {
        return new MenuPresenter();
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister call in onDestroy.
        EventBusUtil.register(this);
        mRecycler.setFocusable(true);
        mRecycler.setFocusableInTouchMode(true);
        ViewUtils.initLinearRecyclerView(mRecycler);
        mPullRefreshLayout.setOnRefreshListener(this);


        mTvUserHelp.setVisibility(View.VISIBLE);
        updateCompanyName();
    }

    private void updateCompanyName() {
        // The user-update event can arrive while the views are unbound, so the null field is
        // skipped.
        if (mTvCompanyName != null) {
            mTvCompanyName.setText(UserPrefs.getCompanyName());
        }
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.app_fragment_office_menu_list;
    }

    @Override
    public void run() {
        // Without a presenter the reload is skipped silently.
        if (presenter != null)
            presenter.loadMenus(2000000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        banner = null;
        // Drops a first-load callback that has not run yet, so it cannot fire after the view is
        // gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void showLoading() {
        mPullRefreshLayout.startRefreshing();
    }

    @Override
    public void hideLoading() {
        mPullRefreshLayout.stopRefreshing();
    }

    @Override
    public void onRefresh() {
        run();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers a reload; other results are left to the
        // superclass.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void showMenuGroup(HomeDataBean data, int pageType) {
        menuData = data;
        // The first call fixes pageType in the adapter; later calls only pass new data to reload.
        if (adapter == null) {
            adapter = new MenuAdapterHelper(this, mRecycler, data, pageType);
        } else {
            adapter.reload(data);
        }
    }

    @Override
    public void showMenuGroups(List<MenuMarkBean.SubMenuMark> list) {
        // menuData is set only in showMenuGroup, which also creates the adapter, so the adapter
        // exists once this check passes.
        if (menuData != null && menuData.menuGroups != null) {
            for (MenuGroupBean group : menuData.menuGroups) {
                for (MenuListBean parent : group.menus) {
                    for (MenuListBean bean : parent.children) {
                        bindMenuNames(bean, list);
                    }
                }
                // the grid shows the menus of the group's children (MenuGroupAdapter), copies of these
                for (int i = 0; group.children != null && i < group.children.size(); i++) bindMenuNames(group.children.get(i).menus.get(0), list);
            }
            // A single full notify runs after all marks are copied, instead of one per menu.
            adapter.delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies onto bean the mark of each entry whose menuId matches, then recurses into its
     * children; with duplicates the last wins, so entries (5,"a") and (5,"b") leave menu 5 marked
     * "b". Requires bean.children to be non-null.
     */
    private void bindMenuNames(MenuListBean bean, List<MenuMarkBean.SubMenuMark> list) {
        for (MenuMarkBean.SubMenuMark mark : list) {
            if (mark.menuId == bean.menuId)
                bean.mark = mark.mark;
        }

        if (bean.children.size() == 0) {
            return;
        }

        for (MenuListBean child : bean.children) {
            bindMenuNames(child, list);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(UserInfo user) {
        updateCompanyName();
    }

    @Override
    public void showError(int msgResId) {
        super.showError(msgResId);
        // After an error, an adapter that already has rows refreshes them instead of leaving the
        // list blank.
        if (adapter != null) {
            adapter.refreshIfNotEmpty();
        }
    }
}
