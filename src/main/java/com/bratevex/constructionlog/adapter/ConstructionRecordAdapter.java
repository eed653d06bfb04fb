/*
 * Fills each construction-record row with content, weather, a "yyyy-MM-dd HH:mm" time followed by
 * the creator, and a nested list of the record's attached files.
 */
package com.bratevex.constructionlog.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.bean.BuildLogAttachBean;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.bean.FileBean;
import com.garleza.takephotoview.FileListAdapter;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

import java.util.Collection;
import java.util.List;

/**
 * 施工记录列表
 */

public class ConstructionRecordAdapter extends BaseEmptyAdapter<BuildLogAttachBean> {

    public ConstructionRecordAdapter() {
        super(R.layout.construction_item_record_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildLogAttachBean item) {
        helper.setText(R.id.tv_content, item.buildContent)
                .setText(R.id.tv_weather, item.weather);
        String time = DateUtil.formatDate(item.createTime, "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_user_detail_time, String.format("%s %s", time, item.createUser));
        bindFileList(helper, item.buildContentAttach);
    }

    /**
     * Each bind installs a new FileListAdapter on the row's RecyclerView, so a recycled row does
     * not keep the previous item's files.
     */
    private void bindFileList(BaseViewHolder helper, List<FileBean> datas) {
        RecyclerView recyclerView = helper.getView(R.id.recycler);
        ViewUtils.initLinearRecyclerView(recyclerView);
        FileListAdapter fileListAdapter = new FileListAdapter(false);
        recyclerView.setAdapter(fileListAdapter);
        // The raw Collection cast lets the List<FileBean> pass to addData.
        fileListAdapter.addData((Collection) datas);
    }
}
