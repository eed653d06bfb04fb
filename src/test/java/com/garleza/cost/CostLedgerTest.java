package com.garleza.cost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.artificial.activity.ArtificialAddDetialActivity;
import com.garleza.base.util.RouterUtils;
import com.garleza.cost.activity.ContractorDetailActivity;
import com.garleza.cost.activity.CostActivity;
import com.garleza.cost.bean.WorkerCostBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.ui.views.TableLinearLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** From the ledger's add popup a labour forecast is filled through its pickers; it lists on the ledger and its row opens it; filled to its end it shows its contractor detail. */
@RunWith(RobolectricTestRunner.class)
public class CostLedgerTest {

    @Test
    public void labourForecastListsAndOpens() throws Exception {
        TestApp.signIn();
        // the project and the subcontractor come from their own parts' screens
        post("mc/coordinateManage/manageProject/addMcProject", "projectName", "天府新区二标段");
        post("mc/supplyChainManage/supplierManage/addMcSupplier", "supplierName", "川南劳务");
        Application app = RuntimeEnvironment.getApplication();
        RouterUtils.startRoute(app, "costBaseCost", null);
        ActivityController<CostActivity> opened = Robolectric.buildActivity(CostActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        Activity ledger = opened.get();
        run();

        ledger.findViewById(R.id.tv_submit).performClick();
        row(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.recycler), null, 0).performClick();
        Activity form = TestApp.follow();
        pick(form, R.id.tll_paroject_name, "天府新区二标段");
        pick(form, R.id.tll_provider, "川南劳务");
        pick(form, R.id.tll_usetype, "计件");
        pick(form, R.id.tll_use_name, "钢筋工");
        // a count of 0 is turned down before anything is sent
        fill(form, R.id.tll_count, "0");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertEquals("用工数量不能为0", ShadowToast.getTextOfLatestToast());
        fill(form, R.id.tll_count, "6");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        assertTrue(form.isFinishing());

        opened.pause().resume();
        run();
        RecyclerView rows = ledger.findViewById(R.id.recycler);
        View added = row(rows, "天府新区二标段", 0);
        WorkerCostBean cost = (WorkerCostBean) ((BaseQuickAdapter) rows.getAdapter()).getData().get(rows.getChildAdapterPosition(added));
        assertEquals("包工 川南劳务 技术工6人 , 普工0人", cost.getMode() + " " + cost.getSupplierName() + " " + cost.getWorkersAndNum());
        added.performClick();
        Activity detail = TestApp.follow();
        assertTrue(detail instanceof ArtificialAddDetialActivity);
        assertTrue(TestApp.screen(detail), TestApp.screen(detail).contains("天府新区二标段"));

        // the piecework form is filled to its end: the record's contractor detail opens
        fill(detail, R.id.tll_count, "6");
        fill(detail, R.id.tbl_technology_worktime, "6");
        fill(detail, R.id.tbl_fee_total, "1800");
        detail.findViewById(R.id.tv_submit).performClick();
        TestApp.settle();
        Activity contractor = TestApp.follow();
        assertTrue(TestApp.screen(contractor), contractor instanceof ContractorDetailActivity && TestApp.screen(contractor).contains("川南劳务"));
    }

    private static void fill(Activity screen, int id, String text) {
        ((TableLinearLayout) screen.findViewById(id)).setRightText(text);
    }

    /** Opens the picker a field starts, taps the row showing the name, and hands its result back. */
    private static void pick(Activity form, int field, String name) throws Exception {
        form.findViewById(field).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).setup().get();
        run();
        row(picker.findViewById(R.id.recycler) instanceof RecyclerView ? picker.findViewById(R.id.recycler)
                : ((View) picker.getWindow().getDecorView()), name, 0).performClick();
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestApp.settle();
    }

    /** The list row showing the text (or the row at the index when no text is given). */
    private static View row(View list, String text, int index) {
        if (text == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return ((RecyclerView) list).findViewHolderForAdapterPosition(index).itemView;
        }
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View v = found.get(0);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static void post(String path, String key, String value) {
        Map<String, Object> params = ApiParams.baseParams();
        params.put(key, value);
        params.put("supplierType", 1);
        RetrofitClient.createService(ApiService.class).postForm(params, path).toBlocking().first();
    }

    private static void run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TestApp.settle();
    }
}
