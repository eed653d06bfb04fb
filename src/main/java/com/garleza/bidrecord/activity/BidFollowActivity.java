/*
 * Shows one bid's follow-up history as a paged list and is the entry point for adding a new
 * follow-up. The header is filled first from an optional list bean in the intent, then overwritten
 * from the bidVo in the presenter's result. setBidFollowUpBean stores that result in followBean,
 * which the submit button and item taps read. Paging goes through loadPage to
 * BidFollowDetailPresenter with the bid id resolved in setupList. A BidCounter event on the
 * EventBus reloads the list, so the register in setupList must be matched by the unregister in
 * onDestroy.
 */
package com.garleza.bidrecord.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.adapter.BidFollowAdapter;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidFollowContract;
import com.garleza.bidrecord.presenter.BidFollowDetailPresenter;
import com.garleza.model.util.UserPrefs;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BidFollowActivity extends BaseListActivity implements
        BaseQuickAdapter.OnItemClickListener, BidFollowContract.FollowView {
    @BindView(R.id.tv_project_name)
    TextView mProjectNameView;
    @BindView(R.id.tv_bid_name)
    TextView mCreateUserView;
    @BindView(R.id.tv_bid_date)
    TextView mBiDateView;
    @BindView(R.id.tv_submit)
    TextView mSubmitView;

    /**
     * Bid id used for paging and for the detail screen; it comes from "params_bid_id" or, when a
     * list bean is supplied, from that bean.
     */
    private String bidId;
    /**
     * Last result from the presenter; it is null until the first load returns, and the submit
     * button does nothing while it is null.
     */
    private BidFollowBean followBean;

    /**
     * Starts the screen with a full list bean, so the header can be shown before any data loads.
     */
    public static void startBidFollowActivity(Context context, BidRecordListBean bean) {
        Intent intent = new Intent(context, BidFollowActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with only the bid id; the header stays empty until setBidFollowUpBean
     * runs.
     */
    public static void startBidFollowActivity(Context context, String bidId) {
        Intent intent = new Intent(context, BidFollowActivity.class);
        intent.putExtra("params_bid_id", bidId);
        context.startActivity(intent);
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        BidFollowAdapter adapter = new BidFollowAdapter();
        adapter.setOnItemClickListener(this);
        return adapter;
    }

    @Override
    protected void setupList() {
        // Both extras are read because either launcher may have been used; if both are present,
        // the bean's bidId wins because it is assigned last.
        BidRecordListBean bean = (BidRecordListBean) getIntent().getSerializableExtra("bean");
        bidId = getIntent().getStringExtra("params_bid_id");
        if (bean != null) {
            mProjectNameView.setText(bean.projectName);
            mCreateUserView.setText(bean.createUser);
            mBiDateView.setText(DateUtil.formatDate(bean.createTime));
            bidId = bean.bidId;
        }

        mSubmitView.setText("跟进");
        EventBusUtil.register(this);
        initLoadData();
    }

    /**
     * Relies on createPresenter returning a BidFollowDetailPresenter; any other presenter type
     * makes this cast throw ClassCastException.
     */
    @Override
    protected void loadPage(int page) {
        ((BidFollowDetailPresenter) presenter).loadFollowDetail(bidId, page);
    }

    protected BidFollowDetailPresenter createPresenter() {
        return new BidFollowDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_activity_follow_up;
    }

    @Override
    public void setBidFollowUpBean(BidFollowBean bean) {
        // Storing the bean here is what enables the submit button, and each reload replaces it.
        followBean = bean;
        // state 5: 项目已终止
        if (bean.bidVo != null && bean.bidVo.state == 5) {
            // This only greys the text; viewOnClick repeats the state check and blocks the
            // follow-up.
            mSubmitView.setTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
        }
        // Server data overrides whatever header the launch bean set.
        if (bean.bidVo != null) {
            mProjectNameView.setText(bean.bidVo.projectName);
            mCreateUserView.setText(bean.bidVo.createUser);
            mBiDateView.setText(DateUtil.formatDate(bean.bidVo.createTime));
        }
    }

    @OnClick({R.id.tll_bid_project_desc, R.id.tv_submit})
    void viewOnClick(View view) {
        if (view.getId() == R.id.tll_bid_project_desc) {
            openBidDetail();
        } else if (view.getId() == R.id.tv_submit) {
            // Taps are ignored until a result carrying bidVo has loaded.
            if (followBean == null || followBean.bidVo == null) {
                return;
            }
            if (followBean.bidVo.state == 5) {
                showErrorInfo("项目已终止，无法跟进");
                return;
            }
            String userId = UserPrefs.getUserId();
            // Verified users or the record's creator may follow up, and everyone else gets an
            // error; for example, user id "u1" with createUserId "u1" passes even when not
            // verified.
            if (UserPrefs.isUserVerified() || userId.equals(followBean.bidVo.createUserId)) {
                Intent intent = new Intent(getApplicationContext(), BidFollowListActivity.class);
                // The whole follow bean is passed on because BidFollowListActivity reads
                // bidVo.bidId from it for loading and verification.
                intent.putExtra("bean", followBean);
                startActivity(intent);
            } else {
                showErrorInfo("只有系统管理员和数据创建人可跟进");
            }
        }
    }

    /**
     * An item with detailType 80000100 opens the bid detail, the same as the header does. Any
     * other type opens BidInfoActivity, which picks a fragment by the same detailType and closes
     * with an error if none matches.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BidFollowBean.BidFollowTypeBean bean = (BidFollowBean.BidFollowTypeBean) adapter.getItem(position);
        if (bean.detailType == 80000100) {
            openBidDetail();
        } else {
            Intent intent = new Intent(getApplicationContext(), BidInfoActivity.class);
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    }

    private void openBidDetail() {
        Intent intent = new Intent(getApplicationContext(), BidDetailActivity.class);
        // Uses bidId rather than followBean, so the detail can open even before the first load
        // finishes.
        intent.putExtra("ID", bidId);
        startActivity(intent);
    }

    /**
     * Reloads the list whenever a BidCounter event arrives; delivery on the main thread lets the
     * load touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(BidCounter bidCounter) {
        initLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus keeps a reference to the destroyed activity and keeps delivering
        // events to it.
        EventBusUtil.unregister(this);
    }
}
