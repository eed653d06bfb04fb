package com.garleza.publicnetlink;

public final class NetLinkResource {

    public static final class id {
        public static final int query = R.id.query;
        public static final int tv_cancel = R.id.tv_cancel;
    }

    public static final class layout {
        public static final int ui_layout_base_search_list2 = R.layout.ui_layout_base_search_list2;
    }
}
