/*
 * Shows one held device or tool record and offers the next actions on it: a give back, transfer or
 * idle menu and a dispose action. initViews reads the record id and type, wires the two buttons
 * and asks the presenter for the record. onQuerySuccess fills the labelled rows and photo strip
 * and stores the held count and place, which are forwarded as extras to the child screens. Every
 * child screen is started with request code 1. A RESULT_OK from any of them finishes this screen
 * as well.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.chattelmanager.R;
import com.garleza.chattelmanager.bean.ChattelBelongInfo;
import com.garleza.chattelmanager.contract.ChattelQueryContract;
import com.garleza.chattelmanager.presenter.ChattelQueryPresenter;
import com.garleza.ui.adapter.ImageAdapter;
import com.garleza.ui.dialog.ActionSheetDialog;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

/**
 * 设备处理
 */

public class ToolsResolveActivity extends BaseErrorActivity implements ChattelQueryContract.ChattelQueryView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_tool_serialnumber)
    TextView mTvToolSerialnumber;
    @BindView(R.id.tv_tool_name)
    TextView mTvToolName;
    @BindView(R.id.tv_tool_type)
    TextView mTvToolType;
    @BindView(R.id.tv_people_receive)
    TextView mTvPeopleReceive;
    @BindView(R.id.tv_count_worker)
    TextView mTvCountWorker;
    @BindView(R.id.tv_takephoto_time)
    TextView mTvTakephotoTime;
    @BindView(R.id.tv_place)
    TextView mTvPlace;
    @BindView(R.id.tv_giveback)
    TextView mTvGiveback;
    @BindView(R.id.tv_resolve)
    TextView mTvResolve;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Starts empty and is filled only by onQuerySuccess; the menu handler treats an empty value as
     * the record not being loaded yet.
     */
    String deviceNum = "";
    String recordId;
    /**
     * Type 2 selects tool labels and any other value selects device labels. The same value is
     * forwarded to every child screen.
     */
    int type;
    /**
     * Current address of the record, forwarded only to the idle screen.
     */
    String place;
    private ImageAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.chattel_activity_toolsresolve;
    }

    @Override
    protected void initViews() {
        recordId = getIntent().getStringExtra("ID");
        type = getIntent().getIntExtra("type", 1);
        mTitleView.setMiddleText(type == 2 ? "工具处理" : "设备处理");
        bindClickListeners();
        ((ChattelQueryPresenter) presenter).loadQueryResult(recordId);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // The record's images are laid out in a single horizontal strip.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setHasFixedSize(true);
        // Starts with an empty list; setNewData in onQuerySuccess swaps in the record's images.
        adapter = new ImageAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    protected ChattelQueryPresenter buildPresenter() {
        return new ChattelQueryPresenter();
    }

    @Override
    public void onQuerySuccess(ChattelBelongInfo result) {
        // Saved here because the menu handler and startDispose read these values after the query
        // completes.
        deviceNum = result.deviceNum;
        place = result.currentAddress;
        adapter.setNewData(result.chattelImg);
        // Each row is built the same way: a black label and a black_6 value, with the label width
        // taken from ui_table_left_text_width. Only the first three labels depend on type.
        int leftColor = ViewUtils.getColorById(R.color.black);
        int rightColor = ViewUtils.getColorById(R.color.black_6);
        mTvToolSerialnumber.setText(ViewUtils.createColoredSpan(type == 2 ? getString(R.string.chattel_serialnumber) : getString(R.string.chattel_serialnumber_device)
                , result.chattelRegisterSn, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvToolName.setText(ViewUtils.createColoredSpan(type == 2 ? getString(R.string.chattel_toolname) : getString(R.string.chattel_toolname_device)
                , result.chattelName, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvToolType.setText(ViewUtils.createColoredSpan(type == 2 ? getString(R.string.chattel_tooltype) : getString(R.string.chattel_tooltype_device)
                , result.chattelTypeName, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvPeopleReceive.setText(ViewUtils.createColoredSpan(getString(R.string.chattel_receivepeople)
                , result.belongUser, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvCountWorker.setText(ViewUtils.createColoredSpan(getString(R.string.chattel_workercount)
                , result.deviceNum, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvTakephotoTime.setText(ViewUtils.createColoredSpan(getString(R.string.chattel_phototime)
                , result.belongTime, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
        mTvPlace.setText(ViewUtils.createColoredSpan(getString(R.string.chattel_nowplace)
                , result.currentAddress, (int) ViewUtils.getAppResources().getDimension(R.dimen.ui_table_left_text_width), leftColor, rightColor));
    }

    /**
     * Items are added in the order give back, transfer, idle, cancel, so their positions are 0 to
     * 3. onHandleMenuItemClick relies on this order.
     */
    void showHandleMenu(View view) {
        new ActionSheetDialog.ActionSheetBuilder(this).addItem(getString(R.string.chattel_giveback), Color.BLACK)
                .addItem(getString(R.string.chattel_transfer), Color.BLACK)
                .addItem(getString(R.string.chattel_idle), Color.BLACK).addItem(getString(R.string.ui_cancel), Color.DKGRAY)
                .setListener(ToolsResolveItemListener.create(this)).create().show();
    }

    private void bindClickListeners() {
        mTvGiveback.setOnClickListener(ToolsResolveClickListener.create(this));
        mTvResolve.setOnClickListener(ToolsResolveConfirmListener.create(this));
    }

    void onHandleMenuItemClick(ActionSheetDialog dialog, View view, int position, String text) {
        dialog.dismiss();
        // Before the query has filled deviceNum, choosing an item only closes the dialog.
        if (!deviceNum.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("devicenum", deviceNum);
            intent.putExtra("ID", recordId);
            intent.putExtra("type", type);
            //菜单顺序：归还、转移、闲置
            switch (position) {
                case 0:
                    intent.setClass(this, GiveBackActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                case 1:
                    intent.setClass(this, TransferActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                case 2:
                    // Only the idle screen also receives the current place.
                    intent.putExtra("deviceplace", place);
                    intent.setClass(this, IdleActivity.class);
                    startActivityForResult(intent, 1);
                    break;
                // Position 3, the cancel item, starts nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Sends the same three extras as the menu screens. ToolsDisposeActivity parses devicenum as a
     * number, so it depends on the loaded count.
     */
    void startDispose(View view) {
        Intent intent = new Intent(this, ToolsDisposeActivity.class);
        intent.putExtra("devicenum", deviceNum);
        intent.putExtra("ID", recordId);
        intent.putExtra("type", type);
        startActivityForResult(intent, 1);
    }

    /**
     * Left empty because loading is started directly from initViews.
     */
    @Override
    public void initLoadData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child screens shown here call setResult(RESULT_OK) after a successful submit, which
        // closes this record screen too. A cancelled child leaves it open.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
