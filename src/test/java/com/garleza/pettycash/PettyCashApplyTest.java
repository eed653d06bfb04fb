package com.garleza.pettycash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;
import com.garleza.payee.PayeeListBean;
import com.garleza.pettycash.activity.PcMainActivity;
import com.garleza.pettycash.activity.PettyCashApplyActivity;
import com.garleza.pettycash.activity.PettyCashReimActivity;
import com.garleza.pettycash.model.bean.PettyCashItemBean;
import com.garleza.ui.views.TableLinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The petty cash list opened through its route; an application signed and submitted on the apply screen shows up in it and opens. */
@RunWith(RobolectricTestRunner.class)
public class PettyCashApplyTest {

    @Test
    public void submittedApplicationIsListed() {
        TestApp.signIn();
        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "pettyCashMain", null);
        PcMainActivity list = (PcMainActivity) TestApp.follow();
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter();
        assertEquals(0, adapter.getData().size());

        Intent intent = new Intent(list, PettyCashApplyActivity.class).putExtra("menuId", 2040400).putExtra("isPc", true);
        PettyCashApplyActivity add = Robolectric.buildActivity(PettyCashApplyActivity.class, intent).setup().get();
        TestApp.settle();
        ((TableLinearLayout) add.findViewById(R.id.tll_petty_title)).setRightText("工地零星采购");
        ((TableLinearLayout) add.findViewById(R.id.tll_petty_date)).setRightText("2026-12-20");
        ((TableLinearLayout) add.findViewById(R.id.tll_petty_amount)).setRightText("800");
        // the payee picked on the payee list comes back as its result
        add.findViewById(R.id.tll_payee).performClick();
        PayeeListBean payee = new PayeeListBean();
        payee.id = "9";
        payee.name = "王五";
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("bean", payee));
        TestApp.settle();

        add.findViewById(R.id.tv_submit).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        TestApp.sign(sign);
        assertTrue(add.isFinishing());

        list.initLoadData();
        TestApp.settle();
        assertEquals(1, adapter.getData().size());
        PettyCashItemBean item = (PettyCashItemBean) adapter.getData().get(0);
        assertEquals("工地零星采购", item.payName);
        assertEquals(800, item.payTotal, 0);

        // the row opens the application with what it holds and what is left to reimburse
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Activity detail = Robolectric.buildActivity(PettyCashReimActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        TestApp.settle();
        String screen = TestApp.screen(detail);
        assertTrue(screen, screen.contains("待报销") && screen.contains("备用金总额：¥800.00"));
    }
}
