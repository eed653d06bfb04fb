/*
 * A clickable header bar that drops down a two-column grid of approval types and reports the one
 * picked. init builds the RecyclerView and its adapter up front, so setDatas and setCheckId can
 * fill and mark the grid before the popup exists. The first click wraps the grid in a PopupDialog
 * two thirds of the screen tall, and later clicks reuse it. A header click highlights the header,
 * and the popup's dismiss listener restores the normal style. Choosing an item marks its type id
 * as selected, notifies the OnTypeSelectListener and closes the popup.
 */
package com.garleza.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.ui.R;
import com.garleza.ui.adapter.ApproveTypeAdapter;
import com.garleza.ui.bean.ApproveType;
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.decoration.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("AppCompatCustomView")
public class ApproveTypePopupWindow extends RelativeLayout implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    Context context;
    ImageView typeIcon;
    TextView typeText;
    ImageView arrowIcon;
    PopupDialog popupWindow;
    RecyclerView recyclerView;
    ApproveTypeAdapter adapter;
    /**
     * Receives the chosen ApproveType; while it is null, selections only update the grid.
     */
    OnTypeSelectListener itemClickListener;

    public ApproveTypePopupWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ApproveTypePopupWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_approve_type_view, this);
        typeIcon = (ImageView) view.findViewById(R.id.iv_image);
        typeText = (TextView) view.findViewById(R.id.tv_text);
        arrowIcon = (ImageView) view.findViewById(R.id.iv_arrow);
        setOnClickListener(this);
        setClickable(true);
        this.context = context;

        // The grid is created in code with a white background and a two-column GridLayoutManager;
        // its width follows the popup size set on the first click.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.addItemDecoration(new GridSpaceDecoration(context));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // Starts with an empty list, which setDatas replaces later.
        adapter = new ApproveTypeAdapter(R.layout.item_approve_type_grid, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // This view handles item clicks itself, so it can update the selection, notify the caller
        // and close the popup in one place.
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        highlight();
        if (popupWindow == null) {
            Log.e("1111111", "3333333");
            if (recyclerView == null) {
                Log.e("1111111", "null");
            }
            // ResUtil adapts the grid only once, right before it first becomes popup content.
            ResUtil.adaptView(recyclerView);
            // Height is two thirds of the screen in integer math: a 1920 px screen gives 1920 / 3
            // * 2 = 1280.
            popupWindow = new PopupDialog.PopupBuilder(context)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            restoreStyle();
                        }
                    })
                    .setFocusable(true)
                    .setBackgroundAlpha(0.9f)
                    .setContentView(recyclerView)
                    .setSize(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight() / 3 * 2)
                    .create();
        }
        // Skipped while the popup is visible, so repeated clicks only re-apply the highlight.
        if (!popupWindow.getPopupWindow().isShowing()) {
            popupWindow.showAsDropDown(this, 0, 1);
        }
    }

    private void highlight() {
        typeIcon.setImageResource(R.mipmap.icon_shenpileixing2);
        typeText.setTextColor(context.getResources().getColor(R.color.tab_text_color));
        arrowIcon.setImageResource(R.mipmap.icon_sanjiaoxing2);
    }

    private void restoreStyle() {
        typeIcon.setImageResource(R.mipmap.icon_shenpileixing);
        typeText.setTextColor(context.getResources().getColor(R.color.black));
        arrowIcon.setImageResource(R.mipmap.icon_sanjiaoxing1);
    }

    public void setDatas(List<ApproveType> datas) {
        // Can be called before the first click, since the adapter already exists after init.
        adapter.setNewData(datas);
        Log.d("11111", adapter.getItemCount() + "");
    }

    public void setCheckId(int checkId) {
        // Marks the checked type by id, the same way an item click does, but without notifying the
        // listener.
        adapter.setSelectedType(checkId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item through this.adapter, the typed ApproveTypeAdapter, rather than through
        // the adapter parameter.
        ApproveType item = this.adapter.getItem(position);
        this.adapter.setSelectedType(item.getTypeId());
        if (itemClickListener != null) {
            itemClickListener.onTypeSelected(item);
        }
        // popupWindow is non-null here because the grid is only clickable after the first header
        // click has built and shown it.
        popupWindow.dismiss();
    }

    public void setOnItemClickListener(OnTypeSelectListener listener) {
        itemClickListener = listener;
    }

    public interface OnTypeSelectListener {
        void onTypeSelected(ApproveType data);
    }
}
