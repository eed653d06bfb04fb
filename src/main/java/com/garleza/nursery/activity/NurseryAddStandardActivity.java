/*
 * Collects a nursery stock level, height, trunk diameter, crown width, planting method and photos,
 * then saves them against the category id passed in the intent. Level and planting method come
 * from option lists that the presenter loads on first tap; one load is tracked at a time, and its
 * reply is stored by initChooseDetails, which then reopens the field tapped last. On save the form
 * is checked field by field, the photos are uploaded first, and the first upload result list
 * becomes the attachments of the bean sent to addCategoryStock; uploadSuccess then returns
 * RESULT_OK and closes.
 */
package com.garleza.nursery.activity;

import com.garleza.nursery.R;
import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.nursery.NurseryResources;
import com.garleza.nursery.bean.DictOptionBean;
import com.garleza.nursery.bean.NurseryCategoryDetailBean;
import com.garleza.nursery.contract.ChooseDetailContract;
import com.garleza.nursery.presenter.NurseryStockPresenter;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.OptionPickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加苗木统计
 */
public class NurseryAddStandardActivity extends BaseLoadActivity implements ChooseDetailContract.ChooseDetailView {

    @BindView(R.id.tll_level)
    TableLinearLayout mTllLevel;
    @BindView(R.id.tll_high)
    TableLinearLayout mTllHigh;
    @BindView(R.id.tll_diameter)
    TableLinearLayout mTllDiameter;
    @BindView(R.id.tll_width)
    TableLinearLayout mTllWidth;
    @BindView(R.id.tll_plant_mode)
    TableLinearLayout mTllPlantMode;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.takephotoview)
    TakePhotoView mTakePhotoView;

    //苗木等级id
    private String levelId;

    //种植方式id
    private String plantModeId;

    /**
     * Null until the first reply for that field arrives; a null list is what makes a tap start a
     * load.
     */
    private List<DictOptionBean> levelList;
    private List<DictOptionBean> plantModeList;
    private String nurseryCategoryId;
    /**
     * Created on first use and shared by both fields; each showPicker call replaces its items and
     * listener.
     */
    private OptionPickerView<String> pickerView;

    //当前选中的是等级
    private boolean isLevelPicking;

    // Field whose options load is in flight: true for level, false for planting method, null for none.
    private Boolean loadingLevel;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The click handlers cast presenter to this type, so createPresenter must keep returning a
     * NurseryStockPresenter.
     */
    protected NurseryStockPresenter newPresenter() {
        return new NurseryStockPresenter();
    }

    @Override
    protected int getLayoutId() {
        return NurseryResources.layout.nursery_activity_add_standard;
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("保存");

        // May be null if the extra is absent; it is copied into the bean unchanged.
        nurseryCategoryId = getIntent().getStringExtra("nurseryCategoryId");
    }

    @OnClick(R.id.tll_level)
    public void levelClick(View view) {
        InputUtils.showKeyboard(view);
        // The flag records the field tapped last, so initChooseDetails opens that field's picker.
        isLevelPicking = true;
        if (levelList == null) {
            // Starts a level load unless a planting-method load is pending; in that case the tap
            // only records the field, and initChooseDetails calls this method again to start the
            // level load. A repeat tap while a level load is pending requests again.
            if (!Boolean.FALSE.equals(loadingLevel)) {
                loadingLevel = true;
                ((NurseryStockPresenter) presenter).loadCategoryChooseDetails();
            }
        } else {
            showPicker(levelList, new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int option1, int option2, int option3) {
                    // option1 indexes the names built from levelList in the same order, so it maps
                    // back to the matching bean.
                    DictOptionBean bean = levelList.get(option1);
                    levelId = bean.dictItemValue;
                    mTllLevel.setRightText(bean.dictItemName);
                }
            });
        }
    }

    @OnClick(R.id.tll_plant_mode)
    public void plantModeClicked(View view) {
        InputUtils.showKeyboard(view);
        isLevelPicking = false;
        if (plantModeList == null) {
            // Mirror of the level rule: no planting-method load starts while a level load is
            // pending.
            if (!Boolean.TRUE.equals(loadingLevel)) {
                loadingLevel = false;
                ((NurseryStockPresenter) presenter).loadStockChooseDetails();
            }
        } else {
            showPicker(plantModeList, new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int option1, int option2, int option3) {
                    DictOptionBean bean = plantModeList.get(option1);
                    plantModeId = bean.dictItemValue;
                    mTllPlantMode.setRightText(bean.dictItemName);
                }
            });
        }
    }

    @Override
    public void initChooseDetails(List<DictOptionBean> list) {
        // The reply is stored for the field whose load was requested.
        boolean forLevel = loadingLevel != null ? loadingLevel : isLevelPicking;
        // Cleared before the handler call below, so that call is free to start the next load.
        loadingLevel = null;
        if (forLevel) {
            levelList = list;
        } else {
            plantModeList = list;
        }
        // Calling the click handler of the field tapped last opens its picker, or loads its options.
        if (isLevelPicking) {
            levelClick(getContentView());
        } else {
            plantModeClicked(getContentView());
        }
    }

    private void showPicker(List<DictOptionBean> list, OptionPickerView.OnItemSelectedListener itemSelectedListener) {
        if (pickerView == null) {
            pickerView = new OptionPickerView<>(this);
        }
        ArrayList<String> resultList = new ArrayList<>();
        // A null or empty list gives an empty picker rather than an error.
        if (list != null && !list.isEmpty()) {
            for (DictOptionBean bean : list) {
                resultList.add(bean.dictItemName);
            }
        }
        pickerView.setPicker(resultList);
        pickerView.setCyclic(false);
        pickerView.setOnItemSelectedListener(itemSelectedListener);
        pickerView.show();
    }

    @OnClick(R.id.tv_submit)
    public void saveClick() {
        // Fields are checked in screen order and the first empty one stops the save with its own
        // message; level and planting method are checked by their displayed text, not by levelId
        // or plantModeId.
        String levelText = mTllLevel.getRightText();
        if (TextUtils.isEmpty(levelText)) {
            showErrorInfo("请选择苗木等级");
            return;
        }

        String highText = mTllHigh.getRightText();
        if (TextUtils.isEmpty(highText)) {
            showErrorInfo("请输入高度");
            return;
        }

        String diameterText = mTllDiameter.getRightText();
        if (TextUtils.isEmpty(diameterText)) {
            showErrorInfo("请输入干径");
            return;
        }

        String widthText = mTllWidth.getRightText();
        if (TextUtils.isEmpty(widthText)) {
            showErrorInfo("请输入冠幅");
            return;
        }

        String plantText = mTllPlantMode.getRightText();
        if (TextUtils.isEmpty(plantText)) {
            showErrorInfo("请选择种植方式");
            return;
        }

        // Photos are required and are uploaded before the record itself; the record is sent later
        // from uploadFileSuccess.
        List<String> pathList = mTakePhotoView.getValue();
        if (pathList == null || pathList.isEmpty()) {
            showErrorInfo("请拍摄苗木照片");
            return;
        }

        ((NurseryStockPresenter) presenter).uploadStringFiles(true, pathList);
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failIndex, List... resultList) {
        // The first result list becomes the attachments of the saved record.
        submitData(resultList[0]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is handed to the photo view without checking the request code.
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
    }

    private void submitData(List<Object> fileList) {
        // Measurements are sent as the raw text of their rows, unparsed; saveClick already checked
        // they are non-empty.
        String highText = mTllHigh.getRightText();
        String diameterText = mTllDiameter.getRightText();
        String widthText = mTllWidth.getRightText();
        NurseryCategoryDetailBean bean = new NurseryCategoryDetailBean();
        bean.stockLevelType = levelId;
        bean.stockHigh = highText;
        bean.stockDiameter = diameterText;
        bean.stockWidth = widthText;
        bean.plantMode = plantModeId;
        bean.nurseryCategoryId = nurseryCategoryId;
        bean.attachments = fileList;
        ((NurseryStockPresenter) presenter).addCategoryStock(bean);
    }

    @Override
    public void uploadSuccess() {
        // showErrorInfo is also used here to show the success message before the screen closes.
        showErrorInfo("新增成功");
        setResult(RESULT_OK);
        finish();
    }
}
