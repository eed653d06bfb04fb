/*
 * Searches the contacts of one friendshipType within a list loaded once at start, and for type 0
 * also keeps a search history. setupList asks the presenter for the full list, which
 * initContactsPerson stores in searchResults, and for history category 2. Each search hands that
 * list, the keyword and the type to the presenter, and the matches arrive in searchResult. Taps on
 * results act as in the main contacts list: person page, confirmed admin transfer or friend-detail
 * route.
 */
package com.garleza.contacts.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.EaseUtil;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.R;
import com.garleza.contacts.adapter.ContactsDetailListAdapter;
import com.garleza.contacts.adapter.SimpleTextAdapter;
import com.garleza.contacts.contract.ContactsSearchContract;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.contacts.presenter.ContactsSearchPresenter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.decoration.DividerItemDecoration;

import java.util.List;

public class ContactsListSearchActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener,
        ContactsSearchContract.ContactsSearchView, SearchView.OnSearchClickListener, SearchView.OnSearchClearListener {

    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.recycler_history)
    RecyclerView mRecyclerHistory;

    /**
     * Last searched keyword, reused to run the search again after returning from friend detail.
     */
    private String keyword;
    /**
     * True only for type 0; it decides whether the history panel is shown and whether searches are
     * saved.
     */
    private boolean hasHistory;
    private int friendshipType;
    /**
     * Full contact list from loadContactsByType; every search hands this list to the presenter.
     */
    private List<ContactsListBean> searchResults;
    private SimpleTextAdapter historyAdapter;
    private ContactsDetailListAdapter searchAdapter;

    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the type is already set if the base onCreate leads into
        // setupList or getAdapter.
        friendshipType = getIntent().getIntExtra("friendshipType", 0);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupList() {
        InputUtils.requestEditTextFocus(this, mQuery);
        // History is offered only in org mode; other types start with the panel hidden.
        hasHistory = friendshipType == 0;
        if (hasHistory) {
            mLlSearch.setVisibility(View.VISIBLE);
        } else {
            mLlSearch.setVisibility(View.GONE);
        }
        ((ContactsSearchPresenter) presenter).loadContactsByType(friendshipType);

        getRecyclerView().addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        historyAdapter = new SimpleTextAdapter();
        ((ContactsSearchPresenter) presenter).loadSearchHistory(2);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Choosing a history item hides the panel, shows the result list, puts the word in
                // the search box and searches at once, without saving it again.
                mLlSearch.setVisibility(View.GONE);
                getRecyclerView().setVisibility(View.VISIBLE);
                OptionBean bean = historyAdapter.getItem(position);
                keyword = bean.getName();
                mQuery.setText(keyword);
                ((ContactsSearchPresenter) presenter).searchContacts(searchResults, keyword, friendshipType);
            }
        });
        mRecyclerHistory.setHasFixedSize(true);
        mRecyclerHistory.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHistory.setAdapter(historyAdapter);
        mQuery.setOnSearchClickListener(this);
        mQuery.setSearchClearClickListener(this);
    }

    /**
     * Left empty: results come only from searchContacts, so no pages are loaded.
     */
    @Override
    protected void loadPage(int page) {
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // The adapter is created once and returned again on later calls.
        if (searchAdapter == null) {
            searchAdapter = new ContactsDetailListAdapter(friendshipType);
        }
        searchAdapter.setOnItemClickListener(this);
        return searchAdapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_activity_search;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsListBean bean = (ContactsListBean) adapter.getItem(position);
        if (bean != null) {
            if (friendshipType == 0) {
                ContactsPersonBean personBean = new ContactsPersonBean();
                personBean.setUserName(bean.userName);
                personBean.setUserId(bean.userId);
                personBean.setEmail(bean.email);
                personBean.setHeadIcon(bean.headIcon);
                personBean.setImUserName(bean.easemobIm);
                personBean.setMobile(bean.userAccount);
                personBean.setOrgName(bean.orgName);
                personBean.setPostName(bean.postName);
                personBean.setWorkTel(bean.workTel);
                PersonInfoActivity.startActivity(this, personBean);
            } else if(friendshipType == 3) {
                MessageDialog.builder(this).setTitle("移交确认").setMessage(String.format("确定移交管理员权限给“%s”吗？移交后您将登出系统重新登", bean.userName)).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((ContactsSearchPresenter) presenter).transferPower(bean.userId);
                    }
                }).create().show();
            } else {
                // Type 4 is sent to the route as 1; other types pass unchanged.
                int type = friendshipType == 4 ? 1 : friendshipType;
                RouterUtils.openForResult(this, String.format("msgFriendDetail?friendshipId=%s&friendshipType=%s&friendType=%s", bean.userId, type, bean.friendType), 1);
            }
        }
    }

    @Override
    public void transferPowerSuccess() {
        UserPrefs.clearLoginData();
        EaseUtil.logout();
        RouterUtils.postDefaultEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the friend-detail route; on RESULT_OK the same keyword is
        // searched again in the stored list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            ((ContactsSearchPresenter) presenter).searchContacts(searchResults, keyword, friendshipType);
        }
    }

    @OnClick(R.id.tv_cancel)
    void cancel(View view) {
        InputUtils.showKeyboard(view);
        finish();
    }

    @OnClick(R.id.tv_clean)
    void clean() {
        // Clears the shown history at once and asks the presenter to clear the stored category-2
        // history.
        historyAdapter.clearData();
        ((ContactsSearchPresenter) presenter).clearSearchHistory(2);
    }

    protected ContactsSearchPresenter createSearchPresenter() {
        return new ContactsSearchPresenter();
    }

    @Override
    public void initContactsPerson(List<ContactsListBean> result) {
        searchResults = result;
    }

    @Override
    public void searchResult(List<ContactsListBean> result) {
        // An empty result clears the list; any other result replaces the data.
        if (result.isEmpty()) {
            searchAdapter.clearData();
        } else {
            searchAdapter.setNewData(result);
        }
    }

    @Override
    public void onSearchClick(View view) {
        performSearch();
    }

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, ContactsListSearchActivity.class);
        intent.putExtra("friendshipType", type);
        context.startActivity(intent);
    }

    @Override
    public void clearClick() {
        showHistory();
    }

    @Override
    public void initSearchHistory(List<OptionBean> lists) {
        historyAdapter.setNewData(lists);
    }

    @Override
    public void addHistoryRecord(OptionBean option) {
        // New records are inserted at the top of the history list.
        historyAdapter.addData(0, option);
    }

    private void performSearch() {
        // The text is trimmed, so a query of only spaces counts as empty and leads to showHistory.
        String searchKey = ViewUtils.getTrimmedText(mQuery);
        if (TextUtils.isEmpty(searchKey)) {
            showHistory();
        } else if(!TextUtils.equals(searchKey, UserPrefs.getUserAccount())){
            // History is saved before the search runs, and only for type 0.
            if (hasHistory) {
                ((ContactsSearchPresenter) presenter).saveSearchHistory(searchKey, 2);
            }
            keyword = searchKey;
            ViewUtils.setViewVisibility(mLlSearch, View.GONE);
            ViewUtils.setViewVisibility(getRecyclerView(), View.VISIBLE);
            ((ContactsSearchPresenter) presenter).searchContacts(searchResults, keyword, friendshipType);
        }
    }

    private void showHistory() {
        // Type 0 switches back to the history panel; other types have no panel, so their results
        // are just cleared.
        if (hasHistory) {
            mLlSearch.setVisibility(View.VISIBLE);
            getRecyclerView().setVisibility(View.GONE);
        } else {
            searchAdapter.clearData();
        }
    }
}
