/*
 * Hosts the file list screen for one project folder. Callers launch it through startActivity,
 * which packs the project, folder and search flag into intent extras. initViews builds a bare
 * frame layout and starts ConstructionPlansFileListFragment inside it with the project name and
 * folder id. Back presses go to the fragment back stack.
 */
package com.garleza.constructionplans.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.garleza.base.activity.BaseActivity;
import com.garleza.base.util.ViewUtils;
import com.garleza.constructionplans.ConstructionPlansResources;
import com.garleza.constructionplans.fragment.ConstructionPlansFileListFragment;

/**
 * 文件列表
 */
public class ConstructionPlansFileListActivity extends BaseActivity {

    public static final int FILE_DETAIL_REQUEST_CODE = 4;

    public static final String IS_SEARCH = "isSearch";  //是否从搜索出进入

    @Override
    protected int getFragmentContainerId() {
        return ConstructionPlansResources.id.fl_content;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The content view is a frame whose id matches getFragmentContainerId, so startFragment
        // below has a container to place the fragment in.
        setContentView(ViewUtils.createFrameLayout(this, getFragmentContainerId()));
        Intent intent = getIntent();

        startFragment(ConstructionPlansFileListFragment.newInstance(intent.getStringExtra("projectName"), intent.getStringExtra("catalogId")));

    }


    @Override
    public void onBackPressed() {
        popBackStack();
    }

    /**
     * @param context     上下文
     * @param projectId   项目id
     * @param catalogId   这个十目录id 最外层是直接传null  如果文件夹就得传它的id
     * @param projectName 最上层标题
     * @param isSearch    是否从搜索页面进入本页面
     */
    public static final void startActivity(Activity context, String projectId, String catalogId, String projectName, boolean isSearch, int requestCode) {
        Intent intent = new Intent(context, ConstructionPlansFileListActivity.class);
        // An empty id is left out, so getStringExtra returns null in initViews, which the
        // parameter notes treat as the top-level folder.
        if (!TextUtils.isEmpty(catalogId))
            intent.putExtra("catalogId", catalogId);
        intent.putExtra(IS_SEARCH, isSearch);
        intent.putExtra("projectName", projectName);
        intent.putExtra("projectId", projectId);
        context.startActivityForResult(intent, requestCode);
    }


}
