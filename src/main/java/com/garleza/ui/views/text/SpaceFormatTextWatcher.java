/*
 * Groups the characters of an EditText with spaces while the user types, for example "1234 5678
 * 9". The constructor replaces the field's filters with a LengthFilter(maxLength) and registers
 * the watcher. beforeTextChanged counts the spaces already in the text, and onTextChanged copies
 * the new text and decides whether to reformat. afterTextChanged strips all spaces, reinserts them
 * by formatType, moves the cursor past any added spaces and writes the result back. Writing back
 * fires the watcher again, but the isFormating toggle lets that inner pass skip formatting.
 */
package com.garleza.ui.views.text;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpaceFormatTextWatcher implements TextWatcher{
    private int lastlength = 0;
    private int newLenght = 0;
    private boolean isFormating = false;
    private EditText editText;
    private StringBuffer stringBuffer = new StringBuffer();
    int spaceCount = 0;
    private int selection = 0;
    private int maxLength;
    private boolean skipSelection = false;
    private int formatType;

    /**
     * maxLength limits the formatted text, so the spaces count toward it. If editText is a
     * ContainsEmojiEditText, its setFilters override still appends an EmojiInputFilter.
     */
    public SpaceFormatTextWatcher(EditText editText, int maxLength) {
        super();
        this.editText = editText;
        this.maxLength = maxLength;
        if (editText == null) {
            throw new NullPointerException("editText is null");
        }
        formatType = 0;
        InputFilter[] filter = {new InputFilter.LengthFilter(maxLength)};
        editText.setFilters(filter);
        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        lastlength = s.length();
        if (stringBuffer.length() > 0) {
            stringBuffer.delete(0, stringBuffer.length());
        }
        // spaceCount is the number of spaces before the edit; afterTextChanged compares it with
        // the spaces it inserts to shift the cursor.
        spaceCount = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        newLenght = s.length();
        stringBuffer.append(s.toString());
        // Formatting happens only when the length changed and fits maxLength. During the
        // write-back, isFormating is already true, so this falls to false and the nested
        // afterTextChanged does nothing.
        if (newLenght != lastlength && newLenght <= maxLength && !isFormating) {
            isFormating = true;
        } else {
            isFormating = false;
        }
    }

    /**
     * 具体实现的业务逻辑,
     * 按4位数字之间空格,3位数字之间空格,6位数字之间空格
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (true == isFormating) {
            selection = editText.getSelectionEnd();
            // i-- re-examines the index that the deleted space's neighbour has shifted into.
            for (int i = 0; i < stringBuffer.length(); i++) {
                if (stringBuffer.charAt(i) == ' ') {
                    stringBuffer.deleteCharAt(i);
                    i--;
                }
            }
            int index = 0;
            // The loop bound grows as spaces are inserted, so every inserted space is itself
            // passed over.
            for (int i = 0; i < stringBuffer.length(); i++) {
                switch (formatType) {
                    case 0:
                        // Types 0, 1 and default make groups of four. After k spaces, the next one
                        // goes at 5k+4. Example: "123456789" gets a space at 4 (4%4==0) and at 9
                        // (9%8==1), giving "1234 5678 9".
                        if (i > 3 && i % ((index + 1) * 4) == index) {
                            stringBuffer.insert(i, ' ');
                            index++;
                        }
                        break;
                    case 1:
                        if (i > 3 && i % ((index + 1) * 4) == index) {
                            stringBuffer.insert(i, ' ');
                            index++;
                        }
                        break;
                    case 2:
                        // First group of three, then fours. Example: "1234567890123" gets spaces
                        // at 3, 8 and 13: "123 4567 8901 23".
                        if (i == 3 || (i > 7 && (i - 3) % (index * 4) == index)) {
                            stringBuffer.insert(i, ' ');
                            index++;
                        }
                        break;
                    case 3:
                        // First group of six, then fours. Example: spaces at 6, 11 and 16 give
                        // "123456 7890 1234 ...".
                        if (i == 6 || (i > 10 && (i - 6) % (index * 4) == index)) {
                            stringBuffer.insert(i, ' ');
                            index++;
                        }
                        break;
                    default:
                        if (i > 3 && i % ((index + 1) * 4) == index) {
                            stringBuffer.insert(i, ' ');
                            index++;
                        }
                        break;
                }
            }
            String formatted = stringBuffer.toString();
            // Moves the cursor right by each newly added space. Example: typing "5" after "1234"
            // leaves the cursor at 5; one space now versus none before gives 6, after "1234 5".
            // Fewer spaces never move it left.
            if (index > spaceCount) {
                selection = selection + (index - spaceCount);
                spaceCount = index;
            }
            if (skipSelection) {
                selection = formatted.length();
                skipSelection = false;
            } else if (selection > formatted.length()) {

                selection = formatted.length();

            } else if (selection < 0) {
                selection = 0;
            }
            replaceText(s, formatted);
            isFormating = false;
        }
    }

    private void replaceText(Editable s, String formatted) {
        // Type 3 edits the Editable in place and leaves the cursor to the framework. Other types
        // call setText, which runs the length filter again, then place the cursor. The catch
        // covers a selection beyond the text that was actually set.
        if (formatType == 3) {
            s.replace(0, s.length(), formatted);
        } else {
            editText.setText(formatted);
            try {
                editText.setSelection(selection);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes effect on the next formatting pass; text already shown is not reformatted.
     */
    public void setFormatType(int formatType) {
        this.formatType = formatType;
    }

}
