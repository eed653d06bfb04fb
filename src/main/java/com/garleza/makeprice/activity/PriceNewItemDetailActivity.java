/*
 * Shows the origination details of an instant-price record received as a Serializable intent
 * extra. initViews reads the record, sets the title, builds a linear RecyclerView with a
 * FileListAdapter, adds an inflated header and then calls bindHeadData, which passes the image
 * list to the adapter and fills the header's text fields. The header must be added before
 * bindHeadData runs, since bindHeadData reads headView.
 */
package com.garleza.makeprice.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.makeprice.R;
import com.garleza.makeprice.bean.PriceNewDetailBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TitleView;

import java.util.Collection;
import java.util.List;

/**
 * 发起详情
 */
public class PriceNewItemDetailActivity extends BaseActivity {

    private PriceNewDetailBean bean;

    private View headView;

    private FileListAdapter adapter;

    /**
     * The record travels as a Serializable extra under the key "bean", which initViews reads back
     * with a cast.
     */
    public static void startActivity(Context context, PriceNewDetailBean bean) {
        Intent intent = new Intent(context, PriceNewItemDetailActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ui_base_normal_list;
    }

    @Override
    protected void initViews() {
        bean = (PriceNewDetailBean) getIntent().getSerializableExtra("bean");
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setMiddleText("审核发起详情");

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);

        // Inflating with the RecyclerView as parent but without attaching gives the header proper
        // layout params while letting the adapter add it as a header row.
        headView = LayoutInflater.from(this).inflate(R.layout.price_activity_detail_head, recyclerView, false);
        adapter.addHeaderView(headView);
        bindHeadData();
    }

    private void bindHeadData() {
        // The raw List cast lets the image list be passed to the adapter's typed setNewData.
        // A null imgList is passed through unchanged.
        adapter.setNewData((List) bean.imgList);
        // The header shows the price target, applied price, project name and reason from the
        // record.
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvPrice = headView.findViewById(R.id.tv_price);
        TextView tvProject = headView.findViewById(R.id.tv_project);
        TextView tvContent = headView.findViewById(R.id.tv_content);
        tvName.setText(bean.priceTaraget);
        tvPrice.setText(bean.applyPrice);
        tvProject.setText(bean.projectName);
        tvContent.setText(bean.effectReason);

    }
}
