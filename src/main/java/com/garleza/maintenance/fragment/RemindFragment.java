/*
 * Shows a paged list of service-expiry reminders for one project, switched between expired and
 * unexpired by a bottom radio group. The project id comes from the host activity's "ID" extra, and
 * each page request sends it with the keyword, the page and the filter to the reminder presenter.
 * Changing the checked button clears the search and reloads. After each page loads, the list
 * scrolls toward its end, and successful results from the detail screen or elsewhere trigger
 * reloads.
 */
package com.garleza.maintenance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.R;
import com.garleza.maintenance.activity.RemindDetailActivity;
import com.garleza.maintenance.adapter.MaintenanceRemindAdapter;
import com.garleza.maintenance.bean.ExpireItemBean;
import com.garleza.maintenance.contract.ExpireListContract;
import com.garleza.maintenance.dialog.RemindDialog;
import com.garleza.maintenance.presenter.RemindListPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

/**
 * Title: RemindFragment
 * Description: //服务到期
 */

public class RemindFragment extends BaseLoadListFragment implements RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, ExpireListContract.View2, Runnable {
    private MaintenanceRemindAdapter adapter;

    @BindView(R.id.query)
    SearchView mQuery;
    @BindView(R.id.rgp_bottom)
    RadioGroup mRgpBottom;

    private String keyword;
    //1 已过期 2 未过期
    private int filterType;
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return createRemindPresenter();
    }

    protected RemindListPresenter createRemindPresenter() {
        return new RemindListPresenter();
    }

    @Override
    protected void initAdapter() {
        projectId = activity.getIntent().getStringExtra("ID");
        mRgpBottom.setOnCheckedChangeListener(this);
        // Checking the expired button here fires onCheckedChanged, which sets filterType to 1 and
        // starts a load.
        mRgpBottom.check(R.id.rbt_expired);
        ViewUtils.setEditable(mQuery, false);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        if (adapter == null) {
            adapter = new MaintenanceRemindAdapter();
        }
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int currentPage) {
        ((RemindListPresenter) presenter).loadReminders(projectId, keyword, currentPage, filterType);
    }

    @Override
    public void onPageLoaded() {
        int itemCount = adapter.getData().size();
        // Scrolls to the last loaded item when more than two are shown; with five items it scrolls
        // to position 4, and with two or fewer it stays put.
        if (itemCount > 2) {
            refreshLayout.getRecyclerView().smoothScrollToPosition(itemCount - 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_fragment_remind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        mQuery.setText("");
        keyword = "";
        // An id matching neither button leaves filterType unchanged, but the search is still
        // cleared and the list reloaded.
        if (checkedId == R.id.rbt_expired) {
            //已过期
            filterType = 1;
        } else if (checkedId == R.id.rbt_unexpired) {
            //未过期
            filterType = 2;
        }
        initLoadData();
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        MainHandler.postDelayedShort(this);
    }

    /**
     * Marks results coming back from the detail screen in onActivityResult.
     */
    private static final int detailRequestCode = 3;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, RemindDetailActivity.class);
        intent.putExtra("ID", this.adapter.getItem(position).maintenanceExpireId);
        startActivityForResult(intent, detailRequestCode);
    }


    @OnClick(R.id.query)
    void searchClick() {
        // Passes the project and the current filter to the search dialog.
        RemindDialog.newInstance(projectId, filterType).showDialog(activity);
    }

    @Override
    public void run() {
        initLoadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == detailRequestCode) {
                //初始化
                initLoadData();
            } else {
                //2是未过期的type
                if (filterType == 2) {
                    initLoadData();
                } else {
                    // RadioGroup.check gives no callback for the id already checked, which is why
                    // filter 2 reloads directly above; otherwise checking unexpired reloads
                    // through onCheckedChanged.
                    mRgpBottom.check(R.id.rbt_unexpired);
                }
            }
        }
    }

}
