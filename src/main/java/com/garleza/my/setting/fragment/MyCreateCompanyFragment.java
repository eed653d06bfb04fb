/*
 * Collects the data for a new company. The company name and contact name are typed, while industry
 * and region come back as activity results from a picker activity and from CityHelper's city
 * screen. Every change, typed or picked, runs updateCreateButton, which only swaps the create
 * button's background between grey and blue. The create click re-checks the four fields in order
 * and sends them with the stored account and password to RegisterCompanyPresenter. On success,
 * startFragment replaces this screen with MyCreateSuccessFragment.
 */
package com.garleza.my.setting.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;
import com.garleza.my.companyapproval.activity.ChooseIndustryTypeActivity;
import com.garleza.my.setting.bean.CompanyIdentity;
import com.garleza.my.setting.contract.CompanyIdentifyContract;
import com.garleza.my.setting.presenter.RegisterCompanyPresenter;
import com.garleza.ui.util.DrawableBuilder;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 功能: 创建公司
 */

public class MyCreateCompanyFragment extends
		BaseMvpFragment<RegisterCompanyPresenter> implements
		CompanyIdentifyContract.CompanyIdentifyView {
	@BindView(R.id.tll_company_name)
	TableLinearLayout mTllCompanyName;
	@BindView(R.id.tll_company_industry)
	TableLinearLayout mTllCompanyIndustry;
	@BindView(R.id.tll_company_region)
	TableLinearLayout mTllCompanyRegion;
	@BindView(R.id.tll_name)
	TableLinearLayout mTllName;
	@BindView(R.id.tv_creat)
	TextView mTvCreate;
	/**
	 * Request code for the industry picker; onActivityResult recognises its reply by this value
	 * together with result code 22.
	 */
	private int industryRequestCode = 0;
	private String industryCode;
	/**
	 * Filled from the city picker result and passed straight to registerCompany; provinceName and
	 * cityName are also handed back to the picker as its current selection.
	 */
	private String regionId, provinceName;
	private String regionCode;
	private String cityName;
	private Drawable disabledBackground;
	private Drawable enabledBackground;
	
	@Override
	protected void initViews() {
        // The contact row starts with the stored real name, so only company name, industry and
        // region begin empty.
        mTllName.setRightText(UserPrefs.getRealName());

		disabledBackground = new DrawableBuilder()
				.setCornerRadius(ViewUtils.getDimensionPixelSize(R.dimen.ui_corner_8))
				.setColor("#dadada")
				.build();
		enabledBackground = new DrawableBuilder()
				.setCornerRadius(ViewUtils.getDimensionPixelSize(R.dimen.ui_corner_8))
				.setColor("#12b1f5")
				.build();
		// Only the two typed rows get watchers; the picked rows refresh the button from
		// onActivityResult instead.
		mTvCreate.setBackground(disabledBackground);
		mTllCompanyName.addTextWatcher(textWatcher);
		mTllName.addTextWatcher(textWatcher);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.my_fragment_create_company;
	}

	@Override
	protected RegisterCompanyPresenter createPresenter() {
		return new RegisterCompanyPresenter();
	}
	
	@OnClick(R.id.tll_company_industry)
	public void setIndustryClick(){
		Intent intent = new Intent(activity, ChooseIndustryTypeActivity.class);
		intent.putExtra("choosedtype", mTllCompanyIndustry.getRightText());
		startActivityForResult(intent, industryRequestCode);
	}
	
	@OnClick(R.id.tll_company_region)
	public void setRegionClick() {
		CityHelper.startCityFragmentWithoutNation(
				this,
				1,
				new String[]{provinceName, cityName},
				2);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without an Intent there is no result to read, so the rows stay as they are.
		if (data == null) {
			return;
		}
		// 22 is the result code sent back by the industry picker
		if (requestCode == industryRequestCode && resultCode == 22) {
			mTllCompanyIndustry.setRightText(data.getStringExtra("dictItemName"));
			industryCode = data.getStringExtra("dictItemValue");
		} else {
			CityAreaBean bean = CityHelper.getAreaResult(data);
			cityName = bean.cityName;
			regionId = bean.cityId;
			regionCode = bean.provinceId;
			provinceName = bean.provinceName;
			mTllCompanyRegion.setRightText(provinceName + cityName);
		}
		updateCreateButton();
	}

	/**
	 * A row counts as filled when its right text is non-empty; TextUtils.isEmpty treats null the
	 * same as an empty string.
	 */
	private boolean isFormValid() {
		return !TextUtils.isEmpty(mTllCompanyName.getRightText())
				&& !TextUtils.isEmpty(mTllCompanyIndustry.getRightText())
				&& !TextUtils.isEmpty(mTllCompanyRegion.getRightText())
				&& !TextUtils.isEmpty(mTllName.getRightText());
	}

	private void updateCreateButton() {
		if (isFormValid()) {
			mTvCreate.setBackground(enabledBackground);
		} else {
			mTvCreate.setBackground(disabledBackground);
		}
	}

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}
		@Override
		public void afterTextChanged(Editable s) {
			updateCreateButton();
		}
	};
	
	@OnClick(R.id.tv_creat)
	public void setCreatClick(){
		// The checks run in the same order as isFormValid, so only the first missing field is
		// reported. For example, a filled company name with an empty industry shows the industry
		// prompt even if region and contact name are also empty.
		if(TextUtils.isEmpty(mTllCompanyName.getRightText())){
			showErrorInfo("请填写公司名称");
		}else if(TextUtils.isEmpty(mTllCompanyIndustry.getRightText())){
			showErrorInfo("请选择所属行业");
		}else if(TextUtils.isEmpty(mTllCompanyRegion.getRightText())){
			showErrorInfo("请选择所在区域");
		}else if(TextUtils.isEmpty(mTllName.getRightText())){
			showErrorInfo("请填写姓名");
		}else{
			// Industry and region are sent as the picked codes and ids, not the displayed texts.
			presenter.registerCompany(UserPrefs.getUserAccount(), UserPrefs.getLoginPassword(),
					mTllCompanyName.getRightText(), industryCode, regionCode, provinceName, regionId, cityName,mTllName.getRightText());
		}
	}

	/**
	 * Called by the presenter after registration; the returned name, id and identification number
	 * become the success screen's arguments.
	 */
	@Override
	public void startFragment(CompanyIdentity bean) {
		activity.replaceFragment(MyCreateSuccessFragment.newInstance(bean.companyName, bean.companyId, bean.identifyNumber));
	}
}
