/*
 * Edit text used as a search box. Pressing the keyboard's search action with non-empty text,
 * tapping the clear zone at the right edge, or any edit while instant search is on notifies the
 * click and value listeners. A separate listener gets every edited text. The clear icon shows only
 * while there is text and showClearIcon is true. disableCenteredHint switches onDraw to shift the
 * hint and the left icon into the centre.
 */
package com.garleza.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.InputUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 检索控件
 */
@SuppressLint("AppCompatCustomView")
public class SearchView extends ContainsEmojiEditText {

    /**
     * 点击检索监听
     */
    private OnSearchClickListener searchClickListener;
    /**
     * Receives the search text instead of the view. On the search action the click listener wins
     * when both are set, while instant search and a clear tap without a clear listener notify
     * both.
     */
    private OnSearchValueListener searchValueListener;

    /**
     * 清除的监听
     */
    private OnSearchClearListener clearClickListener;

    /**
     * 检索词变化监听
     */
    private OnSearchTextListener searchTextListener;

    /**
     * 即时检索
     */
    private boolean instantSearch;

    /**
     * 清除图标
     */
    private Drawable clearIcon;

    private boolean enabledFlag = false;

    /**
     * 显示清除图标
     */
    private boolean showClearIcon = true;

    /**
     * True draws normally. False makes onDraw translate the canvas so the hint and the left
     * drawable sit centred together.
     */
    private boolean useDefaultDraw = true;

    public SearchView(Context context, AttributeSet attrs) {
        // Passes the platform edit text style, so the view is styled like a standard EditText.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchView(Context context) {
        this(context, null);
    }


    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }


    /**
     * 设置点击监听
     */
    public void setOnSearchClickListener(OnSearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    /**
     * 使Hint与左侧图标居中绘制
     */
    public void disableCenteredHint() {
        this.useDefaultDraw = false;
        invalidate();
    }

    public void setOnSearchValueListener(OnSearchValueListener searchValueListener) {
        this.searchValueListener = searchValueListener;
    }

    private void initView() {

        this.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                boolean handled = false;
                // Handles only the search action with non-empty text, and only if a listener is
                // set. Any other case returns false, so the default editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //检索
                    String searchKey = getText().toString();
                    if (!TextUtils.isEmpty(searchKey)) {
                        InputUtils.showKeyboard(v);
                        if (searchClickListener != null) {
                            searchClickListener.onSearchClick(v);
                            handled = true;
                        } else if (searchValueListener != null) {
                            searchValueListener.onSearchClick(searchKey);
                            handled = true;
                        }
                    }
                }
                return handled;
            }
        });

        // This call runs before clearIcon is loaded, so nothing is set as the right drawable yet.
        updateClearIcon();

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs on every edit, including the setText done by a clear tap, so with instant
                // search on, clearing also sends the empty text to the listeners.
                updateClearIcon();

                if (instantSearch && searchClickListener != null) {
                    //即时检索
                    searchClickListener.onSearchClick(SearchView.this);
                }

                if (instantSearch && searchValueListener != null) {
                    searchValueListener.onSearchClick(getText().toString());
                }

                if (searchTextListener != null) {
                    searchTextListener.onSearchTextChanged(s);
                }
            }
        });

        clearIcon = ResUtil.getDrawable(R.drawable.ui_ic_clear);
    }


    /**
     * 即时检索
     */
    public void setInstantSearch(boolean instantSearch) {
        this.instantSearch = instantSearch;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (useDefaultDraw) {
            super.onDraw(canvas);
        } else {
            // Index 0 is the left compound drawable. The canvas is moved before super draws, so
            // the text and the icon shift together.
            drawCenteredHint(getCompoundDrawables()[0], canvas);
            super.onDraw(canvas);
        }
    }


    private void drawCenteredHint(Drawable drawable, Canvas canvas) {
        if (drawable != null) {
            // The centred body is the hint width plus the icon width plus the padding. A 300 px
            // view with 10 px side paddings and a 100 px body shifts right by (300 - 100 - 10 -
            // 10) / 2 = 90.
            float hintWidth = getPaint().measureText(getHint().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawable.getIntrinsicWidth();
            float bodyWidth = hintWidth + drawableWidth + drawablePadding;
            if (drawable == getCompoundDrawables()[0]) {
                canvas.translate((getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2F, 0);
            } else {
                setPadding(getPaddingLeft(), getPaddingTop(), (int) (getWidth() - bodyWidth - getPaddingLeft()), getPaddingBottom());
                canvas.translate((getWidth() - bodyWidth - getPaddingLeft()) / 2F, 0);
            }
        }
    }

    /**
     * Clears the flag so updateClearIcon stops managing drawables, and removes the right drawable
     * at once.
     */
    public void hideClearButton() {
        showClearIcon = false;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], null, drawables[3]);
    }

    public void updateClearIcon() {

        if (showClearIcon) {
            Drawable[] drawables = getCompoundDrawables();

            // The icon appears with the first character and goes away once the field is empty. The
            // left, top and bottom drawables are passed through unchanged.
            if (length() > 0) {
                setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                        drawables[1], clearIcon, drawables[3]);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(drawables[0],
                        drawables[1], null, drawables[3]);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.FROYO)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // The clear zone is the strip between the right compound padding edge and the
                // view's right edge. With a width of 300 and a compound padding of 40, x from 260
                // to 299 counts.
                if (((int) event.getX()) >= (getWidth() - getCompoundPaddingRight()) && ((int) event.getX()) < getWidth()) {
                    setText("");
                    InputUtils.showKeyboard(this);
                    // A clear listener replaces the search callbacks. Without one, both search
                    // listeners are told about the search that is now empty.
                    if (clearClickListener != null) {
                        clearClickListener.clearClick();
                    } else {
                        if (searchClickListener != null) {
                            searchClickListener.onSearchClick(SearchView.this);
                        }
                        if (searchValueListener != null) {
                            searchValueListener.onSearchClick(getText().toString());
                        }
                    }
                }
                break;
        }


        // Every event still reaches EditText's own handling, including the up event of a clear
        // tap.
        return super.onTouchEvent(event);
    }



    /**
     * 监听清除点击
     */
    public void setSearchClearClickListener(OnSearchClearListener clearClickListener) {
        this.clearClickListener = clearClickListener;
    }

    /**
     * 设置检索监听
     */
    public void setSearchListener(OnSearchTextListener searchTextListener) {
        // Called after every edit with the Editable, whether or not instant search is on.
        this.searchTextListener = searchTextListener;
    }


    public interface OnSearchClearListener {
        void clearClick();
    }

    public interface OnSearchTextListener {
        void onSearchTextChanged(Editable s);
    }

    public interface OnSearchValueListener {
        void onSearchClick(String searchKey);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
