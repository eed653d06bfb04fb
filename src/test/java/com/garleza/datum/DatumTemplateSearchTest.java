package com.garleza.datum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import com.garleza.TestApp;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 档案 from its menu: a project's libraries made from a template (从模板中选择), and a search in one of them by part of a name. */
@RunWith(RobolectricTestRunner.class)
public class DatumTemplateSearchTest {

    /** The lists here load once their refresh has started (a second on): the row showing text tapped. */
    private static void tapRow(Activity screen, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.tapRow(screen, text);
    }

    /** 资料库 of the project, from the 档案 menu. */
    private static Activity libraries(String project) {
        TestApp.menu(3020600, "档案").findViewById(R.id.tv_data_bank).performClick();
        Activity projects = TestApp.follow();
        tapRow(projects, project);
        return TestApp.follow();
    }

    @Test
    public void templateMakesLibrariesThatASearchFindsIn() {
        TestApp.signIn();
        TestApp.addProject("滨江花园三期");
        Activity bank = libraries("滨江花园三期");
        ((TitleView) bank.findViewById(R.id.titleView)).getRightImageView().performClick();
        TestApp.settle();
        TestApp.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从模板中选择");
        Activity templates = TestApp.follow();
        tapRow(templates, "房屋建筑工程资料");
        String preview = TestApp.screen(templates);
        assertTrue(preview, preview.contains("施工测量记录") && preview.contains("沉降观测记录"));
        TestApp.tap(templates.getWindow().getDecorView(), "选用此模板");
        TestApp.settle();
        assertTrue(templates.isFinishing());

        // the template's libraries list; in 施工测量记录 a search for 沉降 finds 沉降观测记录
        bank = libraries("滨江花园三期");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String shown = TestApp.screen(bank);
        assertTrue(shown, shown.contains("施工管理资料") && shown.contains("施工测量记录"));
        tapRow(bank, "施工测量记录");
        Activity files = TestApp.follow();
        files.findViewById(R.id.query).performClick();
        Activity search = TestApp.follow();
        SearchView query = search.findViewById(R.id.query);
        query.setText("沉降");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestApp.settle();
        shown = TestApp.screen(search);
        assertTrue(shown, shown.contains("沉降观测记录") && !shown.contains("施工日志"));
    }
}
