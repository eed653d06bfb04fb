/*
 * Forwards a picker selection, given as three option indexes, to an AddLettersPicker by passing
 * the same three values to its setContent. Instances are created only through of.
 */
package com.garleza.sharedoc.letters.activity;

import com.garleza.ui.views.pickerview.OptionPickerView;

final class TimeSelectListener implements OptionPickerView.OnItemSelectedListener {
    private final AddLettersPicker owner;

    private TimeSelectListener(AddLettersPicker owner) {
        this.owner = owner;
    }

    public static OptionPickerView.OnItemSelectedListener of(AddLettersPicker owner) {
        return (new TimeSelectListener(owner));
    }

    @Override
    public void onItemSelected(int option1, int option2, int option3) {
        owner.setContent(option1, option2, option3);
    }
}
