/*
 * Wraps one page of chattel list results: a total count and the entries of the page. Gson fills
 * the private fields by reflection, using their names as JSON keys.
 */
package com.garleza.chattelmanager.bean;

import java.util.List;

public class ChattelListResponse {
    private int total;
    private List<ChattelListBean> list;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the list as held, or null if the JSON had no list key.
     */
    public List<ChattelListBean> getList() {
        return list;
    }
}
