package com.garleza.standardlib;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Standard library: the region filter picks a province, then one of its cities, for the book list. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickTest {

    /** 标准库 (menu 3060600) → the folder 省市标准: its region label's picker, 浙江省 then 宁波市, lists that city's books only. */
    @Test
    public void provinceThenCityListsTheCitysBooks() {
        TestApp.signIn();
        Activity main = TestApp.menu(3060600, "标准库");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tap(TestApp.layout(main.getWindow().getDecorView()), "省市标准");
        Activity books = TestApp.follow();
        books.findViewById(R.id.tv_city).performClick();
        Activity provinces = TestApp.follow();
        TestApp.tapRow(provinces, "浙江省");
        assertTrue(provinces.isFinishing());
        TestApp.tapRow(TestApp.follow(), "宁波市");
        TestApp.shows(books, "宁波市", "宁波市城市排水设施设计导则");
        String shown = TestApp.screen(books);
        assertFalse(shown, shown.contains("杭州市海绵城市建设技术导则") || shown.contains("广州市建设工程文明施工导则"));
    }

    @Test
    public void mainShowsFoldersAndNewestBooks() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "standardLibMain", null);
        Activity main = TestApp.follow();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        for (RecyclerView list : new RecyclerView[]{main.findViewById(R.id.rv_book),
                ((LoadPullRefreshLayout) main.findViewById(R.id.refresh)).getRecyclerView()}) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        String screen = TestApp.screen(main);
        assertTrue(screen, screen.contains("市政工程") && screen.contains("混凝土结构设计规范"));
    }

    /** 标准库 (menu 3060600) → the region folder 地方标准: the first large area's books, then those of the area picked; its title's 搜索 opens the search. */
    @Test
    public void regionFolderListsTheBooksOfTheAreaPicked() {
        TestApp.signIn();
        Activity main = TestApp.menu(3060600, "标准库");
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        TestApp.tap(TestApp.layout(main.getWindow().getDecorView()), "地方标准");
        Activity books = TestApp.follow();
        TestApp.shows(books, "华北地区", "北京市建筑节能设计标准");
        books.findViewById(R.id.tv_city).performClick();
        TestApp.tapRow(TestApp.follow(), "华东地区");
        TestApp.shows(books, "华东地区", "浙江省住宅设计标准");
        assertFalse(TestApp.screen(books), TestApp.screen(books).contains("北京市建筑节能设计标准"));
        TestApp.tap(books.findViewById(R.id.titleView), "搜索");
        assertTrue(TestApp.follow() instanceof com.garleza.standardlib.activity.SearchStandardActivity);
    }
}
