package com.garleza.standardlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.standardlib.bean.BookCatalog;
import com.garleza.standardlib.bean.BookInfo;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A standard found by part of its name opens at its first chapter; collected, it counts and lists in my library. */
@RunWith(RobolectricTestRunner.class)
public class StandardBookTest {

    private static TitleView titleBar(View root) {
        if (root instanceof TitleView) return (TitleView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TitleView found = titleBar(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static BaseQuickAdapter rows(Activity screen) {
        return (BaseQuickAdapter) ((LoadPullRefreshLayout) screen.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
    }

    @Test
    public void foundBookOpensAndIsCollected() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "standardLibMain", null);
        Activity main = TestApp.follow();
        main.findViewById(R.id.fl_search).performClick();
        Activity search = TestApp.follow();
        EditText query = search.findViewById(R.id.query);
        query.setText("混凝土");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        BaseQuickAdapter found = rows(search);
        assertEquals(1, found.getData().size());
        TestApp.tapRow(search, "混凝土结构设计规范");

        Activity book = TestApp.follow();
        BaseQuickAdapter chapters = (BaseQuickAdapter) ((RecyclerView) book.findViewById(R.id.recyclerView)).getAdapter();
        assertEquals(2, chapters.getData().size());
        assertTrue(((BookCatalog.CatalogItem) chapters.getData().get(0)).contentUrl.endsWith("books/b1_1.html"));
        TitleView title = titleBar(book.findViewById(R.id.fl_content));
        ((ViewGroup) title.findViewWithTag("right")).getChildAt(0).performClick();
        TestApp.settle();

        main.findViewById(R.id.iv_more).performClick();
        Activity library = TestApp.follow();
        assertEquals("1篇", ((TextView) library.findViewById(R.id.tv_collectcount)).getText().toString());
        library.findViewById(R.id.rl_collection).performClick();
        Activity collections = TestApp.follow();
        assertEquals("混凝土结构设计规范", ((BookInfo) rows(collections).getData().get(0)).bookName);
    }
}
