/*
 * Fills each row of the main project list with the title, a tracking-date line prefixed by a
 * localized label, a status icon beside the date, and the latest tracker and follow-up text from a
 * ProjectInfoMainListBean.
 */
package com.garleza.projectinfo.adapter;

import android.text.TextUtils;
import com.garleza.ui.util.ResUtil;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.projectinfo.ProjectInfoResources;
import com.garleza.projectinfo.bean.ProjectInfoMainListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public  class ProjectInfoMainAdapter extends BaseEmptyAdapter<ProjectInfoMainListBean> {

    public ProjectInfoMainAdapter() {
        super(ProjectInfoResources.layout.projectinfo_item_main);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoMainListBean item) {
        //  项目名称
        helper.setText(ProjectInfoResources.id.tv_projecttitle, item.bidProjectTitle);
        // Formats the line as "label：date" with a full-width colon; StringUtils.objectToString
        // converts bidDate into the text that is shown.
        helper.setText(ProjectInfoResources.id.tv_biddate, String.format("%s：%s",ResUtil.getContext().getString(ProjectInfoResources.string.projectinfo_projecttracetime), StringUtils.objectToString(item.bidDate)));

        // projectPrompt chooses the icon on the right of the date: 1 gives the overtime icon, 2
        // the will-start icon, and any other value clears it. Clearing matters because recycled
        // rows would otherwise keep the previous icon.
        TextView tvDate = helper.getView(ProjectInfoResources.id.tv_biddate);
        if (item.projectPrompt == 1){
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null,null, ViewUtils.getDrawableById(ProjectInfoResources.mipmap.projectinfo_ic_overtime),null);
        } else if (item.projectPrompt == 2){
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null,null, ViewUtils.getDrawableById(ProjectInfoResources.mipmap.projectinfo_ic_willstart),null);
        } else {
            tvDate.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // An empty receiptCreateUser shows a fixed placeholder; otherwise the name is followed by
        // " 跟踪".
        helper.setText(ProjectInfoResources.id.tv_createUser, TextUtils.isEmpty(item.receiptCreateUser)?"暂无人跟踪":item.receiptCreateUser+" 跟踪");
        helper.setText(ProjectInfoResources.id.tv_remarks, item.bidProjectReceipt);
    }
}
