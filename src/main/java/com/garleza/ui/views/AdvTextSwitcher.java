/*
 * Cycles a single-line TextSwitcher through an array of strings on a timer. The constructor reads
 * color, size, animations and gravity from XML, and the factory builds each TextView with them.
 * setTexts loads the strings and shows the first one. start posts autoSwitchTask on a Handler,
 * which calls nextText and reposts itself every interval milliseconds until stop sets paused and
 * removes it. A click on the shown text reports currentIndex to the listener, and detaching from
 * the window calls stop.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.Arrays;

import com.garleza.ui.R;

public class AdvTextSwitcher extends TextSwitcher {

    private Context context;

    private Handler handler;

    /**
     * Starts empty so the length checks in every method work before setTexts is called; afterwards
     * it holds the caller's own array.
     */
    private String[] texts = new String[]{};

    /**
     * Index into texts of the string now shown; it is also the position passed to the click
     * listener.
     */
    private int currentIndex;

    /**
     * Delay in milliseconds between switches; a value from setInterval applies from the next post
     * onward.
     */
    private int interval = 1000;

    /**
     * Set by stop and cleared by start; autoSwitchTask stops rescheduling itself once this is
     * true.
     */
    public boolean paused;

    /**
     * Loaded once from the resolved resource ids, and attached to the switcher only when more than
     * one text is set.
     */
    private final Animation inAnimation;

    private final Animation outAnimation;

    private OnTextClickListener listener;

    public AdvTextSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        this.handler = new Handler();

        int textColor, textSize, inAnimRes, outAnimRes, gravity;

        // Attributes are read below by their position in the sorted copy of this array: color,
        // size, in animation, out animation, gravity.
        int[] sortedIds = new int[]{
                        android.R.attr.textColor,
                        R.attr.textSize,
                        android.R.attr.inAnimation,
                        android.R.attr.outAnimation,
                        R.attr.gravity};
        // obtainStyledAttributes expects attribute ids in ascending order, so the array is sorted
        // first and each attribute's index is then found by binary search.
        Arrays.sort(sortedIds);
        TypedArray a = context.obtainStyledAttributes(attrs, sortedIds);
        int colorIndex = Arrays.binarySearch(sortedIds, android.R.attr.textColor);
        int sizeIndex = Arrays.binarySearch(sortedIds, R.attr.textSize);
        int inIndex = Arrays.binarySearch(sortedIds, android.R.attr.inAnimation);
        int outIndex = Arrays.binarySearch(sortedIds, android.R.attr.outAnimation);
        int gravityIndex = Arrays.binarySearch(sortedIds, R.attr.gravity);

        textColor = a.getColor(colorIndex, Color.BLACK); // 默认为黑色
        textSize = a.getDimensionPixelSize(sizeIndex, 20);
        inAnimRes = a.getResourceId(inIndex, R.anim.ui_fade_in_slide_in);
        outAnimRes = a.getResourceId(outIndex, R.anim.ui_fade_out_slide_out);

        // Gravity is read as flags: 1 gives right, 2 left, and 3 (both bits) center. A value of 3
        // passes all three tests and center wins; 0 or a missing value leaves gravity at 0.
        boolean gravityRight = (a.getInt(gravityIndex, 0) & 1) == 1; // 靠右
        boolean gravityLeft = (a.getInt(gravityIndex, 0) & 2) == 2; // 居左
        boolean gravityCenter = (a.getInt(gravityIndex, 0) & 3) == 3; // 居中
        gravity = gravityCenter ? Gravity.CENTER : (gravityRight ? (Gravity.CENTER_VERTICAL | Gravity.RIGHT) : (gravityLeft ? (Gravity.CENTER_VERTICAL | Gravity.LEFT) : 0));

        a.recycle();

        // Each child the switcher asks for is a single-line TextView ellipsized at the end, sized
        // in pixels because textSize was read with getDimensionPixelSize.
        this.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView textView = new TextView(context);
                textView.setGravity(gravity);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setSingleLine();
                textView.setTextColor(textColor);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onTextClick(currentIndex);
                        }
                    }
                });
                return textView;
            }
        });

        inAnimation = AnimationUtils.loadAnimation(this.context, inAnimRes);
        outAnimation = AnimationUtils.loadAnimation(this.context, outAnimRes);
    }

    /**
     * 传入滚动文本内容。
     * 调用此方法后需手动调用{@link #start()}启动滚动效果。
     */
    public AdvTextSwitcher setTexts(String[] texts) {
        // An empty array keeps the previous texts and index, but the animations are still reset
        // and the current text is shown again.
        if (texts.length > 0) {
            this.texts = texts;
            currentIndex = 0;
        }
        // Animations are attached only when there is something to switch between, so a single text
        // appears without a transition.
        if (texts.length > 1) {
            setInAnimation(inAnimation);
            setOutAnimation(outAnimation);
        } else {
            setInAnimation(null);
            setOutAnimation(null);
        }
        updateText();
        return this;
    }

    /**
     * 向下一个
     */
    public void nextText() {
        // Wraps to the start after the last text: with three texts the index goes 0, 1, 2, 0. With
        // one text or none, nothing changes.
        if (texts.length > 1) {
            if (currentIndex < texts.length - 1) {
                currentIndex++;
            } else {
                currentIndex = 0;
            }
            updateText();
        }
    }

    /**
     * 更新文本
     */
    private void updateText() {
        if (texts.length > 0) {
            setText(texts[currentIndex]);
        }
    }

    /**
     * 设置轮换的时间间隔
     */
    public AdvTextSwitcher setInterval(int ms) {
        interval = ms;
        return this;
    }

    /**
     * 设置点击文本的监听
     */
    public AdvTextSwitcher setOnTextClickListener(OnTextClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 开始滚动
     */
    public void start() {
        if (texts.length > 1) {
            // Removing any pending task first keeps at most one autoSwitchTask queued, so calling
            // start twice does not double the switch rate.
            stop();
            paused = false;
            if (handler != null) {
                handler.postDelayed(autoSwitchTask, interval);
            }
        }
    }

    /**
     * 结束滚动
     */
    public void stop() {
        if (texts.length == 0) {
            if (!paused) {
                if (handler != null) {
                    handler.removeCallbacks(autoSwitchTask);
                }
            }
        } else {
            // With texts loaded, the switcher is marked paused so a later run of autoSwitchTask
            // does not reschedule itself, and any queued run is dropped.
            paused = true;
            if (handler != null) {
                handler.removeCallbacks(autoSwitchTask);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending task when the view leaves the window, so the Handler stops switching a
        // detached view.
        stop();
    }

    /**
     * 自动切换文本任务
     */
    public Runnable autoSwitchTask = new Runnable() {
        @Override
        public void run() {
            // Reposts itself after each switch, so switching continues every interval until paused
            // is set or fewer than two texts remain.
            if (!paused && texts.length > 1) {
                nextText();
                if (handler != null) {
                    handler.postDelayed(this, interval);
                }
            }
        }
    };

    /**
     * 点击文本的监听
     */
    public interface OnTextClickListener {

        void onTextClick(int position);
    }
}
