package com.garleza.indexlib.IndexBar.bean;

import com.garleza.indexlib.suspension.Suspensible;

/**
 * 可按名字索引的列表项：getTarget() 给出排序、分组用的名字，IndexDataHelper 据此填好拼音和索引字母
 */
public abstract class BaseIndexBean implements Suspensible {

    /**
     * 名字的拼音（大写），非汉字原样保留
     */
    private String baseIndexPinyin;

    /**
     * 索引字母 A-Z，其它开头为 "#"
     */
    private String baseIndexTag;

    /**
     * 用来排序和分组的名字
     */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    @Override
    public String getSuspensionTag() {
        return baseIndexTag;
    }

    @Override
    public boolean isShowSuspension() {
        return true;
    }
}
