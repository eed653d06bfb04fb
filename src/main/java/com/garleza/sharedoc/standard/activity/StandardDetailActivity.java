/*
 * Shows the detail of an industry statute. initViews reads the ID extra, sets the state view to 3
 * and asks StatuteDetailPresenter for the detail. On success it fills the title, time, author and
 * content text and the document and picture lists. On failure it sets state 1, and reLoad repeats
 * the request with the stored ID.
 */
package com.garleza.sharedoc.standard.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.base.activity.DocBaseDetailActivity;
import com.garleza.sharedoc.standard.bean.StatuteDetail;
import com.garleza.sharedoc.standard.presenter.StatuteDetailPresenter;
import com.garleza.sharedoc.standard.view.StatuteDetailContract;
import com.garleza.ui.views.MultiStateView;
import com.garleza.ui.views.TitleView;

/**
 * 法规详情
 */

public class StandardDetailActivity extends DocBaseDetailActivity implements StatuteDetailContract.DetailView, MultiStateView.OnReloadListener {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_title_rulesdetail)
    TextView mTvTitleRulesdetail;
    @BindView(R.id.tv_time_rulesdetail)
    TextView mTvTimeRulesdetail;
    @BindView(R.id.tv_deliver_people)
    TextView mTvDeliverPeople;

    @BindView(R.id.rv_doc)
    RecyclerView mRvDoc;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_rules_content_title)
    TextView mTvRulesContentTitle;
    @BindView(R.id.tv_main_content)
    TextView mTvMainContent;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    //法规ID
    private String regulationId;

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_rules_detail;
    }

    @Override
    protected StatuteDetailPresenter createPresenter() {
        return new StatuteDetailPresenter();
    }

    @Override
    protected void initViews() {
        mTitleView.setMiddleText("法规详情");
        mTvRulesContentTitle.setText("法规内容");

        // StandardTypeListActivity puts this ID extra when a row is tapped. The value is kept so
        // reLoad can send the same request again.
        regulationId = getIntent().getStringExtra("ID");

        // State 3 is set before the request starts, because onGetDetailSuccess only moves the view
        // to 0 from 3.
        mMultiStateView.setViewState(3);
        ((StatuteDetailPresenter) presenter).loadStatuteDetail(regulationId);
        // The state view calls reLoad back through this listener.
        mMultiStateView.setOnMultiStateViewListener(this);

        // Prepares both lists through the base class. The base class owns docListAdapter and
        // docPicAdapter, which onGetDetailSuccess fills.
        setupRecyclerViews(mRvDoc, mRvPic);
    }

    @Override
    public void onGetDetailSuccess(StatuteDetail detail) {
        // Moves to state 0 only while the view is still in state 3. Any other state that is
        // already set is left as it is.
        if (mMultiStateView.getViewState() == 3)
            mMultiStateView.setViewState(0);

        mTvTitleRulesdetail.setText(detail.getStatuteTitle());
        mTvTimeRulesdetail.setText(detail.getCommitTime());
        mTvDeliverPeople.setText(detail.getCreateUser());
        mTvMainContent.setText(detail.getStatuteContent());

        //法规附件
        docListAdapter.setNewData(detail.getIndustryStatueDoc());
        //法规图片
        docPicAdapter.setNewData(detail.getIndustryStatueAttach());
    }

    @Override
    public void onGetDetailFail() {
        // Every failure the presenter reports shows state 1, and reLoad through the listener is
        // the way back.
        mMultiStateView.setViewState(1);
    }

    @Override
    public void reLoad() {
        // Repeats the sequence from initViews: state 3 first, then the request with the same
        // regulationId.
        mMultiStateView.setViewState(3);
        ((StatuteDetailPresenter) presenter).loadStatuteDetail(regulationId);
    }
}
