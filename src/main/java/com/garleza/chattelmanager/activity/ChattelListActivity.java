/*
 * Shows a paged list of chattel items of one type, with one tab per warehouse state. The query
 * lives in queryParams. The launching intent seeds it, each tab selection resets it and sets a
 * warehoseState, and the filter popup narrows it. Every change ends in initLoadData(), which pages
 * through loadPage() into the presenter. A refreshOnResume flag is set at start and again by each
 * Reserved event. It makes the next onResume post this object to the main handler, whose run()
 * clears the flag and reloads. Item clicks open a different screen depending on the selected tab.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.ChattelListAdapter;
import com.garleza.chattelmanager.bean.ChattelListBean;
import com.garleza.chattelmanager.contract.ChattelSearchContract;
import com.garleza.chattelmanager.popup.FilterPopupWindow;
import com.garleza.chattelmanager.presenter.ChattelListPresenter;
import com.garleza.chattelmanager.request.ChattelSaveRequest;
import com.garleza.model.bean.OptionBean;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**动产信息
 */
public class ChattelListActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, ChattelSearchContract.ChattelSearchView, Runnable {

    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    @BindView(ChattelResources.id.tbl_using_type)
    TabLayout mTblUsingType;

    private ChattelListAdapter adapter;

    /**
     * One shared query for every page request. loadPage() passes this same object, so changes made
     * by tabs or the filter apply to all later pages.
     */
    ChattelSaveRequest queryParams = new ChattelSaveRequest();
    FilterPopupWindow filterPopup;
    /**
     * Starts true so the first resume loads the list; after that only a Reserved event sets it
     * again.
     */
    private boolean refreshOnResume = true;

    protected ChattelListPresenter createPresenter() {
        return new ChattelListPresenter();
    }

    @Override
    protected void setupList() {
        // Registered here and unregistered in onDestroy, so Reserved events can mark the list
        // stale while another screen is in front.
        EventBusUtil.register(this);
        //添加标题
        String[] typeNames = getResources().getStringArray(ChattelResources.array.chattel_tab_state);
        for(String type : typeNames){
            mTblUsingType.addTab(mTblUsingType.newTab().setText(type));
        }
        // The tab layout's first child holds the tabs. A gray divider with 10 dp padding is drawn
        // between neighbouring tabs.
        LinearLayout linearLayout = (LinearLayout) mTblUsingType.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(ChattelResources.drawable.ui_sp_vertical_gray_line));
        // Attached after the tabs are added, so the automatic selection of the first added tab
        // does not call onTabSelected.
        mTblUsingType.addOnTabSelectedListener(this);
        mTitleView.getRightImageView().setOnClickListener(ChattelListClickListener.create(this));
        initParamsFromIntent();
    }

    /**
     * The popup is created once and reused, and its listener is set again on every opening.
     */
    final void onViewClicked(View v) {
        if (filterPopup == null) {
            filterPopup = new FilterPopupWindow(this);
        }
        filterPopup.showAsDropDown(mTitleView);
        // 筛选后按新条件重新加载
        filterPopup.setFilterListener(ChattelListCallback.create(this));
    }

    /**
     * Switches back to state 1 and leaves maxNum as it was, then reloads with the chosen minimum
     * and address.
     */
    final void onFilterSelected(int minNum, String currentAddress) {
        queryParams.warehoseState = 1;
        queryParams.minNum = minNum;
        queryParams.currentAddress = currentAddress;
        initLoadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(refreshOnResume){
            // The reload is not done here; it is deferred to run() through the main handler.
            MainHandler.postDelayedShort(this);
        }
    }

    /**
     * 从上个页面获取参数
     */
    private void initParamsFromIntent() {
        Intent intent = getIntent();
        String chattelTypeName = intent.getStringExtra("chattelTypeName");
        if (!TextUtils.isEmpty(chattelTypeName)){
            mTitleView.setMiddleText(chattelTypeName + "列表");
        }
        // chattelMold falls back to 0 when the extra is missing, and chattelTypeId is then null.
        queryParams.chattelMold = intent.getIntExtra("chattelMold", 0);
        queryParams.chattelTypeId = intent.getStringExtra("chattelTypeId");
        queryParams.warehoseState = 1;
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            // Created lazily and only once, so repeated getAdapter() calls return the same adapter
            // with its click listener attached.
            adapter = new ChattelListAdapter(1);
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_list;
    }

    @Override
    protected void loadPage(int page) {
        ((ChattelListPresenter) presenter).loadChattelList(page, queryParams);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        //设置查询条件
        queryParams.minNum = 0;
        // The filter values are cleared on every tab change, so a filter set under one tab does
        // not carry over. Tab 0 queries state 1 and shows the filter icon. Tab 1 queries state 2
        // and hides it. Any other position keeps the previous state.
        queryParams.maxNum = 0;
        queryParams.currentAddress = null;
        switch (tab.getPosition()){
            case 0:
                queryParams.warehoseState = 1;
                mTitleView.getRightImageView().setVisibility(View.VISIBLE);
                break;
            case 1:
                queryParams.warehoseState = 2;
                mTitleView.getRightImageView().setVisibility(View.GONE);
                break;
        }
        //重新加载数据
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // The selected tab picks the target. Tab 0 opens TakeIdleEquipmentActivity. Any other tab
        // passes the item's actualityId as "chattelActualityId" to TokenEquipmentActivity.
        ChattelListBean bean = adapter.getData().get(position);
        if (mTblUsingType.getSelectedTabPosition() == 0){
            TakeIdleEquipmentActivity.startActivity(this, bean.actualityId);
        } else {
            Intent intent = new Intent(this, TokenEquipmentActivity.class);
            intent.putExtra("chattelActualityId", bean.actualityId);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // A popup still on screen is dismissed as the activity ends.
        if (filterPopup != null && filterPopup.isShowing()){
            filterPopup.dismiss();
            filterPopup = null;
        }
    }

    /**
     * These extra keys must match the ones read in initParamsFromIntent.
     */
    public static void startActivity(Activity context, String chattelTypeId, int chattelMold, String chattelTypeName){
        Intent intent = new Intent(context, ChattelListActivity.class);
        intent.putExtra("chattelTypeId", chattelTypeId);
        intent.putExtra("chattelMold", chattelMold);
        intent.putExtra("chattelTypeName", chattelTypeName);
        context.startActivity(intent);
    }

    @Override
    public void setSearchHistory(List<OptionBean> resultData) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(Reserved refresh) {
        refreshOnResume = true;
    }

    @Override
    public void run() {
        // The flag is cleared before loading, so later resumes skip the reload until another
        // Reserved event arrives.
        refreshOnResume = false;
        initLoadData();
    }
}
