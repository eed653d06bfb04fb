/*
 * Lists prevention records filtered by two values: reportType, chosen with the punish and reward
 * radio buttons, and tabId, chosen with a tab. setupList registers for event-bus events, wires the
 * radio group and the title button, and asks the presenter for the tab list. initTabSuccess or
 * initTabError then builds the tabs and starts the first load. loadPage sends the current user's
 * uuid with both filters for the requested page. Detail screens post an EmptyBean to reload the
 * list, or a CodeText to change the state of the row last opened, which selectedPosition records.
 */
package com.garleza.viruspredent.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.CurrentUser;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.viruspredent.VirusPredentResources;
import com.garleza.viruspredent.adapter.VirusItemAdapter;
import com.garleza.viruspredent.bean.CodeText;
import com.garleza.viruspredent.bean.EmptyBean;
import com.garleza.viruspredent.bean.IntDictItem;
import com.garleza.viruspredent.bean.PreventionRecord;
import com.garleza.viruspredent.contract.TabContract;
import com.garleza.viruspredent.presenter.TabPresenter;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VirusPredentMainActivity extends BaseListActivity implements TabLayout.OnTabSelectedListener, RadioGroup
        .OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, TabContract
        .TabView {

    @BindView(VirusPredentResources.id.titleView)
    TitleView mTitleView;

    @BindView(VirusPredentResources.id.tab)
    TabLayout mTabLayout;

    @BindView(VirusPredentResources.id.rbtn_punish)
    RadioButton mRbtnPunish;

    @BindView(VirusPredentResources.id.rbtn_reward)
    RadioButton mRbtnReward;

    @BindView(VirusPredentResources.id.rg_radiogroup)
    RadioGroup mRgRadiogroup;

    /**
     * 填报类型
     */
    private int reportType = 1;

    /**
     * 标签的id
     */
    private int tabId = 190010;

    private VirusItemAdapter adapter;

    /**
     * Stays empty when the tab request fails or returns nothing; onTabSelected uses that emptiness
     * to switch from dictionary values to its fixed fallback ids.
     */
    private List<IntDictItem> tabs = new ArrayList<>();

    /**
     * 当前的位置
     */
    private int selectedPosition;

    @Override
    protected MvpPresenter createPresenter() {
        return createMainPresenter();
    }

    @Override
    protected int getLayoutId() {
        return VirusPredentResources.layout.virus_activity_main;
    }

    /**
     * The returned presenter is cast to TabPresenter in setupList and loadPage, so an override
     * must return that type.
     */
    protected TabPresenter createMainPresenter() {
        return new TabPresenter();
    }

    /**
     * Event-bus registration here is paired with the unregister in onDestroy, so detail-screen
     * events reach this list while it exists.
     */
    @Override
    protected void setupList() {
        EventBusUtil.register(this);
        initRadioButtons();
        mTitleView.setMiddleText(getIntent().getStringExtra("menuName"));
        mTitleView.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InstanceAddedActivity.startActivity(VirusPredentMainActivity.this);
            }
        });
        ((TabPresenter) presenter).loadTabs();
    }

    /**
     * Creates the adapter once and reuses it; the click listener is set again on every call, which
     * replaces it with the same activity.
     */
    @Override
    public BaseEmptyAdapter getAdapter() {
        if (adapter == null) {
            adapter = new VirusItemAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void initTabSuccess(List<IntDictItem> beanList) {
        // An empty list leaves the screen with no tabs and no load. Otherwise tabId starts as the
        // first item's value, which matches the tab that TabLayout selects when the first tab is
        // added.
        if (beanList.isEmpty()) {
            showToast(VirusPredentResources.string.virus_form_initerror);
        } else {
            this.tabs = beanList;
            tabId = beanList.get(0).dictItemValue;
            for (int i = 0; i < beanList.size(); i++) {
                mTabLayout.addTab(mTabLayout.newTab().setText(beanList.get(i).dictItemName));
            }
            // The selection listener is attached only here, after the tabs exist, so the automatic
            // selection of the first added tab does not reach onTabSelected; initLoadData then
            // runs the single first load.
            initTabLayout();
            initLoadData();
        }
    }

    @Override
    public void initTabError() {
        // Fallback tab titles come from a string array while tabs stays empty, so onTabSelected
        // maps positions through its switch.
        for (String text : ViewUtils.getAppResources().getStringArray(VirusPredentResources.array.virus_tabs)) {
            mTabLayout.addTab(mTabLayout.newTab().setText(text));
        }
        initTabLayout();
        initLoadData();
    }

    /**
     * Called by the base list class with the page to fetch; both filters are read at call time, so
     * a change of tab or radio button applies to the next load.
     */
    @Override
    protected void loadPage(int page) {
        String uuid = CurrentUser.getInstance().getCurrentUser().getUuid();
        ((TabPresenter) presenter).loadRecords(uuid, reportType, tabId, page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is kept so that a later CodeText event can patch this row; the row's
        // diseasesId is passed as the detail id.
        selectedPosition = position;
        ActivityLauncher.startDetail(this, VirusPredentDetailActivity.class,
                this.adapter.getData().get(position).diseasesId, 3060300, false, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("POST", "call onActivityResult ");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Punish sets reportType 1 and reward sets 0, and the text colours swap so the checked
        // button is white; initLoadData runs for any id, even one matching neither button.
        if (i == VirusPredentResources.id.rbtn_punish) {
            reportType = 1;
            mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
            mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));
        } else if (i == VirusPredentResources.id.rbtn_reward) {
            reportType = 0;
            mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));
            mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
        }
        initLoadData();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!tabs.isEmpty()) {
            // With dictionary tabs, the tab position indexes tabs directly.
            tabId = tabs.get(tab.getPosition()).dictItemValue;
        } else {
            // Without them, positions 0 to 3 map to four fixed ids, and any other position falls
            // back to the first one.
            switch (tab.getPosition()) {
                case 0:
                    tabId = 190010;
                    break;
                case 1:
                    tabId = 190020;
                    break;
                case 2:
                    tabId = 190030;
                    break;
                case 3:
                    tabId = 190040;
                    break;
                default:
                    tabId = 190010;
                    break;
            }
        }
        initLoadData();
    }


    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * init radio button
     */
    private void initRadioButtons() {
        // The starting colours match the starting reportType of 1, the punish button.
        mRbtnPunish.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_white));
        mRbtnReward.setTextColor(ViewUtils.getColorById(VirusPredentResources.color.ui_blue));
        mRgRadiogroup.setOnCheckedChangeListener(this);
    }

    /**
     * 实例化分割线
     */
    private void initTabLayout() {
        // Child 0 of a TabLayout is the strip that holds the tab views; a middle divider with 10dp
        // padding draws a vertical line between tabs but not at the ends.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerPadding(DensityUtils.dp2px(10.0F));
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, VirusPredentResources.drawable.tablayout_divier_vertical));
        mTabLayout.addOnTabSelectedListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EmptyBean bean) {
        initLoadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(CodeText bean) {
        // Writes the code and text from an approval result into the row last opened and redraws
        // only that row; if no row has been clicked yet, selectedPosition is 0.
        adapter.getData().get(selectedPosition).state = bean.code;
        adapter.getData().get(selectedPosition).statusName = bean.text;
        adapter.notifyContentItemChanged(selectedPosition);
    }

    @Override
    protected void onDestroy() {
        // The unregister pairs with the register in setupList.
        super.onDestroy();
        EventBusUtil.unregister(this);
    }
}
