/*
 * A modal dialog for entering a positive whole count, with plus and minus buttons around an
 * EditText, plus cancel and OK. Every click first re-parses the text into count, so typed edits
 * and button steps share one value. OK reports the count through OnCountConfirmListener only when
 * it is at least 1. Any other button that is not a step button closes the dialog without
 * reporting.
 */
package com.garleza.nursery.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.model.util.AndroidUtils;
import com.garleza.model.util.ToastUtils;
import com.garleza.nursery.NurseryResources;

public class NumberEditDialog extends Dialog implements View.OnClickListener {
    private OnCountConfirmListener listener;
    /**
     * The starting value shown in the field; after that it is refreshed from the text on every
     * click.
     */
    private int count = 1;
    private EditText et;

    /**
     * This public entry point applies the nursery dialog style.
     */
    public NumberEditDialog(@NonNull Context context, String title) {
        this(context, NurseryResources.style.nursery_dialog_style, title);
    }

    private NumberEditDialog(@NonNull Context context, int themeResId, String title) {
        super(context, themeResId);
        View view = LayoutInflater.from(context).inflate(NurseryResources.layout.nursery_dialog_edit_number, null);
        view.findViewById(NurseryResources.id.iv_added).setOnClickListener(this);
        view.findViewById(NurseryResources.id.iv_minus).setOnClickListener(this);
        view.findViewById(NurseryResources.id.tv_dialog_cancel).setOnClickListener(this);
        view.findViewById(NurseryResources.id.tv_dialog_ok).setOnClickListener(this);
        TextView tvTitle = (TextView) view.findViewById(NurseryResources.id.tv_dialog_title);
        // Pads the title with eight spaces on each side.
        tvTitle.setText("        " + title + "        ");
        et = (EditText) view.findViewById(NurseryResources.id.et_goods_num);
        et.setText(String.valueOf(count));
        // Puts the cursor after the digits so that typing appends to them.
        et.setSelection(et.getText().length());
        this.setContentView(view);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();

        // Empty text, non-numeric text, or digits beyond int range all become 0. Example: with the
        // field at "7", plus shows 8; with the field empty, plus shows 1.
        if (TextUtils.isEmpty(et.getText().toString())) {
            count = 0;
        } else {
            try {
                count = Integer.parseInt(et.getText().toString());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                count = 0;
            }
        }

        if (i == NurseryResources.id.iv_added) {
            et.setText(String.valueOf(++count));
            et.setSelection(et.getText().length());
        } else if (i == NurseryResources.id.iv_minus) {
            // Minus stops at 1: when the count is 1 or less, the toast appears and the text stays
            // as it is.
            if (count <= 1) {
                ToastUtils.showToast("选择数量不能小于1");
            } else {
                et.setText(String.valueOf(--count));
                et.setSelection(et.getText().length());
            }
        } else if (i == NurseryResources.id.tv_dialog_ok) {
            // This check catches 0 from empty or bad input as well as typed negative numbers, and
            // the dialog stays open.
            if (count < 1)
                ToastUtils.showToast("选择数量不能小于1");
            else {
                AndroidUtils.hideKeyboard(view);
                // Dismisses before calling back; with no listener set, OK just closes the dialog.
                dismiss();
                if (listener != null) listener.onConfirm(count);
            }
        } else {
            // Cancel, or any other view wired to this handler, closes the dialog without calling
            // the listener.
            AndroidUtils.hideKeyboard(view);
            dismiss();
        }
    }

    /**
     * Replaces any listener set earlier; it is read only when OK is tapped.
     */
    public void setOnCountListener(OnCountConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnCountConfirmListener {
        void onConfirm(int count);
    }
}
