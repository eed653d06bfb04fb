/*
 * Shows the home menu list: a pull-to-refresh RecyclerView, a company name header, an optional
 * help link and a bottom bar that counts the function modules and offers buying or renewing.
 * Loading goes through run(), which asks the HomeMenuPresenter to loadMainMenus. First visibility
 * and initLoadData post run() on the main handler, while pull-to-refresh calls it directly. Among
 * the view callbacks, showStatus stores the account type that the bottom bar reads, and
 * showHomeData and showMenus both feed one shared MenuAdapterHelper. EventBus events open clicked
 * menus, update the company name, or set needsRefresh so that the next visible moment reloads.
 */
package com.garleza.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.garleza.base.fragment.BaseStateFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.ResourceIds;
import com.garleza.home.adapter.MenuAdapterHelper;
import com.garleza.home.bean.HomeDataBean;
import com.garleza.home.bean.MenuListBean;
import com.garleza.home.bean.PlaceholderBean;
import com.garleza.home.contract.MenuContract;
import com.garleza.home.presenter.HomeMenuPresenter;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.views.refresh.MyPullRefreshLayout;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页列表的 Fragment
 */
public class ControlMenuListFragment extends BaseStateFragment implements PullRefreshLayout.OnRefreshListener, MenuContract.MenuView, Runnable {

    @BindView(ResourceIds.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(ResourceIds.id.tv_user_help)
    TextView mTvUserHelp;
    @BindView(ResourceIds.id.refresh)
    MyPullRefreshLayout mPullRefreshLayout;
    @BindView(ResourceIds.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created by the first showHomeData or showMenus call and reloaded by later ones. It stays
     * null until then, which is why showError checks it.
     */
    private MenuAdapterHelper mAdapter;
    /**
     * Inflated from the vs_bottom stub on the first showMenus call and null before that.
     */
    private View bottomView;
    /**
     * Account type from the last showStatus call: 1 shows the help link, and 3 switches the bottom
     * link to renewal. It stays null until showStatus runs.
     */
    private Integer type;

    /**
     * Set by a PlaceholderBean event and cleared once onUserVisible has reloaded.
     */
    private boolean needsRefresh;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through newPresenter so that a subclass can supply another HomeMenuPresenter. run()
        // and the event handlers cast the presenter to that type.
        return newPresenter();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();

        // Posts this fragment's run() through MainHandler instead of calling it inline.
        // onDestroyView removes the pending callback if the view goes away first.
        MainHandler.post(this);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();

        // Only a PlaceholderBean event since the last reload sets the flag, so ordinary visibility
        // changes do not reload.
        if (needsRefresh) {
            refreshCompanyName();

            initLoadData();

            needsRefresh = false;
        }
    }

    /**
     * 刷新公司名称
     */
    private void refreshCompanyName() {
        // Skips the update while the text view is not bound.
        if (mTvCompanyName != null) {
            mTvCompanyName.setText(UserPrefs.getCompanyName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the fragment is already the visible one, onResume also runs onUserVisible. A
        // refresh requested while another activity was in front is therefore applied on return.
        if (userVisible) {
            onUserVisible();
        }
    }

    /**
     * new Presenter
     *
     * @return HomeMenuPresenter
     */
    protected HomeMenuPresenter newPresenter() {
        return new HomeMenuPresenter();
    }

    @Override
    protected void initViews() {
        // This registration pairs with the unregister in onDestroyView.
        EventBusUtil.register(this);

        mRecycler.setFocusable(true);
        mRecycler.setFocusableInTouchMode(true);
        ViewUtils.initLinearRecyclerView(mRecycler);
        mPullRefreshLayout.setOnRefreshListener(this);

        refreshCompanyName();
    }

    @OnClick(ResourceIds.id.tv_user_help)
    void userHelpClick() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "usingHelp");
        bundle.putString("use_help", "use_help");

        RouterUtils.startRoute(activity, "storeTalentMarket", bundle);
    }

    @Override
    protected int getLayoutId() {
        return ResourceIds.layout.app_fragment_control_menu_list;
    }

    @Override
    public void showStatus(Integer type) {
        this.type = type;

        // The help link shows only for type 1. Any other value hides it.
        ViewUtils.setViewVisibility(mTvUserHelp, type == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showHomeData(HomeDataBean dataBean, int type) {
        // The module count bar belongs only to the menu list, so it is hidden whenever home data
        // is shown instead.
        ViewUtils.setViewVisibility(bottomView, View.GONE);

        refreshAdapter(dataBean);
    }

    @Override
    public void showMenus(List<MenuListBean> menus) {
        // The bar is built before it is made visible, so its text already holds the current count.
        // On a first call this also inflates the stub, which setViewVisibility would otherwise
        // receive as null.
        showBottomBar(menus);

        ViewUtils.setViewVisibility(bottomView, View.VISIBLE);

        refreshAdapter(menus);
    }

    /**
     * Both data shapes go through the same helper. The first call creates it with the given
     * payload, and later calls hand the new payload to reload, whether it is a HomeDataBean or a
     * menu list.
     */
    private void refreshAdapter(Object extra) {
        if (mAdapter == null) {
            mAdapter = new MenuAdapterHelper(this, mRecycler, extra, 3000000);
        } else {
            mAdapter.reload(extra);
        }
    }

    private void showBottomBar(List<MenuListBean> menus) {
        // A ViewStub can be inflated only once, because inflating replaces it in the layout, so
        // the inflated view is kept and reused.
        if (bottomView == null) {
            bottomView = ((ViewStub) findViewByIdTyped(ResourceIds.id.vs_bottom)).inflate();
        }
        TextView tvText = bottomView.findViewById(ResourceIds.id.tv_text);

        ViewUtils.applyTextStyle(tvText);

        final int color = ViewUtils.getColorById(ResourceIds.color.ui_blue);
        // Reads the type stored by showStatus. That call must come first, because unboxing a null
        // type here would throw.
        final boolean isRenew = type == 3;

        // For five menus and type 3 the text reads 共5个功能模块立即续费, with the 5 in the ui_blue colour.
        // A null list counts as 0, and any type other than 3 shows 立即开通 instead.
        StyledTextBuilder tb = new StyledTextBuilder("共")
                .appendWithSpan(String.valueOf(menus == null ? 0 : menus.size()), new ForegroundColorSpan(color))
                .append("个功能模块")
                .appendWithSpans(isRenew ? "立即续费" : "立即开通", new TextAlignSpan(2, color, tvText.getPaddingLeft(), tvText.getPaddingRight()), new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // Request code 1 is the one onActivityResult checks to reload after a
                        // purchase. Unverified users only get an error message.
                        if (UserPrefs.isUserVerified()) {
                            if (isRenew) {
                                RouterUtils.openFragmentForResult(ControlMenuListFragment.this, "mineServiceBuy?isRenew=true", 1);
                            } else {
                                RouterUtils.openFragmentForResult(ControlMenuListFragment.this, "mineServiceBuy", 1);
                            }
                        } else {
                            showErrorInfo("请联系管理员购买");
                        }
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(color);
                        ds.setUnderlineText(true);
                    }
                });
        tvText.setText(tb);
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
        // Pull-to-refresh runs the load at once, without the post that first visibility uses.
        run();
    }

    @Override
    public void run() {
        // A null presenter makes the load a no-op.
        if (presenter != null) {
            ((HomeMenuPresenter) presenter).loadMainMenus();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removes a posted run() that has not fired yet, so no load starts after the view is gone.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 1 matches the buy screen opened from the bottom bar link, and only RESULT_OK
        // reloads.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // 购买成功后刷新数据
            initLoadData();
        }
    }

    @Override
    public void initLoadData() {
        MainHandler.post(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMenuClick(MenuListBean bean) {
        // Every registered subscriber receives menu clicks, so only the fragment the user
        // currently sees opens the menu.
        if (userVisible) {
            ((HomeMenuPresenter) presenter).openMenu(bean, activity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(UserInfo userInfo) {
        // 更新公司名显示
        refreshCompanyName();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(PlaceholderBean placeholderBean) {
        // 下次可见时刷新数据
        needsRefresh = true;
    }

    @Override
    public void showError(int dataType) {
        super.showError(dataType);

        // The helper exists only after a data callback has run. On a first failed load, only the
        // base error state and the hidden bar apply.
        if (mAdapter != null) {
            mAdapter.refreshIfNotEmpty();
        }

        ViewUtils.setViewVisibility(bottomView, View.GONE);
    }
}
