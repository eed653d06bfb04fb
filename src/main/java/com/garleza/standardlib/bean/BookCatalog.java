/*
 * Gson model for the atlas content query response: a collection flag, a PDF URL and the catalog
 * entries, each with its book ID, catalog ID, name, order and content URL.
 */
package com.garleza.standardlib.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 电子版标准图集内容查询
 * 接口返回的数据类型
 */
public class BookCatalog {

    @SerializedName("collectionFlag")
    public int collectionFlag ;

    @SerializedName("pdfUrl")
    public String pdfUrl;

    @SerializedName("catalogSet")
    public List<CatalogItem> catalogSet;

    public static class CatalogItem {
        @SerializedName("bookId")
        public String bookId;

        @SerializedName("catalogId")
        public String catalogId;

        @SerializedName("catalogName")
        public String catalogName;

        /**
         * The order arrives as a String, so sorting it as text puts "10" before "2".
         */
        @SerializedName("catalogOrder")
        public String catalogOrder;

        @SerializedName("contentUrl")
        public String contentUrl;
    }
}
