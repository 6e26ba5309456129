package com.torvito.total.view.activity.good_flow.chuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.retail.activity.ActivityRetailHome;
import com.torvito.total.view.activity.good_flow.new_zhidiao.ActivityNewZhidiaoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Stock-out of a transfer to another store (job 30): the phone list opens on 全部, a sent transfer listed; the goods leave this store's stock on the server; 终止调货 stops it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewZhidiaoChukuInfoTest {

    @Test
    public void stockOutLowersServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // begin comes first, since its token keys every backend call below.
        String key = begin(app);
        // the phone's 调货 entry on the home's goods-flow tab, shown as the shop has other stores (storeNumber)
        Activity home = Robolectric.buildActivity(ActivityRetailHome.class).setup().get();
        StandInBackend.tap(home.findViewById(R.id.flow));
        StandInBackend.idle(3);
        StandInBackend.tap(home.findViewById(R.id.lly_flow_zhidiao));
        // The test builds the list from the intent the home started, so the list gets the same
        // extras the home passed.
        Intent toList = StandInBackend.awaitStarted(app, 5);
        assertEquals(ActivityNewZhidiaoList.class.getName(), toList.getComponent().getClassName());
        // the list opens on 全部: the transfer the chain's other store sent (stand-in seed) is listed
        Activity list = Robolectric.buildActivity(ActivityNewZhidiaoList.class, toList).setup().get();
        StandInBackend.idle(10);
        RecyclerView rows = list.findViewById(R.id.rv_shop_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("ZD202612010001", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_noid)).getText().toString());
        // Stock is read before open, because open only creates the transfer and the drop of 6 must
        // come from the send-out tap alone.
        int before = storage(app, key, "6900000000028");
        // Product 1002 is read back through barcode 6900000000028, so the id and the barcode must
        // stay paired.
        Activity out = open(app, key, 1002, 6);

        StandInBackend.tap(out.findViewById(R.id.tv_zhidiao_chuku));
        StandInBackend.idle(8);

        assertEquals("出库成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());
        assertEquals(before - 6, storage(app, key, "6900000000028"));
    }

    @Test
    public void moreThanTheStockIsNotSentOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        int before = storage(app, key, "6900000000066");
        // 1000 units are meant to exceed the stock of product 1006 (barcode 6900000000066), so the
        // server refuses and the toast names the good.
        Activity out = open(app, key, 1006, 1000);

        StandInBackend.tap(out.findViewById(R.id.tv_zhidiao_chuku));
        StandInBackend.idle(5);

        assertEquals("玉米脆 60g-库存不足以出库", ShadowToast.getTextOfLatestToast());
        // The screen stays open and the stock keeps its first reading, so a refused stock-out
        // books nothing.
        assertFalse(out.isFinishing());
        assertEquals(before, storage(app, key, "6900000000066"));
    }

    @Test
    public void stoppedTransferIsNotSentOut() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        int before = storage(app, key, "6900000000028");
        Activity out = open(app, key, 1002, 6);

        StandInBackend.tap(out.findViewById(R.id.tv_to_stop)); // 终止调货
        StandInBackend.idle(8);

        assertEquals("终止成功", ShadowToast.getTextOfLatestToast());
        assertTrue(out.isFinishing());
        // The transfer is looked up by the code open put in the intent, and its state name must
        // read 已终止.
        JsonObject a = StandInBackend.call("api/Cargoflow_Data/GetStockAllocation?key=" + key + "&code="
                + out.getIntent().getStringExtra("code"), null).getAsJsonObject("data");
        assertEquals("已终止", a.get("sv_process_name").getAsString());
        // Stopping moves no goods: stock equals the reading taken before open.
        assertEquals(before, storage(app, key, "6900000000028"));
    }

    private static String begin(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login.getValues().getAccess_token();
    }

    /** A transfer to the chain's other store, handed on for stock-out, opened as the stock-out list opens it. */
    private static Activity open(Application app, String key, int product, int number) throws Exception {
        // Creates a transfer from store 80001 to 80011 with one product line, the quantity sent as
        // a string; the reply's data holds the new id as a string, parsed to int for the extra.
        String id = StandInBackend.call("api/Cargoflow_Data/Require_Direct_DeliverGoods_Edit_V2?key=" + key,
                "{sv_source_id:'80001',sv_target_id:'80011',sv_form_type:1,sv_process_state:3,product_list:[{sv_product_id:"
                        + product + ",sv_pc_pnumber:'" + number + "',sv_zdyh_price:2}]}").get("data").getAsString();
        // Only the id is taken from the create reply, so the transfer is read back by id to get
        // sv_allocation_code.
        JsonObject a = StandInBackend.call("api/Cargoflow_Data/GetStockAllocation?key=" + key + "&id=" + id, null).getAsJsonObject("data");
        // uid is the target store, the same as sv_target_id, and the screen names that store under
        // 调入门店.
        Intent intent = new Intent(app, ActivityNewZhidiaoChukuInfo.class).putExtra("uid", "80011")
                .putExtra("id", Integer.parseInt(id)).putExtra("code", a.get("sv_allocation_code").getAsString())
                .putExtra("titleName", "出库");
        Activity out = Robolectric.buildActivity(ActivityNewZhidiaoChukuInfo.class, intent).setup().get();
        StandInBackend.idle(8);
        // This check shows the screen has loaded the transfer before any test taps a button.
        assertEquals("调入门店：连锁二店", ((TextView) out.findViewById(R.id.tv_diaoru)).getText().toString());
        return out;
    }

    private static int storage(Context c, String key, String barcode) throws Exception {
        // Searches the product list by barcode through the keywards parameter and takes the first
        // hit, so that hit must be the wanted good.
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
