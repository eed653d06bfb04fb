/*
 * Shows a standard-library home page with a four-column folder grid and a paged list of recently
 * updated books under a centred header. When the fragment first becomes visible it posts itself to
 * the main handler, and run() starts the base class's loading, which calls loadData: page 1 asks
 * the FolderPresenter for folders, and later pages ask it to search books. Folders come back
 * through showFolders. List pages pass through refresh, which adds or re-shows the header for a
 * non-empty page, while showEmpty and showError hide it. EventBus registration in initAdapter is
 * undone in onDestroy, which also removes the pending post.
 */
package com.garleza.standardlib.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.standardlib.R;
import com.garleza.standardlib.activity.LibCenterActivity;
import com.garleza.standardlib.activity.SearchStandardActivity;
import com.garleza.standardlib.activity.StandardProvinceActivity;
import com.garleza.standardlib.activity.WebShareDetailActivity;
import com.garleza.standardlib.adapter.RecentUpdateAdapter;
import com.garleza.standardlib.adapter.VerticalBookAdapter;
import com.garleza.standardlib.bean.FolderInfo;
import com.garleza.standardlib.bean.ProvinceSelectedEvent;
import com.garleza.standardlib.bean.ScanBook;
import com.garleza.standardlib.contract.FolderListContract;
import com.garleza.standardlib.presenter.FolderPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.StatusBarUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements Runnable only so the fragment can be posted to MainHandler as its own load task.
 */
public class StandardMainFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener,
        FolderListContract.FolderListView, Runnable {

    /**
     * Built once in createAdapter and returned on later calls; its items are ScanBook entries that
     * onItemClick reads.
     */
    private RecentUpdateAdapter updateAdapter;
    /**
     * Null until the first non-empty page arrives; after that it stays in the adapter and only its
     * visibility changes.
     */
    private FrameLayout latestUpdateHeader;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    /** 省ID */
    private String provinceId;
    /** 省名称 */
    private String provinceName;
    /** 市名称 */
    private String cityName;
    /**
     * Null until the first showFolders call, which is how setupBookList tells a first build from a
     * data refresh.
     */
    private RecyclerView bookRecyclerView;
    private VerticalBookAdapter bookAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createFolderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.standard_activity_main;
    }

    /**
     * loadData casts presenter to FolderPresenter, so an override must return a FolderPresenter or
     * a subclass of it.
     */
    protected FolderPresenter createFolderPresenter() {
        return new FolderPresenter();
    }

    public static StandardMainFragment newInstance(boolean backVisible) {
        StandardMainFragment fragment = new StandardMainFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("backVisible", backVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        StatusBarUtils.setColor(activity, Color.TRANSPARENT);
        // Without this registration onEventProvince receives no events.
        EventBusUtil.register(this);
        initBackButton();
        // onEventProvince later sets this label's text but does not make it visible.
        mTvAddress.setVisibility(View.GONE);
    }

    private void initBackButton() {
        Bundle bundle = getArguments();
        // Missing arguments and a missing key both count as false, so the back button keeps its
        // layout visibility.
        boolean back = bundle != null && bundle.getBoolean("backVisible", false);
        if (back) {
            mIvBack.setVisibility(View.VISIBLE);
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
            mIvBack.setImageResource(R.drawable.ui_ic_white_back);
        }
        mIvMore.setImageResource(R.drawable.ui_ic_more);
    }

    @Override
    protected void onFirstUserVisible() {
        // Loading is deferred to run() on the main thread rather than started here; onDestroy
        // removes the pending post so a destroyed fragment does not begin a load.
        MainHandler.post(StandardMainFragment.this);
    }

    @Override
    public void showFolders(List<FolderInfo> data) {
        setupBookList(data);
    }

    private void setupBookList(List<FolderInfo> data) {
        if (bookRecyclerView == null) {
            // Example: a first result of 8 folders builds a grid of two rows of 4, and a later
            // result replaces the data in the same adapter.
            bookRecyclerView = (RecyclerView) findViewByIdTyped(R.id.rv_book);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 4);
            bookRecyclerView.setHasFixedSize(true);
            bookRecyclerView.setLayoutManager(layoutManager);
            bookAdapter = new VerticalBookAdapter(data);
            bookRecyclerView.setAdapter(bookAdapter);
        } else {
            // The raw List cast hands the folder list to setNewData without a generic type check.
            bookAdapter.setNewData((List) data);
        }
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        if (updateAdapter == null) {
            updateAdapter = new RecentUpdateAdapter();
            // setHeaderAndEmpty(true) lets BaseQuickAdapter show the header together with the
            // empty view.
            updateAdapter.setHeaderAndEmpty(true);
        }
        // The listener is set on every call, including when the cached adapter is returned.
        updateAdapter.setOnItemClickListener(this);
        return updateAdapter;
    }

    private void addLatestUpdateHeader() {
        // Built and added to the adapter only once; later non-empty pages just make it visible
        // again, so no second header is stacked.
        if (latestUpdateHeader == null) {
            TextView title = new TextView(activity);
            title.setText("最新更新");
            title.setTextColor(ViewUtils.getColorById(R.color.ui_black_3f));
            // The same line drawable sits to the left and to the right of the title, 8dp from the
            // text.
            title.setCompoundDrawablesWithIntrinsicBounds(ViewUtils.getDrawableById(R.drawable.standard_sp_line),
                    null, ViewUtils.getDrawableById(R.drawable.standard_sp_line), null);
            title.setCompoundDrawablePadding(ViewUtils.getDimensionPixelSize(R.dimen.dp_8));

            latestUpdateHeader = new FrameLayout(activity);
            latestUpdateHeader.setBackgroundColor(ViewUtils.getColorById(R.color.ui_white));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            latestUpdateHeader.addView(title, params);
            updateAdapter.addHeaderView(latestUpdateHeader);
        }
        ViewUtils.setViewVisibility(latestUpdateHeader, View.VISIBLE);
    }

    @Override
    public void refresh(List list, boolean hasNextPage) {
        // The header is added before super.refresh binds the page; a null or empty page skips this
        // step and leaves any existing header as it was.
        if (list != null && !list.isEmpty()) {
            addLatestUpdateHeader();
        }
        super.refresh(list, hasNextPage);
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        // The header may not exist yet if no non-empty page has arrived.
        if (latestUpdateHeader != null) {
            ViewUtils.setViewVisibility(latestUpdateHeader, View.GONE);
        }
    }

    @Override
    public void showError(int response) {
        super.showError(response);
        if (latestUpdateHeader != null) {
            ViewUtils.setViewVisibility(latestUpdateHeader, View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into the adapter's data list.
        ScanBook item = updateAdapter.getData().get(position);
        WebShareDetailActivity.startActivity(activity, item.bookId, item.bookName);
    }

    // 请求目录
    @Override
    protected void loadData(int page) {
        // Page 1 loads the folder grid; any other page number searches books with blank filters
        // and that page number.
        if (page == 1) {
            ((FolderPresenter) presenter).loadFolders();
        } else {
            ((FolderPresenter) presenter).searchBooks("", "", "", "", "", page);
        }
    }

    @OnClick(R.id.fl_search)
    void searchClick() {
        SearchStandardActivity.startActivity(activity);
    }

    @OnClick(R.id.tv_address)
    void filterAddress() {
        Intent intent = new Intent(activity, StandardProvinceActivity.class);
        intent.putExtra("provincename", provinceName);
        intent.putExtra("provinceid", provinceId);
        intent.putExtra("cityname", cityName);
        startActivity(intent);
        // Called after startActivity so the new screen slides in from the bottom while this one
        // fades out.
        activity.overridePendingTransition(R.anim.slide_in_bottom, android.R.anim.fade_out);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProvince(ProvinceSelectedEvent event) {
        // An event with an empty city name is ignored as a whole, so the province name and id stay
        // unchanged too.
        if (!TextUtils.isEmpty(event.getCityName())) {
            provinceName = event.getProvinceName();
            provinceId = event.getProvinceId();
            cityName = event.getCityName();
            mTvAddress.setText(cityName);
        }
    }

    @OnClick(R.id.iv_more)
    void moreClick() {
        LibCenterActivity.startActivity(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the post made in onFirstUserVisible if run() has not executed yet.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }

    @Override
    public void run() {
        initLoadData();
    }
}
