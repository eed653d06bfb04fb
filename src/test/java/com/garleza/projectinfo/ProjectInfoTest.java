package com.garleza.projectinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Project information (项目信息): an item added with a tender mode picked on the form lists, opens with it, and takes a note. */
@RunWith(RobolectricTestRunner.class)
public class ProjectInfoTest {

    @Test
    public void itemWithAPickedTenderModeListsOpensAndTakesANote() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_projectinfo", null);
        Activity list = TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_project_name)).setRightText("城东污水处理厂");
        add.findViewById(R.id.tll_tendertype).performClick();
        View modes = TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        TestApp.find(modes, "公开招标").performClick();
        add.findViewById(R.id.tll_tender_time).performClick();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestApp.settle();
        TestApp.reach(add, "提交");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(TestApp.screen(add), add.isFinishing());

        list.recreate();
        TestApp.settle();
        assertTrue(TestApp.screen(list), TestApp.screen(list).contains("城东污水处理厂"));
        TestApp.tapRow(list, "城东污水处理厂");
        Activity detail = TestApp.follow();
        ((TextView) detail.findViewById(R.id.et_record)).setText("已与业主方对接，下周踏勘");
        TestApp.settle();
        detail.findViewById(R.id.tv_send).performClick();
        assertTrue(TestApp.screen(detail), TestApp.waitFor(() -> TestApp.screen(detail).contains("跟踪 (1)")));
        BaseQuickAdapter notes = (BaseQuickAdapter) ((BaseListActivity) detail).refreshLayout.getRecyclerView().getAdapter();
        assertTrue(GsonUtils.toJson(notes.getData()).contains("已与业主方对接，下周踏勘"));

        detail.findViewById(R.id.ll_jump_detailall).performClick();
        String all = TestApp.screen(TestApp.follow());
        assertTrue(all, all.contains("城东污水处理厂") && all.contains("公开招标"));
    }
}
