package com.garleza.bidrecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.bidrecord.activity.BidAddActivity;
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
        assertEquals(0, adapter.getData().size());

        ((TitleView) records.findViewById(R.id.titleView)).getRightButton().performClick();
        BidAddActivity add = (BidAddActivity) TestApp.follow();
        ((TableLinearLayout) add.findViewById(R.id.tll_bid_project_name)).setRightText("市政道路改造工程");
        ((TableLinearLayout) add.findViewById(R.id.tll_bid_money)).setRightText("20000");
        add.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();

        assertTrue(add.isFinishing());
        assertEquals(1, adapter.getData().size());
        BidRecordListBean bid = (BidRecordListBean) adapter.getData().get(0);
        assertEquals("市政道路改造工程", bid.projectName);
        assertEquals("20000", bid.bondMoney);

        // the bid opens on its follow-up screen
        ((BaseQuickAdapter.OnItemClickListener) adapter.getOnItemClickListener()).onItemClick(adapter, null, 0);
        String follow = TestApp.screen(TestApp.follow());
        assertTrue(follow, follow.contains("市政道路改造工程") && follow.contains("张建国"));
    }
}
