package com.torvito.total.view.activity.inventory;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.InventoryDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Stocktaking (job 34): a completed count sets the server's stock of the counted goods to what was counted. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInventoryTest {

    @Test
    public void completedCountSetsServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = begin(app);
        int counted = storage(app, login.getValues().getAccess_token(), "6900000000059") - 5;
        count(app, 1005, "6900000000059", counted, R.id.tv_inventory_ok);

        assertEquals("审核完成！", ShadowToast.getTextOfLatestToast());
        assertEquals(counted, storage(app, login.getValues().getAccess_token(), "6900000000059"));
        assertEquals("the count is cleared for the next one", 0, LitePal.count(InventoryDB.class));
    }

    @Test
    public void draftCountLeavesServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = begin(app);
        int before = storage(app, login.getValues().getAccess_token(), "6900000000042");
        count(app, 1004, "6900000000042", before + 7, R.id.tv_save_draft);

        assertEquals("存为草稿成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, storage(app, login.getValues().getAccess_token(), "6900000000042"));
    }

    private static Login begin(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login;
    }

    /** Counts one good on the 全场盘点 screen and finishes (tv_inventory_ok) or keeps it as a draft (tv_save_draft). */
    private static void count(Application app, int product, String barcode, int counted, int button) throws Exception {
        // the line the goods tab keeps for a counted good, with the good's stock and unit price
        JsonObject good = StandInBackend.call("api/ProductApi/GteProductList?key=" + Login.getInstance().getValues().getAccess_token()
                + "&keywards=" + barcode, null).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        InventoryDB line = new InventoryDB();
        line.setProduct_id(product);
        line.setSv_p_barcode(barcode);
        line.setQuantity(1);
        line.setSv_p_storage(good.get("sv_p_storage").getAsDouble());
        line.setSv_p_unitprice(good.get("sv_p_unitprice").getAsDouble());
        line.setActual_inventory(counted);
        line.save();
        // 全场盘点, as the stocktaking record screen starts it
        Activity count = Robolectric.buildActivity(ActivityInventory.class,
                new Intent(app, ActivityInventory.class).putExtra("sv_storestock_check_range", 2)).setup().get();
        StandInBackend.idle(5);
        StandInBackend.tap(count.findViewById(button));
        Dialog choice = ShadowDialog.getLatestDialog();
        StandInBackend.tap(choice.findViewById(R.id.btnOk)); // 新增盘点
        StandInBackend.idle(15);
    }

    private static int storage(Context c, String key, String barcode) throws Exception {
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
