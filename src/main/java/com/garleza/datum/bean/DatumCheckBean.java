/*
 * A mutable checked flag, false by default or set from the constructor argument.
 */
package com.garleza.datum.bean;

public class DatumCheckBean {
    public boolean checked;

    public DatumCheckBean(boolean enableAdd) {
        checked = enableAdd;
    }

    public DatumCheckBean() {
    }
}
