/*
 * Fills each construction-log list row from a BuildLogSummaryBean: the content, the weather, a
 * date line and a creator line.
 */
package com.bratevex.constructionlog.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bratevex.constructionlog.R;
import com.bratevex.constructionlog.bean.BuildLogSummaryBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.DateUtil;

/**
 * 施工日志列表
 */

public class ConstructionLogAdapter extends BaseEmptyAdapter<BuildLogSummaryBean> {

    public ConstructionLogAdapter() {
        super(R.layout.construction_item_log_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildLogSummaryBean item) {
        // The date line is monthDate and weekTime joined by a space; the last line is the creator
        // followed by createTime as formatted by DateUtil.formatTime.
        helper.setText(R.id.tv_content, item.buildContent)
                .setText(R.id.tv_weather, item.weather)
                .setText(R.id.tv_date, String.format("%s %s", item.monthDate, item.weekTime))
                .setText(R.id.tv_user_detail_time, String.format("%s %s", item.createUser, DateUtil.formatTime(item.createTime)));

    }

}
