// Stand-in for the yttxsoft CAD viewer's DwgHelper (com.yttxsoft.dwg): the CAD engine (a native
// library) cannot be had here, so its start-up always reports that it is missing and no drawing
// is ever opened; the app's own check of that state stays as it is.
package com.yttxsoft.dwg;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DwgHelper {
    /** Start-up state: the engine started (never here). */
    public static final int STATE_READY = 1;
    /** Start-up state: the CAD engine is not on this device. */
    public static final int STATE_ENGINE_MISSING = -1;

    public static int getInitState(Context context) {
        return STATE_ENGINE_MISSING;
    }

    /**
     * The layouts of the open drawing; none, as no drawing can be opened.
     */
    public static List<Map<String, Object>> getLayoutList() {
        return new ArrayList<>();
    }
}
