package com.garleza.model.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 选项: 名称、编码与排序; 也作为搜索历史保存(见 SearchHistoryBeanDao)。
 */
public class OptionBean implements Serializable {

    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "code")
    private String code;

    @SerializedName(value = "sortOrder")
    private int sortOrder;

    public OptionBean(Long id, String name, String code, int sortOrder) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.sortOrder = sortOrder;
    }

    public OptionBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
