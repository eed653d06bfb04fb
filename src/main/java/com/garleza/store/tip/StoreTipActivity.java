/*
 * Shows a one-screen notice with a title, an optional description, optional button text and an
 * optional icon, all read from the intent extras that startActivity builds. startActivity leaves
 * out empty strings, so initViews shows the description and restyles the button only when those
 * extras exist. The confirm button just closes the screen.
 */
package com.garleza.store.tip;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;

public class StoreTipActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;


    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The key is spelled "dsec" both here and in startActivity, and the two must stay
        // identical for the description to arrive.
        String desc = intent.getStringExtra("dsec");
        String btnText = intent.getStringExtra("btnText");
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(desc)) {
            // The description view is made visible only when a description was passed.
            mTvDesc.setVisibility(View.VISIBLE);
            mTvDesc.setText(desc);
        }
        // If the caller gave an empty title, no extra was stored and the title text is set from
        // null, which shows as empty.
        mTvTitle.setText(title);
        if (!TextUtils.isEmpty(btnText)) {
            mBtnConfirm.setBackgroundResource(R.drawable.store_btn_red_def_bg);
            mBtnConfirm.setText(btnText);
        }
        // -1 is the default when no "image" extra exists; startActivity always stores iconResId,
        // so this case arises only when -1 is passed or the activity is started another way.
        int imageId = intent.getIntExtra("image", -1);
        if (imageId != -1) {
            mTvTitle.setCompoundDrawables(null, ViewUtils.getDrawableById(imageId), null, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_tip;
    }

    @OnClick(R.id.btn_confirm)
    void confirmClick() {
        finish();
    }


    /**
     * The title, description and button text are added only when non-empty, which is what drives
     * the checks in initViews.
     */
    public static void startActivity(Context context, @DrawableRes int iconResId, String title, String desc, String btnText) {
        Intent intent = new Intent(context, StoreTipActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("title", title);
        }
        if (!TextUtils.isEmpty(desc)) {
            intent.putExtra("dsec", desc);
        }
        if (!TextUtils.isEmpty(btnText)) {
            intent.putExtra("btnText", btnText);
        }
        intent.putExtra("image", iconResId);
        context.startActivity(intent);
    }

}
