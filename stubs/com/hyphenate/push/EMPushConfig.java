// Stand-in for the Easemob chat SDK's EMPushConfig (com.hyphenate.push): records which push services
// the app asks for; none of them can be had here.
package com.hyphenate.push;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class EMPushConfig {
    private final List<EMPushType> enabledPushTypes;

    private EMPushConfig(Builder builder) {
        enabledPushTypes = new ArrayList<>(builder.types);
    }

    public List<EMPushType> getEnabledPushTypes() {
        return new ArrayList<>(enabledPushTypes);
    }

    public static class Builder {
        private final List<EMPushType> types = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder enableHWPush() {
            if (!types.contains(EMPushType.HMSPUSH)) types.add(EMPushType.HMSPUSH);
            return this;
        }

        public Builder enableMiPush(String appId, String appKey) {
            if (!types.contains(EMPushType.MIPUSH)) types.add(EMPushType.MIPUSH);
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(this);
        }
    }
}
