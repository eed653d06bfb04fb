/*
 * Hosts a looping ViewPager inside a FrameLayout, draws a dot or "n/total" page indicator over it,
 * and can advance pages on a timer. A caller sets a data source and a click listener, then calls
 * refresh(). refresh() reads the item count, creates or updates the pager adapter and rebuilds the
 * indicator. startTurning() then posts an AutoScrollTask that moves one page per interval and
 * reposts itself. When auto-loop is on, touches and window attach or detach pause and resume that
 * timer once it has been started, and the pager's scroller is swapped for a FixedSpeedScroller so
 * each page change takes a set duration.
 */
package com.garleza.banner;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.banner.adapter.BannerDataSource;
import com.garleza.banner.adapter.BannerPagerAdapter;
import com.garleza.banner.listener.OnBannerItemClickListener;
import com.garleza.banner.view.BannerLoopViewPager;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Banner 组件
 * <p/>
 * 使用<code>refresh()</code>方法应用数据源变更
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * 无指示器
     */
    public static final int INDICATOR_NONE   = -1;

    /**
     * 圆点指示器
     */
    public static final int INDICATOR_DOT    = 0;

    /**
     * 文字指示器
     */
    public static final int INDICATOR_NUMBER = 1;

    /**
     * Index 0 is the image for an unselected dot and index 1 the image for the selected dot, as
     * used by onPageSelected and showDotIndicator.
     */
    private int[] indicatorResIds = new int[]{R.drawable.banner_ic_page_indicator, R.drawable.banner_ic_page_indicator_focused};

    private LinearLayout              indicatorContainer;
    /**
     * Holds one view per data item, in the same order as the children of indicatorContainer; both
     * are cleared and refilled together.
     */
    private ArrayList<ImageView>      indicatorViews;
    private TextView                  indexText;
    private BannerDataSource          dataSource;
    private BannerPagerAdapter           adapter;
    private OnBannerItemClickListener         itemClickListener;
    private ViewPager.OnPageChangeListener    pageChangeListener;
    /**
     * Only created when autoLoop is true; it reposts itself while turning is true.
     */
    private AutoScrollTask            autoScrollTask;
    private BannerLoopViewPager viewPager;
    /**
     * Delay in milliseconds between automatic page changes. startTurning replaces it, and
     * resumeTurning and the touch handler reuse the last value.
     */
    private long interval  = 5000;
    /**
     * Set to true by startTurning and resumeTurning; no shown code sets it back, so touch and
     * attach handling keep pausing and resuming after the first start.
     */
    private boolean started = false;
    private boolean loop = true;
    private int indicatorPadding;
    private int indicatorType;// 指示器类型
    private int  itemCount;
    private boolean autoLoop;
    /**
     * AutoScrollTask checks this on every run, so clearing it ends the chain even if a run is
     * already queued.
     */
    private boolean turning;
    private FixedSpeedScroller scroller;

    /**
     * Skips initAttributes, so autoLoop keeps its default false: no scroller swap and no
     * AutoScrollTask. loop stays true and indicatorType stays 0, the dot style.
     */
    public Banner(Context context) {
        super(context);
        initViews(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @TargetApi(21)
    public Banner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Updates the indicator for the real data position. For example, with 4 items and real item 2,
     * the third dot gets the focused image, or the text reads "3/4".
     */
    @Override
    public void onPageSelected(int position) {
        if (itemCount > 1) {
            // Maps the pager's position, which can differ from the data index when looping, back
            // to the data index.
            int selectedIndex = viewPager.getRealItem();
            if (indicatorType == INDICATOR_DOT) {
                // Each pass re-marks the selected dot and resets every other dot, so after the
                // loop exactly one dot shows the focused image.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(selectedIndex).setImageResource(indicatorResIds[1]);
                    if (selectedIndex != i) {
                        indicatorViews.get(i).setImageResource(indicatorResIds[0]);
                    }
                }
            } else if (indicatorType == INDICATOR_NUMBER) {
                if (indexText != null) {
                    indexText.setText((selectedIndex + 1) + "/" + itemCount);
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setOffscreenPageLimit(int count) {
        if (viewPager != null) {
            viewPager.setOffscreenPageLimit(count);
        }
    }

    /**
     * Missing attributes give loop true, dot indicator, auto-loop true. initViews must come after
     * this because it reads autoLoop.
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        loop = a.getBoolean(R.styleable.Banner_isLoop, true);
        indicatorType = a.getInt(R.styleable.Banner_indicator_type, 0);
        indicatorPadding = a.getInt(R.styleable.Banner_indicator_type, dpToPx(3));
        autoLoop = a.getBoolean(R.styleable.Banner_isAotuLoop, true);
        a.recycle();
        initViews(context);
    }

    private void initViews(Context context) {
        viewPager = createViewPager(context);
        addView(viewPager, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The scroller swap and the auto-scroll task depend on autoLoop, which initAttributes must
        // already have set.
        if (autoLoop) {
            replaceScroller();
            autoScrollTask = new AutoScrollTask(this);
        }
    }

    /**
     * Called from initViews during Banner's constructor, so an override runs before the subclass's
     * own fields are initialised.
     */
    @NonNull
    protected BannerLoopViewPager createViewPager(Context context) {
        return new BannerLoopViewPager(context);
    }

    /**
     * Has no visible effect until refresh() is called.
     */
    public Banner setDataSource(BannerDataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    /**
     * Called at the end of refresh(), after itemCount holds the new count. With one item or none,
     * it hides the dots or the text instead of showing a single page marker.
     */
    private Banner updateIndicator() {
        if (indicatorType != INDICATOR_NONE) {
            if (indicatorType == INDICATOR_DOT) {
                if (itemCount > 1) {
                    showDotIndicator();
                } else if (indicatorContainer != null && indicatorContainer.getChildCount() != 0) {
                    indicatorContainer.removeAllViews();
                    indicatorViews.clear();
                }
            } else {
                if (itemCount > 1) {
                    showTextIndicator();
                } else if (indexText != null && indexText.getVisibility() == View.VISIBLE) {
                    indexText.setVisibility(View.GONE);
                }
            }
            // The banner listens to page changes only when there is more than one page to mark.
            viewPager.addOnPageChangeListener(itemCount > 1 ? this : null);
        }
        return this;
    }

    /**
     * Reuses an existing text view and only refreshes its visibility and text. The first call
     * creates it and adds it at the bottom-right corner.
     */
    private void showTextIndicator() {
        if (indexText != null) {
            if (indexText.getVisibility() != View.VISIBLE) {
                indexText.setVisibility(View.VISIBLE);
            }
            indexText.setText((viewPager.getRealItem() + 1) + "/" + itemCount);
            return;
        }
        indexText = new TextView(getContext());
        indexText.setBackgroundResource(R.drawable.banner_bg_black);
        indexText.setTextColor(Color.WHITE);
        indexText.setGravity(Gravity.CENTER);
        // A fixed 40dp square; on a screen with density 2 that is 80 by 80 pixels.
        LayoutParams lp = new LayoutParams(dpToPx(40), dpToPx(40));
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.bottomMargin = dpToPx(8);
        lp.rightMargin = dpToPx(8);

        indexText.setText((viewPager.getRealItem() + 1) + "/" + itemCount);
        addView(indexText, lp);
    }

    /**
     * Rebuilds all dots on every call, so a changed item count gives the right number of dots.
     */
    private void showDotIndicator() {
        if (indicatorViews == null) {
            indicatorViews = new ArrayList<>();
        }
        if (indicatorContainer == null) {
            indicatorContainer = new LinearLayout(getContext());
            indicatorContainer.setGravity(Gravity.CENTER);
            LayoutParams coverParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            coverParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            coverParams.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));
            addView(indicatorContainer, coverParams);
        }
        indicatorContainer.removeAllViews();
        indicatorViews.clear();

        for (int i = 0; i < itemCount; i++) {
            ImageView indicatorView = new ImageView(getContext());
            indicatorView.setPadding(indicatorPadding, 0, indicatorPadding, 0);
            // The list is empty only on the first pass, so the first dot starts focused and the
            // rest unfocused.
            indicatorView.setImageResource(indicatorResIds[indicatorViews.isEmpty() ? 1 : 0]);
            indicatorViews.add(indicatorView);
            indicatorContainer.addView(indicatorView);
        }
    }

    public boolean isTurning() {
        return turning;
    }

    /**
     * Refreshes first if no adapter exists yet. If refresh still creates none, for example because
     * the count is 0, nothing is posted and started stays unchanged.
     */
    public void startTurning(final long interval) {
        Log.i(Banner.class.getSimpleName(), "startTurning");
        if (adapter == null) {
            refresh();
        }
        // Removes any pending task first, so repeated calls never queue two runs at once.
        stopTurning();
        if (adapter != null) {
            started = true;
            this.interval = interval;
            turning = true;
            postDelayed(autoScrollTask, interval);
        }
    }

    /**
     * Returns early without a data source. A first refresh with zero items creates no adapter;
     * once an adapter exists, every refresh reattaches it with the current loop flag.
     */
    public Banner refresh() {
        if (dataSource == null) {
            return this;
        }
        viewPager.setOnItemClickListener(itemClickListener);
        itemCount = dataSource.getCount();

        if (adapter == null) {
            if (itemCount != 0) {
                adapter = new BannerPagerAdapter(dataSource);
                viewPager.setAdapter(adapter, loop);
            }
        } else {
            adapter.setDataSource(dataSource);
            viewPager.setAdapter(adapter, loop);
        }

        updateIndicator();
        return this;
    }

    /**
     * Only forwards the list when a data source is set, but refresh() always runs afterwards.
     */
    public void setBannerPageNewData(List list) {
        if (dataSource != null) {
            dataSource.setData(list);
        }
        refresh();
    }

    /**
     * Unlike startTurning, keeps the stored interval and posts only when there is more than one
     * item, though turning is still set to true.
     */
    public void resumeTurning() {
        Log.i(Banner.class.getSimpleName(), "startTurning");
        if (adapter == null) {
            refresh();
        }
        stopTurning();
        if (adapter != null) {
            started = true;
            turning = true;
            if (itemCount > 1) {
                postDelayed(autoScrollTask, interval);
            }
        }
    }

    /**
     * Clears turning and removes the queued task; without an AutoScrollTask it does nothing.
     */
    public void stopTurning() {
        Log.i(Banner.class.getSimpleName(), "stopTurning");
        if (autoScrollTask != null) {
            turning = false;
            removeCallbacks(autoScrollTask);
        }
    }

    /**
     * Replaces ViewPager's private scroller with FixedSpeedScroller, so page changes use its fixed
     * duration. Reflection failures are only printed. The scroller is created when autoLoop is
     * true, or on first use by setScrollDuration or getScrollDuration.
     */
    private void replaceScroller() {
        this.scroller = new FixedSpeedScroller(viewPager.getContext());
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);

            scroller.set(viewPager, this.scroller);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置是否可手动滑动
     */
    public void setManualPageable(boolean canScroll) {
        viewPager.setCanScroll(canScroll);
    }

    /**
     * With auto-loop on, a finger down pauses the timer and lifting, cancelling or touching
     * outside restarts it with a full interval. The event is then passed on normally, so paging
     * and clicks still work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!autoLoop) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            if (started) {
                stopTurning();
            }
            break;
        case MotionEvent.ACTION_CANCEL:
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_OUTSIDE:
            if (started) {
                startTurning(interval);
            }
            break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns -1 when no pager exists; otherwise the data index, not the raw pager position.
     */
    public int getCurrentItem() {
        return viewPager!=null?viewPager.getRealItem():-1;
    }

    /**
     * Passes the value straight to the pager, which treats it as a pager position.
     */
    public void setcurrentitem(int i) {
        if (viewPager != null)
            viewPager.setCurrentItem(i);
    }

    public ViewPager.OnPageChangeListener getOnPageChangeListener() {
        return pageChangeListener;
    }

    /**
     * Holds the banner weakly, so a queued run does not keep a discarded banner alive; if it has
     * been collected, the run does nothing and stops reposting.
     */
    static class AutoScrollTask implements Runnable {
        private WeakReference<Banner> bannerRef;

        AutoScrollTask(Banner banner) {
            bannerRef = new WeakReference<>(banner);
        }

        @Override
        public void run() {
            Banner banner = bannerRef.get();
            if (banner != null && banner.viewPager != null) {
                // Returning here without reposting ends the chain until startTurning or
                // resumeTurning posts it again.
                if (!banner.turning || banner.itemCount <= 1) return;
                // For example, with 3 items at position 2 the index becomes 3, which equals the
                // count, so the pager jumps to 0 without animation; from position 0 it animates to
                // 1.
                int index = banner.viewPager.getCurrentItem() + 1;
                if (index == banner.itemCount) {
                    banner.viewPager.setCurrentItem(0, false);
                } else {
                    banner.viewPager.setCurrentItem(index);
                }
                // Reposting after each move keeps pages changing every interval.
                banner.postDelayed(banner.autoScrollTask, banner.interval);
            }
        }
    }

    public Banner setOnItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    /**
     * Creates and installs the fixed-speed scroller on first use, so this also works for banners
     * built without auto-loop.
     */
    public void setScrollDuration(int scrollDuration) {
        if (scroller == null) {
            replaceScroller();
        }
        scroller.setFixedDuration(scrollDuration);
    }

    public int getScrollDuration() {
        if (scroller == null) {
            replaceScroller();
        }
        return scroller.getFixedDuration();
    }

    public BannerLoopViewPager getViewpager() {
        return viewPager;
    }

    /**
     * Updates the pager at once and is also reused on the next refresh(), which passes loop to
     * setAdapter.
     */
    public void setIsLoop(boolean isLoop) {
        this.loop = isLoop;
        viewPager.setLoop(isLoop);
    }

    /**
     * Rounds to the nearest pixel; for example, 3dp at density 2.75 gives 8.25, which rounds to 8.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Stops the timer while off-screen; started stays true, so reattaching resumes it.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.i("Banner", "onDetachedFromWindow");
        if (autoLoop && started) {
            stopTurning();
        }
    }

    /**
     * Resumes with the last interval only if turning was started before; resumeTurning also
     * refreshes if no adapter exists yet.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("Banner", "onAttachedToWindow");
        if (autoLoop && started) {
            resumeTurning();
        }
    }

    /**
     * Stops turning and detaches the adapter; a later refresh() reattaches the existing adapter.
     */
    public void release() {
        stopTurning();
        if (viewPager != null)
            viewPager.setAdapter(null);
    }
}
