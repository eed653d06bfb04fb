package com.garleza.store.my.info;

/**
 * Posted after the shop was set up or upgraded, so screens showing the shop reload it.
 */
public class ShopChangedEvent {
}
