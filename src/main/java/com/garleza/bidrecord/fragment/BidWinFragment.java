/*
 * Records the result of a bid, picked from a list, along with the price, a remark and two required
 * file groups: the opening record, and the award notice with its attachments. initViews reads the
 * arguments, labels both file views, gives them separate request codes, and fills an option picker
 * from a string array. Submit requires a picked result, a price that is present and not zero, and
 * both file groups. It then asks the presenter to upload both lists in one call, and
 * uploadFileSuccess hands the two result lists, in the same order, to submitWin. On success the
 * activity finishes and a BidCounter built from bidState picks the list tab to show.
 */
package com.garleza.bidrecord.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.bidrecord.R;
import com.garleza.bidrecord.bean.BidWinBidBean;
import com.garleza.bidrecord.contract.BidCounter;
import com.garleza.bidrecord.contract.BidRecoveryContract;
import com.garleza.bidrecord.presenter.BidRecoveryPresenter;
import com.garleza.model.bean.ResponseBean;
import com.garleza.takephotoview.TakeFileListView;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 投标记录 / 工程中标
 */

public class BidWinFragment extends BaseMvpFragment implements BidRecoveryContract.RecoveryView, OptionPickerView.OnItemSelectedListener {

    @BindView(R.id.tll_bid_state)
    TableLinearLayout mTllState;
    @BindView(R.id.tll_bid_price)
    TableLinearLayout mTllPrice;
    @BindView(R.id.tll_bid_remark)
    TableLinearLayout mTllRemark;

    @BindView(R.id.take_file_view)
    TakeFileListView mTaskFile;
    @BindView(R.id.take_file_attach)
    TakeFileListView mAttachFile;//附件


    private OptionPickerView resultPicker;
    private ArrayList<String> resultList;

    /**
     * 0 means no result has been picked yet; onItemSelected sets it to 3 or 4.
     */
    private int bidState = 0;
    private String bidId;//标记ID
    private String dictItemValue;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    public static BidWinFragment newInstance(String iD, String dictItemValue) {
        BidWinFragment fragment = new BidWinFragment();
        Bundle bundle = new Bundle();
        // The id is stored with putSerializable, but because it is a String under the same key,
        // getString in initViews still returns it.
        bundle.putSerializable("ID", iD);
        bundle.putString("dictItemValue", dictItemValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        bidId = getArguments().getString("ID");
        dictItemValue = getArguments().getString("dictItemValue");

        mTaskFile.setLeftText("开标记录");
        mAttachFile.setLeftText("中标通知书及附件");
        // dp2px turns 130 dp into pixels for the screen density, which widens this view's longer
        // label.
        mAttachFile.setLeftWidth(DensityUtils.dp2px(130.0F));

        mTaskFile.setHintText("上传开标记录（必传）");
        mAttachFile.setHintText("上传中标通知书及附件（必传）");

        // request codes 1-3 belong to the task file view, 4-6 to the attachment view
        mTaskFile.setRequestCodes(1, 2, 3);
        mAttachFile.setRequestCodes(4, 5, 6);


        //选择投标结果
        resultPicker = new OptionPickerView(activity);
        String[] array = getResources().getStringArray(R.array.bid_result);
        resultList = new ArrayList<>();
        for (String bidName : array) {
            resultList.add(bidName);
        }
        resultPicker.setPicker(resultList);
        resultPicker.setTitle("投标结果");   //设置选择器标题
        // The picker opens on option 0, but bidState stays 0 until the user confirms a choice, so
        // the check in viewClick still requires one.
        resultPicker.setSelectOptions(0);
        resultPicker.setOnItemSelectedListener(this);
        resultPicker.setCyclic(false);
    }

    protected BidRecoveryPresenter newPresenter() {
        return new BidRecoveryPresenter<>();
    }

    @Override
    public void onItemSelected(int options1, int option2, int options3) {

        // Only index 1 maps to 3; every other index, including 0, maps to 4. For example, choosing
        // option 2 gives bidState 4.
        bidState = options1 == 1 ? 3 : 4;
        mTllState.setRightText(resultList.get(options1));
    }

    @OnClick({R.id.tll_bid_state, R.id.tv_submit})
    void viewClick(View view) {
        // The state row and the submit button share this handler. A tap on the row only opens the
        // picker and skips all checks.
        if (view.getId() == R.id.tll_bid_state) {
            resultPicker.show();
            return;
        }
        if (bidState == 0) {
            showErrorInfo("选择投标结果");
            return;
        }


        String money = mTllPrice.getRightText();
        if (TextUtils.isEmpty(money)) {
            showErrorInfo("请输入中标价");
            return;
        }
        // A price that the parser reads as 0, such as "0.00", is rejected here.
        if (NumberUtil.parseDoubleOrZero(money) == 0) {
            showErrorInfo("中标价不能为0");
            return;
        }

        // A true result stops the submit. The || stops at the first view that returns true, so
        // when both groups are empty only the opening-record check runs.
        if (mTaskFile.validateNotEmpty("请上传开标记录")
                || mAttachFile.validateNotEmpty("请上传中标通知书及附件")) {
            return;
        }

        ((BidRecoveryPresenter) presenter).uploadFileBeans(mTaskFile.getValue(), mAttachFile.getValue());
    }

    /**
     * 提交中标
     */
    private void submitWin(List<Object> fileList, List<Object> attachList) {

        BidWinBidBean winBidBean = new BidWinBidBean();
        // fileList and attachList follow the order of the two lists given to uploadFileBeans.
        winBidBean.fileList = fileList;
        winBidBean.attachList = attachList;
        // The state is sent as the text "3" or "4".
        winBidBean.state = String.valueOf(bidState);
        winBidBean.bidPrice = mTllPrice.getRightText();
        winBidBean.remarks = mTllRemark.getRightText();

        ((BidRecoveryPresenter) presenter).submitBondRecovery(winBidBean, bidId, dictItemValue);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, code 2 goes to mTaskFile and code 5 to mAttachFile. Any other code above 3
        // also goes to the attachment view.
        if (requestCode <= 3) {
            mTaskFile.onActivityResult(requestCode, resultCode, data);
        } else {
            mAttachFile.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bid_fragment_win;
    }

    @Override
    public void showRecoveryDetail(ResponseBean resp) {

    }

    @Override
    public void showRecoveryInfo(ResponseBean resp) {
        showErrorRes(R.string.ui_save_success);
        activity.finish();
        BidCounter counter = new BidCounter();
        // bidState 3 posts count 2 (tab index 2, tabType 3), and bidState 4 posts count 3 (tab
        // index 3, tabType 4). So the list opens on the tab whose type equals bidState.
        if (bidState == 3)
            counter.count = 2;
        else
            counter.count = 3;

        EventBusUtil.post(counter);
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failed, List... success) {
        // success is expected to hold two lists, in the order they were passed to uploadFileBeans.
        // The failed map is not read.
        if (success != null) {
            submitWin(success[0], success[1]);
        }
    }

    @Override
    public void uploadError() {

    }
}
