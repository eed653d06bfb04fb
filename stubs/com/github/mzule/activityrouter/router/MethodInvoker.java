// Stand-in for ActivityRouter's MethodInvoker (com.github.mzule.activityrouter): the callback of a
// method route, run when its route is opened.
package com.github.mzule.activityrouter.router;

import android.content.Context;
import android.os.Bundle;

public interface MethodInvoker {
    void invoke(Context context, Bundle data);
}
