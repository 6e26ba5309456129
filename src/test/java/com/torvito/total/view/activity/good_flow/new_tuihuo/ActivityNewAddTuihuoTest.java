/*
 * Exercises the purchase return form and its goods picker against StandInBackend, with the LitePal
 * table TuihuoDB holding the picked lines between screens. returnOnCredit saves one line into that
 * table and opens the return form. It then picks the first supplier through the supplier list in
 * pick mode, picks the first maker from a pop-up, chooses credit and taps complete. The tests
 * compare the server stock of the returned barcode before and after, and check that the local
 * lines are cleared after success or kept after a refusal. The third test instead types a weight
 * on the picker's keypad.
 */
package com.torvito.total.view.activity.good_flow.new_tuihuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.view.activity.good_flow.supplier.SupplierListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Purchase return to a supplier (job 29): a completed return takes the goods out of the server's stock. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNewAddTuihuoTest {

    @Test
    public void completedReturnLowersServerStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        // Stock is read first, so the expected drop is measured from whatever the server holds at
        // the start.
        int before = storage(app, key, "6900000000035");
        Activity ret = returnOnCredit(app, 4); // 4 bottles of iced tea at 1.80

        assertEquals("新增退货成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ret.isFinishing());
        assertEquals(before - 4, storage(app, key, "6900000000035"));
        // After a successful return, no local lines remain.
        assertEquals(0, LitePal.count(TuihuoDB.class));
    }

    @Test
    public void returnBeyondStockIsRefusedAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String key = begin(app);
        int before = storage(app, key, "6900000000035");
        // The request is one bottle more than the stock holds; for example, with 20 in stock the
        // form is asked to return 21.
        Activity ret = returnOnCredit(app, before + 1);

        // The refusal toast names the product by the sv_p_name saved on the line, and the server
        // stock must stay unchanged.
        assertEquals("库存不足，不能退货: 冰红茶 500ml", ShadowToast.getTextOfLatestToast());
        assertFalse(ret.isFinishing());
        assertEquals(before, storage(app, key, "6900000000035"));
        assertEquals("the lines stay for another try", 1, LitePal.count(TuihuoDB.class));
    }

    @Test
    public void weighedGoodsAreTakenByTheirWeight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        begin(app);
        // 1.5 kg of the 8.5 kg of loose peanuts, picked as the goods picker lists them (by weight, no piece count)
        Activity pick = Robolectric.buildActivity(ActivityNewReturnSelectGoods.class,
                new Intent(app, ActivityNewReturnSelectGoods.class).putExtra("tempKeyWard", "10010")).setup().get();
        StandInBackend.idle(8);
        RecyclerView goods = pick.findViewById(R.id.rv_shop_list);
        StandInBackend.tap(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cb_select));
        // Ticking the row opens a quantity dialog. The latest dialog is taken, and its keypad list
        // is found inside keyboard_view.
        Dialog input = ShadowDialog.getLatestDialog();
        RecyclerView keys = input.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view);
        // Keys are tapped by their adapter position in the keypad list, so any change in key order
        // changes what is typed.
        for (int key : new int[] {6, 9, 4}) { // 1 . 5
            StandInBackend.tap(keys.findViewHolderForAdapterPosition(key).itemView.findViewById(R.id.tv_key));
        }
        StandInBackend.tap(input.findViewById(R.id.btnOk));

        // Confirming leaves exactly one TuihuoDB line holding the typed weight, compared with a
        // tolerance because it is a double.
        assertEquals(1, LitePal.count(TuihuoDB.class));
        assertEquals(1.5, LitePal.findFirst(TuihuoDB.class).getQuantity(), 0.001);
    }

    private static String begin(Application app) throws Exception {
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login); // as the home screen does from the saved login
        return login.getValues().getAccess_token();
    }

    /** Returns the given number of iced tea bottles to the first supplier, paid back on credit. */
    private static Activity returnOnCredit(Application app, int bottles) throws Exception {
        // the line the goods picker (ActivityNewReturnSelectGoods) keeps
        TuihuoDB line = new TuihuoDB();
        // The line is saved in the shape the picker keeps. It is saved before the form is built,
        // so it is already there when the form loads.
        line.setProduct_id(1003);
        line.setSv_p_name("冰红茶 500ml");
        line.setSv_p_barcode("6900000000035");
        line.setQuantity(bottles);
        line.setSv_p_unitprice(1.8);
        line.save();

        Activity ret = Robolectric.buildActivity(ActivityNewAddTuihuo.class).setup().get();
        StandInBackend.idle(8);
        // supplier from the supplier list in pick mode, as the app starts it
        StandInBackend.tap(ret.findViewById(R.id.ll_supplier));
        Intent pick = shadowOf(app).getNextStartedActivity();
        // The supplier tap must start SupplierListActivity, and building that activity from the
        // same intent gives it the extras the form set.
        assertEquals(SupplierListActivity.class.getName(), pick.getComponent().getClassName());
        Activity suppliers = Robolectric.buildActivity(SupplierListActivity.class, pick).setup().get();
        StandInBackend.idle(5);
        RecyclerView rv = suppliers.findViewById(R.id.recyclerView);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        StandInBackend.tap(rv.findViewHolderForAdapterPosition(0).itemView);
        // Activities built separately by Robolectric do not pass results to each other, so the
        // supplier list's result code and intent are handed back to the form with receiveResult.
        shadowOf(ret).receiveResult(pick, shadowOf(suppliers).getResultCode(), shadowOf(suppliers).getResultIntent());
        // maker from the pop-up list; paid back on credit
        StandInBackend.tap(ret.findViewById(R.id.tv_select_employee));
        // The maker pop-up is a ListView, and its first child is the maker picked.
        StandInBackend.tap(((ListView) shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0));
        StandInBackend.idle(2); // a list row's click follows its pressed state
        StandInBackend.tap(ret.findViewById(R.id.tv_debt));

        // Completing sends the return. The wait lets the reply, toast and finish happen before the
        // caller asserts.
        StandInBackend.tap(ret.findViewById(R.id.ll_complite_stock));
        StandInBackend.idle(10);
        return ret;
    }

    private static int storage(Context c, String key, String barcode) throws Exception {
        // Looks up the barcode on the server and reads the first match's sv_p_storage as an int.
        // An empty result makes get(0) throw.
        JsonObject d = StandInBackend.call("api/ProductApi/GteProductList?key=" + key + "&keywards=" + barcode, null).getAsJsonObject("data");
        return d.getAsJsonArray("list").get(0).getAsJsonObject().get("sv_p_storage").getAsInt();
    }
}
