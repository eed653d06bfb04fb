/*
 * Builds a title bar inside a FrameLayout from three child views that the code creates itself: a
 * left TextView with an optional back icon, a right TextView or ImageView chosen by the rightType
 * attribute, and a centered, bold, single-line title that is added last. initAttributes reads
 * every XML attribute once in the constructor and caches sizes, colors and resource ids in fields,
 * which the add* builders and later setters reuse. The side views are found by their "left" and
 * "right" tags, and the first measure pass pads the title by the wider side so the title stays
 * centered. Clicks on the side views go to a shared listener, which can trigger back navigation
 * and then forwards the click to an OnTitleClickListener.
 */
package com.garleza.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garleza.ui.ContextHolder;
import com.garleza.ui.R;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.util.StatusBarUtils;

/**
 * 标题
 */
public class TitleView extends FrameLayout {

    /**
     * Constructor context. Activity-only actions, such as back navigation and the status bar mode,
     * are skipped when it is not an Activity.
     */
    private Context context;
    private TextView rightTextView;
    private ImageView rightImageView;
    private TextView leftView;
    private TextView titleTextView;
    private int middleTextColor;
    private int middleBackground;
    private float middleTextSize;
    /**
     * Starts at -1, but initAttributes overwrites it in the constructor with the attribute value
     * or the white back drawable before any view uses it.
     */
    private int leftBackground = -1;
    private float rightTextSize;
    private int rightTextColor;
    private int rightBackground;
    private String middleText;
    private float leftTextSize;
    private CharSequence leftText;
    private int leftTextColor;
    /**
     * Horizontal padding applied to both sides of the left, right-text and right-image views, read
     * from ui_title_padding.
     */
    private int titlePadding;
    private OnTitleClickListener callback;
    private boolean leftBackListen;
    private boolean backImageVisible;
    /**
     * Cleared on the first onMeasure, so the title padding is computed only once per instance.
     */
    private boolean needMeasurePadding = true;

    /**
     * Shared by the side views. A left click first calls onBackPressed when leftBackListen is set
     * and the context is an Activity, and then still notifies the callback. Any other view it is
     * attached to reports onRightButtonClick, with that view as the argument.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == leftView) {
                if (leftBackListen && context instanceof Activity) {
                    InputUtils.showKeyboard(v);
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
                if (callback != null) {
                    callback.onLeftButtonClick();
                }
            } else if (callback != null) {
                callback.onRightButtonClick(v);
            }
        }
    };

    public TitleView(@NonNull Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read and child views are created here, so the text, color and visibility
     * setters can run right after inflation.
     */
    public TitleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    /**
     * 设置标题文字
     */
    public void setMiddleText(CharSequence text) {
        if (titleTextView != null) {
            // Null is shown as an empty string instead of being passed through.
            titleTextView.setText(text == null ? "" : text);
        }
    }

    /**
     * 设置顶部颜色
     */
    public void setMiddleTextColor(@ColorInt int color) {
        middleTextColor = color;
        titleTextView.setTextColor(color);
    }

    /**
     * 设置右侧颜色
     */
    public void setRightTextColor(@ColorInt int color) {
        rightTextColor = color;
        if (rightTextView != null) {
            rightTextView.setTextColor(color);
        }
    }

    /**
     * 设置左侧颜色
     */
    public void setLeftTextColor(@ColorInt int color) {
        leftTextColor = color;
        if (leftView != null) {
            leftView.setTextColor(color);
        }
    }

    public void setMiddleTextRes(@StringRes int resId) {
        setMiddleText(ContextHolder.context.getString(resId));
    }

    public void setWhiteTitle() {
        setWhiteTypeTitle(true);
    }

    /**
     * @param isLightStatusBar 是否修改状态栏为深色模式的字体（黑色字体）
     */
    public void setWhiteTypeTitle(boolean isLightStatusBar) {
        // Replaces the layout params with full-width LinearLayout params whose height comes from
        // title_height, then switches to a white background with a dark back icon.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) ResUtil.getResources().getDimension(R.dimen.title_height)));
        setBackgroundResource(R.color.ui_white);
        // All three color fields get the same dark color so the getters report it, but only the
        // title view is recolored here.
        middleTextColor = rightTextColor = leftTextColor = ResUtil.getColor(R.color.ui_black_3f);
        setMiddleTextColor(middleTextColor);
        setLeftViewImage(R.drawable.ui_ic_black_back);
        if (context instanceof Activity) {
            StatusBarUtils.setStatusBarLightMode((Activity) context, isLightStatusBar);
        }
    }

    public void setRightText(CharSequence text) {
        if (rightTextView != null) {
            if (text == null) {
                rightTextView.setText("");
            } else {
                rightTextView.setText(text);
            }
        } else {
            // Creates the right text view when none exists yet. A null text then creates nothing,
            // because addRightTextView returns early on null.
            addRightTextView(text);
        }
    }

    /**
     * Only views that already exist get the shared listener, so right views created later by
     * setRightText or setRightImageRes are not wired. A null callback leaves the existing
     * listeners untouched.
     */
    public void setOnLeftAndRightClickListener(OnTitleClickListener callback) {
        this.callback = callback;
        if (callback != null && leftView != null) {
            leftView.setOnClickListener(clickListener);
        }
        if (callback != null && rightTextView != null) {
            rightTextView.setOnClickListener(clickListener);
        }
        if (callback != null && rightImageView != null) {
            rightImageView.setOnClickListener(clickListener);
        }
    }

    public void setRightClickListener(OnClickListener l) {
        if (rightTextView != null) {
            rightTextView.setOnClickListener(l);
        }
        if (rightImageView != null) {
            rightImageView.setOnClickListener(l);
        }
    }

    public void setRightViewEnabled(boolean enabled) {
        if (rightTextView != null) {
            rightTextView.setEnabled(enabled);
        }
        if (rightImageView != null) {
            rightImageView.setEnabled(enabled);
        }
    }

    public void setLeftClickListener(OnClickListener l) {
        // A null listener is ignored, so any current left listener stays in place.
        if (l != null && leftView != null) {
            leftView.setOnClickListener(l);
        }
    }

    public void setLeftButtonVisibility(boolean isVisible) {
        if (leftView != null) {
            if (isVisible) {
                leftView.setVisibility(View.VISIBLE);
            } else {
                leftView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the current leftBackground id. The backImageVisible field is not changed, so this only
     * changes what the left view shows now.
     */
    public void setBackImageVisible(boolean isVisible) {
        if (leftView != null) {
            if (isVisible) {
                Drawable drawable = ResUtil.getDrawable(leftBackground);
                leftView.setCompoundDrawables(drawable, null, null, null);
            } else {
                leftView.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public void setRightButtonVisibility(boolean isVisible) {
        if (rightImageView != null) {
            if (isVisible) {
                rightImageView.setVisibility(View.VISIBLE);
            } else {
                rightImageView.setVisibility(View.GONE);
            }
        }
    }
    public ImageView getRightButton(){
        return  rightImageView;
    }
    /**
     * Stores the id so that a later setBackImageVisible(true) shows this icon again.
     */
    public void setLeftViewImage(@DrawableRes int bg) {
        leftBackground = bg;
        Drawable drawable = ResUtil.getDrawable(leftBackground);
        leftView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Falls back to def_padding when no child is tagged "left", so the title still gets some inset
     * on that side.
     */
    private int getLeftViewWidth() {
        View view = findViewWithTag("left");
        return view == null ? (int) getResources().getDimension(R.dimen.def_padding) : view.getMeasuredWidth();
    }

    private int getRightViewWidth() {
        View view = findViewWithTag("right");
        return view == null ? (int) getResources().getDimension(R.dimen.def_padding) : view.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured first, so their measured widths are available for the padding
        // below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (titleTextView != null && needMeasurePadding) {
            needMeasurePadding = false;
            // Using the larger side on both edges keeps the title text centered. For example, with
            // a left view 120 px wide and a right view 80 px wide, the title gets 120 px of
            // padding on the left and on the right. setPadding requests another layout, so the new
            // inset takes effect. Views added after this first pass do not change the padding.
            int maxWidth = Math.max(getLeftViewWidth(), getRightViewWidth());
            titleTextView.setPadding(maxWidth, 0, maxWidth, 0);
        }
    }


    private void initAttributes(@Nullable AttributeSet attrs) {
        titlePadding = (int) ResUtil.getResources().getDimension(R.dimen.ui_title_padding);
        // Each default below applies when the attribute is absent, for example white text, or 14sp
        // side text converted to pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
        leftBackListen = typedArray.getBoolean(R.styleable.TitleView_leftBackListen, true);
        leftBackground = typedArray.getResourceId(R.styleable.TitleView_leftBackground, R.drawable.ui_ic_white_back);
        leftText = typedArray.getString(R.styleable.TitleView_leftText);
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleView_leftTextSize, DensityUtils.sp2px(14));
        leftTextColor = typedArray.getColor(R.styleable.TitleView_leftTextColor, Color.WHITE);
        backImageVisible = typedArray.getBoolean(R.styleable.TitleView_backImageVisible, true);
        // When this is false, no left view is created at all, though setLeftText can still create
        // one later.
        boolean leftButtonVisible = typedArray.getBoolean(R.styleable.TitleView_leftButtonInVisible, true);
        rightBackground = typedArray.getResourceId(R.styleable.TitleView_rightBackground, 0);
        String rightText = typedArray.getString(R.styleable.TitleView_rightText);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleView_rightTextSize, DensityUtils.sp2px(14));
        rightTextColor = typedArray.getColor(R.styleable.TitleView_rightTextColor, Color.WHITE);
        // A value of 1 (the default) builds a right text view, 2 builds a right image view, and
        // any other value builds neither.
        int rightType = typedArray.getInt(R.styleable.TitleView_rightType, 1);
        middleText = typedArray.getString(R.styleable.TitleView_middleText);
        middleTextSize = typedArray.getDimensionPixelSize(R.styleable.TitleView_middleTextSize, (int) ResUtil.getResources().getDimension(R.dimen.ui_def_title_size));
        middleTextColor = typedArray.getColor(R.styleable.TitleView_middleTextColor, Color.WHITE);
        middleBackground = typedArray.getResourceId(R.styleable.TitleView_middleBackground, 0);
        boolean statusBarTransform = typedArray.getBoolean(R.styleable.TitleView_statusBarTransform, false);
        // The typed array is released before the views are built, so the builders rely only on the
        // fields read above.
        typedArray.recycle();

        if (leftButtonVisible) {
            addLeftTextView();
        }
        if (rightType == 1) {
            // With no rightText attribute the text is null, so no right view is added.
            addRightTextView(rightText);
        } else if (rightType == 2) {
            addRightImageView();
        }

        // The title is added after the side views, so it is the last child of the FrameLayout.
        addTitleTextView();

        // When set, switches the status bar to light mode, the same call setWhiteTypeTitle makes
        // with true.
        if (statusBarTransform) {
            if (context instanceof Activity) {
                StatusBarUtils.setStatusBarLightMode((Activity) context, true);
            }
        }
    }

    public void setLeftText(CharSequence text) {
        // The field stores an empty string for null, and addLeftTextView reads it when the view is
        // created here.
        leftText = text == null ? "" : text;
        if (leftView != null) {
            leftView.setText(text);
        } else {
            addLeftTextView();
        }
    }

    public void setRightCustomView(View view) {
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        // The "right" tag lets getRightViewWidth measure this view. The built-in right views stay
        // in place.
        view.setTag("right");
        lp.gravity = Gravity.RIGHT;
        addView(view, lp);
    }

    public void setLeftCustomView(View view) {
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.LEFT;
        // The "left" tag lets the padding measurement find this view, and the built-in left view
        // is hidden so the two do not overlap.
        view.setTag("left");
        addView(view, lp);
        if (leftView != null) {
            leftView.setVisibility(GONE);
        }
    }

    public void setRightText(@StringRes int resId) {
        setRightText(context.getApplicationContext().getString(resId));
    }

    /**
     * 设置顶部右侧文字的可见性
     *
     * @param visible {@code true} 显示 <br>
     *                {@code false} 隐藏
     */
    public void setRightTextVisible(boolean visible) {
        if (!visible) {
            if (null != rightTextView) {
                rightTextView.setVisibility(View.GONE);
            }
        } else {
            rightTextView.setVisibility(View.VISIBLE);
        }
    }

    @Deprecated
    public TextView getLeftView() {
        return leftView;
    }

    /**
     * 使用系统默认返回按钮
     */
    public void setDefaultBackListener() {
        if (null != leftView) {
            // Replaces any existing left listener with one that only calls onBackPressed and does
            // not notify the OnTitleClickListener.
            leftView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                }
            });
        }
    }

    /**
     * 添加左侧的视图
     */
    private void addLeftTextView() {
        // Guarded so that repeated calls, for example from setLeftText, never add a second left
        // view.
        if (leftView == null) {
            leftView = new TextView(context);
            // initAttributes stores the sizes in pixels, so they are applied with COMPLEX_UNIT_PX
            // instead of being scaled again.
            leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
            leftView.setTextColor(leftTextColor);
            leftView.setPadding(titlePadding, 0, titlePadding, 0);
            leftView.setGravity(Gravity.CENTER);
            leftView.setTag("left");
            if (!TextUtils.isEmpty(leftText)) {
                leftView.setText(leftText);
            }

            if (backImageVisible) {
                Drawable drawable = ResUtil.getDrawable(leftBackground);
                leftView.setCompoundDrawables(drawable, null, null, null);
                leftView.setCompoundDrawablePadding(DensityUtils.dp2px(4));
            }

            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            leftView.setLayoutParams(lp);
            // The shared listener is attached only when back handling is on and no callback is set
            // yet. Otherwise the left view gets no listener here.
            if (leftBackListen && callback == null) {
                leftView.setOnClickListener(clickListener);
            }
            this.addView(leftView);
        }
    }

    /**
     * 获取右侧文字视图
     *
     * @return 右侧文字View
     */
    public TextView getRightTextView() {
        return rightTextView;
    }

    private void addRightTextView(CharSequence text) {
        // Returns without creating a view when the text is null or a view already exists, so only
        // setRightText updates existing text.
        if (text == null || rightTextView != null) {
            return;
        }
        rightTextView = new TextView(context);
        rightTextView.setTag("right");
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setPadding(titlePadding, 0, titlePadding, 0);
        rightTextView.setGravity(Gravity.CENTER);

        // An empty string still creates the view, just with no text.
        if (!TextUtils.isEmpty(text)) {
            rightTextView.setText(text);
        }

        //右边控件添加到 FrameLayout 中
        LayoutParams lp = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Unlike the image view, the text view wraps its height and is centered vertically at the
        // right edge.
        lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightTextView.setLayoutParams(lp);

        addView(rightTextView);

    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    private void addRightImageView() {
        if (rightImageView == null) {
            rightImageView = new ImageView(context);
            // Zero means no rightBackground attribute was set, so the view is added without an
            // image until setRightImageRes is called.
            if (rightBackground != 0) {
                rightImageView.setImageResource(rightBackground);
            }
            rightImageView.setPadding(titlePadding, 0, titlePadding, 0);
            rightImageView.setTag("right");

            LayoutParams lp = new LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
            rightImageView.setLayoutParams(lp);

            addView(rightImageView);
        }
    }

    /**
     * The first call creates the image view, which reads the new rightBackground. Later calls only
     * swap the image. The view is returned for further setup.
     */
    public ImageView setRightImageRes(@DrawableRes int resId) {
        rightBackground = resId;
        if (rightImageView == null) {
            addRightImageView();
        } else {
            rightImageView.setImageResource(rightBackground);
        }
        return rightImageView;
    }

    public void addTitleTextView() {
        // Builds the title only once. Its width fills the bar, the onMeasure padding keeps the
        // text clear of the side views, and long text ends in an ellipsis.
        if (titleTextView == null) {
            titleTextView = new TextView(context);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
            titleTextView.setTextColor(middleTextColor);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setTag("center");

            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleTextView.setSingleLine();
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);

            if (middleBackground != 0) {
                titleTextView.setBackgroundResource(middleBackground);
            }

            if (!TextUtils.isEmpty(middleText)) {
                titleTextView.setText(middleText);
            }

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            titleTextView.setLayoutParams(lp);
            addView(titleTextView);
        }
    }

    /**
     * 获取左侧文字颜色
     *
     * @return 文字颜色
     */
    @ColorInt
    public int getLeftTextColor() {
        return leftTextColor;
    }

    /**
     * 获取标题文字颜色
     *
     * @return 标题文字颜色
     */
    @ColorInt
    public int getTitleTextColor() {
        return middleTextColor;
    }

    /**
     * Returns the id from the attribute, the white back default, or the last setLeftViewImage
     * call.
     */
    @DrawableRes
    public int getBackDrawableRes() {
        return leftBackground;
    }

    /**
     * Callback installed by setOnLeftAndRightClickListener and invoked by the shared click
     * listener.
     */
    public interface OnTitleClickListener {
        /**
         * 点击左侧自定义按钮
         */
        void onLeftButtonClick();

        /**
         * 点击顶部右侧自定义按钮
         *
         * @param v 右侧按钮
         */
        void onRightButtonClick(View v);
    }
}
