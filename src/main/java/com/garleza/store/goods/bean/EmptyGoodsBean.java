package com.garleza.store.goods.bean;

/**
 * 空白Bean
 **/
public class EmptyGoodsBean {
}
