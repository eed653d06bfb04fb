/*
 * Carries one question and its answer, plus an untyped file list, each bound to its JSON key
 * through Gson's SerializedName.
 */
package com.garleza.bidrecord.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BidAnswerBean implements Serializable {
    //问
    @SerializedName("question")
    public String question;
    //答
    @SerializedName("answer")
    public String answer;
    //文件集合
    @SerializedName("fileList")
    public List<Object> fileList;
}
