/*
 * Shows a group chat's settings screen: a five-column member grid, with a footer holding the group
 * name, member count and a message-block switch, plus a dismiss/leave button. Loading starts in
 * run(), which asks the presenter for the group from the server. onGroupInfoInit then stores the
 * server name and binds the UI. Binding decides owner status, creates the adapter once, builds the
 * footer, and starts the member round trip showMemberInfo → onGroupMemberInfo → fetchMembers →
 * onEaseGroupMembersIconSuccess. Owners get add and remove tiles appended after the members. A
 * rename or membership change is reported to the caller as RESULT_OK when the user backs out.
 */
package com.garleza.message.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.widget.EaseSwitchButton;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.RouterUtils;
import com.garleza.message.R;
import com.garleza.message.activity.ChangeGroupNameActivity;
import com.garleza.message.adapter.ChatSettingAdapter;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChatSettingActivity extends BaseLoadActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, ChatSettingContract.ChatSettingView, Runnable {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private TextView groupNameText;
    private TextView memberCountText;
    private EaseSwitchButton blockSwitch;
    private TextView titleText;
    /**
     * Read from the "groupId" intent extra. Every presenter call on this screen uses it.
     */
    private String groupId;
    @BindView(R.id.tv_operation)
    TextView mTvOperation;

    ChatSettingAdapter adapter;
    /**
     * Set in bindGroupInfo by comparing the group owner with the current IM user. It decides the
     * button text, the extra tiles, rename access and the member-count adjustment.
     */
    private boolean isOwner;
    /**
     * Edit-mode flag flipped by each tap on the remove tile. It is passed straight to the adapter.
     */
    private boolean optionEnabled;
    /**
     * Set after a successful add or remove, so onBackPressed returns RESULT_OK even when the name
     * did not change.
     */
    private boolean memberChanged;
    /**
     * Name returned by the rename screen. It stays null until a rename succeeds.
     */
    private String groupName;
    /**
     * Group name from the most recent server fetch, shown in the footer.
     */
    private String serverGroupName;
    /**
     * Adapter position of the member whose removal was last confirmed.
     * onRemoveUserFromGroupSuccess reads it to know which row to drop.
     */
    private int removePosition;

    /**
     * Builds a new ChatSettingPresenter through createPresenter on each call.
     */
    protected MvpPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected void initViews() {
        groupId = getIntent().getStringExtra("groupId");
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        // Loads group info at once. The same Runnable is posted again after members are added, to
        // reload.
        run();
    }

    /**
     * The footer is inflated and added only the first time, while blockSwitch is still null. Later
     * group reloads only refresh its texts and switch state. The adapter must already exist, which
     * bindGroupInfo ensures by calling initAdapter first.
     */
    private void setupFooter(EMGroup group) {
        if (blockSwitch == null) {
            View header = LayoutInflater.from(this).inflate(R.layout.message_item_chat_setting_footer, mRecyclerView, false);
            blockSwitch = header.findViewById(R.id.btn_switch);
            header.findViewById(R.id.fl_block).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An open switch asks to unblock and a closed one asks to block. The switch
                    // itself only moves when the presenter reports success.
                    if (blockSwitch.isSwitchOpen()) {
                        ((ChatSettingPresenter) presenter).setMessageBlocked(false, groupId);
                    } else {
                        ((ChatSettingPresenter) presenter).setMessageBlocked(true, groupId);
                    }
                }
            });
            groupNameText = header.findViewById(R.id.tv_change_group_name);
            titleText = header.findViewById(R.id.tv_change_title);
            memberCountText = header.findViewById(R.id.tv_group_number);
            header.findViewById(R.id.rl_change_group_name).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openChangeGroupName();
                }
            });
            adapter.addFooterView(header);
        }
        // Always shows the name from the latest server fetch, so a reload after adding members
        // overwrites any locally shown rename.
        groupNameText.setText(StringUtils.objectToString(serverGroupName));
        if (group.isMsgBlocked()) {
            blockSwitch.openSwitch();
        } else {
            blockSwitch.closeSwitch();
        }
        titleText.setText(isOwner ? "修改群名称" : "群名称");
    }

    /**
     * 显示群聊详情页面
     *
     * @param context     上下文
     * @param groupId     群组id
     * @param requestCode 请求码
     */
    public static void startActivity(Activity context, String groupId, int requestCode) {
        Intent intent = new Intent(context, ChatSettingActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        // The result is set only when a rename happened or members changed; otherwise the activity
        // finishes with the default result. After a member change alone, the "groupName" extra can
        // be null.
        if (!TextUtils.isEmpty(groupName) || memberChanged) {
            Intent result = new Intent();
            result.putExtra("groupName", groupName);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_activity_chat_setting;
    }

    /**
     * The order matters: isOwner must be known before initAdapter, because the adapter gets the
     * owner flag only when it is built. The adapter must exist before setupFooter adds the footer
     * to it.
     */
    private void bindGroupInfo(EMGroup group) {
        String owner = group.getOwner();
        isOwner = TextUtils.equals(owner, UserPrefs.getImUserName());
        initAdapter();
        setupFooter(group);
        mTvOperation.setText(isOwner ? "解散群聊" : "退出群聊");
        // 显示members
        ((ChatSettingPresenter) presenter).showMemberInfo(groupId, owner);
    }

    // 群聊成员适配器
    private void initAdapter() {
        // The adapter is built once. Later reloads reuse it and only replace its data.
        if (adapter == null) {
            adapter = new ChatSettingAdapter(isOwner);
            adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) this);
            adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * 修改群名称
     */
    void openChangeGroupName() {
        // Only the owner can rename. The rename screen is preloaded with the pending rename if
        // there is one, else the server name. Request code 1 is matched in onActivityResult.
        if (isOwner) {
            ChangeGroupNameActivity.startActivity(this, groupName != null ? groupName : serverGroupName, groupId, 1);
        }
    }

    /**
     * 退出或者解散群组
     */
    @OnClick(R.id.tv_operation)
    void operationClick() {
        // The owner dismisses the group and anyone else leaves it. Both actions need confirmation
        // in a dialog before the presenter is called.
        if (isOwner) {
            MessageDialog.builder(this).setMessage("是否确定解散该群组？")
                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ((ChatSettingPresenter) presenter).destroyGroup(groupId);
                }
            }).create().show();
        } else {
            MessageDialog.builder(this).setMessage("是否确定退出该群组？")
                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ((ChatSettingPresenter) presenter).leaveGroup(groupId);
                }
            }).create().show();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 11 is the contact picker opened from the add tile. It returns the chosen IM
            // ids under "bean", which are copied into an array for addMembers.
            if (requestCode == 11) {
                if (data != null) {
                    ArrayList<String> chosenList = (ArrayList<String>) data.getSerializableExtra("bean");
                    String[] members = new String[chosenList.size()];
                    chosenList.toArray(members);
                    ((ChatSettingPresenter) presenter).addMembers(groupId, members);
                }
            } else if (requestCode == 1) {
                // Stored so onBackPressed reports the new name and a later rename starts from it.
                groupName = data.getStringExtra("groupName");
                if (groupNameText != null) {
                    groupNameText.setText(groupName);
                }
            }
        }
    }

    protected ChatSettingPresenter createPresenter() {
        return new ChatSettingPresenter();
    }

    @Override
    public void onGroupInfoInit(EMGroup group) {
        //UI绘制
        if (group != null) {
            // A null group, returned when the server fetch failed, leaves the screen unbound.
            serverGroupName = group.getGroupName();
            bindGroupInfo(group);
        }
    }

    @Override
    public void onGroupMemberInfo(String groupId) {
        ((ChatSettingPresenter) presenter).fetchMembers(groupId);
    }

    @Override
    public void onBlockMessageSuccess() {
        // The switch is moved only here, after the SDK call succeeded.
        if (blockSwitch != null) {
            blockSwitch.openSwitch();
        }
    }

    @Override
    public void onUnBlockMessageSuccess() {
        if (blockSwitch != null) {
            blockSwitch.closeSwitch();
        }
    }

    @Override
    public void onDestroyGroupSuccess() {
        // Dismissing or leaving returns RESULT_OK with no data and closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onLeaveGroupSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onAddUsersToGroupSuccess() {
        // 再次请求成员列表
        MainHandler.postDelayedShort(this);
        memberChanged = true;
    }

    @Override
    public void onEaseGroupMembersIconSuccess(List<ChatPersonBean> data) {
        // Owners get two extra tiles, add (type 1) and then remove (type 2), appended after the
        // members in the list the presenter passed in.
        if (isOwner) {
            // 添加按钮type=1, 删除按钮type=2
            ChatPersonBean addMember = new ChatPersonBean();
            addMember.type = 1;
            ChatPersonBean removeMember = new ChatPersonBean();
            removeMember.type = 2;
            data.add(addMember);
            data.add(removeMember);
        }
        adapter.setNewData(data);
        updateMemberCount();
    }

    @Override
    public void onEaseGroupMembersIconFailed(String msg) {
        showErrorInfo(msg);
    }

    @Override
    public void onRemoveUserFromGroupSuccess() {
        // If the removed row is the current user, the screen closes instead of updating the grid.
        if (TextUtils.equals(adapter.getItem(removePosition).getImUserName(), UserPrefs.getImUserName())) {
            //如果自己被踢，则直接退出群聊详情
            finish();
        } else {
            adapter.remove(removePosition);
            memberChanged = true;
            updateMemberCount();
        }
    }

    // 更新群成员
    private void updateMemberCount() {
        if (memberCountText != null) {
            int size = adapter.getData().size();
            // The two owner tiles are not counted. For example, an owner with 8 members has 10
            // items and is shown 8; a non-owner with 8 items is also shown 8.
            memberCountText.setText(String.format(Locale.getDefault(), "全体群成员(%d)", isOwner ? (size - 2) : size));
        }
    }

    @Override
    public void run() {
        // Guards the delayed call from MainHandler as well as the direct call in initViews.
        if (presenter != null) {
            ((ChatSettingPresenter) presenter).fetchGroupInfo(groupId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed reload so run() does not fire after the activity is gone.
        MainHandler.removeCallbacks(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        // Only the delete icon on a member row starts removal. The dialog shows the member's user
        // name, while the presenter receives the IM user id.
        if (view.getId() == R.id.iv_del && item != null) {
            // Recorded before the dialog, because the success callback identifies the row only by
            // this position.
            removePosition = position;
            final ContactsPersonBean memberBean = (ContactsPersonBean) item;
            MessageDialog.builder(this).setMessage(String.format("确定移除群成员%s？", memberBean.getUserName()))
                    .setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    ((ChatSettingPresenter) presenter).removeMember(groupId, memberBean.getImUserId());
                }
            }).create().show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Object item = adapter.getItem(position);
        if (item != null) {
            // Type 1 opens the picker, type 2 toggles edit mode, and member rows do nothing on a
            // plain tap.
            switch (((ChatPersonBean) item).type) {
                case 1://添加
                    Bundle bundle = new Bundle();
                    List<ChatPersonBean> data = this.adapter.getData();
                    ArrayList<String> ids = new ArrayList<>();
                    // Collects the IM ids of every item in the grid, the owner tiles included. The
                    // list is sent to the picker under "bean" with request code 11.
                    for (ContactsPersonBean bean : data) {
                        ids.add(bean.getImUserId());
                    }
                    bundle.putStringArrayList("bean", ids);
                    RouterUtils.openForResultWithBundle(this, "contactsChooseContacts2", bundle, 11);
                    break;
                case 2://删除
                    optionEnabled = !optionEnabled;
                    this.adapter.setEditMode(optionEnabled);
                    // Redraws every row so the delete icons follow the new edit mode.
                    this.adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
