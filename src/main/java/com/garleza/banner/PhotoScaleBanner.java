/*
 * A Banner that only swaps the pager for a PhotoScaleBannerView, keeping the parent's indicator,
 * refresh and auto-turning logic; both of its constructors go through the attribute-reading path.
 */
package com.garleza.banner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.garleza.banner.view.BannerLoopViewPager;
import com.garleza.banner.view.PhotoScaleBannerView;

public class PhotoScaleBanner extends Banner {
    public PhotoScaleBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoScaleBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs while Banner's constructor is still executing, so it must not rely on fields of this
     * subclass.
     */
    @NonNull
    @Override
    protected BannerLoopViewPager createViewPager(Context context) {
        return new PhotoScaleBannerView(context);
    }

}
