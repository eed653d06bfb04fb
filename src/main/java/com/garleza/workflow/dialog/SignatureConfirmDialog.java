/*
 * Shows a signature pad inside the picker-style dialog frame and hands back the drawing as an
 * image file. The constructor inflates the layout into contentContainer, wires three buttons to
 * onClick and consumes touches on the content area. On confirm, the pad must report a touch. The
 * drawing is then saved to the path from StorageUtils.getSignImagePath and the dialog closes. The
 * File goes to the ConfirmListener if one is set; otherwise it is posted on the event bus. Cancel
 * calls the CancelListener, if any, before closing.
 */
package com.garleza.workflow.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.garleza.base.util.EventBusUtil;
import com.garleza.base.util.ViewUtils;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.views.SignatureView;
import com.garleza.ui.views.pickerview.view.BasePickerView;
import com.garleza.workflow.WorkflowResources;

import java.io.File;

/**
 * 直接指定确定的dialog
 */
public class SignatureConfirmDialog extends BasePickerView implements View.OnClickListener {

    private final SignatureView signView;
    private final View signFlag;
    private CancelListener cancelListener;
    private ConfirmListener confirmListener;

    public SignatureConfirmDialog(Context context) {
        super(context);
        // The layout is attached to contentContainer here, and getContentView later reads it back
        // as child 0.
        LayoutInflater.from(context).inflate(WorkflowResources.layout.wf_dialog_signature, contentContainer);
        setCancelable(true);
        signView = (SignatureView) findViewById(WorkflowResources.id.signView);
        signView.setPenColor(Color.BLACK);
        signFlag = findViewById(WorkflowResources.id.tv_sign_flag);
        findViewById(WorkflowResources.id.tv_resign).setOnClickListener(this);
        findViewById(WorkflowResources.id.tv_cancel).setOnClickListener(this);
        findViewById(WorkflowResources.id.tv_sure).setOnClickListener(this);
        // Returning true consumes every touch on rl_content, so those touches do not pass to the
        // views beneath it.
        findViewById(WorkflowResources.id.rl_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Hides the sign-here hint on a move event once the pad reports a touch. Returning false
        // leaves the event for the SignatureView itself to handle and draw.
        signView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE && signView.getTouched()) {
                    if (signFlag.getVisibility() != View.GONE)
                        signFlag.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click that isFastClick reports is ignored entirely, whichever of the three buttons
        // it hit.
        if (ViewUtils.isFastClick()) {
            return;
        }
        int id = v.getId();
        // Shows the hint again before clearing, which undoes what the move listener hid.
        if (id == WorkflowResources.id.tv_resign) {//清空
            signFlag.setVisibility(View.VISIBLE);
            signView.clear();
        } else if (id == WorkflowResources.id.tv_sure) {
            // With no touch reported on the pad, a toast asks for a signature, and the dialog
            // stays open without saving anything.
            if (!signView.getTouched()) {
                ToastUtils.showToastRes(WorkflowResources.string.workflow_please_sign);
                return;
            }
            // The File built after dismiss comes from a second getSignImagePath call, so it names
            // the saved image only if that call returns the same path as this one.
            signView.save(StorageUtils.getSignImagePath());
            dismiss();
            final File file = new File(StorageUtils.getSignImagePath());
            // With no ConfirmListener set, the File is posted through EventBusUtil for any
            // subscriber that handles a File.
            if (confirmListener == null) {
                EventBusUtil.post(file);
            } else {
                confirmListener.confirm(file);
            }
        } else if (id == WorkflowResources.id.tv_cancel) {//取消
            // The listener runs before dismiss, and cancel works whether or not a listener was
            // set.
            if (cancelListener != null) cancelListener.cancel();
            dismiss();
        }
    }


    /**
     * The signature layout inflated into the picker's frame (its layout params are FrameLayout's).
     */
    public View getContentView() {
        return contentContainer.getChildAt(0);
    }

    public interface CancelListener {
        void cancel();
    }

    public interface ConfirmListener {
        void confirm(File file);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
