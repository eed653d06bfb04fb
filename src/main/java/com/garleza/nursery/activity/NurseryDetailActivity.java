/*
 * Shows one nursery stock template loaded by id through the presenter: its name, height, diameter,
 * crown width, planting mode, count and photos. Unless the noSubmitButton extra is true, the
 * submit button opens a quantity dialog. On confirm, the template is returned to the caller as the
 * resultBean extra with RESULT_OK, with the chosen number stored in chooseNum. stockBean links the
 * load result to the click handler, so the click does nothing until a template has arrived.
 */
package com.garleza.nursery.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.nursery.R;
import com.garleza.nursery.bean.NurseryStockListBean;
import com.garleza.nursery.contract.NurseryDetailContract;
import com.garleza.nursery.dialog.NumberEditDialog;
import com.garleza.nursery.presenter.NurseryStockDetailPresenter;
import com.garleza.ui.views.ExpandGridView;
import com.garleza.ui.views.TitleView;
import com.garleza.workflow.adapter.PhotoAdapter;

/**
 * 苗圃详情
 */
public class NurseryDetailActivity extends BaseLoadActivity implements NurseryDetailContract.NurseryDetailView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_height)
    TextView mTvHeight;
    @BindView(R.id.tv_diameter)
    TextView mTvDiameter;
    @BindView(R.id.tv_crown)
    TextView mTvCrown;
    @BindView(R.id.tv_plan_mode)
    TextView mTvPlanMode;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.gridview)
    ExpandGridView mGridView;
    @BindView(R.id.tv_submit)
    TextView mSubmit;

    /**
     * Set only by initDetail and read by addClick; it stays null until the load returns, or if the
     * load returns null.
     */
    private NurseryStockListBean stockBean;//选中的苗圃模板数据

    @Override
    protected int getLayoutId() {
        return R.layout.nursery_activity_detail;
    }

    @Override
    protected NurseryStockDetailPresenter createPresenter() {
        return new NurseryStockDetailPresenter();
    }

    /**
     * @param stockId  模板id
     */
    public static void startNurseryDetailActivity(Activity activity, String stockId, int requestCode, boolean noSubmitBtn) {
        // The stock id is put under "ID" and read back in initViews. noSubmitBtn decides whether
        // the screen is view-only.
        Intent intent = new Intent(activity, NurseryDetailActivity.class);
        intent.putExtra("ID", stockId);
        intent.putExtra("noSubmitButton", noSubmitBtn);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initViews() {
        String stockId = getIntent().getStringExtra("ID");
        // The load starts before the submit text is set. When noSubmitButton is true, the button
        // is removed and the title becomes the detail title; otherwise the layout's title is kept.
        boolean isCheck = getIntent().getBooleanExtra("noSubmitButton", false);
        ((NurseryStockDetailPresenter) presenter).loadStockDetail(stockId);
        mSubmit.setText("选此标准添加");

        if (isCheck) {
            mSubmit.setVisibility(View.GONE);
            mTitleView.setMiddleText("详情");
        }
    }

    @Override
    public void initDetail(NurseryStockListBean bean) {
        // The bean is stored before the null check, so a null result also clears an earlier
        // selection and turns addClick into a no-op.
        stockBean = bean;
        if (stockBean != null) {
            mTvName.setText(bean.stockLevelTypeName);
            mTvHeight.setText(bean.stockHigh);
            mTvDiameter.setText(bean.stockDiameter);
            mTvCrown.setText(bean.stockWidth);
            mTvPlanMode.setText(bean.plantModelName);
            // stockNum is converted with String.valueOf because the setText overload for int
            // expects a string resource id.
            mTvNumber.setText(String.valueOf(bean.stockNum));

            PhotoAdapter adapter = new PhotoAdapter(this, bean.fileList);
            mGridView.setAdapter(adapter);
        }
    }

    @OnClick(R.id.tv_submit)
    public void addClick() {
        // Without a loaded template there is nothing to return, so no dialog is shown.
        if (stockBean != null) {
            NumberEditDialog numberEditDialog = new NumberEditDialog(NurseryDetailActivity.this, stockBean.stockLevelTypeName);
            numberEditDialog.setOnCountListener(new NumberEditDialog.OnCountConfirmListener() {
                @Override
                public void onConfirm(int num) {
                    // The chosen count is written onto the shared template object, which is then
                    // returned whole as a Parcelable or Serializable extra. The screen closes
                    // right after setting the result.
                    stockBean.chooseNum = num;
                    Intent intent = new Intent();
                    intent.putExtra("resultBean", stockBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            numberEditDialog.show();
        }
    }


}
