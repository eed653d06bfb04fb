/*
 * Turns a click on any view into a call to showAddDialog on the AddCategoryActivity given to
 * create; the clicked view is ignored.
 */
package com.garleza.chattelmanager.activity;

import android.view.View;

final class AddCategoryClickListener implements View.OnClickListener {
    private final AddCategoryActivity activity;

    private AddCategoryClickListener(AddCategoryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(AddCategoryActivity activity) {
        return new AddCategoryClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.showAddDialog();
    }
}
