/*
 * Read-only detail of one record: header rows for name, number, type and remarks above its file
 * list. initViews sends the "ID" extra to HandleViewPresenter, and setViewData fills the rows and
 * appends the files when the result arrives. startActivity opens the screen without a request
 * code, so nothing is returned to the caller.
 */
package com.garleza.datum.handle.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.ViewUtils;
import com.garleza.datum.R;
import com.garleza.datum.handle.bean.DocumentViewBean;
import com.garleza.datum.handle.contract.HandleViewContract;
import com.garleza.datum.handle.presenter.HandleViewPresenter;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 资料办理详情
 */
public class DatumHandleInfoActivity extends BaseLoadActivity implements HandleViewContract.HandleDataView {

    private RecyclerView recyclerView;
    private FileListAdapter adapter;
    private View headerView;
    private String handleId;

    public static void startActivity(Context context, String datumId) {
        Intent intent = new Intent(context, DatumHandleInfoActivity.class);
        intent.putExtra("ID", datumId);
        context.startActivity(intent);
    }


    @Override
    protected MvpPresenter createPresenter() {
        return new HandleViewPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    protected void initViews() {
        handleId = getIntent().getStringExtra("ID");
        ((TitleView) findViewById(R.id.titleView)).setMiddleText("资料办理详情");
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);

        // Inflated against the RecyclerView so its layout params fit, but not attached (false);
        // the adapter then adds it as the header.
        headerView = LayoutInflater.from(this).inflate(R.layout.datum_activity_handle_info, recyclerView, false);
        adapter.addHeaderView(headerView);

        ((HandleViewPresenter) presenter).loadViewData(handleId);
    }

    @Override
    public void setViewData(DocumentViewBean bean) {
        // addData appends below the header, so each call adds the files to any rows already shown.
        adapter.addData(bean.fileList);
        // The rows are looked up from the header on each call rather than cached.
        TableLinearLayout tll_datum_name = (TableLinearLayout) headerView.findViewById(R.id.tll_datum_name);
        TableLinearLayout tll_datum_number = (TableLinearLayout) headerView.findViewById(R.id.tll_datum_number);
        TableLinearLayout tll_datum_type = (TableLinearLayout) headerView.findViewById(R.id.tll_datum_type);
        TableLinearLayout tll_handle_project_desc = (TableLinearLayout) headerView.findViewById(R.id.tll_handle_project_desc);

        tll_datum_name.setRightText(bean.docName);
        tll_datum_number.setRightText(bean.docNo);
        tll_datum_type.setRightText(bean.docTypeName);
        tll_handle_project_desc.setRightText(bean.remarks);
    }
}
