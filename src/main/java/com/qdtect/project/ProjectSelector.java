package com.qdtect.project;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * 项目选择的入口：打开选择页(结果见 ProjectChooseActivity)，或创建项目列表
 */
public class ProjectSelector {

    /**
     * 选择项目
     *
     * @param selectedId  已选择的项目id，可为空
     * @param requestCode 请求码
     */
    public static void selectProject(Activity activity, String selectedId, int requestCode) {
        selectProject(activity, null, selectedId, false, requestCode);
    }

    /**
     * 选择项目，结果返回给 fragment
     */
    public static void selectProject(Fragment fragment, String selectedId, int requestCode) {
        fragment.startActivityForResult(buildIntent(fragment.getActivity(), null, selectedId, false), requestCode);
    }

    /**
     * @param title      标题，为空时为"选择项目"
     * @param searchable 是否可按名称搜索
     */
    public static void selectProject(Activity activity, String title, boolean searchable, int requestCode) {
        selectProject(activity, title, null, searchable, requestCode);
    }

    public static void selectProject(Activity activity, String title, String selectedId, boolean searchable, int requestCode) {
        activity.startActivityForResult(buildIntent(activity, title, selectedId, searchable), requestCode);
    }

    private static Intent buildIntent(Activity activity, String title, String selectedId, boolean searchable) {
        Intent intent = new Intent(activity, ProjectChooseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ID", selectedId);
        intent.putExtra("searchable", searchable);
        return intent;
    }

    /**
     * 项目列表
     *
     * @param title 标题(菜单名称)
     */
    public static ProjectListFragment newFragment(String title) {
        return ProjectListFragment.newInstance(title, null, false);
    }
}
