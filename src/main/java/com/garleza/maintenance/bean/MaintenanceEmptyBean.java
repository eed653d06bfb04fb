/*
 * Empty model class with no fields or methods.
 */
package com.garleza.maintenance.bean;

public class MaintenanceEmptyBean {
}
