/*
 * Carries one int in a public mutable field.
 */
package com.garleza.store;

public class StoreIntEvent {

    public StoreIntEvent(int value) {
        this.value = value;
    }

    public int value;
}
