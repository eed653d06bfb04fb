/*
 * A clickable header bar (icon, label, arrow) that opens a drop-down search box under itself. init
 * inflates both the header and the search content once. The first click builds the PopupDialog
 * around that content, and later clicks reuse it. Opening highlights the header and the dismiss
 * listener restores it, so any dismissal resets the style. The confirm button stores the typed
 * text in searchText, passes it to the OnSearchListener and closes the popup.
 */
package com.garleza.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garleza.ui.R;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;

@SuppressLint("AppCompatCustomView")
public class ApprovePersonPopupWindow extends RelativeLayout implements View.OnClickListener {
    Context context;
    ImageView typeIcon;
    TextView typeText;
    ImageView arrowIcon;
    OnSearchListener searchListener;
    PopupDialog popupWindow;
    View searchView;
    EditText searchEdit;
    /**
     * Last confirmed search. It starts empty and only the confirm button updates it, so
     * getSearchText still returns it after the popup closes.
     */
    String searchText = "";

    public ApprovePersonPopupWindow(Context context) {
        super(context);
        init(context);
    }

    public ApprovePersonPopupWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ApprovePersonPopupWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        // Inflated with this view as root, so the header children become part of this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_approve_type_view, this);
        typeIcon = (ImageView) view.findViewById(R.id.iv_image);
        typeText = (TextView) view.findViewById(R.id.tv_text);
        arrowIcon = (ImageView) view.findViewById(R.id.iv_arrow);
        setOnClickListener(this);
        setClickable(true);
        this.context = context;

        typeText.setText("提交人员");
        typeIcon.setImageResource(R.mipmap.icon_tijiaorenyuan);
        //搜索弹窗
        searchView = LayoutInflater.from(context).inflate(R.layout.layout_approve_person_search_pop, null);
        searchEdit = (EditText) searchView.findViewById(R.id.ce_search);
        searchView.findViewById(R.id.bt_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // popupWindow is created on the first header click, and these buttons can only be
                // reached once it is shown.
                popupWindow.dismiss();
            }
        });
        searchView.findViewById(R.id.bt_sure).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Missing input falls back to an empty string, so the listener never receives
                // null.
                if (searchEdit.getText() != null && searchEdit.getText().toString() != null) {
                    searchText = searchEdit.getText().toString();
                } else {
                    searchText = "";
                }
                if (searchListener != null) {
                    searchListener.onSearch(searchText);
                }
                popupWindow.dismiss();
            }
        });
        // The search content is stretched to at least the screen width before ResUtil adapts it.
        searchView.setMinimumWidth(DensityUtils.getScreenWidth());
        ResUtil.adaptView(searchView);
    }

    @Override
    public void onClick(View v) {
        // The header is highlighted first; the popup's dismiss listener is the only place the
        // normal style comes back.
        highlight();
        // Built lazily and kept, so the same content view, with whatever was typed into it, is
        // shown on every later click.
        if (popupWindow == null) {
            popupWindow = new PopupDialog.PopupBuilder(context)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            restoreStyle();
                        }
                    })
                    .setContentView(searchView)
                    .setFocusable(true)
                    .setBackgroundAlpha(0.9f)
                    .setSize(searchView.getWidth(), searchView.getHeight()).create();
        }
        // Showing is skipped while the popup is already visible, so a repeat click only re-applies
        // the highlight.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showAsDropDown(this, 0, 1);
        }
    }

    public String getSearchText() {
        return searchText;
    }

    private void highlight() {
        typeIcon.setImageResource(R.mipmap.icon_tijiaorenyuan2);
        typeText.setTextColor(context.getResources().getColor(R.color.tab_text_color));
        arrowIcon.setImageResource(R.mipmap.icon_sanjiaoxing2);
    }

    private void restoreStyle() {
        typeIcon.setImageResource(R.mipmap.icon_tijiaorenyuan);
        typeText.setTextColor(context.getResources().getColor(R.color.black));
        arrowIcon.setImageResource(R.mipmap.icon_sanjiaoxing1);
    }


    /**
     * Only one listener is kept: a later call replaces it, and null stops notifications.
     */
    public void setOnSearchListenerListener(OnSearchListener listener) {
        searchListener = listener;
    }

    public interface OnSearchListener {
        void onSearch(String searchText);
    }
}
