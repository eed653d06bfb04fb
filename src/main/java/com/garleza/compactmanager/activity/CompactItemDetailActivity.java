/*
 * Shows the launch details of one counter-sign record passed in the intent. initViews reads the
 * serialized record and sets up a linear RecyclerView whose FileListAdapter lists the record's
 * images. It then attaches a header row, which fillHeader fills with title, type, project, contact
 * and remarks.
 */
package com.garleza.compactmanager.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.compactmanager.R;
import com.garleza.compactmanager.bean.CompactCounterSignDetailBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

public class CompactItemDetailActivity extends BaseActivity {

    private CompactCounterSignDetailBean bean;

    public static void startActivity(Context context, CompactCounterSignDetailBean bean) {
        Intent intent = new Intent(context, CompactItemDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // The record is read back from the "bean" extra, where startActivity put it.
        bean = (CompactCounterSignDetailBean) getIntent().getSerializableExtra("bean");
        TitleView titleView = (TitleView) findViewById(R.id.titleView);
        titleView.setMiddleText("审核发起详情");
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        // The header is inflated against the RecyclerView with attachToRoot false, so it takes
        // that parent's layout parameters while the adapter, not the RecyclerView, adds it.
        headView = LayoutInflater.from(this).inflate(R.layout.compact_activity_item_head, recyclerView, false);
        adapter.addHeaderView(headView);
        // fillHeader reads adapter and headView, so it must run after both are assigned above.
        fillHeader();
    }

    private FileListAdapter adapter;
    private View headView;

    private void fillHeader() {// 填充头布局
        // imgList is added through a raw Collection cast, so its element type is not checked here.
        adapter.addData((Collection) bean.imgList);
        TextView tvName = (TextView) headView.findViewById(R.id.tv_name);
        TextView tvType = (TextView) headView.findViewById(R.id.tv_type);
        TextView tvProject = (TextView) headView.findViewById(R.id.tv_project);
        TextView tvCompany = (TextView) headView.findViewById(R.id.tv_company);
        TextView tvNote = (TextView) headView.findViewById(R.id.tv_note);

        tvName.setText(bean.counterSignTitle);
        tvType.setText(bean.counterSignTypeName);
        tvProject.setText(bean.projectName);
        tvCompany.setText(bean.counterSignContactor);
        tvNote.setText(bean.remarks);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }
}
