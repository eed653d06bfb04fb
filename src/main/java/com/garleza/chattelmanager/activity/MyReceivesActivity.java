/*
 * Shows two tabs backed by fragments in a ViewPager: a ChattelListFragment and a
 * ChattelCategoryFragment, both created with the same "type" value passed to startActivity.
 * initViews builds the tab titles and the fragment list in matching order. It styles the tab strip
 * with divider lines and links the tab layout to the pager, so selecting a tab switches pages.
 */
package com.garleza.chattelmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.adapter.ChattelPagerAdapter;
import com.garleza.chattelmanager.ui.ChattelCategoryFragment;
import com.garleza.chattelmanager.ui.ChattelListFragment;
import com.garleza.ui.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的领用
 * 现存物品和领用记录
 *
 */
public class MyReceivesActivity extends BaseActivity {

    @BindView(ChattelResources.id.tl_tablayout)
    TabLayout mTlTablayout;
    @BindView(ChattelResources.id.vp_viewpager)
    ViewPager mVpViewpager;

    private ChattelPagerAdapter pagerAdapter;

    /**
     * Callers pass the type through this intent extra; initViews falls back to 1 when the extra is
     * absent.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, MyReceivesActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_myreceives;
    }

    @Override
    protected void initViews() {
        int type = getIntent().getIntExtra("type", 1);
        List<String> tabName = new ArrayList<>();
        tabName.add(getString(ChattelResources.string.chattel_mygoods));
        tabName.add(getString(ChattelResources.string.chattel_records));
        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(ChattelListFragment.newInstance(type));
        fragmentList.add(ChattelCategoryFragment.newInstance(type));
        // The TabLayout's first child is treated as the LinearLayout holding the tab views.
        // Dividers are set on it to draw a gray line between tabs, with 10dp of padding at the
        // divider's ends.
        LinearLayout layout = (LinearLayout) mTlTablayout.getChildAt(0);
        layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        layout.setDividerPadding(DensityUtils.dp2px(10.0F));
        layout.setDividerDrawable(ContextCompat.getDrawable(this, ChattelResources.drawable.chattel_shape_line_gray));
        // The adapter is created only once, so a repeat initViews reuses the existing adapter and
        // its pages.
        if (pagerAdapter == null) {
            pagerAdapter = new ChattelPagerAdapter(getSupportFragmentManager(), tabName, fragmentList);
        }
        mVpViewpager.setAdapter(pagerAdapter);
        mTlTablayout.setupWithViewPager(mVpViewpager);
    }
}
