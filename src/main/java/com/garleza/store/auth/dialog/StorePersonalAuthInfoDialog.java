/*
 * Shows the user's submitted personal authentication: name, masked ID card number and ID card
 * photo. initViews asks PersonalInfoPresenter for the data, and onPersonalInfoLoaded fills the
 * views when it arrives. It also stores the photo URL so that a tap on the image can open it in a
 * single-image gallery.
 */
package com.garleza.store.auth.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseLoadDialog;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.MaskUtil;
import com.garleza.store.auth.bean.PersonalAuthBean;
import com.garleza.store.auth.contract.PersonalInfoContract;
import com.garleza.store.auth.presenter.PersonalInfoPresenter;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;

public class StorePersonalAuthInfoDialog extends BaseLoadDialog<PersonalInfoPresenter> implements PersonalInfoContract.PersonalInfoView{

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id_card)
    TextView mTvIdCard;
    @BindView(R.id.iv_img)
    ImageView mIvImg;

    /**
     * This is null until onPersonalInfoLoaded runs, which makes imgClicked a no-op before then.
     */
    private String imageUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_personal_auth_info;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The load is asynchronous; the views stay empty until the presenter calls
        // onPersonalInfoLoaded.
        presenter.loadPersonalInfo();

        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }


    @Override
    protected PersonalInfoPresenter createPresenter() {
        return new PersonalInfoPresenter();
    }

    @OnClick(R.id.iv_img)
    void imgClicked(){
        // A null or empty URL, for example before the data has loaded, means the tap opens
        // nothing.
        if (!TextUtils.isEmpty(imageUrl)){
            TakePhotoHelper.openGallerySingle(activity, imageUrl, false);
        }
    }


    @Override
    public void onPersonalInfoLoaded(PersonalAuthBean personalAuthBean) {
        mTvName.setText(personalAuthBean.realName);
        // The ID card number is masked by MaskUtil.maskMiddle before display.
        mTvIdCard.setText(MaskUtil.maskMiddle(personalAuthBean.userIdCard));

        imageUrl = personalAuthBean.idCardUrl;
        GlideUtils.loadImage(activity, personalAuthBean.idCardUrl, mIvImg);
    }
}
