// Stand-in for the yttxsoft CAD viewer's CADViewerDwgView (com.yttxsoft.cadview): the CAD engine
// cannot be had here, so it is a plain view that draws nothing and tells its listener at once that
// there is nothing to wait for.
package com.yttxsoft.cadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CADViewerDwgView extends View {

    public interface CadViewListener {
        void closeWaitDlg();
    }

    private CadViewListener listener;

    public CADViewerDwgView(Context context) {
        super(context);
    }

    public CADViewerDwgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDwgView(CadViewListener listener) {
        this.listener = listener;
    }

    public void resetToolbars() {
    }

    public void updateLayout() {
        invalidate();
        if (listener != null) listener.closeWaitDlg();
    }

    public void closeDrawing() {
        destroy();
    }

    public void destroy() {
        listener = null;
    }
}
