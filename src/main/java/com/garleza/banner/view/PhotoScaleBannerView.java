package com.garleza.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 图片缩放效果的 Banner 页：当前页原大，两侧页缩小到 85%
 */
public class PhotoScaleBannerView extends BannerLoopViewPager {

    private static final float MIN_SCALE = 0.85f;

    public PhotoScaleBannerView(Context context) {
        super(context);
        setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
    }
}
