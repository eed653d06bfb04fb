/*
 * Shows the current user's profile, read from UserPrefs, and lets the user change avatar, name,
 * work phone, gender and birthday, sending each change to the presenter through updateUserInfo or
 * uploadHeadIcon. A new avatar takes three activity results in order: the chooser returns with
 * request code 1 or 2, the picked image is cropped into a new file with request code 3, and that
 * file's path is uploaded. photoUri carries the crop target between these steps and is kept in the
 * saved instance state. After any successful update the screen re-reads UserPrefs, sets RESULT_OK
 * and deletes the cropped file. It also refreshes on UserInfo events from EventBus.
 */
package com.garleza.my.setting.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.UserInfo;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;
import com.garleza.my.setting.contract.UpdateContract;
import com.garleza.my.setting.dialog.MyChangeUserInfoDialog;
import com.garleza.my.setting.presenter.UserInfoPresenter;
import com.garleza.takephotoview.PhotoItem;
import com.garleza.takephotoview.TakePhotoHelper;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.util.GlideUtils;
import com.garleza.ui.util.ImageCropUtil;
import com.garleza.ui.views.pickerview.OptionPickerView;
import com.garleza.ui.views.pickerview.TimePickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改个人资料
 */
public class MySettingInfoActivity extends BaseLoadActivity<UserInfoPresenter> implements UpdateContract.UpdateView {
    @BindView(R.id.iv_header)
    ImageView mIvHeader;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_org)
    TextView mTvOrg;
    @BindView(R.id.tv_job)
    TextView mTvJob;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_gender)
    TextView mTvGender;
    @BindView(R.id.tv_birthday)
    TextView mTvBirthday;

    /**
     * Built on the first gender tap and reused after that, so its option list and listener are set
     * up only once.
     */
    private OptionPickerView<String> optionsPicker;
    /**
     * Built lazily like optionsPicker, so its year range is fixed when it is first shown.
     */
    TimePickerView timePicker;

    /**
     * File URI the cropper writes into. It is null until cropImage runs, and it is read on request
     * code 3 and in updateSuccess.
     */
    private Uri photoUri;

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    protected void initViews() {
        // Registered here and unregistered in onDestroy, because EventBus keeps a reference to
        // every registered subscriber.
        EventBusUtil.register(this);
        refreshUserInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_setting_info;
    }

    @OnClick(R.id.fl_header)
    void setChooseHeader() {
        showPhotoDialog();
    }

    private void showPhotoDialog() {
        TakePhotoHelper.buildPhotoChooser(this, null, 1, 1, 2).show();
    }

    @OnClick(R.id.fl_name)
    void setNameClick() {
        showEditDialog(0);
    }

    @OnClick(R.id.fl_work_tel)
    void werkTelClick() {
        showEditDialog(1);
    }

    /**
     * Type 0 edits the name and type 1 edits the work phone. The new text goes into the third or
     * fourth argument of updateUserInfo and the other three arguments are null, so for type 1 with
     * "123" the call is updateUserInfo(null, null, null, "123").
     */
    private void showEditDialog(int type) {
        MyChangeUserInfoDialog.newInstance(type).setListener(new MyChangeUserInfoDialog.OnInfoChangeListener() {
            @Override
            public void onInfoChanged(String content, int type) {
                // Uses the type the dialog passes back, which shadows the outer parameter.
                boolean isName = type == 0;
                presenter.updateUserInfo(null, null, isName ? content : null, isName ? null : content);
            }
        }).showDialog(this);
    }

    @OnClick(R.id.fl_gender)
    void setFlGenderClick() {
        showGenderPicker();
    }

    @OnClick(R.id.fl_birthday)
    void serFlBirthdayClick() {
        showBirthdayPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and photoUri keeps whatever value it had.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Only the first picked item is cropped. An empty list does nothing.
                    ArrayList<PhotoItem> resultList = TakePhotoHelper.extractMedia(data, true);
                    if (!resultList.isEmpty()) {
                        cropImage(resultList.get(0).url);
                    }
                    break;
                case 2:
                    PhotoItem photoItem = TakePhotoHelper.extractSingleMedia(data, true);
                    // A result with an empty url is skipped, so no crop starts.
                    if (!TextUtils.isEmpty(photoItem.url)) {
                        cropImage(photoItem.url);
                    }
                    break;
                case 3:
                    // The path comes from the photoUri that cropImage set, or from the one
                    // onRestoreInstanceState brought back if the activity was recreated while the
                    // cropper was open.
                    String path = photoUri.getPath();
                    if (!TextUtils.isEmpty(path)) {
                        presenter.uploadHeadIcon(path);
                    }
                    break;
            }
        }
    }

    private void cropImage(String imagePath) {
        // The file name is the current time in milliseconds, so a value of 1234 gives "<external
        // storage root>/1234.jpg", and each crop gets a new file.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + System.currentTimeMillis() + ".jpg");
        photoUri = Uri.fromFile(file);
        // Request code 3 routes the crop result to the third case in onActivityResult.
        ImageCropUtil.startCrop(this, imagePath, photoUri, 3);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the crop target so that case 3 can still find the file if the system destroys this
        // activity while the cropper runs.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Stays null if no crop was started before the state was saved.
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    /**
     * 显示选择性别的对话框
     */
    private void showGenderPicker() {
        if (optionsPicker == null) {
            optionsPicker = new OptionPickerView<>(this);
            String[] sexPickerData = ViewUtils.getStringArray2(R.array.my_sex);

            optionsPicker.setPicker(new ArrayList<>(Arrays.asList(sexPickerData)));

            optionsPicker.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index, int option2, int option3) {
                    // index counts from zero, so the first entry of R.array.my_sex is sent as 1
                    // and the second as 2.
                    presenter.updateUserInfo(index + 1, null, null, null);
                }
            });
            optionsPicker.setCyclic(false);
        }
        optionsPicker.show();
    }

    /**
     * 显示选择出生日期的对话框
     */
    private void showBirthdayPicker() {
        if (timePicker == null) {
            timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

            Calendar calendar = Calendar.getInstance();
            // The upper bound is the current year when the picker is first built, with 1900 as the
            // lower bound.
            timePicker.setRange(1900, calendar.get(Calendar.YEAR));

            timePicker.setTime(new Date());

            timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // The date is sent as a string with a four-digit year and a two-digit month
                    // and day, joined by hyphens.
                    presenter.updateUserInfo(null, DateUtil.formatDate(date, "yyyy-MM-dd"), null, null);
                }
            });
        }

        timePicker.show();
    }

    /**
     * Every refresh reads the stored current user rather than an event payload or a response. The
     * avatar loader gets both the head icon and the user name.
     */
    private void refreshUserInfo() {
        UserInfo bean = UserPrefs.getCurrentUser();
        GlideUtils.loadCircleTextAvatar(this, bean.getHeadIcon(), bean.getUserName(), mIvHeader);

        mTvName.setText(bean.getUserName());
        mTvPhone.setText(bean.getWorkTel());
        // The gender label comes from UserPrefs.getSexText, not from the bean's fields.
        mTvGender.setText(UserPrefs.getSexText());
        mTvBirthday.setText(bean.getBirthDay());
        mTvOrg.setText(bean.getOrgName());
        mTvJob.setText(bean.getPostName());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void updateSuccess() {
        // RESULT_OK tells the caller that something changed. It is set for every kind of update,
        // not only the avatar.
        setResult(Activity.RESULT_OK);
        refreshUserInfo();
        //删除剪裁的图片
        if (photoUri != null) {
            new File(photoUri.getPath()).delete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(UserInfo userInfo) {
        refreshUserInfo();
    }
}
