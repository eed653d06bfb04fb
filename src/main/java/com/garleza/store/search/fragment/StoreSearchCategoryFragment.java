/*
 * Shows one level of a store category tree and lets the user step into deeper levels. The
 * constructor arguments and the host intent seed the search fields, and requestData sends them to
 * the presenter. The presenter answers through showCategoryList, showCount, refresh, loadMore,
 * showEmpty or showError. Tapping a category opens a new instance one level down, which carries
 * the chosen typeCode and a typeName that grows by "-name". There are two title bars, a plain
 * TitleView and an editable search bar, each inflated lazily from a ViewStub and shown one at a
 * time.
 */
package com.garleza.store.search.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.search.bean.StoreSearchCategoryBean;
import com.garleza.store.search.contract.StoreSearchContract;
import com.garleza.store.search.presenter.StoreSearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.MultiStateView;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.decoration.DividerItemDecoration;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;

import java.util.List;

/**
 * 类型搜索
 */
public class StoreSearchCategoryFragment extends BaseMvpFragment<StoreSearchPresenter> implements
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        StoreSearchContract.StoreSearchView, MultiStateView.OnStateClickListener {

    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Tree level this page lists, taken from the arguments and sent with every search.
     */
    private int level;

    /**
     * Level reported by the latest category response; it becomes the level of the child page
     * opened on an item tap.
     */
    private int nextLevel;

    /**
     * Dash-joined path of the category names chosen so far, such as "A-B"; its last segment is
     * used as the page title.
     */
    private String typeName;

    private String keyword;

    private String typeCode;

    private BaseEmptyAdapter adapter;

    /**
     * Page sent to the presenter; starts at 1, grows by one per load-more request and returns to 1
     * on a state-view retry.
     */
    private int pageNum = 1;

    private String areaCode;

    /**
     * Set by showCount or by the category response; it chooses the adapter the presenter builds
     * and is passed on to child pages.
     */
    private int skipType;

    private TitleView titleView;

    private View searchTitleView;

    /**
     * True when opened from the history screen's search, which selects the search bar instead of
     * the plain title.
     */
    private boolean searchMode;

    @Override
    protected StoreSearchPresenter createPresenter() {
        return new StoreSearchPresenter();
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // newInstance stores "keywords" and "typeCode" only when they are non-empty, so keyword
        // and typeCode may be null here; areaCode comes from the host activity's intent, not from
        // the arguments.
        level = bundle.getInt("level", 0);
        keyword = bundle.getString("keywords");
        typeCode = bundle.getString("typeCode");
        typeName = bundle.getString("typeName");
        searchMode = bundle.getBoolean("search", false);
        areaCode = activity.getIntent().getStringExtra("areacode");
        ViewUtils.initLinearRecyclerView(mRecycler);
        mMultiStateView.setOnClickStateViewListener(this);
        requestData(false);
    }

    /**
     * The adapter is built once. The loadMore flag of the first call decides whether it gets the
     * load-more listener or the item-click listener, and later calls change nothing. A list first
     * filled through refresh pages but takes no taps, while one first filled through
     * showCategoryList takes taps but does not page.
     */
    private void initAdapter(boolean loadMore) {
        if (adapter == null) {
            adapter = presenter.createAdapter(skipType, loadMore);
            if (adapter != null) {
                if (loadMore) {
                    adapter.setOnLoadMoreListener(this, mRecycler);
                } else {
                    adapter.setOnItemClickListener(this);
                }
                mRecycler.setAdapter(adapter);
            }
        }
    }

    private void requestData(boolean loadMore) {
        presenter.search(pageNum, areaCode, level, typeCode, keyword, loadMore);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_saerch_category_list;
    }

    /**
     * Handles a category response. It picks the title bar by searchMode, ensures the adapter
     * exists, stores the next level and skipType, and then fills the list.
     */
    @Override
    public void showCategoryList(StoreSearchCategoryBean body, boolean loadMore) {
        if (searchMode) {
            showSearchTitle();
        } else {
            showTitleView();
        }
        if (titleView != null && !TextUtils.isEmpty(typeName)) {
            // For example, "A-B" splits into ["A","B"] and the title becomes "B".
            String[] names = typeName.split("-");
            titleView.setMiddleText(names[names.length - 1]);
        }
        initAdapter(false);
        nextLevel = body.level;
        // "3" gives 3, and null or empty gives 0. This runs after initAdapter, so an adapter first
        // built here uses the earlier skipType.
        skipType = TextUtils.isEmpty(body.skipType) ? 0 : Integer.parseInt(body.skipType);
        // The divider is added on the first response only, so repeated searches do not stack it.
        if (mRecycler.getItemDecorationCount() == 0)
            mRecycler.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL));
        adapter.setNewData(body.dataList);
        // The total line is shown only while the search bar is visible, with both separator lines.
        // Otherwise the total is hidden and only line2 is shown.
        if (searchTitleView != null && searchTitleView.getVisibility() == View.VISIBLE) {
            ViewUtils.setViewVisibility(mTvTotal, View.VISIBLE);
            // With a count of 8, this shows "请选择类型" followed by "共8条" under a TextAlignSpan built
            // from the view's paddings.
            mTvTotal.setText(new StyledTextBuilder("请选择类型").appendWithSpan(String.format("共%s条", body.count),
                    new TextAlignSpan(2, 0, mTvTotal.getPaddingLeft(), mTvTotal.getPaddingRight())));
            findViewByIdTyped(R.id.line2).setVisibility(View.VISIBLE);
            findViewByIdTyped(R.id.line1).setVisibility(View.VISIBLE);
        } else {
            ViewUtils.setViewVisibility(mTvTotal, View.GONE);
            findViewByIdTyped(R.id.line2).setVisibility(View.VISIBLE);
        }

    }

    /**
     * A ViewStub inflates only once, so the inflated view is kept and later calls just show it
     * again.
     */
    private void showTitleView() {
        ViewUtils.setViewVisibility(searchTitleView, View.GONE);
        if (titleView == null) {
            titleView = (TitleView) (((ViewStub) findViewByIdTyped(R.id.vs_search)).inflate());
        } else {
            ViewUtils.setViewVisibility(titleView, View.VISIBLE);
        }
    }

    /**
     * The first inflation sets the back arrow to the activity's back action, preloads the current
     * keyword and listens for new submissions.
     */
    private void showSearchTitle() {
        ViewUtils.setViewVisibility(titleView, View.GONE);
        if (searchTitleView == null) {
            searchTitleView = ((ViewStub) (findViewByIdTyped(R.id.vs_search_title))).inflate();
            searchTitleView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
            SearchView searchView = (SearchView) searchTitleView.findViewById(R.id.query);
            searchView.setText(keyword);
            searchView.setOnSearchValueListener(new SearchView.OnSearchValueListener() {
                @Override
                public void onSearchClick(String text) {
                    // keyword is replaced before the check, so an empty submission clears it
                    // without starting a search; a non-empty one searches again with the current
                    // pageNum.
                    keyword = text;
                    if (!TextUtils.isEmpty(keyword) && keyword != null) {
                        requestData(false);
                    }
                }
            });
        } else {
            ViewUtils.setViewVisibility(searchTitleView, View.VISIBLE);
        }
    }

    @Override
    public void showCount(int count, int skipType) {
        this.skipType = skipType;
        // A zero count switches to the search bar. Otherwise the plain title is used, and the
        // cancel button is wired only when that title is first created here.
        if (count == 0) {
            ViewUtils.setViewVisibility(mTvTotal, View.GONE);
            showSearchTitle();
        } else {
            if (titleView == null) {
                showTitleView();
                titleView.setRightText(R.string.ui_cancel);
                titleView.setRightClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel returns to the history screen.
                        activity.popBackStack(StoreSearchHistoryFragment.class);
                    }
                });
            }
            mTvTotal.setBackgroundResource(R.color.store_light_orange);
            mTvTotal.setTextColor(ViewUtils.getColorById(R.color.store_orange));
            // With typeName "A-B" and count 12, this yields “A”-“B”下共找到12条数据. With no typeName and
            // keyword "tea", it yields “tea”下共找到12条数据.
            StringBuffer buffer = new StringBuffer();
            if (!TextUtils.isEmpty(typeName)) {
                String[] names = typeName.split("-");
                int length = names.length;
                for (int i = 0; i < length; i++) {
                    buffer.append("“").append(names[i]).append("”");
                    if (i != length - 1) {
                        buffer.append("-");
                    }
                }
                titleView.setMiddleText(names[names.length - 1]);
            } else {
                titleView.setMiddleText(keyword);
                buffer.append("“").append(keyword).append("”");
            }
            ViewUtils.setViewVisibility(mTvTotal, View.VISIBLE);
            mTvTotal.setText(String.format("%s下共找到%s条数据", buffer.toString(), count));
        }
    }


    public static StoreSearchCategoryFragment newInstance(int level, String typeCode, String keywords, String typeName, int skipType, boolean search) {
        StoreSearchCategoryFragment fragment = new StoreSearchCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("level", level);
        if (!TextUtils.isEmpty(keywords)) {
            bundle.putString("keywords", keywords);
        }
        if (!TextUtils.isEmpty(typeCode)) {
            bundle.putString("typeCode", typeCode);
        }
        bundle.putInt("skipType", skipType);
        bundle.putString("typeName", typeName);
        bundle.putBoolean("search", search);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        InputUtils.showKeyboard(view);
        if (searchTitleView != null) {
            searchTitleView.findViewById(R.id.query).clearFocus();
        }
        Object entity = adapter.getItem(i);
        if (entity != null && entity instanceof StoreSearchCategoryBean.DataBean) {
            StoreSearchCategoryBean.DataBean dataBean = (StoreSearchCategoryBean.DataBean) entity;
            // The child's typeName is the item name when typeName is empty ("" + "X" → "X") and
            // otherwise gets a dash ("A" → "A-X"). search=false gives the child the plain title
            // bar.
            activity.startFragment(newInstance(nextLevel, dataBean.typeCode, keyword, (TextUtils.isEmpty(typeName) ? "" : (typeName + "-")) + dataBean.name, skipType, false));
        }
    }

    @Override
    public void showError(int errorType) {
        mMultiStateView.showError();
    }

    @Override
    public void showEmpty() {
        mMultiStateView.showEmpty();
    }

    @Override
    public void initLoadData() {

    }

    @Override
    public void hideErrorLayout() {
        mMultiStateView.showContent();
    }

    @Override
    public void refresh(List list, boolean toatl) {
        // Builds the adapter in load-more mode if none exists yet, then passes it the page list
        // and the flag.
        initAdapter(true);
        if (adapter != null) {
            adapter.setPagedData(list, toatl);
        }
    }

    @Override
    public void loadMore(List list, int totalPage) {
        if (adapter != null) {
            adapter.setDataWithPageSize(list, totalPage);
        }
    }

    @Override
    public void loadError() {

    }

    @Override
    public void onLoadMoreRequested() {
        pageNum++;
        requestData(false);
    }

    @Override
    public void onClick(int viewId) {
        // A retry from the error or empty state restarts at page 1.
        pageNum = 1;
        requestData(false);
    }
}
