package com.garleza.cost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.artificial.activity.ArtificialSubmitActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.activity.CostActivity;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.ui.util.DateUtil;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A labour cost sent from the labour form shows up in the cost ledger of that day. */
@RunWith(RobolectricTestRunner.class)
public class CostLedgerTest {

    @Test
    public void submittedLabourCostIsListed() {
        TestApp.signIn();
        RouterUtils.openRoute(RuntimeEnvironment.getApplication(), "costBaseCost");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CostActivity> ledger = Robolectric.buildActivity(CostActivity.class, open).setup();
        TestApp.settle();
        BaseQuickAdapter adapter = (BaseQuickAdapter) ((RecyclerView) ledger.get().findViewById(R.id.recycler)).getAdapter();
        assertEquals(0, adapter.getData().size());

        Intent add = new Intent().putExtra("selectDate", DateUtil.getCurrentDate());
        ArtificialSubmitActivity form = Robolectric.buildActivity(ArtificialSubmitActivity.class, add).setup().get();
        fill(form, R.id.tll_paroject_name, "一号楼");
        fill(form, R.id.tll_provider, "青建劳务");
        fill(form, R.id.tll_usetype, "计件");
        fill(form, R.id.tll_use_name, "木工");
        // a count of 0 is turned down before anything is sent
        fill(form, R.id.tll_count, "0");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        reload(ledger);
        assertEquals(0, adapter.getData().size());

        fill(form, R.id.tll_count, "3");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        reload(ledger);
        assertEquals(1, adapter.getData().size());
        WorkerCostBean row = (WorkerCostBean) adapter.getData().get(0);
        assertEquals("一号楼", row.getTitle());
        assertEquals("青建劳务", row.getSupplierName());
    }

    /** Back on the ledger: a submit seen meanwhile reloads it shortly after it resumes. */
    private static void reload(ActivityController<CostActivity> ledger) {
        ledger.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TestApp.settle();
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }
}
