/*
 * Hosts the registration flow in a full-screen frame built in code, and picks its first fragment
 * from the launch intent. A plain launch shows RegisterFragment. startCreateCompany launches with
 * phone, password and code extras; a non-null password opens RegisterCompanyTypeFragment with all
 * the extras as its arguments.
 */
package com.garleza.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.account.AccountResources;
import com.garleza.account.fragment.RegisterCompanyTypeFragment;
import com.garleza.account.fragment.RegisterFragment;
import com.garleza.base.activity.BaseActivity;
import com.garleza.base.fragment.BaseFragment;
import com.garleza.ui.util.StatusBarUtils;

/**
 * 用户注册
 */
public class RegisterStepActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        // Returning 0 means no layout resource is used; initViews sets the content view itself.
        return 0;
    }

    @Override
    protected void initViews() {
        // 创建 FrameLayout
        FrameLayout layout = new FrameLayout(this);
        // The frame takes the container id so startFragment can place fragments in it.
        layout.setId(getFragmentContainerId());
        layout.setFitsSystemWindows(true);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        StatusBarUtils.setTransparent(this, false);

        BaseFragment fragment = null;
        // If startCreateCompany is given a null password, the extra reads back as null and the
        // plain registration fragment is shown.
        if (getIntent().getStringExtra("userPassword")==null) {
            fragment = new RegisterFragment();
        } else {
            fragment = new RegisterCompanyTypeFragment();
            fragment.setArguments(getIntent().getExtras());
        }

        startFragment(fragment);
    }

    @Override
    protected int getFragmentContainerId() {
        return AccountResources.id.fl_content;
    }

    @Override
    public void onBackPressed() {
        // Back pops the fragment stack instead of running the default back behaviour.
        popBackStack();
    }


    public static void startCreateCompany(Activity activity, String userPhone, String password, int code, int requeustCode) {
        Intent intent = new Intent(activity, RegisterStepActivity.class);
        intent.putExtra("codeis2", code);
        intent.putExtra("userPassword", password);
        intent.putExtra("mobileTel", userPhone);
        // The caller receives the result under requeustCode; LoginActivity passes 1.
        activity.startActivityForResult(intent, requeustCode);
    }
}
