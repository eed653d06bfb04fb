/*
 * An EditText that keeps an EmojiInputFilter in its input filter chain and adds a length cap whose
 * size depends on whether the field is single-line. Each constructor ends in applyInputFilters,
 * which builds the default chain. The setFilters override appends an EmojiInputFilter to any chain
 * that lacks one, so filters installed later through setFilters or addFilter still block emoji.
 * Touch handling only changes drags: while the field has focus, it asks its parent not to take
 * them over.
 */
package com.garleza.ui.views.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;

import java.util.Arrays;

/**
 * 不能输入 Emoji表情
 */
@SuppressLint("AppCompatCustomView")
public class ContainsEmojiEditText extends EditText {

    private Context context;
    private int selectionEnd;

    public ContainsEmojiEditText(Context context) {
        super(context);
        this.context = context;
        initFromAttributes(null);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initFromAttributes(attrs);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initFromAttributes(attrs);
    }

    /**
     * Records the current selection end, then installs the default filter chain.
     */
    private void initFromAttributes(AttributeSet attrs) {
        selectionEnd = getSelectionEnd();
        applyInputFilters();
    }

    /**
     * Builds on whatever chain the field already has. With no filters it installs [length cap,
     * emoji] through the override. Otherwise it keeps the existing filters in order and appends
     * the emoji filter. If no LengthFilter is present yet, a length cap goes just before it.
     * Example: [A] becomes [A, cap, emoji]; [A, LengthFilter] becomes [A, LengthFilter, emoji].
     */
    public void applyInputFilters() {
        InputFilter[] filters = getFilters();
        // The cap comes from an integer resource: the single-word value when getMaxLines() is 1,
        // the multiple-word value otherwise.
        InputFilter.LengthFilter maxLengthFilter = new InputFilter.LengthFilter(
                ResUtil.getResources().getInteger(
                        getMaxLines() == 1 ? R.integer.ui_input_single_word : R.integer.ui_input_multiple_word));
        EmojiInputFilter emojiFilter = new EmojiInputFilter();
        if (filters == null || filters.length == 0) {
            setFilters(new InputFilter[]{maxLengthFilter, emojiFilter});
            return;
        }
        boolean hasLengthFilter = false;
        for (InputFilter filter : filters) {
            if (filter instanceof InputFilter.LengthFilter) {
                hasLengthFilter = true;
                break;
            }
        }
        // Arrays.copyOf leaves one or two trailing null slots, which the next lines fill from the
        // end backwards.
        InputFilter[] newFilters = Arrays.copyOf(filters, hasLengthFilter ? filters.length + 1 : filters.length + 2);
        newFilters[newFilters.length - 1] = emojiFilter;
        if (!hasLengthFilter) {
            newFilters[newFilters.length - 2] = maxLengthFilter;
        }
        // Calls the superclass directly because the emoji filter is already in the last slot, so
        // the override's check has nothing to add.
        super.setFilters(newFilters);
    }


    /**
     * Appends filter to the current chain. When filter is null or no filters are set, the chain
     * becomes a single slot holding filter. The result still passes through the override, so an
     * emoji filter is added if none is present.
     */
    public void addFilter(InputFilter filter) {
        InputFilter[] filters = getFilters();
        InputFilter[] newFilters;
        if (filter == null || filters.length == 0) {
            newFilters = new InputFilter[]{filter};
        } else {
            newFilters = Arrays.copyOf(filters, filters.length + 1);
            newFilters[newFilters.length - 1] = filter;
        }
        setFilters(newFilters);
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        // A null or empty chain becomes just one EmojiInputFilter. The instanceof test also counts
        // subclasses of EmojiInputFilter as present.
        if (filters == null || filters.length == 0) {
            filters = new InputFilter[]{new EmojiInputFilter()};
        } else {
            // 如果没有EmojiFilter则 添加一个
            boolean hasEmojiFilter = false;
            for (InputFilter filter : filters) {
                if (filter instanceof EmojiInputFilter) {
                    hasEmojiFilter = true;
                    break;
                }
            }
            if (!hasEmojiFilter) {
                filters = Arrays.copyOf(filters, filters.length + 1);
                filters[filters.length - 1] = new EmojiInputFilter();
            }
        }
        super.setFilters(filters);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_MOVE has an effect. The result is always super's, so normal cursor and
        // selection handling is kept.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (this.hasFocus()) {
                // Stops a scrolling parent from intercepting the drag while this field has focus,
                // so the drag stays with the text field.
                this.getParent().requestDisallowInterceptTouchEvent(true);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

        }
        return super.onTouchEvent(event);
    }
}
