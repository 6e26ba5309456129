/*
 * Runs on a large landscape configuration. In the deposit flows, products are chosen on
 * TableDepositProduct: it is built from the intent the deposit screen started for a result, the
 * first row of its left fragment's list is tapped, and its right fragment's OK button confirms.
 * The result is then delivered back to the deposit screen by hand with receiveResult. Deposits,
 * pick-ups and records are checked on their own screens or read straight from the backend by phone
 * or member. Printing is checked by reading the Landi print helper's fields through reflection, or
 * by draining the bytes written to the shadow Bluetooth socket and decoding them as GBK.
 */
package com.torvito.total.view.activity.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.constant.PrintTest;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.liandidevice.LandiPrintUtils;
import com.torvito.total.view.activity.deposit.fragment.DepositLeftFragment;
import com.torvito.total.view.activity.deposit.fragment.DepositRightFragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/**
 * Item storage (寄存, job 48): a walk-in customer's chosen item is deposited (three pieces) under their phone and its name,
 * is then listed for pick-up by that phone with the pieces kept, and leaves the list once all are taken out; a deposit
 * of 0 pieces (寄存份数) is kept as 0; a member's sale chosen under 选择 brings its lines with their counts; 寄存明细
 * searched by a second phone shows that phone's records only; with 打印 ticked, a walk-in customer's deposit slip prints on a
 * Landi terminal and the pick-up slip on a 110 mm Bluetooth printer (job 36).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class TableDepositListActivityTest {

    /**
     * Returns the same list so calls can chain; findViewByPosition gives null for rows that are
     * not laid out yet.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS); // the window lays it out
        return list;
    }

    /**
     * Returns the view of the first fragment of the given type. If there is no such fragment it
     * throws AssertionError naming the type, so the failure is clear rather than a
     * NullPointerException.
     */
    private static View fragmentView(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void membersSaleChosenAsTheOrderIsDepositedWithItsLines() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        String key = "key=" + login.getValues().getAccess_token();
        // A cash sale of 2 × product 1002 at 5 each (10 in total) is posted for member 5001 first,
        // so 选择 has an order to list.
        StandInBackend.call("Order/Post_settle?" + key, "{\"memberuserid\":\"5001\",\"order_payment\":\"现金\",\"order_money\":10,\"order_receivable\":10,"
                + "\"prlist\":[{\"product_id\":1002,\"product_num\":2,\"product_price\":5,\"product_unitprice\":5,\"product_total\":10}]}"); // 张三 buys 2 x 1002
        // The member list is parsed with Gson into MemberBean2, so the screen gets the bean type
        // it takes as "memberBean". zhang stays null if 5001 is not on the first page of 20.
        MemberBean2 members = new Gson().fromJson(StandInBackend.call("api/UserV2/GetMemberList?PageIndex=1&PageSize=20&" + key, null), MemberBean2.class);
        MemberBean2.DataBean.DatasBean zhang = null;
        for (MemberBean2.DataBean.DatasBean m : members.getData().getDatas()) if ("5001".equals(m.getMember_id())) zhang = m;
        Activity deposit = Robolectric.buildActivity(TableDepositListActivity.class,
                new Intent(app, TableDepositListActivity.class).putExtra("memberBean", zhang)).setup().get(); // as 寄存 does for the member
        StandInBackend.tap(deposit.findViewById(R.id.tv_select_order)); // 选择: the member's orders
        StandInBackend.idle(10);
        // Of all the dialogs shown, the last one that holds rv_order_list is taken as the order
        // picker.
        Dialog orders = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.rv_order_list) != null) orders = d;
        assertEquals(1, ((RecyclerView) orders.findViewById(R.id.rv_order_list)).getAdapter().getItemCount());
        RecyclerView lines = laidOut(orders.findViewById(R.id.recycler_select_list)); // the one order's lines, loaded at once
        assertEquals(1, lines.getAdapter().getItemCount());
        // Tapping the line's row ticks it before btn_ok confirms.
        StandInBackend.tap(lines.getLayoutManager().findViewByPosition(0)); // ticked
        StandInBackend.tap(orders.findViewById(R.id.btn_ok));
        StandInBackend.idle(10);
        RecyclerView chosen = laidOut(deposit.findViewById(R.id.rv_bill_list));
        assertEquals(1, chosen.getAdapter().getItemCount());
        View row = chosen.getLayoutManager().findViewByPosition(0);
        // The count comes from the sale's product_num of 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_deposit_num)).getText().toString()); // the 2 bought
        // The expected order number is read from the backend's first deposit order for member
        // 5001, not written into the test.
        assertEquals(StandInBackend.call("api/Deposit/GetDepositOrderInfo?member_id=5001&" + key, null).getAsJsonArray("data").get(0)
                .getAsJsonObject().get("order_running_id").getAsString(), ((TextView) row.findViewById(R.id.tv_order_id)).getText().toString());
    }

    @Test
    public void depositOfNoPiecesIsKeptAsNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);

        // Built without extras, so no member is set and the deposit is for a walk-in customer.
        Activity deposit = Robolectric.buildActivity(TableDepositListActivity.class).setup().get();
        StandInBackend.tap(deposit.findViewById(R.id.tv_select_product));
        Intent choose = shadowOf(deposit).getNextStartedActivityForResult().intent;
        FragmentActivity products = Robolectric.buildActivity(TableDepositProduct.class, choose).setup().get();
        StandInBackend.idle(15);
        // The first product in the left fragment's list is tapped, then the right fragment's tv_ok
        // confirms the choice.
        StandInBackend.tap(laidOut(fragmentView(products, DepositLeftFragment.class).findViewById(R.id.rv_shop_list)).getLayoutManager().findViewByPosition(0));
        StandInBackend.tap(fragmentView(products, DepositRightFragment.class).findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        // The result is RESULT_OK with an empty Intent; the chosen row still has to reach the
        // deposit list.
        shadowOf(deposit).receiveResult(choose, Activity.RESULT_OK, new Intent());
        RecyclerView chosen = laidOut(deposit.findViewById(R.id.rv_bill_list));
        StandInBackend.tap(chosen.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_deposit_amounts)); // 寄存份数: 0
        Dialog pieces = ShadowDialog.getLatestDialog();
        ((TextView) pieces.findViewById(R.id.edit_num)).setText("0");
        StandInBackend.tap(pieces.findViewById(R.id.btnOk));
        ((TextView) deposit.findViewById(R.id.tv_phone)).setText("13911113333");
        StandInBackend.tap(deposit.findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        assertEquals("寄存成功！", ShadowToast.getTextOfLatestToast());

        // The records sit under data.dataList in the response, filtered by mr_mobile.
        JsonArray kept = StandInBackend.call("api/Deposit/GetDepositRecordInfo?mr_mobile=13911113333&key="
                + login.getValues().getAccess_token(), null).getAsJsonObject("data").getAsJsonArray("dataList");
        assertEquals(1, kept.size());
        // The 0 typed into the dialog is stored as 0 pieces.
        assertEquals(0, kept.get(0).getAsJsonObject().get("deposit_num").getAsInt());
    }

    @Test
    public void walkInCustomersDepositSlipPrintsOnTheLandiTerminal() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // Both properties are overridden before the activity is built.
        ShadowSystemProperties.override("ro.product.brand", "LANDI"); // a Landi terminal's built-in printer
        ShadowSystemProperties.override("ro.product.model", "AECR C10");

        Activity deposit = Robolectric.buildActivity(TableDepositListActivity.class).setup().get();
        StandInBackend.tap(deposit.findViewById(R.id.tv_select_product));
        Intent choose = shadowOf(deposit).getNextStartedActivityForResult().intent;
        FragmentActivity products = Robolectric.buildActivity(TableDepositProduct.class, choose).setup().get();
        StandInBackend.idle(15);
        StandInBackend.tap(laidOut(fragmentView(products, DepositLeftFragment.class).findViewById(R.id.rv_shop_list)).getLayoutManager().findViewByPosition(0));
        StandInBackend.tap(fragmentView(products, DepositRightFragment.class).findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        shadowOf(deposit).receiveResult(choose, Activity.RESULT_OK, new Intent());
        ((TextView) deposit.findViewById(R.id.tv_phone)).setText("13911116666");
        StandInBackend.tap(deposit.findViewById(R.id.checkbox)); // 打印
        StandInBackend.tap(deposit.findViewById(R.id.tv_ok));
        StandInBackend.idle(10);

        // Reads the singleton's printer field and then that object's text field. String.valueOf
        // turns a missing text into "null", so the assertion still runs and prints it.
        String slip = String.valueOf(field(field(LandiPrintUtils.getInstance(), "printer"), "text"));
        // The slip itself is the assertion message, so a failure shows what was printed.
        assertTrue(slip, slip.contains("散客名称:散客") && slip.contains("散客电话:13911116666"));
    }

    @Test
    public void pickUpSlipPrintsOn110mmPaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // The deposit for this phone is created directly on the backend: state 1, one piece of
        // product 1002.
        StandInBackend.call("api/Deposit/AddOrUpdateDepositInfo?key=" + login.getValues().getAccess_token(),
                "{\"mr_mobile\":\"13911117777\",\"depositstate\":1,\"depositModel\":[{\"product_id\":1002,\"deposit_num\":1}]}");
        // A paired 110 mm printer is chosen first. The shadow socket's output-stream sink is the
        // read side of what gets written to the socket, and the test reads the printed bytes from
        // it.
        BluetoothDevice printer = PrintTest.choosePrinter("00:11:22:33:44:88", "GP-110", "110mm");
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())))
                .getOutputStreamSink();

        Activity pickUp = Robolectric.buildActivity(TableDepositPickUpActivity.class).setup().get();
        ((TextView) pickUp.findViewById(R.id.tv_phone)).setText("13911117777");
        StandInBackend.tap(pickUp.findViewById(R.id.tv_search_phone));
        StandInBackend.idle(10);
        View row = laidOut(pickUp.findViewById(R.id.recyclerView)).getLayoutManager().findViewByPosition(0);
        // The row is tapped to select it before its tv_pick_up opens the amount dialog.
        StandInBackend.tap(row);
        StandInBackend.tap(row.findViewById(R.id.tv_pick_up));
        Dialog amount = ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.edit_num)).setText("1");
        StandInBackend.tap(amount.findViewById(R.id.btnOk));
        StandInBackend.tap((View) field(field(pickUp, "binding"), "checkbox")); // 打印 (the rows have a checkbox of that id too)
        StandInBackend.tap(pickUp.findViewById(R.id.tv_ok));
        StandInBackend.idle(5);
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // The loop polls every 50 ms with a 10 s deadline. Each time bytes arrive, the deadline is
        // pulled in to at most 1 s later. For example, with data at 2.0 s and 2.3 s the loop ends
        // at 3.3 s.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50))
            if (sink.available() > 0) {
                // read may return fewer bytes than the buffer holds, so only the count it returns
                // is written.
                got.write(buf, 0, sink.read(buf));
                end = Math.min(end, System.currentTimeMillis() + 1000); // until the printer has gone quiet
            }
        // Decoded as GBK so the Chinese text on the slip can be matched.
        String slip = new String(got.toByteArray(), Charset.forName("GBK"));
        assertTrue(slip, slip.contains("取件小票") && slip.contains("散客电话:13911117777"));
    }

    /**
     * Looks for a declared field of that name on the object's class and then each superclass, so
     * private fields declared in parents are found too; the most derived declaration wins.
     * NoSuchFieldException is thrown only when no class in the chain declares it.
     */
    private static Object field(Object o, String name) throws Exception {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass())
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException ignored) {
            }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void depositedItemIsListedForPickUpByPhone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        assertNotNull(login);
        Login.setInstance(login); // as the home screen does from the saved login

        Activity deposit = Robolectric.buildActivity(TableDepositListActivity.class).setup().get();
        StandInBackend.tap(deposit.findViewById(R.id.tv_select_product));
        Intent choose = shadowOf(deposit).getNextStartedActivityForResult().intent;
        FragmentActivity products = Robolectric.buildActivity(TableDepositProduct.class, choose).setup().get();
        StandInBackend.idle(15);
        RecyclerView goods = laidOut(fragmentView(products, DepositLeftFragment.class).findViewById(R.id.rv_shop_list));
        StandInBackend.tap(goods.getLayoutManager().findViewByPosition(0));
        StandInBackend.tap(fragmentView(products, DepositRightFragment.class).findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        // The product screen finishes itself after its OK.
        assertTrue(products.isFinishing());
        shadowOf(deposit).receiveResult(choose, Activity.RESULT_OK, new Intent());
        // The result again carries no extras; the single row asserted next shows the choice
        // arrived.
        RecyclerView chosen = laidOut(deposit.findViewById(R.id.rv_bill_list));
        assertEquals(1, chosen.getAdapter().getItemCount());
        // 3 pieces are set through the same count dialog that tv_deposit_amounts opens.
        StandInBackend.tap(chosen.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_deposit_amounts)); // 寄存份数: 3
        Dialog pieces = ShadowDialog.getLatestDialog();
        ((TextView) pieces.findViewById(R.id.edit_num)).setText("3");
        StandInBackend.tap(pieces.findViewById(R.id.btnOk));

        ((TextView) deposit.findViewById(R.id.tv_phone)).setText("13911112222");
        StandInBackend.tap(deposit.findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        assertEquals("寄存成功！", ShadowToast.getTextOfLatestToast());

        Activity pickUp = Robolectric.buildActivity(TableDepositPickUpActivity.class).setup().get();
        ((TextView) pickUp.findViewById(R.id.tv_phone)).setText("13911112222");
        StandInBackend.tap(pickUp.findViewById(R.id.tv_search_phone));
        StandInBackend.idle(10);
        RecyclerView kept = laidOut(pickUp.findViewById(R.id.recyclerView));
        assertEquals(1, kept.getAdapter().getItemCount());
        View row = kept.getLayoutManager().findViewByPosition(0);
        assertEquals("柠檬汽水 330ml", ((TextView) row.findViewById(R.id.tv_sv_p_name)).getText().toString()); // kept under the item's name
        // All 3 deposited pieces are still on hand.
        assertEquals("3", ((TextView) row.findViewById(R.id.tv_deposit_surplus_amounts)).getText().toString());

        // everything is taken out: the pick-up list is emptied
        StandInBackend.tap(row);
        StandInBackend.tap(row.findViewById(R.id.tv_pick_up));
        Dialog amount = ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.edit_num)).setText("3");
        StandInBackend.tap(amount.findViewById(R.id.btnOk));
        // The pick-up is confirmed for all 3 pieces.
        StandInBackend.tap(pickUp.findViewById(R.id.tv_ok));
        StandInBackend.idle(10);
        assertEquals("取件成功！", ShadowToast.getTextOfLatestToast());
        // The adapter of the same list goes to 0 items, so the list is refreshed in place.
        assertEquals(0, kept.getAdapter().getItemCount());
    }

    @Test
    public void depositRecordsOfASecondPhoneReplaceTheFirstPhonesRecords() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login login = StandInBackend.login(app, StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD);
        Login.setInstance(login);
        // The first phone's deposit holds this row twice and the second phone's holds it once, so
        // the searches should give 2 and then 1 records.
        String row = "{\"product_id\":1002,\"deposit_num\":1}";
        StandInBackend.call("api/Deposit/AddOrUpdateDepositInfo?key=" + login.getValues().getAccess_token(),
                "{\"mr_mobile\":\"13911114444\",\"depositstate\":1,\"depositModel\":[" + row + "," + row + "]}");
        StandInBackend.call("api/Deposit/AddOrUpdateDepositInfo?key=" + login.getValues().getAccess_token(),
                "{\"mr_mobile\":\"13911115555\",\"depositstate\":1,\"depositModel\":[" + row + "]}");

        Activity detail = Robolectric.buildActivity(TableDepositDetailActivity.class).setup().get(); // 寄存明细 of a walk-in customer
        // The same RecyclerView serves both searches; going from 2 to 1 shows the second search
        // replaces the rows rather than adding to them.
        RecyclerView records = detail.findViewById(R.id.recyclerView);
        ((TextView) detail.findViewById(R.id.tv_phone)).setText("13911114444");
        StandInBackend.tap(detail.findViewById(R.id.tv_search_phone));
        StandInBackend.idle(10);
        assertEquals(2, records.getAdapter().getItemCount());
        ((TextView) detail.findViewById(R.id.tv_phone)).setText("13911115555"); // another customer's number
        StandInBackend.tap(detail.findViewById(R.id.tv_search_phone));
        StandInBackend.idle(10);
        assertEquals(1, records.getAdapter().getItemCount());
    }
}
