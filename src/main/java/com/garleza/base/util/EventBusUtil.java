/*
 * Wraps the default EventBus so that register and unregister are idempotent. Each first checks
 * isRegistered, so a second register is skipped rather than making EventBus throw, and
 * unregistering an object that is not registered does nothing.
 */
package com.garleza.base.util;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    /**
     * 注册
     */
    public static final void register(Object object) {
        if (!isRegistered(object)) {
            EventBus.getDefault().register(object);
        }
    }

    /**
     * 取消注册
     */
    public static final void unregister(Object object) {
        if (isRegistered(object)) {
            EventBus.getDefault().unregister(object);
        }
    }

    /**
     * 是否注册
     */
    public static final boolean isRegistered(Object object) {
        return EventBus.getDefault().isRegistered(object);
    }

    /**
     * 发送事件
     */
    public static void post(Object object) {
        EventBus.getDefault().post(object);
    }

}
