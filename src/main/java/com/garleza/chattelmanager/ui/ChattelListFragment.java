/*
 * Lists chattel items of one type through ChattelMoldPresenter and opens ToolsResolveActivity for
 * a tapped item. autoRefresh gates reloading: each completed refresh turns it off, and a Reserved
 * event from EventBus turns it back on. As a result, the list reloads on resume or on becoming
 * visible only after such an event. The fragment registers with EventBus in initAdapter,
 * unregisters in onDestroy, and is itself the Runnable posted for delayed loads.
 */
package com.garleza.chattelmanager.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.chattelmanager.activity.ToolsResolveActivity;
import com.garleza.chattelmanager.adapter.ChattelListAdapter;
import com.garleza.chattelmanager.contract.ChattelSimpleContract;
import com.garleza.chattelmanager.presenter.ChattelMoldPresenter;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChattelListFragment extends BaseLoadListFragment implements BaseQuickAdapter.OnItemClickListener, ChattelSimpleContract.ChattelSimpleView, Runnable {

    private int type;

    /**
     * Starts true so the first visible pass loads. refresh clears it and onEventRefresh sets it
     * again.
     */
    private boolean autoRefresh = true;

    @Override
    protected ChattelMoldPresenter createPresenter() {
        return new ChattelMoldPresenter();
    }

    public static ChattelListFragment newInstance(int type) {
        Bundle args = new Bundle();
        ChattelListFragment fragment = new ChattelListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initAdapter() {
        // Paired with the unregister in onDestroy.
        EventBusUtil.register(this);
        type = getArguments().getInt("type", 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume reloads only when the fragment is visible and its first visible pass is done. For
        // example, returning to the list after a Reserved event was posted reloads it, but without
        // such an event it does not.
        if (autoRefresh && (userVisible && firstVisibleDone)) {
            MainHandler.postDelayedShort(this);
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (autoRefresh) {
            // Posted with a delay on the main handler rather than loaded at once.
            MainHandler.postDelayedShort(this);
        }
    }

    private ChattelListAdapter listAdapter;

    @Override
    protected void loadData(int pageIndex) {
        ((ChattelMoldPresenter) presenter).loadChattelByMold(type, pageIndex);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        if (listAdapter == null) {
            // Created once, with the argument 2 fixed for this list.
            listAdapter = new ChattelListAdapter(2);
            listAdapter.setOnItemClickListener(this);
        }
        return listAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ToolsResolveActivity.class);
        // The item's actualityId and this fragment's type are the extras the opened screen
        // receives.
        intent.putExtra("ID", listAdapter.getData().get(position).actualityId);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending callback stops a delayed run from loading after destroy.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }

    // 列表刷新后不再自动刷新，直到收到刷新事件
    @Override
    public void refresh(List list, boolean hasNextPage) {
        // Cleared before the base refresh, so any completed load blocks further automatic reloads.
        autoRefresh = false;
        super.refresh(list, hasNextPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(Reserved reserved) {
        // The event's content is not read. Any Reserved event re-enables the next automatic reload
        // but triggers none by itself.
        autoRefresh = true;
    }
}
