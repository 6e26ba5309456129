/*
 * Robolectric tests of receipt printing for several trades. Each test logs in to one trade's
 * account through StandInBackend and sets the session. Most tests then register a bonded Bluetooth
 * printer with choosePrinter, save a cart row to the local database, build a PrintInfoBean and run
 * one print method inside printed(). They search the bytes the socket received, decoded as GBK,
 * for order numbers, names and amounts. The two template tests turn on Custom_Template, keep a
 * template set with no 销售小票 and expect a toast asking for one, one on the USB path and one on the
 * built-in printer path.
 */
package com.torvito.total.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.google.gson.Gson;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.StandInBackend;
import com.torvito.total.beauty.print.BeautyPrint;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.TemplateUtils;
import com.torvito.total.xiaodezi_land.print.FoodPrint;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

/** Receipt printing and printer choice (job 36): a retail sale's receipt goes as ESC/POS bytes to the chosen Bluetooth printer;
 *  a receipt on the shop's own template without a sales-receipt template asks for one on the USB and built-in printers. */
@RunWith(RobolectricTestRunner.class)
public class PrintTest {

    /**
     * A 58 mm retail receipt for two colas at 3.50 each: 2 x 3.50 gives order money 7. That amount
     * must print as the total 7.00 and again beside the payment as 现金:7.00.
     */
    @Test
    public void retailSaleReceiptReachesTheChosenBluetoothPrinter() throws Exception {
        // the home screen keeps the saved login as the session, as RetailTableHome does
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:55", "GP-58", "58mm");
        // retailSettlePrint takes only the bean, which carries no goods, so the 可乐 line the test
        // expects must come from this saved cart row.
        RetailCartDB row = new RetailCartDB();
        row.setSv_p_name("可乐");
        row.setSv_p_barcode("6901234567890");
        row.setSv_p_unitprice(3.5);
        row.setSv_p_sellprice(3.5);
        row.setQuantity(2);
        row.save();
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260001");
        bean.setOrderTime("2026-12-13 10:00:00");
        bean.setPrintType("结算凭证");
        bean.setOrder_payment("现金");
        bean.setOrder_money(7);

        String text = printed(printer, () -> Print.retailSettlePrint(bean));
        assertTrue(text, text.contains("NO20260001"));
        assertTrue(text, text.contains("可乐"));
        assertTrue(text, text.contains("7.00"));
        assertTrue(text, text.contains("店长")); // the operator: the owner's name of the login
        assertTrue(text, text.contains("现金:7.00"));
    }

    @Test
    public void foodReprintOn58mmShowsTheStoredOrderTime() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:66", "GP-58", "58mm");
        // an earlier order, reprinted from the order list
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20200001");
        bean.setOrderTime("2020-01-02 12:30:00");
        bean.setPrintType("补打凭证");
        ExpenseBean.ValuesBean.OrderListBean order = new ExpenseBean.ValuesBean.OrderListBean();
        order.setPrlist(new ArrayList<>());
        order.setOrder_receivable(20);

        // The order has no lines and a receivable of 20. The test checks that the time set on the
        // bean is printed as given.
        String text = printed(printer, () -> FoodPrint.FoodBudaPrint(bean, order));
        assertTrue(text, text.contains("NO20200001"));
        assertTrue(text, text.contains("2020-01-02 12:30:00"));
    }

    @Test
    public void clothingMemberReceiptOn110mmPaidInCashReachesThePrinter() throws Exception {
        // On a 110 mm clothing receipt the member's name and card number print joined by a slash,
        // giving 张三/M0001.
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:66", "GP-110", "110mm");
        FzCartDB row = new FzCartDB();
        row.setSv_p_name("衬衫");
        row.setSv_p_barcode("6901234567891");
        row.setSv_p_unitprice(50);
        row.setSv_p_sellprice(50);
        row.setQuantity(1);
        row.save();
        MemberBean2.DataBean.DatasBean member = new MemberBean2.DataBean.DatasBean();
        member.setSv_mr_name("张三");
        member.setSv_mr_cardno("M0001");
        member.setSv_mw_availableamount(100);
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260002");
        bean.setOrderTime("2026-12-13 10:00:00");
        bean.setPrintType("结算凭证");
        bean.setOrder_payment("现金"); // one payment only: the second stays unset
        bean.setOrder_money(50);
        bean.setMemberBean(member);

        String text = printed(printer, () -> Print.fzSettlePrint(bean));
        assertTrue(text, text.contains("NO20260002"));
        assertTrue(text, text.contains("张三/M0001"));
    }

    /** A receipt on the shop's own template (自定义模板) printed on 110 mm paper shows how the sale was paid. */
    @Test
    public void customTemplateReceiptOn110mmShowsThePayment() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:56", "GP-110", "110mm");
        MySharedPreferences.setData("Custom_Template", true);
        // the sales receipt template with its payment group, as the login keeps the shop's templates
        TemplateUtils.KeepTemplate(new Gson().fromJson("{\"data\":[{\"templateName\":\"销售小票\",\"ticketItemGroups\":"
                + "[{\"groupName\":\"支付信息\",\"items\":[]}],\"ticketItemGroups210\":[]}]}", TemplatesBean.class));
        RetailCartDB row = new RetailCartDB();
        row.setSv_p_name("可乐");
        row.setSv_p_unitprice(3.5);
        row.setSv_p_sellprice(3.5);
        row.setQuantity(2);
        row.save();
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260002");
        bean.setPrintType("结算凭证");
        bean.setOrder_payment("现金");
        bean.setOrder_money(7);

        String text = printed(printer, () -> Print.retailSettlePrint(bean));
        assertTrue(text, text.contains("现金:"));
    }

    @Test
    public void beautyExchangeReceiptOn110mmShowsTheExchangedGoods() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.BEAUTY_ACCOUNT, StandInBackend.BEAUTY_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:57", "GP-110", "110mm");
        ExchangeDB row = new ExchangeDB(); // the good handed back, as the exchange list saves it
        // category_id holds the 被换 marker rather than a category, and that row's name must reach
        // the exchange receipt.
        row.setCategory_id("被换");
        row.setSv_p_name("洗发水");
        row.setSv_p_unitprice(30);
        row.setSv_p_sellprice(30);
        row.setQuantity(1);
        row.save();
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260003");
        bean.setOrderTime("2026-12-13 10:00:00");
        bean.setPrintType("换货凭证");
        bean.setOrder_payment("现金");
        bean.setActualPrice(30);

        String text = printed(printer, () -> BeautyPrint.BeautyExchangePrint(bean));
        assertTrue(text, text.contains("NO20260003"));
        assertTrue(text, text.contains("洗发水"));
    }

    @Test
    public void fullReturnReceiptTotalsTheReturnedOrder() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:55", "GP-58", "58mm");
        // a past order of two lines, 2 x 10.00 and 1 x 10.00, paid 20.00 cash and 10.00 WeChat; the cart is empty
        ExpenseBean.ValuesBean.OrderListBean order = new ExpenseBean.ValuesBean.OrderListBean();
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean tea = new ExpenseBean.ValuesBean.OrderListBean.PrlistBean();
        tea.setId(1);
        tea.setProduct_name("绿茶");
        tea.setProduct_num(2);
        tea.setProduct_unitprice(10);
        tea.setProduct_price(10);
        tea.setProduct_total(20);
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean cola = new ExpenseBean.ValuesBean.OrderListBean.PrlistBean();
        cola.setId(2);
        cola.setProduct_name("可乐");
        cola.setProduct_num(1);
        cola.setProduct_unitprice(10);
        cola.setProduct_price(10);
        cola.setProduct_total(10);
        order.setPrlist(Arrays.asList(tea, cola));
        // The receivable 30 is the figure the total row must show. Cash 20 plus the second payment
        // 10 gives the same 30, so a total taken from either payment alone, 20.00 or 10.00, fails
        // the check, and so does the empty cart's total.
        order.setOrder_receivable(30);
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260002");
        bean.setOrderTime("2026-12-13 10:00:00");
        bean.setPrintType("退货小票");
        bean.setOrder_payment("现金");
        bean.setOrder_money(20);
        bean.setOrder_payment2("微信");
        bean.setOrder_money2(10);
        bean.setReturnType(0);

        String text = printed(printer, () -> Print.retailReturnPrint(bean, order));
        assertTrue(text, text.contains("绿茶"));
        assertTrue(text, text.contains("30.00")); // the total row: the returned order's amount, not the empty cart's
    }

    @Test
    public void foodOfflineReprintOn110mmPrintsTheReceipt() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        BluetoothDevice printer = choosePrinter("00:11:22:33:44:58", "GP-110", "110mm");
        // an order paid while offline, reprinted from the offline orders
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260004");
        bean.setOrderTime("2026-12-13 10:00:00");
        bean.setPrintType("补打凭证");
        RequestSettle settle = new RequestSettle();
        // The offline reprint takes a RequestSettle instead of an order list. An empty line list
        // is enough to check that the order number prints.
        settle.setPrlist(new ArrayList<>());

        String text = printed(printer, () -> FoodPrint.FoodOfflineBuDaPrint(bean, settle));
        assertTrue(text, text.contains("NO20260004"));
    }

    /** With 自定义模板 on and the shop's saved templates holding no 销售小票, the USB receipt asks for one. */
    @Test
    public void usbCustomReceiptWithoutASalesTemplateAsksForOne() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.CLOTHING_ACCOUNT, StandInBackend.CLOTHING_PASSWORD));
        // usbPrintSwitch sends fzSettlePrint down the USB path with no Bluetooth printer set up.
        // The kept templates hold only 退货小票, so the sales receipt lookup finds nothing and the
        // toast 请先配置小票模板 is expected.
        MySharedPreferences.setData("usbPrintSwitch", true);
        MySharedPreferences.setData("Custom_Template", true);
        TemplateUtils.KeepTemplate(RETURN_TEMPLATE_ONLY);
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260005");
        bean.setPrintType("结算凭证");
        bean.setOrder_payment("现金");

        Print.fzSettlePrint(bean);
        assertEquals("请先配置小票模板", ShadowToast.getTextOfLatestToast());
    }

    /** The same on a Sunmi till's built-in printer. */
    @Test
    public void sunmiCustomReceiptWithoutASalesTemplateAsksForOne() throws Exception {
        Login.setInstance(StandInBackend.login(RuntimeEnvironment.getApplication(), StandInBackend.RETAIL_ACCOUNT, StandInBackend.RETAIL_PASSWORD));
        // Overriding the product brand and model system properties selects the built-in printer
        // case. No Bluetooth or USB printer is set up in this test.
        ShadowSystemProperties.override("ro.product.brand", "SUNMI");
        ShadowSystemProperties.override("ro.product.model", "T2");
        MySharedPreferences.setData("Custom_Template", true);
        TemplateUtils.KeepTemplate(RETURN_TEMPLATE_ONLY);
        PrintInfoBean bean = new PrintInfoBean();
        bean.setOrderNumber("NO20260006");
        bean.setPrintType("结算凭证");
        bean.setOrder_payment("现金");

        Print.retailSettlePrint(bean);
        assertEquals("请先配置小票模板", ShadowToast.getTextOfLatestToast());
    }

    /** A shop's saved templates with only the return receipt, as the login keeps them. */
    private static final TemplatesBean RETURN_TEMPLATE_ONLY = new Gson().fromJson("{\"data\":[{\"templateName\":\"退货小票\",\"ticketItemGroups\":"
            + "[{\"groupName\":\"支付信息\",\"items\":[]}],\"ticketItemGroups210\":[]}]}", TemplatesBean.class);

    /** Bonds a Bluetooth printer of that name and saves it as the front printer with its paper width, as the print settings do. */
    public static BluetoothDevice choosePrinter(String address, String name, String paperWidth) {
        // Grants the connect and scan permissions first, then names the device and makes it the
        // adapter's only bonded device, so the bonded set holds just this printer under the saved
        // btPrintName. paperWidth is stored under font_print_spec as given, such as "58mm" or
        // "110mm".
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothDevice printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        ((ShadowBluetoothDevice) Shadow.extract(printer)).setName(name);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));
        MySharedPreferences.setData("btPrintSwitch", true);
        MySharedPreferences.setData("btPrintName", name);
        MySharedPreferences.setData("font_print_spec", paperWidth);
        return printer;
    }

    /** The text the printer receives while print runs, read as GBK. */
    private static String printed(BluetoothDevice printer, Runnable print) throws Exception {
        BluetoothSocket socket = printer.createRfcommSocketToServiceRecord(UUID.randomUUID()); // the one the app gets
        // getOutputStreamSink gives, as an InputStream, the bytes written to this socket's output
        // stream.
        InputStream sink = ((ShadowBluetoothSocket) Shadow.extract(socket)).getOutputStreamSink();
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // The sink is drained on a separate thread while print runs on this one. The loop ends
        // when read returns 0 or less, and -1 marks the end of the stream. Exceptions are
        // swallowed so that whatever was read so far is kept.
        Thread reader = new Thread(() -> {
            byte[] buf = new byte[4096];
            try {
                for (int n; (n = sink.read(buf)) > 0; ) got.write(buf, 0, n);
            } catch (Exception ignored) {
            }
        });
        reader.start();
        print.run();
        // Waits at most five seconds for the reader. If the stream never ends, the bytes gathered
        // up to then are still decoded.
        reader.join(5000);
        // GBK turns the receipt's Chinese text back into characters. Printer control bytes come
        // through as stray characters, which do not affect contains() unless they fall inside a
        // searched text.
        return new String(got.toByteArray(), Charset.forName("GBK"));
    }
}
