package com.garleza.sharedoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.home.MainActivity;
import com.garleza.sharedoc.letters.bean.LetterListItem;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.lib.WheelView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Company letters (文件管理 → 公司发文): a letter sent to two colleagues lists for them as unread until opened. */
@RunWith(RobolectricTestRunner.class)
public class SendLetterTest {

    /** The view under root whose text is text (or that holds it), or null. */
    private static String texts(View root) {
        String out = root instanceof TextView ? ((TextView) root).getText() + "|" : "";
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) out += texts(((ViewGroup) root).getChildAt(i));
        return out;
    }

    private static Activity openLetters() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.sliding_tabs)).getTabAt(MainActivity.PAGE_OFFICE).select();
        TestApp.settle();
        TestApp.find(home.getWindow().getDecorView(), "文件管理").performClick();
        TestApp.settle();
        ((View) TestApp.find(home.getWindow().getDecorView(), "公司发文").getParent()).performClick();
        return TestApp.follow();
    }

    private static LetterListItem letter(Activity letters, String title) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((LoadPullRefreshLayout) letters.findViewById(R.id.refresh)).getRecyclerView().getAdapter();
        for (Object item : adapter.getData()) {
            if (title.equals(((LetterListItem) item).getLetterTitle())) return (LetterListItem) item;
        }
        throw new AssertionError(TestApp.screen(letters));
    }

    @Test
    public void sentLetterIsUnreadForItsReceiverUntilOpened() {
        TestApp.signIn();
        Activity letters = openLetters();
        ((TitleView) letters.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();

        add.findViewById(R.id.tv_filetype).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        WheelView types = TestApp.find(picker, WheelView.class);
        for (int i = 0; i < types.getAdapter().getItemsCount(); i++) {
            if ("通知函".equals(String.valueOf(types.getAdapter().getItem(i)))) types.setCurrentItem(i);
        }
        TestApp.find(picker, "确定").performClick();
        ((TextView) add.findViewById(R.id.et_filetitle)).setText("关于节后复工的通知");
        add.findViewById(R.id.tv_choose_sendtime).performClick();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ((TextView) add.findViewById(R.id.et_otherunit)).setText("滨江监理公司");
        ((TextView) add.findViewById(R.id.et_content)).setText("各班组于12月20日复工");

        TestApp.tap(add.getWindow().getDecorView(), "选择接收人");
        Activity chooser = TestApp.follow();
        RecyclerView people = chooser.findViewById(R.id.recycler);
        people.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        people.layout(0, 0, 480, 800);
        for (int i = 0; i < people.getChildCount(); i++) {
            CharSequence name = ((TextView) people.getChildAt(i).findViewById(R.id.tv_person_name)).getText();
            if ("李明".contentEquals(name) || "王芳".contentEquals(name)) people.getChildAt(i).performClick();
        }
        chooser.findViewById(R.id.tv_submit).performClick();
        shadowOf(add).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        TestApp.settle();
        // a title of spaces alone is no title: the letter is not sent
        ((TextView) add.findViewById(R.id.et_filetitle)).setText("   ");
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();
        assertEquals("请输入文件标题", ShadowToast.getTextOfLatestToast());
        ((TextView) add.findViewById(R.id.et_filetitle)).setText("关于节后复工的通知");
        TestApp.tap(add.getWindow().getDecorView(), "提交");
        TestApp.settle();
        Activity shownLetter = TestApp.follow();
        assertTrue(TestApp.screen(add) + (ShadowDialog.getLatestDialog() == null ? "" : texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())), shownLetter != null);
        String sent = TestApp.screen(shownLetter);
        assertTrue(sent, sent.contains("关于节后复工的通知") && sent.contains("滨江监理公司") && sent.contains("各班组于12月20日复工"));

        // the receiver sees it unread, opens it, and it is read
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        letters = openLetters();
        assertEquals("未读", letter(letters, "关于节后复工的通知").getReadState());
        TestApp.tapRow(letters, "关于节后复工的通知");
        Activity detail = TestApp.follow();
        assertTrue(TestApp.screen(detail).contains("各班组于12月20日复工"));
        assertEquals("已读", letter(openLetters(), "关于节后复工的通知").getReadState());
    }
}
