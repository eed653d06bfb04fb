/*
 * Shows a paged, searchable list of notices and opens the publish and detail screens from it. The
 * base list fragment calls loadData with a page number, which is forwarded to NoticeListPresenter
 * together with the current search keyword. The search view sets that keyword, and pull-to-refresh
 * clears it so the refresh drops the filter. Each onResume posts this Runnable to the main handler
 * so that initLoadData runs, and onDestroyView removes any pending post so it cannot run after the
 * views are gone.
 */
package com.garleza.notice.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.notice.NoticeResources;
import com.garleza.notice.activity.NoticeDetailActivity;
import com.garleza.notice.activity.PublishNoticeActivity;
import com.garleza.notice.adapter.NoticeListAdapter;
import com.garleza.notice.bean.NoticeItem;
import com.garleza.notice.contract.NoticeContract;
import com.garleza.notice.presenter.NoticeListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

public class NoticeFragment extends BaseLoadListFragment
        implements BaseQuickAdapter.OnItemClickListener, NoticeContract.NoticeBaseView, SearchView.OnSearchClickListener, Runnable {

    @BindView(NoticeResources.id.query)
    SearchView mSearchView;
    @BindView(NoticeResources.id.titleView)
    TitleView mTitleView;

    private String searchKeyword;
    private NoticeListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return NoticeResources.layout.notice_fragment_notice;
    }

    @Override
    protected void initAdapter() {
        mSearchView.setOnSearchClickListener(this);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the one onActivityResult reacts to, so a successful publish is
                // passed on to the host activity.
                startActivityForResult(new Intent(activity, PublishNoticeActivity.class), 1);
            }
        });
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to createListPresenter so a subclass can supply its own NoticeListPresenter;
        // loadData casts presenter to that type, so it must stay a NoticeListPresenter.
        return createListPresenter();
    }

    protected NoticeListPresenter createListPresenter() {
        return new NoticeListPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is posted rather than called directly, so it runs after onResume returns;
        // onDestroyView cancels it if it is still pending.
        MainHandler.post(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        // Built once and reused, so the item click listener is set a single time even if
        // createAdapter is called again.
        if (mAdapter == null) {
            mAdapter = new NoticeListAdapter(NoticeResources.layout.notice_item_communication_notice);
            mAdapter.setOnItemClickListener(this);
        }
        return mAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeItem item = mAdapter.getItem(position);
        // The third argument is 1, the same value onActivityResult checks as the request code.
        NoticeDetailActivity.startActivity(this, item.getId(), 1);
    }

    /**
     * searchKeyword may be null or empty; in both cases the presenter sends no title filter.
     */
    @Override
    protected void loadData(int page) {
        ((NoticeListPresenter) presenter).loadNoticeList(page, searchKeyword);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1 is forwarded, by setting RESULT_OK as the host
        // activity's own result.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            activity.setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onSearchClick(View v) {
        // The text is taken as typed, so an empty box gives an empty keyword, which the presenter
        // treats like null.
        searchKeyword = mSearchView.getText().toString();

        initLoadData();
    }

    @Override
    public void onRefresh() {
        // Cleared before super.onRefresh, so any load the refresh starts is sent without a title
        // filter.
        searchKeyword = null;
        super.onRefresh();
    }

}
