package com.garleza.sharedoc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 文件管理's libraries: meeting minutes, rules and standards each list their kinds and open a document. */
@RunWith(RobolectricTestRunner.class)
public class DocLibraryTest {

    private static Activity menu(String name) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).select();
        TestApp.settle();
        TestApp.find(home.getWindow().getDecorView(), "文件管理").performClick();
        TestApp.settle();
        ((View) TestApp.find(home.getWindow().getDecorView(), name).getParent()).performClick();
        return TestApp.follow();
    }

    /** Taps the row of the list screen that shows text, and runs the screen it opens. */
    private static Activity open(Activity list, String text) {
        TestApp.tapRow(list, text);
        return TestApp.follow();
    }

    @Test
    public void eachLibraryOpensItsDocument() {
        TestApp.signIn();
        String meeting = TestApp.screen(open(menu("会议纪要"), "十二月第二周工程例会"));
        assertTrue(meeting, meeting.contains("各标段汇报进度"));

        Activity rules = menu("规章制度");
        assertTrue(TestApp.screen(rules), TestApp.screen(rules).contains("安全管理"));
        String rule = TestApp.screen(open(open(rules, "安全管理"), "施工现场安全管理制度"));
        assertTrue(rule, rule.contains("进入施工现场必须佩戴安全帽"));

        String standard = TestApp.screen(open(open(menu("标准规范"), "国家标准"), "建筑施工安全检查标准"));
        assertTrue(standard, standard.contains("安全检查的项目、内容和评分方法"));
    }
}
