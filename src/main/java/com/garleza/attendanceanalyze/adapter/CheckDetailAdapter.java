/*
 * Binds duration records to rows in one of two arrangements, chosen once at construction. convert
 * sends every row to the same binder. Both arrangements show the range as start, then "至", then
 * end. Durations carry the suffix "天" and are tinted yellow. The layout resource passed in must
 * contain every view id the chosen binder sets.
 */
package com.garleza.attendanceanalyze.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.attendanceanalyze.AttendanceResources;
import com.garleza.attendanceanalyze.bean.DurationRecordBean;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StringUtils;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.util.GlideUtils;

public class CheckDetailAdapter extends BaseEmptyAdapter<DurationRecordBean> {
    /**
     * Fixed for the adapter's lifetime, so all rows share one arrangement.
     */
    private boolean useTopLayout;

    /**
     * useTopLayout picks the binder: true shows duration on top with creation time right, false shows
     * avatar, name and duration right.
     */
    public CheckDetailAdapter(boolean useTopLayout, int layoutRes) {
        super(layoutRes);
        this.useTopLayout = useTopLayout;
    }

    @Override
    protected void convert(BaseViewHolder helper, DurationRecordBean item) {
        if (useTopLayout) {
            bindTopText(helper, item);
        } else {
            bindBottomText(helper, item);
        }
    }

    private void bindBottomText(BaseViewHolder helper, DurationRecordBean item) {
        helper.setText(AttendanceResources.id.text_baseitem_text_bottom, item.startTime + "至" + item.endTime);
        // Example: duration 2 shows as "2天" in yellow on the right.
        helper.setText(AttendanceResources.id.tv_baseitem_text_right, item.duration + "天").setTextColor(AttendanceResources.id.tv_baseitem_text_right, ViewUtils.getColorById(AttendanceResources.color.yellow));
        ImageView iv_baseitem_avatar = helper.getView(AttendanceResources.id.iv_baseitem_avatar);
        // The image URL and the user name are both passed to GlideUtils for this avatar.
        GlideUtils.loadTextAvatar(mContext, item.userHeadImage, item.userName, iv_baseitem_avatar);
        // The name goes through StringUtils.objectToString for the top line, while the avatar
        // loader gets the raw field.
        helper.setText(AttendanceResources.id.text_baseitem_text_top, StringUtils.objectToString(item.userName));
    }

    private void bindTopText(BaseViewHolder helper, DurationRecordBean item) {
        helper.setText(AttendanceResources.id.text_baseitem_text_top, item.duration + "天").setTextColor(AttendanceResources.id.text_baseitem_text_top, ViewUtils.getColorById(AttendanceResources.color.yellow));
        helper.setText(AttendanceResources.id.text_baseitem_text_bottom, item.startTime + "至" + item.endTime);
        // In this arrangement the right-hand view shows the creation time instead of the duration.
        helper.setText(AttendanceResources.id.tv_baseitem_text_right, item.createTime);
    }
}
