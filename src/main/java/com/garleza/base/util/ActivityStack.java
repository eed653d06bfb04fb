package com.garleza.base.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开的界面栈，BaseActivity创建时入栈、销毁时出栈
 */
public class ActivityStack {

    private static final ActivityStack instance = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    private ActivityStack() {
    }

    /**
     * 入栈
     */
    public void add(Activity activity) {
        activities.add(activity);
    }

    /**
     * 出栈
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭栈中该类型的所有界面
     */
    public void finishActivity(Class<? extends Activity> activityClass) {
        // A copy is walked, since a finished activity may leave the stack while this runs.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass() == activityClass && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
