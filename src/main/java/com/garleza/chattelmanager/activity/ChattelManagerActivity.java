/*
 * Lists chattel type stock records for the chattel mold picked in the tabs. Records are paged
 * through the presenter with a query built fresh for each page, and tapping an item opens that
 * type's list. The chattelType field links the tabs, the query, the add popup and the FlagHolder
 * event handler. refreshOnResume is true at start and after each Reserved event. It makes onResume
 * post this object to the main handler, and run() reloads and clears the flag.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.MainChattelAdapter;
import com.garleza.chattelmanager.bean.ChattelCounter;
import com.garleza.chattelmanager.bean.ChattelTypeStock;
import com.garleza.chattelmanager.contract.ChattelLoadContract;
import com.garleza.chattelmanager.state.FlagHolder;
import com.garleza.chattelmanager.popup.AddPopupWindow;
import com.garleza.chattelmanager.presenter.ChattelRecordPresenter;
import com.garleza.chattelmanager.request.ChattelMoldQuery;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**动产管理
 */
public class ChattelManagerActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, ChattelLoadContract.ChattelLoadView, Runnable {

    @BindView(ChattelResources.id.tbl_chattel_type)
    TabLayout mTblChattelType;
    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    private MainChattelAdapter adapter;//记录适配器
    /**
     * A 1-based mold taken from the tab position (tab 0 gives 1). It is used in queries and, as
     * chattelType - 1, to index tabTypes.
     */
    private int chattelType = 1;
    private String[] tabTypes;
    private AddPopupWindow filterPopup;
    private boolean refreshOnResume = true;

    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        tabTypes = ViewUtils.getAppResources().getStringArray(ChattelResources.array.chattel_tab_type);
        mTitleView.setMiddleText("动产管理");
        mTitleView.getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (filterPopup == null){
                    filterPopup = new AddPopupWindow(ChattelManagerActivity.this);
                }
                // Example: with tab 2 selected, chattelType is 3 and the popup gets tabTypes[2].
                filterPopup.showWithType(mTitleView, tabTypes[chattelType - 1]);
            }
        });
        initTabs();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(refreshOnResume){
            MainHandler.postDelayedShort(this);
        }
    }

    private void initTabs() {
        //添加标题
        for (String type : tabTypes) {
            mTblChattelType.addTab(mTblChattelType.newTab().setText(type));
        }
        LinearLayout linearLayout = (LinearLayout) mTblChattelType.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ViewUtils.getDrawableById(ChattelResources.drawable.ui_sp_vertical_gray_line));
        // Attached after the tabs exist, so the automatic selection of the first added tab does
        // not trigger a load.
        mTblChattelType.addOnTabSelectedListener(this);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_main;
    }

    protected ChattelRecordPresenter createPresenter() {
        return new ChattelRecordPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new MainChattelAdapter();
            adapter.setOnItemClickListener(this);
        }
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        ((ChattelRecordPresenter) presenter).loadChattelRecords(page, buildQueryParams());
    }

    /**
     * 构建请求参数
     */
    private ChattelMoldQuery buildQueryParams() {
        // A new query is built for each page request, so the current chattelType and the user's
        // company id are read at load time.
        ChattelMoldQuery params = new ChattelMoldQuery();
        params.chattelMold = chattelType;
        params.companyId = CurrentUser.getInstance().getCurrentUser().getCompanyId();
        return params;
    }

    @OnClick(ChattelResources.id.tv_search)
    void searchChattel() {
        startActivity(new Intent(this, SearchActivity.class));
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        ChattelTypeStock item = adapter.getData().get(position);
        // The mold is stored in the static ChattelCounter.count before the type's list opens. The
        // type id, mold and name become that screen's extras.
        ChattelCounter.count = item.chattelMold;
        ChattelListActivity.startActivity(this, item.chattelTypeId, item.chattelMold, item.chattelTypeName);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Positions 0 to 2 map to molds 1 to 3. Any other position leaves chattelType unchanged
        // but still reloads.
        switch (tab.getPosition()){
            case 0:
                chattelType = 1;
                break;
            case 1:
                chattelType = 2;
                break;
            case 2:
                chattelType = 3;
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
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (filterPopup != null){
            if (filterPopup.isShowing()){
                filterPopup.dismiss();
            }
            filterPopup = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAdded(FlagHolder flag) {
        // The event's flag picks the next screen, and either screen opens for the currently
        // selected mold.
        if (flag.flag) {
            AddedRegisterActivity.startActivity(this, chattelType);
        } else {
            MyReceivesActivity.startActivity(this, chattelType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(Reserved refresh) {
        refreshOnResume = true;
    }

    @Override
    public void run() {
        // Loads first, then clears the flag, so later resumes skip the reload until another
        // Reserved event.
        initLoadData();
        refreshOnResume = false;
    }
}
