/*
 * Shows one record's header (name, creator, creation date) above a pull-to-refresh list of its
 * follow-up items. All of it is loaded through HandleDetailPresenter using the id from the "ID"
 * extra. The presenter calls back setUserInfo, setHandleFollow and setBottomBtnState, and the
 * stored button state later decides what a successful permission check does: show an error or open
 * the follow-up type popup. Choosing a type starts DatumHandleFuAddActivity with request code 1,
 * and an OK result marks this screen's own result OK and reloads. Row 0 and the description row
 * open the info screen; other rows open the approval detail.
 */
package com.garleza.datum.handle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baoyz.widget.PullRefreshLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.handle.adapter.DatumHandleFollowAdapter;
import com.garleza.datum.handle.bean.HandleDetailBean;
import com.garleza.datum.handle.contract.HandleDetailContract;
import com.garleza.datum.handle.presenter.HandleDetailPresenter;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.popup.ChoiceListPopup;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;
import com.garleza.ui.views.text.StyledTextBuilder;
import com.garleza.ui.views.text.TextAlignSpan;
import com.garleza.workflow.util.ActivityLauncher;

import java.util.List;

/**
 * 资料办理-资料跟进
 */
public class DatumHandleFollowActivity extends BaseLoadActivity implements PullRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, HandleDetailContract.HandleDetailView {
    @BindView(R.id.tv_project_name)
    TextView mTvProjectName;
    @BindView(R.id.tv_create_user)
    TextView mTvCreateUser;
    @BindView(R.id.tv_create_date)
    TextView mTvCreateDate;
    @BindView(R.id.refresh)
    LoadPullRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    /**
     * Built lazily on the first permitted follow-up and reused on later taps; dismissDialogTask
     * closes it.
     */
    private ChoiceListPopup followUpDialog;
    private DatumHandleFollowAdapter adapter;
    /**
     * Last state reported by setBottomBtnState; it starts at 0, so before any report
     * checkPermissionSuccess falls to the default branch and opens the popup.
     */
    private int bottomBtnState;
    private String datumId;

    @Override
    protected MvpPresenter createPresenter() {
        return new HandleDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The same id is reused for the first load, pull-to-refresh, reloads after a follow-up and
        // every screen opened from here.
        datumId = intent.getStringExtra("ID");
        // Captured by the click listener and handed to the presenter's permission check; it is not
        // compared locally.
        String userId = intent.getStringExtra("userId");

        ViewUtils.initLinearRecyclerView(mRefreshLayout.getRecyclerView());
        mRefreshLayout.setOnRefreshListener(this);
        mTvSubmit.setText("跟进");
        // Starts grey; setBottomBtnState switches it to the active colour only for state 0.
        mTvSubmit.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HandleDetailPresenter) presenter).checkPermission(userId);
            }
        });

        // The spinner is started before the request so that setHandleFollow's stopRefreshing ends
        // it.
        mRefreshLayout.startRefreshing();
        ((HandleDetailPresenter) presenter).loadDetail(datumId);
    }

    private void showFollowUpDialog() {
        if (followUpDialog == null) {
            // Only entries 1 to 3 are offered, so the array needs at least four items; entry 0 is
            // not shown in the popup.
            String[] strings = ViewUtils.getStringArray2(R.array.datum_handle_follow_up_type);
            followUpDialog = new ChoiceListPopup.Builder(this)
                    .addStringItem(strings[1])
                    .addStringItem(strings[2])
                    .setTitle("选择跟进类型")
                    .addItem(new StyledTextBuilder(strings[3])
                            .appendWithSpan("需审批", new TextAlignSpan(
                                    2, ViewUtils.getColorById(R.color.ui_color_yellow),
                                    ViewUtils.getDimensionPixelSize(R.dimen.def_padding),
                                    ViewUtils.getDimensionPixelSize(R.dimen.def_padding))
                            ))
                    .setOnItemChosenListener(new ChoiceListPopup.OnItemChosenListener() {
                        @Override
                        public void onItemChosen(PopupWindow dialog, String string, int position, boolean selected) {
                            // position + 1 maps popup row 0 to type 1, row 1 to type 2 and row 2
                            // to type 3, matching the array index of the label. Any non-zero type
                            // makes the add screen host the follow-up fragment. Request code 1 is
                            // the code onActivityResult checks.
                            DatumHandleFuAddActivity.startActivity(DatumHandleFollowActivity.this, datumId, position + 1, 1);
                            // The popup is closed 500 ms later through MainHandler instead of at
                            // once.
                            MainHandler.postDelayed(dismissDialogTask, 500);
                        }
                    }).build();
        }

        followUpDialog.show();
    }

    /**
     * Posted after a type is chosen; closes the shared popup if it has been built.
     */
    private Runnable dismissDialogTask = new Runnable() {
        @Override
        public void run() {
            if (followUpDialog != null) {
                followUpDialog.dismiss();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.datum_activity_handle_follow;
    }

    @Override
    public void setUserInfo(HandleDetailBean.HandleUserInfo userInfo) {
        mTvProjectName.setText(userInfo.docName);
        mTvCreateUser.setText(userInfo.createUser);
        mTvCreateDate.setText(DateUtil.formatDate(userInfo.createTime));
    }

    @Override
    public void setHandleFollow(List<HandleDetailBean.HandleItemVo> data) {
        mRefreshLayout.stopRefreshing();
        // The adapter is created with the first data and kept; later loads replace its rows
        // through setNewData.
        if (adapter == null) {
            adapter = new DatumHandleFollowAdapter();
            adapter.setOnItemClickListener(this);
            mRefreshLayout.setAdapter(adapter);
        }
        adapter.setNewData(data);
    }

    @Override
    public void setBottomBtnState(int state) {
        bottomBtnState = state;
        // State 0 gives the active colour; any other value greys the button, and
        // checkPermissionSuccess refuses 2, 3 and 4.
        mTvSubmit.setTextColor(ViewUtils.getColorById(state == 0 ? R.color.ui_btn_color : R.color.ui_gray_9a));
    }

    @Override
    public void checkPermissionSuccess() {
        // Runs only after the presenter grants permission, and the last reported state decides the
        // outcome. For example, state 3 shows the "already handled" error, while 0 or 1 opens the
        // popup.
        switch (bottomBtnState) {
            case 2:
                showErrorInfo("有数据正在走审批流程，暂无法操");
                break;
            case 3:
                showErrorInfo("料已办理成功，无法继续操作");
                break;
            case 4:
                showErrorInfo("资料已办理失败，无法继续操作");
                break;
            default:
                showFollowUpDialog();
                break;
        }
    }

    @OnClick(R.id.tll_handle_project_desc)
    void handleProjectDetailClick() {
        DatumHandleInfoActivity.startActivity(this, datumId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // DatumHandleRecordActivity starts this screen with request code 1 and reloads on
            // RESULT_OK, so the OK result passes the change back up a level.
            setResult(RESULT_OK);
            ((HandleDetailPresenter) presenter).loadDetail(datumId);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row 0 behaves like the description row and opens the info screen, not a follow-up
        // detail.
        if (position == 0) {
            handleProjectDetailClick();
        } else {
            HandleDetailBean.HandleItemVo vo = (HandleDetailBean.HandleItemVo) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // handleType is forwarded so the detail screen can pick its title and remark label.
            bundle.putInt("handleType", vo.itemType);
            ActivityLauncher.startDetail(this, DatumHandleFuApproveDetailActivity.class, vo.handleItemId, 3020603, false, 1, bundle);
        }
    }

    @Override
    public void onRefresh() {
        ((HandleDetailPresenter) presenter).loadDetail(datumId);
    }
}
