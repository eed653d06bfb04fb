package com.garleza.invoices;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garleza.TestApp;
import com.garleza.base.util.RouterUtils;
import com.garleza.finance.R;
import com.garleza.invoices.beans.InvoiceItemBean;
import com.garleza.model.network.ApiService;
import com.garleza.model.network.RetrofitClient;
import com.garleza.model.util.ApiParams;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvoicesMainTest {

    @Test
    public void invoicesRouteListsTheCompanysInvoices() {
        TestApp.signIn();
        Map<String, Object> invoice = ApiParams.baseParams();
        invoice.put("invoiceType", 1);
        invoice.put("docType", 1);
        invoice.put("invoiceMoney", "8000");
        invoice.put("taxTateMoney", "1040");
        RetrofitClient.createService(ApiService.class).postForm(invoice, "finance/invoice/addInvoice").toBlocking().first();

        RouterUtils.startRoute(RuntimeEnvironment.getApplication(), "invoicesMain", null);
        Activity activity = TestApp.follow();
        String screen = TestApp.screen(activity);
        assertTrue(screen, screen.contains("8,000.00") && screen.contains("应纳税额(元)：1,040.00"));
        InvoiceItemBean row = (InvoiceItemBean) ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.recycler))
                .getAdapter()).getData().get(0);
        assertTrue(row.invoiceType == 1 && "8000".equals(row.invoiceMoney));
    }
}
