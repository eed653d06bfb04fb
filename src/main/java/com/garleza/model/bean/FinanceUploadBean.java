package com.garleza.model.bean;

import java.io.Serializable;

/**
 * 本地保存的财务上传, json 为其内容。
 */
public class FinanceUploadBean implements Serializable {

    private Long _id;

    private String json;

    public FinanceUploadBean(Long _id, String json) {
        this._id = _id;
        this.json = json;
    }

    public FinanceUploadBean() {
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
