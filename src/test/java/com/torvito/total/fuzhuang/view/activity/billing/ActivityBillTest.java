/*
 * These tests drive the phone cashier flow under Robolectric. One test creates a good in two
 * colours and two sizes through the spec-product API and sells one black S from ActivityBill. The
 * sale goes through ActivityClearBill and ActivityCashPay, each built by hand from the intent the
 * previous screen started, and the test then reads the stock of every spec back from the server.
 * The other test opens a single-price good's sheet and types "." first on the discount keypad. The
 * item helper scrolls a list and lets the looper lay out the row before any row is read or tapped.
 */
package com.torvito.total.fuzhuang.view.activity.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.view.activity.ActivityCashPay;
import com.torvito.total.view.activity.ActivityClearSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Clothing cashier on the phone (job 7): a good made in colours and sizes is sold by its colour and size; only that spec's stock moves. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBillTest {

    @Test
    public void specGoodSoldAsBlackSLowersOnlyThatSpecsStock() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The key starts with "&" because it is appended to URLs that already carry a "?" or
        // another parameter.
        String key = "&key=" + StandInBackend.behindRenewalCheck(app, StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD)
                .getValues().getAccess_token();
        // a T-shirt in 黑色/白色 x S/M, 3 of each, as the clothing add-goods form (多规格) sends it
        StringBuilder rows = new StringBuilder();
        // Each pair is an attribute id and its name. For black with S, the format arguments give
        // the art number suffix "1S", colour attribute 1 黑色 and size attribute 11 S.
        String[][] colours = {{"1", "黑色"}, {"2", "白色"}}, sizes = {{"11", "S"}, {"12", "M"}};
        // The two loops build four rows. A comma is added before every row except the first, so
        // the joined list has no leading or trailing comma.
        for (String[] c : colours)
            for (String[] s : sizes)
                rows.append(rows.length() == 0 ? "" : ",").append(String.format("{\"sv_is_newspec\":true,\"productcategory_id\":103,"
                        + "\"sv_p_unitprice\":89,\"sv_p_barcode\":\"6977700000101\",\"sv_p_name\":\"纯棉T恤\",\"sv_p_artno\":\"6977700000101%s%s\","
                        + "\"sv_p_storage\":3,\"sv_cur_spec\":[{\"spec_id\":1,\"spec_name\":\"颜色\",\"attri_group\":\"\",\"attrilist\":[{\"attri_id\":%s,"
                        + "\"attri_name\":\"%s\",\"spec_id\":1,\"effective\":true}]},{\"spec_id\":2,\"spec_name\":\"尺码\",\"attri_group\":\"\","
                        + "\"attrilist\":[{\"attri_group\":\"上衣尺码\",\"attri_id\":%s,\"attri_name\":\"%s\",\"spec_id\":2,\"effective\":true}]}]}",
                        c[0], s[1], c[0], c[1], s[0], s[1]));
        // The number in "values" of the reply is taken as the new good's id and is used later to
        // read its spec stock.
        int id = StandInBackend.call("api/ProductApi/RetailSpecProductAdd?" + key, "{\"sv_p_name\":\"纯棉T恤\",\"sv_p_barcode\":\"6977700000101\","
                + "\"productcategory_id\":103,\"sv_p_unitprice\":89,\"sv_p_unit\":\"件\",\"sv_is_morespecs\":true,\"sv_is_newspec\":true,"
                + "\"productCustomdDetailList\":[" + rows + "]}").get("values").getAsInt();

        ActivityBill bill = Robolectric.buildActivity(ActivityBill.class).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = bill.findViewById(R.id.rv_shop_list);
        // The test takes the last row, and the name check on the next line confirms that this row
        // is the new good.
        View good = item(goods, goods.getAdapter().getItemCount() - 1); // the T-shirt once, its specs offered with it
        assertEquals("纯棉T恤", ((TextView) good.findViewById(R.id.tv_product_name)).getText().toString());
        StandInBackend.tap(good);
        StandInBackend.idle(10);
        Dialog spec = ShadowDialog.getLatestDialog();
        // Expanding the sheet lays out its whole content, so the colour chips and the size list
        // can be reached by the taps below.
        BottomSheetBehavior.from(spec.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        StandInBackend.idle(1);
        // the sheet on its own ground, not drawn over the goods; the count for the chosen colour's sizes reads 0
        assertEquals(PixelFormat.OPAQUE, ((ViewGroup) spec.findViewById(R.id.design_bottom_sheet)).getChildAt(0).getBackground().getOpacity());
        assertEquals("0", ((TextView) spec.findViewById(R.id.tvNumber)).getText().toString());
        StandInBackend.tap(((ViewGroup) spec.findViewById(R.id.tfl_color)).getChildAt(0)); // 黑色
        // The size list shows the sizes of the chosen colour, and the test checks that position 0
        // is S before raising it by one.
        View s = item(spec.findViewById(R.id.rv_size_list), 0);
        assertEquals("S", ((TextView) s.findViewById(R.id.tvName)).getText().toString());
        StandInBackend.tap(s.findViewById(R.id.iv_plus));
        // btnOkSelect puts the chosen spec and its count into the cart, and the guarded tap on
        // ll_shop_ok below then starts the clearing screen.
        StandInBackend.tap(spec.findViewById(R.id.btnOkSelect));
        Thread.sleep(1000); // NoDoubleClickUtils drops a guarded tap within one second (real time) of the last one
        StandInBackend.tap(bill.findViewById(R.id.ll_shop_ok));

        // Robolectric only records started activities, so each next screen is built here from the
        // intent that was recorded.
        Activity clear = Robolectric.buildActivity(ActivityClearBill.class, shadowOf(app).getNextStartedActivity()).setup().get();
        StandInBackend.idle(10);
        Thread.sleep(1000);
        StandInBackend.tap(clear.findViewById(R.id.btCommitOrder));
        StandInBackend.idle(5);
        // The commit opens a dialog of payment methods, and position 0 is taken as cash.
        StandInBackend.tap(item(ShadowDialog.getLatestDialog().findViewById(R.id.rv_pay_method_list), 0)); // 现金
        Intent toCash = shadowOf(app).getNextStartedActivity();
        Activity cash = Robolectric.buildActivity(ActivityCashPay.class, toCash).setup().get();
        StandInBackend.tap(cash.findViewById(R.id.btnSettlement)); // the amount due, handed over
        // The cash screen's result code and intent are passed back by hand with the same intent,
        // so the clearing screen handles the payment as its own reply.
        shadowOf(clear).receiveResult(toCash, shadowOf(cash).getResultCode(), shadowOf(cash).getResultIntent());
        // The flow has passed when the next started activity is the success screen.
        assertEquals(ActivityClearSuccess.class.getName(), StandInBackend.awaitStarted(app, 30).getComponent().getClassName());

        StringBuilder stock = new StringBuilder();
        // Each spec row adds "specs storage;" in the server's order. Only black S drops from 3 to
        // 2, and the other three rows must still read 3.
        for (JsonElement e : StandInBackend.call("api/ProductApi/GetProductDetail_New?id=" + id + key, null)
                .getAsJsonObject("data").getAsJsonArray("productCustomdDetailList")) {
            JsonObject row = e.getAsJsonObject();
            stock.append(row.get("sv_p_specs").getAsString()).append(' ').append(row.get("sv_p_storage").getAsInt()).append(';');
        }
        assertEquals("黑色,S 2;黑色,M 3;白色,S 3;白色,M 3;", stock.toString());
    }

    @Test
    public void pointFirstInDiscountReadsZeroPointAndHoldsConfirm() throws Exception {
        StandInBackend.behindRenewalCheck(RuntimeEnvironment.getApplication(), StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD);
        ActivityBill bill = Robolectric.buildActivity(ActivityBill.class).setup().get();
        StandInBackend.idle(15);
        // The tap goes on the first row's count view, which opens the spec sheet for that
        // one-price good.
        StandInBackend.tap(item(bill.findViewById(R.id.rv_shop_list), 0).findViewById(R.id.tvNumber)); // 柠檬汽水, one price
        StandInBackend.idle(2);
        Dialog sheet = ShadowDialog.getLatestDialog();
        BottomSheetBehavior.from(sheet.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
        StandInBackend.idle(1);
        StandInBackend.tap(sheet.findViewById(R.id.lly_discount));
        // Position 9 of the keypad's key list is tapped as the first key.
        StandInBackend.tap(item(sheet.findViewById(R.id.keyboard_view).findViewById(R.id.recycler_view), 9).findViewById(R.id.tv_key)); // "."
        // the discount reads 0. (no total yet), so confirm stays off instead of parsing a lone "."
        assertEquals("0.", ((TextView) sheet.findViewById(R.id.tv_discount)).getText().toString());
        assertFalse(sheet.findViewById(R.id.btnOkSelect).isEnabled());
    }

    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Without this looper run the row may not be laid out yet, and
        // findViewHolderForAdapterPosition would return null and fail on .itemView.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
