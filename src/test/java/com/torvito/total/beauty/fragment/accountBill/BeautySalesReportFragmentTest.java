package com.torvito.total.beauty.fragment.accountBill;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Receipts (job 27) on the beauty tablet: 账单 → a bill → 补打 reprints the sale as the server kept it, and the bill closes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class BeautySalesReportFragmentTest {

    @Test
    public void billIsReprinted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.behindRenewalCheck(app, StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD);
        StandInBackend.call("Order/Post_settle?key=" + login.getValues().getAccess_token(), "{\"order_payment\":\"现金\",\"order_money\":7,"
                + "\"order_receivable\":7,\"prlist\":[{\"product_id\":1001,\"product_num\":2,\"product_unitprice\":3.5}]}");
        // the beauty home's 账单 (CateringBillFragment) shows this report first; hosted here on its own
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BeautySalesReportFragment report = new BeautySalesReportFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, report).commitNow();
        StandInBackend.idle(10);

        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        RecyclerView rows = report.requireView().findViewById(R.id.rv_bill_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item_bill));
        Dialog bill = ShadowDialog.getLatestDialog();
        StandInBackend.tap(bill.findViewById(R.id.btn_print)); // 补打
        StandInBackend.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        StandInBackend.idle(10);
        assertFalse(bill.isShowing()); // the reprint came back and went to the printer
    }
}
