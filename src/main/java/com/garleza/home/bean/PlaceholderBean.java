/*
 * Empty class with no fields or methods.
 */
package com.garleza.home.bean;

public class PlaceholderBean {
}
