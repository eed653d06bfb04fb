/*
 * Shows why a personal or company authentication was rejected, and lets the user start that
 * authentication again. newInstance puts the error type into the fragment arguments. initViews
 * reads it back and asks AuthDetailPresenter to fetch the matching audit result, and the presenter
 * calls back into showAuditDesc to fill the content text. The submit button opens the matching
 * authentication screen and then dismisses this dialog after a short delay.
 */
package com.garleza.store.auth.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.dialog.BaseLoadDialog;
import com.garleza.base.util.MainHandler;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.auth.activity.StoreCompanyAuthActivity;
import com.garleza.store.auth.activity.StorePersonalAuthActivity;
import com.garleza.store.auth.contract.FileUrlContract;
import com.garleza.store.auth.presenter.AuthDetailPresenter;
import com.garleza.ui.views.TitleView;

public class StoreAuthErrorDialog extends BaseLoadDialog<AuthDetailPresenter> implements FileUrlContract.FileUrlView{

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.titleView)
    TitleView mTitleView;

    /**
     * The same key is used for writing in newInstance and for reading in initViews, so changing it
     * here changes both ends.
     */
    private static String errorTypeKey = "errorType";
    /**
     * A value of 1 selects the personal flow and any other value selects the company flow. If no
     * arguments bundle was set, the field stays 0, so submitClicked takes the company branch.
     */
    private int errorType;


    @Override
    protected int getLayoutId() {
        return R.layout.store_dialog_error;
    }

    @Override
    protected AuthDetailPresenter createPresenter() {
        return new AuthDetailPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();

        mTitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null){
            // When the key is absent, the default of 1 makes a bundle without it load the personal
            // audit.
            errorType = bundle.getInt(errorTypeKey, 1);
            if (errorType == 1){//个人认证
                presenter.loadPersonalAuth();
            }else{//企业认证
                presenter.loadCompanyAuth();
            }
        }
    }

    @OnClick(R.id.tv_submit)
    void submitClicked(){
        if (errorType == 1){//个人认证
            // Only the personal screen is started for a result, with request code 1. The company
            // screen is started with a plain startActivity.
            startActivityForResult(new Intent(activity, StorePersonalAuthActivity.class),1);
        }else{//企业认证
            startActivity(new Intent(activity, StoreCompanyAuthActivity.class));
        }
        // Dismissal is posted through MainHandler.postDelayedShort so it runs after the activity
        // start. It uses dismissAllowingStateLoss, which does not throw if the host state has
        // already been saved by then.
        MainHandler.postDelayedShort(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Pass the type through this factory rather than a constructor, because fragment arguments are
     * restored when the dialog is recreated.
     */
    public static StoreAuthErrorDialog newInstance(int errorType){
        StoreAuthErrorDialog authErrorDialog = new StoreAuthErrorDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(errorTypeKey, errorType);
        authErrorDialog.setArguments(bundle);

        return authErrorDialog;
    }

    @Override
    public void showAuditDesc(String auditDesc) {
        mTvContent.setText(auditDesc);
    }

}
