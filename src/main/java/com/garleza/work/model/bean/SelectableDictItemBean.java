/*
 * Dictionary entry with a name and a string value, decoded by Gson. It also carries a checked flag
 * so a MultiChoicePopup can show and toggle it as a Selectable.
 */
package com.garleza.work.model.bean;

import com.google.gson.annotations.SerializedName;
import com.garleza.ui.views.popup.MultiChoicePopup;

public class SelectableDictItemBean implements MultiChoicePopup.Selectable {

    @SerializedName("dictItemName")
    private String dictItemName;
    @SerializedName("dictItemValue")
    private String dictItemValue;
    /**
     * Not annotated, but Gson still maps non-transient fields by their name, so this stays false
     * after decoding unless the JSON has a selected key.
     */
    private boolean selected;

    public String getDictItemName() {
        return dictItemName;
    }

    public String getDictItemValue() {
        return dictItemValue;
    }

    @Override
    public boolean isChecked() {
        return selected;
    }

    @Override
    public void setChecked(boolean checked) {
        this.selected = checked;
    }

    /**
     * The popup's label is the item name; the value is not shown.
     */
    @Override
    public String getText() {
        return dictItemName;
    }
}
