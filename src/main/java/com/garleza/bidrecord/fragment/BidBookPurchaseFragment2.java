/*
 * Shows a tender-book purchase record: a header holding the book fee above the list of attached
 * files. The follow-type bean arrives through the arguments and is read in initViews. initViews
 * builds the list and header and asks BidDetailPresenter to load the record by detail id and type.
 * showBidInfo parses detailJson into BidBookPurchaseBean for the header and passes fileList to the
 * adapter.
 */
package com.garleza.bidrecord.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidBookPurchaseBean;
import com.garleza.bidrecord.bean.BidFollowBean;
import com.garleza.bidrecord.bean.BidInfoBean;
import com.garleza.bidrecord.contract.BidInfoContract;
import com.garleza.bidrecord.presenter.BidDetailPresenter;
import com.garleza.model.util.GsonUtils;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class BidBookPurchaseFragment2 extends BaseMvpFragment implements BidInfoContract.BidInfoView {
    private BidFollowBean.BidFollowTypeBean followType;
    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View infoView;

    /**
     * The bean is stored under "bean", the key initViews reads, so renaming one key without the
     * other leaves followType null.
     */
    public static BidBookPurchaseFragment2 newInstance(BidFollowBean.BidFollowTypeBean bidFollowTypeBean) {
        BidBookPurchaseFragment2 fragment = new BidBookPurchaseFragment2();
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
        ((TitleView) activity.findViewById(R.id.titleView)).setMiddleText("购买标书详情");
        recyclerView = activity.findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The header layout is inflated with the recycler as parent for layout params only; the
        // adapter places it above the files.
        infoView = LayoutInflater.from(getContext()).inflate(R.layout.bid_fragment_book_info, recyclerView, false);
        adapter.addHeaderView(infoView);
        loadDetail();
    }

    /**
     * detailType is turned into its string form before the call, so a type of 2 goes out as "2".
     */
    private void loadDetail() {
        ((BidDetailPresenter) presenter).loadBidInfo(followType.bidDetailId, String.valueOf(followType.detailType));
    }

    @Override
    public void showBidInfo(BidInfoBean data) {
        BidBookPurchaseBean bidTenderBean = GsonUtils.fromJson(data.detailJson, BidBookPurchaseBean.class);
        TableLinearLayout tllBidBookFees = infoView.findViewById(R.id.tll_bid_book_fees);
        // bookFees is shown as given, without the formatAmountSafe call or the 元 suffix that the
        // amount rows in the other detail screens use.
        tllBidBookFees.setRightText(bidTenderBean.bookFees);
        // The raw cast skips the compiler's element-type check between fileList and the adapter.
        adapter.addData((Collection) data.fileList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
