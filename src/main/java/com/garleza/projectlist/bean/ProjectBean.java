/*
 * Declares a project type with no fields or behaviour.
 */
package com.garleza.projectlist.bean;

public class ProjectBean {
}
