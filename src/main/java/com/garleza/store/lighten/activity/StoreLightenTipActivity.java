/*
 * Explains the free lighten offer and lets the user turn it on for one item. initViews reads
 * skipType and goodsId from the Intent and fills four TextViews with spanned text in two styles.
 * The lighten button passes those values to LightenStatePresenter. When the presenter reports
 * lightenSuccess, the screen returns RESULT_OK and shows a success fragment. A result for request
 * code 1 with RESULT_OK is also passed back and closes the screen.
 */
package com.garleza.store.lighten.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.lighten.contract.TipContract;
import com.garleza.store.lighten.fragment.StoreTipFragment;
import com.garleza.store.lighten.presenter.LightenStatePresenter;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.StatusBarUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

/**
 * 描述：点亮提示
 */
public class StoreLightenTipActivity extends BaseLoadActivity implements TipContract.View2 {


    @BindView(R.id.tv_lighten_1)
    TextView mTvLighten1;
    @BindView(R.id.tv_lighten_2)
    TextView mTvLighten2;
    @BindView(R.id.tv_lighten_3)
    TextView mTvLighten3;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    /**
     * Taken from the Intent, with -1 when skipType is missing and null when goodsId is absent;
     * both go unchanged to the presenter.
     */
    private int skipType;
    private String goodsId;

    @Override
    protected MvpPresenter createPresenter() {
        return createLightenPresenter();
    }

    /**
     * lightenClick casts presenter to LightenStatePresenter, so an override must return that type
     * or a subclass.
     */
    protected LightenStatePresenter createLightenPresenter() {
        return new LightenStatePresenter();
    }


    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(this, false);

        Intent intent = getIntent();
        this.skipType = intent.getIntExtra("skipType", -1);
        this.goodsId = intent.getStringExtra("goodsId");

        // Built as one string with four spans: a 15sp dark headline ending in a newline, then 12sp
        // gray text around a single 15sp orange word.
        mTvTop.setText(new StyledTextBuilder(
                "点亮一下，被更多人看到！\n",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)),
                new AbsoluteSizeSpan(DensityUtils.sp2px(15f)))
                .appendWithSpans("本次点亮", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                        new AbsoluteSizeSpan(DensityUtils.sp2px(12f)))
                .appendWithSpans("免费", new ForegroundColorSpan(ViewUtils.getColorById(R.color.store_orange)),
                        new AbsoluteSizeSpan(DensityUtils.sp2px(15f)))
                .appendWithSpans(",有效期为24小时", new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                        new AbsoluteSizeSpan(DensityUtils.sp2px(12f)))
        );

        // Each feature row is a title line plus a smaller gray description, both built by getSpan.
        mTvLighten1.setText(getSpan("更高关注度", "您发布的信息将展现在平台的最前排，第一眼就看到你"));
        mTvLighten2.setText(getSpan("醒目提示", "点亮后，您发布的信息都将带有“点亮”标签，将会引起更多关注"));
        mTvLighten3.setText(getSpan("信息不下沉", "点亮时间内，不会因为有新的信息发布，而使您的信息下沉"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.store_activity_lighten_tip;
    }

    /**
     * Sends skipType and goodsId as read in initViews, with null as the third argument.
     */
    @OnClick(R.id.btn_lighten)
    void lightenClick() {
        ((LightenStatePresenter) presenter).updateLightState(skipType, goodsId, null);
    }

    @Override
    public void lightenSuccess() {
        // Gives the same result and success fragment as the paid flow in the product list screen.
        setResult(RESULT_OK);
        replaceFragment(StoreTipFragment.newInstance("点亮成功", "您的帖子曝光量将大增！", "返回"));
    }

    /**
     * The trailing newline puts the content on its own line below the title. The title is 15sp
     * dark and the content 11sp gray; the method keeps no state and reads only colour resources.
     */
    public Spannable getSpan(String title, String content) {
        return new StyledTextBuilder(title + "\n",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)),
                new AbsoluteSizeSpan(DensityUtils.sp2px(15f)))
                .appendWithSpans(content,
                        new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                        new AbsoluteSizeSpan(DensityUtils.sp2px(11f))
                );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is forwarded to the caller; other results stop at the
        // base class call above.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
