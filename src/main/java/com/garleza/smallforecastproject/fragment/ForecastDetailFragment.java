/*
 * Shows one saved expense record read-only, loading it with the "ID" and "type" intent extras, and
 * can offer deletion. When type is 1 and isShowDelete is not false, the title bar gets a delete
 * action that asks for confirmation and calls deleteCash. showDeleteSuccess then finishes with
 * RESULT_OK. showDetail fills the rows and adds a photo grid only when attachments exist.
 */
package com.garleza.smallforecastproject.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.GridView;

import butterknife.BindView;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.res.R;
import com.garleza.smallforecastproject.bean.SmallExpenseDetail;
import com.garleza.smallforecastproject.contract.ExpenseCacheContract;
import com.garleza.smallforecastproject.presenter.ExpenseCachePresenter;
import com.garleza.storesmanager.adapter.PhotoGridAdapter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.util.List;

/**
 * 提交数据详情
 */

public class ForecastDetailFragment extends BaseMvpFragment<ExpenseCachePresenter> implements ExpenseCacheContract.ExpenseCacheView {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_project)
    TableLinearLayout mProject;
    @BindView(R.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(R.id.tll_money)
    TableLinearLayout mTllMoney;
    @BindView(R.id.tll_num)
    TableLinearLayout mTllNum;
    @BindView(R.id.tll_remark)
    TableLinearLayout mTllRemark;


    @Override
    protected ExpenseCachePresenter createPresenter() {
        return new ExpenseCachePresenter();
    }

    @Override
    protected void initViews() {
        final Intent intent = activity.getIntent();
        // Passed unchanged to both loadDetail and deleteCash; it is null if the extra is missing.
        final String id = intent.getStringExtra("ID");
        // With the defaults, an intent carrying only "ID" counts as type 1 with delete shown. The
        // record list passes 2 in its uiType 1 mode and 1 otherwise.
        int type = intent.getIntExtra("type", 1);
        boolean isShowDelete = intent.getBooleanExtra("isShowDelete", true);
        // Delete is offered only for type 1; other types get a plain title bar.
        if (type == 1 && isShowDelete) {
            mTitleView.setRightText(R.string.ui_delete);
            mTitleView.setRightTextColor(ViewUtils.getColorById(R.color.ui_color_yellow));
            mTitleView.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MessageDialog.builder(activity).setMessage((CharSequence) "是否确定删除？").setNegativeButton("否", null).
                            setPositiveButton("是", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    presenter.deleteCash(id);
                                }
                            }).create().show();

                }
            });
        }
        // The detail loads whether or not the delete action was added.
        presenter.loadDetail(id, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.forecast_fragment_detail;
    }

    @Override
    public void showDeleteSuccess() {
        // The starting activity receives RESULT_OK before this one closes.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void showDetail(SmallExpenseDetail result) {
        mProject.setRightText(result.projectName);
        mTllRemark.setRightText(result.expenseReason);
        // The amount is shown in currency format and the bill count with a "张" suffix, so 3 shows
        // as "3张".
        mTllMoney.setRightText(NumberUtil.formatCurrency(result.expenseMoney));
        mTllNum.setRightText(result.billCount + "张");
        mTllCategory.setRightText(result.expenseTypeName);
        List imgs = result.attachList;

        // The stub is inflated only when there are images. A stub inflates once, so this relies on
        // showDetail running with images at most once per view.
        if (ViewUtils.isNotEmpty(imgs)) {
            PhotoGridAdapter adapter = new PhotoGridAdapter(activity, imgs);
            ((GridView) ((ViewStub) findViewByIdTyped(R.id.vs_img)).inflate().findViewById(R.id.gv_photo)).setAdapter(adapter);
        }
    }
}
