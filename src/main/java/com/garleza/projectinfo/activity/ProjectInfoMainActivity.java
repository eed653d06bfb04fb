/*
 * Lists projects in pages, one list per tab, and opens a project's detail screen on tap. loadPage
 * sends the selected tab index to the presenter as a text filter. Tab selection, EventBus events
 * and a RESULT_OK from the detail screen all restart loading through initLoadData. The search box
 * is not editable and opens a search dialog instead, and the title bar's right button opens the
 * add screen.
 */
package com.garleza.projectinfo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.R;
import com.garleza.projectinfo.adapter.ProjectInfoMainAdapter;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.projectinfo.bean.TitleTimeBean;
import com.garleza.projectinfo.bean.TypeHolderBean;
import com.garleza.projectinfo.contract.ProjectInfoListContract;
import com.garleza.projectinfo.dialog.ProjectInfoSearchListDialog;
import com.garleza.projectinfo.presenter.ProjectInfoListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目信息列表
 */

public class ProjectInfoMainActivity
        extends BaseListActivity<ProjectInfoListPresenter>
        implements TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, ProjectInfoListContract.ProjectInfoListView {
    private ProjectInfoMainAdapter adapter;
    /**
     * Request code for the detail screen; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    private int requestCode = 1;

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.tab)
    TabLayout mTabLayout;

    @Override
    protected int getLayoutId() {
        return ProjectInfoResources.layout.projectinfo_activity_main;
    }

    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        mQuery.setHint(ProjectInfoResources.string.projectinfo_select_byname);
        // The search view is not typed into; tapping it opens ProjectInfoSearchListDialog through
        // searchClick.
        ViewUtils.setEditable(mQuery, false);
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ProjectInfoMainActivity.this, ProjectInfoAddActivity.class));
            }
        });
        initTabs();
        initLoadData();
    }

    @OnClick(R.id.query)
    void searchClick(){
        new ProjectInfoSearchListDialog().showDialog(this);
    }


    @Override
    protected ProjectInfoListPresenter createPresenter() {
        return new ProjectInfoListPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        if (null == adapter) {
            adapter = new ProjectInfoMainAdapter();
        }
        // The click listener is set again on every call, also when the adapter already exists.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadPage(int page) {
        // The second argument is always empty here; the tab position is sent as text, so the third
        // tab sends "2".
        presenter.loadProjectList(page, "", String.valueOf(tabIndex));
    }

    /**
     * Position of the selected tab, 0 until the user picks another; only loadPage reads it.
     */
    private int tabIndex = 0;

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each new selection switches the filter and reloads from the start; reselecting the same
        // tab does nothing.
        tabIndex = tab.getPosition();
        initLoadData();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this activity's own adapter field; the bean travels as the "bean" extra that
        // ProjectInfoDetailActivity reads.
        ProjectInfoMainListBean bean = this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        Intent intent = new Intent(this, ProjectInfoDetailActivity.class);
        intent.putExtras(bundle);
        // The detail screen returns RESULT_OK after a send, edit or delete, which triggers a
        // reload in onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    private void initTabs() {
       // One tab per string in the projectinfo_tabitems array, in array order, so tab positions
       // match the indices loadPage sends.
       String[] names= ViewUtils.getAppResources().getStringArray(ProjectInfoResources.array.projectinfo_tabitems);
        for(String s:names){
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        // The TabLayout's first child is the strip holding the tab views; vertical dividers with
        // 10dp padding are drawn between the tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, ProjectInfoResources.drawable.tablayout_divier_vertical));
        // Added only after the tabs exist, so the first tab selected during addTab reaches no
        // listener and setupList's initLoadData is the only initial load.
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReSelectTab(TypeHolderBean event) {
        // A value of -1 or the current tab reloads in place. Any other value selects that tab, and
        // onTabSelected then updates tabIndex and reloads. For example, on tab 0 a value of 2
        // selects tab 2 and loads with "2".
        if (event.value == -1 || event.value == tabIndex) {
            initLoadData();
        } else {
            TabLayout.Tab tab = mTabLayout.getTabAt(event.value);
            tab.select();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModify(TitleTimeBean event) {
        initLoadData();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in setupList.
        EventBusUtil.unregister(this);
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        if (req == requestCode && res == Activity.RESULT_OK) {
            initLoadData();
        }
    }
}
