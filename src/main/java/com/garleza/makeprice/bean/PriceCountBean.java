package com.garleza.makeprice.bean;

public class PriceCountBean {
    /**
     * Starts at zero until a count is assigned.
     */
    public int count = 0;
}
