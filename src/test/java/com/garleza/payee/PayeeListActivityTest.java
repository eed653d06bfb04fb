package com.garleza.payee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.garleza.TestApp;
import com.garleza.base.BaseResources;
import com.garleza.ui.views.TableLinearLayout;
import com.garleza.ui.views.TitleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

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
        assertEquals(0, ((PayeeAdapter) recycler.getAdapter()).getData().size());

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
        assertEquals(1, adapter.getData().size());
        assertEquals("青岛分行", adapter.getData().get(0).subBankName);

        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        recycler.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount()).itemView.performClick();
        assertTrue(list.isFinishing());
        PayeeListBean picked = PayeeNavigator.getPayeeResult(shadowOf(list).getResultIntent());
        assertEquals("张三", picked.payeeName);
        assertEquals("6222020200112233", picked.accountNumber);
        assertEquals("工商银行", picked.bankName);
    }

    private static RecyclerView recycler(Activity activity) {
        return (RecyclerView) activity.findViewById(BaseResources.IdRes2.recycler);
    }
}
