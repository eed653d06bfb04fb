/*
 * Search screen that looks through chat conversations as the user types. Each text change that
 * leaves a non-empty trimmed keyword stores it and starts a load. loadPage then passes the keyword
 * to SearchPresenter, and the results fill SearchMsgAdapter. An empty keyword shows the tip text
 * and hides the list. Tapping a conversation row opens that conversation.
 */
package com.garleza.message.search.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMConversation;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.message.ConversationUtils;
import com.garleza.message.R;
import com.garleza.message.search.adapter.SearchMsgAdapter;
import com.garleza.message.search.contract.SearchContract;
import com.garleza.message.search.presenter.SearchPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 搜索页面
 */

public class MsgSearchActivity extends BaseLoadMoreActivity<SearchPresenter> implements BaseQuickAdapter.OnItemClickListener, SearchContract.SearchView2, SearchView.OnSearchValueListener, SearchView.OnSearchClearListener {

    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    private SearchMsgAdapter searchAdapter;

    private String keyword;

    @Override
    protected SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_search;
    }

    @Override
    protected void setupList() {
        // Focuses the search box as soon as the list is set up.
        InputUtils.requestEditTextFocus(this, mQuery);
        // The tip's first line is colored with ui_black_3f and followed by the searchable
        // category.
        mTvTip.setText(new StyledTextBuilder("可搜索以下内容信息\n\n\n", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)))
                .append("群/单人会话")
        );
        mQuery.setOnSearchValueListener(this);
        mQuery.setSearchClearClickListener(this);
        mQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means spaces alone count as empty and show the tip instead of
                // searching. Each non-empty change, for example typing "ab" one letter at a time,
                // starts two loads.
                String keyword = ViewUtils.getTrimmedText((TextView) mQuery);
                if (TextUtils.isEmpty(keyword)) {
                    mTvTip.setVisibility(View.VISIBLE);
                    getRecyclerView().setVisibility(View.GONE);
                } else {
                    getRecyclerView().setVisibility(View.VISIBLE);
                    // Written through MsgSearchActivity.this because the local variable shadows
                    // the field that loadPage reads.
                    MsgSearchActivity.this.keyword = keyword;
                    ViewUtils.setViewVisibility(getRecyclerView(), View.VISIBLE);
                    initLoadData();
                }
            }
        });
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        searchAdapter = new SearchMsgAdapter();
        searchAdapter.setOnItemClickListener(this);
        return searchAdapter;
    }

    @Override
    protected void loadPage(int page) {
        // Searches the whole keyword each time; the page number is not used.
        presenter.searchConversations(keyword);
    }

    @Override
    public void onSearchClick(String keyword) {
        // A button search with empty text shows an error and leaves the list as it is.
        if (TextUtils.isEmpty(keyword)) {
            showErrorInfo("关键词不能为空");
        } else {
            this.keyword = keyword;
            ViewUtils.setViewVisibility(getRecyclerView(), View.VISIBLE);
            initLoadData();
        }
    }

    @Override
    public void clearClick() {
        // Hides only the list; showing the tip is left to the text watcher.
        ViewUtils.setViewVisibility(getRecyclerView(), View.GONE);
    }

    @OnClick(R.id.tv_cancel)
    void cancelClick(View view) {
        onBackPressed();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object object = adapter.getItem(position);
        if (object != null) {
            // Header rows in the adapter are Strings, so only EMConversation rows open anything.
            if (object instanceof EMConversation) {
                ConversationUtils.openConversation(this, (EMConversation) object, null);
            }
        }
    }

    @Override
    public void showEmpty() {
        // The adapter is null until getAdapter runs, so an early empty result is ignored.
        // Otherwise old rows are cleared before the empty view shows.
        if (null != searchAdapter) {
            searchAdapter.clearData();
            searchAdapter.showEmpty();
        }
    }
}
