package com.garleza.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.activity.BaseListActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.purchase.activity.PurListActivity;
import com.garleza.res.R;
import com.garleza.purchase.bean.PurPlanListItemBean;
import com.garleza.purchase.bean.PurPlanSummaryBean;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 采购管理 → 我申请的 → +: a plan applied for (project, supplier, a material line picked on the screens) opens in its detail and lists under 已报审. */
@RunWith(RobolectricTestRunner.class)
public class PurListActivityTest {

    @Test
    public void appliedPlanIsListed() throws Exception {
        TestApp.signIn();
        TestApp.addProject("滨江花园二期");

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "purchaseActMain", null);
        Activity menu = TestApp.follow();
        menu.findViewById(R.id.tv_apply).performClick();
        PurListActivity list = (PurListActivity) TestApp.follow();
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = TestApp.follow();
        add.findViewById(R.id.tll_project).performClick();
        pick(add, "滨江花园二期");
        ((TableLinearLayout) add.findViewById(R.id.tll_date)).setRightText("2026-12-20");
        ((TableLinearLayout) add.findViewById(R.id.tll_address)).setRightText("滨江花园二期3号门");
        add.findViewById(R.id.tll_supplier).performClick();
        pick(add, "李明");

        add.findViewById(R.id.tv_add_detail).performClick();
        Intent detailRequest = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).getNextStartedActivity();
        Activity line = Robolectric.buildActivity(Class.forName(detailRequest.getComponent().getClassName()).asSubclass(Activity.class), detailRequest).setup().get();
        ((TableLinearLayout) line.findViewById(R.id.tll_name)).setRightText("螺纹钢");
        line.findViewById(R.id.tll_type).performClick();
        pick(line, "钢材");
        ((TableLinearLayout) line.findViewById(R.id.tll_model)).setRightText("HRB400");
        ((TableLinearLayout) line.findViewById(R.id.tll_num)).setRightText("20");
        ((TableLinearLayout) line.findViewById(R.id.tll_unit)).setRightText("吨");
        ((TakePhotoView) line.findViewById(R.id.tpv_upload)).addImageData(File.createTempFile("steel", ".jpg").getPath());
        line.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        shadowOf(add).receiveResult(detailRequest, Activity.RESULT_OK, shadowOf(line).getResultIntent());
        TestApp.settle();

        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(add.isFinishing());
        Activity detail = TestApp.follow();
        String shown = TestApp.screen(detail);
        assertTrue(shown, shown.contains("滨江花园二期") && shown.contains("李明"));

        list.initLoadData();
        TestApp.settle();
        BaseQuickAdapter rows = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(1, rows.getData().size());
        assertEquals("螺纹钢", ((PurPlanListItemBean) rows.getItem(0)).itemName);
        assertEquals("已报审", ((PurPlanListItemBean) rows.getItem(0)).planStateName);

        // the report (as 我的 → 统计 opens it) holds the plan; its row opens the plan order
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "purchaseActReport", null);
        BaseListActivity report = (BaseListActivity) TestApp.follow();
        BaseQuickAdapter plans = (BaseQuickAdapter) report.refreshLayout.getRecyclerView().getAdapter();
        assertEquals("螺纹钢", ((PurPlanSummaryBean) plans.getItem(0)).iteamName);
        ((BaseQuickAdapter.OnItemClickListener) report).onItemClick(plans, null, 0);
        Activity order = TestApp.follow();
        assertTrue(TestApp.screen(order), TestApp.screen(order).contains("采购计划单"));
    }

    /** Opens the picker the screen started, taps the row that shows text and hands its answer back. */
    private static void pick(Activity screen, String text) throws Exception {
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).getNextStartedActivity();
        Activity picker = Robolectric.buildActivity(Class.forName(request.getComponent().getClassName()).asSubclass(Activity.class), request)
                .setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestApp.settle();
        RecyclerView rows = recycler(picker.getWindow().getDecorView());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (holds(rows.getChildAt(i), text)) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        TestApp.settle();
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView && view.getVisibility() == View.VISIBLE) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView) return String.valueOf(((TextView) view).getText()).contains(text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
