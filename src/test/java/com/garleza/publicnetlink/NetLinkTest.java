package com.garleza.publicnetlink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.publicnetlink.bean.NetLinkMainBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.refresh.LoadPullRefreshLayout;

import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Public links (公共网址): a link added under a type lists under it, opens with its type, is edited in place and deleted. */
@RunWith(RobolectricTestRunner.class)
public class NetLinkTest {

    private static List<NetLinkMainBean> rows(Activity list) {
        return ((BaseQuickAdapter) ((LoadPullRefreshLayout) list.findViewById(R.id.refresh)).getRecyclerView().getAdapter()).getData();
    }

    /** Taps an item of the detail's title menu (编辑, 删除), then runs the screen it opens. */
    private static void menu(Activity detail, String item) {
        ((TitleView) detail.findViewById(R.id.titleView)).getRightImageView().performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TestApp.tap(TestApp.layout(popup), item);
        TestApp.settle();
    }

    /** Saves the add/edit screen and hands its result back to the screen that opened it. */
    private static void save(Activity from, Activity form, String name) {
        ((TableLinearLayout) form.findViewById(R.id.tbl_net_name)).setRightText(name);
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(form.isFinishing());
        back(from, form);
    }

    /** The closed screen's result goes back to the screen that opened it, which shows again. */
    private static void back(Activity from, Activity closed) {
        shadowOf(from).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(from);
        TestApp.settle();
    }

    @Test
    public void linkIsAddedEditedAndDeleted() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_net_link", null);
        Activity list = TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tbl_select_type).performClick();
        Activity types = TestApp.follow();
        TestApp.tapRow(types, "行业网站");
        shadowOf(add).receiveResult(types.getIntent(), shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        ((TableLinearLayout) add.findViewById(R.id.tbl_net_address)).setRightText("http://www.ccea.org.cn");
        save(list, add, "建筑业协会");

        assertEquals(1, rows(list).size());
        TestApp.tapRow(list, "建筑业协会");
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("行业网站") && shown.contains("http://www.ccea.org.cn"));

        menu(detail, "编辑");
        save(detail, TestApp.follow(), "中国建筑业协会");
        // a second 编辑 opens with what the first one saved
        menu(detail, "编辑");
        Activity again = TestApp.follow();
        assertEquals("中国建筑业协会", ((TableLinearLayout) again.findViewById(R.id.tbl_net_name)).getRightText());
        save(detail, again, "中国建筑业协会");
        // the title's back arrow, drawn at its size: the detail closes with its result
        android.widget.TextView backView = ((TitleView) detail.findViewById(R.id.titleView)).getLeftView();
        assertTrue(backView.getCompoundDrawables()[0].getBounds().width() > 0);
        backView.performClick();
        back(list, detail);
        assertEquals(1, rows(list).size());
        assertEquals("中国建筑业协会", rows(list).get(0).networkTitle);

        TestApp.tapRow(list, "中国建筑业协会");
        detail = TestApp.follow();
        menu(detail, "删除");
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertTrue(detail.isFinishing());
        back(list, detail);
        assertEquals(0, rows(list).size());
    }
}
