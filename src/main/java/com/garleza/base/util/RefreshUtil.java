package com.garleza.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 需要刷新数据的界面，注册后由run()刷新，销毁时取消注册
 */
public class RefreshUtil {

    private static final List<Runnable> refreshers = new ArrayList<>();

    public static void register(Runnable refresher) {
        if (!refreshers.contains(refresher)) {
            refreshers.add(refresher);
        }
    }

    public static void unregister(Runnable refresher) {
        refreshers.remove(refresher);
    }
}
