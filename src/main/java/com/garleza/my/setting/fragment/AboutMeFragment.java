/*
 * Fills the about screen from the app's own package data. PackageManager supplies the label and
 * icon, and AndroidUtils supplies the version line. Two taps either close the screen or open the
 * user agreement through RouterUtils.
 */
package com.garleza.my.setting.fragment;

import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.AndroidUtils;
import com.garleza.my.R;

public class AboutMeFragment extends BaseFragment {


    @Override
    protected void initViews() {
        ImageView ivLogo = findViewByIdTyped(R.id.iv_logo);
        TextView mTvCompanyName = findViewByIdTyped(R.id.tv_company_name);
        TextView mTvAgreement = findViewByIdTyped(R.id.tv_use_agreement);
        TextView mTvEdition = findViewByIdTyped(R.id.tv_edition);

        // Both lookups use the app's own package name. If that name cannot be resolved, the
        // exception is only printed, so the label and logo keep whatever the layout set.
        try {
            PackageManager pm = activity.getPackageManager();
            mTvCompanyName.setText(pm.getApplicationLabel(pm.getApplicationInfo(activity.getPackageName(), 0)));
            Drawable icon = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
            ivLogo.setImageDrawable(icon);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mTvEdition.setText(String.format("Version：%s", AndroidUtils.getVersionName()));
        // The agreement text is drawn underlined so it reads as a tappable link.
        mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        findViewByIdTyped(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack();
            }
        });

        mTvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route passes a document type and the page title to RouterUtils as query
                // parameters.
                RouterUtils.openUrl(activity, "qdDefH5?type=qdt_0001&title=《用户服务协议》");
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment_about_me;
    }
}
