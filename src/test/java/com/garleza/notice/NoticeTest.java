package com.garleza.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.test.platform.app.InstrumentationRegistry;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.R;
import com.garleza.base.util.RouterUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TitleView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 公告 (route noticeMain): publish with a photo, the writer's name and read state, search by part of a title, delete one's own. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    /** Opens the notice list, publishes a notice with one photo through its publish screen, and comes back to the list. */
    private Activity publish(String title) throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "noticeMain", null);
        Activity list = TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity publish = TestApp.follow();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "停电范围.jpg");
        Files.write(photo.toPath(), new byte[256]);
        ((TextView) publish.findViewById(R.id.et_notice_theme)).setText(title);
        ((TextView) publish.findViewById(R.id.et_notice_content)).setText("周二上午八点至十二点停电");
        ((TakePhotoView) publish.findViewById(R.id.take_photo_view)).addImageData(photo.getAbsolutePath());
        publish.findViewById(R.id.tv_publish).performClick();
        TestApp.settle();
        assertTrue(publish.isFinishing());
        backTo(list);
        return list;
    }

    /** The user comes back to the list from the screen above it. */
    private static void backTo(Activity list) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        TestApp.settle();
    }

    @Test
    public void publishedNoticeShowsItsWriterPhotoAndReadState() throws Exception {
        Activity list = publish("下周二停电检修通知");
        String rows = TestApp.screen(list);
        assertTrue(rows, rows.contains("下周二停电检修通知") && rows.contains("张建国") && rows.contains("未读"));

        TestApp.tapRow(list, "下周二停电检修通知");
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("张建国") && shown.contains("周二上午八点至十二点停电"));
        BaseQuickAdapter images = (BaseQuickAdapter) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter();
        assertEquals(1, images.getData().size());

        backTo(list);
        rows = TestApp.screen(list);
        assertTrue(rows, rows.contains("已读"));
    }

    @Test
    public void searchFindsPartOfTheTitleAndTheWriterDeletesTheNotice() throws Exception {
        Activity list = publish("本周四停电检修通知");
        SearchView search = list.findViewById(R.id.query);
        search.setText("停电");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        assertTrue(TestApp.screen(list), TestApp.screen(list).contains("本周四停电检修通知"));
        search.setText("放假");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        assertFalse(TestApp.screen(list), TestApp.screen(list).contains("本周四停电检修通知"));

        search.setText("检修");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        TestApp.tapRow(list, "本周四停电检修通知");
        Activity detail = TestApp.follow();
        View delete = ((TitleView) detail.findViewById(R.id.titleView)).getRightImageView();
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertTrue(detail.isFinishing());
        backTo(list);
        assertFalse(TestApp.screen(list), TestApp.screen(list).contains("本周四停电检修通知"));
    }
}
