/*
 * A single shared, stateless dialog listener that hands any button press straight to the static
 * AddCategoryActivity.onTransferAccountCanceled, passing the dialog and button index unchanged.
 */
package com.garleza.chattelmanager.activity;

import android.content.DialogInterface;

final class AddCategoryCancelListener implements DialogInterface.OnClickListener {
    /**
     * One instance is enough because the class holds no state of its own.
     */
    private static final AddCategoryCancelListener instance = new AddCategoryCancelListener();

    private AddCategoryCancelListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AddCategoryActivity.onTransferAccountCanceled(dialog, which);
    }
}
