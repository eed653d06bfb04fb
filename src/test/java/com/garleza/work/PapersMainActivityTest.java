package com.garleza.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;
import com.garleza.work.seal.activity.PapersMainActivity;
import com.garleza.work.seal.bean.PapersListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 证照申请: an application sent with its approvers from the add screen is listed under 盖章申请 and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class PapersMainActivityTest {

    @Test
    public void sentApplicationIsListed() {
        TestApp.signIn();
        PapersMainActivity list = (PapersMainActivity) TestApp.route("workActPapersApproval", "证照申请");
        ((TitleView) list.findViewById(R.id.titleView)).getRightImageView().performClick();
        Intent addIntent = shadowOf(list).peekNextStartedActivity();
        Activity add = TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_doc)).setRightText("施工合同");
        add.findViewById(R.id.tll_doc_type).performClick();
        TestApp.settle();
        TestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        add.findViewById(R.id.tll_papers_type).performClick();
        TestApp.settle();
        View seals = TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        TestApp.find(seals, "公章").performClick();
        TestApp.find(seals, "保存").performClick();
        ((TableLinearLayout) add.findViewById(R.id.tll_send_object)).setRightText("监理单位");
        TestApp.reach(add, "李明");
        TestApp.reach(add, "提交").performClick();
        TestApp.settle();

        assertEquals(true, add.isFinishing());
        shadowOf(list).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestApp.settle();
        List<PapersListBean> data = ((BaseQuickAdapter) list.refreshLayout.getRecyclerView().getAdapter()).getData();
        assertEquals(1, data.size());
        assertEquals("施工合同", data.get(0).signetFile);

        // tapping the row opens its approval detail with the application's file and its state stamp
        TestApp.tapRow(list, "施工合同");
        Activity detail = TestApp.follow();
        assertEquals(true, TestApp.screen(detail).contains("施工合同"));
    }
}
