package com.garleza.projectcost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.projectcost.adapter.SelectCostAdapter;
import com.garleza.projectcost.bean.PcWindowsItemUiBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Project cost: the material list's type filter offers the three material cost types and returns the picked one. */
@RunWith(RobolectricTestRunner.class)
public class CostTypeFilterTest {

    @Test
    public void pickedTypeIsReturned() {
        TestApp.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PcSelectListActivity.class)
                .putExtra(PcSelectListActivity.BEAN, new PcWindowsItemUiBean("类型", 6)).putExtra("type", 3);
        PcSelectListActivity activity = Robolectric.buildActivity(PcSelectListActivity.class, intent).setup().get();
        TestApp.settle();

        RecyclerView list = activity.refreshLayout.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, ((SelectCostAdapter) list.getAdapter()).getData().size());
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_submit).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PcWindowsItemUiBean picked = shadowOf(activity).getResultIntent().getParcelableExtra(PcSelectListActivity.BEAN);
        assertEquals("3", picked.getValueCodes());
        assertEquals("包料进场验报", picked.getValueText());
    }
}
