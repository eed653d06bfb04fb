/*
 * Binds meeting summaries into list rows, showing each item's title and date, one shared
 * description, and a background chosen by read state.
 */
package com.garleza.sharedoc.meeting.adapter;

import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;
import com.garleza.sharedoc.SharedocResources;
import com.garleza.sharedoc.meeting.bean.MeetingSummary;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class MeetingAdapter extends BaseEmptyAdapter<MeetingSummary> {
    /**
     * Shared by every row; setDescribe does not rebind rows already shown.
     */
    private String describe;//Tab对应的描述.


    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public MeetingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeetingSummary item) {
        helper.setText(SharedocResources.id.tv_item_title, item.getTitle());
        helper.setText(SharedocResources.id.tv_item_date, item.getDate());
        helper.setText(SharedocResources.id.tv_item_describe, describe); //可通过点击的Tab获取类型进行显示.
        // Expects a non-null read state; only the exact literal "未读" gets the unread background,
        // and any other value gets the read one.
        helper.setBackgroundRes(SharedocResources.id.ll_meeting_item, item.getReadState().equals("未读") ? SharedocResources.drawable.doc_ico_notread : SharedocResources.drawable.doc_ico_isread);//未读 doc_ico_notread 已读 doc_ico_isread

    }

}
