package com.github.mzule.activityrouter.router;

import com.garleza.contractpayment.activity.ContractPaymentListActivity;
import com.garleza.contractpayment.activity.ReimActivity;
import com.garleza.contractpayment.activity.ReimDetailActivity;
import com.garleza.paymentrequest.activity.PaymentDetailActivity;
import com.garleza.paymentrequest.activity.PaymentRequestActivity;
import com.garleza.pettycash.activity.PcMainActivity;
import com.garleza.pettycash.activity.PettyCashApproveDetailActivity;
import com.garleza.pettycash.activity.PettyCashReimActivity;
import com.garleza.pettycash.activity.PettyCashReimDetailActivity;
import com.garleza.smallforecast.activity.SmallApproveDetailActivity;
import com.garleza.smallforecast.activity.SmallMainActivity;
import com.garleza.smallforecastproject.activity.ForecastApproveDetailActivity;
import com.garleza.smallforecastproject.activity.ForecastMainActivity;

/**
 * Registers the finance routes, which come from the payment request, contract payment, petty cash,
 * small forecast and forecast project packages.
 */
public final class RouterMapping_finance {
    public static final void map() {
        // Each entry maps one name to one screen class and passes null for the invoker and the
        // options.
        Routers.map("paymentDetail", PaymentDetailActivity.class, null, null);
        Routers.map("financeActPayment", PaymentRequestActivity.class, null, null);
        Routers.map("pettyCashMain", PcMainActivity.class, null, null);
        Routers.map("pettyCashApproveDetail", PettyCashApproveDetailActivity.class, null, null);
        Routers.map("pettyCashReim", PettyCashReimActivity.class, null, null);
        Routers.map("pettyCashReimDetail", PettyCashReimDetailActivity.class, null, null);
        // The reimburse route names point to classes in the contractpayment package, so a search
        // by route name will not find them by package name.
        Routers.map("reimburseMain", ReimActivity.class, null, null);
        Routers.map("reimburseDetail", ReimDetailActivity.class, null, null);
        Routers.map("contractPaymentList", ContractPaymentListActivity.class, null, null);
        Routers.map("contractPaymentDetail", com.garleza.contractpayment.activity.PaymentDetailActivity.class, null, null);
        Routers.map("smallActApproveDetail", SmallApproveDetailActivity.class, null, null);
        Routers.map("smallActMain", SmallMainActivity.class, null, null);
        // The two forecast routes map to classes in the smallforecastproject package, separate
        // from the small routes above.
        Routers.map("forecastApproveDetail", ForecastApproveDetailActivity.class, null, null);
        Routers.map("forecastProjectMain", ForecastMainActivity.class, null, null);
    }
}
