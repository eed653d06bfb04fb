package com.bratevex.constructionlog.bean;

/**
 * 类描述：占位Bean
 */
public class PlaceholderBean {
}
