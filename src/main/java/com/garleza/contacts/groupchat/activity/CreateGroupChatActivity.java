/*
 * Runs a contact picker that builds a selection for a new group, a single chat, or members added
 * to an existing group. initViews reads the intent into friendshipType, preselectedIds and any
 * preset selectedMembers, then calls initLoadData, which passes those values to the presenter. The
 * presenter answers through initContactsPerson, which indexes the list, checks the rows already
 * selected and fills the adapter and side bar. Taps keep each row's isChecked flag and
 * selectedMembers in step, matched by easemobIm. The sideBarTouching flag is shared between the
 * side bar handler and the scroll listener, so only one of them drives the highlighted letter at a
 * time.
 */
package com.garleza.contacts.groupchat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.contacts.R;
import com.garleza.contacts.groupchat.adapter.GroupChatContactAdapter;
import com.garleza.contacts.groupchat.bean.CreateGroupChatBean;
import com.garleza.contacts.groupchat.presenter.GroupChatPresenter;
import com.garleza.contacts.groupchat.view.GroupChatContract;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.indexlib.IndexBar.helper.IndexDataHelper;
import com.garleza.indexlib.IndexBar.widget.SideBar;
import com.garleza.indexlib.suspension.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * desc   : 创建群组页面
 */
public class CreateGroupChatActivity extends BaseErrorActivity implements BaseQuickAdapter.OnItemClickListener,
        GroupChatContract.GroupChatView, SideBar.OnSideBarTouchListener {

    /**
     * Parsed from a String extra in initViews. The values 1 and 2 hide the bottom bar, show tv_ok
     * and preset the selection.
     */
    private  int friendshipType;

    @BindView(R.id.indexBar)
    SideBar mIndexBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.fl_bottom)
    FrameLayout mFlBottom;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_select_info)
    TextView mTvSelectInfo;

    /**
     * 列表数据
     */
    private List<ContactsListBean> contacts;
    /**
     * Stays null until the first initContactsPerson call creates it.
     */
    private GroupChatContactAdapter adapter;

    /**
     * 选中项
     */
    private List<CreateGroupChatBean> selectedMembers;

    /**
     * 添加成员已存在的群成员id
     */
    private ArrayList<String> preselectedIds;

    /**
     * 索引辅助类
     */
    private IndexDataHelper indexHelper;

    private LinearLayoutManager layoutManager;

    /**
     * 滑动开关
     */
    private boolean sideBarTouching;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsListBean bean = this.adapter.getItem(position);
        // Member rows cannot be toggled; they only show an error.
        if (bean.isMember) {
            showErrorInfo("已是群成员");
        } else {
            if (bean.isChecked) {//已选中
                // Removes only the first entry with the same easemobIm, then stops.
                Iterator<CreateGroupChatBean> iterator = selectedMembers.iterator();
                while (iterator.hasNext()) {
                    CreateGroupChatBean createGroupChatBean = iterator.next();
                    if (TextUtils.equals(createGroupChatBean.easemobIm, bean.easemobIm)) {
                        iterator.remove();
                        break;
                    }
                }
                bean.isChecked = false;
            } else {//未选中
                contacts.get(position).isChecked = true;
                selectedMembers.add(new CreateGroupChatBean(bean.easemobIm, bean.headIcon,
                        bean.userId, bean.userName, false));
            }
            // Redraws the whole list so the row's CheckBox picks up the new isChecked value, then
            // refreshes the count label.
            this.adapter.notifyDataSetChanged();
            updateSelectCount();
        }
    }

    @Override
    protected GroupChatPresenter createPresenter() {
        return new GroupChatPresenter();
    }

    @Override
    protected void initViews() {
        selectedMembers = new ArrayList<>();
        Intent intent  = getIntent();
        // The extra is sent as a String by startActivity, so it is parsed here, with 0 given as
        // the fallback.
        friendshipType = NumberUtil.parseIntOrDefault(intent.getStringExtra("friendshipType"), 0);
        preselectedIds = intent.getStringArrayListExtra("bean");//已存在的群成员（添加成员）
        if (friendshipType == 1 ||
                friendshipType == 2) {
            // Unchecked cast. startActivity stores the list under this key with putSerializable.
            List<CreateGroupChatBean> createGroupChatBeans = (List<CreateGroupChatBean>) intent.getSerializableExtra("friendlistid");
            if( createGroupChatBeans != null && ! createGroupChatBeans.isEmpty()) {
                // Preset entries are only added to selectedMembers here. Rows get ticked later,
                // once initContactsPerson matches them.
                selectedMembers.addAll(createGroupChatBeans);
            }
            mFlBottom.setVisibility(View.GONE);
            mTvOk.setVisibility(View.VISIBLE);
        } else {
            mFlBottom.setVisibility(View.VISIBLE);
            mTvOk.setVisibility(View.GONE);
        }
        indexHelper = new IndexDataHelper();
        // The layout manager must exist before the scroll listener and side bar handler use it.
        initRecycler();
        mIndexBar.setOnSideBarTouchListener(this);
        mRecycler.addOnScrollListener(new MemberScrollListener());
        initLoadData();

    }

    private void initRecycler() {
        layoutManager = new LinearLayoutManager(this);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_activity_create_group;
    }

    @Override
    public void initContactsPerson(List<ContactsListBean> contactsListBeans) {
        this.contacts = contactsListBeans;

        // Index data is prepared before the decoration and adapter receive the list, so section
        // headers and tags line up.
        indexHelper.prepareIndexData(this.contacts);

        if (adapter == null) {
            // The decoration and click listener are attached only on the first load. Later loads
            // only replace the data.
            mRecycler.addItemDecoration(new SuspensionDecoration(this, this.contacts));
            adapter = new GroupChatContactAdapter();
            adapter.setOnItemClickListener(this);
            mRecycler.setAdapter(adapter);
        }

        if (this.contacts != null && !this.contacts.isEmpty()) {
            //群内成员已选中
            if (friendshipType == 1 ||
                    friendshipType == 2) {
                int contactSize = this.contacts.size();
                for (int i = 0; i < contactSize; i++) {
                    ContactsListBean bean = this.contacts.get(i);
                    String textId = bean.easemobIm;
                    int size = selectedMembers.size();
                    // The loop stops as soon as the row is checked. For example, with
                    // selectedMembers [A, B] and a row with easemobIm B, index 0 does not match,
                    // index 1 sets isChecked, and the loop ends.
                    for (int index = 0; !bean.isChecked && index < size; index ++) {
                        if (TextUtils.equals(textId, selectedMembers.get(index).easemobIm)) {
                            bean.isChecked = true;
                        }
                    }
                }
            }
        }

        // Rows that were checked earlier by a tap are not unchecked here. This pass only adds
        // ticks.
        adapter.setNewData(this.contacts);

        ArrayList<String> indexDataList = new ArrayList<>();
        // Builds the letter list shown on the side bar from the same contacts.
        indexHelper.fillIndexTags(this.contacts, indexDataList);
        mIndexBar.setData(indexDataList);
    }

    @Override
    public void onSideBarTouch(View view, MotionEvent event, String selectStr, int selectPosition) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                sideBarTouching = true;
                // Scrolls only when the touched letter differs from the bar's current selection,
                // so a finger resting on one letter does not scroll again.
                if (selectPosition != mIndexBar.getSelectPosition()) {
                    if(selectPosition == 0){
                        // Index 0 scrolls to the very top, including any header rows.
                        layoutManager.scrollToPosition(0);
                    } else {
                        int position = mIndexBar.getPositionForTag(selectStr, adapter.getData());
                        // The tag lookup gives a data position, but the layout counts header rows
                        // too, so the header count is added.
                        layoutManager.scrollToPositionWithOffset(position + adapter.getHeaderLayoutCount(), 0);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                sideBarTouching = false;
                break;
            }
            default:
        }
    }


    /**
     * 初始化数据
     */
    @Override
    public void initLoadData() {
        if (presenter != null) {
            ((GroupChatPresenter) presenter).loadContacts(friendshipType, preselectedIds);
        }
    }

    /**
     * 启动Activity
     */
    public void startActivity(final int friendshipType, List<CreateGroupChatBean> beans, ArrayList<String>  offlinePushInfo) {
        final Intent intent = new Intent(this, CreateGroupChatActivity.class);
        // initViews reads this extra as a String
        intent.putExtra("friendshipType", String.valueOf(friendshipType));
        Bundle bundle = new Bundle();
        bundle.putSerializable("friendlistid", (Serializable) beans);
        if (offlinePushInfo != null) {
            // Only the add-members flow passes existing member ids, under the key initViews reads
            // as "bean".
            bundle.putSerializable("bean", offlinePushInfo);
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, friendshipType == 1 ? 1 : 2);
    }

    /**
     * 选中添加成员完成
     */
    @OnClick(R.id.tv_ok)
    public void setTvOk() {
        Intent intent = new Intent();
        // selectedMembers is an ArrayList created in initViews, so the cast to Serializable holds.
        intent.putExtra("friendlistid", (Serializable) selectedMembers);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 1 and 2 are handled the same way. Both replace the selection with the
                // returned list.
                case 1:
                    if (data.getSerializableExtra("friendlistid") != null) {
                        refreshSelection((List<CreateGroupChatBean>) data.getSerializableExtra("friendlistid"));
                    }
                    break;
                case 2:
                    if (data.getSerializableExtra("friendlistid") != null) {
                        refreshSelection((List<CreateGroupChatBean>) data.getSerializableExtra("friendlistid"));
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Rebuilds the selection from the list passed in. Every row is first unchecked, then checked
     * again if its easemobIm is in the new list. For example, with [A, C] rows A and C end up
     * checked and B unchecked.
     */
    private void refreshSelection(List<CreateGroupChatBean> list) {
        selectedMembers.clear();
        if (list != null && !list.isEmpty()) {
            selectedMembers.addAll(list);
        }

        if (contacts != null && !contacts.isEmpty()) {
            for (ContactsListBean bean : contacts) {
                bean.isChecked = false;

                for (CreateGroupChatBean member : selectedMembers) {
                    if (TextUtils.equals(bean.easemobIm, member.easemobIm)) {
                        bean.isChecked = true;
                        break;
                    }
                }
            }
            // Inside the contacts check, because the adapter may not exist before the first load.
            adapter.notifyDataSetChanged();
        }
        updateSelectCount();
    }

    private void updateSelectCount(){
        mTvSelectInfo.setText("已选" + selectedMembers.size() + "人");
    }


    /**
     * Keeps the side bar's highlighted letter in step with the first visible row during list
     * scrolls. It is skipped while the bar itself is being touched, so the two updates do not
     * overwrite each other.
     */
    private class MemberScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!sideBarTouching) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns a negative value when no row is visible.
                // The upper bound keeps getItem inside the adapter's range.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < adapter.getItemCount()) {
                    ContactsListBean contactsListBean = adapter.getItem(firstVisibleItemPosition);
                    if (contactsListBean != null) {
                        mIndexBar.setSelectPosition(mIndexBar.getTagIndex(contactsListBean.getBaseIndexTag()));
                    }
                }
            }
        }
    }


    /**
     * 完成
     */
    @OnClick(R.id.tv_confirm)
    void setTvConfirm() {
        if (selectedMembers.isEmpty()) {
            showToast(R.string.contacts_please_select_contacts);
        } else {
            // Starts at 1, so the limit counts one place beyond the rows that are checked or
            // members. For example, 98 such rows give 99 and pass, while 99 rows give 100 and show
            // the error.
            int selectCount = 1;
            List<ContactsListBean> data = adapter.getData();
            for (ContactsListBean bean : data) {
                if (bean.isChecked || bean.isMember) {
                    selectCount++;
                }
            }

            if (selectCount > 99) {
                showErrorInfo("抱歉！当前群最多可添加99人。");
            } else {

                // A non-null id list means the add-members flow. The chosen easemobIm values are
                // returned under "bean" instead of creating a chat.
                if (preselectedIds != null) {
                    final ArrayList<String> idList = new ArrayList<>();
                    for (CreateGroupChatBean bean : selectedMembers) {
                        idList.add(bean.easemobIm);
                    }

                    if (idList.isEmpty()) {
                        showToast(R.string.contacts_please_select_contacts);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("bean", idList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                } else {

                    //单聊
                    if (selectedMembers.size() == 1) {
                        openSingleChat();
                    } else {
                        ((GroupChatPresenter) presenter).createGroupChat(selectedMembers);
                    }
                }
            }
        }
    }

    /**
     * Builds a route URL for a chat with the only selected contact, using chatType 1, then closes
     * this screen.
     */
    private void openSingleChat() {
        // Default-locale formatting only affects the literal chat type number; the nickname and
        // icon are encoded as query values.
        RouterUtils.openUrl(this, String.format(Locale.getDefault(),
                "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s",
                Uri.encode(selectedMembers.get(0).userName), selectedMembers.get(0).userId, 1,
                Uri.encode(selectedMembers.get(0).headIcon)));
        finish();
    }

    /**
     * 创建群成功
     */
    @Override
    public void addGroupSuccess(String groupName, String groupId, String groupPic, String inviteMessage) {
        RouterUtils.openUrl(this, String.format(Locale.getDefault(),
                "contactsChat?chatUserNick=%s&chatUserId=%s&chatType=%s&chatUserPic=%s&message=%s",
                groupName, groupId, 2, groupPic, inviteMessage));
        finish();
    }
}
