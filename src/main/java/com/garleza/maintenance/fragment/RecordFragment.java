/*
 * Shows a paged list of maintenance records for one project, filtered by one of three mutually
 * exclusive radio buttons. The project id comes from the host activity's "ID" extra, and each page
 * request sends it to the search presenter with the company id, the keyword and the current
 * filter. Checking a button clears the search text, sets the filter and reloads the list. A tapped
 * record opens the detail screen for a result, and successful results trigger reloads, while
 * unread counts delivered through initBottomNum fill the two badges.
 */
package com.garleza.maintenance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.fragment.BaseLoadListFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.maintenance.R;
import com.garleza.maintenance.R;
import com.garleza.maintenance.activity.MaintenanceDetailActivity;
import com.garleza.maintenance.adapter.MaintenanceRecordAdapter;
import com.garleza.maintenance.bean.ReadCountBean;
import com.garleza.maintenance.contract.ReadCountContract;
import com.garleza.maintenance.dialog.RecordSearchDialog;
import com.garleza.maintenance.presenter.MaintenanceSearchPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

/**
 * Title: RecordFragment
 * Description: //记录查询
 */

public class RecordFragment extends BaseLoadListFragment<MvpPresenter> implements CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, ReadCountContract.View2, Runnable {

    /**
     * Created once and reused by createAdapter; onCheckedChanged and onItemClick use this field
     * directly, so they expect createAdapter to have run.
     */
    private MaintenanceRecordAdapter adapter;
    @BindView(R.id.rbt_all)
    RadioButton mRbtAll;
    @BindView(R.id.rbt_response)
    RadioButton mRbtResponse;
    @BindView(R.id.tv_response_num)
    TextView mTvResponseNum;
    @BindView(R.id.rbt_assigned)
    RadioButton mRbtAssigned;
    @BindView(R.id.tv_assigned_num)
    TextView mTvAssignedNum;
    @BindView(R.id.query)
    SearchView mQuery;

    private String keyword;
    /**
     * 1 for all records, 2 for responded, 3 for assigned; set only in onCheckedChanged and sent
     * with every page request.
     */
    private int filterType;
    private String projectId;

    @Override
    protected MvpPresenter createPresenter() {
        return createRecordPresenter();
    }

    protected MaintenanceSearchPresenter createRecordPresenter() {
        return new MaintenanceSearchPresenter();
    }

    @Override
    protected void initAdapter() {
        // Set before initRadioButtons, since checking the first button there fires
        // onCheckedChanged and starts a load that sends this id.
        projectId = activity.getIntent().getStringExtra("ID");
        initRadioButtons();
        // Typing is turned off; a tap on the field opens the search dialog through searchClick
        // instead.
        ViewUtils.setEditable(mQuery, false);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Posts this fragment as a Runnable with a short delay; run() then reloads the list.
        MainHandler.postDelayedShort(this);
    }

    @Override
    public BaseEmptyAdapter createAdapter() {
        if (adapter == null) {
            adapter = new MaintenanceRecordAdapter();
        }
        // Set on every call, even when the existing adapter is reused.
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void loadData(int currentPage) {
        ((MaintenanceSearchPresenter) presenter).loadRecords(projectId, UserPrefs.getCompanyId(), keyword, filterType, currentPage);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.maintenance_fragment_record;
    }

    /**
     * 初始化三个按钮（报修记录，我已响应，指派我的）
     */
    private void initRadioButtons() {
        mRbtAll.setOnCheckedChangeListener(this);
        mRbtResponse.setOnCheckedChangeListener(this);
        mRbtAssigned.setOnCheckedChangeListener(this);
        // If the button was unchecked, this fires onCheckedChanged for the all filter, which sets
        // filterType to 1 and loads the first page.
        mRbtAll.setChecked(true);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int id = button.getId();
        // Runs for both checking and unchecking, so each sibling unchecked below also clears the
        // search, but only the newly checked button sets the filter and reloads.
        mQuery.setText("");
        keyword = "";
        if (id == R.id.rbt_all) {
            if (isChecked) {
                //全部
                filterType = 1;
                adapter.setType(filterType);
                // Unchecking the siblings by hand keeps exactly one filter active; their callbacks
                // see isChecked false and do not load again.
                mRbtResponse.setChecked(false);
                mRbtAssigned.setChecked(false);
                initLoadData();
            }
        } else if (id == R.id.rbt_response) {
            if (isChecked) {
                //我已响应
                filterType = 2;
                adapter.setType(filterType);
                mRbtAll.setChecked(false);
                mRbtAssigned.setChecked(false);
                initLoadData();
            }
        } else if (id == R.id.rbt_assigned) {
            if (isChecked) {
                //指派我的
                filterType = 3;
                adapter.setType(filterType);
                mRbtResponse.setChecked(false);
                mRbtAll.setChecked(false);
                initLoadData();
            }
        }
    }

    /**
     * Marks results coming back from the detail screen in onActivityResult.
     */
    private final int detailRequestCode = 4;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, MaintenanceDetailActivity.class);
        // Reads the item from the field adapter, not the callback parameter; the record's
        // maintenanceManageId becomes the detail screen's "ID" extra.
        intent.putExtra("ID", this.adapter.getData().get(position).maintenanceManageId);
        intent.putExtra("isCloud", false);
        startActivityForResult(intent, detailRequestCode);
    }

    @OnClick(R.id.query)
    void searchClick() {
        RecordSearchDialog.newInstance(projectId).showDialog(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results act; a result from the detail screen reloads the list under the
        // current filter.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == detailRequestCode) {
                initLoadData();
            } else {
                // Any other successful request switches to the assigned filter. setChecked(true)
                // on an already checked button fires no change callback, so that case reloads
                // directly.
                if (!mRbtAssigned.isChecked()) {
                    mRbtAssigned.setChecked(true);
                } else {
                    initLoadData();
                }
            }
        }
    }


    @Override
    public void initBottomNum(ReadCountBean readCountBean) {
        // readType 1 updates the assigned badge and 2 the responded badge; other types are
        // ignored, and a later item of the same type overwrites the earlier count.
        for (ReadCountBean.ReadCountItem d : readCountBean.readLogCounts) {
            if (d.readType == 1) {
                ViewUtils.setBadgeCount(mTvAssignedNum, d.noReadCount);
            } else if (d.readType == 2) {
                ViewUtils.setBadgeCount(mTvResponseNum, d.noReadCount);
            }
        }
    }


    @Override
    public void run() {
        initLoadData();
    }
}
