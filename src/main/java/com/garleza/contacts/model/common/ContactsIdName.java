/*
 * Pairs a numeric ID with a display name, both set at construction.
 */
package com.garleza.contacts.model.common;

public class ContactsIdName {
    public long id;
    public String name;

    public ContactsIdName(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
