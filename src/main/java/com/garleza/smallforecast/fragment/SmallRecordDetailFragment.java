/*
 * Shows one expense record read from the server and, for records opened with type 1, lets the user
 * delete it. Intent extras choose the record and the mode. The id and type go to
 * RecordDetailPresenter.loadRecordDetail, which calls back showRecordDetail. A confirmed delete
 * goes to deleteCache, whose onDeleted callback closes the activity with RESULT_OK.
 */
package com.garleza.smallforecast.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;

import butterknife.BindView;

import com.garleza.finance.AppResources;
import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.smallforecast.bean.ExpenseRecord;
import com.garleza.smallforecast.contract.RecordDetailContract;
import com.garleza.smallforecast.presenter.RecordDetailPresenter;
import com.garleza.takephotoview.ImagePreviewAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

public class SmallRecordDetailFragment extends BaseMvpFragment implements RecordDetailContract.RecordDetailView {

    @BindView(AppResources.ViewIds.titleView)
    TitleView mTitleView;
    @BindView(AppResources.ViewIds.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(AppResources.ViewIds.tll_num)
    TableLinearLayout mTllNum;
    @BindView(AppResources.ViewIds.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(AppResources.ViewIds.tll_remark)
    TableLinearLayout mTllRemark;

    @Override
    protected RecordDetailPresenter createPresenter() {
        return new RecordDetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = activity.getIntent();
        final String recordId = intent.getStringExtra("ID");
        // type defaults to 1 and isShowDelete to true, so an intent without these extras gets the
        // delete action.
        int type = intent.getIntExtra("type", 1);
        boolean isShowDelete = intent.getBooleanExtra("isShowDelete", true);

        // Delete is offered only when both conditions hold; for any other type the title bar stays
        // unchanged.
        if (type == 1 && isShowDelete) {
            mTitleView.setRightText(AppResources.string.ui_delete);
            mTitleView.setRightTextColor(ViewUtils.getColorById(AppResources.color.ui_color_yellow));
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.builder(activity).setMessage((CharSequence) "是否确定删除？").setNegativeButton("否", null).setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The record id is sent as the cache id of the record to delete.
                            dialogInterface.dismiss();
                            ((RecordDetailPresenter) presenter).deleteCache(recordId);
                        }
                    }).create().show();
                }
            });
        }
        ((RecordDetailPresenter) presenter).loadRecordDetail(recordId, type);
    }

    @Override
    protected int getLayoutId() {
        return AppResources.layout.small_fragment_detail;
    }

    @Override
    public void onDeleted() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showRecordDetail(ExpenseRecord record) {
        mTllRemark.setRightText(record.expenseReason);
        // The amount string is formatted as currency, and billCount gets the 张 suffix, so a count
        // of 3 shows as 3张.
        mTllMoney.setRightText(NumberUtil.formatCurrency(record.expenseMoney));
        mTllNum.setRightText(record.billCount + "张");
        mTllCategory.setRightText(record.expenseTypeName);
        List list = record.attachList;
        // Attachments are shown only when present: the stub is inflated and its grid shows the
        // FileBean list. A ViewStub can be inflated only once, so this path expects one call per
        // view.
        if (ViewUtils.isNotEmpty(list)) {
            ViewStub vs = (ViewStub) findViewByIdTyped(AppResources.ViewIds.vs_img);
            ImagePreviewAdapter adapter = new ImagePreviewAdapter(activity, list);
            GridView gv = (GridView) vs.inflate().findViewById(AppResources.ViewIds.gv_photo);
            gv.setAdapter(adapter);
        }
    }
}
