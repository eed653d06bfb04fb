/*
 * Lists the big chattel categories and returns the user's category choice to the caller. The
 * caller's ChattelSmallCategoryParam arrives under the "bean" extra, and its action picks the
 * title and is passed to the presenter on each page load. Tapping a category stores its code and
 * name in the param. The code "-1" finishes at once, and any other code opens the small category
 * screen. Its RESULT_OK reply fills the checked id and name, and the same param object goes back
 * under "bean".
 */
package com.garleza.chattelmanager.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.mvp.MvpPresenter;
import com.garleza.chattelmanager.adapter.BigCategoryAdapter;
import com.garleza.chattelmanager.bean.ChattelBigCategoryBean;
import com.garleza.chattelmanager.bean.ChattelSmallCategoryParam;
import com.garleza.chattelmanager.contract.ChattelFormContract;
import com.garleza.chattelmanager.presenter.ChattelBigCategoryPresenter;
import com.garleza.ui.adapter.BaseEmptyAdapter;

public class ChattelBigCategoryActivity extends BaseListActivity implements BaseQuickAdapter.OnItemClickListener, ChattelFormContract.ChattelFormView {

    /**
     * Copied from the param: 0 gives the filter title, 1 the management title, and any other value
     * the remaining title; it is also sent with each page request.
     */
    private int action = 0;

    private ChattelSmallCategoryParam param;

    public static void startActivityForResult(Activity activity, ChattelSmallCategoryParam param, int requestCode) {
        Intent starter = new Intent(activity, ChattelBigCategoryActivity.class);
        starter.putExtra("bean", param);
        activity.startActivityForResult(starter, requestCode);
    }


    @Override
    protected void setupList() {
        param = (ChattelSmallCategoryParam) getIntent().getSerializableExtra("bean");
        // Without the extra a fresh param is used, so action takes that class's default value.
        if (param == null) {
            param = new ChattelSmallCategoryParam();
        }
        action = param.action;
        if (action == 0) {
            titleView.setMiddleText("筛选动产分类");
        } else if (action == 1) {
            titleView.setMiddleText("动产分类管理");
        } else {
            titleView.setMiddleText("");
        }
        titleView.setRightViewEnabled(false);
        onRefresh();
    }


    protected ChattelBigCategoryPresenter createPresenter() {
        return new ChattelBigCategoryPresenter();
    }

    @Override
    public BaseEmptyAdapter getAdapter() {
        return new BigCategoryAdapter(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChattelBigCategoryBean data = (ChattelBigCategoryBean) adapter.getItem(position);
        // The param is changed in place, and this same object is returned by finishWithResult.
        param.parentCode = data.dictItemValue;
        param.parentName = data.dictItemName;
        // A category whose code is "-1" counts as a complete choice with no subcategory: checkedId
        // becomes "-1" and the result is returned without opening the small category screen.
        if (TextUtils.equals("-1", param.parentCode)) {
            param.checkedId = "-1";
            param.checkedName = "";
            finishWithResult();
        } else {
            // No request code is given here, and onActivityResult does not check one, so any
            // RESULT_OK result is taken as the subcategory choice.
            ChattelSmallCategoryActivity.startActivityForResult(this, param);
        }
    }

    @Override
    protected void loadPage(int page) {
        ((ChattelBigCategoryPresenter) presenter).loadBigCategories(page, action);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // The small category screen returns its choice under the "projectName" and "projectId"
            // keys, which are copied into the checked fields.
            String name = data.getStringExtra("projectName");
            String id = data.getStringExtra("projectId");
            param.checkedId = id;
            param.checkedName = name;
            finishWithResult();
        }
    }

    /**
     * Sets RESULT_OK with the mutated param under "bean" and closes, for callers such as
     * ChattelCreateActivity that read it back.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("bean", param);
        setResult(RESULT_OK, intent);
        finish();
    }
}
