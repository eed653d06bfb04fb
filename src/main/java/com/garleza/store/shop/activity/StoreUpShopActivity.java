/*
 * Shows the benefits of upgrading a shop and, when upgrade is tapped, either sends the stored shop
 * name to ShopUpdatePresenter.upShop or asks an unverified user to verify first. authenFlag and
 * shopName come from the launching intent in initViews and are read again in upgradeNowClick. A
 * successful upgrade posts a shop change event, sets RESULT_OK and finishes, so a caller started
 * for a result learns of it.
 */
package com.garleza.store.shop.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.StoreIntEvent;
import com.garleza.store.MaskUtil;
import com.garleza.store.R;
import com.garleza.store.shop.contract.ShopUpdateContract;
import com.garleza.store.shop.presenter.ShopUpdatePresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 升级公司店铺
 */
public class StoreUpShopActivity extends BaseLoadActivity implements ShopUpdateContract.View2 {
    @BindView(R.id.tv_tip_1)
    TextView mTvTip1;
    @BindView(R.id.tv_tip_2)
    TextView mTvTip2;
    @BindView(R.id.tv_company_certificate)
    TextView mTvCompanyCertificate;

    /**
     * Only the value 2 counts as verified: it picks the checked icon and allows the upgrade, while
     * the default 0 and any other value take the unverified paths.
     */
    private int authenFlag;
    /**
     * Null when the extra is absent; it is passed to upShop as is.
     */
    private String shopName;

    @Override
    protected MvpPresenter createPresenter() {
        return createShopPresenter();
    }

    /**
     * Factory hook used by createPresenter; upgradeNowClick casts its result to
     * ShopUpdatePresenter.
     */
    protected ShopUpdatePresenter createShopPresenter() {
        return new ShopUpdatePresenter();
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        authenFlag = intent.getIntExtra("authenFlag", 0);
        shopName = intent.getStringExtra("shopName");

        mTvTip1.setText(buildTipText("发布信息的可信度\n", "实名后才可以在平台上发布信息呦"));
        mTvTip2.setText(buildTipText("平台服务优先级\n", "平台将为您提供更为优质的客户服务"));

        // setCompoundDrawables draws each drawable at its current bounds, unlike the
        // WithIntrinsicBounds variant; only the left slot is used.
        mTvCompanyCertificate.setCompoundDrawables(ViewUtils.getDrawableById(authenFlag == 2 ? R.mipmap.store_ic_dui : R.mipmap.store_ic_unverified),
                null, null, null);
    }

    /**
     * Produces two styled parts: text1 in dark gray at 14dp, then text2 in the ui_gray_9a color at
     * 12dp. dp2px turns the sizes into pixels, and the trailing newline in each text1 puts the
     * parts on separate lines.
     */
    private StyledTextBuilder buildTipText(String text1, String text2) {
        return new StyledTextBuilder(text1, new ForegroundColorSpan(Color.parseColor("#404040")),
                new AbsoluteSizeSpan(DensityUtils.dp2px(14.0F))).appendWithSpans(text2,
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)));
    }

    /**
     * When not verified, a dialog is shown. Its positive button dismisses it and posts
     * StoreIntEvent(5); the negative button only closes it. Otherwise the shop upgrade request
     * is sent.
     */
    @OnClick(R.id.btn_upgrade_now)
    void upgradeNowClick() {
        if (authenFlag != 2) {
            // The positive button is colored ui_blue; the negative button has no listener, so it
            // only closes the dialog.
            MaskUtil.buildDialogText(this, "创建个人店铺需要您先进行个人认证", "\n请返回到“我的认证”进行个人认证，认证完成后点击创建个人店铺即可完成创建。")
                    .setPositiveButton("立即认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            EventBusUtil.post(new StoreIntEvent(5));
                        }
                    }, ViewUtils.getColorById(R.color.ui_blue))
                    .setNegativeButton("暂不创建", null)
                    .create().show();
        } else {
            ((ShopUpdatePresenter) presenter).upShop(shopName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_upgrade_company_shop;
    }

    @Override
    public void upShopSuccess() {
        EventBusUtil.post(new com.garleza.store.my.info.ShopChangedEvent());
        // The result is set before finish so that it reaches the caller.
        setResult(RESULT_OK);
        finish();
    }
}
