/*
 * Shows the details of one meeting whose id arrives in the "ID" intent extra. initViews starts the
 * request and the presenter answers through onGetDetailSuccess or onGetDetailFail; the multi-state
 * view moves between states 3, 0 and 1 around those calls, and reLoad repeats the request with the
 * stored id.
 */
package com.garleza.sharedoc.meeting.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.mvp.MvpPresenter;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.base.activity.DocBaseDetailActivity;
import com.garleza.sharedoc.meeting.bean.MeetingDetail;
import com.garleza.sharedoc.meeting.contract.MeetingDetailContract;
import com.garleza.sharedoc.meeting.presenter.MeetingDetailPresenter;
import com.garleza.ui.views.MultiStateView;

public class MeetingDetailActivity extends DocBaseDetailActivity implements MeetingDetailContract.DetailView, MultiStateView.OnReloadListener {

    @BindView(SharedocResources.id.tv_title_rulesdetail)
    TextView mTvTitleRulesdetail;//会议名称
    @BindView(SharedocResources.id.tv_time_rulesdetail)
    TextView mTvTimeRulesdetail;//时间
    @BindView(SharedocResources.id.tv_location)
    TextView mTvLocation;// 地点
    @BindView(SharedocResources.id.tv_hoster)
    TextView mTvHoster;//主持
    @BindView(SharedocResources.id.tv_join_people)
    TextView mTvJoinPeople;//参加人
    @BindView(SharedocResources.id.rv_doc)
    RecyclerView mRvDoc;//相关资料
    @BindView(SharedocResources.id.rv_pic)
    RecyclerView mRvPic;//相关图片
    @BindView(SharedocResources.id.tv_main_content)
    TextView mTvMainContent;//会议内容
    @BindView(SharedocResources.id.multiStateView)
    MultiStateView mMultiStateView;
    /**
     * Kept from the intent so reLoad can request the same meeting again.
     */
    private String meetingId;//会议id

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return SharedocResources.layout.doc_activity_meeting_detail;
    }

    protected MeetingDetailPresenter newPresenter() {
        return new MeetingDetailPresenter();
    }

    @Override
    protected void initViews() {
        meetingId = getIntent().getStringExtra("ID");
        // State 3 is set before each request; onGetDetailSuccess switches to 0 only from 3.
        mMultiStateView.setViewState(3);
        ((MeetingDetailPresenter) presenter).loadDetail(meetingId);
        mMultiStateView.setOnMultiStateViewListener(this);
        // The inherited setupRecyclerViews takes the documents and pictures lists; the response
        // fills docListAdapter and docPicAdapter, which the base class holds.
        setupRecyclerViews(mRvDoc, mRvPic);
    }

    @Override
    public void onGetDetailSuccess(MeetingDetail meetingDetail) {
        // Changing state only when it is still 3 leaves any other state untouched when a response
        // arrives.
        if (mMultiStateView.getViewState() == 3) mMultiStateView.setViewState(0);
        mTvTitleRulesdetail.setText(meetingDetail.getTitle());
        mTvTimeRulesdetail.setText(meetingDetail.getDate());
        mTvLocation.setText(meetingDetail.getAddress());
        mTvHoster.setText(meetingDetail.getModerator());
        mTvJoinPeople.setText(meetingDetail.getSendee());
        mTvMainContent.setText(meetingDetail.getContent());
        // setNewData replaces each adapter's whole list, so a reload does not append to old
        // entries.
        docListAdapter.setNewData(meetingDetail.getDocs());
        docPicAdapter.setNewData(meetingDetail.getImgs());
    }

    @Override
    public void onGetDetailFail() {
        // State 1 is shown on failure; reLoad, fired through the multi-state view's listener,
        // leaves it.
        mMultiStateView.setViewState(1);
    }

    @Override
    public void reLoad() {
        mMultiStateView.setViewState(3);
        ((MeetingDetailPresenter) presenter).loadDetail(meetingId);
    }
}
