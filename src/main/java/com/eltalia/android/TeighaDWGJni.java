/*
 * Exposes a native CAD drawing viewer to Java as static methods backed by the CADViewer_jni
 * library, covering setup, opening and closing files, layouts, layers, view navigation,
 * measurement, intersection picking and frame rendering. The static initializer loads the library
 * once, when the class is first used. Because every method is static native and the class keeps no
 * fields, any viewer state, such as the open drawing, lives on the native side and is shared by
 * all callers.
 */
package com.eltalia.android;

import android.util.Log;

public
class TeighaDWGJni {


    static {
        // Load library
        try {
            System.loadLibrary("CADViewer_jni");
        }
        // Retry once before giving up
        catch (UnsatisfiedLinkError ulerr) {
            try {
                // The second attempt repeats the same library name; if it also fails, the error is
                // only logged, class loading still succeeds, and each later native call throws
                // UnsatisfiedLinkError.
                System.loadLibrary("CADViewer_jni");
            }
            catch (UnsatisfiedLinkError ulerr1) {
                Log.e("JNI", "WARNING: Could not load libCADViewer_jni.so");
            }
        }
    }


    // General functions
    public static native boolean init(String app_path);
    public static native boolean finit();

    public static native boolean open(String filepath);
    public static native boolean close();


    // Service functions
    public static native int      viewGetRenderMode();
    public static native boolean  viewSetRenderMode(int renderMode);

    public static native int      viewGetCurrLayout();
    public static native String   viewGetLayouts();
    public static native boolean  viewSetLayout(int idx);



    // View related functions
    public static native boolean viewRegen();
    public static native boolean viewExtent();

    public static native boolean viewTranslate(float startScreenX, float startScreenY);
    public static native boolean viewScale(float zoomFactor);
    public static native boolean viewOrbit(float startScreenX, float startScreenY);

    // View rotation
    public static native boolean  viewCanRotate();
    public static native boolean  viewRotate(float Value);


    public static native float  calcLength(float mmDeltaX, float mmDeltaY);
    public static native float  calcArea(float mmDeltaX, float mmDeltaY);

    // Layers related functions
    public static native String  viewGetLayer();
    public static native boolean viewSetLayer(String layer, int isChecked);


    // Intersection related
    public static native boolean crossFirst(float mmDeltaX, float mmDeltaY);
    public static native boolean crossNext(float mmDeltaX, float mmDeltaY);
    public static native boolean crossClosed(float mmDeltaX, float mmDeltaY);

    // Render functions
    public static native boolean createRenderer(int left, int top);
    public static native boolean destroyRenderer();

    public static native boolean renderFrame();



}
