/*
 * Shows a paged list of counter-sign items in one of two modes set by the "type" extra: 1 lists
 * the user's own applications, 2 lists items awaiting the user's approval. setupList reads the
 * mode, adjusts the title bar and tabs, selects tab_1 and loads. loadPage sends the page number
 * and queryType to the CounterSignStatePresenter method for the mode. Tapping an item opens its
 * detail screen, and the query view opens search with the current mode and tab. CompactFlagBean
 * events from the event bus can reselect a tab and always reload.
 */
package com.garleza.compactmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.compactmanager.R;
import com.garleza.compactmanager.adapter.CompactTabAdapter;
import com.garleza.compactmanager.bean.CompactCounterSignItemBean;
import com.garleza.compactmanager.bean.CompactFlagBean;
import com.garleza.compactmanager.contract.CompactEmptyContract;
import com.garleza.compactmanager.presenter.CounterSignStatePresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述: 合同会签列表
 *
 */
public class CompactTabListActivity extends BaseListActivity implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, CompactEmptyContract.CompactEmptyView {

    @BindView(R.id.tab_bar)
    RadioGroup mTabBar;
    @BindView(R.id.tab_1)
    RadioButton mTab1;
    @BindView(R.id.tab_2)
    RadioButton mTab2;
    @BindView(R.id.tab_3)
    RadioButton mTab3;
    private int type = 1;// 列表类型 1：我申请的 2:要我审核
    /**
     * Filter sent with each page request; onCheckedChanged sets it to 1, 2 or 3 for tab_1, tab_2
     * or tab_3 and leaves it unchanged for any other id.
     */
    private int queryType = 1;

    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, CompactTabListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.compact_activity_tab_list;
    }

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void setupList() {
        // Keeps the default 1 when the extra is missing, so a caller that passes no type gets the
        // "我申请的" mode.
        type = getIntent().getIntExtra("type", type);
        // The listener has to be attached before the check call below, or selecting tab_1 would
        // not reach onCheckedChanged.
        mTabBar.setOnCheckedChangeListener(this);
        setupTitleBar();
        // When this changes the selection, onCheckedChanged sets queryType to 1 and reloads; the
        // onRefresh after registration then loads again.
        mTabBar.check(R.id.tab_1);
        // Needed for onEventRefresh to receive CompactFlagBean posts; undone in onDestroy.
        EventBusUtil.register(this);
        onRefresh();
    }

    private void setupTitleBar() {
        // Only 1 and 2 change the title bar; any other type keeps the layout's title and buttons.
        // Mode 2 hides tab_3, so queryType can then only be 1 or 2.
        if (type == 1) {
            titleView.setMiddleText("我申请的");
            titleView.setRightImageRes(R.mipmap.ui_ic_added);
            titleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CompactCreateActivity.startActivityForResult(CompactTabListActivity.this, 1);
                }
            });
        } else if (type == 2) {
            titleView.setRightButtonVisibility(false);
            titleView.setMiddleText("要我审核");
            mTab1.setText("未审核");
            mTab2.setText("已审核");
            mTab3.setVisibility(View.GONE);
        }
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        CompactTabAdapter adapter = new CompactTabAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects the adapter to hold CompactCounterSignItemBean items; the id becomes a
        // String by concatenation, e.g. 42 gives "42".
        CompactCounterSignItemBean bean = (CompactCounterSignItemBean)adapter.getItem(position);
        CompactDetailNewActivity.startActivity(this, bean.counterSignId+"");
    }

    /**
     * 载入会签状态相关
     *
     * @param pageNum
     */
    @Override
    protected void loadPage(int pageNum) {
        // Any type other than 1 uses the approval list, not only type 2.
        if (type == 1) {
            ((CounterSignStatePresenter) presenter).loadCounterSignList(pageNum, "", queryType);
        } else {
            ((CounterSignStatePresenter) presenter).loadApproveCounterSignList(pageNum, "", queryType);
        }
    }

    /**
     * A subclass may return another presenter, but loadPage casts it to CounterSignStatePresenter,
     * so it must still be of that type.
     */
    protected CounterSignStatePresenter newPresenter() {
        return new CounterSignStatePresenter();
    }

    /**
     * 会签状态发生改变的时候
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (R.id.tab_1 == checkedId) {
            queryType = 1;
        } else if (R.id.tab_2 == checkedId) {
            queryType = 2;
        } else if (R.id.tab_3 == checkedId) {
            queryType = 3;
        }
        // Every tab change reloads the list with the new queryType.
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(CompactFlagBean bean) {
        // A flag of 0 means keep the current tab; any other value is used as a view id for check,
        // which also reloads through onCheckedChanged when the selection changes.
        if (bean.flag != 0) {
            mTabBar.check(bean.flag);
        }
        onRefresh();
    }

    @OnClick(R.id.query)
    public void onSearchClick() {
        // Passes both the mode and the current tab filter so the search matches the visible list.
        CompactSearchListActivity.startActivity(this, type, queryType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in setupList.
        EventBusUtil.unregister(this);
    }
}
