/*
 * Shows one regulation's detail, fetched by the id passed in the ID extra. initViews puts the
 * multi-state view into its loading state and starts the request. The presenter then calls
 * onGetDetailSuccess to fill the texts and the document and picture lists, or onGetDetailFail to
 * switch state. reLoad repeats the request with the stored id.
 */
package com.garleza.sharedoc.orgrules.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.R;
import com.garleza.sharedoc.base.activity.DocBaseDetailActivity;
import com.garleza.sharedoc.orgrules.bean.RegulationDetail;
import com.garleza.sharedoc.orgrules.contract.RegulationDetailContract;
import com.garleza.sharedoc.orgrules.presenter.RegulationDetailPresenter;
import com.garleza.ui.views.MultiStateView;
import com.garleza.ui.views.TitleView;

public class RulesDetailActivity extends DocBaseDetailActivity implements RegulationDetailContract.DetailView, MultiStateView.OnReloadListener {

    @BindView(R.id.tv_title_rulesdetail)
    TextView mTvTitleRulesdetail;
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_time_rulesdetail)
    TextView mTvTimeRulesdetail;
    @BindView(R.id.tv_deliver_people)
    TextView mTvDeliverPeople;
    @BindView(R.id.rv_doc)
    RecyclerView mRvDoc;
    @BindView(R.id.rv_pic)
    RecyclerView mRvPic;
    @BindView(R.id.tv_main_content)
    TextView mTvMainContent;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    protected MvpPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.doc_activity_rules_detail;
    }

    protected RegulationDetailPresenter createPresenter() {
        return new RegulationDetailPresenter();
    }

    @Override
    protected void initViews() {
        mTitleView.setMiddleText("制度详情");
        // ruleId must be set before loadDetail runs, and it is kept so reLoad can reuse it.
        ruleId = getIntent().getStringExtra("ID");
        // state 3 is shown while the detail is being loaded
        mMultiStateView.setViewState(3);
        ((RegulationDetailPresenter)presenter).loadDetail(ruleId);
        // The listener lets the multi-state view call reLoad.
        mMultiStateView.setOnMultiStateViewListener(this);
        // docListAdapter and docPicAdapter, used below, are inherited and not declared here.
        setupRecyclerViews(mRvDoc, mRvPic);
    }

    private String ruleId;

    @Override
    public void onGetDetailSuccess(RegulationDetail bean) {
        // Only a view still in the loading state 3 is moved to state 0, so any other state set in
        // the meantime is left as is.
        if (mMultiStateView.getViewState() == 3) {
            mMultiStateView.setViewState(0);
        }
        mTvTitleRulesdetail.setText(bean.getRegulationTitle());
        mTvTimeRulesdetail.setText(bean.getCommitTime());
        mTvDeliverPeople.setText(bean.getCreateUser());
        mTvMainContent.setText(bean.getRegulationContent());
        docListAdapter.setNewData(bean.getDocuments());
        docPicAdapter.setNewData(bean.getAttachments());
    }

    @Override
    public void onGetDetailFail() {
        mMultiStateView.setViewState(1);
    }

    @Override
    public void reLoad() {
        // Returns to the loading state before requesting again, matching the path in initViews.
        mMultiStateView.setViewState(3);
        ((RegulationDetailPresenter)presenter).loadDetail(ruleId);
    }
}
