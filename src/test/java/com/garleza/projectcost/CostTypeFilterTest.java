package com.garleza.projectcost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.garleza.TestApp;
import com.garleza.cost.CostLedgerTest;
import com.garleza.projectcost.adapter.SelectCostAdapter;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project cost: the material list's type filter offers the three material cost types and returns the picked one. */
@RunWith(RobolectricTestRunner.class)
public class CostTypeFilterTest {

    /** The view of the fragment shown last (project cost's screens are fragments over one another). */
    private static View top(Activity main) {
        java.util.List<android.support.v4.app.Fragment> shown = ((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).getView();
    }

    @Test
    public void pickedTypeIsReturned() throws Exception {
        TestApp.signIn();
        // a project with a cost of this year, so that 项目成本 lists it
        CostLedgerTest.piecework("温江材料标段", "钢筋工", "6", "6", "0", "1800");
        Activity main = TestApp.route("projectCostMain", "项目成本");
        TestApp.tapRow(main, "温江材料标段");
        TestApp.tap(TestApp.layout(top(main)), "材料  占比0.00%");
        TestApp.settle();
        // the material list's filter (its title's image), then its row 类型
        TestApp.pick(((TitleView) top(main).findViewById(R.id.titleView)).getRightImageView(), "类型");
        PcSelectListActivity activity = (PcSelectListActivity) TestApp.follow();

        assertEquals(3, ((SelectCostAdapter) activity.refreshLayout.getRecyclerView().getAdapter()).getData().size());
        TestApp.tapRow(activity, "包料进场验报");
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PcWindowsItemUiBean picked = shadowOf(activity).getResultIntent().getParcelableExtra(PcSelectListActivity.BEAN);
        assertEquals("3", picked.getValueCodes());
        assertEquals("包料进场验报", picked.getValueText());
        shadowOf(main).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TestApp.settle();
        View filter = TestApp.layout(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertTrue(TestApp.find(filter, "包料进场验报") != null);

        // opened again, the list holds the pick checked; 确定 without a tap returns it
        TestApp.tap(filter, "类型");
        PcSelectListActivity again = (PcSelectListActivity) TestApp.follow();
        again.findViewById(R.id.tv_submit).performClick();
        PcWindowsItemUiBean kept = shadowOf(again).getResultIntent().getParcelableExtra(PcSelectListActivity.BEAN);
        assertEquals("3", kept.getValueCodes());
    }
}
