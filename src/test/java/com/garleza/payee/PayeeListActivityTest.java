package com.garleza.payee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.BaseResources;
import com.garleza.model.bean.ResponseBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;
import com.garleza.model.util.GsonUtils;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Adding a payee from the payee list and picking it for a payment form. */
@RunWith(RobolectricTestRunner.class)
public class PayeeListActivityTest {

    @Test
    public void addedPayeeIsListedAndPicked() {
        TestApp.signIn();
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        PayeeNavigator.startPayeeList(form, null, 9);
        ShadowActivity.IntentForResult open = shadowOf(form).getNextStartedActivityForResult();
        PayeeListActivity list = Robolectric.buildActivity(PayeeListActivity.class, open.intent).setup().get();
        TestApp.settle();
        RecyclerView recycler = recycler(list);
        int before = ((PayeeAdapter) recycler.getAdapter()).getData().size();

        list.findViewById(R.id.fl_add_payee).performClick();
        ShadowActivity.IntentForResult add = shadowOf(list).getNextStartedActivityForResult();
        PayeeAddActivity addScreen = Robolectric.buildActivity(PayeeAddActivity.class, add.intent).setup().get();
        ((TableLinearLayout) addScreen.findViewById(R.id.tll_payee_name)).setRightText("张三");
        ((TableLinearLayout) addScreen.findViewById(R.id.tll_account_id)).setRightText("6222020200112233");
        ((TableLinearLayout) addScreen.findViewById(R.id.tll_account_bank_name)).setRightText("工商银行");
        // The sub-bank is required: saving without it sends nothing.
        TitleView title = (TitleView) addScreen.findViewById(R.id.titleView);
        title.getRightTextView().performClick();
        TestApp.settle();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(addScreen).getResultCode());
        ((TableLinearLayout) addScreen.findViewById(R.id.tll_account_sub_bank_name)).setRightText("青岛分行");
        title.getRightTextView().performClick();
        TestApp.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(addScreen).getResultCode());

        shadowOf(list).receiveResult(add.intent, Activity.RESULT_OK, null);
        TestApp.settle();
        PayeeAdapter adapter = (PayeeAdapter) recycler.getAdapter();
        assertEquals(before + 1, adapter.getData().size());
        int row = indexOf(adapter, "张三");
        assertEquals("青岛分行", adapter.getData().get(row).subBankName);

        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount() + row).itemView.performClick();
        assertTrue(list.isFinishing());
        PayeeListBean picked = PayeeNavigator.getPayeeResult(shadowOf(list).getResultIntent());
        assertEquals("张三", picked.payeeName);
        assertEquals("6222020200112233", picked.accountNumber);
        assertEquals("工商银行", picked.bankName);
    }

    @Test
    public void deletingTheCurrentPayeeTellsTheFormOnBack() {
        TestApp.signIn();
        PayeeListBean payee = new PayeeListBean();
        payee.payeeName = "李四";
        payee.accountNumber = "6217000011112222";
        ResponseBean added = RetrofitClient.createService(ApiService.class)
                .postJson(ApiParams.jsonBody(GsonUtils.toJson(payee)), "finance/oaReceiveAccount/addAccount")
                .toBlocking().first();
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        PayeeNavigator.startPayeeList(form, String.valueOf(added.data), 9);
        PayeeListActivity list = Robolectric.buildActivity(PayeeListActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup().get();
        TestApp.settle();
        RecyclerView recycler = recycler(list);
        PayeeAdapter adapter = (PayeeAdapter) recycler.getAdapter();
        int before = adapter.getData().size();
        int row = indexOf(adapter, "李四");

        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount() + row).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(com.garleza.ui.R.id.tv_dialog_ok).performClick();
        TestApp.settle();
        assertEquals(before - 1, adapter.getData().size());
        assertEquals(-1, indexOf(adapter, "李四"));

        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertNull(PayeeNavigator.getPayeeResult(shadowOf(list).getResultIntent()));
    }

    private static int indexOf(PayeeAdapter adapter, String payeeName) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (payeeName.equals(adapter.getData().get(i).payeeName)) {
                return i;
            }
        }
        return -1;
    }

    private static RecyclerView recycler(Activity activity) {
        return (RecyclerView) activity.findViewById(BaseResources.IdRes2.recycler);
    }
}
