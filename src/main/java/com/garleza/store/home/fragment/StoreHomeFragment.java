/*
 * Store home screen: a pull-to-refresh list built from home data, a title bar that fades from
 * transparent to solid as the top item scrolls away, and a city picker. HomePresenter loads home
 * data and banners separately, and they reach showHomeData and showBanners in either order; the
 * last banner list is kept so a later home payload reuses it. The region for banner requests comes
 * from a user-picked area if there is one, else from the latest location PoiItem received by event
 * or read from the host activity. Banner autoplay follows visibility and lifecycle, and
 * onDestroyView cancels the posted first load, releases the banner and unregisters from the event
 * bus.
 */
package com.garleza.store.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.amap.api.services.core.PoiItem;
import com.baoyz.widget.PullRefreshLayout;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.location.PoiLocator;
import com.garleza.model.util.StringUtils;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.StoreMainActivity;
import com.garleza.store.home.adapter.HomeDelegateBuilder;
import com.garleza.store.home.bean.HomeData;
import com.garleza.store.home.contract.HomeContract;
import com.garleza.store.home.presenter.HomePresenter;
import com.garleza.store.search.activity.StoreSearchActivity;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.refresh.MyPullRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商城主页面
 */
public class StoreHomeFragment extends BaseMvpFragment implements PullRefreshLayout.OnRefreshListener, HomeContract.View2, Runnable {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @BindView(R.id.refresh)
    MyPullRefreshLayout mRefresh;

    @BindView(R.id.v_title_bg)
    View mVTitleBg;

    @BindView(R.id.fl_title)
    View mFlTitle;

    @BindView(R.id.fl_search)
    View mFlSearch;

    @BindView(R.id.tv_back)
    TextView mTvBack;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.v_shadow)
    View mVShadow;

    @BindView(R.id.ll_search_bg)
    View mLlSearchBg;

    @BindView(R.id.tv_location_address)
    TextView mTvLocationAddress;

    /**
     * Builds the per-section delegate adapters from HomeData; null until the first showHomeData
     * and again after onDestroyView, which is how later calls tell that no list exists yet.
     */
    private HomeDelegateBuilder adapter;
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Last alpha applied by updateTitleStyle; it starts at 0, so a first call with alpha 0 changes
     * nothing and the title keeps its initial transparent look.
     */
    private float titleAlpha;

    private Drawable whiteBackIcon, blackBackIcon;

    /**
     * Most recent list from showBanners, copied into each HomeData before rendering so a home
     * reload keeps the banners already fetched.
     */
    private List<String> bannerList;

    /**
     * Latest location, set by the location event or by the delayed title-bar check; used for the
     * label and banner region when no area was picked.
     */
    private PoiItem poiItem;
    /**
     * Region code passed to the search screen: a city code from a location adCode, or the province
     * id when a picked area has no city id.
     */
    private String cityCode;
    /**
     * Area chosen in the city picker; once set, it takes precedence over poiItem in initLoadData
     * and locationClick.
     */
    private CityAreaBean cityArea;
    /**
     * Inflated lazily from the vs_error ViewStub on the first error and reused afterwards, since a
     * ViewStub can inflate only once.
     */
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_home;
    }

    @Override
    protected void initViews() {
        // Location PoiItem events go to onEventLocation; the matching unregister is at the end of
        // onDestroyView.
        EventBusUtil.register(this);
        // Content is drawn under a translucent status bar; initTitleBar adds the status bar height
        // back to the title height and the search padding.
        StatusBarUtils.setTranslucentForView(activity, 0, null);
        initRecycler();
        initTitleBar();
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        // Title height is status bar height plus standard title height, so the bar reaches under
        // the status bar; for example, 60 px plus 144 px gives 204 px.
        mFlTitle.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(activity) + ViewUtils.getDimensionPixelSize(R.dimen.ui_title_height);
        StatusBarUtils.addStatusBarPadding(mFlSearch);

        mTvSearch.setHint("找材料、找工人、找机械");

        // If no city label is shown yet, the code checks again after one second for a location
        // held by the host activity. Inside the callback the view and its text are checked again,
        // because the view may be gone or an event may have filled the label in the meantime.
        if (TextUtils.isEmpty(mTvLocationAddress.getText())) {
            MainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mTvLocationAddress != null && TextUtils.isEmpty(mTvLocationAddress.getText())) {
                        // The host activity must be StoreMainActivity for this cast.
                        StoreMainActivity activity = (StoreMainActivity) StoreHomeFragment.this.activity;
                        PoiItem poiItem = activity != null ? activity.getPoiItem() : null;
                        if (poiItem != null) {
                            // A location from the activity replaces the stored one; if the
                            // activity has none, a poiItem stored earlier by onEventLocation is
                            // still used for the label.
                            cityCode = CityHelper.toCityCode(poiItem.getAdCode());
                            StoreHomeFragment.this.poiItem = poiItem;
                        }
                        if (StoreHomeFragment.this.poiItem != null) {
                            mTvLocationAddress.setText(StoreHomeFragment.this.poiItem.getCityName());
                        }
                    }
                }
            }, 1000);
        }


        whiteBackIcon = ViewUtils.getDrawableById(R.drawable.ui_ic_white_back);
        blackBackIcon = ViewUtils.getDrawableById(R.drawable.ui_ic_black_back);
        // Starts with the white icon to suit the transparent title; updateTitleStyle switches
        // icons as the list scrolls.
        mTvBack.setCompoundDrawables(whiteBackIcon, null, null, null);
    }

    /**
     * 列表
     */
    private void initRecycler() {
        layoutManager = new VirtualLayoutManager(activity);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The style is recomputed on every scroll step from the per-event delta dy and the
                // first visible item's offset.
                updateTitleOnScroll(dy);
            }
        });
        mRefresh.setOnRefreshListener(this);
    }

    /**
     * 根据RecyclerView的滚动距离来刷新标题栏的状态，底部背景色和阴影的透明度以及标题栏子控件的颜色
     *
     * @param dy y轴滚动距离
     */
    private void updateTitleOnScroll(int dy) {
        // A single scroll step of at least BANNER_HEIGHT jumps straight to the solid style without
        // measuring anything.
        if (dy >= HomeDelegateBuilder.BANNER_HEIGHT) {
            updateTitleStyle(1, true);
        } else {
            float alpha;
            int first = layoutManager.findFirstVisibleItemPosition();
            // With no laid-out item first is NO_POSITION; there is nothing to measure, so the
            // title style is left as it is.
            if (first > 0) {
                // Once item 0 is off screen, the title is fully opaque with the dark style.
                updateTitleStyle(1, true);
            } else if (first == 0) {
                View child = layoutManager.findViewByPosition(first);
                // With first == 0 this reduces to -top / BANNER_HEIGHT. For example, top = -300
                // with a banner height of 500 gives alpha 0.6, still the light style; past 0.8
                // (top below -400) the dark style takes over.
                alpha = (first * child.getHeight() - child.getTop()) * 1.0f / HomeDelegateBuilder.BANNER_HEIGHT;
                updateTitleStyle(alpha, alpha > 0.8);
            }
        }
    }

    /**
     * 更新标题栏样式
     *
     * @param alpha  透明度
     * @param isDark 是否是高亮（黑）风格
     */
    private void updateTitleStyle(float alpha, boolean isDark) {
        // Skips the work when alpha is unchanged; the dark style from a full-height step or an
        // off-screen item 0 always passes 1, so repeats of it do nothing.
        if (titleAlpha != alpha) {
            titleAlpha = alpha;
            // In the dark style, background and shadow are forced fully opaque even when alpha is
            // only between 0.8 and 1.
            mVTitleBg.setAlpha(isDark ? 1 : alpha);
            mVShadow.setAlpha(isDark ? 1 : alpha);
            mTvBack.setCompoundDrawables(isDark ? blackBackIcon : whiteBackIcon, null, null, null);
            mTvBack.setTextColor(ViewUtils.getColorById(isDark ? R.color.ui_black_3f : R.color.ui_white));
            mLlSearchBg.setBackgroundResource(isDark ? R.drawable.store_sp_home_search_gray_bg : R.mipmap.store_bg_home_search);
        }
    }

    /**
     * 定位
     */
    @OnClick(R.id.tv_location_address)
    void locationClick() {
        // The picker is pre-queried with the current region name: a picked area's city name, or
        // its province name when it has no city id, else the located city; the query stays null
        // when neither is known.
        String[] query = null;
        if (cityArea != null) {
            query = new String[]{TextUtils.isEmpty(cityArea.cityId) ? cityArea.provinceName : cityArea.cityName};
        } else if (poiItem != null) {
            query = new String[]{poiItem.getCityName()};
        }
        // Request code 1 here must match the check in onActivityResult.
        CityHelper.startCityFragmentWithTitle(this, 1, query, 1, true, "选择城市");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // A province-only pick (empty cityId) sets the label and cityCode from the province;
            // otherwise the city is used.
            cityArea = CityHelper.getAreaResult(data);
            ((HomePresenter) presenter).loadBanners(cityArea.provinceId, cityArea.cityId);
            MaskUtil.saveCityInfo(cityArea.provinceId, cityArea.provinceName, cityArea.cityName, cityArea.cityId);
            if (TextUtils.isEmpty(cityArea.cityId)) {
                mTvLocationAddress.setText(cityArea.provinceName);
                cityCode = cityArea.provinceId;
            } else {
                mTvLocationAddress.setText(cityArea.cityName);
                cityCode = cityArea.cityId;
            }
        }
    }

    /**
     * 返回点击事件
     */
    @OnClick(R.id.tv_back)
    void backClick() {
        activity.finish();
    }

    /**
     * 搜索
     */
    @OnClick(R.id.tv_search)
    void searchClick() {
        // Opens search with the current region code and the hint text as prompt; cityCode is still
        // null if no location or pick has arrived.
        StoreSearchActivity.startActivity(activity, cityCode, null, null, StringUtils.objectToString(mTvSearch.getHint()), 0);
    }

    @Override
    public void onRefresh() {
        // Starts a new location lookup and, without waiting for it, reloads with the region
        // already known.
        new PoiLocator(getContext()).start();
        initLoadData();
    }

    @Override
    public void initLoadData() {
        // Does nothing before the presenter exists.
        if (presenter != null) {
            ((HomePresenter) presenter).loadHomeData();
            // Region precedence: a picked area, then the located adCode split into province and
            // city codes, else both null so the banner request carries no region.
            String provinceId = null, cityId = null;
            if (cityArea != null) {
                provinceId = cityArea.provinceId;
                cityId = cityArea.cityId;
            } else if (poiItem != null) {
                String adCode = poiItem.getAdCode();
                provinceId = CityHelper.toProvinceCode(adCode);
                cityId = CityHelper.toCityCode(adCode);
            }
            ((HomePresenter) presenter).loadBanners(provinceId, cityId);
        }
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The first home load is delayed 500 ms and runs through run(); onDestroyView removes it
        // if the view goes away first. No banner request is made on this path.
        MainHandler.postDelayed(this, 500);
    }

    @Override
    public void run() {
        ((HomePresenter) presenter).loadHomeData();
    }

    @Override
    public void showEmpty() {
        showErrorLayout(R.string.ui_no_data_found);
    }

    @Override
    public void showError(int code) {
        showErrorLayout(R.string.ui_load_error);
    }

    /**
     * 显示错误布局
     *
     * @param resId 错误文本，一般为 没有数据或加载失败
     */
    private void showErrorLayout(@StringRes int resId) {
        if (emptyView == null) {
            // The first call inflates the stub, which replaces it in the layout; tapping the error
            // view retries through initLoadData.
            emptyView = ((ViewStub) findViewByIdTyped(R.id.vs_error)).inflate();
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    initLoadData();
                }
            });
            emptyView.setBackgroundColor(ViewUtils.getColorById(R.color.bg_Gray));
        } else {
            // Later calls only make the view visible again; the text below is set on every call.
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        ((TextView) emptyView.findViewById(R.id.tv_placeholder)).setText(resId);
    }

    @Override
    public void hideErrorLayout() {
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Null until the user picks a city in the picker.
     */
    public CityAreaBean getCityArea() {
        return cityArea;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void showHomeData(HomeData homeData) {
        // Any banner list in the payload is replaced by the last one from showBanners; it is null
        // if banners have not arrived yet, in which case showBanners patches the adapter later.
        homeData.bannerList = bannerList;
        // The first payload creates the builder and delegate adapter. Later payloads refresh the
        // builder in place, then reset the delegates and reattach the adapter so the list shows
        // the new sections.
        if (adapter == null) {
            adapter = new HomeDelegateBuilder(this, activity, homeData);
            delegateAdapter = new DelegateAdapter(layoutManager, true);
            delegateAdapter.setAdapters(adapter.getDelegates());
            mRecycler.setAdapter(delegateAdapter);
        } else {
            adapter.refresh(homeData);
            delegateAdapter.setAdapters(adapter.getDelegates());
            mRecycler.setAdapter(delegateAdapter);
        }
    }

    @Override
    public void showBanners(List<String> banners) {
        bannerList = banners;
        // Before the first home data there is no adapter, so the list is only stored here and
        // applied in showHomeData.
        if (adapter != null) {
            adapter.updateBanner(banners);
        }
    }

    @Override
    public void hideLoading() {
        mRefresh.stopRefreshing();
    }

    @Override
    public void showLoading() {
        mRefresh.startRefreshing();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending first-load callback so run() cannot fire after the view is gone.
        MainHandler.removeCallbacks(this);
        if (mTvLocationAddress != null) {
            mTvLocationAddress.getHandler().removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
        // Releases the banner and drops the builder, so a recreated view builds a new adapter in
        // showHomeData.
        if (adapter != null) {
            adapter.releaseBanner();
            adapter = null;
        }
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLocation(PoiItem poiItem) {
        // Each location event overrides the label, cityCode and banner region even after the user
        // picked a city, while initLoadData still prefers the picked area.
        this.poiItem = poiItem;
        cityCode = CityHelper.toCityCode(poiItem.getAdCode());
        // The view may already be unbound when an event arrives.
        if (mTvLocationAddress != null) {
            mTvLocationAddress.setText(poiItem.getCityName());
        }
        if (presenter != null) {
            ((HomePresenter) presenter).loadBanners(CityHelper.toProvinceCode(poiItem.getAdCode()), cityCode);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Banner autoplay runs only while the page is visible to the user.
        if (adapter != null) {
            adapter.startBanner();
        }
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        if (adapter != null) {
            adapter.stopBanner();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stop and resume pause and restart autoplay only when this page is the one visible to the
        // user, so a hidden page is not restarted on resume.
        if (userVisible && adapter != null) {
            adapter.stopBanner();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (userVisible && adapter != null) {
            adapter.startBanner();
        }
    }
}
