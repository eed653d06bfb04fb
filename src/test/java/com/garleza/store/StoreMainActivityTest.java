package com.garleza.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.activity.BaseActivity;
import com.garleza.home.MainActivity;
import com.garleza.store.goods.activity.StoreGoodsDetailActivity;
import com.garleza.store.goods.activity.StoreGoodsListActivity;
import com.garleza.store.goods.bean.GoodsListBean;
import com.garleza.store.search.activity.StoreSearchActivity;
import com.garleza.ui.adapter.BaseEmptyAdapter;
import com.garleza.ui.views.SearchView;

import java.time.Duration;
import java.util.ArrayList;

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
        StoreMainActivity store = openStore(TestApp.ACCOUNT);
        row(store.findViewById(R.id.recycler), "建筑材料").performClick();
        StoreGoodsListActivity list = (StoreGoodsListActivity) TestApp.follow();
        RecyclerView goodsList = list.findViewById(R.id.recycler);
        BaseEmptyAdapter goods = (BaseEmptyAdapter) goodsList.getAdapter();
        // category 钢材 holds 601 (on sale) and 603 (state 4, off the shelf)
        assertEquals(1, goods.getData().size());
        assertEquals("HRB400螺纹钢 直径16mm", ((GoodsListBean) goods.getData().get(0)).goodsTitle);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        goodsList.getChildAt(0).performClick();
        StoreGoodsDetailActivity detail = (StoreGoodsDetailActivity) TestApp.follow();
        assertEquals("HRB400螺纹钢 直径16mm", ((TextView) detail.findViewById(R.id.tv_goods_title)).getText().toString());
        assertEquals("类别：建筑材料-钢材", ((TextView) detail.findViewById(R.id.tv_category)).getText().toString());
        assertEquals("李明", ((TextView) detail.findViewById(R.id.tv_publish_name)).getText().toString());

        // contacting the seller opens the chat with the seller's IM account, titled by the seller's name
        detail.findViewById(R.id.tv_chat).performClick();
        Activity chat = TestApp.follow();
        assertEquals("13800000002", chat.getIntent().getStringExtra("chatUserId"));
        assertTrue(TestApp.screen(chat), TestApp.screen(chat).contains("李明"));
    }

    @Test
    public void searchCountsMatchesByTypeAndListsThem() {
        // the device is in Shenzhen, where the seeded goods are
        System.setProperty("amap.adCode", "440305");
        System.setProperty("amap.city", "深圳市");
        try {
            StoreMainActivity store = openStore(TestApp.ACCOUNT);
            store.findViewById(R.id.tv_search).performClick();
            StoreSearchActivity search = (StoreSearchActivity) TestApp.follow();
            SearchView query = search.findViewById(R.id.query);
            query.setText("水泥");
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            TestApp.settle();
            assertTrue(TestApp.screen(search), TestApp.screen(search).contains("共1条"));
            row(top(search), "建筑材料").performClick();
            TestApp.settle();
            row(top(search), "水泥").performClick();
            TestApp.settle();
            String shown = TestApp.screen(search);
            assertTrue(shown, shown.contains("P.O42.5普通硅酸盐水泥") && shown.contains("共找到1条"));
            assertFalse(shown, shown.contains("螺纹钢"));
        } finally {
            System.clearProperty("amap.adCode");
            System.clearProperty("amap.city");
        }
    }

    /** Signed in, the home screen's store tab opened and the store's home loaded. */
    static StoreMainActivity openStore(String account) {
        TestApp.signIn(account, TestApp.PASSWORD);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_SHOP).select();
        StoreMainActivity store = (StoreMainActivity) TestApp.follow();
        // the store's home asks for its types half a second after it shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        return store;
    }

    /** The list of the fragment on top of the screen. */
    static RecyclerView top(BaseActivity screen) {
        return screen.getCurrentFragment().getView().findViewById(R.id.recycler);
    }

    /** The row of the list that shows this text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + TestApp.screen((Activity) list.getContext()));
    }
}
