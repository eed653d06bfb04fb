package com.garleza.workcircle;

public final class WorkcircleResources {

    public static final class id {
        public static final int iv_tab_icon = R.id.iv_tab_icon;
        public static final int tv_tab_name = R.id.tv_tab_name;
    }

    public static final class layout {
        public static final int workcircle_item_tab = R.layout.workcircle_item_tab;
    }
}
