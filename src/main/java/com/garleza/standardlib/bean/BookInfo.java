package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 标准图书收藏列表
 */
public class BookInfo {
    //收藏ID（取消收藏时调用）
    @SerializedName("collectionId")
    public String collectionId;

    //图书ID
    @SerializedName("bookId")
    public String bookId;

    //图书名称
    @SerializedName("bookName")
    public String bookName;

    //图书版号
    @SerializedName("bookVersion")
    public String bookVersion;

    //是否选中，local
    public boolean selected = false;

}
