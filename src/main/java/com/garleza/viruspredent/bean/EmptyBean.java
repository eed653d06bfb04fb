/*
 * Type with no fields or methods, so an instance holds no data.
 */
package com.garleza.viruspredent.bean;

public class EmptyBean {
}
