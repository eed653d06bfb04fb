/*
 * Class with no fields or methods; its instances carry no data.
 */
package com.garleza.contacts.model.bean;

public class ContactsEmptyBean {

}
