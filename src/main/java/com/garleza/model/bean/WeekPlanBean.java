package com.garleza.model.bean;

import java.io.Serializable;

/**
 * 本地保存的周计划, json 为其内容。
 */
public class WeekPlanBean implements Serializable {

    private Long _id;

    private String json;

    public WeekPlanBean(Long _id, String json) {
        this._id = _id;
        this.json = json;
    }

    public WeekPlanBean() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

}
