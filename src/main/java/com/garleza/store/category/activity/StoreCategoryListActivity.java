/*
 * Opens a full-screen category picker whose screen is a single FrameLayout built in code that
 * hosts levels of StoreCategoryListFragment. startActivity packs the caller's choices into Intent
 * extras. initViews reads the type name, ids and chosen path back out and places the first
 * fragment, while the fragments read authenFlag and location straight from this Intent. Deeper
 * levels are pushed into the same container, and back presses go to popBackStack.
 */
package com.garleza.store.category.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.services.core.PoiItem;
import com.garleza.base.activity.BaseActivity;
import com.garleza.store.StoreResourceIds;
import com.garleza.store.category.bean.StoreCategoryBean;
import com.garleza.store.category.fragment.StoreCategoryListFragment;

import java.util.ArrayList;

/**
 * 功能：商品分类列表
 */

public class StoreCategoryListActivity extends BaseActivity {

    /**
     * Container id shared with StoreCategoryListFragment, which pushes deeper levels into it
     * through activity.startFragment.
     */
    public static final int CONTENT_ID = StoreResourceIds.id.fl_content;

    /***
     * @param data            分类列表数据
     * @param goodsTypeId     商品类别的指定id
     * @param goodsTypeName   商品类别的指定name
     * @param selectTypeName  商品类别的当前name
     * @param selectTypeId    商品类别的当前id
     * @param authenFlag      认证状态，-1 时不传递
     * @param messageLimit    消息限制
     * @param location        当前的定位信息
     */
    public static void startActivity(Context context, ArrayList<StoreCategoryBean> data,
                                     String goodsTypeId, String goodsTypeName, String selectTypeName, String selectTypeId,
                                     int authenFlag, int messageLimit, PoiItem location) {
        Intent intent = new Intent(context, StoreCategoryListActivity.class);
        if (data != null)
            intent.putExtra("data", data);
        // Leaving the extra out for -1 gives the same result as passing it, since
        // StoreCategoryListFragment reads it with getIntExtra and a default of -1.
        if (authenFlag != -1) intent.putExtra("authenFlag", authenFlag);
        intent.putExtra("goodsTypeName", goodsTypeName);
        intent.putExtra("selectTypeName", selectTypeName);
        intent.putExtra("goodsTypeId", goodsTypeId);
        // Stored under "selectGoodsTypeId", the key that initViews and the fragment arguments use,
        // not under the parameter's name.
        intent.putExtra("selectGoodsTypeId", selectTypeId);
        intent.putExtra("messageLimit", messageLimit);
        if (location != null) intent.putExtra("location", location);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource is used; initViews builds the content view instead.
        return 0;
    }

    @Override
    protected void initViews() {
        FrameLayout contentView = new FrameLayout(this);
        // The id must be set before the fragment is placed, because startFragment targets
        // CONTENT_ID.
        contentView.setId(CONTENT_ID);
        setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Intent intent = getIntent();
        String typeName = intent.getStringExtra("goodsTypeName");
        // Passes null data, so the first level always asks the presenter for the children of
        // goodsTypeId.
        startFragment(StoreCategoryListFragment.newInstance(null, intent.getStringExtra("goodsTypeId"), typeName,
                intent.getStringExtra("selectTypeName"), intent.getStringExtra("selectGoodsTypeId")), CONTENT_ID);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with the base class's popBackStack.
        popBackStack();
    }

    @Override
    protected int getFragmentContainerId() {
        return CONTENT_ID;
    }
}
