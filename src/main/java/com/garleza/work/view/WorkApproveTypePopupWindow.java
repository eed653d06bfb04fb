/*
 * A clickable header (icon, text and arrow) that switches to a highlighted style when tapped and
 * drops down a popup holding a two-column grid of MenuFlowBean items. The popup is built on the
 * first click and reused after that. setDatas fills the grid and setCheckId marks an item. Picking
 * an item marks it, notifies OnTypeSelectListener and dismisses the popup, and the popup's dismiss
 * listener puts the normal style back.
 */
package com.garleza.work.view;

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
import com.garleza.ui.util.DensityUtils;
import com.garleza.ui.util.ResUtil;
import com.garleza.ui.views.PopupDialog;
import com.garleza.ui.views.decoration.GridItemDecoration;
import com.garleza.work.adapter.ApproveTypeAdapter;
import com.garleza.work.model.bean.MenuFlowBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"AppCompatCustomView"})
public class WorkApproveTypePopupWindow extends RelativeLayout implements View.OnClickListener,BaseQuickAdapter.OnItemClickListener{

    ImageView icon;
    TextView text;
    ImageView arrow;
    Context context;
    PopupDialog popup;
    RecyclerView recyclerView;
    ApproveTypeAdapter typeAdapter;

    OnTypeSelectListener listener;

    public WorkApproveTypePopupWindow(Context context) {
        super(context);
        initView(context);
    }

    public WorkApproveTypePopupWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WorkApproveTypePopupWindow(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Inflating with this as the root adds the layout's children directly to this
        // RelativeLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.custom_approve_type_view,this);
        icon = (ImageView) v.findViewById(R.id.iv_image);
        text = (TextView) v.findViewById(R.id.tv_text);
        arrow = (ImageView)v.findViewById(R.id.iv_arrow);
        setOnClickListener(this);
        setClickable(true);
        this.context = context;
        //popupwindow 布局
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.addItemDecoration(new GridItemDecoration(context));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        typeAdapter = new ApproveTypeAdapter(R.layout.item_approve_type_grid, new ArrayList<MenuFlowBean>());
        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onClick(View v) {
        //点击变色
        setSelectedStyle();

        if (popup == null){
            Log.e("1111111","3333333");
            if(recyclerView==null){
                Log.e("1111111","null");
            }
            // The grid is detached through ResUtil before it becomes popup content, because
            // Android refuses to add a view that already has a parent.
            ResUtil.removeFromParent(recyclerView);
            popup = new PopupDialog.PopupBuilder(context)
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            setNormalStyle();
                        }
                    })
                    .setOutsideTouchable(true)
                    .setBackgroundAlpha(0.9f)
                    .setContentView(recyclerView)
                    .setSize(DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight() / 3 * 2)
                    .create();
        }
        // Repeated taps while the popup is open do not show it again, though each tap still
        // reapplies the selected style.
        if (!popup.getPopupWindow().isShowing())
            popup.showAsDropDown(this, 0, 1);
    }

    // setSelectedStyle and setNormalStyle set the same three views; only the popup's dismiss
    // listener restores the normal look.
    private void setSelectedStyle() {
        icon.setImageResource(R.mipmap.icon_shenpileixing2);
        text.setTextColor(context.getResources().getColor(R.color.tab_text_color));
        arrow.setImageResource(R.mipmap.icon_sanjiaoxing2);
    }

    private void setNormalStyle() {
        icon.setImageResource(R.mipmap.icon_shenpileixing);
        text.setTextColor(context.getResources().getColor(R.color.black));
        arrow.setImageResource(R.mipmap.icon_sanjiaoxing1);
    }

    public void setDatas(List<MenuFlowBean> datas) {
        typeAdapter.setNewData(datas);
        Log.d("11111",""+typeAdapter.getItemCount());
    }

    public void setCheckId(int menuId) {
        typeAdapter.setCheckId(menuId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        MenuFlowBean menuFlowBean = typeAdapter.getItem(position);
        // The check mark is stored before the listener runs, so the adapter already shows the new
        // choice when the listener is called.
        typeAdapter.setCheckId(menuFlowBean.menuId);
        if (listener!=null){
            listener.onItemClick(menuFlowBean);
        }

        // popup is set here because grid items can only be clicked inside a popup that onClick has
        // already built.
        popup.dismiss();
    }

    public interface OnTypeSelectListener {
        void onItemClick(MenuFlowBean menuFlowBean);
    }

    public void setOnItemClickListener(OnTypeSelectListener listener){
        this.listener = listener;
    }
}
