/*
 * Shows the follow-up types a user can pick to continue a log, then hands the chosen type to the
 * commit screen. initViews reads follow_type, follow_code and log_id from the launching intent and
 * asks the FollowDetailsPresenter for the menu. initFollowDetails, the FollowListContract.View2
 * callback, attaches the adapter and fills it. Tapping a row starts GreenSubsequentCommitActivity
 * with request code 1, and a RESULT_OK from that screen is passed back before this one closes.
 */
package com.garleza.greencure.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.greencure.R;
import com.garleza.greencure.adapter.FollowUpTypeAdapter;
import com.garleza.greencure.bean.FollowMenuItem;
import com.garleza.greencure.contract.FollowListContract;
import com.garleza.greencure.request.FollowDetailsPresenter;

import java.util.List;

/**
 * 类描述：续写日志
 */
public class GreenSubsequentLogAddActivity extends BaseLoadActivity
        implements BaseQuickAdapter.OnItemClickListener, FollowListContract.View2 {

    RecyclerView recyclerView;

    private FollowUpTypeAdapter adapter;

    private int followType;
    private int followCode;
    private String logId;

    @Override
    protected MvpPresenter createPresenter () {
        // The presenter is a FollowDetailsPresenter unless newPresenter is overridden, and
        // initViews casts to that type.
        return newPresenter();
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        Intent intent = getIntent();
        // When the extras are absent, follow_type defaults to 1 and follow_code to 0; log_id may
        // be null and is passed on to the commit screen unchanged.
        followType = intent.getIntExtra("follow_type", 1);
        followCode = intent.getIntExtra("follow_code", 0);
        logId = intent.getStringExtra("log_id");
        ((FollowDetailsPresenter) presenter).loadFollowDetails(followType, followCode);
        // The adapter is attached to the RecyclerView only in initFollowDetails; here it just gets
        // this activity as its click listener.
        adapter = new FollowUpTypeAdapter();
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId () {
        return R.layout.green_activity_subsequent_log_add;
    }

    /**
     * @desc 创建P对象
     */
    protected FollowDetailsPresenter newPresenter () {
        return new FollowDetailsPresenter();
    }

    @Override
    public void initFollowDetails (List<FollowMenuItem> data) {
        // addData appends to the adapter's data, so a second callback would add its rows after the
        // existing ones.
        ViewUtils.initLinearRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.addData(data);

    }

    @Override
    public void onItemClick (BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because this listener is only registered on a FollowUpTypeAdapter of
        // FollowMenuItem rows.
        FollowMenuItem item = (FollowMenuItem) adapter.getItem(position);
        Intent intent = new Intent(this, GreenSubsequentCommitActivity.class);
        intent.putExtra("menu_name", item.followName);
        intent.putExtra("log_id", logId);
        intent.putExtra("follow_code", item.followCode);
        // menu_id is derived from the tapped row's followCode, for example followCode 104 gives
        // 3030502.
        intent.putExtra("menu_id", getMenuId(item.followCode));
        // Request code 1 must match the check in onActivityResult, or a successful commit would
        // not close this screen.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1 is passed up to this activity's caller before
        // finishing; a cancelled commit leaves the list open for another choice.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Follow codes 101, 104, 201 and 204 map to 3030501 through 3030504 in that order; any other
     * code, including the default 0, falls to 3030500.
     */
    private int getMenuId(int num) {
        int menuId;
        switch (num) {
            case 101:
                menuId = 3030501;
                break;
            case 104:
                menuId = 3030502;
                break;
            case 201:
                menuId = 3030503;
                break;
            case 204:
                menuId = 3030504;
                break;
            default:
                menuId = 3030500;
                break;
        }
        return menuId;
    }
}
