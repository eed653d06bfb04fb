/*
 * Lets the user edit one text value in a dialog whose mode comes from the "type" argument set by
 * newInstance: 0 means name, any other value means phone. initViews reads that argument, sets the
 * title, fills the field from UserPrefs and, in phone mode, switches to numeric input and shows a
 * tip. The right title button checks the text is not empty and hands it, with the type, to the
 * listener given through setListener. The left button hides the keyboard and closes the dialog.
 * setListener has to be called before the user confirms, or a valid entry is neither reported nor
 * closes the dialog.
 */
package com.garleza.my.setting.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.model.util.UserPrefs;
import com.garleza.my.R;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.views.TitleView;

public class MyChangeUserInfoDialog extends BaseDialog implements TitleView.OnTitleClickListener {

    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_info)
    EditText mEtInfo;
    @BindView(R.id.tv_tip)
    TextView mTvTip;

    /**
     * The raw type from the arguments, passed back unchanged to the listener so the caller can
     * tell which value was edited.
     */
    private int infoType;
    /**
     * True only when infoType is 0; every other value, unknown ones included, takes the phone
     * branches.
     */
    private boolean nameMode;

    private OnInfoChangeListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.my_dialog_change_info;
    }

    @Override
    protected void initViews() {
        // getArguments() is set only when the dialog is created through newInstance; a missing key
        // falls back to 0, which is name mode.
        infoType = getArguments().getInt("type", 0);
        nameMode = infoType == 0;
        mTitleView.setMiddleText(nameMode ? "姓名" : "电话");
        mEtInfo.setText(nameMode ? UserPrefs.getAccount() : UserPrefs.getDisplayName());

        // Example: newInstance(1) gives infoType 1 and nameMode false, so the tip shows, only
        // digits can be typed and input is capped at 50 characters; name mode keeps the layout's
        // own settings.
        if(!nameMode){
            mTvTip.setVisibility(View.VISIBLE);
            mEtInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        mTitleView.setOnLeftAndRightClickListener(this);
    }

    @Override
    public void onLeftButtonClick() {
        mEtInfo.requestFocus();
        mEtInfo.setFocusable(true);

        InputUtils.hideSoftInput(mEtInfo, getContext());

        dismiss();
    }

    @Override
    public void onRightButtonClick(View rightTextView) {
        // 隐藏键盘
        InputUtils.hideSoftInput(rightTextView, getContext());

        String info = mEtInfo.getText().toString();
        // TextUtils.isEmpty checks length only, so text made of spaces passes this check.
        if (TextUtils.isEmpty(info)) {
            showErrorInfo(nameMode ? "姓名不能为空" : "电话不能为空");
        } else {
            if (!nameMode) {
            }

            // The dialog is dismissed before the callback runs, and both happen only when a
            // listener is set.
            if (listener != null) {
                dismiss();

                listener.onInfoChanged(info, infoType);
            }
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public MyChangeUserInfoDialog setListener(OnInfoChangeListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnInfoChangeListener {

        void onInfoChanged(String info, int type);
    }

    public static MyChangeUserInfoDialog newInstance(int type) {
        MyChangeUserInfoDialog dialog = new MyChangeUserInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dialog.setArguments(bundle);

        return dialog;
    }
}
