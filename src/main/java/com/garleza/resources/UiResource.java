package com.garleza.resources;

import com.garleza.ui.R;

public final class UiResource {

    public static final class color {
        public static final int ui_blue = R.color.ui_blue;
        public static final int ui_approval_wait = R.color.ui_approval_wait;
        public static final int ui_approval_pass = R.color.ui_approval_pass;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
        public static final int ui_approval_refuse = R.color.ui_approval_refuse;
    }
}
