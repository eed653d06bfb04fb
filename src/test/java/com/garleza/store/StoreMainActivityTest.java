package com.garleza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.store.goods.activity.StoreGoodsDetailActivity;
import com.garleza.store.goods.activity.StoreGoodsListActivity;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.ui.adapter.BaseEmptyAdapter;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The store, opened from the home screen's fourth tab: its home lists the seeded goods types, a type opens
 * the goods of its first category that are on sale, and a goods item opens its detail with its publisher.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreMainActivityTest {

    @Test
    public void typeListsGoodsOnSaleAndItemOpensDetail() {
        TestApp.signIn();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_SHOP).select();
        StoreMainActivity store = (StoreMainActivity) TestApp.follow();
        // the store's home asks for its types half a second after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();

        RecyclerView types = store.findViewById(R.id.recycler);
        View type = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            TextView name = types.getChildAt(i).findViewById(R.id.tv_category_name);
            if (name != null && "建筑材料".equals(name.getText().toString())) type = types.getChildAt(i);
        }
        assertTrue(TestApp.screen(store), type != null);
        type.performClick();
        StoreGoodsListActivity list = (StoreGoodsListActivity) TestApp.follow();
        RecyclerView goodsList = list.findViewById(R.id.recycler);
        BaseEmptyAdapter goods = (BaseEmptyAdapter) goodsList.getAdapter();
        // category 钢材 holds 601 (on sale) and 603 (state 3, not on sale)
        assertEquals(1, goods.getData().size());
        assertEquals("HRB400螺纹钢 直径16mm", ((GoodsListBean) goods.getData().get(0)).goodsTitle);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goodsList.getChildAt(0).performClick();
        StoreGoodsDetailActivity detail = (StoreGoodsDetailActivity) TestApp.follow();
        assertEquals("HRB400螺纹钢 直径16mm", ((TextView) detail.findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("类别：建筑材料-钢材", ((TextView) detail.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("李明", ((TextView) detail.findViewById(R.id.tv_publish_name)).getText().toString());
    }
}
