/*
 * JSON filter for the instant-price list. state stays 0 when PriceListPresenter is given -1.
 */
package com.garleza.makeprice.bean;

import java.io.Serializable;

public class PriceNewTabQueryBean implements Serializable {

    public String priceTaraget;
    public int state;
}
