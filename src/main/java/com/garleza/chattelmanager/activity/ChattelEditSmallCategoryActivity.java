/*
 * Renames or deletes one category, identified by projectId, and is opened for a result. initViews
 * reads the id and current name from the intent, turns the title's right action into save and
 * labels the bottom text as delete. Save checks the name is not empty and submits action "2" with
 * it. Delete asks for confirmation and submits action "3". Either success reaches onSubmitFinish,
 * which sets RESULT_OK and closes, so the caller's onActivityResult sees the change.
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.ChattelResources;
import com.garleza.chattelmanager.contract.ChattelSubmitFinishContract;
import com.garleza.chattelmanager.presenter.ChattelCategorySubmitPresenter;
import com.garleza.ui.dialog.MessageDialog;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

/**
 * 编辑小类
 */

public class ChattelEditSmallCategoryActivity extends BaseLoadActivity implements ChattelSubmitFinishContract.ChattelSubmitFinishView {

    /**
     * Passed unchanged to every submitCategory call, and null if the starter gave no extra.
     */
    private String projectId;

    @BindView(ChattelResources.id.titleView)
    TitleView mTitleView;
    @BindView(ChattelResources.id.tv_submit)
    TextView mTvSubmit;
    @BindView(ChattelResources.id.tll_name)
    TableLinearLayout tllName;

    @Override
    protected MvpPresenter createPresenter() {
        return newSmallCategoryPresenter();
    }
    /**
     * The two extras are read back in initViews. reqCode is returned to the caller's
     * onActivityResult along with the result.
     */
    public static void startActivityForResult(Activity activity, String projectId, String name, int reqCode) {
        Intent intent = new Intent(activity, ChattelEditSmallCategoryActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("projectName", name);
        activity.startActivityForResult(intent, reqCode);
    }

    protected ChattelCategorySubmitPresenter newSmallCategoryPresenter() {
        return new ChattelCategorySubmitPresenter();
    }

    @Override
    protected void initViews() {
        projectId = getIntent().getStringExtra("projectId");
        String name = getIntent().getStringExtra("projectName");
        tllName.setRightText(name);
        mTitleView.setRightText("保存");
        mTvSubmit.setText("删除分类");
        // The title's right action has no generated binding, so its save listener is attached by
        // hand here.
        mTitleView.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitEdit();
            }
        });
    }

    /**
     * Attached to tv_submit through the generated binding class, which suppresses rapid repeat
     * taps.
     */
    @OnClick(ChattelResources.id.tv_submit)
    public void onDelete() {
        MessageDialog.builder(this)
                .setMessage("确认删除分类？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the request. Delete sends action "3" with
                        // only projectId filled and empty strings for the other arguments.
                        dialog.dismiss();
                        ((ChattelCategorySubmitPresenter) presenter).submitCategory("3",projectId, "","", "");
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }
    /**
     * Example: the name "Tools" sends submitCategory("2", projectId, "", "", "Tools").
     */
    private void submitEdit(){
        String categoryName = tllName.getRightText();
        // A null or empty name shows an error and sends nothing.
        if (TextUtils.isEmpty(categoryName)) {
            showErrorInfo("请输入分类名称");
        } else {
            ((ChattelCategorySubmitPresenter) presenter).submitCategory("2",projectId, "","", categoryName);
        }
    }

    /**
     * Shared by save and delete, so both end the screen the same way.
     */
    @Override
    public void onSubmitFinish() {
        finishWithResult();
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return ChattelResources.layout.chattel_activity_edit_samll_category;
    }
}
