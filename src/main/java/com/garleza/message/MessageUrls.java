/*
 * Holds message-module endpoint URLs built on the shared API protocol prefix.
 */
package com.garleza.message;

import com.garleza.model.network.ApiUrls;

public interface MessageUrls {

    /**
     * 二维码
     */
    String orCodeUrl = ApiUrls.protocolPrefix + "usercent/orCode/";

}
