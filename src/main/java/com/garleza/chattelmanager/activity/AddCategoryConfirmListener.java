/*
 * A dialog button listener that forwards a press to
 * AddCategoryActivity.onTransferAccountConfirmed, along with the EditText captured when the
 * listener was created.
 */
package com.garleza.chattelmanager.activity;

import android.content.DialogInterface;
import android.widget.EditText;

final class AddCategoryConfirmListener implements DialogInterface.OnClickListener {
    private final AddCategoryActivity activity;
    /**
     * Fixed at creation, so every press hands over this same EditText instance.
     */
    private final EditText editText;

    private AddCategoryConfirmListener(AddCategoryActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    public static DialogInterface.OnClickListener create(AddCategoryActivity activity, EditText editText) {
        return new AddCategoryConfirmListener(activity, editText);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onTransferAccountConfirmed(editText, dialog, which);
    }
}
