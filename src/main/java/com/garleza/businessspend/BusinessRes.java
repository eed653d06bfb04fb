package com.garleza.businessspend;

public final class BusinessRes {

    public static final class ColorRes2 {
        public static final int business_blue = R.color.business_blue;
        public static final int ui_gray_9a = R.color.ui_gray_9a;
    }

    public static final class ArrayRes {
        public static final int business_petty_cash = R.array.business_petty_cash;
        public static final int business_deposit = R.array.business_deposit;
    }
}
