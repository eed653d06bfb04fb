/*
 * Lets the user choose between personal and company publishing, gated by verification states that
 * AuthStatePresenter loads. initViews sets the title from the "title" argument, makes the left
 * title action close the dialog, and requests the states. The presenter reports back through
 * initPersonalAuthState and initCompanyAuthState, which only store the values. Each tap checks the
 * stored state: a blocking state shows a message dialog, and otherwise the registered listener
 * receives 1 or 2 together with this dialog. Until the presenter answers, both states stay 0, so
 * early taps are treated as unverified.
 */
package com.garleza.store.logistics.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseLoadDialog;
import com.garleza.base.util.EventBusUtil;
import com.garleza.store.StoreIntEvent;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.contract.AuthStateContract;
import com.garleza.store.auth.presenter.AuthStatePresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TitleView;

public class StoreChoosePublishTypeDialog extends BaseLoadDialog implements AuthStateContract.AuthStateView {
    @BindView(R.id.titleView)
    TitleView titleView;
    /**
     * Stays 0 until initPersonalAuthState runs, and 0 blocks personal publishing.
     */
    private int personalAuthState;//个人认证状态
    /**
     * 0 and 3 lead to the verification prompt and 1 to a pending notice; any other value allows
     * company publishing.
     */
    private int companyAuthState;//公司认证状态


    @Override
    protected AuthStatePresenter createPresenter() {
        return new AuthStatePresenter();
    }

    /**
     * 定义发布类型
     */
    public interface OnPublishTypeListener {
        /**
         * 1：个人发布。2：公司发布
         */
        void onPublishTypeSelected(int type, DialogFragment dialog);

    }

    private StoreChoosePublishTypeDialog.OnPublishTypeListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_choose_logistics;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The arguments must include "title", because getArguments() is used without a null check.
        Bundle bundle = getArguments();
        String title = bundle.getString("title");
        titleView.setMiddleText(title);
        //点击左侧关闭
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the
                // host's state has been saved.
                dismissAllowingStateLoss();
            }
        });
        ((AuthStatePresenter) presenter).loadAuthState();


    }

    @OnClick(R.id.iv_personal_release)
    void personalReleaseClick() {
        // For example, state 0 shows the verification prompt, and state 2 passes type 1 to the
        // listener. With no listener set, an allowed tap does nothing.
        if (personalAuthState == 0) {
            String msgTip = "\u60a8\u8fd8\u672a\u8fdb\u884c\u4e2a\u4eba\u8ba4\u8bc1\uff0c\u6682\u65e0\u6cd5\u53d1\u5e03\u4fe1\u606f\uff0c\u8bf7\u5148\u8fdb\u884c\u8ba4\u8bc1\u64cd\u4f5c\uff01";
            showAuthDialog(msgTip);
        } else if (this.listener != null) {
            this.listener.onPublishTypeSelected(1, StoreChoosePublishTypeDialog.this);
        }
    }

    @OnClick(R.id.iv_business_release)
    public void businessReleaseClick() {
        // Traced by value: 0 or 3 shows the verification prompt, 1 shows a non-cancelable notice,
        // and 2 passes type 2 to the listener if one is set.
        if (companyAuthState == 0 || companyAuthState == 3) {
            String msgTip = "\u60a8\u8fd8\u672a\u8fdb\u884c\u516c\u53f8\u8ba4\u8bc1\uff0c\u6682\u65e0\u6cd5\u53d1\u5e03\u4fe1\u606f\uff0c\u8bf7\u5148\u8fdb\u884c\u8ba4\u8bc1\u64cd\u4f5c\uff01";
           showAuthDialog(msgTip);
        } else if (companyAuthState == 1) {
            // The notice has a single positive button with a null handler, so tapping it only
            // closes the notice. setNonCancelable(true) blocks closing it by any other means.
            MessageDialog
                    .builder(activity)
                    .setMessage("\u62b1\u6b49\uff01\u60a8\u7684\u516c\u53f8\u6b63\u5728\u8ba4\u8bc1\u5ba1\u6838\u4e2d\uff0c\u8ba4\u8bc1\u901a\u8fc7\u524d\u6682\u65e0\u6cd5\u53d1\u5e03\u4fe1\u606f\u3002")
                    .setNonCancelable(true).setPositiveButton("\u6211\u77e5\u9053\u4e86", null)
                    .create()
                    .show();
        } else if (this.listener != null) {
            this.listener.onPublishTypeSelected(2, StoreChoosePublishTypeDialog.this);
        }

    }


    @Override
    public void initPersonalAuthState(int personalAuthState) {
        this.personalAuthState = personalAuthState;
    }

    @Override
    public void initCompanyAuthState(int companyAuthState) {
        this.companyAuthState = companyAuthState;
    }

    /**
     * The negative button only closes the prompt. The positive one closes it and posts
     * StoreIntEvent(5) on the event bus, so the next step is left to whichever subscriber handles
     * that event.
     */
    private void showAuthDialog(String tipMsg) {
        MessageDialog
                .builder(activity)
                .setMessage(tipMsg)
                .setNegativeButton("\u6682\u4e0d\u53d1\u5e03", null)
                .setPositiveButton("\u7acb\u5373\u8ba4\u8bc1", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventBusUtil.post(new StoreIntEvent(5));
                    }
                })
                .create()
                .show();
    }

    /**
     * Set this before the user taps; otherwise allowed selections are dropped without any
     * feedback.
     */
    public void setOnPublishTypeListener(OnPublishTypeListener listener) {
        this.listener = listener;
    }
}
