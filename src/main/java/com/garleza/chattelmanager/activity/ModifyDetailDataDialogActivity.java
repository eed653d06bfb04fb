/*
 * A dialog-style screen where the user edits an item's name and category and hands both back to
 * the caller as a result. initViews attaches click handlers to the OK and cancel views. Saving
 * checks that both fields are filled. If either is empty, it shows an error built from the
 * caller-supplied "mTitle" extra. Otherwise it returns RESULT_OK with "name" and "category" extras
 * and closes.
 */
package com.garleza.chattelmanager.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garleza.base.activity.BaseActivity;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.ui.views.TableLinearLayout;

/**
 * 已添加物品明细数据修改弹窗
 *
 */

public class ModifyDetailDataDialogActivity extends BaseActivity {

    @BindView(ChattelResources.id.tv_dialog_title)
    TextView mTvDialogTitle;
    @BindView(ChattelResources.id.tv_tip)
    TextView mTvTip;
    @BindView(ChattelResources.id.tll_name)
    TableLinearLayout mTllName;
    @BindView(ChattelResources.id.tll_category)
    TableLinearLayout mTllCategory;
    @BindView(ChattelResources.id.tv_dialog_cancel)
    TextView mTvDialogCancel;
    @BindView(ChattelResources.id.dialog_line)
    View mDialogLine;
    @BindView(ChattelResources.id.tv_dialog_ok)
    TextView mTvDialogOk;
    @BindView(ChattelResources.id.ll_dialog_bg)
    LinearLayout mLlDialogBg;

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_dialog_added_detail_change;
    }

    @Override
    protected void initViews() {
        mTvDialogOk.setOnClickListener(ModifyDetailDataSaveListener.create(this));
        mTvDialogCancel.setOnClickListener(ModifyDetailDataClickListener.create(this));
    }

    /**
     * Name is checked before category, so when both are empty only the name error is shown and the
     * dialog stays open. The view argument is not used.
     */
    final void onSaveClicked(View view) {
        String name = mTllName.getRightText();
        String category = mTllCategory.getRightText();
        if (TextUtils.isEmpty(name)) {
            showErrorInfo(String.format("请输入%s名", getIntent().getStringExtra("mTitle")));
        } else if (TextUtils.isEmpty(category)) {
            showErrorInfo(String.format("请输入%s分类", getIntent().getStringExtra("mTitle")));
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", name);
            intent.putExtra("category", category);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Closes without calling setResult, so the caller receives the default canceled result and no
     * data.
     */
    final void onViewClicked(View view) {
        finish();
    }
}
