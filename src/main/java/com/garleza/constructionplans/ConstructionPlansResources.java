package com.garleza.constructionplans;

public final class ConstructionPlansResources {

    public static final class array {
        public static final int constructionplans_viewmode_items = R.array.constructionplans_viewmode_items;
    }

    public static final class id {
        public static final int cvdtv_show_cad = R.id.cvdtv_show_cad;
        public static final int fl_content = R.id.fl_content;
        public static final int full_calArea = R.id.full_calArea;
        public static final int full_calLength = R.id.full_calLength;
        public static final int full_screenButton = R.id.full_screenButton;
        public static final int layerNameLbl = R.id.layerNameLbl;
        public static final int layerState = R.id.layerState;
        public static final int ll_search = R.id.ll_search;
        public static final int lvLayers = R.id.lvLayers;
        public static final int mainLayersButton = R.id.mainLayersButton;
        public static final int mainLayoutButton = R.id.mainLayoutButton;
        public static final int mainRegenButton = R.id.mainRegenButton;
        public static final int mainViewModeButton = R.id.mainViewModeButton;
        public static final int markDelButton = R.id.markDelButton;
        public static final int markPenButton = R.id.markPenButton;
        public static final int markTextButton = R.id.markTextButton;
        public static final int query = R.id.query;
        public static final int recycler_history = R.id.recycler_history;
        public static final int titleView = R.id.titleView;
        public static final int toolbar_layers = R.id.toolbar_layers;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_clean = R.id.tv_clean;
    }

    public static final class layout {
        public static final int constructionplans_activity_search = R.layout.constructionplans_activity_search;
        public static final int constructionplans_activity_showcad = R.layout.constructionplans_activity_showcad;
        public static final int constructionplans_toolbar_layers_item = R.layout.constructionplans_toolbar_layers_item;
    }

    public static final class string {
        public static final int ui_cancel = R.string.ui_cancel;
    }
}
