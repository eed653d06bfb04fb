package com.garleza.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.supplier.activity.SupplierInfoActivity;
import com.garleza.supplier.activity.SupplierMainActivity;
import com.garleza.supplier.bean.SupplierListBean;
import com.garleza.supplier.bean.UserBean;
import com.garleza.ui.views.SearchView;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** 供应商管理: a registered user found by phone is added as a supplier, listed under its type, opened, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class SupplierMainActivityTest {

    @Test
    public void supplierAddedByPhoneOpensAndIsEditedAndDeleted() {
        SupplierMainActivity list = openList();
        Activity add = search(list, "13800000003");
        BaseQuickAdapter found = (BaseQuickAdapter) ((RecyclerView) add.findViewById(R.id.recycler)).getAdapter();
        assertEquals("王芳", ((UserBean) found.getItem(0)).userName);
        add(add, "王芳");
        Activity save = TestApp.follow();
        assertEquals("王芳", ((TableLinearLayout) save.findViewById(R.id.tll_people_name)).getRightText());
        ((TableLinearLayout) save.findViewById(R.id.tll_name)).setRightText("恒达劳务");
        ((TableLinearLayout) save.findViewById(R.id.tll_remark)).setRightText("劳务分包");
        save.findViewById(R.id.tv_save).performClick();
        TestApp.settle();
        assertTrue(save.isFinishing());

        BaseQuickAdapter rows = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        TestApp.tapRow(list, "恒达劳务");
        SupplierInfoActivity info = (SupplierInfoActivity) TestApp.follow();
        assertEquals("13800000003", ((TextView) info.findViewById(R.id.tv_moblie)).getText().toString());
        assertEquals("劳务分包", ((TableLinearLayout) info.findViewById(R.id.tll_remark)).getRightText());

        // 编辑: a new name is saved and the info shows it
        ((TitleView) info.findViewById(R.id.titleView)).getRightTextView().performClick();
        Activity edit = TestApp.follow();
        ((TableLinearLayout) edit.findViewById(R.id.tll_name)).setRightText("恒达建材");
        edit.findViewById(R.id.tv_save).performClick();
        TestApp.settle();
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestApp.settle();
        assertTrue(TestApp.screen(info), TestApp.screen(info).contains("恒达建材"));
        assertTrue(names(rows).contains("恒达建材"));

        // 删除 from the edit screen's title
        ((TitleView) edit.findViewById(R.id.titleView)).getRightTextView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(edit).getResultCode());
        assertFalse(names(rows).contains("恒达建材"));
    }

    @Test
    public void phoneOfASupplierOrOfNoUserIsNotOffered() {
        SupplierMainActivity list = openList();
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        TestApp.settle();
        Activity add = search(list, "13800000002");
        add(add, "李明");
        Activity save = TestApp.follow();
        ((TableLinearLayout) save.findViewById(R.id.tll_name)).setRightText("明达机械");
        ((TableLinearLayout) save.findViewById(R.id.tll_remark)).setRightText("机械租赁");
        save.findViewById(R.id.tv_save).performClick();
        TestApp.settle();

        String again = TestApp.screen(search(list, "13800000002"));
        assertTrue(again, again.contains("明达机械（李明）已是供应商"));
        Activity none = search(list, "13912345678");
        assertTrue(TestApp.screen(none), TestApp.screen(none).contains("13912345678尚未注册"));
        none.findViewById(R.id.tv_notice).performClick();
        TestApp.settle();
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("smsto:13912345678", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").contains("恒筑建设工程有限公司"));
    }

    @Test
    public void searchedSupplierOpensItsInfo() {
        TestApp.signIn();
        com.garleza.cost.CostLedgerTest.supplier("13800000009", "恒通建材", 2);
        TestApp.menu(3040200, "供应商管理").findViewById(R.id.query).performClick();
        Activity search = TestApp.follow();
        SearchView query = search.findViewById(R.id.query);
        query.setText("恒通");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        TestApp.tapRow(search, "恒通建材");
        Activity info = TestApp.follow();
        assertEquals("13800000009", ((TextView) info.findViewById(R.id.tv_moblie)).getText().toString());
    }

    private static SupplierMainActivity openList() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "supplierMain", null);
        return (SupplierMainActivity) TestApp.follow();
    }

    /** Taps the add button of the found user's row (the row showing name). */
    private static void add(Activity add, String name) {
        View row = TestApp.find(TestApp.layout(add.getWindow().getDecorView()), name);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.tv_add).performClick();
    }

    /** 添加供应商 → the phone typed into the search and searched. */
    private static Activity search(SupplierMainActivity list, String phone) {
        list.findViewById(R.id.tv_submit).performClick();
        Activity add = TestApp.follow();
        SearchView query = add.findViewById(R.id.query);
        query.setText(phone);
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.settle();
        return add;
    }

    /** The suppliers the list shows (other tests' suppliers list beside this test's). */
    private static java.util.List<String> names(BaseQuickAdapter rows) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (Object row : rows.getData()) names.add(((SupplierListBean.SupplierItem) row).supplierName);
        return names;
    }
}
