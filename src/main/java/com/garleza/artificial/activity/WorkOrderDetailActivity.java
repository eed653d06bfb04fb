/*
 * Shows the detail of one labor or machine cost order. initViews reads the menu id, order id and
 * data type from the launching Intent, sets the title, builds the list and defers the load by 200
 * ms. run then asks the DetailPresenter for the detail, using the typed call when a data type was
 * given. setDetail, the DetailView callback, casts the result by menuId, fills the header rows
 * through buildRow and turns each detail entry into an ExpandConvertBean for the expandable list.
 * onDestroy cancels a load that is still pending.
 */
package com.garleza.artificial.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.artificial.adapter.WorkOrderExpandAdapter;
import com.garleza.artificial.bean.ExpandConvertBean;
import com.garleza.artificial.contract.DetailContract;
import com.garleza.artificial.presenter.DetailPresenter;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.cost.CostResources;
import com.garleza.cost.R;
import com.garleza.cost.bean.CostFormBean;
import com.garleza.cost.bean.MachineCostFormBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.StyledTextBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 用工单详情
 */
public class WorkOrderDetailActivity extends BaseLoadActivity implements DetailContract.DetailView, Runnable {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_program_name)
    TextView mTvProgramName;
    @BindView(R.id.tv_order_name)
    TextView mTvOrderName;
    @BindView(R.id.tv_supplier_name)
    TextView mTvSupplierName;
    @BindView(R.id.tv_workMode)
    TextView mTvWorkMode;
    @BindView(R.id.tv_type_name)
    TextView mTvTypeName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_technical_count)
    TextView mTvTechnicalCount;
    @BindView(R.id.tv_technical_price)
    TextView mTvTechnicalPrice;
    @BindView(R.id.tv_technical_total)
    TextView mTvTechnicalTotal;
    @BindView(R.id.tv_general_count)
    TextView mTvGeneralCount;
    @BindView(R.id.tv_general_price)
    TextView mTvGeneralPrice;
    @BindView(R.id.tv_general_total)
    TextView mTvGeneralTotal;
    @BindView(R.id.lly_general)
    LinearLayout mllyGeneral;
    @BindView(R.id.tll_use_remark)
    TableLinearLayout mTllUseRemark;
    @BindView(R.id.tll_other_money)
    TableLinearLayout mTllOtherMoney;
    /**
     * Created in setupRecyclerView and filled by setDetail, so it must exist before the detail
     * arrives.
     */
    private WorkOrderExpandAdapter adapter;

    private String orderId;
    /**
     * Selects the form kind. 3020101 is the labor form and is also the default when the Intent
     * carries no value; any other value is treated as a machine form.
     */
    private int menuId;
    /**
     * Zero, the default, means the data belongs to no particular module; any other value routes
     * the load through loadDetailByType.
     */
    private int dateType; //数据属于哪个模块

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to a hook so a subclass can supply its own presenter. run casts presenter to
        // DetailPresenter, so whatever the hook returns must be one.
        return createDetailPresenter();
    }

    protected DetailPresenter createDetailPresenter() {
        return new DetailPresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        menuId = intent.getIntExtra("menuId", 3020101);
        // Null when the Intent has no ID extra; it is passed to the presenter as is.
        orderId = intent.getStringExtra("ID");
        dateType = intent.getIntExtra("dateType", 0);
        // The load is posted with a 200 ms delay instead of being started here; onDestroy removes
        // this callback if it has not run yet.
        MainHandler.postDelayed(this, 200);
        // The title reads labor order detail for the default menu id and machine order detail for
        // any other.
        mTitleView.setMiddleText(menuId == 3020101 ? "用工单详情" : "机械单详情");
        setupRecyclerView();
    }

    private void setupRecyclerView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);
        adapter = new WorkOrderExpandAdapter(menuId);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_art_activity_workorder_detail;
    }


    /**
     * Casts object according to menuId, so the result must be a CostFormBean for 3020101 and a
     * MachineCostFormBean otherwise; anything else throws ClassCastException. The entry list is
     * built fresh on each call and handed to the adapter at the end.
     */
    @Override
    public void setDetail(Object object) {
        List<ExpandConvertBean> convertBeen = new ArrayList<>();
        if(menuId == 3020101){
            // A workMode of 1 is shown as by-time (计时) and any other value as contract (包工). The
            // same test decides below whether the other-money row is filled.
            CostFormBean formBean = (CostFormBean) object;
            //项目名称
            mTvProgramName.setText(buildRow("项目名称",formBean.projectName));
            //所属清单项
            mTvOrderName.setText(buildRow("所属清单项",formBean.listItemName));
            //人工供应商
            mTvSupplierName.setText(buildRow("人工供应商", formBean.supplierName));
            //用工方式
            mTvWorkMode.setText(buildRow("用工方式", formBean.workMode==1?"计时":"包工"));
            mTvTypeName.setText(buildRow("工种名称", formBean.workTypeName));
            //技术工（工日）
            mTvTechnicalCount.setText(buildRow("技术工(工日)",NumberUtil.formatPlainString( formBean.technicalCount)));
            mTvTechnicalPrice.setText(buildRow("单价(元)", NumberUtil.formatPlainString(formBean.technicalPrice)));
            //合计
            mTvTechnicalTotal.setText(buildRow("费用合计(元)", NumberUtil.formatPlainString(formBean.technicalTotal)));
            //普工（工日）
            mTvGeneralCount.setText(buildRow("普工(工日)", NumberUtil.formatPlainString(formBean.generalCount)));
            mTvGeneralPrice.setText(buildRow("单价(元)", NumberUtil.formatPlainString(formBean.generalPrice)));
            //合计
            mTvGeneralTotal.setText(buildRow("费用合计(元)", NumberUtil.formatPlainString(formBean.generalTotal)));

            //用工说明
            mTllUseRemark.setRightText(formBean.remark);
            // Only the labor form uses the general-worker rows, so the section is shown here and
            // hidden in the machine branch.
            mllyGeneral.setVisibility(View.VISIBLE);
            // detailList must be non-null, because the for-each throws on null. An empty list just
            // leaves the expandable list empty.
            for(CostFormBean.PersonnelCostDetail costDetail : formBean.detailList){
                ExpandConvertBean expandConvertBean = new ExpandConvertBean();
                expandConvertBean.setTitleRight(costDetail.title);
                expandConvertBean.setCount(String.valueOf(costDetail.count));
                expandConvertBean.setRemak(costDetail.remark);
                expandConvertBean.setFileBeanList(costDetail.fileList);
                expandConvertBean.setCreateTime(costDetail.createTime);
                convertBeen.add(expandConvertBean);
            }

            // Other money is filled only for by-time work (workMode 1); for any other mode the row
            // is hidden.
            if(formBean.workMode==1)
                mTllOtherMoney.setRightText( NumberUtil.formatPlainString(formBean.otherMoney));
            else
                mTllOtherMoney.setVisibility(View.GONE);
        }else{
            // Machine forms reuse the technical rows: work hours, hourly price and total go into
            // the count, price and total views under their own labels.
            MachineCostFormBean formBean = (MachineCostFormBean) object;
            //项目名称
            mTvProgramName.setText(buildRow("项目名称",formBean.projectName));
            //所属清单项
            mTvOrderName.setText(buildRow("所属清单项",formBean.listItemName));
            //机械供应商
            mTvSupplierName.setText(buildRow("机械供应商",formBean.supplierName));
            //用机方式
            mTvWorkMode.setText(buildRow("用机方式",formBean.workMode==1?"计时":"包工"));
            mTvTypeName.setText(buildRow("机械名称", formBean.machineName));

            mTvTechnicalCount.setText(buildRow("工作时长(H)", NumberUtil.formatPlainString(formBean.workHours)));
            mTvTechnicalPrice.setText(buildRow("小时单价(元)", NumberUtil.formatPlainString(formBean.hourPrice)));
            //合计
            double total = NumberUtil.parseDoubleOrZero(formBean.totalFee);
            mTvTechnicalTotal.setText(buildRow("费用合计(元)", NumberUtil.formatPlain(total)));
            //用机说明
            mTllUseRemark.setRightText(formBean.remark);
            mllyGeneral.setVisibility(View.GONE);
            for(MachineCostFormBean.MachineCostDetail costDetail : formBean.detailList){
                ExpandConvertBean convertBean = new ExpandConvertBean();
                convertBean.setTitleRight(costDetail.title);
                convertBean.setCount(NumberUtil.formatPlainString( costDetail.count));
                convertBean.setRemak(costDetail.remark);
                convertBean.setFileBeanList(costDetail.fileList);
                convertBean.setCreateTime(costDetail.createTime);
                convertBeen.add(convertBean);
            }

            if(formBean.workMode==1)
                mTllOtherMoney.setRightText(NumberUtil.formatPlainString(formBean.otherMoney));
            else
                mTllOtherMoney.setVisibility(View.GONE);
        }
        // setNewData replaces the adapter's items rather than appending, so a repeated setDetail
        // shows only the latest entries.
        adapter.setNewData(convertBeen);
    }

    @Override
    public void run() {
        // Nothing loads while presenter is null. Otherwise dateType picks the request: for
        // example, dateType 0 calls loadDetail(menuId, orderId), and dateType 2 calls
        // loadDetailByType with 2 as well.
        if (presenter != null) {
            //如果不等于0，说明数据属于某个模块的
            if (dateType != 0) {
                ((DetailPresenter) presenter).loadDetailByType(menuId, orderId, dateType);
            } else {
                ((DetailPresenter) presenter).loadDetail(menuId, orderId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the delayed load posted in initViews, so run cannot start a request for a screen
        // that is already destroyed.
        MainHandler.removeCallbacks(this);
    }

    /**
     * Builds one label-value row. The label width comes from a dimension resource and is truncated
     * to whole pixels by the int cast; the black and ui_gray_9a colors are passed to
     * createColoredSpan in that order.
     */
    private StyledTextBuilder buildRow(String key, String value) {
        int keyWidth = (int) ViewUtils.getAppResources().getDimension(CostResources.CostDimenResource.ui_default_table_left_text_width);
        return ViewUtils.createColoredSpan(key, value, keyWidth,
                ViewUtils.getColorById(CostResources.CostColorResource.black), ViewUtils.getColorById(CostResources.CostColorResource.ui_gray_9a));
    }
}
