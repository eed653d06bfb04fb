/*
 * Shows the detail of a bid-result follow-up record: whether the bid was won, the bid price,
 * remarks and two separate file lists. The fragment is created through newInstance with the
 * follow-up bean and loads the record through the presenter in initViews. The showBidInfo callback
 * parses detailJson into the header fields. It puts the record's attachList into the outer list
 * below the header and fileList into a second list nested inside the header. The header must be
 * inflated in initViews before the callback uses it.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.bean.BidWinBidBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 投标结果详情
 */
public class BidWinFragment2 extends BaseMvpFragment<BidDetailPresenter> implements BidInfoContract.BidInfoView {
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View headerView;
    private BidFollowBean.BidFollowTypeBean followType;

    public static BidWinFragment2 newInstance(BidFollowBean.BidFollowTypeBean followType) {
        BidWinFragment2 fragment = new BidWinFragment2();
        Bundle args = new Bundle();
        // The same "bean" key is read back in initViews.
        args.putSerializable("bean", followType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BidDetailPresenter createPresenter() {
        return new BidDetailPresenter();
    }


    @Override
    protected void initViews() {
        followType = (BidFollowBean.BidFollowTypeBean) getArguments().getSerializable("bean");
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("投标结果详情");
        recyclerView = (RecyclerView) activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // This header layout contains the state, price and remark rows and the nested file list
        // used by showFileList.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_win_info, recyclerView, false);
        adapter.addHeaderView(headerView);
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean bean) {
        BidWinBidBean info = GsonUtils.fromJson(bean.detailJson, BidWinBidBean.class);
        TableLinearLayout tll_bid_state = headerView.findViewById(R.id.tll_bid_state);
        TableLinearLayout tll_bid_money = headerView.findViewById(R.id.tll_bid_money);
        TableLinearLayout tll_bid_remark = headerView.findViewById(R.id.tll_bid_remark);
        // state is parsed as an integer. "3" shows the won text and any other number, such as "2",
        // shows the not-won text. A value that is not an integer string makes parseInt throw a
        // NumberFormatException.
        tll_bid_state.setRightText(3 == Integer.parseInt(info.state) ? "中标" : "未中标");
        // The bid price goes through formatAmountSafe, and the yuan unit is appended to the
        // result.
        tll_bid_money.setRightText(NumberUtil.formatAmountSafe(info.bidPrice) + "元");
        tll_bid_remark.setRightText(info.remarks);
        // attachList, not fileList, fills the outer list under the header; fileList goes to the
        // list inside the header.
        adapter.addData(bean.attachList);
        showFileList(bean.fileList);
    }

    /**
     * Fills the list nested in the header. A null or empty list returns before any adapter is
     * attached, so that list stays unset and shows nothing.
     */
    private void showFileList(List<FileBean> fileList) {
        RecyclerView rv_file_list = headerView.findViewById(R.id.file_list);
        if (fileList == null || fileList.isEmpty()) return;
        ViewUtils.initLinearRecyclerView(rv_file_list);
        // Gets its own adapter so these files stay separate from the attachments in the outer
        // list.
        FileListAdapter fileAdapter = new FileListAdapter(false);
        rv_file_list.setAdapter(fileAdapter);
        fileAdapter.addData(fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
