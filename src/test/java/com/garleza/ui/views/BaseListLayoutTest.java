package com.garleza.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garleza.ui.ContextHolder;
import com.garleza.ui.R;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search list layout that the list screens inherit: title, search box, refreshable list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BaseListLayoutTest {

    @Test
    public void searchListLayoutGivesTitleSearchAndAListInsideTheRefreshLayout() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContextHolder.setContext(activity);
        activity.setContentView(R.layout.ui_layout_base_search_list);

        assertTrue(activity.findViewById(R.id.titleView) instanceof TitleView);
        assertTrue(activity.findViewById(R.id.query) instanceof SearchView);
        LoadPullRefreshLayout refresh = (LoadPullRefreshLayout) activity.findViewById(R.id.refresh);
        View list = activity.findViewById(R.id.recycler);
        assertEquals(refresh.getRecyclerView(), list);
    }
}
