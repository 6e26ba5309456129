package com.torvito.total.xiaodezi_land.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.StandInBackend;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.service.PrintService;
import com.torvito.total.xiaodezi_land.print.FoodCashVipBgPrint;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Kitchen / LAN printing and print monitor (job 37): a fast-food order's kitchen ticket goes to the LAN printer on port 9100 and the monitor lists it as printed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+xlarge-land")
public class CookPrintMonitorActivityTest {

    private static ServerSocket lanPrinter(String ip) {
        try {
            ServerSocket s = new ServerSocket(9100, 5, InetAddress.getByName(ip));
            s.setSoTimeout(10000);
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    /** Logs in to the food shop and sets up its kitchen printer 热菜 at ip, as the food home does after login. */
    private static void kitchenPrinterAt(String ip) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the food home keeps the saved login and the shop's kitchen printers as the session
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        Printer.ValuesBean hot = new Printer.ValuesBean();
        hot.setSv_printer_name("热菜");
        hot.setSv_printer_ip(ip);
        hot.setSv_binding_template("KitchenPlaySingle");
        hot.setSv_print_count(1);
        hot.setSv_kitchen_print(true);
        Printer printers = new Printer();
        printers.setValues(Collections.singletonList(hot));
        Printer.setInstance(printers);
        Robolectric.buildService(PrintService.class).create(); // SplashActivity starts it
        GloablePrintSet.addPrinter(ip, app);                        // the food home registers each printer
        StandInBackend.idle(1);
    }

    /** A fast-food order of one dish for the kitchen printer at ip, sent to the kitchen as the fast-food settle does. */
    private static void orderForKitchen(String ip) {
        FoodCartDB dish = new FoodCartDB();
        dish.setProduct_id(3001);
        dish.setSv_p_name("宫保鸡丁");
        dish.setSv_p_unit("份");
        dish.setQuantity(2);
        dish.setSv_printer_ip(ip);
        dish.save();
        RequestSettle settle = new RequestSettle();
        settle.setOrder_number("XS202612130001");
        settle.setOrder_datetime("2026-12-13 12:00:00");
        settle.setEveryday_serialnumber("0007");
        FoodCashVipBgPrint.PrintFoodOrder(settle, "小王");
    }

    private static String ticket(ServerSocket printer) throws Exception {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        try (Socket ticket = printer.accept(); InputStream in = ticket.getInputStream()) {
            in.transferTo(got);
        }
        return new String(got.toByteArray(), Charset.forName("GBK"));
    }

    @Test
    public void kitchenTicketReachesTheLanPrinterAndTheMonitorShowsItPrinted() throws Exception {
        ServerSocket printer = lanPrinter("127.0.0.1");
        assumeTrue("port 9100 is taken on this machine", printer != null);
        try {
            kitchenPrinterAt("127.0.0.1");
            CookPrintMonitorActivity monitor = Robolectric.buildActivity(CookPrintMonitorActivity.class).setup().get();
            orderForKitchen("127.0.0.1");

            String text = ticket(printer);
            assertTrue(text, text.contains("热菜-厨打总单"));
            assertTrue(text, text.contains("宫保鸡丁"));
            assertTrue(text, text.contains("XS202612130001"));

            StandInBackend.idle(5);
            assertEquals(1, LitePal.findFirst(CookPrintMonitorDB.class).getPrint_stutas());
            // the monitor (printer 热菜, status 已完成) refreshed on the print-success broadcast
            assertEquals("1", ((TextView) monitor.findViewById(R.id.tv_total_num)).getText().toString());
        } finally {
            printer.close();
        }
    }

    @Test
    public void ticketForAPrinterThatIsOffStaysWaitingAndIsReprintedFromTheMonitor() throws Exception {
        // its own loopback address, so the worker of the other test doesn't take this printer's jobs
        String ip = "127.0.0.2";
        kitchenPrinterAt(ip);
        orderForKitchen(ip); // nothing listens on ip:9100 yet: the printer is off
        for (int i = 0; i < 50 && GloablePrintSet.getPrintTask(GloablePrintSet.PRINT_FAILURE, ip).isEmpty(); i++) {
            StandInBackend.idle(1);
        }
        assertEquals(1, GloablePrintSet.getPrintTask(GloablePrintSet.PRINT_FAILURE, ip).size());
        assertEquals(0, LitePal.findFirst(CookPrintMonitorDB.class).getPrint_stutas());

        ServerSocket printer = lanPrinter(ip);
        assumeTrue("port 9100 is taken on this machine", printer != null);
        try {
            CookPrintMonitorActivity monitor = Robolectric.buildActivity(CookPrintMonitorActivity.class).setup().get();
            // the cashier picks the status 待打印 in the spinner, then presses 补打 on the row
            MaterialSpinner status = monitor.findViewById(R.id.ms_print_status);
            StandInBackend.tap(status);
            StandInBackend.tap(status.getListView().getChildAt(0));
            StandInBackend.idle(2); // a list row's click follows its pressed state
            assertEquals("1", ((TextView) monitor.findViewById(R.id.tv_total_num)).getText().toString());
            StandInBackend.tap(((RecyclerView) monitor.findViewById(R.id.rv_print_datas)).getChildAt(0).findViewById(R.id.tv_print_buda));

            assertTrue(ticket(printer).contains("宫保鸡丁"));
            StandInBackend.idle(5);
            assertEquals(1, LitePal.findFirst(CookPrintMonitorDB.class).getPrint_stutas());
        } finally {
            printer.close();
        }
    }

    /** A scan order's whole-order kitchen ticket goes to the printer bound to it even when another printer comes first in the list. */
    @Test
    public void scanOrderTicketGoesToTheSecondPrinterThatTakesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Login.setInstance(StandInBackend.login(app, StandInBackend.FOOD_ACCOUNT, StandInBackend.FOOD_PASSWORD));
        Printer.ValuesBean cold = new Printer.ValuesBean();
        cold.setSv_printer_name("凉菜");
        cold.setSv_printer_ip("127.0.0.5");
        cold.setSv_binding_template("KitchenSonSingleTotalSingle");
        Printer.ValuesBean hot = new Printer.ValuesBean();
        hot.setSv_printer_name("热菜");
        hot.setSv_printer_ip("127.0.0.6");
        hot.setSv_binding_template("KitchenPlaySingle");
        Printer printers = new Printer();
        printers.setValues(Arrays.asList(cold, hot));
        Printer.setInstance(printers);
        FoodCartDB dish = new FoodCartDB();
        dish.setProduct_id(3001);
        dish.setSv_p_name("宫保鸡丁");
        dish.setQuantity(1);
        dish.setSv_printer_ip("127.0.0.5");
        dish.save();
        RequestPayment payment = new RequestPayment();
        payment.setOrder_number("XS202612130002");
        payment.setOrder_datetime("2026-12-13 12:00:00");

        FoodCashVipBgPrint.PrintScanFoodOrder(payment, "");

        CookPrintMonitorDB ticket = LitePal.where("print_type = ?", "厨打总单").findFirst(CookPrintMonitorDB.class);
        assertEquals("热菜", ticket == null ? null : ticket.getPrint_name());
    }
}
