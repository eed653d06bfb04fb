package com.garleza.bidrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.bidrecord.bean.BidRecordListBean;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The bid records opened through the control menu's route; a bid registered on the add screen shows up in them. */
@RunWith(RobolectricTestRunner.class)
public class BidRecordTest {

    @Test
    public void registeredBidIsListed() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_bid_record", null);
        Activity main = TestApp.follow();
        main.findViewById(R.id.tv_bid_object).performClick();
        Activity records = TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) records.findViewById(R.id.recycler)).getAdapter();
        int before = adapter.getData().size();

        Activity add = addBid(records, "市政道路改造工程", "20000");

        assertTrue(add.isFinishing());
        assertEquals(before + 1, adapter.getData().size());
        BidRecordListBean bid = (BidRecordListBean) adapter.getData().get(0);
        assertEquals("市政道路改造工程", bid.projectName);
        assertEquals("20000", bid.bondMoney);

        // the bid opens on its follow-up screen
        tap(records, "市政道路改造工程");
        String follow = TestApp.screen(TestApp.follow());
        assertTrue(follow, follow.contains("市政道路改造工程") && follow.contains("张建国"));
    }

    /** Registers a bid on the add screen the title's button of records opens: its project and bond typed into the rows so labelled, sent; answers the add screen. */
    private static Activity addBid(Activity records, String project, String bond) {
        ((TitleView) records.findViewById(R.id.titleView)).getRightButton().performClick();
        Activity add = TestApp.follow();
        TestApp.shows(add, "开标时间", "开标地点", "备注");
        row(add, "项目名称").setRightText(project);
        row(add, "投标保证金").setRightText(bond);
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        return add;
    }

    /** The row of screen whose label reads label. */
    private static TableLinearLayout row(Activity screen, String label) {
        android.view.View view = TestApp.find(screen.getWindow().getDecorView(), label);
        assertTrue(TestApp.screen(screen), view != null);
        while (!(view instanceof TableLinearLayout)) view = (android.view.View) view.getParent();
        return (TableLinearLayout) view;
    }

    private static void tap(Activity screen, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(TestApp.screen(screen), !found.isEmpty());
        android.view.View view = found.get(found.size() - 1);
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View && !(view.getParent() instanceof RecyclerView)) {
            view = (android.view.View) view.getParent();
        }
        view.performClick();
        TestApp.settle();
    }

    @Test
    public void paidDepositIsAFollowUpAndAnUnrecoveredBond() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_bid_record", null);
        Activity main = TestApp.follow();
        main.findViewById(R.id.tv_bid_object).performClick();
        Activity records = TestApp.follow();
        addBid(records, "滨海大道绿化工程", "50000");
        tap(records, "滨海大道绿化工程");
        Activity bid = TestApp.follow();

        // 跟进: the types offered, 递交标书及支付投标保证金 chosen and written
        bid.findViewById(R.id.tv_submit).performClick();
        Activity types = TestApp.follow();
        String offered = TestApp.screen(types);
        assertTrue(offered, offered.contains("购买标书") && offered.contains("投标结果"));
        tap(types, "递交标书及支付投标保证金");
        Activity deposit = TestApp.follow();
        ((TableLinearLayout) deposit.findViewById(R.id.tll_bid_address)).setRightText("市公共资源交易中心");
        ((TableLinearLayout) deposit.findViewById(R.id.tll_bid_account_name)).setRightText("市公共资源交易中心");
        ((TableLinearLayout) deposit.findViewById(R.id.tll_bid_account_bank)).setRightText("工商银行");
        ((TableLinearLayout) deposit.findViewById(R.id.tll_bid_account)).setRightText("6222000011112222");
        pickFile(deposit, R.id.take_file_view, "投标保证金回单.jpg");
        deposit.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(deposit.isFinishing());

        // the follow-up lists on the bid and opens with what was written
        String follows = TestApp.screen(bid);
        assertTrue(follows, follows.contains("递交标书及支付投标保证金"));
        tap(bid, "递交标书及支付投标保证金");
        String info = TestApp.screen(TestApp.follow());
        assertTrue(info, info.contains("市公共资源交易中心") && info.contains("工商银行"));

        // the bond is among those not recovered
        main.findViewById(R.id.tv_bid_bid).performClick();
        String unrecovered = TestApp.screen(TestApp.follow());
        assertTrue(unrecovered, unrecovered.contains("滨海大道绿化工程") && unrecovered.contains("投标保证金：50000"));

        // 投标保证金回收: the bid was not won, so only 退回保证金 is open; the bond comes back with its voucher
        bid.findViewById(R.id.tv_submit).performClick();
        tap(TestApp.follow(), "投标保证金回收");
        Activity recovery = TestApp.follow();
        recovery.findViewById(R.id.tll_bid_recovery_state).performClick();
        TestApp.settle();
        Activity styles = TestApp.follow();
        tap(styles, "转为履约保证金");
        assertTrue(TestApp.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未中标，无法缴纳履约保证金") != null);
        tap(styles, "退回保证金");
        shadowOf(recovery).receiveResult(styles.getIntent(), shadowOf(styles).getResultCode(), shadowOf(styles).getResultIntent());
        ((TableLinearLayout) recovery.findViewById(R.id.tll_bid_money)).setRightText("50000");
        pickFile(recovery, R.id.take_file_view, "退款凭证.jpg");
        recovery.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(recovery.isFinishing());
        TestApp.waitFor(() -> TestApp.screen(bid).contains("投标保证金回收"));
        tap(bid, "投标保证金回收");
        info = TestApp.screen(TestApp.follow());
        assertTrue(info, info.contains("退回保证金"));
        main.findViewById(R.id.tv_bid_bid).performClick();
        unrecovered = TestApp.screen(TestApp.follow());
        assertTrue(unrecovered, !unrecovered.contains("滨海大道绿化工程"));
    }

    @Test
    public void boughtBidBookListsAndOpensWithItsFee() throws Exception {
        TestApp.signIn();
        TestApp.menu(3010300, "投标记录").findViewById(R.id.tv_bid_object).performClick();
        Activity records = TestApp.follow();
        addBid(records, "南湖公园景观工程", "10000");
        tap(records, "南湖公园景观工程");
        Activity bid = TestApp.follow();

        // 跟进 → 购买标书: the fee (its label shows) and the bid book's file
        bid.findViewById(R.id.tv_submit).performClick();
        tap(TestApp.follow(), "购买标书");
        Activity book = TestApp.follow();
        assertTrue(TestApp.screen(book), TestApp.screen(book).contains("标书费"));
        ((TableLinearLayout) book.findViewById(R.id.tll_bid_book_fees)).setRightText("800");
        pickFile(book, R.id.take_file_view, "标书扫描件.jpg");
        book.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(book.isFinishing());
        TestApp.waitFor(() -> TestApp.screen(bid).contains("购买标书"));
        tap(bid, "购买标书");
        String info = TestApp.screen(TestApp.follow());
        assertTrue(info, info.contains("800") && info.contains("标书扫描件.jpg"));
    }

    @Test
    public void wonBidListsUnderItsResult() throws Exception {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_bid_record", null);
        TestApp.follow().findViewById(R.id.tv_bid_object).performClick();
        Activity records = TestApp.follow();
        addBid(records, "城北污水处理厂工程", "30000");
        tap(records, "城北污水处理厂工程");
        Activity bid = TestApp.follow();

        // 投标结果: 中标 picked on the wheel, the price, the opening record and the award notice
        Activity result = wonResult(bid, "1860000");
        pickFile(result, R.id.take_file_view, "开标记录.jpg");
        pickFile(result, R.id.take_file_attach, "中标通知书.jpg");
        result.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(result.isFinishing());

        // the list moves to 已中标, where the bid now is; its result opens with the price
        TestApp.waitFor(() -> TestApp.screen(records).contains("城北污水处理厂工程"));
        android.support.design.widget.TabLayout tabs = records.findViewById(R.id.tab);
        assertEquals("已中标", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        assertTrue(TestApp.screen(records), TestApp.screen(records).contains("城北污水处理厂工程"));
        tap(bid, "投标结果");
        String info = TestApp.screen(TestApp.follow());
        assertTrue(info, info.contains("中标") && info.contains("1860000.00元"));
    }

    @Test
    public void wonBidKeepsAnOpeningRecordFromTheCloudDisk() throws Exception {
        TestApp.signIn();
        // 开标记录.jpg put into 我的云盘 from the phone's local files
        java.io.File record = new java.io.File(com.garleza.model.util.StorageUtils.getLocalDirectory(), "开标记录.jpg");
        record.getParentFile().mkdirs();
        java.nio.file.Files.write(record.toPath(), new byte[512]);
        Activity disk = TestApp.menu(2030500, "云盘");
        disk.findViewById(com.garleza.clouddisk.R.id.rbt_mine).performClick();
        TestApp.settle();
        android.view.View mine = ((android.support.v4.app.FragmentActivity) disk).getSupportFragmentManager().findFragmentByTag("mine_fragment").getView();
        ((TitleView) mine.findViewById(com.garleza.clouddisk.R.id.titleView)).getRightImageView().performClick();
        TestApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地文件");
        chooseFile(TestApp.follow(), "开标记录.jpg");

        // 投标结果 中标: the opening record from 我的云盘, the award notice from the phone
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "control_act_bid_record", null);
        TestApp.follow().findViewById(R.id.tv_bid_object).performClick();
        Activity records = TestApp.follow();
        addBid(records, "城南体育中心工程", "20000");
        tap(records, "城南体育中心工程");
        Activity bid = TestApp.follow();
        Activity result = wonResult(bid, "980000");
        result.findViewById(R.id.take_file_view).findViewById(com.garleza.takephotoview.R.id.iv_tag).performClick();
        TestApp.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的云盘");
        Activity cloud = TestApp.follow();
        chooseFile(cloud, "开标记录.jpg");
        shadowOf(result).receiveResult(cloud.getIntent(), shadowOf(cloud).getResultCode(), shadowOf(cloud).getResultIntent());
        TestApp.settle();
        pickFile(result, R.id.take_file_attach, "中标通知书.jpg");
        result.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(result.isFinishing());

        // the result opens with both files
        TestApp.waitFor(() -> TestApp.screen(bid).contains("投标结果"));
        tap(bid, "投标结果");
        String info = TestApp.screen(TestApp.follow());
        assertTrue(info, info.contains("开标记录.jpg") && info.contains("中标通知书.jpg"));
    }

    /** On the file chooser files, the file named name chosen (its row's choose mark) and 确定 tapped. */
    /** 跟进 → 投标结果: 中标 picked on the wheel and the price typed; returns the result form. */
    private static Activity wonResult(Activity bid, String price) {
        bid.findViewById(R.id.tv_submit).performClick();
        tap(TestApp.follow(), "投标结果");
        Activity result = TestApp.follow();
        result.findViewById(R.id.tll_bid_state).performClick();
        android.view.View picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.garleza.ui.views.pickerview.lib.WheelView wheel = wheel(picker);
        for (int i = 0; i < wheel.getAdapter().getItemsCount(); i++) {
            if ("中标".equals(String.valueOf(wheel.getAdapter().getItem(i)))) wheel.setCurrentItem(i);
        }
        TestApp.find(picker, "确定").performClick();
        TestApp.settle();
        ((TableLinearLayout) result.findViewById(R.id.tll_bid_price)).setRightText(price);
        return result;
    }

    private static void chooseFile(Activity files, String name) {
        android.view.View row = TestApp.find(TestApp.layout(files.getWindow().getDecorView()), name);
        assertTrue(TestApp.screen(files), row != null);
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(com.garleza.clouddisk.R.id.iv_choose).performClick();
        files.findViewById(com.garleza.clouddisk.R.id.btn_sure).performClick();
        TestApp.settle();
    }

    private static com.garleza.ui.views.pickerview.lib.WheelView wheel(android.view.View root) {
        if (root instanceof com.garleza.ui.views.pickerview.lib.WheelView) return (com.garleza.ui.views.pickerview.lib.WheelView) root;
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            com.garleza.ui.views.pickerview.lib.WheelView found = wheel(((android.view.ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A file of the phone's local files (named name) picked into the screen's file list through its attach button and 本地文件. */
    private static void pickFile(Activity screen, int list, String name) throws Exception {
        java.io.File file = new java.io.File(com.garleza.model.util.StorageUtils.getLocalDirectory(), name);
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[512]);
        screen.findViewById(list).findViewById(com.garleza.takephotoview.R.id.iv_tag).performClick();
        android.view.View sheet = TestApp.layout(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        java.util.ArrayList<android.view.View> local = new java.util.ArrayList<>();
        sheet.findViewsWithText(local, "本地文件", android.view.View.FIND_VIEWS_WITH_TEXT);
        local.get(0).performClick();
        com.garleza.clouddisk.activity.CloudUploadLocalActivity files = (com.garleza.clouddisk.activity.CloudUploadLocalActivity) TestApp.follow();
        BaseQuickAdapter rows = (BaseQuickAdapter) files.refreshLayout.getRecyclerView().getAdapter();
        TestApp.waitFor(() -> rows.getData().size() > 0);
        int row = 0;
        while (!file.getAbsolutePath().equals(((com.garleza.model.bean.FileBean) rows.getData().get(row)).getFileUrl())) row++;
        // its row's choose mark, tapped
        RecyclerView fileRows = files.refreshLayout.getRecyclerView();
        fileRows.scrollToPosition(row + rows.getHeaderLayoutCount());
        TestApp.layout(fileRows.getRootView());
        fileRows.findViewHolderForAdapterPosition(row + rows.getHeaderLayoutCount()).itemView.findViewById(com.garleza.clouddisk.R.id.iv_choose).performClick();
        files.findViewById(com.garleza.clouddisk.R.id.btn_sure).performClick();
        shadowOf(screen).receiveResult(files.getIntent(), shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        TestApp.settle();
        assertTrue(TestApp.screen(screen), TestApp.find(screen.getWindow().getDecorView(), name) != null);
    }
}
