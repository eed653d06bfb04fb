package com.garleza.ui;

public final class UiResources {

    public static final class Drawable {
        public static final int ui_ic_added = R.drawable.ui_ic_added;
    }
}
