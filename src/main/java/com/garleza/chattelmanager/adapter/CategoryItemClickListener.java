/*
 * Click handler for one category row. It hands the row's bean back to the activity held by the
 * adapter as the "bean" extra with RESULT_OK, then closes that activity.
 */
package com.garleza.chattelmanager.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garleza.model.bean.ChattelCategoryListBean;

final class CategoryItemClickListener implements View.OnClickListener {
    private final CategorySelectAdapter adapter;
    private final ChattelCategoryListBean bean;

    private CategoryItemClickListener(CategorySelectAdapter adapter, ChattelCategoryListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    /**
     * A new listener is made per bind, so each row always returns the bean it currently shows.
     */
    public static View.OnClickListener create(CategorySelectAdapter adapter, ChattelCategoryListBean bean) {
        return new CategoryItemClickListener(adapter, bean);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("bean", bean);
        // The result has to be set before finish() for the caller to receive it in
        // onActivityResult.
        adapter.activity.setResult(Activity.RESULT_OK,intent);
        adapter.activity.finish();

    }
}
