/*
 * Runs a company verification form. On start it loads any stored company data, fills the fields
 * and images, and either uses the stored region or starts a location lookup. Other screens feed
 * the form: the region comes from the province and city screens as an event-bus SelectedRegion,
 * the industry comes back as an activity result with code 22, and the photo chooser returns each
 * image, which identificationType routes to the right slot. Submitting checks every field, then
 * sends either local files or the stored path and URL strings, chosen by needUpload and
 * imagePickerEnabled. The activity registers on the event bus in initViews and unregisters in
 * onDestroy.
 */
package com.garleza.my.companyapproval.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ActivityStack;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.RouterUtils;
import com.garleza.imagepickers.ImagePicker;
import com.garleza.location.PoiLocator;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;
import com.garleza.my.companyapproval.bean.CompanyInfo;
import com.garleza.my.companyapproval.bean.CompanyRegistration;
import com.garleza.my.companyapproval.bean.SelectedRegion;
import com.garleza.my.companyapproval.contract.CompanyInfoContract;
import com.garleza.my.companyapproval.presenter.CompanyUploadPresenter;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.dialog.CommonDialog;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompanyApprovalActivity extends BaseLoadActivity implements PoiLocator.PoiCallback, CompanyInfoContract.CompanyInfoView {

    @BindView(R.id.titleView)
    TitleView                   mTitleView;
    @BindView(R.id.et_company_address)
    ContainsEmojiEditText mEtCompanyAddress;
    @BindView(R.id.tv_industry)
    TextView                    mTvIndustry;
    @BindView(R.id.et_industry)
    TextView                mEtIndustry;
    @BindView(R.id.tv_companyType)
    TextView                    mTvCompanyType;
    @BindView(R.id.et_companyType)
    EditText                    mEtCompanyType;
    @BindView(R.id.tv_front_identification)
    ImageView                   mTvFrontIdentification;
    @BindView(R.id.tv_back_identification)
    ImageView                   mTvBackIdentification;
    @BindView(R.id.tv_comnanyname)
    TextView                    mTvComnanyname;
    @BindView(R.id.et_comnanyname)
    EditText                    mEtComnanyname;
    @BindView(R.id.img_company)
    ImageView                   mImgCompany;
    @BindView(R.id.et_location_select)
    TextView                    mTvLocationSelect;
    @BindView(R.id.rl_location_select)
    RelativeLayout              mRlLocationSelect;
    @BindView(R.id.tv_submit)
    TextView                    mTvSubmit;

    //定位
    private PoiLocator              locationHelper;
    //当前所在行业
    private String industryName;
    //当前所在行业对应的code
    private String industryCode;
    //请求码
    private int     industryRequestCode = 0;
    //身份证要提交的项目类型
    //1表示的是身份证正面，2表示的是背面，3表示的是营业执照
    private int  identificationType = 0;

    /**
     * When true, picker results are read through ImagePicker.getResult, and a submit with
     * needUpload builds File objects from the paths.
     */
    private boolean imagePickerEnabled = false;

    /**
     * Each image path is either a server URL from getInfoSuccess, a picker path, or an intent data
     * string; "" means nothing has been chosen yet, and checkInput rejects that.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    private String licensePath = "";

    /**
     * Stays null until stored data, a SelectedRegion event or a location fix sets it;
     * submitApproval reads its ids and names.
     */
    private SelectedRegion location;

    /**
     * True while none of the three images has a server URL; decides upload versus update on
     * submit.
     */
    private boolean needUpload = true;

    @Override
    protected MvpPresenter createPresenter() {
        return createCompanyApprovalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_companyprove;
    }

    protected CompanyUploadPresenter createCompanyApprovalPresenter(){
        return  new CompanyUploadPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCompanyApproval(SelectedRegion selectedRegion) {
        // The label is set from the event, so checkInput's region test passes once a choice has
        // arrived.
        mTvLocationSelect.setText(selectedRegion.getProvinceName() + " " + selectedRegion.getCityName());
        if (location == null) {
            location = new SelectedRegion(selectedRegion.getProvinceId(), selectedRegion.getProvinceName(),
                    selectedRegion.getCityId(), selectedRegion.getCityName());
        } else {
            // An existing location is updated field by field, so the object held by this activity
            // stays the same instance.
            location.setCityId(selectedRegion.getCityId());
            location.setCityName(selectedRegion.getCityName());
            location.setProvinceId(selectedRegion.getProvinceId());
            location.setProvinceName(selectedRegion.getProvinceName());
        }
        // Closes both selection screens so the user comes back to this form after tapping a city.
        ActivityStack.getInstance().finishActivity(ProvinceSelectActivity.class);
        ActivityStack.getInstance().finishActivity(CitySelectActivity.class);
    }

    @Override
    protected void initViews() {

        // Registration has to happen before the province or city screens post, or the
        // SelectedRegion event is missed.
        EventBusUtil.register(this);
        mTitleView.setOnLeftAndRightClickListener(new TitleView.OnTitleClickListener() {
            @Override
            public void onLeftButtonClick() {
                finish();
            }

            @Override
            public void onRightButtonClick(View view) {
                showServicePhoneDialog();
            }
        });
        //获取企业实名认证信息
        ((CompanyUploadPresenter)presenter).loadCompanyInfo();

        // Listeners are attached after the info request is sent; its result fills the same views
        // later.
        bindClickListeners();

    }

    private void bindClickListeners(){

        mRlLocationSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyApprovalActivity.this, ProvinceSelectActivity.class);
                // The current region label goes to the province screen as the extra
                // "provincename".
                intent.putExtra("provincename",mTvLocationSelect.getText().toString());
                startActivity(intent);
            }
        });

        mEtIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CompanyApprovalActivity.this, ChooseIndustryTypeActivity.class);
                intent.putExtra("choosedtype",mEtIndustry.getText().toString());
                // Uses request code 0; the reply is recognised in onActivityResult by result code
                // 22 instead.
                startActivityForResult(intent,industryRequestCode);
            }
        });

        mTvFrontIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each pair is the take-photo and pick-photo request codes. identificationType is
                // set here, and when the result arrives, onActivityResult reads it to choose which
                // image slot to fill.
                openPhotoPicker(101,102);
                identificationType = 1;
            }
        });

        mTvBackIdentification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoPicker(103,104);
                identificationType = 2;
            }
        });

        mImgCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPhotoPicker(188,106);
                identificationType = 3;
            }
        });

    }

    @OnClick(R.id.tv_submit)
    void onSubmit() {
        submitApproval();
    }

    private void submitApproval() {
        //注册用企业信息
        if (checkInput()) {
            CompanyRegistration companyRegistration = new CompanyRegistration();
            // The company id comes from stored user preferences, not from the form.
            companyRegistration.setCompanyId(UserPrefs.getCompanyId());
            companyRegistration.setRegisteredAddress(mEtCompanyAddress.getText().toString());
            // The industry code is sent, not the displayed name; it comes from the stored data or
            // from the last industry choice.
            companyRegistration.setBusiness(industryCode);
            companyRegistration.setCorporateName(mEtCompanyType.getText().toString().trim());
            companyRegistration.setProvinceId(location.getProvinceId());
            companyRegistration.setProvinceName(location.getProvinceName());
            companyRegistration.setCityId(location.getCityId());
            companyRegistration.setCityName(location.getCityName());

            // Files are built from the paths only when nothing came from the server and the picker
            // gave file paths; otherwise each URL, path or URI is fetched first.
            if (needUpload && imagePickerEnabled) {
                // In this branch each field holds a picker path, so wrapping it in a File is
                // enough for upload.
                File frontIdentification = new File(frontImagePath);
                File backIdentification = new File(backImagePath);
                File license = new File(licensePath);
                ((CompanyUploadPresenter)presenter).upload(companyRegistration,mEtComnanyname.getText().toString().trim(),frontIdentification,backIdentification,license);
            } else {
                ((CompanyUploadPresenter)presenter).uploadFromUrls(this, companyRegistration, mEtComnanyname.getText().toString().trim(), frontImagePath, backImagePath, licensePath);
            }
        }
    }

    @Override
    public void uploadSuccess(ResponseBean responseBean) {
        // Reaching this screen from the router means a successful submit moves the user on, and
        // this form stays in the back stack.
        RouterUtils.openUrl(this, "mineServiceBuy");
    }

    @Override
    public void getInfoSuccess(CompanyInfo companyInfo) {
        // A null result leaves the form empty and starts no location lookup, so the region must
        // then be picked by hand.
        if (companyInfo != null) {

            // The stored region is used only when both the province name and the city name are
            // non-empty; otherwise the device location fills it in through onSuccess.
            if(!companyInfo.getCompanyCertification().getCityName().isEmpty() && !companyInfo.getCompanyCertification().getProvinceName().isEmpty()){
                mTvLocationSelect.setText(companyInfo.getCompanyCertification().getProvinceName() + " " + companyInfo.getCompanyCertification().getCityName());
                location = new SelectedRegion(companyInfo.getCompanyCertification().getProvinceId(), companyInfo.getCompanyCertification().getProvinceName(), companyInfo.getCompanyCertification().getCityId(), companyInfo.getCompanyCertification().getCityName());
            }else {
                locationHelper = new PoiLocator(this);
                locationHelper.start();
                locationHelper.setCallback(this);
            }

            mEtCompanyAddress.setText(StringUtils.objectToString(companyInfo.getCompanyCertification().getRegisteredAddress()));
            mEtIndustry.setText(StringUtils.objectToString(companyInfo.getCompanyCertification().getBusinessName()));
            // industryCode is restored here so a submit without choosing an industry again still
            // sends the stored code.
            industryCode=companyInfo.getCompanyCertification().getBusiness();
            mEtCompanyType.setText(StringUtils.objectToString(companyInfo.getCompanyCertification().getCorporateName()));
            mEtComnanyname.setText(StringUtils.objectToString(companyInfo.getCompanyName()));

            // The stored URLs go into the same fields that picks overwrite, so a new photo
            // replaces its slot while the other slots keep their URLs.
            frontImagePath = companyInfo.getCompanyCertification().getCorporateIdentityA();
            backImagePath = companyInfo.getCompanyCertification().getCorporateIdentityB();
            licensePath = companyInfo.getCompanyCertification().getBusinessLicence();

            // Any image from the server sends all three through uploadFromUrls on submit.
            if (frontImagePath.isEmpty() && backImagePath.isEmpty() && licensePath.isEmpty()) {
                needUpload = true;
            } else {
                // needUpload stays false after later picks, so even new photos then go through
                // uploadFromUrls.
                needUpload = false;
                GlideUtils.loadImage(this, frontImagePath, mTvFrontIdentification);
                GlideUtils.loadImage(this, backImagePath, mTvBackIdentification);
                GlideUtils.loadImage(this, licensePath, mImgCompany);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent, as when a pick is cancelled, changes nothing and every slot keeps its
        // previous image.
        if(data!=null){
            if(resultCode==22){
                industryName = data.getStringExtra("dictItemName");
                industryCode = data.getStringExtra("dictItemValue");
                mEtIndustry.setText(industryName);
            }else {
                // mediaData is the first picker result's path when that path is used; otherwise it
                // is the intent's data string, which is then stored as the image path.
                String mediaData;
                if (imagePickerEnabled && !ImagePicker.getResult(data).isEmpty()) {
                    mediaData = ImagePicker.getResult(data).get(0).getPath();
                } else {
                    mediaData = data.getDataString();
                }

                // With identificationType still 0, no image has been started, so the result is
                // dropped.
                if (identificationType == 1) {
                    frontImagePath = mediaData;
                    GlideUtils.loadImage(this, mediaData, mTvFrontIdentification);
                } else if (identificationType == 2) {
                    backImagePath = mediaData;
                    GlideUtils.loadImage(this, mediaData, mTvBackIdentification);
                } else if (identificationType == 3) {
                    licensePath = mediaData;
                    GlideUtils.loadImage(this, mediaData, mImgCompany);
                }
                // The base class sees only image results; the industry result never reaches it.
                super.onActivityResult(requestCode,resultCode,data);
            }
        }
    }


    private void showServicePhoneDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.create();
        commonDialog.setContentText("0551-12345678");
        // The confirm button dials the service number and the cancel button only closes the
        // dialog.
        commonDialog.setGiveUpClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:055112345678"))));
        commonDialog.setThinkClickListener(v -> commonDialog.dismiss());
        commonDialog.setTitleText(null);
        commonDialog.setThinkText(getString(R.string.my_cancle));
        commonDialog.setGiveUpText(getString(R.string.my_sure));
        commonDialog.show();
    }

    private void openPhotoPicker(int takePhotoRequestCode, int pickPhotoRequestCode) {
        TakePhotoHelper.buildPhotoChooser(CompanyApprovalActivity.this,
                null, 1, takePhotoRequestCode, pickPhotoRequestCode).show();
    }

    @Override
    public void onSuccess(PoiItem poiItem) {
        mTvLocationSelect.setText(poiItem.getProvinceName() + " " + poiItem.getCityName());
        // The city id keeps the first four digits of the ad code and adds "00"; for example, ad
        // code 340104 gives 340100.
        location = new SelectedRegion(poiItem.getProvinceCode(), poiItem.getProvinceName(), poiItem.getAdCode().substring(0, 4) + "00", poiItem.getCityName());
        // Stops after the first fix, so later location updates cannot overwrite a region the user
        // picks afterwards.
        locationHelper.stop();
    }

    @Override
    public void onFailed() {
        // After a failed lookup the region stays empty until the user picks one.
        showToast(R.string.map_location_error);
        locationHelper.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        // locationHelper is null when the stored region was used, because no lookup was started
        // then.
        if (locationHelper != null) {
            locationHelper.stop();
            locationHelper.destroy();
            locationHelper = null;
        }
    }

    /**
     * Checks run in a fixed order: region, address, industry, legal person, front ID image, back
     * ID image, company name, licence. Only the first failure is shown as a toast before returning
     * false.
     */
    private boolean checkInput() {
        if (mTvLocationSelect.getText() == null || mTvLocationSelect.getText().toString().equals("")) {
            ToastUtils.showToast("请选择地区");
            return false;
        }
        if (mEtCompanyAddress.getText() == null || mEtCompanyAddress.getText().toString().equals("")) {
            ToastUtils.showToast("请输入详细地址");
            return false;
        }
        if (mEtIndustry.getText() == null || mEtIndustry.getText().toString().equals("")) {
            ToastUtils.showToast("请选择所属行业");
            return false;
        }
        if (mEtCompanyType.getText() == null || mEtCompanyType.getText().toString().equals("")) {
            ToastUtils.showToast("请输入法人姓名");
            return false;
        }
        if (frontImagePath.equals("")) {
            ToastUtils.showToastRes(R.string.my_ico_front);
            return false;
        }
        if (backImagePath.equals("")) {
            ToastUtils.showToastRes(R.string.my_ico_back);
            return false;
        }
        if (mEtComnanyname.getText() == null || mEtComnanyname.getText().toString().equals("")) {
            ToastUtils.showToast("请输入企业名称");
            return false;
        }
        if (licensePath.equals("")) {
            ToastUtils.showToast("上传营业执照");
            return false;
        }
        return true;
    }
}
