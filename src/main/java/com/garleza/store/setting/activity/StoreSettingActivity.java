/*
 * Shows and edits the user's profile. initViews registers for event-bus updates and posts this
 * Runnable; run asks the presenter to load data, which returns through initSettingDate to fill the
 * rows. Row taps open a photo chooser, the nickname screen, or the gender and birthday pickers,
 * and picker choices go straight to presenter.updateUserInfo. Each updateSuccess reloads
 * everything. A photo goes from chooser to cropPhoto to the crop result (request 4) to
 * uploadHeadIcon, with photoUri carrying the crop target between those steps and across saved
 * state.
 */
package com.garleza.store.setting.activity;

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
import com.garleza.base.util.MainHandler;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.setting.bean.UserInfo;
import com.garleza.store.setting.view.SettingContract;
import com.garleza.store.setting.presenter.StoreSettingPresenter;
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

public class StoreSettingActivity extends BaseLoadActivity<StoreSettingPresenter> implements SettingContract.SettingView, Runnable {

    @BindView(StoreResourceIds.id.iv_header)
    ImageView mIvHeader;
    @BindView(StoreResourceIds.id.tv_name)
    TextView mTvName;
    @BindView(StoreResourceIds.id.tv_nickname)
    TextView mTvNickName;
    @BindView(StoreResourceIds.id.tv_gender)
    TextView mTvGender;
    @BindView(StoreResourceIds.id.tv_birthday)
    TextView mTvBirthday;
    @BindView(StoreResourceIds.id.tv_phone)
    TextView mTvPhone;

    /**
     * 性别对话框
     */
    private OptionPickerView<String> genderPicker;

    /**
     * 生日对话框
     */
    TimePickerView birthdayPicker;

    /**
     * 用户昵称
     */
    private String nickName;

    /**
     * 裁剪后照片的Uri
     */
    private Uri photoUri;

    @Override
    protected StoreSettingPresenter createPresenter() {
        return new StoreSettingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return StoreResourceIds.layout.store_activity_personal_data;
    }

    @Override
    protected void initViews() {
        EventBusUtil.register(this);
        // Posting defers the first load until after view setup; onDestroy removes the callback so
        // a pending load does not run after teardown.
        MainHandler.post(this);
    }

    @OnClick(StoreResourceIds.id.fl_header)
    void setChooseHeader() {
        //选择头像
        showHeaderDialog();
    }

    private void showHeaderDialog() {
        // 选择照片
        TakePhotoHelper.buildPhotoChooser(this, null, 1, 1, 2).show();
    }

    @OnClick(StoreResourceIds.id.fl_nickname)
    void setNickName() {
        //修改昵称
        Intent intent = new Intent(this, StoreChangeNameActivity.class);
        intent.putExtra(StoreChangeNameActivity.NICK_NAME, nickName);
        // Request code 3 is matched by the nickname case in onActivityResult.
        startActivityForResult(intent, 3);

    }

    @OnClick(StoreResourceIds.id.fl_gender)
    void setGender() {
        //选择性别
        showGenderPicker();
    }

    @OnClick(StoreResourceIds.id.fl_birthday)
    void birthday() {
        //选择生日
        showBirthdayPicker();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so an aborted crop never triggers an upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    ArrayList<PhotoItem> list = TakePhotoHelper.extractMedia(data, true);
                    if (!list.isEmpty()) {
                        // Only the first picked item is cropped; an empty list does nothing.
                        cropPhoto(list.get(0).url);
                    }
                    break;
                case 2:
                    PhotoItem item = TakePhotoHelper.extractSingleMedia(data, true);
                    if (!TextUtils.isEmpty(item.url)) {
                        cropPhoto(item.url);
                    }
                    break;
                case 3:
                    //修改昵称
                    nickName = data.getStringExtra(StoreChangeNameActivity.NICK_NAME);
                    mTvNickName.setText(nickName);
                    break;
                case 4:
                    //上传裁剪后的头像
                    String url = photoUri.getPath();
                    if (!TextUtils.isEmpty(url)) {
                        presenter.uploadHeadIcon(url);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 裁剪照片
     *
     * @param filePath 文件路径
     */
    private void cropPhoto(String filePath) {
        // Each crop writes to a new file at the external storage root, named by the current time
        // in milliseconds plus ".jpg", so successive crops do not overwrite each other.
        photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + System.currentTimeMillis() + ".jpg"));
        ImageCropUtil.startCrop(this, filePath, photoUri, 4);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity may be recreated while the crop screen is open, and case 4
        // needs the target path afterwards.
        outState.putParcelable("photoUri", photoUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoUri = savedInstanceState.getParcelable("photoUri");
    }

    private void showGenderPicker() {
        // Pickers are built once and reused, keeping their listeners and the chosen option.
        if (genderPicker == null) {
            genderPicker = new OptionPickerView<>(this);
            String[] genderArray = ViewUtils.getStringArray2(StoreResourceIds.array.store_sex);
            genderPicker.setPicker(new ArrayList<>(Arrays.asList(genderArray)));
            genderPicker.setOnItemSelectedListener(new OptionPickerView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int option1, int option2, int option3) {
                    // Option indexes are zero-based, so the first entry sends sex 1 and the second
                    // sends 2, the same codes initSettingDate maps to 男 and 女.
                    presenter.updateUserInfo(option1 + 1, null, null);
                }
            });
            genderPicker.setCyclic(false);
        }
        genderPicker.show();
    }

    private void showBirthdayPicker() {
        if (birthdayPicker == null) {
            Calendar calendar = Calendar.getInstance();
            birthdayPicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
            // Allows years from 1900 through the current year, with today as the initial
            // selection.
            birthdayPicker.setRange(1900, calendar.get(Calendar.YEAR));
            birthdayPicker.setTime(new Date());
            birthdayPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date) {
                    // Sent as a date string such as 1990-05-12; gender and nickname are passed as
                    // null.
                    presenter.updateUserInfo(null, DateUtil.formatDate(date, "yyyy-MM-dd"), null);
                }
            });
        }
        birthdayPicker.show();
    }

    @Override
    public void initSettingDate(UserInfo userInfo) {
        //头像
        GlideUtils.loadTextAvatar(this, userInfo.headIcon, userInfo.realName, mIvHeader);
        //姓名
        mTvName.setText(userInfo.realName);
        //昵称
        nickName = userInfo.nickName;
        mTvNickName.setText(nickName);
        //电话
        mTvPhone.setText(NumberUtil.maskMiddleChars(userInfo.userAccount));
        //性别
        String gender = "";
        // Any value other than 1 or 2 shows an empty gender.
        if (userInfo.sex == 1) {
            gender = "男";
        } else if (userInfo.sex == 2) {
            gender = "女";
        }
        mTvGender.setText(gender);
        //生日
        mTvBirthday.setText(userInfo.birthDay);
        // Each refresh deletes the cropped temp file. photoUri itself stays set, so later
        // refreshes repeat the delete on the same path.
        if (photoUri != null) {
            File file = new File(photoUri.getPath());
            file.delete();
        }
    }

    @Override
    public void updateSuccess() {
        // A successful update of any field reloads the whole profile instead of patching a single
        // row.
        run();
    }

    @Override
    public void run() {
        // Guards against run firing when no presenter is set.
        if (presenter != null) {
            presenter.loadSettingData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdateUser(com.garleza.model.bean.UserInfo info) {
        UserInfo userInfo = new UserInfo();
        userInfo.headIcon = info.getHeadIcon();
        userInfo.realName = info.getRealName();
        userInfo.nickName = info.getNickName();
        userInfo.userAccount = info.getUserAccount();
        userInfo.sex = info.getSex();
        userInfo.birthDay = info.getBirthDay();
        initSettingDate(userInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also unregisters from the bus so that no further events reach a destroyed activity.
        MainHandler.removeCallbacks(this);
        EventBusUtil.unregister(this);
    }
}
