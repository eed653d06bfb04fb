/*
 * Lets the user name a new role for a set of menu ids passed in by the caller and submits both
 * through RolePresenter. startActivityForResult puts the ids in the "bean" extra and uses request
 * code 1. initViews reads the ids and opens the keyboard on the name field. When submitFinish
 * runs, an event is posted, RESULT_OK is set and the screen closes.
 */
package com.garleza.contacts.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garleza.base.activity.BaseLoadActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.base.util.EventBusUtil;
import com.garleza.contacts.R;
import com.garleza.contacts.contract.SubmitContract;
import com.garleza.contacts.model.bean.ContactsCreateRoleBean;
import com.garleza.contacts.model.bean.ContactsEmptyBean;
import com.garleza.contacts.presenter.RolePresenter;
import com.garleza.ui.views.text.ContainsEmojiEditText;

import java.util.ArrayList;

/**
 * 新增角色
 */

public class CreateRoleActivity extends BaseLoadActivity implements SubmitContract.SubmitView {

    @BindView(R.id.et_role)
    ContainsEmojiEditText containsEmojiEditText;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Menu ids from the "bean" extra, sent unchanged with the role; null if the extra is missing.
     */
    private ArrayList<String> menuIds;

    @Override
    protected MvpPresenter createPresenter() {
        return createRolePresenter();
    }

    public static void startActivityForResult(Activity context, ArrayList<String> array) {
        Intent intent = new Intent(context, CreateRoleActivity.class);
        intent.putStringArrayListExtra("bean", array);
        context.startActivityForResult(intent, 1);
    }

    protected RolePresenter createRolePresenter() {
        return new RolePresenter();
    }

    @Override
    protected void initViews() {
        mTvSubmit.setText("完成");
        menuIds = getIntent().getStringArrayListExtra("bean");
        containsEmojiEditText.setFocusable(true);
        containsEmojiEditText.setFocusableInTouchMode(true);
        containsEmojiEditText.requestFocus();
        // Together with the focus request above, this keeps the keyboard up when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.contacts_activity_create_role;
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        String text = containsEmojiEditText.getText().toString();
        // Only an empty name is rejected; the text is sent as typed, without trimming.
        if (TextUtils.isEmpty(text)) {
            showErrorInfo("请输入角色名称");
        } else {
            ContactsCreateRoleBean role = new ContactsCreateRoleBean();
            role.menuIds = menuIds;
            role.roleName = text;
            ((RolePresenter) presenter).submitRole(role);
        }
    }

    @Override
    public void submitFinish() {
        // The event is posted before finishing, alongside the RESULT_OK that answers the caller's
        // request code 1.
        EventBusUtil.post(new ContactsEmptyBean());
        setResult(RESULT_OK);
        finish();
    }
}
