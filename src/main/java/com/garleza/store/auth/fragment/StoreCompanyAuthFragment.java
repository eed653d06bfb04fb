/*
 * Collects the company-certification form and submits it in two network steps. submitClick checks
 * the fields in a fixed order, builds companyInfo and uploads the licence photo. uploadFileSuccess
 * then adds the returned fileUrl as licenseUrl and sends the whole record with uploadCompanyAuth.
 * Region, photo and industry come back from other screens under request codes 1, 4 and 5 in
 * onActivityResult. Scale and nature come from a dictionary that is loaded on first use, with
 * pendingPickerType saying which picker to open once it arrives. onSubmitSuccess shows a dialog
 * whose button sets RESULT_OK, posts AuthChangedEvent and finishes the activity.
 */
package com.garleza.store.auth.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseMvpFragment;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.city.CityHelper;
import com.garleza.city.bean.CityAreaBean;
import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.activity.StoreChooseIndustryActivity;
import com.garleza.store.auth.activity.StoreChoosePicActivity;
import com.garleza.store.auth.bean.CompanyDetailBean;
import com.garleza.store.auth.bean.CompanyDictBean;
import com.garleza.store.auth.contract.CompanyDetailContract;
import com.garleza.store.auth.presenter.CompanyAuthPresenter;
import com.garleza.store.my.info.AuthChangedEvent;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述: 商家入驻 - 商家认证
 */
public class StoreCompanyAuthFragment extends BaseMvpFragment implements CompanyDetailContract.CompanyDetailView {

    @BindView(R.id.tll_enterprise_name)
    TableLinearLayout mTllEnterpriseName;
    @BindView(R.id.tll_people_name)
    TableLinearLayout mTllPeopleName;
    @BindView(R.id.tll_card_code)
    TableLinearLayout mTllCardCode;
    @BindView(R.id.tll_license_code)
    TableLinearLayout mTllLicenseCode;
    @BindView(R.id.tll_photo)
    TableLinearLayout mTllPhoto;
    @BindView(R.id.tll_company_address)
    TableLinearLayout mTllCompanyAddress;
    @BindView(R.id.tll_area)
    TableLinearLayout mTllArea;
    @BindView(R.id.tll_class)
    TableLinearLayout mTllClass;
    @BindView(R.id.tll_scale)
    TableLinearLayout mTllScale;
    @BindView(R.id.tll_nature)
    TableLinearLayout mTllNature;
    @BindView(R.id.et_store_intro)
    ContainsEmojiEditText mEtStoreIntro;

    /**
     * 省 城市代码，区号
     */
    private String cityCode, provinceId, provinceName, cityName;
    /**
     * 公司规模
     */
    private String scaleCode;
    /**
     * 公司性质
     */
    private String natureCode;

    /**
     * Local path of the licence photo returned under request code 4; submit requires it, and it is
     * the only file uploaded.
     */
    private String picPath;

    /**
     * Built again on each submit and kept so that uploadFileSuccess can add the licence URL before
     * sending it.
     */
    private CompanyDetailBean companyInfo;
    /**
     * Null until the first dictionary load, then kept and reused by both pickers.
     */
    private CompanyDictBean companyDict;
    /**
     * Created on first use and then reused, with its data and listener replaced on each showPicker
     * call.
     */
    private OptionPickerView<String> picker;
    /**
     * 2 means reopen the scale picker and 3 the nature picker once the dictionary arrives; any
     * other value opens nothing.
     */
    private int pendingPickerType = 2;
    /**
     * businessCode and subBusinessCode hold the parent and child industry ids returned under
     * request code 5.
     */
    private String businessCode;
    private String subBusinessCode;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    protected CompanyAuthPresenter newPresenter() {
        return new CompanyAuthPresenter();
    }

    @Override
    protected void initViews() {
        mTllPhoto.setRightGravity(Gravity.RIGHT);
        // A text input type instead of a numeric one, so the ID-card row also accepts letters.
        mTllCardCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_company_auth;
    }

    @OnClick(R.id.tv_submit)
    public void submitClick(View view) {
        AndroidUtils.hideKeyboard(view);
        String enterpriseName = mTllEnterpriseName.getRightText();
        if (TextUtils.isEmpty(enterpriseName)) {
            showErrorInfo("请填写营业执照上的公司名称");
            return;
        }

        String peopleName = mTllPeopleName.getRightText();
        if (TextUtils.isEmpty(peopleName)) {
            showErrorInfo("请填写营业执照上的法人姓名");
            return;
        }

        String cardCode = mTllCardCode.getRightText();
        if (TextUtils.isEmpty(cardCode)) {
            showErrorInfo("请填写身份证号码");
            return;
        }
        // Only the length is checked, with no upper bound: 14 characters are rejected, while 15 or
        // 18 pass.
        if (cardCode.length() < 15) {
            showErrorInfo("身份证号码最少15位");
            return;
        }

        String licenseCode = mTllLicenseCode.getRightText();
        if (TextUtils.isEmpty(licenseCode)) {
            showErrorInfo("请填写营业执照号码");
            return;
        }

        if (TextUtils.isEmpty(picPath)) {
            showErrorInfo("请上传营业执照照片");
            return;
        }

        // Area, nature, scale and industry are checked by their row text; the matching codes are
        // set in the same callback that sets that text.
        if (TextUtils.isEmpty(mTllArea.getRightText())) {
            showErrorInfo("请选择公司所属区域");
            return;
        }

        String address = mTllCompanyAddress.getRightText();
        if (TextUtils.isEmpty(address)) {
            showErrorInfo("请输入公司的详细地址");
            return;
        }

        if (TextUtils.isEmpty(mTllNature.getRightText())) {
            showErrorInfo("请选择公司性质");
            return;
        }
        if (TextUtils.isEmpty(mTllScale.getRightText())) {
            showErrorInfo("请选择公司规模");
            return;
        }
        if (TextUtils.isEmpty(mTllClass.getRightText())) {
            showErrorInfo("请选择公司所属行业");
            return;
        }

        // The intro is trimmed first, so input made only of spaces counts as empty.
        String intro = ViewUtils.getTrimmedText((TextView) mEtStoreIntro);
        if (TextUtils.isEmpty(intro)) {
            showErrorInfo("请填写公司简介");
            return;
        }

        // Each submit starts a new bean; licenseUrl is not set here and is added after the upload.
        companyInfo = new CompanyDetailBean();
        companyInfo.companyName = enterpriseName;
        companyInfo.legalPersonName = peopleName;
        companyInfo.legalPersonIdCard = cardCode;
        companyInfo.licenseNumber = licenseCode;

        companyInfo.provinceId = provinceId;
        companyInfo.provinceName = provinceName;
        companyInfo.cityId = cityCode;
        companyInfo.cityName = cityName;
        companyInfo.companyAddress = address;
        companyInfo.companyNatureCode = natureCode;
        companyInfo.companySizeCode = scaleCode;
        companyInfo.business = businessCode;
        companyInfo.subBusiness = subBusinessCode;

        companyInfo.briefDesc = intro;
        List<String> urls = new ArrayList<>();
        // One path goes into the list, and uploadFileSuccess reads the first item of the first
        // result list to match it.
        urls.add(picPath);
        ((CompanyAuthPresenter) presenter).uploadStringFiles(false, urls);
    }

    @OnClick(R.id.tll_photo)
    void photoClick() {
        Intent intent = new Intent(activity, StoreChoosePicActivity.class);
        // Passes the current path, if there is one, and waits for the result under request code 4.
        intent.putExtra("picType", 2);
        if (!TextUtils.isEmpty(picPath)) {
            intent.putExtra("picPath", picPath);
        }
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.tll_class)
    void classClick(View v) {
        Intent intent = new Intent(v.getContext(), StoreChooseIndustryActivity.class);
        // The chosen industry comes back under request code 5.
        startActivityForResult(intent, 5);
    }

    /**
     * 弹出选选项
     */
    private void showPicker(final ArrayList<CompanyDictBean.DictItemBean> items,
                            OptionPickerView.OnItemSelectedListener listener) {
        // The picker is built lazily because activity is needed to create it.
        if (picker == null) {
            picker = new OptionPickerView<>(activity);
        }
        ArrayList<String> shows = new ArrayList<>();
        // Null or empty items give an empty picker instead of skipping it.
        if (items != null && !items.isEmpty()) {
            for (CompanyDictBean.DictItemBean item : items) {
                shows.add(item.itemName);
            }
        }
        picker.setPicker(shows);
        picker.setCyclic(false);
        picker.setOnItemSelectedListener(listener);
        picker.show();
    }

    /**
     * 公司规模
     */
    @OnClick(R.id.tll_scale)
    void scaleClick(View v) {
        // A real click with no dictionary only starts the load; onCompanyDictLoaded then calls
        // this again with a null view, so the else branch opens the picker.
        pendingPickerType = 2;
        if (companyDict == null && v != null) {
            ((CompanyAuthPresenter) presenter).loadCompanyDict();
        } else {
            final ArrayList<CompanyDictBean.DictItemBean> items = companyDict.companySizeList;
            showPicker(items, new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int options1, int option2, int options3) {
                    // options1 indexes items directly, because shows was built from items in the
                    // same order.
                    CompanyDictBean.DictItemBean item = items.get(options1);
                    scaleCode = item.itemValue;
                    mTllScale.setRightText(item.itemName);
                }
            });
        }
    }

    /**
     * 公司性质
     */
    @OnClick(R.id.tll_nature)
    void natureClick(View v) {
        // Same flow as scaleClick, but it records 3 so that the nature picker is the one reopened.
        pendingPickerType = 3;
        if (companyDict == null && v != null) {
            ((CompanyAuthPresenter) presenter).loadCompanyDict();
        } else {
            final ArrayList<CompanyDictBean.DictItemBean> items = companyDict.companyNatureList;
            showPicker(items, new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int options1, int option2, int options3) {
                    CompanyDictBean.DictItemBean item = items.get(options1);
                    natureCode = item.itemValue;
                    mTllNature.setRightText(item.itemName);
                }
            });
        }
    }

    /**
     * 选择区域
     */
    @OnClick(R.id.tll_area)
    void areaClick() {
        // Opens the city chooser with the current cityName; the result is read under request code
        // 1 in onActivityResult.
        CityHelper.startCityFragmentWithoutNation(StoreCompanyAuthFragment.this, 1, new String[]{cityName}, 1);
    }

    @Override
    public void onCompanyDictLoaded(CompanyDictBean dict) {
        this.companyDict = dict;
        // The dictionary is stored before the handler is replayed, so the handler's null-view call
        // goes straight to the picker.
        switch (pendingPickerType) {
            case 2:
                scaleClick(null);
                break;
            case 3:
                natureClick(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSubmitSuccess() {
        View prompt = LayoutInflater.from(activity).inflate(R.layout.store_dialog_auth_success, null);
        TextView tvTitle = (TextView) prompt.findViewById(R.id.tv_title);
        tvTitle.setText("您的商家认证已提交成功，系统将在1个工作日内进行审核，请留意您的APP认证动态。");
        // The dialog cannot be cancelled, so its OK button is the only way out, and that button
        // ends the flow.
        MessageDialog.builder(activity).setCustomView(prompt)
                .setCancelable(false)
                .setPositiveButtonId(R.id.tv_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        activity.setResult(Activity.RESULT_OK);
                        EventBusUtil.post(new AuthChangedEvent());
                        activity.finish();
                    }
                })
                .create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored, so earlier choices stay unchanged when the
        // user backs out.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {// 选择城市
                CityAreaBean area = CityHelper.getAreaResult(data);
                cityName = area.cityName;
                cityCode = area.cityId;
                provinceId = area.provinceId;
                provinceName = area.provinceName;
                // The row shows the province and city names joined with no separator, while the
                // four ids are kept for submit.
                mTllArea.setRightText(provinceName + cityName);
            } else if (requestCode == 4) {// 返回图片
                String path = data.getStringExtra("picPath");
                // An empty returned path leaves picPath and the row text as they were.
                if (!TextUtils.isEmpty(path)) {
                    picPath = path;
                    mTllPhoto.setRightText("已上传");
                    mTllPhoto.setRightTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
                }
            } else if (requestCode == 5) {// 返回行业
                // These keys match the extras that StoreChooseIndustryFragment puts in its result
                // Intent.
                businessCode = data.getStringExtra("businessCode");
                subBusinessCode = data.getStringExtra("subBusinessCode");
                mTllClass.setRightText(data.getStringExtra("subBusinessName"));
            }
        }
    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> failCodeArray, List... path) {
        // path[0] is the result list for the single uploaded file; its first item is turned into a
        // map, and its fileUrl becomes licenseUrl before the second request is sent.
        companyInfo.licenseUrl = StringUtils.objectToString(GsonUtils.toMap(path[0].get(0)).get("fileUrl"));
        ((CompanyAuthPresenter) presenter).uploadCompanyAuth(companyInfo);
    }

    @Override
    public void uploadError() {// ignore

    }
}
