/*
 * Creates a new nursery category or edits an existing one, choosing the mode by whether a record
 * arrives under TYPE_BEAN. New mode shows the unit row and takes the base id from the intent; edit
 * mode hides the unit row and fills the name and type from the record and extras. The type is
 * picked from a list the presenter loads on first tap and returns through initCategoryTypeDetails,
 * and saving sends a CategoryInfoBean to saveCategory, after which uploadSuccess returns RESULT_OK
 * and closes.
 */
package com.garleza.nursery.activity;

import com.garleza.nursery.R;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.CategoryInfoBean;
import com.garleza.nursery.bean.DictItemBean;
import com.garleza.nursery.bean.NurseryManagerBean;
import com.garleza.nursery.contract.CategoryTypeContract;
import com.garleza.nursery.presenter.NurseryCategoryPresenter;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 苗木统计新增类别
 * 类型判断
 * 1新增苗木     传递参数，typeBean（无）
 * 2编辑苗木     传递参数，typeBean（有）
 */
public class NurseryAddTypeActivity extends BaseLoadActivity implements CategoryTypeContract.CategoryTypeView {
    public final static String TYPE_BEAN = "typeBean";
    public final static String CATEGORY_TYPE = "categoryType";
    public final static String CATEGORY_TYPE_NAME = "categoryTypeName";

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(R.id.tll_type)
    TableLinearLayout mTllType;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private List<DictItemBean> typeList;

    /**
     * Null in new mode and non-null in edit mode; initViews and setSubmitClick both branch on it.
     */
    private NurseryManagerBean.RecordListBean editingRecord;
    private OptionPickerView<String> pickerView;

    private String nurseryBaseId;
    /**
     * Type code sent on save: set from the extra in edit mode and by the picker on selection, and
     * null in new mode until a type is picked.
     */
    private String categoryType;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected NurseryCategoryPresenter newPresenter() {
        return new NurseryCategoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return NurseryResources.layout.nursery_activity_add_type;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        mTvSubmit.setText("保存");
        editingRecord = (NurseryManagerBean.RecordListBean) intent.getSerializableExtra(TYPE_BEAN);
        if (editingRecord == null) {
            //新增苗木信息
            nurseryBaseId = intent.getStringExtra("nurseryBaseId");
            mTitleView.setMiddleText("新增苗木");
            mTllUnit.setVisibility(View.VISIBLE);
        } else {
            //编辑苗木信息
            mTitleView.setMiddleText("编辑");
            mTllUnit.setVisibility(View.GONE);
            mTllName.setRightText(editingRecord.categoryName);
            // The row shows the name extra while categoryType keeps the code extra, so a caller
            // must pass both for the shown name and the saved code to match.
            mTllType.setRightText(intent.getStringExtra(CATEGORY_TYPE_NAME));
            categoryType = intent.getStringExtra(CATEGORY_TYPE);
        }
    }

    @Override
    public void initCategoryTypeDetails(List<DictItemBean> list) {
        // Caching the list lets later taps open the picker without a reload; the picker opens at
        // once for the tap that asked.
        typeList = list;
        showTypePicker(typeList);
    }

    @Override
    public void uploadSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tll_type)
    public void setTypeClick(View view) {
        if (InputUtils.isSoftInputActive(this)) {
            InputUtils.hideSoftInput(view, this);
        }
        // Each tap before the list arrives asks the presenter again.
        if (typeList == null) {
            ((NurseryCategoryPresenter) presenter).loadCategoryTypes();
        } else {
            showTypePicker(typeList);
        }
    }

    private void showTypePicker(List<DictItemBean> list) {
        if (pickerView == null) {
            pickerView = new OptionPickerView<>(this);
        }
        ArrayList<String> resultList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (DictItemBean bean : list) {
                resultList.add(bean.dictItemName);
            }
        }
        pickerView.setPicker(resultList);
        pickerView.setCyclic(false);
        pickerView.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int option1, int option2, int option3) {
                // Reads typeList rather than the list argument; both callers pass typeList, so the
                // index matches the names shown.
                DictItemBean bean = typeList.get(option1);
                categoryType = bean.dictItemValue;
                mTllType.setRightText(bean.dictItemName);
            }
        });
        pickerView.show();
    }

    /**
     * 新增或编辑保存
     */

    @OnClick(R.id.tv_submit)
    public void setSubmitClick() {
        String name = mTllName.getRightText();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请输入苗木名称");
            return;
        }

        String unit = mTllUnit.getRightText();
        // Unit is required only when creating, since its row is hidden when editing.
        if (editingRecord == null && TextUtils.isEmpty(unit)) {
            showErrorInfo("请输入单位");
            return;
        }

        String type = mTllType.getRightText();
        // In edit mode this text comes from the extra, so an unchanged type keeps whatever code
        // CATEGORY_TYPE held.
        if (TextUtils.isEmpty(type)) {
            showErrorInfo("请选择苗木类别");
            return;
        }

        CategoryInfoBean bean = new CategoryInfoBean();
        bean.categoryName = name;
        bean.categoryType = categoryType;
        // In edit mode nurseryBaseId is never read from the intent, so it is sent as null.
        bean.nurseryBaseId = nurseryBaseId;

        //当editingRecord为空时表示新增数据，否则表示编辑
        if (editingRecord != null) {
            // Editing sends the existing category id and no unit; creating sends the unit and no
            // id.
            bean.nurseryCategoryId = editingRecord.nurseryCategoryId;
        } else {
            bean.categoryUnit = unit;
        }
        ((NurseryCategoryPresenter) presenter).saveCategory(bean);
    }
}
