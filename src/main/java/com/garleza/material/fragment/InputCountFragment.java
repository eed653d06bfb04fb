/*
 * Fragment that gathers a material's name, count, unit, description and photos. It keeps no copies
 * of these values, so each getter reads the current text or photo list straight from its bound
 * view. The host activity has to forward its activity results to handleActivityResult, or photos
 * taken through the photo view never reach it. The count field is given the money filter once, in
 * initViews.
 */
package com.garleza.material.fragment;

import android.content.Intent;

import butterknife.BindView;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.material.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

/**
 * 输入数量fragment
 */
public class InputCountFragment extends BaseFragment {

    @BindView(R.id.tll_name_material)
    TableLinearLayout mTllNameMaterial;
    @BindView(R.id.tll_count)
    TableLinearLayout mTllCount;
    @BindView(R.id.tll_unit)
    TableLinearLayout mTllUnit;
    @BindView(R.id.take_photo_view)
    TakePhotoView mTakePhotoView;
    @BindView(R.id.tll_describtion)
    TableLinearLayout mTllDescribtion;

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_inputnumber;
    }

    @Override
    protected void initViews() {
        mTllCount.setMoneyFilter();
    }

    /**
     * Every result is passed unchanged to the photo view, whatever its request code, so the host
     * does not need to check codes itself.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        mTakePhotoView.setOnActivityResult(requestCode, resultCode, data);
    }

    public List<String> getPhotos() {
        return mTakePhotoView.getValue();
    }

    public String getMaterialName() {
        return mTllNameMaterial.getRightText();
    }

    public String getCount() {
        return mTllCount.getRightText();
    }

    public String getUnit() {
        return mTllUnit.getRightText();
    }

    public String getDescription() {
        return mTllDescribtion.getRightText();
    }
}
