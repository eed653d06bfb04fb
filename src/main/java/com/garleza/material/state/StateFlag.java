/*
 * Holds one public mutable boolean, set at construction and writable afterwards.
 */
package com.garleza.material.state;

public class StateFlag {

    public boolean enabled;

    public StateFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
