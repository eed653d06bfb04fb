package com.garleza.material.event;

/**
 * 物资登记、领用、归还、处置提交后发出，物资列表收到后重新加载
 */
public class RefreshEvent {
}
