/*
 * Shows a contacts list for the friendshipType passed as a string extra, with a letter side bar
 * and sticky section headers. A tapped row opens a person page, a friend-detail route or an
 * admin-transfer confirmation. initViews reads the type, sets up the title and list, then asks the
 * presenter to load; the results arrive in initContactsPerson, which rebuilds the decoration and
 * fills the adapter and side bar tags. The side bar and the list scroll listener keep each other
 * in step through the shared isScrolling flag, and every list index is shifted by the adapter's
 * header count. In org mode (type 0) an extra header row opens this same screen for type 1.
 */
package com.garleza.contacts.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hyphenate.easeui.utils.EaseUtil;
import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.contacts.R;
import com.garleza.contacts.adapter.ContactsListAdapter;
import com.garleza.contacts.contract.ContactsContract;
import com.garleza.contacts.model.bean.ContactsListBean;
import com.garleza.contacts.presenter.ContactsPresenter;
import com.garleza.indexlib.IndexBar.helper.IndexDataHelper;
import com.garleza.indexlib.IndexBar.widget.SideBar;
import com.garleza.indexlib.suspension.SuspensionDecoration;
import com.garleza.model.bean.ContactsPersonBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人列表，按 friendshipType 显示不同类型的联系人，也用于移交管理员权限
 */

public class ContactsListActivity extends BaseErrorActivity implements BaseQuickAdapter.OnItemClickListener,
        ContactsContract.ContactsView, SideBar.OnSideBarTouchListener {

    /**
     * Bound from the layout by the generated binding class before initViews runs; the binding
     * clears these fields again on unbind.
     */
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.indexBar)
    SideBar mIndexBar;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.query)
    SearchView mSearchView;

    /**
     * Read once in initViews: 0 is org mode, 3 is admin transfer, and 4 is sent on to the
     * friend-detail route as 1. It also indexes the title array.
     */
    private int friendshipType;
    /**
     * Created on first use in showOuterHeader and kept for later calls.
     */
    private View outerHeaderView;
    private IndexDataHelper indexHelper;
    private ContactsListAdapter adapter;

    private LinearLayoutManager layoutManager;
    /**
     * True while a finger is on the side bar; it stops IndexScrollListener from moving the side
     * bar selection while the side bar itself is driving the scroll.
     */
    private boolean isScrolling;

    private boolean isOrgMode;

    /**
     * Kept so the previous decoration can be removed before a new one is added on reload;
     * otherwise decorations would stack up.
     */
    private SuspensionDecoration decoration;

    @Override
    protected MvpPresenter createPresenter() {
        return createContactsPresenter();
    }

    protected ContactsPresenter createContactsPresenter() {
        return new ContactsPresenter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ContactsListBean bean = (ContactsListBean) adapter.getItem(position);
        if (bean != null) {
            // Org mode copies the row into a ContactsPersonBean and opens the person page
            // directly.
            if (friendshipType == 0) {
                ContactsPersonBean personBean = new ContactsPersonBean();
                personBean.setUserName(bean.userName);
                personBean.setUserId(bean.userId);
                personBean.setEmail(bean.email);
                personBean.setHeadIcon(bean.headIcon);
                personBean.setImUserName(bean.easemobIm);
                personBean.setMobile(bean.userAccount);
                personBean.setWorkTel(bean.workTel);
                personBean.setOrgName(bean.orgName);
                personBean.setPostName(bean.postName);
                PersonInfoActivity.startActivity(this, personBean);
            } else if(friendshipType == 3) {
                // Admin transfer sends nothing until the user confirms; only the positive button
                // sends the request for this row's userId.
                MessageDialog.builder(this).setTitle("移交确认").setMessage(String.format("确定移交管理员权限给“%s”吗？移交后您将登出系统重新登录", bean.userName)).setNegativeButton("取消", null).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((ContactsPresenter) presenter).transferPower(bean.userId);
                    }
                }).create().show();
            } else {
                // Other types go to the friend-detail route with request code 1, so
                // onActivityResult reloads on RESULT_OK; friendshipType 4 is sent as
                // friendshipType=1, while 2 stays 2.
                RouterUtils.openForResult(this, String.format("msgFriendDetail?friendshipId=%s&friendshipType=%s&friendType=%s", bean.userId, friendshipType == 4 ? 1 : friendshipType, bean.friendType), 1);
            }
        }
    }

    @Override
    protected void initViews() {
        ViewUtils.setViewVisibility(mSearchView, View.GONE);
        // A missing or non-numeric extra falls back to 0, which is org mode.
        friendshipType = NumberUtil.parseIntOrDefault(getIntent().getStringExtra("friendshipType"), 0);
        isOrgMode = friendshipType == 0;
        // Type 3 gets a fixed title and no right-side button, so initTitleRightView and its
        // title-array lookup are skipped.
        if (friendshipType == 3) {
            mTitleView.setMiddleText("移交管理员");
        } else {
            initTitleRightView();
        }

        // Must exist before the first load, since initContactsPerson uses it.
        indexHelper = new IndexDataHelper();
        initRecyclerView();
        mIndexBar.setOnSideBarTouchListener(this);
        mRecycler.addOnScrollListener(new IndexScrollListener());

        initLoadData();
    }

    private void initTitleRightView() {
        View titleMoreInclude = LayoutInflater.from(this).inflate(R.layout.contacts_include_title_view, mTitleView, false);
        ImageView ivAdd = titleMoreInclude.findViewById(R.id.iv_add);
        ivAdd.setImageResource(isOrgMode ? R.drawable.contacts_ic_org : R.drawable.ui_ic_added);
        // Visibility is set here only in org mode, where the button shows for verified users only;
        // other types keep the layout's own visibility.
        if (isOrgMode) {
            if (UserPrefs.isUserVerified()) {
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivAdd.setVisibility(View.GONE);
            }
        }
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOrgMode) {
                    // Org mode opens the department setup for the current company; other types
                    // open the friend search route with the type in the bundle.
                    DepartmentConfigActivity.startActivity(ContactsListActivity.this, UserPrefs.getCompanyName(),
                            false, 1);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", friendshipType);
                    RouterUtils.startRoute(ContactsListActivity.this, "msgSearchFriend", bundle);
                }
            }
        });

        // The type is used directly as an index, so it must lie within the contacts_list_title
        // array.
        mTitleView.setMiddleText(ViewUtils.getStringArray2(R.array.contacts_list_title)[friendshipType]);
        mTitleView.setRightCustomView(titleMoreInclude);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one given to openForResult for the friend-detail route; a
        // RESULT_OK reloads the whole list.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initLoadData();
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_activity_contacts_list;
    }

    /**
     * 搜索联系人
     */
    @OnClick(R.id.query)
    public void setSearchView(){
        ContactsListSearchActivity.startActivity(this, friendshipType);
    }

    @Override
    public void initContactsPerson(List<ContactsListBean> result) {
        // Runs before the decoration, the adapter and fillIndexTags receive the same list, so all
        // of them see the prepared index data.
        indexHelper.prepareIndexData(result);
        // The decoration is rebuilt on every load so it follows the current list; the adapter is
        // created only on the first load, and later reloads reuse it and just replace the data.
        if (decoration != null) {
            mRecycler.removeItemDecoration(decoration);
        }
        decoration = new SuspensionDecoration(this, result);
        // In org mode the outer entry takes adapter position 0, so the decoration is told about
        // one header row.
        if (isOrgMode) {
            decoration.setHeaderCount(1);
        }
        mRecycler.addItemDecoration(decoration);
        if (adapter == null) {
            //初始化Adapter
            adapter = new ContactsListAdapter(friendshipType);
            adapter.setOnItemClickListener(this);
            mRecycler.setAdapter(adapter);
        }

        // The header-count check keeps reloads from adding the outer entry a second time.
        if (isOrgMode && adapter.getHeaderLayoutCount() == 0) {
            showOuterHeader();
        }

        adapter.setNewData(result);
        ArrayList<String> strings = new ArrayList<>();
        // The side bar tags come from the same list as the adapter data, so tag lookups in
        // onSideBarTouch match adapter rows.
        indexHelper.fillIndexTags(result, strings);
        mIndexBar.setData(strings);
    }

    @Override
    public void transferPowerSuccess() {
        // After a successful transfer the stored login is wiped and the chat session ended, then a
        // default route event is posted.
        UserPrefs.clearLoginData();
        EaseUtil.logout();
        RouterUtils.postDefaultEvent();
    }

    private void showOuterHeader() {
        if (outerHeaderView == null) {
            // The title reuses entry 1 of the title array, the same entry a launch with type 1
            // shows.
            outerHeaderView = createEntryView(R.drawable.contacts_ic_outer, ViewUtils.getStringArray2(R.array.contacts_list_title)[1]);
        }
        adapter.addHeaderView(outerHeaderView);
        ViewGroup.LayoutParams lp = outerHeaderView.getLayoutParams();
        // The 8 dp top margin is applied only when the header's params are LinearLayout params;
        // otherwise the params are left as they are.
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).topMargin = DensityUtils.dp2px(8.0F);
        }
    }

    private View createEntryView(final @DrawableRes int iconRes, String title) {
        // Inflated against mRecycler without attaching, so the layout's own params are kept.
        View headerView = LayoutInflater.from(this).inflate(R.layout.contacts_item_normal_list, mRecycler, false);
        TextView tvName = headerView.findViewById(R.id.tv_name);
        ImageView ivHeader = headerView.findViewById(R.id.iv_header);
        ivHeader.setImageResource(iconRes);
        tvName.setText(title);
        tvName.setCompoundDrawables(null, null, ViewUtils.getDrawableById(R.drawable.ui_ic_black_right_arrow), null);
        headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target type is chosen by icon: the outer icon opens type 1 and any other
                // icon type 2. showOuterHeader builds only the outer entry, so here a tap opens
                // type 1.
                launchWithType(ContactsListActivity.this, iconRes == R.drawable.contacts_ic_outer ? 1 : 2);
            }
        });
        return headerView;
    }

    @Override
    public void onSideBarTouch(View view, MotionEvent event, String letter, int position) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                isScrolling = true;
                // Scrolling is skipped when the touched position is already selected, so a drag
                // within one letter does not scroll again.
                if (position != mIndexBar.getSelectPosition()) {
                    // Position 0 scrolls to the very top, which also brings the header row back
                    // into view.
                    if (position == 0) {
                        layoutManager.scrollToPosition(0);
                    } else {
                        // The tag's data index plus the header count gives the adapter position.
                        // With the org header (count 1), a tag whose first row is data index 5
                        // scrolls to adapter position 6, aligned at the top.
                        layoutManager.scrollToPositionWithOffset(mIndexBar.getPositionForTag(letter, adapter.getData()) + adapter.getHeaderLayoutCount(), 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling the touch hands the selection back to IndexScrollListener.
                isScrolling = false;
                break;
        }
    }

    @Override
    public void initLoadData() {
        // When the presenter does not exist yet, nothing loads.
        if (presenter != null) {
            ((ContactsPresenter) presenter).loadContacts(friendshipType);
        }
    }

    private class IndexScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (!isScrolling) {
                // Converts the first visible adapter position to a data index: with one header,
                // adapter position 3 is data index 2, and position 0 (the header) gives -1.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - adapter.getHeaderLayoutCount();
                // A range check, because findFirstVisibleItemPosition returns -1 when nothing is
                // laid out, and header rows have no data index.
                if (firstVisibleItemPosition >= 0 && firstVisibleItemPosition < adapter.getData().size()) {
                    ContactsListBean listBean = adapter.getItem(firstVisibleItemPosition);
                    if (listBean != null) {
                        // Selects the side bar entry for the tag of the top visible row.
                        mIndexBar.setSelectPosition(mIndexBar.getTagIndex(listBean.getBaseIndexTag()));
                    }
                }
            }
        }
    }

    private void launchWithType(Context context, int mode) {
        // Opens a new instance of this same screen with the given type.
        Intent intent = new Intent(context, ContactsListActivity.class);
        // Sent as a string because initViews reads the extra with getStringExtra and parses it.
        intent.putExtra("friendshipType", String.valueOf(mode));
        context.startActivity(intent);
    }
}
