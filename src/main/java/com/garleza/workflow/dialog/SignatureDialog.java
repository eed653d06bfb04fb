/*
 * Collects a handwritten signature together with a free-text note and returns both. Like
 * SignatureConfirmDialog, it inflates into the picker frame's contentContainer and routes three
 * buttons through onClick. Unlike it, there is no hint view, and only the confirm button is
 * throttled, by its own 500 ms window. A confirmed signature is saved to the StorageUtils sign
 * image path and the dialog closes. The File, the note text and the upload flag then go to the
 * SignListener; with no listener, only the File is posted on the event bus.
 */
package com.garleza.workflow.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.garleza.base.util.EventBusUtil;
import com.garleza.model.util.StorageUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.views.SignatureView;
import com.garleza.ui.views.pickerview.view.BasePickerView;
import com.garleza.workflow.WorkflowResources;

import java.io.File;

/**
 * 签字dialog
 */
public class SignatureDialog extends BasePickerView implements View.OnClickListener {

    private final SignatureView signView;
    private final EditText contentEdit;
    private CancelListener cancelListener;
    private SignListener signListener;
    private boolean upload;

    public SignatureDialog(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(WorkflowResources.layout.wf_dialog_approve_signature, contentContainer);
        setCancelable(true);
        signView = (SignatureView) findViewById(WorkflowResources.id.signView);
        signView.setPenColor(Color.BLACK);
        contentEdit = (EditText) findViewById(WorkflowResources.id.et_content);
        findViewById(WorkflowResources.id.tv_resign).setOnClickListener(this);
        findViewById(WorkflowResources.id.tv_cancel).setOnClickListener(this);
        findViewById(WorkflowResources.id.tv_sure).setOnClickListener(this);
        // Consumes every touch on ll_sign_content so that it does not pass to the views beneath
        // it.
        findViewById(WorkflowResources.id.ll_sign_content).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * Time of the last accepted confirm click, in milliseconds. It starts at 0, so the first click
     * always passes.
     */
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == WorkflowResources.id.tv_resign) {//清空
            signView.clear();
        } else if (id == WorkflowResources.id.tv_sure) {
            // Example: a click at t=1000 is accepted and stored. A click at t=1300 gives 300 < 500
            // and is ignored silently, while one at t=1500 passes. The time is stored before the
            // touch check, so a rejected unsigned click also starts a new window.
            long now = System.currentTimeMillis();
            if (now - lastClickTime >= 500) {
                lastClickTime = now;
                if (!signView.getTouched()) {
                    ToastUtils.showToastRes(WorkflowResources.string.workflow_please_sign);
                    return;
                }
                signView.save(StorageUtils.getSignImagePath());
                dismiss();
                final File file = new File(StorageUtils.getSignImagePath());
                if (signListener == null) {
                    // This path carries only the File; the note text and the upload flag are not
                    // sent.
                    EventBusUtil.post(file);
                } else {
                    // The note is read from the edit text at confirm time; upload holds whatever
                    // setUpload last set, and is false by default.
                    signListener.onSigned(file, contentEdit.getText().toString(), upload);
                }
            }
        } else if (id == WorkflowResources.id.tv_cancel) {//取消
            // The listener runs before dismiss, and cancel works whether or not a listener was
            // set.
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        }
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface SignListener {
        void onSigned(File file, String content, boolean upload);
    }

    /**
     * 设置多行文本输入框的提示
     *
     * @param contentHint 提示文字
     */
    public void setContentHint(String contentHint) {
        // The null check covers a layout without et_content, in which case the hint is skipped.
        if (contentEdit != null) contentEdit.setHint(contentHint);
    }

    public void setSignListener(SignListener signListener) {
        this.signListener = signListener;
    }

    /**
     * The flag is only passed on through SignListener.onSigned; this dialog does not upload
     * anything itself.
     */
    public void setUpload(boolean upload) {
        this.upload = upload;
    }
}
