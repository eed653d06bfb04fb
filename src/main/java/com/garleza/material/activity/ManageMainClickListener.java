/*
 * Forwards every click on the view it is attached to into the manage-main activity's onAddClick,
 * passing the clicked view unchanged.
 */
package com.garleza.material.activity;

import android.view.View;

final class ManageMainClickListener implements View.OnClickListener {
    private final MaterialManageMainActivity activity;

    private ManageMainClickListener(MaterialManageMainActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MaterialManageMainActivity activity) {
        return new ManageMainClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.onAddClick(view);
    }
}
