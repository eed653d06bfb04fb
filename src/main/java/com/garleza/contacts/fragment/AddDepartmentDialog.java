/*
 * Modal dialog that asks for a department name and hands it to an OnConfirmListener. The
 * constructor inflates the layout and sends both the confirm and cancel buttons to onClick. A
 * confirm with an empty name shows a toast and leaves the dialog open. Every other click hides the
 * soft keyboard and dismisses the dialog.
 */
package com.garleza.contacts.fragment;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.garleza.base.BaseResources;
import com.garleza.contacts.ContactsResources;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.views.text.ContainsEmojiEditText;

public class AddDepartmentDialog extends Dialog implements View.OnClickListener {

    private OnConfirmListener listener;
    private ContainsEmojiEditText nameInput;

    /**
     * The listener is called directly on confirm, so it must not be null. The title-less window is
     * requested before setContentView, because the platform only accepts window features before
     * content is set.
     */
    public AddDepartmentDialog(Context context,OnConfirmListener listener) {
        super(context, BaseResources.style.dialog_style);
        this.listener = listener;
        getWindow().setBackgroundDrawableResource(BaseResources.color.ui_color_transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setContentView(ContactsResources.ContactsLayouts.contacts_dialog_add_depert);
        nameInput = (ContainsEmojiEditText) findViewById(ContactsResources.ContactsIds.et_org_name);
        findViewById(ContactsResources.ContactsIds.confirm).setOnClickListener(this);
        findViewById(ContactsResources.ContactsIds.cancel_action).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (ContactsResources.ContactsIds.confirm == v.getId()) {
            String content = nameInput.getText().toString();
            // An empty name returns before hideKeyboard and dismiss, so the user can keep typing.
            if (TextUtils.isEmpty(content)){
                ToastUtils.showToast("请输入部门名称");
                return;
            }
            listener.onConfirm(content);
        }
        // Reached for cancel and for a non-empty confirm, after the listener has run.
        hideKeyboard();
        dismiss();
    }

    private void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(nameInput.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public interface OnConfirmListener{
        void onConfirm(String deptName);
    }
}
