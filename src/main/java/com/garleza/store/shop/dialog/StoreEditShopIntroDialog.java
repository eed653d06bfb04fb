/*
 * Dialog for editing a shop introduction. It fills the text box from the "content" argument and
 * opens the keyboard. On submit it closes itself and passes the trimmed text to whichever host
 * implements IntroSubmitListener.
 */
package com.garleza.store.shop.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.AndroidUtils;
import com.garleza.store.R;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 编辑店铺简介
 */

public class StoreEditShopIntroDialog extends BaseDialog {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_store_intro)
    ContainsEmojiEditText mEtStoreIntro;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private String content = "";
    private IntroSubmitListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_edit_shop_intro;
    }

    @Override
    protected void initViews() {
        // The caller must supply arguments holding "content", because the bundle is read directly.
        Bundle bundle = getArguments();
        content = bundle.getString("content");
        mEtStoreIntro.setText(content);
        // The parent fragment takes precedence over the hosting activity; if neither implements
        // the listener, submitting only closes the dialog.
        if (getParentFragment() instanceof IntroSubmitListener) {
            listener = (IntroSubmitListener) getParentFragment();
        } else if (getActivity() instanceof IntroSubmitListener) {
            listener = (IntroSubmitListener) getActivity();
        }

        mTvSubmit.setText(R.string.ui_save);
        AndroidUtils.showKeyboard(mEtStoreIntro);
        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @OnClick(R.id.tv_submit)
    void submitClick(View v) {
        AndroidUtils.hideKeyboard(v);
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        // The listener is called only after closing, and gets the trimmed text.
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSubmit(ViewUtils.getTrimmedText(mEtStoreIntro));
        }
    }

    public interface IntroSubmitListener {/**提交店铺简介*/
        void onSubmit(String content);
    }
}
