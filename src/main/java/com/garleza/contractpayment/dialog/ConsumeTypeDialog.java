/*
 * A full-screen list dialog from which the user picks an expense consume type. newInstance stores
 * the type list under "data" only when it is non-empty, so initViews leaves the list empty when
 * none was given. Tapping a row dismisses the dialog and then posts the chosen type bean on the
 * event bus, where subscribers receive the selection. The title's left button dismisses the dialog
 * without posting anything.
 */
package com.garleza.contractpayment.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.finance.AppResources;
import com.garleza.base.dialog.BaseDialog;
import com.garleza.base.util.EventBusUtil;
import com.garleza.contractpayment.model.bean.ReimburseInitBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.TitleView;

import java.util.ArrayList;

public class ConsumeTypeDialog extends BaseDialog {


    /**
     * Assigned by ConsumeTypeDialog_ViewBinding from the dialog's layout views.
     */
    @BindView(AppResources.ViewIds.titleView)
    TitleView mtitleView;
    @BindView(AppResources.ViewIds.recyclerView)
    RecyclerView mRecyclerView;

    @Override
    protected int getLayoutId() {
        return AppResources.Layouts.finance_dialog_list;
    }

    @Override
    protected void initViews() {
        mtitleView.setMiddleTextRes(AppResources.Strings.finance_consume_type);
        mtitleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        // Reads the key written by newInstance, so the dialog expects to be created through that
        // factory.
        ArrayList<ReimburseInitBean.ExpensePayTypeBean> data = getArguments().getParcelableArrayList("data");
        if (data != null){
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            mRecyclerView.setAdapter(new BaseEmptyAdapter<ReimburseInitBean.ExpensePayTypeBean>(AppResources.Layouts.ui_item_payment_categories,data) {
                @Override
                protected void convert(BaseViewHolder helper, final ReimburseInitBean.ExpensePayTypeBean item) {
                    helper.setText(AppResources.ViewIds.tv_reim_name, item.getDictItemName());
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the item is posted, and
                            // dismissAllowingStateLoss keeps the dismiss from failing after the
                            // host state is saved.
                            dismissAllowingStateLoss();
                            EventBusUtil.post(item);
                        }
                    });
                }
            });
        }
    }


    public static final ConsumeTypeDialog newInstance(ArrayList<ReimburseInitBean.ExpensePayTypeBean> data){
        ConsumeTypeDialog dialog = new ConsumeTypeDialog();
        Bundle bundle = new Bundle();
        // A null or empty list is left out of the bundle, but the bundle is still attached so
        // getArguments is not null.
        if (data != null && data.size() != 0){
            bundle.putParcelableArrayList("data",data);
        }
        dialog.setArguments(bundle);
        return dialog;
    }


}
