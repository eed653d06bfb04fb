/*
 * Shows one contract, chosen by the "ID" extra, as a header with title, initiator, approver and
 * state, above a list of its handling records. Data is loaded through CompactDetailPresenter.
 * queryCompactDetailSuccess decides which actions the current user sees and rebuilds the list.
 * Cancel is reached through the title's right button; approve, request changes and modify each
 * open CompactModifyActivity with a type code. A Reserved event on the bus marks the data stale so
 * that the next onResume reloads, and this screen posts that event itself after a cancel and in
 * onDestroy.
 */
package com.garleza.compactmanager.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseErrorActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.adapter.CompactDetailAdapter;
import com.garleza.compactmanager.bean.CompactDetailBean;
import com.garleza.compactmanager.contract.CompactDetailContract;
import com.garleza.compactmanager.presenter.CompactDetailPresenter;
import com.garleza.model.bean.CurrentUser;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.entity.Reserved;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 合同详情
 */
public class CompactDetailActivity extends BaseErrorActivity implements CompactDetailContract.CompactDetailView, Runnable {
    @BindView(CompactResource.IdRes2.titleView)
    TitleView mTitleView;
    @BindView(CompactResource.id.recycleview)
    RecyclerView mRecycleview;

    private CompactDetailAdapter detailAdapter;
    private String compactId;
    /**
     * Starts true so that the first load happens; afterwards only a Reserved event sets it back to
     * true.
     */
    private boolean needReload = true;//需要刷新标记


    protected CompactDetailPresenter buildPresenter() {
        return new CompactDetailPresenter();
    }

    @Override
    protected MvpPresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CompactResource.layout.compact_activity_detail;
    }

    @Override
    protected void initViews() {
        // Paired with the unregister call in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        EventBusUtil.register(this);
        compactId = getIntent().getStringExtra("ID");
        // The activity is its own Runnable: posting it runs initLoadData later on the main thread,
        // and onDestroy removes the post if it has not run yet.
        MainHandler.post(this);
    }


    /**
     * Queries only while the data is marked stale; this method does not clear the flag, only
     * onResume does.
     */
    @Override
    public void initLoadData() {
        if (needReload) {
            ((CompactDetailPresenter) presenter).queryCompactDetail(compactId);
        }
    }

    @Override
    public void queryCompactDetailSuccess(CompactDetailBean compactServerBean) {
        // Each successful load sets the action buttons for the current user and then builds a new
        // list and header from the same bean.
        bindDetail(compactServerBean);
        setupRecycler(compactServerBean);
    }

    /**
     * The Reserved event also reaches this screen's own subscriber; RESULT_OK then goes back to
     * the caller before the screen closes.
     */
    @Override
    public void cancleSuccess() {
        showToast(CompactResource.string.compact_cancle_success);
        EventBusUtil.post(new Reserved());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 刷新详情
     */
    private void bindDetail(CompactDetailBean detailBean) {
        // Three separate checks on user and state: cancel is shown to the creator only in state 1,
        // modify to the creator only in state 4, and approve or request changes to the approver
        // only in states 1 and 2. For example, the creator viewing a state-4 contract gets modify
        // and no cancel.
        final UserInfo mCurrentUser = CurrentUser.getInstance().getCurrentUser();
        if (mCurrentUser.getUserId().equals(detailBean.createUserId) && detailBean.purchaseContractState==1) {
            mTitleView.setRightTextVisible(true);
            mTitleView.setRightClickListener(CompactDetailClickListener.create(this));
        } else {
            mTitleView.setRightTextVisible(false);
        }
        TextView tvSubmit = (TextView) findViewById(CompactResource.id.tv_submit);
        if (mCurrentUser.getUserId().equals(detailBean.createUserId) && detailBean.purchaseContractState==4) {
            tvSubmit.setVisibility(View.VISIBLE);
            //修改任务
            tvSubmit.setText(CompactResource.string.compact_modify_task);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openModify(3);
                }
            });
        } else {
            tvSubmit.setVisibility(View.GONE);
        }
        LinearLayout approvalLayout = (LinearLayout) findViewById(CompactResource.id.ll_approval);
        if (mCurrentUser.getUserId().equals(detailBean.approvalUserId)
                && (detailBean.purchaseContractState==1 ||detailBean.purchaseContractState==2)) {
            approvalLayout.setVisibility(View.VISIBLE);

            TextView agreeTV = (TextView) approvalLayout.findViewById(CompactResource.id.tv_agree);
            TextView modifyTV = (TextView) approvalLayout.findViewById(CompactResource.id.tv_need_modify);
            //同意
            agreeTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openModify(1);
                }
            });
            //需要修改
            modifyTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openModify(2);
                }
            });

        } else {
            approvalLayout.setVisibility(View.GONE);
        }


        //以下为已完成特有的
        if (detailBean.purchaseContractState==3) {
            // A completed contract marks the result OK whether or not the user does anything on
            // this screen.
            setResult(RESULT_OK);
        }
    }

    /**
     * The title's right button, through CompactDetailClickListener: asks before cancelling.
     */
    void checkFlow(View view) {
        showCancelDialog();
    }

    /**
     * The presenter cancels only after the positive answer; the negative button has a null
     * listener and just closes the dialog.
     */
    private void showCancelDialog() {
        new AlertDialog.Builder(this).setMessage(CompactResource.string.compact_cancle_sure).setNegativeButton("否", null)
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ((CompactDetailPresenter) presenter).cancelCompact(compactId);
                    }
                }).create().show();
    }


    /**
     * 1同意  2需要修改  3修改任务
     */
    private void openModify(int status) {
        // type carries the mode code listed above; request code 100 is the value onActivityResult
        // checks.
        Intent intent = new Intent(this, CompactModifyActivity.class);
        intent.putExtra("type", status);
        intent.putExtra("ID", compactId);
        startActivityForResult(intent, 100);
        overridePendingTransition(CompactResource.anim.slide_in_bottom, android.R.anim.fade_out);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished modify only sets this screen's result and does not reload; needReload changes
        // only when a Reserved event arrives.
        if (resultCode == RESULT_OK && requestCode == 100) {
            setResult(RESULT_OK);
        }
    }

    @Override
    public void run() {
        initLoadData();
    }


    /**
     * 设置recycler列表
     */
    private void setupRecycler(CompactDetailBean compactServerBean) {
        // Runs on every successful load, so the old layout manager, adapter and header are
        // replaced by new ones and headers do not pile up.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleview.setLayoutManager(manager);
        mRecycleview.setHasFixedSize(false);
        detailAdapter = new CompactDetailAdapter(compactServerBean);
        detailAdapter.bindToRecyclerView(mRecycleview);
        mRecycleview.setAdapter(detailAdapter);

        //头部
        View headerView = LayoutInflater.from(this).inflate(CompactResource.layout.compact_detail_inflat_heard, null);
        TextView tvHeardTitle = (TextView) headerView.findViewById(CompactResource.id.tv_heard_title);
        TextView tvContracter = (TextView) headerView.findViewById(CompactResource.id.tv_contracter);
        TextView tvPhoneNum = (TextView) headerView.findViewById(CompactResource.id.tv_phonenum);
        TextView tvState = (TextView) headerView.findViewById(CompactResource.id.tv_state);
        tvHeardTitle.setText(compactServerBean.purchaseContractTitle);
        tvContracter.setText(buildDetailItem("发起人:", compactServerBean.createUser));
        tvPhoneNum.setText(buildDetailItem("提交给:", compactServerBean.approvalUser));
        tvState.setText(compactServerBean.purchaseContractStateName);

        //状态图标
        switch (compactServerBean.purchaseContractState) {
            case 1:
                tvState.setCompoundDrawablesWithIntrinsicBounds(null,
                        ViewUtils.getDrawableById(CompactResource.drawable.compact_ic_waitapproval), null, null);
                break;
            case 2:
                tvState.setCompoundDrawablesWithIntrinsicBounds(null,
                        ViewUtils.getDrawableById(CompactResource.drawable.compact_ic_modifyfinish), null, null);
                break;
            case 3:
                tvState.setCompoundDrawablesWithIntrinsicBounds(null,
                        ViewUtils.getDrawableById(CompactResource.drawable.compact_ic_agreeapproval), null, null);
                break;
            case 4:
                tvState.setCompoundDrawablesWithIntrinsicBounds(null,
                        ViewUtils.getDrawableById(CompactResource.drawable.compact_ic_needmodify), null, null);
                break;
            default:
                break;

        }
        detailAdapter.addHeaderView(headerView);
    }


    /**
     * 收到刷新事件后，下次显示时重新加载
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(Reserved refresh) {
        needReload = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared after loading, so coming back to the screen does not query again
        // until the next Reserved event.
        if (needReload) {
            initLoadData();
            needReload = false;
        }
    }

    /**
     * Passes the left label, the value, the label width in pixels (a dimension cast to int, which
     * drops any fraction) and the left and right colors.
     */
    private StyledTextBuilder buildDetailItem(String left, String right) {
        return ViewUtils.createColoredSpan(left, right,
                (int) (ViewUtils.getAppResources().getDimension(CompactResource.dimen.ui_tab_def_width_100)),
                ViewUtils.getColorById(CompactResource.color.ui_detail_left_color),
                ViewUtils.getColorById(CompactResource.color.ui_detail_right_color));
    }


    /**
     * context需要  ID需要
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, CompactDetailActivity.class);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event is posted while this instance is still registered, so every subscriber, this
        // one included, gets marked stale before the unregister.
        EventBusUtil.post(new Reserved());
        EventBusUtil.unregister(this);
        MainHandler.removeCallbacks(this);
    }
}
