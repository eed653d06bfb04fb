/*
 * Shows one audit step's opinion: the process object passed in the intent supplies a header with
 * the audit price text and remarks, and its attachment list fills the file list below it.
 * startActivity packs the object as a Serializable extra under "bean", and initViews reads it
 * back, builds the list, attaches the header and then fills the header.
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

/**
 * 审核意见列表
 */

public class PriceNewOpinionDetailActivity extends BaseActivity {
    private FileListAdapter adapter;
    private View headView;
    /**
     * Read from the "bean" extra in initViews; both the header text and the list rows come from
     * it.
     */
    private PriceNewDetailBean.InstantPriceProcessVo processVo;

    public static void startActivity(Context context, PriceNewDetailBean.InstantPriceProcessVo processVo) {
        Intent intent = new Intent(context, PriceNewOpinionDetailActivity.class);
        // The key "bean" must match the one read in initViews, and the object travels as a
        // Serializable extra.
        intent.putExtra("bean", processVo);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        processVo = (PriceNewDetailBean.InstantPriceProcessVo) getIntent().getSerializableExtra("bean");
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setMiddleText("审核意见详情");
        RecyclerView recyclerView = findViewById(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);
        headView = LayoutInflater.from(this).inflate(R.layout.price_activity_opinion_detail_head, recyclerView, false);
        // The header is added before the data so it sits above the attachment rows.
        adapter.addHeaderView(headView);
        adapter.addData(processVo.attachList);
        // Runs after the header is inflated, since fillHeadView looks up its text views from
        // headView.
        fillHeadView();
    }

    private void fillHeadView() {
        TextView tvName = headView.findViewById(R.id.tv_name);
        TextView tvContent = headView.findViewById(R.id.tv_content);
        tvName.setText(processVo.auditDescPrice);
        tvContent.setText(processVo.auditRemaks);
    }

    @Override
    protected int getLayoutId() {
        // Shared plain list layout; it must contain the titleView and recycler ids looked up in
        // initViews.
        return R.layout.ui_base_normal_list;
    }
}
