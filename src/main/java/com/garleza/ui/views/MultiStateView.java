/*
 * Frame layout that lays a status panel over its content and switches among content, error, empty
 * and loading states kept in viewState. XML attributes set the empty and error texts, the empty
 * image, whether the view starts in loading and whether the panel reacts to taps. Every real state
 * change goes through updateView, which inflates the panel once and then toggles the loading view,
 * the icon and the message. Tapping the message in the empty or error state hides it and calls the
 * state click listener, or the reload listener if no state click listener is set.
 */
package com.garleza.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.view.NestedScrollingChild;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;

/**
 * 多种状态显示控件<br/>
 * 状态有:正常、错误、空白、加载中<br/>
 * 通过改变试图状态来展示不同的状态<br/>
 * 点击会回调状态点击监听,或者{@link OnReloadListener#reLoad()}
 */
public class MultiStateView extends FrameLayout implements NestedScrollingChild {

    /**
     * State codes accepted by setViewState. Any other value still shows the panel, but
     * updateView's switch leaves its children as they were.
     */
    private static final int VIEW_STATE_CONTENT = 0;
    private static final int VIEW_STATE_ERROR = 1;
    private static final int VIEW_STATE_EMPTY = 2;
    private static final int VIEW_STATE_LOADING = 3;

    private ImageView errorView;
    private TextView errorText;

    private String emptyText;
    private String errorMessage;

    private int viewState = VIEW_STATE_CONTENT;

    //点击重新加载
    private OnReloadListener reloadListener;

    /**
     * Whether updateView manages the image above the message. When false, the message's compound
     * drawables are never touched.
     */
    private boolean showEmptyImage;
    private Drawable emptyImage;

    /**
     * When true, the panel consumes every touch so nothing reaches the content beneath it, and a
     * tap on the message in the empty or error state fires the listeners.
     */
    private boolean clickLoading;

    private OnStateClickListener stateClickListener;

    /**
     * Created on the first updateView call, together with loadingView, errorView and errorText,
     * which are looked up inside it; all four stay null until then.
     */
    private View emptyView;

    private View loadingView;


    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAttributes(attrs);
    }

    public MultiStateView(Context context) {
        this(context, null);
    }


    private void loadAttributes(AttributeSet attrs) {
    /*
     * Load Multi state view attributes
     */
        final TypedArray a =
                getContext().obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        // Defaults when an attribute is absent: the empty image is shown, the view does not start
        // loading, and taps are enabled. Blank texts fall back to string resources.
        showEmptyImage = a.getBoolean(R.styleable.MultiStateView_msvShowEmptyImage, true);
        boolean showLoading = a.getBoolean(R.styleable.MultiStateView_msvShowLoading, false);
        emptyText = a.getString(R.styleable.MultiStateView_msvEmptyText);
        errorMessage = a.getString(R.styleable.MultiStateView_msvErrorText);
        clickLoading = a.getBoolean(R.styleable.MultiStateView_msvClickLoading, true);
        if (TextUtils.isEmpty(emptyText)) {
            emptyText = getResources().getString(R.string.ui_no_data_found);
        }
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = getResources().getString(R.string.ui_load_error);
        }
        emptyImage = ResUtil.getDrawable(a.getResourceId(R.styleable.MultiStateView_msvEmptyImage,
                R.drawable.ui_ic_no_data));

        // Starting in loading inflates the panel right away, while the constructor is still
        // running.
        if (showLoading) {
            viewState = VIEW_STATE_LOADING;
            updateView();
        }

        a.recycle();
    }


    public int getViewState() {
        return viewState;
    }

    /**
     * Only a real change rebuilds the panel. Asking again for the current non-content state just
     * shows the message again, undoing the hide done by a tap. errorText exists by then, because
     * every move away from the content state went through updateView.
     */
    public void setViewState(int viewState) {
        if (viewState != this.viewState) {
            this.viewState = viewState;
            updateView();
        } else if (viewState != VIEW_STATE_CONTENT) {
            //显示文案
            setViewVisibility(errorText, VISIBLE);

        }
    }

    /**
     * 无数据
     */
    public void showEmpty() {
        setViewState(VIEW_STATE_EMPTY);
    }

    /**
     * 默认文案的错误
     */
    public void showError() {
        setViewState(VIEW_STATE_ERROR);
    }

    /**
     * 内容显示
     */
    public void showContent() {
        setViewState(VIEW_STATE_CONTENT);
    }

    /**
     * 加载中
     */
    public void showLoading() {
        setViewState(VIEW_STATE_LOADING);
    }

    /**
     * @param viewState      状态
     * @param message        文案内容
     * @param drawableResIId 图标
     */
    public void setViewStateWithMessage(int viewState, String message, @DrawableRes int drawableResIId) {
        // Follows the same change-or-reshow rule as setViewState.
        if (viewState != this.viewState) {
            this.viewState = viewState;
            updateView();
        } else if (viewState != VIEW_STATE_CONTENT) {
            //显示文案
            setViewVisibility(errorText, VISIBLE);
        }

    }

    /**
     * Update the current MultiStateView
     */
    private void updateView() {

        // Inflated with attachToRoot false and then added with its own layout params, so it sits
        // above children added earlier.
        if (emptyView == null) {

            emptyView = LayoutInflater.from(getContext()).inflate(R.layout.ui_empty_view, this, false);
            if (clickLoading) {
                // Consuming every touch keeps taps from falling through to the content underneath
                // while the panel shows.
                emptyView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 拦截事件防止点击穿透
                        return true;
                    }
                });
            }
            loadingView = emptyView.findViewById(R.id.loadView);
            errorView = (ImageView) emptyView.findViewById(R.id.error_view);
            errorText = (TextView) emptyView.findViewById(R.id.error_text);

            errorText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hiding the text first lets a later setViewState call with the same state
                    // bring it back. The state click listener takes precedence; the reload
                    // listener runs only when it is null.
                    if (clickLoading && (viewState == VIEW_STATE_EMPTY ||
                            viewState == VIEW_STATE_ERROR)) {
                        errorText.setVisibility(GONE);
                        if (stateClickListener != null) {
                            stateClickListener.onClick(viewState);
                        } else if (reloadListener != null) {
                            reloadListener.reLoad();
                        }
                    }
                }
            });

            addView(emptyView, emptyView.getLayoutParams());
        }

        // The panel is shown for every state except content.
        boolean visible = viewState != VIEW_STATE_CONTENT;
        //设置显示状态
        setViewVisibility(emptyView, visible ? VISIBLE : GONE);
        // The local flag shadows the field. The image is set only in the empty state and cleared
        // in every other state, so the error state shows no image.
        if (showEmptyImage) {
            //显示图标
            boolean showEmptyImage = (viewState == VIEW_STATE_EMPTY);
            errorText.setCompoundDrawables(null, showEmptyImage ? emptyImage : null, null, null);
        }

        switch (viewState) {
            // Content hides the panel and each child, so the next state starts from hidden views.
            case VIEW_STATE_CONTENT:
                //内容显示
                setViewVisibility(emptyView, GONE);
                setViewVisibility(errorText, GONE);
                setViewVisibility(loadingView, GONE);
                setViewVisibility(errorText, GONE);
                setViewVisibility(errorView, GONE);
                break;
            case VIEW_STATE_ERROR:
                loadingView.setVisibility(GONE);
                errorText.setVisibility(VISIBLE);
                errorView.setVisibility(VISIBLE);
                errorText.setText(errorMessage);
                break;
            case VIEW_STATE_EMPTY:
                loadingView.setVisibility(GONE);
                errorText.setVisibility(VISIBLE);
                errorView.setVisibility(VISIBLE);
                errorText.setText(emptyText);
                break;
            // Loading shows the progress view and a loading caption but no error icon.
            case VIEW_STATE_LOADING:
                //loading
                loadingView.setVisibility(VISIBLE);
                errorText.setVisibility(VISIBLE);
                errorView.setVisibility(GONE);
                errorText.setText(R.string.loading);
                break;
            default:
                break;
        }
    }

    /**
     * Sets the visibility of a given View.
     * Use this instead of direct calls to View.setVisibility() to prevent unnecessary layouts.
     */
    private void setViewVisibility(View view, int visibility) {
        // The view must not be null; callers reach this only once updateView has inflated the
        // panel.
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }


    /**
     * 点击重新加载
     *
     * @deprecated use {@link #setOnClickStateViewListener(OnStateClickListener)}
     */
    @Deprecated
    public void setOnMultiStateViewListener(OnReloadListener reloadListener) {
        // Consulted only when no state click listener is set.
        this.reloadListener = reloadListener;
    }

    /**
     * 状态点击监听
     */
    public void setOnClickStateViewListener(OnStateClickListener stateClickListener) {
        this.stateClickListener = stateClickListener;
    }

    /**
     * 点击重新加载监听
     */
    public interface OnReloadListener {

        void reLoad();

    }

    public interface OnStateClickListener {
        /**
         * Receives the state code of the tapped panel: 1 for error or 2 for empty.
         */
        void onClick(int state);
    }


}
