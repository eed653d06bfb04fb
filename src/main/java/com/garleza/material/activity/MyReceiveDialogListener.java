/*
 * Handles the choice made in the receive list's action sheet. Index 0 opens the give-back screen
 * and index 1 the dispose screen, both for the tapped row's stockActualityId; any other index only
 * closes the dialog. Position and type are fixed when the sheet is built.
 */
package com.garleza.material.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.garleza.material.bean.MyReceiveResponseBean;
import com.garleza.ui.dialog.ActionSheetDialog;

final class MyReceiveDialogListener implements ActionSheetDialog.ActionSheetBuilder.ActionSheetListener {
    private final MyReceiveActivity activity;
    private final int position;
    private final int type;

    private MyReceiveDialogListener(MyReceiveActivity activity, int position, int type) {
        this.activity = activity;
        this.position = position;
        this.type = type;
    }

    public static ActionSheetDialog.ActionSheetBuilder.ActionSheetListener create(MyReceiveActivity activity, int position, int type) {
        return new MyReceiveDialogListener(activity, position, type);
    }

    @Override
    public void onItemClick(ActionSheetDialog dialog, View view, int which, String text) {
        // Dismissed for every choice, cancel included.
        dialog.dismiss();
        switch (which) {
            case 0:
                Intent intent = new Intent(activity, MaterialGiveBackActivity.class);
                // Row data is read from the adapter when the choice is made, so position must
                // still refer to the same row.
                intent.putExtra("ID", activity.adapter.getData().get(position).stockActualityId);
                intent.putExtra("type", type);
                // tabselecttype is copied from the list screen's own intent so the give-back
                // screen receives the same value.
                intent.putExtra("tabselecttype", activity.getIntent().getStringExtra("tabselecttype"));
                activity.startActivity(intent);
                break;
            case 1:
                Intent intent_handle = new Intent(activity, MaterialDisposeActivity.class);
                intent_handle.putExtra("ID", activity.adapter.getData().get(position).stockActualityId);
                intent_handle.putExtra("menuId", 3050204);
                // The cast throws ClassCastException unless the row object implements Parcelable;
                // the fixed 3050204 goes under "menuId".
                intent_handle.putExtra("bean", (Parcelable) activity.adapter.getData().get(position));
                activity.startActivity(intent_handle);
                break;
            default:
                break;
        }
    }
}
