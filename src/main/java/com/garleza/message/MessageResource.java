package com.garleza.message;

public final class MessageResource {

    public static final class mipmap {
        public static final int message_ic_ql = R.mipmap.message_ic_ql;
    }
}
