/*
 * Shows a screen after a successful publish that offers to light up the listing. initViews fills
 * three text views, each with a styled heading and an explanation. The go button opens
 * StoreLightenTipActivity with this fragment's arguments under request code 1. When that activity
 * returns RESULT_OK, onActivityResult reuses cancelClick to finish the host activity. The cancel
 * button, the back button and a successful light-up therefore all end the same way.
 */
package com.garleza.store.publish.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.fragment.BaseFragment;
import com.garleza.base.util.ViewUtils;
import com.garleza.store.R;
import com.garleza.store.R;
import com.garleza.store.lighten.activity.StoreLightenTipActivity;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.views.text.StyledTextBuilder;

public class StorePublishSuccessFragment extends BaseFragment {

    @BindView(R.id.tv_publish_success1)
    TextView mTvPublishSuccess1;
    @BindView(R.id.tv_publish_success2)
    TextView mTvPublishSuccess2;
    @BindView(R.id.tv_publish_success3)
    TextView mTvPublishSuccess3;

    private int skipType;
    private int publishPage;

    @Override
    protected void initViews() {
        // Both values come from the arguments the caller set. Bundle.getInt yields 0 for an absent
        // key, so skipType and publishPage both fall back to 0.
        Bundle bundle = getArguments();
        skipType = bundle.getInt("skipType");
        publishPage = bundle.getInt("publishPage", 0);

        // Each block pairs a 15dp dark heading with a 12dp gray second line that starts after a
        // newline. dp2px converts the sizes because AbsoluteSizeSpan with one argument takes
        // pixels, so the text scales with screen density.
        StyledTextBuilder builder = new StyledTextBuilder("点亮后将得到更高的关注度",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(15.0F)));
        builder.appendWithSpans("\n您发布的信息将展现在平台的前排，第一眼就看到你",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)));
        mTvPublishSuccess1.setText(builder);


        StyledTextBuilder builder2 = new StyledTextBuilder("点亮标题福利",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(15.0F)));
        builder2.appendWithSpans("\n点亮后，您发布的信息都将带有“点亮”标签，将会引起更多关注",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)));
        mTvPublishSuccess2.setText(builder2);


        StyledTextBuilder builder3 = new StyledTextBuilder("点亮后信息不下沉",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_black_3f)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(15.0F)));
        builder3.appendWithSpans("\n点亮时间内，不会因为有新的信息发布，而使您的信息下沉",
                new ForegroundColorSpan(ViewUtils.getColorById(R.color.ui_gray_9a)),
                new AbsoluteSizeSpan(DensityUtils.dp2px(12.0F)));
        mTvPublishSuccess3.setText(builder3);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.store_fragment_publish_success;
    }

    @OnClick(R.id.iv_go)
    void goLightClick() {
        Intent intent = new Intent(activity, StoreLightenTipActivity.class);
        intent.putExtras(getArguments());
        // onActivityResult checks for request code 1, so the two values must change together.
        startActivityForResult(intent, 1);
    }

    @OnClick({R.id.iv_cancel, R.id.iv_back})
    void cancelClick() {
        activity.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the light-up screen closes this page. A cancelled or other
        // result leaves the user here to light up or leave.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            cancelClick();
        }

    }
}
