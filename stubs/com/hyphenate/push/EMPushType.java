// Stand-in for the Easemob chat SDK's EMPushType (com.hyphenate.push): no push service can be had here.
package com.hyphenate.push;

public enum EMPushType {
    NORMAL("normal"), HMSPUSH("hmspush"), MIPUSH("mipush");

    private final String name;

    EMPushType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
