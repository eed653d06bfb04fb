/*
 * Plain holder for one log item: a name, a numeric state with its display label, text content, an
 * item type and two file lists. It implements Serializable, so Java serialization works only if
 * the list elements are serializable too.
 */
package com.bratevex.constructionlog.bean;

import com.garleza.model.bean.FileBean;

import java.io.Serializable;
import java.util.List;

public class LogOtherBean implements Serializable {

    public String name;
    public int state;
    public String stateName;
    public String content;
    public int itemType;
    public List<FileBean> localFileList;

    public List<Object> fileList;

    @Override
    public String toString() {
        return "LogOtherBean{" +
                "name='" + name + '\'' +
                ", state=" + state +
                ", stateName='" + stateName + '\'' +
                ", content='" + content + '\'' +
                ", itemType=" + itemType +
                ", localFileList=" + localFileList +
                ", fileList=" + fileList +
                '}';
    }
}
