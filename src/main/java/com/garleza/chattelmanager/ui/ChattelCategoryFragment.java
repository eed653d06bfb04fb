/*
 * Shows a paged list of chattel records of one type and opens a record's detail screen when an
 * item is tapped. The type comes from the fragment arguments, and loading goes page by page
 * through ChattelListPresenter2. The first load is posted with a short delay on the main handler
 * when the fragment first becomes visible. The fragment itself is the posted Runnable, so its
 * pending callback is removed on destroy.
 */
package com.garleza.chattelmanager.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.util.MainHandler;
import com.garleza.chattelmanager.ChattelDetailLauncher;
import com.garleza.chattelmanager.adapter.RecordsListAdapter;
import com.garleza.chattelmanager.bean.ChattelRecordItem;
import com.garleza.chattelmanager.contract.ChattelPlainContract;
import com.garleza.chattelmanager.presenter.ChattelListPresenter2;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ChattelCategoryFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener, ChattelPlainContract.ChattelPlainView, Runnable {

    /**
     * Read from the arguments in initAdapter, defaulting to 1 when absent.
     */
    private int type;

    @Override
    protected ChattelListPresenter2 createPresenter() {
        return new ChattelListPresenter2();
    }

    public static ChattelCategoryFragment newInstance(int type) {
        Bundle args = new Bundle();
        ChattelCategoryFragment fragment = new ChattelCategoryFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        // Set here rather than at construction, and loadData relies on it already being set.
        type = getArguments().getInt("type", 1);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Posting this instead of loading directly defers initLoadData until after a short delay.
        MainHandler.postDelayedShort(this);
    }

    private RecordsListAdapter recordsAdapter;

    @Override
    public BaseEmptyAdapter createAdapter() {
        // The adapter is created once and reused, so repeated calls return the same instance with
        // its click listener attached.
        if (recordsAdapter == null) {
            recordsAdapter = new RecordsListAdapter();
            recordsAdapter.setOnItemClickListener(this);
        }
        return recordsAdapter;
    }

    @Override
    protected void loadData(int pageIndex) {
        ((ChattelListPresenter2) presenter).loadChattelPage(type, pageIndex);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChattelRecordItem chattelRecordItem = recordsAdapter.getItem(position);
        // The tapped item's applyType and cycleRecordId are what the launcher receives.
        String cycleRecordId = recordsAdapter.getItem(position).cycleRecordId;
        ChattelDetailLauncher.launchChattelDetail(activity, chattelRecordItem.applyType, cycleRecordId);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending delayed load so run cannot start loading after the fragment is
        // destroyed.
        MainHandler.removeCallbacks(this);
    }
}
