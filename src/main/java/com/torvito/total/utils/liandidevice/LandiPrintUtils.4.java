package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

import java.util.List;

import org.litepal.LitePal;

/**
 * Builds retail receipts as queued print jobs on the Landi printer. The 58 mm and 80 mm layouts
 * differ only in column widths and padding.
 */
public class LandiPrintUtils {
    private LandiPrinter printer;

    /**
     * Prints an online-shop order receipt from the current cart rows and the order details in
     * messageBean. The title line comes from messageBean.getPrintType().
     */
    public void printRetailWShopOrder(PrintInfoBean messageBean, String paperWidth) {
        // Only cart rows with quantity above zero and data_status 1 are printed. If none match, no
        // item lines appear and the total quantity prints as 0.
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        // The return value is not used here.
        GlobalProductCalculateUtil.getRetailOriginTotalPrice();

        try {
            // The header logo is printed only when a logo path is saved, and it goes before any
            // text.
            if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
                printer.addImagePath(MySharedPreferences.getData("font_print_head_logo", ""), 2);
            }


            // The paper width is matched with contains(), and "58" is tested before "80". If the
            // text has neither, no header, items or totals are printed, only the logo, bottom QR
            // code and footer. A null paperWidth throws a NullPointerException, and the catch
            // below does not handle it.
            if (paperWidth.contains("58")) {
                // The enlarged font is set only for the shop name. The next two calls set it back,
                // so every later line prints at normal size; keep them in this order.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);

                printer.addText(messageBean.getPrintType(), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    // This format is set only when a serial number exists, and nothing later in
                    // this method undoes it. Any lines queued after it are therefore sent with
                    // this format still in place.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                // A separator is 9 dashes, then the offset, then 19 dashes for 58 mm. The same
                // offset is used in the column header line below, so the two stay the same width.
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                double number = 0;
                // Item lines are produced by the 58 mm formatter, one printer line per string it
                // returns.
                for (RetailCartDB cartDB : cartDBS) {
                    // A weighed item adds 1 to the piece count, not its weight. Two rows of
                    // quantity 3 and one weighed row of 0.75 give a total of 7, not 6.75.
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail58(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }


                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                StringBuilder space = new StringBuilder();
                // The padding fills 13 columns minus the width of the quantity and amount text
                // together. If that width is 6, 7 spaces are added. If the width reaches 13 or
                // more, the loop never runs and the two values print side by side with no gap.
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                // The coupon block prints only when the coupon ID is positive. Type 0 is labelled
                // a cash coupon and any other type a discount coupon; both print the getCouponInfo
                // value as money.
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else//折扣券
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                // The delivery fee line prints only when the fee is above zero.
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                // Shop method 1 prints the receiver's name, phone and address. Method 2 prints the
                // self-pickup label with name and phone but no address. Any other value leaves
                // nothing between the two separator lines.
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    // The 58 mm remark is wrapped by the Bluetooth formatter, while the 80 mm
                    // branch uses LandiPrintDataformat. Keep this in mind if changing remark line
                    // width.
                    List<String> remarkdatalist = BTPrintDataformat.remarkFormatFz58(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }


            } else if (paperWidth.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(messageBean.getPrintType(), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                // This is the 80 mm separator: 9 dashes, then the offset, then 31 dashes, matching
                // the wider column header below.
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                double number = 0;
                // The 80 mm formatter is used here; the counting rule is the same as for 58 mm.
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail80(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder space = new StringBuilder();
                // This is the same padding rule for 80 mm paper, using 21 columns. A width of 6
                // gives 15 spaces.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = LandiPrintDataformat.remarkFormatFz80(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            }
            // Everything queued above is only sent when startPrint runs. The bottom QR code and
            // footer go after the body, then the paper is fed and cut, so the cut falls below the
            // footer.
            printQRcode();
            // The footer text is read from preferences, with the thanks string used if none is
            // saved.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            printer.feedPix(120);
            printer.cutPaper();
            // The result comes back through the listener, which only shows a toast; the error code
            // is not used. Nothing here retries the job or clears the cart rows.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");

                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            Log.i("ddd", "printRetailSettle: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Prints a delivery slip with the same layout as printRetailWShopOrder, but its title is
     * always the delivery_order string. In the 80 mm branch, the delivery fee line below the pay
     * method prints whatever the fee amount is.
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean messageBean, String paperWidth) {
        List<RetailCartDB> cartDBS = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        try {
            if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_head_logo", ""))) {
                printer.addImagePath(MySharedPreferences.getData("font_print_head_logo", ""), 2);
            }
            if (paperWidth.contains("58")) {

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);
                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                double number = 0;
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail58(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);


                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = BTPrintDataformat.remarkFormatFz58(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            } else if (paperWidth.contains("80")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(messageBean.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.delivery_order), 2);
                if (!TextUtils.isEmpty(messageBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + messageBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + messageBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + messageBean.getOrderTime(), 0);

                if (!TextUtils.isEmpty(messageBean.getHandle()))
                    printer.addText(Global.getResourceString(R.string.operate_) + messageBean.getHandle(), 0);
                if (!TextUtils.isEmpty(messageBean.getOperatorName()))
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + messageBean.getOperatorName(), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double number = 0;
                for (RetailCartDB cartDB : cartDBS) {
                    if (cartDB.isWeight() == 1) {
                        number = CalculateUtil.add(number, 1);//称重商品数量不能累加重量
                    } else {
                        number = CalculateUtil.add(number, cartDB.getQuantity());
                    }
                    List<String> datalist = LandiPrintDataformat.printDataFormatRetail80(cartDB);
                    for (String data : datalist) {
                        printer.addText(data, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder space = new StringBuilder();
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(messageBean.getTotalPrice())); i++) {
                    space.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(number) + space.toString() + Global.getDoubleMoney(messageBean.getTotalPrice()), 0);
                if (messageBean.getCouponID() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    if (messageBean.getCouponType() == 0)//代金券
                        printer.addText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                    else
                        printer.addText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(messageBean.getCouponInfo()), 0);
                }
                if (messageBean.getYunfei() > 0) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                }
                if (!TextUtils.isEmpty(messageBean.getPayMethod())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                    printer.addText(Global.getResourceString(R.string.pay_method) + ":" + messageBean.getPayMethod(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                // This line prints even when the fee is zero, and after the conditional fee line
                // above when the fee is positive.
                printer.addText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(messageBean.getYunfei()), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (messageBean.getShopMethod() == 1) {
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_address_) + messageBean.getReceive_address(), 0);
                } else if (messageBean.getShopMethod() == 2) {
                    printer.addText(Global.getResourceString(R.string.self_handle), 0);
                    printer.addText(Global.getResourceString(R.string.receiver_) + messageBean.getReceive_name(), 0);
                    printer.addText(Global.getResourceString(R.string.receive_phone_) + messageBean.getReceive_phone(), 0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                if (!TextUtils.isEmpty(messageBean.getRemark())) {
                    List<String> remarkdatalist = LandiPrintDataformat.remarkFormatFz80(messageBean.getRemark());
                    for (String data : remarkdatalist) {
                        printer.addText(data, 0);
                    }
                }
            }
            printQRcode();
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");

                }

                @Override
                public void onError(int errorCode) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (RemoteException e) {
            Log.i("ddd", "printRetailSettle: " + e.getMessage());
            e.printStackTrace();
        }
    }

    //打印底部二维码图片
    private void printQRcode() throws RemoteException {
        if (!TextUtils.isEmpty(MySharedPreferences.getData("font_print_bottom_er_code", ""))) {
            printer.addImagePath(MySharedPreferences.getData("font_print_bottom_er_code", ""), 2);
        }
    }

}
