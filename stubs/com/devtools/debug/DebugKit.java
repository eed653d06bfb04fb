// Stand-in for DebugKit (com.devtools.debug): a debug tool the app starts only on a branch that never
// runs; here it only keeps the context it is given.
package com.devtools.debug;

import android.content.Context;

public final class DebugKit {
    private static Context context;

    private DebugKit() {
    }

    public static void init(Context context) {
        DebugKit.context = context.getApplicationContext();
    }
}
