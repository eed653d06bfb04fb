/*
 * A dialog that asks for a subcategory name and hands a non-empty entry to its CategoryListener.
 * Confirm with an empty field shows a toast and keeps the dialog open. Confirm with text dismisses
 * it and calls the listener, and any other click just dismisses it. The field is cleared after
 * each close, so a reused dialog starts empty.
 */
package com.garleza.chattelmanager.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.garleza.base.BaseResources;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.model.util.ToastUtils;
import com.garleza.ui.views.text.ContainsEmojiEditText;

/**
 * 描述: 创建小类名称对话框
 * <p>
 */

public class CategoryNameDialog extends Dialog implements View.OnClickListener {
    private CategoryListener listener;
    private ContainsEmojiEditText contentEdit;

    public CategoryNameDialog(Context context, CategoryListener listener) {
        super(context, BaseResources.style.dialog_style);
        this.listener = listener;
        getWindow().setBackgroundDrawableResource(BaseResources.color.ui_color_transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not close it, so the ways out are the two buttons or back.
        setCanceledOnTouchOutside(false);
        setContentView(ChattelResources.layout.chattel_dialog_small_category);
        contentEdit = (ContainsEmojiEditText) findViewById(ChattelResources.id.tv_content);
        findViewById(ChattelResources.id.confirm).setOnClickListener(this);
        findViewById(ChattelResources.id.cancel_action).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only confirm is checked by id, so every other click, the cancel button here, falls to
        // the dismiss branch.
        if (v.getId() == ChattelResources.id.confirm) {
            String content = contentEdit.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast("请输入小类名称");
                return;
            }
            // The listener runs with the dialog already closed. The text was read before this, so
            // the clearing below does not change the value passed.
            dismiss();
            listener.onCategoryClick(content);
        } else {
            dismiss();
        }
        contentEdit.setText("");
    }

    public interface CategoryListener {
        /**
         * 确认
         */
        void onCategoryClick(String categoryName);
    }
}
