/*
 * Shows a list of leave types fetched through the presenter and returns the one the user taps to
 * the calling activity. initViews reads the previously chosen type, creates two empty lists and
 * asks LeaveListPresenter to load the leave kinds. The presenter answers through onSuccess, which
 * fills the parallel name and id lists and only then builds the RecyclerView. A tap marks that
 * item as selected, puts its name and id into the result Intent and finishes. Pressing the title's
 * left button finishes without setting a result.
 */
package com.garleza.chcekwork.leave.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.R;
import com.garleza.chcekwork.leave.adapter.LeaveTypeAdapter;
import com.garleza.chcekwork.leave.bean.LeaveDictItem;
import com.garleza.chcekwork.leave.presenter.LeaveListPresenter;
import com.garleza.chcekwork.leave.view.LeaveListContract;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择假期类型
 */
public class LeaveTypeActivity extends BaseLoadActivity implements LeaveListContract.LeaveListView {

    private static final String[] leaveTypes = new String[]{"年假", "事假", "病假", "婚假", "产假", "丧假", "生育假", "陪产假", "探亲假", "工伤假"};

    /**
     * Passed to setResult on every pick; the value 1 equals Activity.RESULT_FIRST_USER, not
     * RESULT_OK, so a caller has to compare against 1.
     */
    private int resultCode = 1;

    @BindView(R.id.titleView)
    com.garleza.ui.views.TitleView mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private LeaveTypeAdapter adapter;
    /**
     * Raw List holding the Integer id of each LeaveDictItem, index-aligned with leaveTypeNames.
     */
    private List typeIds;

    private ArrayList<String> leaveTypeNames;
    /**
     * Name passed in by the caller and handed to the adapter as the initially selected type.
     */
    private String choosedType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected void initViews() {
        // Read before loading because initRecyclerView, reached later from onSuccess, passes it to
        // the adapter.
        choosedType = getIntent().getStringExtra("choosedType");
        loadLeaveTypes();

        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View v) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.checkwork_activity_leavetype;
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        // Built only after data has arrived, so leaveTypeNames is already filled when the adapter
        // wraps it.
        adapter = new LeaveTypeAdapter(R.layout.checkwork_item_leavetype, leaveTypeNames, choosedType);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the iteration where j equals position does anything, so the net effect is
                // to select the tapped name and redraw the list once.
                for (int j = 0; j < leaveTypeNames.size(); j++) {
                    if (j == position) {
                        LeaveTypeActivity.this.adapter.setSelectedType(leaveTypeNames.get(position));
                        LeaveTypeActivity.this.adapter.notifyDataSetChanged();
                    }
                }
                //intent传假日类型
                Intent intent = new Intent();
                intent.putExtra("leavetype", leaveTypeNames.get(position));
                // Ids are sent as strings; with typeIds [1, 2, 5], a tap at position 2 returns "5"
                // under intleavetype alongside its name under leavetype.
                intent.putExtra("intleavetype", String.valueOf(typeIds.get(position)));
                setResult(resultCode, intent);
                finish();
            }
        });
    }

    /**
     * 加载假日类型
     */
    private void loadLeaveTypes() {
        // Both lists are created before the request, so onSuccess always has lists to add to.
        leaveTypeNames = new ArrayList<>();
        typeIds = new ArrayList<>();
        ((LeaveListPresenter) presenter).loadLeaveKinds();
    }

    protected LeaveListPresenter newPresenter() {
        return new LeaveListPresenter();
    }

    @Override
    public void onSuccess(List<LeaveDictItem> list) {
        // Inserting at index i into lists that start empty appends in order, so name i and id i
        // come from the same dict item; an empty result gives an empty picker.
        for (int i = 0; i < list.size(); i++) {
            int value = list.get(i).getDictItemValue();
            typeIds.add(i, value);
            leaveTypeNames.add(i, list.get(i).getDictItemName());
        }
        initRecyclerView();
    }


}
