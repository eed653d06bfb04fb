/*
 * Collects a user's personal verification (name, ID number, one ID photo and an SMS code) and
 * submits it through PersonalAuthPresenter. Text edits and photo results feed updateSubmitState,
 * which enables the submit button only when all four inputs are present. Submitting first builds
 * authInfo and then uploads the photo. uploadFileSuccess copies the returned file URL into that
 * same authInfo before sending it, so the bean must exist before the upload starts. The success
 * dialog's button returns RESULT_OK, posts AuthChangedEvent and closes the screen.
 */
package com.garleza.store.auth.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.NumberUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.model.util.UserPrefs;
import com.garleza.store.R;
import com.garleza.store.auth.CodeCountDown;
import com.garleza.store.auth.bean.PersonalAuthBean;
import com.garleza.store.auth.contract.PersonalAuthContract;
import com.garleza.store.auth.presenter.PersonalAuthPresenter;
import com.garleza.store.my.info.AuthChangedEvent;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人认证
 */
public class StorePersonalAuthActivity extends BaseLoadActivity implements TextWatcher, PersonalAuthContract.PersonalAuthView {
    @BindView(R.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(R.id.tll_id_card)
    TableLinearLayout mTllIdCard;
    @BindView(R.id.tll_photo)
    TableLinearLayout mTllPhoto;
    @BindView(R.id.tll_code)
    TableLinearLayout mTllCode;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_code_info)
    TextView mTvCodeInfo;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    /**
     * Passed to the photo chooser as the "picType" extra.
     */
    private final int authType = 1;
    private PersonalAuthBean authInfo;

    /**
     * Local path of the chosen ID photo. It stays empty until the chooser returns a path, and a
     * later result without a path does not replace it.
     */
    private String picPath;
    /**
     * Created on the first successful code send and reused, so each later send calls start on the
     * same instance.
     */
    private CodeCountDown codeCountDown;

    @Override
    protected MvpPresenter createPresenter() {
        // Goes through the overridable factory below; the casts to PersonalAuthPresenter elsewhere
        // rely on the presenter being that type.
        return createAuthPresenter();
    }

    @Override
    protected void initViews() {
        mTllPhoto.setRightGravity(Gravity.RIGHT);
        // Shows the stored account after NumberUtil.maskMiddleChars; submitClick sends the same
        // account, unmasked, as authInfo.mobile.
        mTvCodeInfo.setText("验证码将发送到"+ NumberUtil.maskMiddleChars(UserPrefs.getUserAccount()));

        // The activity itself is the watcher, so every edit in these three rows reruns
        // updateSubmitState.
        mTllName.addTextWatcher(this);
        mTllIdCard.addTextWatcher(this);
        mTllCode.addTextWatcher(this);
    }

    protected PersonalAuthPresenter createAuthPresenter() {
        return new PersonalAuthPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_personal_auth;
    }

    @OnClick(R.id.tll_photo)
    void photoClick() {
        Intent intent = new Intent(this, StoreChoosePicActivity.class);
        intent.putExtra("picType",authType);
        // The current path is passed only when a photo was already chosen.
        if (!TextUtils.isEmpty(picPath)) intent.putExtra("picPath", picPath);
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("picPath");
            // A result without a path leaves the earlier photo and its label unchanged.
            if (!TextUtils.isEmpty(path)){
                picPath = path;
                mTllPhoto.setRightText("已上传");
                mTllPhoto.setRightTextColor(ViewUtils.getColorById(R.color.ui_gray_9a));
                // The photo is one of the four required inputs but has no text watcher, so the
                // button state is refreshed here.
                updateSubmitState();
            }
        }
    }

    @OnClick(R.id.tv_get_code)
    void getCodeClick() {
        ((PersonalAuthPresenter) presenter).sendVerifyCode();
    }

    @OnClick(R.id.btn_submit)
    void submitClick() {
        // Checks run in the order name, ID number, photo, code and stop at the first empty one, so
        // only that field's message is shown.
        String name = mTllName.getRightText();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo("请输入您本人姓名");
            return;
        }

        String idCard = mTllIdCard.getRightText();
        if (TextUtils.isEmpty(idCard)) {
            showErrorInfo("请输入您本人身份证号");
            return;
        }

        if (TextUtils.isEmpty(picPath)) {
            showErrorInfo("请上传您本人证件照");
            return;
        }

        String code = mTllCode.getRightText();
        if (TextUtils.isEmpty(code)) {
            showErrorInfo("输入短信验证码");
            return;
        }

        // A new bean is built on each submit; idCardUrl stays unset here and is filled in
        // uploadFileSuccess after the upload returns.
        authInfo = new PersonalAuthBean();
        authInfo.realName = name;
        authInfo.userIdCard = idCard;
        authInfo.verifyCode = code;
        authInfo.mobile = UserPrefs.getUserAccount();
        showLoading();
        // The presenter takes a list, which here holds only the single photo path.
        List<String> paths = new ArrayList<>();
        paths.add(picPath);
        ((PersonalAuthPresenter) presenter).uploadStringFiles(false, paths);

    }

    private void updateSubmitState(){
        // Example: name and ID typed, photo chosen, code empty gives false, and the button stays
        // disabled.
        boolean enable = !TextUtils.isEmpty(mTllName.getRightText()) && !TextUtils.isEmpty(mTllIdCard.getRightText())
                && !TextUtils.isEmpty(picPath) && !TextUtils.isEmpty(mTllCode.getRightText());
        mBtnSubmit.setEnabled(enable);
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher is shared by three rows, so the state is recomputed from all inputs rather
        // than from s.
        updateSubmitState();
    }

    @Override
    public void getCodeSuccess() {
        showErrorInfo("发送成功");
        // The countdown is bound to the get-code text view on first use.
        if (codeCountDown == null) {
            codeCountDown = new CodeCountDown(mTvGetCode);
        }
        codeCountDown.start();
    }

    @Override
    public void uploadSuccess() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.store_dialog_auth_success, null);
        ((TextView) dialogView.findViewById(R.id.tv_title)).setText("您的个人认证已提交成功，系统将在1个工作日内进行审核，请留意您的APP认证动态。");
        // The dialog cannot be cancelled, so leaving goes through the OK button, which sets the
        // result and posts the event before finishing.
        MessageDialog.builder(this)
                .setCustomView(dialogView)
                .setCancelable(false)
                .setPositiveButtonId(R.id.tv_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        setResult(RESULT_OK);
                        EventBusUtil.post(new AuthChangedEvent());
                        finish();
                    }
                })
                .create()
                .show();
    }

    @Override
    public void uploadError() {

    }

    @Override
    public void uploadFileSuccess(SparseArray<Integer> requestCodes, List... result) {
        // Takes the first item of the first result list, converts it to a map with GsonUtils and
        // stores its "fileUrl" entry as idCardUrl; the personal auth request is sent only after
        // this, so it carries the uploaded photo URL.
        authInfo.idCardUrl = StringUtils.objectToString(GsonUtils.toMap(result[0].get(0)).get("fileUrl"));
        ((PersonalAuthPresenter) presenter).submitPersonalAuth(authInfo);
    }
}
