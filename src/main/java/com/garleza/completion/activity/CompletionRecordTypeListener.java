/*
 * Turns a row chosen in the record type popup into a call that opens the add-record screen, then
 * closes the popup.
 */
package com.garleza.completion.activity;

import android.widget.PopupWindow;

import com.garleza.ui.views.popup.ChoiceListPopup;

final class CompletionRecordTypeListener implements ChoiceListPopup.OnItemChosenListener {

    private final CompletionRecordListActivity activity;

    private CompletionRecordTypeListener(CompletionRecordListActivity activity) {
        this.activity = activity;
    }

    public static ChoiceListPopup.OnItemChosenListener of(CompletionRecordListActivity activity) {
        return new CompletionRecordTypeListener(activity);
    }

    @Override
    public void onItemChosen(PopupWindow pw, String single, int position, boolean last) {
        // Rows are 0-based and types 1-based, so the third row (决算节点记录) opens type 3.
        activity.openAddedRecord(position + 1);
        pw.dismiss();
    }
}
