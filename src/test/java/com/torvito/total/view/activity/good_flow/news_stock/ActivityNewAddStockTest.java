package com.torvito.total.view.activity.good_flow.news_stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.supplierland.ActivitySupplierLand;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Purchasing (job 28): a purchase order made out on the phone reaches the server and waits there for stock-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddStockTest {

    @Test
    public void completedPurchaseWaitsOnServerForStockIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        Activity stock = Robolectric.buildActivity(ActivityNewAddStock.class).setup().get();
        StandInBackend.idle(10);

        // supplier from the supplier screen, as the app starts it
        StandInBackend.tap(stock.findViewById(R.id.ll_supplier));
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivitySupplierLand.class.getName(), pick.getComponent().getClassName());
        Activity suppliers = Robolectric.buildActivity(ActivitySupplierLand.class, pick).setup().get();
        StandInBackend.idle(5);
        RecyclerView rv = suppliers.findViewById(R.id.rv_supplier_list);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(suppliers.isFinishing());
        shadowOf(stock).receiveResult(pick, Activity.RESULT_OK, shadowOf(suppliers).getResultIntent());
        // the barcode twice: one line of 2 cans
        for (int i = 0; i < 2; i++) {
            ((EditText) stock.findViewById(R.id.editSearch)).setText("6900000000011");
            StandInBackend.tap(stock.findViewById(R.id.tvSearch));
            StandInBackend.idle(5);
        }
        // maker and pay method from their pop-up lists
        choose(stock, R.id.ll_employee, 0);
        choose(stock, R.id.ll_paymethod, 0);
        StandInBackend.idle(50); // the button ignores a tap within a second (real time) of the last one

        StandInBackend.tap(stock.findViewById(R.id.bt_complete_stock));
        StandInBackend.idle(10);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stock.isFinishing());
        String key = login.getValues().getAccess_token();
        JsonObject newest = StandInBackend.call("api/StockInOutManage/Getprocurement_supplier_list?key=" + key, "{state:3}")
                .getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        JsonObject open = StandInBackend.call("api/StockInOutManage/GetProcurement?key=" + key + "&id=" + newest.get("sv_pc_id")
                + "&code=" + newest.get("sv_pc_noid").getAsString(), null).getAsJsonObject("data");
        assertEquals(3, open.get("sv_pc_state").getAsInt());
        assertEquals("华东饮品批发", open.get("sv_suname").getAsString());
        JsonObject line = open.getAsJsonArray("product_list").get(0).getAsJsonObject();
        assertEquals(1001, line.get("product_id").getAsInt());
        assertEquals(2.0, line.get("sv_surplus_number").getAsDouble(), 0);
        assertEquals(4.0, open.get("sv_pc_combined").getAsDouble(), 0);
    }

    /** A weighed good searched onto the form, given nothing free, counts as one line bought and none given. */
    @Test
    public void weighedGoodWithoutGiftCountsNoGift() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        Activity stock = Robolectric.buildActivity(ActivityNewAddStock.class).setup().get();
        StandInBackend.idle(10);

        ((EditText) stock.findViewById(R.id.editSearch)).setText("10010"); // 散装花生, sold by weight
        StandInBackend.tap(stock.findViewById(R.id.tvSearch));
        StandInBackend.idle(5);

        assertEquals(1, ((RecyclerView) stock.findViewById(R.id.rv_stock_list)).getAdapter().getItemCount());
        assertEquals("0", ((TextView) stock.findViewById(R.id.tv_gift_total_num)).getText().toString());
        assertEquals("1", ((TextView) stock.findViewById(R.id.tv_total_num)).getText().toString());
    }

    private static void choose(Activity a, int field, int position) throws Exception {
        StandInBackend.tap(a.findViewById(field));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StandInBackend.tap(((ListView) popup.getContentView()).getChildAt(position));
        StandInBackend.idle(2); // a list row's click comes after its pressed state
    }
}
