/*
 * Has no fields. CompanyEditContract's view receives it in onEmptyLoaded.
 */
package com.garleza.my.setting.bean;

public class EmptyBean {
}
