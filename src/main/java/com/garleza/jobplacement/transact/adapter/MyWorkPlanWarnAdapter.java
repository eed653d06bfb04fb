/*
 * Lists reminder entries, each showing its tip and either its formatted time or a prompt to pick
 * one. Delete and select taps go, with the item and its current adapter position, to an optional
 * WarnClickListener set through setListener.
 */
package com.garleza.jobplacement.transact.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.jobplacement.R;
import com.garleza.model.bean.MyWorkPlanWarnBean;
import com.garleza.ui.util.DateUtil;

import java.util.List;

public class MyWorkPlanWarnAdapter extends BaseQuickAdapter<MyWorkPlanWarnBean, BaseViewHolder> {
    WarnClickListener listener;
    public MyWorkPlanWarnAdapter(@LayoutRes int layoutResId, @Nullable List<MyWorkPlanWarnBean> data) {
        super(layoutResId, data);
    }

    public void setListener(WarnClickListener warnClickListener){
        listener=warnClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyWorkPlanWarnBean item) {
        if (item!=null){
            String time = item.getWarnTime();
            helper.setText(R.id.tv_title, item.getTip());
            // An entry without a time shows the prompt and hides the delete icon with INVISIBLE,
            // which keeps its space so rows stay aligned.
            if (time!=null && !time.equals("")){
                helper.setText(R.id.tv_time, DateUtil.formatDateTime(time));
                helper.getView(R.id.iv_delete).setVisibility(View.VISIBLE);
            }else {
                helper.setText(R.id.tv_time,"选择时间");
                helper.getView(R.id.iv_delete).setVisibility(View.INVISIBLE);
            }
            // Listeners are set again on each bind, so a recycled row reports its current item.
            // The position is read at click time and can be NO_POSITION if the row was removed in
            // between.
            helper.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (listener!=null){
                        listener.onDeleteImageClick(item,helper.getAdapterPosition());
                    }
                }
            });
            helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.onSelectImageClick(item,helper.getAdapterPosition());
                    }
                }
            });
        }

    }

    public interface WarnClickListener{
        void onDeleteImageClick(MyWorkPlanWarnBean item,int pos);
        void onSelectImageClick(MyWorkPlanWarnBean item,int pos);
    }


}
