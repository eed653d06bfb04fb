/*
 * Dialog showing the reservation or borrowing details of one document. The detail bean comes from
 * the "bean" argument and the document name from the "title" argument. The host activity's
 * fileState extra picks the wording: 1 gives the reservation prefix, any other value the borrowing
 * prefix. That prefix goes in front of the title and of the user, start and end row labels. The
 * start and end dates are formatted with DateUtil.
 */
package com.garleza.datum.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.datum.R;
import com.garleza.datum.bean.DatumFileDetailBean;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 预定领用详情
 */

public class DatumReceiveDetailDlgFragment extends BaseDialog {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_fileNo)
    TableLinearLayout mTllFileNo;
    @BindView(R.id.tll_datum_name)
    TableLinearLayout mTllDatumName;
    @BindView(R.id.tll_user_name)
    TableLinearLayout mTllUserName;
    @BindView(R.id.tll_start_date)
    TableLinearLayout mTllStartDate;
    @BindView(R.id.tll_end_date)
    TableLinearLayout mTllEndDate;

    @Override
    protected int getLayoutId() {
        return R.layout.datum_fragment_receive_detail;
    }

    @Override
    protected void initViews() {
        String leftStr = "", rightStr = "";
        Bundle args = getArguments();
        DatumFileDetailBean detailBean = args.getParcelable("bean");
        // Read from the activity intent, not the arguments. If it is absent it defaults to 0,
        // which selects the borrowing wording.
        int fileState = activity.getIntent().getIntExtra("fileState", 0);
        if (fileState == 1) {
            leftStr = "预定";
        } else {
            leftStr = "领用";
        }
        mTitleView.setMiddleText(leftStr + "详情");
        // The left title button only closes the dialog.
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTllEndDate.setLeftText(leftStr + "结束时间");
        mTllStartDate.setLeftText(leftStr + "开始时间");
        mTllUserName.setLeftText(leftStr + "人");
        // The values come straight from the bean, which must be present; the document name is
        // taken from the arguments rather than the bean.
        mTllFileNo.setRightText(detailBean.fileNo);
        rightStr = args.getString("title"); //资料名称
        mTllDatumName.setRightText(rightStr);
        mTllUserName.setRightText(detailBean.createUser);
        mTllStartDate.setRightText(DateUtil.formatDate(detailBean.startDate));
        mTllEndDate.setRightText(DateUtil.formatDate(detailBean.endDate));
    }
}
