/*
 * Lists contacts for picking a nursery manager, with an alphabet side bar. On load, the
 * presenter's list gets its index data prepared and is shown in the RecyclerView. The same list
 * fills the side bar's tags. Touching the side bar scrolls the list to the first item with the
 * touched tag. Scrolling the list highlights the tag of the top visible item, except while the
 * touching flag is set, which prevents the two updates from fighting. Tapping a contact returns
 * its userId and userName with RESULT_OK and closes the screen.
 */
package com.garleza.nursery.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.indexlib.IndexBar.helper.IndexDataHelper;
import com.garleza.indexlib.IndexBar.widget.SideBar;
import com.garleza.indexlib.suspension.SuspensionDecoration;
import com.garleza.nursery.R;
import com.garleza.nursery.adapter.NurseryListAdapter;
import com.garleza.nursery.bean.NurseryListBean;
import com.garleza.nursery.contract.ContactsContract;
import com.garleza.nursery.presenter.NurseryContactsPresenter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:内部通讯录
 */
public class NurseryMailListActivity extends BaseErrorActivity implements BaseQuickAdapter.OnItemClickListener,
        SideBar.OnSideBarTouchListener, ContactsContract.ContactsView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.indexBar)
    SideBar mIndexBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Created on the first data load, not in initViews, so it stays null until data arrives. The
     * side bar and scroll handlers read it.
     */
    private NurseryListAdapter adapter;

    //触摸索引栏时为true，此时列表滚动不更新索引选中项
    private boolean touching = false;

    /**
     * 联系人排序
     */
    private IndexDataHelper contactsSorter;
    /**
     * Shared with the scroll listener and the side bar handler, which both need item positions.
     */
    private LinearLayoutManager layoutManager;

    @Override
    protected NurseryContactsPresenter createPresenter() {
        return new NurseryContactsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_activity_contacts_list;
    }

    @Override
    protected void initViews() {
        // The sorter must exist before initLoadData, because initContactsPerson uses it on the
        // result.
        contactsSorter = new IndexDataHelper();

        initRecyclerView();
        mIndexBar.setOnSideBarTouchListener(this);
        mRecycler.addOnScrollListener(new IndexScrollListener());
        // Starts the load only after the layout manager and listeners are in place.
        initLoadData();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);

        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);

    }

    @Override
    public void initContactsPerson(List<NurseryListBean> list) {
        // Index data is prepared on the list before the adapter and the side bar use it, so both
        // see the same entries.
        contactsSorter.prepareIndexData(list);

        // The decoration, adapter and click listener are set up once, on the first result. Later
        // loads only replace the adapter data and the side bar tags.
        if (adapter == null) {
            SuspensionDecoration mDecoration = new SuspensionDecoration(this, list);
            mRecycler.addItemDecoration(mDecoration);

            adapter = new NurseryListAdapter();
            adapter.setOnItemClickListener(this);
            mRecycler.setAdapter(adapter);
        }
        adapter.setNewData(list);
        // The side bar tags are rebuilt from the current list on each load.
        ArrayList<String> mIndexTags = new ArrayList<>();
        contactsSorter.fillIndexTags(list, mIndexTags);
        mIndexBar.setData(mIndexTags);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null item leaves the screen open without setting a result.
        NurseryListBean bean = (NurseryListBean) adapter.getItem(position);
        if (bean != null) {
            Intent intent = new Intent();
            intent.putExtra("nurseryManagerId", bean.userId);
            intent.putExtra("nurseryManagerName", bean.userName);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onSideBarTouch(View view, MotionEvent event, String touchIndex, int position) {
        // DOWN and MOVE both scroll the list. UP and CANCEL clear the flag, so scroll syncing
        // resumes after the finger lifts or the gesture is taken away.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                // Scrolls only when the touched position differs from the selected one, so moving
                // within one tag does not scroll again.
                if (position != mIndexBar.getSelectPosition()) {
                    if (position == 0) {//手指晃动在第一位时
                        layoutManager.scrollToPosition(0);
                    } else {
                        // Finds the first adapter item for the touched tag and puts it at the top
                        // with offset 0. Index 0 instead goes to the very top.
                        layoutManager.scrollToPositionWithOffset(mIndexBar.getPositionForTag(touchIndex, adapter.getData()), 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void initLoadData() {
        // Skips the load when there is no presenter.
        if (presenter != null) {
            ((NurseryContactsPresenter) presenter).loadContactsPerson();

        }
    }

    /**
     * RecyclerView滚动事件监听
     */
    private class IndexScrollListener extends RecyclerView.OnScrollListener {
        /**
         * While the side bar is touched, scroll events come from its own scrolling, so they are
         * ignored here.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //屏蔽自动触发
            if (touching) return;

            int index = layoutManager.findFirstVisibleItemPosition();

            // Returns early for -1, which means no visible item, and for positions beyond the
            // adapter's items.
            if (index < 0 || index >= adapter.getItemCount()) return;

            NurseryListBean bean = adapter.getItem(index);
            if (null != bean) {
                // For example, if the top visible contact's tag is "C", the side bar selects the
                // index of "C".
                mIndexBar.setSelectPosition(mIndexBar.getTagIndex(bean.getBaseIndexTag()));

            }

        }
    }
}
