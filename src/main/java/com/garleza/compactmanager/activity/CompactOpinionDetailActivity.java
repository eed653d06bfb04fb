/*
 * Read-only screen that shows one audit opinion, passed in as a serialized CounterProcessVo. It
 * uses a generic list layout: the opinion text sits in a header view, and the opinion's
 * attachments are the rows of a FileListAdapter. initViews sets up the title, the RecyclerView,
 * the adapter and the header in that order, then fills them. The header must exist before
 * loadDetail looks up its text view.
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
import com.garleza.compactmanager.CompactResource;
import com.garleza.compactmanager.bean.CompactCounterSignDetailBean.CounterProcessVo;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.views.TitleView;

import java.util.Collection;

/**
 * 意见详情
 */
public class CompactOpinionDetailActivity extends BaseActivity {

    private CounterProcessVo counterProcess;


    /**
     * The value object travels as a Serializable extra under "bean", which initViews reads back.
     */
    public static void startActivity(Context context, CounterProcessVo vo) {
        Intent intent = new Intent(context, CompactOpinionDetailActivity.class);
        intent.putExtra("bean", vo);
        context.startActivity(intent);
    }

    private FileListAdapter adapter;//附件列表
    private View headView;

    @Override
    protected int getLayoutId() {
        return CompactResource.LayoutRes2.ui_base_normal_list;
    }

    @Override
    protected void initViews() {
        counterProcess = (CounterProcessVo) getIntent().getSerializableExtra("bean");
        TitleView titleView = (TitleView) findViewById(CompactResource.IdRes2.titleView);
        titleView.setMiddleText("审核意见详情");

        RecyclerView recyclerView = (RecyclerView) findViewById(CompactResource.IdRes2.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        adapter = new FileListAdapter(false);
        recyclerView.setAdapter(adapter);

        // Inflating with the RecyclerView as parent but without attaching gives the header correct
        // layout params. The adapter then adds it as its header row.
        headView = LayoutInflater.from(this).inflate(CompactResource.LayoutRes2.compact_activity_opinion_detail_head, recyclerView, false);
        adapter.addHeaderView(headView);

        loadDetail();
    }


    private void loadDetail() {
        // Attachments become the list rows below the header; the raw Collection cast lets
        // attachList's declared type pass to addData.
        adapter.addData((Collection) counterProcess.attachList);
        TextView mTvContent = (TextView) headView.findViewById(CompactResource.IdRes2.tv_content);
        mTvContent.setText(counterProcess.auditDesc);
    }

}
