/*
 * Wraps one mutable boolean so code that cannot reassign a captured local, such as a lambda, can
 * still change it.
 */
package com.garleza.chattelmanager.state;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
