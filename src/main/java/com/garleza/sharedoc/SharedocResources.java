package com.garleza.sharedoc;

public final class SharedocResources {

    public static final class drawable {
        public static final int doc_ico_isread = R.drawable.doc_ico_isread;
        public static final int doc_ico_notread = R.drawable.doc_ico_notread;
    }

    public static final class id {
        public static final int gv_photo = R.id.gv_photo;
        public static final int iv_docitem_pic = R.id.iv_docitem_pic;
        public static final int ll_meeting_item = R.id.ll_meeting_item;
        public static final int multiStateView = R.id.multiStateView;
        public static final int query = R.id.query;
        public static final int rv_doc = R.id.rv_doc;
        public static final int rv_pic = R.id.rv_pic;
        public static final int tab = R.id.tab;
        public static final int titleView = R.id.titleView;
        public static final int tv_commit_people = R.id.tv_commit_people;
        public static final int tv_formtitle = R.id.tv_formtitle;
        public static final int tv_hoster = R.id.tv_hoster;
        public static final int tv_item_date = R.id.tv_item_date;
        public static final int tv_item_describe = R.id.tv_item_describe;
        public static final int tv_item_doclist = R.id.tv_item_doclist;
        public static final int tv_item_title = R.id.tv_item_title;
        public static final int tv_join_people = R.id.tv_join_people;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_main_content = R.id.tv_main_content;
        public static final int tv_other_unit = R.id.tv_other_unit;
        public static final int tv_remark = R.id.tv_remark;
        public static final int tv_send_time = R.id.tv_send_time;
        public static final int tv_time_rulesdetail = R.id.tv_time_rulesdetail;
        public static final int tv_title_rulesdetail = R.id.tv_title_rulesdetail;
        public static final int vs_photo = R.id.vs_photo;
    }

    public static final class layout {
        public static final int doc_activity_letters_detail = R.layout.doc_activity_letters_detail;
        public static final int doc_activity_meeting = R.layout.doc_activity_meeting;
        public static final int doc_activity_meeting_detail = R.layout.doc_activity_meeting_detail;
        public static final int doc_item_detail_pic = R.layout.doc_item_detail_pic;
        public static final int doc_item_doclist = R.layout.doc_item_doclist;
        public static final int doc_item_meetinglist = R.layout.doc_item_meetinglist;
    }

    public static final class string {
        public static final int ui_revocation_success = R.string.ui_revocation_success;
    }
}
