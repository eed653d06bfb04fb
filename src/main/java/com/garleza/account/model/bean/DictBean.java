package com.garleza.account.model.bean;

/**
 * 字典项(行业类型等),由字典接口按 dictType 返回
 */
public class DictBean {

    private String dictItemValue;
    private String dictItemName;

    public String getDictItemValue() {
        return dictItemValue;
    }

    public String getDictItemName() {
        return dictItemName;
    }
}
