package com.garleza.makeprice.bean;

public class PriceCountBean {
    /**
     * Starts at zero until a tab id is assigned.
     */
    public int tabId = 0;
}
