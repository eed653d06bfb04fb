/*
 * Shows one bid question-and-answer record: a header with the question and the answer above a list
 * of attached files. newInstance stores the follow-type bean in the arguments, and initViews reads
 * it back. initViews then builds the list and its header and asks BidDetailPresenter to load the
 * record by detail id and type. showBidInfo, the BidInfoView method, parses detailJson into
 * BidAnswerBean for the header and passes fileList to the adapter.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidAnswerBean;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class BidAnswerFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    /**
     * This is the header inflated once in initViews; showBidInfo looks up its rows on every call.
     */
    private View infoView;

    /**
     * The bean is stored under the key "bean", and initViews reads that same key, so the two must
     * change together. A fragment built without this method has no arguments, and getArguments()
     * returns null there.
     */
    public static BidAnswerFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidAnswerFragment2 fragment = new BidAnswerFragment2();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bidFollowTypeBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }

    @Override
    protected void initViews() {
        followType = (BidFollowBean.BidFollowTypeBean) getArguments()
                .getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("投标答疑详情");
        // The recycler and title live in the host activity's layout, so they are looked up on
        // activity, not on this fragment's view.
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The recycler is passed as parent only for layout params (attachToRoot is false). The
        // adapter owns the view as a header, so it scrolls above the file rows.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_answer_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    /**
     * detailType is sent as its decimal string, so a type of 3 is sent as "3".
     */
    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean data) {
        BidAnswerBean bidQuestionBean = GsonUtils.fromJson(data.detailJson, BidAnswerBean.class);
        TableLinearLayout tllBidQuestion = infoView.findViewById(R.id.tll_bid_question);
        TableLinearLayout tllBidAnswer = infoView.findViewById(R.id.tll_bid_answer);
        tllBidQuestion.setRightText(bidQuestionBean.question);
        tllBidAnswer.setRightText(bidQuestionBean.answer);
        // The raw Collection cast lets fileList reach addData without the compiler checking its
        // element type against the adapter's.
        adapter.addData((Collection) data.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
