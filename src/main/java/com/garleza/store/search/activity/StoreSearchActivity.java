/*
 * Hosts the store search flow in a single full-screen fragment container. initViews builds a
 * FrameLayout in code, gives it the container id and starts the search history fragment in it.
 * startActivity packs the area, type, hint and level arguments into the launching Intent, and back
 * presses pop the fragment back stack.
 */
package com.garleza.store.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garleza.base.activity.BaseActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.search.fragment.StoreSearchHistoryFragment;
import com.garleza.ui.util.StatusBarUtils;

public class StoreSearchActivity extends BaseActivity {

    /**
     * 地区编号
     */
    public static final String AREA_CODE = "areacode";

    /**
     * 类型编号
     */
    public static final String TYPE_CODE = "typeCode";
    /**
     * 类型标题
     */
    public static final String TYPE_NAME = "typeName";
    /**
     * 搜索关键词
     */
    public static final String KEY_WORDS = "keywords";

    /**
     * Extra key for the hint text passed to startActivity as searchHint.
     */
    public static final String SEARCH_HINT = "searchHint";

    /**
     * Extra key for the level; startActivity always writes it, unlike the string extras.
     */
    public static final String LEVEL = "level";
    /**
     * 一级
     */
    public static final int LEVEL_0 = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;


    @Override
    protected int getLayoutId() {
        // No layout resource is used, because initViews builds and sets the content view in code.
        return 0;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.setStatusBarLightMode(this, true);
        FrameLayout framelayout = new FrameLayout(this);
        // The FrameLayout must carry the container id before startFragment runs, since
        // getFragmentContainerId returns that same id.
        framelayout.setId(getFragmentContainerId());
        setContentView(framelayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        startFragment(new StoreSearchHistoryFragment());
    }

    @Override
    protected int getFragmentContainerId() {
        return StoreResourceIds.id.fl_content;
    }

    public static void startActivity(Activity activity, String areaCode, String typeCode, String typeName, String searchHint, int level) {
        Intent intent = new Intent(activity, StoreSearchActivity.class);
        // Empty or null strings are left out of the Intent, so the receiver finds those extras
        // absent rather than empty.
        if (!TextUtils.isEmpty(areaCode)) {
            intent.putExtra(AREA_CODE, areaCode);
        }
        if (!TextUtils.isEmpty(searchHint)) {
            intent.putExtra(SEARCH_HINT, searchHint);
        }
        intent.putExtra(LEVEL, level);
        if (!TextUtils.isEmpty(typeCode)) {
            intent.putExtra(TYPE_CODE, typeCode);
        }
        if (!TextUtils.isEmpty(typeName)) {
            intent.putExtra(TYPE_NAME, typeName);
        }
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        popBackStack();
    }
}
