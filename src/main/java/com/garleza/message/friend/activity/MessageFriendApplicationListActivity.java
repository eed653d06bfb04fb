/*
 * Shows friend-application chat messages in a paged list, opens the matching application or friend
 * screen when a row is tapped, and deletes a row after a long-press confirmation. The base class
 * drives loading through loadPage, which hands the page type to the presenter. The presenter
 * answers through refresh, initApplyData, notifyMessage, messageExpiration and
 * removeMessageSuccess. itemPosition remembers the last tapped row so that later signals can mark
 * that same message as read: an event-bus event, an expiry callback, or a return from the friend
 * screen. The event-bus registration made in setupList is undone in onDestroy.
 */
package com.garleza.message.friend.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMMessage;
import com.garleza.base.activity.BaseLoadMoreActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.message.R;
import com.garleza.message.friend.adapter.FriendApplicationAdapter;
import com.garleza.message.friend.contract.ApplyDetailContract;
import com.garleza.message.friend.bean.FriendPlaceholderBean;
import com.garleza.message.friend.bean.MessageGetApplyByIdBean;
import com.garleza.message.friend.presenter.FriendMessagePresenter;
import com.garleza.message.util.FriendEmptyView;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFriendApplicationListActivity extends BaseLoadMoreActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, ApplyDetailContract.View2 {

    private FriendApplicationAdapter adapter;

    TitleView titleView;

    /**
     * Index of the last tapped row, set in onItemClick; every mark-as-read path reads it, so it
     * must still point at the same message when those callbacks fire.
     */
    private int itemPosition;

    /**
     * State of the last loaded application detail; onActivityResult marks the message as read only
     * when this is 1.
     */
    private int applyState;

    /**
     * Last page type passed to loadPage; refresh scrolls to the end only when it is 1.
     */
    private int pageType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        // The adapter field is assigned in getAdapter, so getAdapter must have run before
        // setupList or this line throws a NullPointerException.
        adapter.setCustomEmptyView(FriendEmptyView.createEmptyView(R.mipmap.message_friend_empty, "", getRecyclerView()));
        EventBusUtil.register(this);
        titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText("");
        // 10 dp is converted to pixels once and captured by the decoration, so every item reuses
        // the same value.
        final int padding = DensityUtils.dp2px(10.0F);
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only a bottom offset is set, so rows are separated by the padding and the first
                // row gets no gap above it.
                outRect.set(0, 0, 0, padding);
            }
        });
        initLoadData();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        // Assigning the field here is what gives setupList and all later callbacks their adapter
        // reference.
        adapter = new FriendApplicationAdapter();
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        adapter.setOnItemLongClickListener((BaseQuickAdapter.OnItemLongClickListener) this);
        return adapter;
    }

    @Override
    protected void loadPage(int pageType) {
        // Stored so that refresh can decide whether to scroll after this page arrives.
        this.pageType = pageType;
        ((FriendMessagePresenter) presenter).loadMessages(pageType);
    }

    protected FriendMessagePresenter newPresenter() {
        return new FriendMessagePresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemPosition = position;
        EMMessage emMessage = this.adapter.getItem(position);
        if (emMessage != null) {
            // The message attributes supply the lookup keys: detailId and userType fall back to
            // null and sourceAppId to 0 when missing; the presenter replies through initApplyData.
            String detailId = emMessage.getStringAttribute("detailId", null);
            String userType = emMessage.getStringAttribute("userType", null);
            int sourceType = this.adapter.getItem(position).getIntAttribute("sourceAppId", 0);
            ((FriendMessagePresenter) presenter).loadApplyDetail(detailId, userType, sourceType);

        }
    }

    @Override
    public void initApplyData(MessageGetApplyByIdBean data, String friendApplyId, String userType) {
        applyState = data.state;
        // State 0 opens the application screen with the fetched data, and state 1 opens the friend
        // detail screen with request code 1, which onActivityResult checks. Any other state opens
        // nothing.
        if (data.state == 0) {
            MessageFriendApplicationActivity.startActivity(this, friendApplyId, data);
        } else if (data.state == 1) {
            // The friend is whichever party is not the current user: with fromId "A", toId "B" and
            // current user "A", friendId becomes "B". fromId must be non-null here.
            String friendId = data.fromId.equals(UserPrefs.getUserId()) ? data.toId : data.fromId;
            MessageFriendDetailActivity.startActivity(this, friendId, userType, data.friendType.intValue(), 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Runs on the main thread when a FriendPlaceholderBean is posted and marks the last tapped
     * message as read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(FriendPlaceholderBean data) {
        ((FriendMessagePresenter) presenter).markAsRead(adapter.getItem(itemPosition));
    }


    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
        // Returning true consumes the long press so no click fires. The deletion itself waits for
        // the positive button.
        MessageDialog.builder(this).setMessage((CharSequence) "").setPositiveListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The position is captured when the dialog opens, and the item is looked up again
                // only when the user confirms.
                EMMessage message = MessageFriendApplicationListActivity.this.adapter.getItem(position);
                ((FriendMessagePresenter) presenter).removeMessage(message.getMsgId(), position);
            }
        }).create().show();
        return true;
    }

    @Override
    public void refresh(List data, boolean hasMore) {
        super.refresh(data, hasMore);
        // Page type 1 jumps to the last row after loading; with 20 items it scrolls to position
        // 19.
        if (pageType == 1) {
            getRecyclerView().scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void notifyMessage() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void messageExpiration() {
        ((FriendMessagePresenter) presenter).markAsRead(adapter.getItem(itemPosition));
    }

    @Override
    public void removeMessageSuccess(int position) {
        // The position comes back from the presenter. When the removed row was the last one, the
        // empty view is shown.
        adapter.remove(position);
        if (adapter.getData().size() == 0) {
            showEmpty();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The check fires only if the last opened application had state 1 and the friend screen
        // came back with request code 1; resultCode is not checked.
        if (applyState == 1 && requestCode == 1) {
            ((FriendMessagePresenter) presenter).markAsRead(adapter.getItem(itemPosition));
        }
    }
}
