// Stand-in for EaseUI's EaseEmojicon (com.hyphenate.easeui.domain): one expression of the input menu.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
    private final String identityCode;
    private final String name;

    public EaseEmojicon(String identityCode, String name) {
        this.identityCode = identityCode;
        this.name = name;
    }

    public String getIdentityCode() {
        return identityCode;
    }

    public String getName() {
        return name;
    }
}
