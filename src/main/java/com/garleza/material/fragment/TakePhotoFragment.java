/*
 * Fragment holding two independent photo views plus name and description fields, each exposed
 * through a getter that reads the view's current state. initViews gives each photo view its own
 * pair of request codes. handleActivityResult then hands every result to both views, which differ
 * only in those code pairs.
 */
package com.garleza.material.fragment;

import android.content.Intent;

import butterknife.BindView;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.material.R;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;

import java.util.List;

public class TakePhotoFragment extends BaseFragment {

    @BindView(R.id.tll_name_material)
    TableLinearLayout mTllNameMaterial;
    @BindView(R.id.take_photo_view1)
    TakePhotoView mTakePhotoView1;
    @BindView(R.id.take_photo_view2)
    TakePhotoView mTakePhotoView2;
    @BindView(R.id.tll_describtion)
    TableLinearLayout mTllDescribtion;

    @Override
    protected int getLayoutId() {
        return R.layout.material_fragment_takephoto;
    }

    @Override
    protected void initViews() {
        // The pairs 769/770 and 771/772 do not overlap. Since both views receive every result, a
        // shared code would hand the same result to both.
        mTakePhotoView1.setRequestCode(769, 770);
        mTakePhotoView2.setRequestCode(771, 772);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Both views get the same result, first view one and then view two.
        mTakePhotoView1.setOnActivityResult(requestCode, resultCode, data);
        mTakePhotoView2.setOnActivityResult(requestCode, resultCode, data);
    }

    public List<String> getFirstPhotos() {
        return mTakePhotoView1.getValue();
    }

    public List<String> getSecondPhotos() {
        return mTakePhotoView2.getValue();
    }

    public String getMaterialName() {
        return mTllNameMaterial.getRightText();
    }

    public String getDescription() {
        return mTllDescribtion.getRightText();
    }
}
