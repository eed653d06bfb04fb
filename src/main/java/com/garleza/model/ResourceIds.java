/*
 * Gives Android resource ids shorter names: one raw resource that RetrofitClient reads as an X.509
 * certificate, and three string ids.
 */
package com.garleza.model;

public final class ResourceIds {

    public static final class RawIds {
        public static final int garleza = R.raw.certificate;
    }

    public static final class StringIds {
        public static final int line_net = R.string.too_slow_line_neterror;
        public static final int net_no_available = R.string.Http_NonNetwork;
        public static final int http_error = R.string.Http_error;
    }
}
