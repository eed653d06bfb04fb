/*
 * Empty class with no fields. Gson writes an instance of it as {}.
 */
package com.garleza.compactmanager.bean;

public class CompactPlaceholderBean {
}
