/*
 * Seeds a purchase of two goods, one of which has a free unit. It then builds the stock-in screen
 * directly with the extras the stock-in list passes, taps 入库 and reads each good's stock back from
 * the product search endpoint. The stock must rise by the bought count plus the given count: 10 +
 * 5 = 15 for the first good, and 20 + 2 + 1 = 23 for the second. Once everything is taken in, the
 * screen's reload finds nothing left and the screen finishes.
 */
package com.torvito.total.view.activity.good_flow.ruku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Stock-in of a purchase (job 28): taking the purchased goods in raises the shop's stock on the server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddRukuInfoTest {

    @Test
    public void stockInRaisesServerStockAndClosesWhenNothingIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        String key = login.getValues().getAccess_token();
        // a completed purchase of 5 bags of rice (stock 10) and 2 packs of tissue (stock 20), one given free
        String id = StandInBackend.call("api/StockInOutManage/Edit_procurement?key=" + key, "{sv_pc_state:3,sv_suid:'2',sv_pc_noid:'CG-RK1',"
                + "product_list:[{product_id:1009,sv_pc_pnumber:5,sv_pc_price:24},"
                + "{product_id:1008,sv_pc_pnumber:2,sv_pc_give_number:1,sv_pc_price:10}]}").get("data").getAsString();

        // the extras ActivityNewAddRukuList passes for the chosen purchase
        Intent intent = new Intent(app, ActivityNewAddRukuInfo.class).putExtra("StockNo", "CG-RK1").putExtra("pc_id", Integer.parseInt(id))
                .putExtra("user_id", "80001").putExtra("Supplier", "好味食品厂").putExtra("StockTime", "")
                .putExtra("Remark", "").putExtra("HandPeople", "").putExtra("address", "邻家便利超市");
        Activity ruku = Robolectric.buildActivity(ActivityNewAddRukuInfo.class, intent).setup().get();
        StandInBackend.idle(8);
        // The Supplier extra is shown with the 供应商： label before it.
        assertEquals("供应商：好味食品厂", ((TextView) ruku.findViewById(R.id.tv_supplier)).getText().toString());

        StandInBackend.tap(ruku.findViewById(R.id.tv_ruku));
        StandInBackend.idle(10);

        assertEquals("入库成功", ShadowToast.getTextOfLatestToast());
        // 5 bought on a stock of 10 gives 15.
        assertEquals(15, storage(app, key, "6900000000097"));
        // 2 bought plus 1 given on a stock of 20 gives 23, so the given units go into stock too.
        assertEquals(23, storage(app, key, "6900000000080"));
        assertTrue("all taken in: the reload finds nothing left and closes", ruku.isFinishing());
    }

    private static int storage(Context c, String key, String barcode) throws Exception {
        // Searches products by the barcode as keyword and reads sv_p_storage from the first match,
        // so the barcode must match the intended good first.
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
