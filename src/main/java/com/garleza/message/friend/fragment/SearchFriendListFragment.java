/*
 * Search-result list for finding a user by mobile number. The number arrives as the "userAccount"
 * argument and seeds the search box, and each load sends the current keyword to
 * SearchUserPresenter. Results come back through refresh, which switches the adapter's friend mode
 * and two header layouts depending on how many rows arrived. Tapping a row routes by the user's
 * state to sending a friend request, re-sending after a confirmation dialog, or opening that
 * user's info screen. A successful return from the request screen triggers a reload.
 */
package com.garleza.message.friend.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseListFragment;
import com.garleza.message.R;
import com.garleza.message.friend.activity.MessagePersoanlInfoActivity;
import com.garleza.message.friend.activity.MessageSendFriendApplicationActivity;
import com.garleza.message.friend.adapter.FriendListAdapter;
import com.garleza.message.friend.bean.GetUserByAccountBean;
import com.garleza.message.friend.contract.SearchUserContract;
import com.garleza.message.friend.presenter.SearchUserPresenter;
import com.garleza.message.util.InputFilterUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.SearchView;

import java.util.List;

/**
 * 添加好友
 */

public class SearchFriendListFragment extends BaseListFragment<SearchUserPresenter> implements BaseQuickAdapter.OnItemClickListener, SearchUserContract.View2, SearchView.OnSearchValueListener {

    @BindView(R.id.query)
    SearchView mQuery;

    private FriendListAdapter friendAdapter;
    private  LinearLayout qdtLayout,qdbbLayout;
    private String keyword;

    /**
     * Factory that stores the mobile number as the "userAccount" argument, which initAdapter reads
     * back as the first keyword.
     */
    public static final SearchFriendListFragment newInstance(String mobile) {
        SearchFriendListFragment fragment = new SearchFriendListFragment();
        Bundle bundle  = new Bundle();
        bundle.putString("userAccount",mobile);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.message_layout_base_search_list;
    }

    @Override
    protected SearchUserPresenter createPresenter() {
        return new SearchUserPresenter();
    }

    /**
     * The friendshipType extra from the hosting activity, defaulting to 1, is passed unchanged to
     * every screen opened from a row.
     */
    private int friendshipType;

    @Override
    protected void initAdapter() {
        // The two layouts are looked up here because refresh toggles them and would fail if they
        // were still null.
        qdtLayout = (LinearLayout) findViewByIdTyped(R.id.ll_qdt);
        qdbbLayout=(LinearLayout) findViewByIdTyped(R.id.ll_qdbb);
        mQuery.setHint("手机号搜索添加");
        mQuery.setFilters(InputFilterUtils.lengthLimit11Filters());
        mQuery.setInputType(InputType.TYPE_CLASS_PHONE);
        // The keyword must be set before initLoadData, since loadData reads the field rather than
        // the box's text.
        keyword = getArguments().getString("userAccount");
        friendshipType = activity.getIntent().getIntExtra("friendshipType", 1);
        mQuery.setOnSearchValueListener(this);
        mQuery.setText(keyword);
        initLoadData();
    }

    @Override
    protected void loadData(int page) {
        // The page number is ignored, so every load runs the same single search for the current
        // keyword.
        presenter.searchUser(keyword);
    }



    @Override
    public BaseEmptyAdapter createAdapter() {
        friendAdapter = new FriendListAdapter();
        friendAdapter.setOnItemClickListener(this);
        friendAdapter.setEmptyText("无结果");
        return friendAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final GetUserByAccountBean bean = friendAdapter.getItem(position);
        if (bean != null) {
            // State 2 goes straight to the request screen and state 0 asks first. State 1 opens
            // the user's info screen. Any other state does nothing.
            if (bean.state == 2) {
                //申请添加好友，可以发送好友请求
                MessageSendFriendApplicationActivity.startActivity(activity, friendshipType, bean, 1);
            } else if (bean.state == 0) {
                //但是已经发送过好友申请了
                MessageDialog.builder(activity).setMessage((CharSequence) " 已发送过添加好友申请，是否再次发送？")
                        .setNegativeButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Opened with request code 1, which onActivityResult checks to
                                // reload the list.
                                MessageSendFriendApplicationActivity.startActivity(activity, friendshipType, bean, 1);
                            }
                        })
                        .setPositiveButton("否", null)
                        .create().show();

            } else if (bean.state == 1) {
                //已成为好友
                MessagePersoanlInfoActivity.startActivity(activity, bean, friendshipType);
            }
        }
    }

    @Override
    public void refresh(List list, boolean isEnd) {
        // Friend mode and both layouts are on only for two or more results; zero or one result,
        // for example a single exact match, hides them.
        if( list.size()>1){
            friendAdapter.setFriendMode(true);
            qdbbLayout.setVisibility(View.VISIBLE);
            qdtLayout.setVisibility(View.VISIBLE);
        }else {
            friendAdapter.setFriendMode(false);
            qdbbLayout.setVisibility(View.GONE);
            qdtLayout.setVisibility(View.GONE);
        }
        super.refresh(list, isEnd);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        activity.popBackStack();
    }

    @Override
    public void onSearchClick(String keyword) {
        this.keyword = keyword;
        // The keyword is stored before the check, so a rejected 10-digit value stays in the field
        // for any later load. Only exactly 11 characters trigger a search.
        if (keyword.length()!=11) {
            showErrorInfo("请输入正确手机号");
        } else {
            initLoadData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request code 1, the request screen, reloads the results.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            initLoadData();
        }
    }

}
