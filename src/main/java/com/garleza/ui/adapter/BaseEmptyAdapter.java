/*
 * Extends BaseQuickAdapter with an optional load-more switch, paging helpers, header-aware
 * position helpers and one shared empty view. The empty view shows one of three states: error (1),
 * empty (2) or loading (3). showLoadError, showLoading and showEmptyMessage always go through
 * showEmptyState, and showEmpty does too unless a custom empty view is set. showEmptyState
 * inflates the empty view once and reuses it afterwards. Tapping the empty view's text in the
 * error or empty state hides the text and passes the state code to the OnErrorClickListener. Only
 * the two-argument constructors set the load-more flag; when true, it stops the load-more listener
 * from being registered and changes how the paging helpers behave.
 */
package com.garleza.ui.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.ui.ContextHolder;
import com.garleza.ui.R;
import com.garleza.ui.util.ResUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseEmptyAdapter<T> extends
        BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Null means showEmpty falls back to the ui_no_data_found string.
     */
    private String emptyText;
    /**
     * Cached empty-state icon; showEmptyState loads it only while it is null, so a later iconRes
     * is ignored until showEmptyMessage with a real icon or setEmptyTextAndIcon resets it.
     */
    private Drawable emptyDrawable;
    private ImageView errorImage;
    private View loadView;
    private TextView errorText;
    private View emptyView;
    /**
     * Icon resource passed by showLoadError, showLoading and showEmpty; at its initial -1,
     * showEmptyState falls back to the built-in no-data image. Because it is static, a change
     * applies to every adapter.
     */
    public static int defaultIconRes = -1;
    /**
     * Boxed so that null can mean that no background color is applied to a newly inflated empty
     * view.
     */
    private Integer emptyBackgroundColor;
    /**
     * When set, showEmpty displays this view instead of the built-in empty state.
     */
    private View customEmptyView;
    // 1 = error, 2 = empty, 3 = loading; read by the error text click handler
    private int emptyType;

    /**
     * The field initializer for loadMoreDisabled runs inside the delegated constructor, so the
     * flag must be assigned after this(...) to keep the caller's value.
     */
    public BaseEmptyAdapter(@Nullable List<T> data, boolean disableLoadMore) {
        this(data);
        this.loadMoreDisabled = disableLoadMore;
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    private boolean loadMoreDisabled = false;

    @Override
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView view) {
        // With load-more disabled, the listener is never handed to the base adapter, so no
        // load-more callbacks can fire.
        if (!loadMoreDisabled) {
            super.setOnLoadMoreListener(listener, view);
        }
    }

    public boolean isLoadMoreDisabled() {
        return loadMoreDisabled;
    }


    public interface OnErrorClickListener {
        void onErrorClick(int errorType);
    }

    public void setErrorClickListener(OnErrorClickListener errorClickListener) {
        this.errorClickListener = errorClickListener;
    }

    private OnErrorClickListener errorClickListener;


    public BaseEmptyAdapter(@LayoutRes int layoutResId, boolean disableLoadMore) {
        this(layoutResId);
        this.loadMoreDisabled = disableLoadMore;
    }

    /**
     * Converts a data index to an adapter position by skipping header rows; with 1 header, data
     * index 3 is adapter row 4.
     */
    public void notifyContentItemChanged(int position) {
        notifyItemChanged(getHeaderLayoutCount()
                + position);
    }

    /**
     * 是否显示emptyIcon
     */
    private boolean showEmptyIcon = true;

    public BaseEmptyAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseEmptyAdapter(@Nullable List<T> data) {
        super(data);
    }

    public BaseEmptyAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void replaceData(Collection<? extends T> list) {
        // When list is mData itself, the clear is skipped because it would empty both; a null or
        // empty list leaves the data empty.
        if (mData != list) {
            mData.clear();
            if (list != null && !list.isEmpty()) {
                mData.addAll(list);
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Inverse of notifyContentItemChanged: with 1 header, layout position 4 gives data index 3.
     */
    public int getContentPosition(BaseViewHolder holder) {
        return holder.getLayoutPosition() - getHeaderLayoutCount();
    }

    /**
     * Replaces all data. With load-more enabled, it finishes the current load and ends paging when
     * hasMore is false or fewer than 2 items arrive, so a one-item page ends paging even with
     * hasMore true; data must be non-null then, because its size is read.
     */
    public void setPagedData(List<T> data, boolean hasMore) {
        setNewData(data);
        if (!loadMoreDisabled) {
            loadMoreComplete();
            if (!hasMore || data.size() < 2) {
                loadMoreEnd();
            }
        }
    }

    /**
     * Appends one page; the whole call, data included, is ignored when load-more is disabled. A
     * pageSize of -1 hands over to setDefaultPagedData and its fixed size of 20.
     */
    public void setDataWithPageSize(List<T> data, int pageSize) {
        if (loadMoreDisabled)
            return;

        if (pageSize == -1)
            setDefaultPagedData(data);
        else {
            boolean noMore = true;
            if (mData != null && (data != null && data.size() != 0)) {
                addData(data);
                // Compares the total item count, not this page's size, with pageSize: with
                // pageSize 20, a first page of 12 keeps loading, and once the total reaches 20
                // paging ends. A null or empty page leaves noMore true.
                noMore = mData.size() >= pageSize;
            }

            if (!noMore)
                loadMoreComplete();
            else {
                loadMoreEnd(false);
            }
        }
    }

    public void setDefaultPagedData(List<T> data) {
        if (data == null || data.size() == 0)
            loadMoreEnd(false);
        else {

            addData(data);
            // A page of exactly 20 items counts as full, so more may follow; any other size, such
            // as 19, ends paging.
            if (data.size() != 20) {
                loadMoreEnd(false);
            } else
                loadMoreComplete();
        }
    }

    public void onDataEmpty() {

    }

    @Override
    public void remove(@IntRange(from = 0L) int index) {
        // When one item remains, clearData's full refresh runs instead of an item removal,
        // whatever index was passed.
        if (this.getData().size() == 1)
            clearData();
        else
            super.remove(index);
    }

    public boolean hasData() {
        return !this.getData().isEmpty();
    }

    public void clearData() {
        this.getData().clear();
        notifyDataSetChanged();
    }

    /**
     * Kept for empty views inflated later and applied at once to an existing one.
     */
    protected void setEmptyBackgroundColor(@ColorInt int color) {
        emptyBackgroundColor = color;
        if (emptyView != null)
            emptyView.setBackgroundColor(color);
    }

    /**
     * errorType selects the state and is stored in emptyType for the click handler. The view and
     * its child lookups are created only on the first call, so loadView, errorImage and errorText
     * are non-null from then on.
     */
    private void showEmptyState(String text, @DrawableRes int iconRes, final int errorType) {
        emptyType = errorType;
        if (emptyView == null) {

            RecyclerView recyclerView = getRecyclerView();
            // Inflating with the RecyclerView as parent but attachToRoot false gives the view
            // layout params without adding it. Before a RecyclerView is attached,
            // ContextHolder.context supplies the inflater, so it must already be set.
            emptyView = LayoutInflater.from(recyclerView == null ? ContextHolder.context : recyclerView.getContext()).inflate(R.layout.ui_empty_view, recyclerView, false);
            if (emptyBackgroundColor != null)
                emptyView.setBackgroundColor(emptyBackgroundColor);

            loadView = emptyView.findViewById(R.id.loadView);
            errorImage = (ImageView) emptyView.findViewById(R.id.error_view);
            errorText = (TextView) emptyView.findViewById(R.id.error_text);
            errorText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // only the empty (2) and error (1) states react to a click
                    if (emptyType == 2
                            || emptyType == 1) {
                        // The text stays hidden until the next showEmptyState call makes it
                        // visible again.
                        errorText.setVisibility(View.GONE);
                        if (errorClickListener != null)
                            errorClickListener.onErrorClick(emptyType);
                    }
                }
            });
            setEmptyView(emptyView);
        } else {
            setEmptyView(emptyView);
            List<T> data = getData();
            // A reused empty view appears only once the list is empty, so existing ArrayList data
            // is cleared; otherwise a plain refresh redraws it.
            if (data instanceof ArrayList && !data.isEmpty()) {
                clearData();
            } else {
                notifyDataSetChanged();
            }
        }
        errorText.setText(text);
        Drawable emptyState = null;
        switch (errorType) {
            case 2: // empty
                loadView.setVisibility(View.GONE);
                if (showEmptyIcon) {
                    if (emptyDrawable == null) {
                        emptyDrawable = ResUtil.getDrawable(iconRes == -1 ? R.mipmap.ui_ic_no_data : iconRes);
                    }
                    emptyState = emptyDrawable;
                }
                errorText.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                break;
            case 3: // loading
                loadView.setVisibility(View.VISIBLE);
                errorText.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                break;
            case 1: // error
                loadView.setVisibility(View.GONE);
                errorText.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.VISIBLE);
                break;
        }
        // Only the empty state can set a top drawable; error and loading clear it because
        // emptyState stays null.
        errorText.setCompoundDrawables(null, emptyState, null, null);
    }

    public void showLoadError() {
        showEmptyState(ResUtil.getResources().getString(R.string.ui_load_error), defaultIconRes, 1);
    }

    public void showLoading() {
        showEmptyState(ResUtil.getResources().getString(R.string.loading), defaultIconRes, 3);
    }

    /**
     * 显示空布局
     */
    public void showEmpty() {
        // A custom view skips showEmptyState, so emptyType keeps its previous value and the text,
        // icon and click settings are not applied.
        if (customEmptyView != null) {
            setEmptyView(customEmptyView);
        } else
            showEmptyState(emptyText == null ? ResUtil.getResources().getString(R.string.ui_no_data_found) : emptyText, defaultIconRes, 2);
    }

    public void showEmptyMessage(String message, @DrawableRes int iconResId) {
        // Passing defaultIconRes hides the icon; any other id drops the cached drawable so that id
        // gets loaded. The flag also carries over to later showEmpty calls.
        showEmptyIcon = iconResId != defaultIconRes;
        if (showEmptyIcon) {
            emptyDrawable = null;
        }
        showEmptyState(message == null ? ResUtil.getResources().getString(R.string.ui_no_data_found) : message, iconResId, 2);
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setEmptyTextAndIcon(String emptyText, @DrawableRes int resId) {
        this.emptyText = emptyText;
        // Preloads the drawable so showEmptyState uses it instead of the default icon.
        // defaultIconRes (-1) names no drawable: it hides the icon, so there is nothing to load.
        emptyDrawable = resId == defaultIconRes ? null : ResUtil.getDrawable(resId);
        showEmptyIcon = resId != defaultIconRes;
    }

    public void setShowEmptyIcon(boolean showEmptyIcon) {
        this.showEmptyIcon = showEmptyIcon;
    }

    public void setCustomEmptyView(View customEmptyView) {
        this.customEmptyView = customEmptyView;
    }
}
