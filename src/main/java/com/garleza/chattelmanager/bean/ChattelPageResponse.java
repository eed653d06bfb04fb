/*
 * Wraps one page of chattel records, with a total count and the entries. Gson fills the private
 * fields by reflection, with the field names used as JSON keys.
 */
package com.garleza.chattelmanager.bean;

import java.util.List;

public class ChattelPageResponse {
    private int total;
    private List<ChattelRecordItem> list;

    public int getTotal() {
        return total;
    }

    /**
     * Returns null when the JSON lacks a list key.
     */
    public List<ChattelRecordItem> getList() {
        return list;
    }
}
