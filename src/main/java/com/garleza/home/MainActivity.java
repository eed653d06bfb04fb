package com.garleza.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.AlarmHelper;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.base.util.ViewUtils;
import com.garleza.home.adapter.HomePagerAdapter;
import com.garleza.home.bean.PlaceholderBean;
import com.garleza.home.bean.TabNumBean;
import com.garleza.home.contract.TabContract;
import com.garleza.home.presenter.TabNumPresenter;
import com.garleza.model.bean.MyWorkPlanBean;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.model.database.TipDaoSessionHolder;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen with tabs over a pager; the "my" tab position opens the store instead of a page.
 */
public class MainActivity extends BaseLoadActivity implements TabLayout.OnTabSelectedListener, TabContract.TabView {
    public static final int PAGE_HOME = 0;

    public static final int PAGE_OFFICE = 1;

    public static final int PAGE_CONTROL = 2;

    public static final int PAGE_MY = 3;

    /**
     * PAGE_SHOP has the same value as PAGE_MY, so both name tab position 3.
     */
    public static final int PAGE_SHOP = 3;

    public static final int PAGE_ACCOUNT = 4;

    NoSlideViewPager viewPager;
    TabLayout tabLayout;

    private HomePagerAdapter pagerAdapter;
    private int currentPage;
    private List<View> tabViews;
    private int unreadCount;

    @Override
    protected MvpPresenter createPresenter() {
        return createTabNumPresenter();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A missing or unparsable flag becomes -1, which matches neither branch.
        int flag = NumberUtil.parseIntOrDefault(intent.getStringExtra("flag"), -1);
        if (flag == 1) {
            if (viewPager != null && pagerAdapter != null) {
                if (pagerAdapter.getCount() > 0) {
                    tabLayout.getTabAt(0).select();
                }
            }
        } else if (flag == PAGE_CONTROL) {
            // Posting PlaceholderBean triggers refreshDataEvent, which reloads the tab counts.
            EventBusUtil.post(new PlaceholderBean());
        }
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataEvent(PlaceholderBean bean) {
        ((TabNumPresenter) presenter).loadTabNums();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserPrefs.setImageDir("images");
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (tabLayout != null) {
            int saveCurrentPage = savedInstanceState.getInt("currentPage");
            // A saved position of 3 is never restored, because selecting that tab opens the store.
            if (saveCurrentPage != PAGE_MY) {
                // Positions at or above PAGE_ACCOUNT map to pager page PAGE_MY, since the pager
                // has one page fewer than the tab bar.
                int selectPage = saveCurrentPage < PAGE_ACCOUNT ? saveCurrentPage : PAGE_MY;
                tabLayout.getTabAt(selectPage).select();
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("currentPage", currentPage);
    }

    @Override
    protected void initViews() {
        tabViews = new ArrayList<>();
        viewPager = (NoSlideViewPager) findViewById(R.id.viewpager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps the other pager pages from being recreated on every switch.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.addOnTabSelectedListener(this);
        initTabs();
        setWorkPlanAlarms();
        EventBusUtil.register(this);
        ((TabNumPresenter) presenter).loadTabNums();
    }

    private void setWorkPlanAlarms() {
        List<MyWorkPlanBean> list = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanBeanDao().queryBuilder()
                .list();
        for (MyWorkPlanBean bean : list) {
            if (!TextUtils.isEmpty(bean.getWarnTime())) {
                long warnTime = DateUtil.parseToMillis(bean.getWarnTime(), "yyyy-MM-dd HH:mm:ss");
                // The parsed time, cast to int, also serves as the alarm request code; two alarms
                // with the same time share it.
                AlarmHelper.setAlarm(this, warnTime, (int) warnTime, bean.getScheduleId());
            }
        }
        List<MyWorkPlanWarnBean> warnBeans = TipDaoSessionHolder.getInstance().getDaoSession().getMyWorkPlanWarnBeanDao().queryBuilder()
                .list();
        for (MyWorkPlanWarnBean warnBean : warnBeans) {
            String warnTime = warnBean.getWarnTime();
            if (!TextUtils.isEmpty(warnTime)) {
                long time = DateUtil.parseToMillis(warnTime, "yyyy-MM-dd HH:mm:ss");
                AlarmHelper.setAlarm(this, time, (int) time, warnBean.getScheduleId());
            }
        }
    }

    private void initTabs() {
        String[] tabNames = ViewUtils.getStringArray2(R.array.app_home_tab);
        // There are five icons, so the tab name array must not have more than five entries.
        int[] tabIcons = {R.drawable.tab_icon1, R.drawable.tab_icon2, R.drawable.tab_icon3,
                R.drawable.tab_icon4, R.drawable.tab_icon5};
        for (int i = 0; i < tabNames.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = pagerAdapter.createTabView(tabNames[i], tabIcons[i], tab);
            tabViews.add(view);
            tabLayout.addTab(tab.setCustomView(view));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshTabNum(TabNumBean bean) {
        // tabIndex must be a valid index into tabViews, or get throws.
        View tabView = tabViews.get(bean.tabIndex);
        TextView tvMsgNumber = (TextView) tabView.findViewById(R.id.tv_unread_msg_number);
        if (bean.tabIndex == 0) {
            // Tab 0 shows the count and also sets the launcher badge; tab 1 only shows or hides a
            // red dot.
            ShortcutBadger.applyCount(this, bean.unreadNum);
            unreadCount = bean.unreadNum;
            ViewUtils.setBadgeCount(tvMsgNumber, unreadCount);
        } else if (bean.tabIndex == 1) {
            View red = tabView.findViewById(R.id.tv_unread_msg_number1);
            red.setVisibility(bean.unreadNum == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The tab is selected back to currentPage, so the highlight stays on the previous page
        // whether or not the store opened.
        if (position == PAGE_MY) {
            if (RouterUtils.openUrl(this, "storeMain")) {
                UserPrefs.setImageDir("mall");
            }
            tabLayout.getTabAt(currentPage).select();
        } else {
            currentPage = position;
            // Tab 4 shows pager page 3, because tab 3 has no page of its own.
            int selectPosition = position < PAGE_ACCOUNT ? position : PAGE_MY;
            viewPager.setCurrentItem(selectPosition);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() != 0) {
            tabLayout.getTabAt(0).select();
        } else {
            exit();
        }
    }

    private long lastBackTime = 0;

    public void exit() {
        // A second back press within 2000 ms finishes the activity; otherwise a toast asks for one
        // more press.
        if ((System.currentTimeMillis() - lastBackTime) > 2000) {
            ToastUtils.showToast("再按一次退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    protected TabNumPresenter createTabNumPresenter() {
        return new TabNumPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null message is sent to MainHandler when the activity goes away.
        MainHandler.sendMessage((Object) null);
        EventBusUtil.unregister(this);
    }
}
