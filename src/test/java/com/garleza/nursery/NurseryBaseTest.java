package com.garleza.nursery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.takephotoview.TakePhotoView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.ui.views.pickerview.lib.WheelView;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 苗圃 from its menu: a new base, a variety of a picked type, and stock taken in with a photo and the approver. */
@RunWith(RobolectricTestRunner.class)
public class NurseryBaseTest {

    private static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue(text, !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        TestApp.settle();
    }

    /** Opens the row's picker and confirms its first choice. */
    private static void pickFirst(Activity screen, int row) {
        screen.findViewById(row).performClick();
        TestApp.settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(picker.getWindow().getDecorView(), "确定");
    }

    /** The screen opened for a result closes with it; its opener takes it. */
    private static void returnTo(Activity opener, Intent opened, Activity closed) {
        shadowOf(opener).receiveResult(opened, shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        TestApp.settle();
    }

    private static Activity openForResult(Activity from, Intent[] opened) {
        opened[0] = shadowOf(from).getNextStartedActivityForResult().intent;
        return TestApp.follow();
    }

    private static String photo() throws Exception {
        File file = File.createTempFile("nursery", ".jpg");
        java.nio.file.Files.write(file.toPath(), new byte[256]);
        return file.getPath();
    }

    @Test
    public void newBaseTakesInStockOfAPickedVariety() throws Exception {
        stockedBase("东郊苗圃");
    }

    @Test
    public void editedBaseListsUnderItsNewName() {
        TestApp.signIn();
        Activity list = TestApp.menu(3050300, "苗圃");
        Intent[] opened = new Intent[1];
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = openForResult(list, opened);
        ((TableLinearLayout) add.findViewById(R.id.tll_name)).setRightText("南山苗圃");
        ((TableLinearLayout) add.findViewById(R.id.tll_address)).setRightText("深圳市南山区");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        returnTo(list, opened[0], add);

        // the base's 编辑基地: renamed, its area given, 保存
        tap(list.getWindow().getDecorView(), "南山苗圃");
        Activity base = TestApp.follow();
        tap(base.getWindow().getDecorView(), "编辑基地");
        ((TableLinearLayout) base.findViewById(R.id.tll_name)).setRightText("南山苗圃二号");
        ((TableLinearLayout) base.findViewById(R.id.tll_area)).setRightText("120亩");
        tap(base.getWindow().getDecorView(), "保存");
        String bases = TestApp.screen(TestApp.menu(3050300, "苗圃"));
        assertTrue(bases, bases.contains("南山苗圃二号"));
    }

    /** A new base named name, with 50 香樟(一级) taken in and approved; its base screen. */
    private static Activity stockedBase(String name) throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "nurseryMain", null);
        Activity list = TestApp.follow();
        Intent[] opened = new Intent[1];
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity add = openForResult(list, opened);
        ((TableLinearLayout) add.findViewById(R.id.tll_name)).setRightText(name);
        ((TableLinearLayout) add.findViewById(R.id.tll_address)).setRightText("深圳市龙岗区");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        returnTo(list, opened[0], add);
        String bases = TestApp.screen(list);
        assertTrue(bases, bases.contains(name) && bases.contains("张建国"));

        // the base: its varieties (a 乔木 named 香樟), then 苗木入库
        tap(list.getWindow().getDecorView(), name);
        Activity base = TestApp.follow();
        base.findViewById(R.id.tv_type).performClick();
        Activity varieties = TestApp.follow();
        ((TitleView) varieties.findViewById(R.id.titleView)).getRightImageView().performClick();
        Activity variety = openForResult(varieties, opened);
        ((TableLinearLayout) variety.findViewById(R.id.tll_name)).setRightText("香樟");
        ((TableLinearLayout) variety.findViewById(R.id.tll_unit)).setRightText("株");
        pickFirst(variety, R.id.tll_type);
        variety.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(variety.isFinishing());

        base.findViewById(R.id.tv_enter).performClick();
        Activity stockIn = TestApp.follow();
        String shown = TestApp.screen(stockIn);
        assertTrue(shown, shown.contains("乔木") && shown.contains("香樟"));
        stockIn.findViewById(R.id.fl_add).performClick();
        Intent[] standardsOpened = new Intent[1];
        Activity standards = openForResult(stockIn, standardsOpened);

        // a new standard of it, with its photo
        standards.findViewById(R.id.tv_add).performClick();
        Activity standard = openForResult(standards, opened);
        pickFirst(standard, R.id.tll_level);
        ((TableLinearLayout) standard.findViewById(R.id.tll_high)).setRightText("3000");
        ((TableLinearLayout) standard.findViewById(R.id.tll_diameter)).setRightText("120");
        ((TableLinearLayout) standard.findViewById(R.id.tll_width)).setRightText("2500");
        pickFirst(standard, R.id.tll_plant_mode);
        ((TakePhotoView) standard.findViewById(R.id.takephotoview)).addImageData(photo());
        standard.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        returnTo(standards, opened[0], standard);

        // that standard, 50 of them
        tap(standards.getWindow().getDecorView(), "一级");
        Activity chosen = openForResult(standards, opened);
        TestApp.reach(chosen, "选此标准添加");
        chosen.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Dialog count = ShadowDialog.getLatestDialog();
        ((EditText) count.findViewById(R.id.et_goods_num)).setText("50");
        count.findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        returnTo(standards, opened[0], chosen);
        returnTo(stockIn, standardsOpened[0], standards);

        // 确认入库: the reason, a photo, the approver (李明)
        tap(stockIn.getWindow().getDecorView(), "确认入库");
        Activity confirm = TestApp.follow();
        RecyclerView form = confirm.findViewById(R.id.recycler);
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        TestApp.settle();
        ((EditText) confirm.findViewById(R.id.et_reason)).setText("春季补苗");
        ((TakePhotoView) confirm.findViewById(R.id.takephotoview)).addImageData(photo());
        confirm.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity record = TestApp.follow();
        shown = TestApp.screen(record);
        assertTrue(shown, shown.contains("入库基地：" + name) && shown.contains("香樟(一级)") && shown.contains("50株"));

        // the approver agrees from his approval list (审批流), signing; the 50 are then in stock
        approve(3050301);
        base.findViewById(R.id.tv_enter).performClick();
        shown = TestApp.screen(TestApp.follow());
        assertTrue(shown, shown.contains("库存：50株"));
        return base;
    }

    /** 李明 agrees, signing, to the newest record of the kind (menuId) waiting in his approval list (审批流); then 张建国 again. */
    private static void approve(int menuId) {
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.agreeFromInbox(menuId, "张建国");
        TestApp.signIn();
    }

    /** 苗木出库 or 处置 (the base screen's button) of count of the base's one standard, with its reason and photo; the record opened. */
    private static String takeOut(Activity base, int button, String count, String reason) throws Exception {
        base.findViewById(button).performClick();
        Activity out = TestApp.follow();
        out.findViewById(R.id.fl_add).performClick();
        TestApp.settle();
        Dialog stock = ShadowDialog.getLatestDialog();
        TestApp.layout(stock.getWindow().getDecorView());
        ((TableLinearLayout) stock.findViewById(R.id.tll_number)).setRightText(count);
        stock.findViewById(R.id.tv_submit).performClick();
        Activity confirm = TestApp.follow();
        RecyclerView form = confirm.findViewById(R.id.recycler);
        form.scrollToPosition(form.getAdapter().getItemCount() - 1);
        TestApp.settle();
        ((EditText) confirm.findViewById(R.id.et_reason)).setText(reason);
        ((TakePhotoView) confirm.findViewById(R.id.takephotoview)).addImageData(photo());
        confirm.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        return TestApp.screen(TestApp.follow());
    }

    @Test
    public void stockGoesOutAndIsDisposedOfOnceApproved() throws Exception {
        Activity base = stockedBase("西山苗圃");
        String shown = takeOut(base, R.id.tv_out, "20", "调往滨河公园");
        assertTrue(shown, shown.contains("出库基地：西山苗圃") && shown.contains("20株"));
        approve(3050302);
        shown = takeOut(base, R.id.tv_manage, "5", "病害枯死");
        assertTrue(shown, shown.contains("处置基地：西山苗圃") && shown.contains("5株"));
        TestApp.signIn("13800000002", TestApp.PASSWORD);
        TestApp.shows(TestApp.route("work_act_approval_flow", "审批流"), "\n处置\n张建国");
        approve(3050304);
        base.findViewById(R.id.tv_enter).performClick();
        shown = TestApp.screen(TestApp.follow());
        assertTrue(shown, shown.contains("库存：25株"));

        // 出圃记录 lists the stock out, passed
        base.findViewById(R.id.tv_out_record).performClick();
        TestApp.waitFor(() -> TestApp.screen(base).contains("出库：1种"));
        shown = TestApp.screen(base);
        assertTrue(shown, shown.contains("出库：1种") && shown.contains("已通过") && shown.contains("张建国"));
        // its title's 月份 opens the month picker; this month confirmed lists it again
        tap(base.getWindow().getDecorView(), "月份");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestApp.waitFor(() -> TestApp.screen(base).contains("出库：1种"));
        shown = TestApp.screen(base);
        assertTrue(shown, shown.contains("出库：1种") && shown.contains("张建国"));
        // the same month a year before (its first wheel) lists it not
        tap(base.getWindow().getDecorView(), "月份");
        WheelView year = TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class);
        year.setCurrentItem(year.getCurrentItem() - 1);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TestApp.settle();
        assertFalse(TestApp.screen(base).contains("出库：1种"));
    }
}
