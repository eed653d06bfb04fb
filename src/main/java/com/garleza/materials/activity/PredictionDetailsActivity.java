package com.garleza.materials.activity;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.NumberUtil;
import com.garleza.cost.CostResources;
import com.garleza.materials.callback.MaterialDetailsContract;
import com.garleza.materials.model.bean.CostSheetBean;
import com.garleza.materials.presenter.MaterialDetailsPresenter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 材料预测详情，按 "ID"（材料申请 id）加载；由修正详情带 "dateType" 打开时，"ID" 为修正 id，按修正前（1）/修正后（2）加载
 */
public class PredictionDetailsActivity extends BaseLoadActivity<MaterialDetailsPresenter>
        implements MaterialDetailsContract.MaterialDetailsView {

    private TableLinearLayout tllProject;
    private TableLinearLayout tllSupplier;
    private TableLinearLayout tllMaterialType;
    private TableLinearLayout tllMaterialName;
    private TableLinearLayout tllNumber;
    private TableLinearLayout tllPrice;
    private TableLinearLayout tllTotal;
    private TableLinearLayout tllRemark;

    @Override
    protected MaterialDetailsPresenter createPresenter() {
        return new MaterialDetailsPresenter();
    }

    @Override
    protected int getLayoutId() {
        return CostResources.CostLayoutResource.cost_activity_prediction_details;
    }

    @Override
    protected void initViews() {
        TitleView titleView = (TitleView) findViewById(CostResources.CostIdResource.titleView);
        titleView.setMiddleText("材料预测详情");
        tllProject = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_program_name);
        tllSupplier = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_supplier_name);
        tllMaterialType = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_material_type);
        tllMaterialName = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_material_name);
        tllNumber = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_number);
        tllPrice = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_price);
        tllTotal = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_total);
        tllRemark = (TableLinearLayout) findViewById(CostResources.CostIdResource.tll_remark);
        int dateType = getIntent().getIntExtra("dateType", 0);
        if (dateType == 0)
            presenter.loadMaterialDetails(getIntent().getStringExtra("ID"));
        else
            presenter.loadProjectFeeDetails(getIntent().getStringExtra("ID"), dateType);
    }

    @Override
    public void initDetails(CostSheetBean bean) {
        tllProject.setRightText(bean.projectName);
        tllSupplier.setRightText(bean.detailVo.supplierName);
        tllMaterialType.setRightText(bean.detailVo.materialTypeName);
        tllMaterialName.setRightText(bean.detailVo.materialName);
        tllNumber.setRightText(bean.detailVo.materialNumber);
        tllPrice.setRightText(bean.detailVo.materialPrice);
        tllTotal.setRightText(NumberUtil.formatCurrency(bean.detailVo.feeTotal));
        tllRemark.setRightText(bean.remarks);
    }
}
