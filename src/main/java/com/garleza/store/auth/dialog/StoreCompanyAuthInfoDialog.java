/*
 * Shows the company authentication details the user submitted, as read-only fields. initViews asks
 * CompanyInfoPresenter to load them, and the presenter hands the result back through
 * onCompanyInfoLoaded. That method fills every text view, masks the legal person's ID card number,
 * loads the licence image with Glide, and keeps its URL. A tap on the image uses that stored URL
 * to open it in a single-image gallery.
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
import com.garleza.store.auth.bean.CompanyInfoBean2;
import com.garleza.store.auth.contract.CompanyAuthInfoContract;
import com.garleza.store.auth.presenter.CompanyInfoPresenter;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;

public class StoreCompanyAuthInfoDialog extends BaseLoadDialog<CompanyInfoPresenter> implements CompanyAuthInfoContract.CompanyAuthInfoView {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_person_name)
    TextView mTvPersonName;
    @BindView(R.id.tv_person_card)
    TextView mTvPersonCard;
    @BindView(R.id.tv_license_number)
    TextView mTvLicenseNumber;
    @BindView(R.id.iv_license_url)
    ImageView mIvLicenseUrl;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_company_nature)
    TextView mTvCompanyNature;
    @BindView(R.id.tv_company_size)
    TextView mTvCompanySize;
    @BindView(R.id.tv_business_name)
    TextView mTvBusinessName;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    /**
     * This is set only in onCompanyInfoLoaded. Until the data arrives it is null, so tapping the
     * image before then does nothing.
     */
    private String licenseUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_company_auth;
    }

    @Override
    protected CompanyInfoPresenter createPresenter() {
        return new CompanyInfoPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The request is asynchronous, so the views are filled later in onCompanyInfoLoaded, not
        // here.
        presenter.loadCompanyDetail();

        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }

    @OnClick(R.id.iv_license_url)
    void urlClicked(){
        // TextUtils.isEmpty treats both null and "" as empty, so a tap with no licence URL is
        // ignored.
        if (!TextUtils.isEmpty(licenseUrl)){
            TakePhotoHelper.openGallerySingle(activity, licenseUrl, false);
        }
    }

    @Override
    public void onCompanyInfoLoaded(CompanyInfoBean2 companyInfoBean) {
        mTvCompanyName.setText(companyInfoBean.companyName);
        mTvPersonName.setText(companyInfoBean.legalPersonName);
        // Only the masked ID card number is displayed; the raw value is not stored in this dialog.
        mTvPersonCard.setText(MaskUtil.maskMiddle(companyInfoBean.legalPersonIdCard));
        mTvLicenseNumber.setText(companyInfoBean.licenseNumber);

        licenseUrl = companyInfoBean.licenseUrl;
        GlideUtils.loadImage(activity,companyInfoBean.licenseUrl, mIvLicenseUrl);
        // The province and city are joined with one space; for example "Zhejiang" and "Hangzhou"
        // give "Zhejiang Hangzhou". String concatenation would print a null part as "null".
        mTvAddress.setText(companyInfoBean.provinceName+" "+companyInfoBean.cityName);
        mTvAddressDetail.setText(companyInfoBean.companyAddress);
        mTvCompanyNature.setText(companyInfoBean.companyNature);
        mTvCompanySize.setText(companyInfoBean.companySize);

        // The category and sub-category are joined with a slash; for example "Retail" and "Food"
        // give "Retail/Food". A null argument to %s also prints as "null".
        mTvBusinessName.setText(String.format("%s/%s", companyInfoBean.businessName, companyInfoBean.subBusinessName));
        mTvContent.setText(companyInfoBean.briefDesc);
    }
}
