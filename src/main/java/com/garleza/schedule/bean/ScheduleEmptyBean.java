/*
 * Has no fields, so Gson reads any JSON object into it and keeps nothing.
 */
package com.garleza.schedule.bean;

public class ScheduleEmptyBean {
}
