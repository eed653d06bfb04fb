/*
 * Drives the form for accepting a delivery against a purchase plan. showApplyDetail must run
 * first: it stores the plan, inflates the header with delivery details, the acceptance remark
 * field and the photo picker, and sets the count title that replaceData later refreshes. Each row
 * has three editable quantities. Rows are recycled, so typed text is saved into per-position
 * arrays on recycle and put back on bind, while boundHolders tracks which positions are on screen.
 * submitAccept reads every position, checks the accepted amount, builds the detail list, then
 * uploads photos through the presenter or calls submitAcceptForm directly.
 */
package com.garleza.purchase.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.NumberUtil;
import com.garleza.model.bean.FileBean;
import com.garleza.model.util.ToastUtils;
import com.garleza.purchase.bean.PurAcceptanceBean;
import com.garleza.purchase.bean.PurApplyDetailBean;
import com.garleza.purchase.presenter.SupplierPresenter;
import com.garleza.resource.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class OrderAcceptAdapter extends BaseEmptyAdapter<PurApplyDetailBean.DetailListBean> implements OrderAcceptView
{
    /**
     * Count title, assigned in showApplyDetail and updated by replaceData, so replaceData needs
     * the header to exist.
     */
    TextView tvTotal;
    private PurApplyDetailBean applyDetail;
    /**
     * Detail lines built by the last submitAccept run and read later by submitAcceptForm.
     */
    private ArrayList<PurAcceptanceBean.PurAcceptanceDetailBean> acceptItems;
    private TableLinearLayout acceptRemarkLayout;
    private TakePhotoView takePhotoView;
    /**
     * Copy of the plan's planState: 3 selects the supply wording and caps accepted amounts by
     * supplyNum, any other value the replenishment wording and supplementNum.
     */
    private int orderType;
    /**
     * Holder currently showing each content position, or null once that row is recycled;
     * submitAccept reads live text from these first.
     */
    private BaseViewHolder[] boundHolders;
    /**
     * Accept-field text saved per content position on recycle; the three arrays, like
     * boundHolders, must match the data size, and only the constructor and replaceData resize
     * them.
     */
    private String[] acceptNumArr;
    private String[] returnNumArr;
    private String[] replenishNumArr;
    private SupplierPresenter presenter;

    public OrderAcceptAdapter(List<PurApplyDetailBean.DetailListBean> listBeans, SupplierPresenter presenter)
    {
        super(R.layout.pur_item_order_accept, listBeans);
        // With a null list the arrays stay unallocated until replaceData supplies data.
        if (listBeans != null)
        {
            acceptNumArr = new String[listBeans.size()];
            returnNumArr = new String[listBeans.size()];
            replenishNumArr = new String[listBeans.size()];
            boundHolders = new BaseViewHolder[listBeans.size()];
        }
        this.presenter = presenter;
    }

    @Override
    public void replaceData(Collection data)
    {
        if (data != null)
        {
            // Reallocating drops all saved input and holder references, so new data starts with
            // empty fields.
            acceptNumArr = new String[data.size()];
            returnNumArr = new String[data.size()];
            replenishNumArr = new String[data.size()];
            boundHolders = new BaseViewHolder[data.size()];
            tvTotal.setText(String.format(Locale.getDefault(), orderType == 3 ? "供货清单(%d)" : "补货清单(%d)", data.size()));
        }
        super.replaceData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PurApplyDetailBean.DetailListBean item)
    {
        TableLinearLayout acceptLayout = helper.getView(R.id.tll_accept_num);
        TableLinearLayout returnLayout = helper.getView(R.id.tll_return);
        TableLinearLayout replenishmentLayout = helper.getView(R.id.tll_replenishment_num);

        // The content position indexes the saved arrays; a row bound for the first time gets null
        // entries.
        int position = getContentPosition(helper);
        acceptLayout.setRightText(acceptNumArr[position]);
        returnLayout.setRightText(returnNumArr[position]);
        replenishmentLayout.setRightText(replenishNumArr[position]);
        // Recording the holder lets submitAccept read what is being typed without waiting for a
        // recycle.
        boundHolders[position] = helper;
        helper.setText(R.id.tv_detail_name, item.itemName);

        //plan,3供货
        String format = applyDetail.planState == 3 ?
                "需求/已供：%1$s/%2$s%3$s" :
                "需补/已补：%1$s/%2$s%3$s";
        // With the strings 10, 4 and kg the text ends in 10/4kg: the unit follows the second
        // number with no space.
        if (applyDetail.planState == 3)
            helper.setText(R.id.tv_require_num, String.format(format, NumberUtil.formatPlain(item.reqNum),
                    NumberUtil.formatPlain(item.supplyNum), item.unitName));
        else
            helper.setText(R.id.tv_require_num, String.format(format, NumberUtil.formatPlainString(item.increaseNum),
                    NumberUtil.formatPlainString(item.sendNum), item.unitName));

    }

    @Override
    public void showApplyDetail(PurApplyDetailBean applyDetail)
    {
        this.applyDetail = applyDetail;
        orderType = applyDetail.planState;
        // Inflated with the RecyclerView as parent but not attached, so addHeaderView can place
        // it.
        RecyclerView recycler = getRecyclerView();
        View headerView = LayoutInflater.from(recycler.getContext()).inflate(R.layout.pur_layout_order_accept_head,
                recycler, false);
        TableLinearLayout tvAddress = (TableLinearLayout) headerView.findViewById(R.id.tll_address);
        TableLinearLayout mSendDate = (TableLinearLayout) headerView.findViewById(R.id.tll_date);
        TableLinearLayout tvSendName = (TableLinearLayout) headerView.findViewById(R.id.tll_send_name);
        TableLinearLayout mMobile = (TableLinearLayout) headerView.findViewById(R.id.tll_tel);
        TableLinearLayout mSendDesc = (TableLinearLayout) headerView.findViewById(R.id.tll_remark);
        mSendDesc.setRightGravity(Gravity.TOP);
        tvTotal = (TextView) headerView.findViewById(R.id.tv_total);
        tvAddress.setRightText(applyDetail.sendAddress);
        tvTotal.setText(String.format(Locale.getDefault(), orderType == 3 ? "供货清单(%d)" : "补货清单(%d)", applyDetail.detailList.size()));
        tvSendName.setRightText(applyDetail.sendUserName);
        mSendDate.setRightText(applyDetail.sendDate);
        mMobile.setRightText(applyDetail.sendMobile);
        mSendDesc.setRightText(applyDetail.sendDesc);
        // The remark field and photo view are kept because submitAcceptForm reads the remark and
        // onActivityResult and uploadFilesThenSubmit use the photo view.
        acceptRemarkLayout = (TableLinearLayout) headerView.findViewById(R.id.tll_accept_remark);
        acceptRemarkLayout.setRightGravity(Gravity.TOP);
        takePhotoView = (TakePhotoView) headerView.findViewById(R.id.tpv_accept);
        addHeaderView(headerView);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates the row here so the three quantity fields get their right-hand views enabled
        // once per created holder rather than on every bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pur_item_order_accept, parent, false);
        TableLinearLayout acceptLayout = (TableLinearLayout) view.findViewById(R.id.tll_accept_num);
        TableLinearLayout returnLayout = (TableLinearLayout) view.findViewById(R.id.tll_return);
        TableLinearLayout replenishmentLayout = (TableLinearLayout) view.findViewById(R.id.tll_replenishment_num);
        acceptLayout.setRightViewEnabled(true);
        returnLayout.setRightViewEnabled(true);
        replenishmentLayout.setRightViewEnabled(true);
        return new BaseViewHolder(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Needs showApplyDetail to have created the photo view.
        takePhotoView.setOnActivityResult(requestCode, resultCode, data);
    }

    //获取输入过的数据进行记录
    @Override
    public void onViewRecycled(BaseViewHolder holder)
    {
        super.onViewRecycled(holder);
        if (holder != null)
        {
            TableLinearLayout acceptLayout = holder.getView(R.id.tll_accept_num);
            TableLinearLayout returnLayout = holder.getView(R.id.tll_return);
            TableLinearLayout replenishmentLayout = holder.getView(R.id.tll_replenishment_num);
            int position = getContentPosition(holder);
            // A position of -1 is skipped, so nothing is saved for a holder the adapter cannot
            // place.
            if (position != -1)
            {
                if (acceptLayout != null)
                    acceptNumArr[position] = acceptLayout.getRightText();
                if (returnLayout != null)
                    returnNumArr[position] = returnLayout.getRightText();
                if (replenishmentLayout != null)
                    replenishNumArr[position] = replenishmentLayout.getRightText();
                // Clearing the slot makes submitAccept fall back to the saved arrays for this
                // position.
                boundHolders[position] = null;
            }
        }
    }


    @Override
    public void submitAccept()
    {
        //提交前先上传文件
        acceptItems = new ArrayList<>(mData.size());
        PurAcceptanceBean.PurAcceptanceDetailBean acceptItem;
        PurApplyDetailBean.DetailListBean item;
        double replenishTotal = 0;
        // acceptItems is rebuilt on each attempt; if a check fails it is left partly filled and
        // nothing is sent.
        for (int i = 0, size = mData.size(); i < size; i++)
        {
            item = mData.get(i);
            acceptItem = new PurAcceptanceBean.PurAcceptanceDetailBean();
            acceptItem.purchaseDetailId = item.purchaseDetailId;
            // Totals already on the item are copied as they are; the newly entered amounts go into
            // the in-prefixed fields below.
            acceptItem.acceptanceNum = item.acceptanceNum;
            acceptItem.returnNum = item.returnNum;

            String acceptNum, returnNum, replenishNum;
            BaseViewHolder boundHolder = boundHolders[i];
            double totalAcceptanceNum;
            totalAcceptanceNum = orderType == 3 ? item.supplyNum : item.supplementNum;
            // Prefer the on-screen fields, whose text may be newer than the arrays; otherwise use
            // the text saved at recycle time, which is null for rows never recycled.
            if (boundHolder != null)
            {
                TableLinearLayout acceptLayout = boundHolder.getView(R.id.tll_accept_num);
                TableLinearLayout returnLayout = boundHolder.getView(R.id.tll_return);
                TableLinearLayout replenishmentLayout = boundHolder.getView(R.id.tll_replenishment_num);
                acceptNum = acceptLayout.getRightText();
                returnNum = returnLayout.getRightText();
                replenishNum = replenishmentLayout.getRightText();
            } else
            {
                acceptNum = acceptNumArr[i];
                returnNum = returnNumArr[i];
                replenishNum = replenishNumArr[i];
            }
            double acceptNumberTemp = NumberUtil.parseDoubleOrZero(acceptNum);
            // Only the accepted amount is checked: with a cap of 5, typing 5 passes and 6 shows a
            // toast and stops the whole submission.
            if (acceptNumberTemp > totalAcceptanceNum)
            {
                ToastUtils.showToast("验收数量超过了已供数量");
                return;
            }
            double returnNumberTemp = NumberUtil.parseDoubleOrZero(returnNum);
            double replenishNumber = NumberUtil.parseDoubleOrZero(replenishNum);
            acceptItem.inAcceptanceNum = acceptNumberTemp;
            acceptItem.inReturnNum = returnNumberTemp;
            acceptItem.increaseNum = replenishNumber;
            replenishTotal += replenishNumber;
            acceptItems.add(acceptItem);
        }
        // A total of exactly zero asks for confirmation first because the plan ends on submit;
        // only the positive button continues.
        if (replenishTotal == 0)
        {
            //无需再补货，提示用户是否要完成
            MessageDialog.builder(mContext)
                    .setMessage("本次验收无补货需求，此采购计划将在提交后结束，是否确定？")
                    .setPositiveListener(new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            dialog.dismiss();
                            uploadFilesThenSubmit();
                        }
                    }).create().show();
            return;
        }
        uploadFilesThenSubmit();

    }

    private void uploadFilesThenSubmit()
    {
        // With photos the upload goes to the presenter and no form is sent here; without photos
        // the form is sent at once with no image list.
        List<FileBean> files = takePhotoView.getFileBeanList();
        if (!files.isEmpty())
            presenter.uploadFileBeans(files);
        else
            submitAcceptForm(null);
    }

    /**
     * Sends the lines from the last submitAccept with the plan id, remark text and the given image
     * list, passing planState along to the presenter.
     */
    public void submitAcceptForm(Object imgList)
    {
        PurAcceptanceBean bean = new PurAcceptanceBean();
        bean.planDetailList = acceptItems;
        bean.purchaseId = applyDetail.purchaseId;
        bean.acceptanceRemarks = acceptRemarkLayout.getRightText();
        bean.imgList = imgList;
        presenter.submitAcceptance(bean, applyDetail.planState);
    }
}
