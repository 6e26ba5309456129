/*
 * Builds and prints sale, reprint and return receipts on the device printer through one static
 * Printer handle that all three methods share. Each method calls initPrinter first, appends lines,
 * images and barcodes in receipt order, and calls startPrint only at the end. That order is
 * header, item table, totals, payment, member, contact and remark blocks, then bottom image,
 * barcode and footer. The sale receipt reads items from the LitePal cart table and totals from
 * GlobalProductCalculateUtil. The reprint and return receipts take items and amounts from the
 * order record passed in. Print results go to a callback that logs the return code and shows a
 * toast only on success.
 */
package com.torvito.total.print.XGDPrint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.BarcodeFormatEnum;
import com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.dorvovan.oaf.apiv3.device.printer.FontEntity;
import com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum;
import com.dorvovan.oaf.apiv3.device.printer.Printer;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Receipt printing for the Dorvovan printer built into the device. Every method builds the whole
 * receipt in the printer buffer and sends it with one startPrint call at the end.
 */
public class XGDFzPrint {
    /**
     * Read from MyApplication when the class is first loaded, so the application must have set
     * deviceEngine before any method here runs. If it is still null then, getPrinter below throws
     * during static initialisation and the class cannot be used at all.
     */
    private static DeviceEngine deviceEngine = MyApplication.deviceEngine;
    /**
     * One printer handle for the whole class. Every method appends to it and then starts it, so
     * two receipts built at the same time would share one buffer.
     */
    private static Printer printer = deviceEngine.getPrinter();
    /**
     * Body font for every line except the shop name and the final feed line. It pairs a CH and an
     * ASC dot-matrix font, which is why the column padding below counts character width and not
     * string length.
     */
    private static FontEntity fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);


    /**
     * 打印购物车中数量大于0的商品的结算单
     *
     * @param model 未使用
     */
    public static void printFzSettle(PrintInfoBean printInfoBean, int model) {
        // Runs before the try block, so a database exception here leaves the method without the
        // failure toast. Only rows with a positive quantity are listed; rows at zero are left off
        // the receipt.
        List<FzCartDB> fzCartDBList = LitePal.where("quantity>0").find(FzCartDB.class);
        try {
            // Resets the shared printer before anything is appended, then sets gray level 1 for
            // every print from this method.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            // Both totals come from GlobalProductCalculateUtil rather than being summed from
            // fzCartDBList. They match the printed item lines only if that utility reads the same
            // cart.
            double origin_total_price = GlobalProductCalculateUtil.getFZOriginTotalPrice();
            double final_total_price = GlobalProductCalculateUtil.getFZSellTotalPrice();
            String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imagePath)) {
                String imgUrl = "file://" + imagePath;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // The shop name uses the size-and-bold overload instead of fontNormal, so it stands
            // out from the rest of the header.
            printer.appendPrnStr(printInfoBean.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(printInfoBean.getPrintType(), fontNormal, AlignEnum.CENTER);
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            // The printed date is the time of printing, taken from new Date(), and not a time
            // stored on the order.
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), fontNormal, AlignEnum.LEFT);
            }

            // Divider widths grow with Global.getOffset, so the dashes and the column header below
            // stay aligned for whatever paper width that helper reports.
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            // Sums getQuantity over every listed cart row, so fractional quantities such as
            // weights add in as well. For example, rows of 2 and 0.5 give 2.5.
            double sell_qty = 0.00;
            for (FzCartDB fzCartDB : fzCartDBList) {
                sell_qty = CalculateUtil.add(sell_qty, fzCartDB.getQuantity());
                // Each cart row can print as several lines. The 58-column layout and the wrapping
                // are decided by LandiPrintDataformat, not here.
                List<String> mylist = LandiPrintDataformat.printDataFormatFz58(fzCartDB);
                for (String s : mylist) {
                    printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                }
            }
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // Applies the wipe-zero setting to the selling total. The result is what the
            // receivable line shows, and the difference from final_total_price becomes the
            // wipe-zero line further down.
            double final_total_price_totil = ZerosetUtil.setMoling(final_total_price);

            // The quantity and amount texts are joined only to measure their width. If
            // ByteUtils.getWordCount counts 9, offnum becomes 4 and four spaces separate the two
            // columns. A count over 13 leaves no padding, and the two values touch.
            StringBuilder canxingnum = new StringBuilder();
            String rangeItemNameNum = canxingnum.append(Global.getDoubleString(sell_qty)).append(Global.getDoubleMoney(final_total_price_totil)).toString();
            int offnum = 0;
            if (ByteUtils.getWordCount(rangeItemNameNum) <= 13) {
                offnum = 13 - ByteUtils.getWordCount(rangeItemNameNum);
            }
            StringBuilder xianshi = new StringBuilder();
            for (int j = 0; j < offnum; j++) {
                xianshi.append(" ");
            }
            // The total row is the total label, fixed spaces plus the getOffset padding, then the
            // quantity, the computed gap and the wiped total. This keeps the figures under the
            // quantity and subtotal columns of the header.
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ")
                    + Global.getDoubleString(sell_qty) + xianshi.toString()
                    + Global.getDoubleMoney(final_total_price_totil), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            // Discount is the original total minus the wiped total, so any wiped amount is counted
            // here as well. For example, with origin 120.00, selling total 100.30 and a wiped
            // total of 100.00, the discount line shows 20.00 and the wipe-zero line shows 0.30.
            // Nothing prints when the result is zero or negative.
            double stockcount = CalculateUtil.sub(origin_total_price, final_total_price_totil);
            if (stockcount > 0.0) {
                printer.appendPrnStr(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(stockcount), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(final_total_price_totil), fontNormal, AlignEnum.LEFT);
            StringBuilder moneystr = new StringBuilder();
            // Up to two payment methods are joined on one line, and a method set to 待收 (to be
            // collected) is left out. For example, slots A with 50 and B with 20 give "A:50.00
            // B:20.00". If only the first slot is present, the line ends with two spaces.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                if (!printInfoBean.getOrder_payment().equals("待收")) {
                    moneystr.append(printInfoBean.getOrder_payment());
                    moneystr.append(":");
                    moneystr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    moneystr.append("  ");
                }
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                if (!printInfoBean.getOrder_payment2().equals("待收")) {
                    moneystr.append(printInfoBean.getOrder_payment2());
                    moneystr.append(":");
                    moneystr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
            }

            // The payment line is dropped when neither slot contributed any text.
            if (!TextUtils.isEmpty(moneystr.toString())) {
                printer.appendPrnStr(moneystr.toString(), fontNormal, AlignEnum.LEFT);
            }
            // Change is taken from printInfoBean and printed only when it is positive.
            if (printInfoBean.getSv_give_change() > 0.0) {
                printer.appendPrnStr(Global.getResourceString(R.string.charge_)
                        + Global.getDoubleMoney(printInfoBean.getSv_give_change()), fontNormal, AlignEnum.LEFT);
            }
            // Any non-zero difference between the selling total and the wiped total prints, with
            // its sign.
            double wipezero = CalculateUtil.sub(final_total_price, final_total_price_totil);
            //抹零
            if (wipezero != 0.0) {
                printer.appendPrnStr(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipezero), fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                // The payment voucher is printed under the order-number label, not under a label
                // of its own.
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
            }

            // The member block prints the card number and name without checking them for empty
            // values. The reprint and return receipts do check them.
            if (printInfoBean.getMemberBean() != null) {
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                // When the first payment slot is the stored-value card (储值卡) and the print type is
                // not 预打印 (pre-print), the balance shown is the member's available amount minus
                // that slot's money.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                    if (printInfoBean.getOrder_payment().equals("储值卡")) {
                        if (!printInfoBean.getPrintType().equals("预打印")) {
                            //储值卡余额
                            double oldczk = printInfoBean.getMemberBean().getSv_mw_availableamount();
                            // For example, an available amount of 100 and an order money of 30
                            // give 70.0. The value is appended as a raw double and not through
                            // getDoubleMoney.
                            double newczk = CalculateUtil.sub(oldczk, printInfoBean.getOrder_money());
                            printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + newczk, fontNormal, AlignEnum.LEFT);
                        }
                    }
                }
                // The second slot is checked on its own and starts again from the same available
                // amount. If both slots are stored-value card payments, two balance lines print,
                // and each subtracts only its own slot's money.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                    if (printInfoBean.getOrder_payment2().equals("储值卡")) {
                        if (!printInfoBean.getPrintType().equals("预打印")) {
                            //储值卡余额
                            double oldczk = printInfoBean.getMemberBean().getSv_mw_availableamount();
                            double newczk = CalculateUtil.sub(oldczk, printInfoBean.getOrder_money2());
                            printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + newczk, fontNormal, AlignEnum.LEFT);
                        }
                    }
                }

                // The points message is printed as given, and the points earned on this order are
                // shown only when they are positive.
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                    printer.appendPrnStr(printInfoBean.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                if (printInfoBean.getCurrentJifen() > 0.0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                }
                // Shown points are the available points minus the points used on this order, plus
                // the points earned. For example, 500 available, 100 used and 20 earned print
                // 420.0.
                double oldjifen = printInfoBean.getMemberBean().getSv_mw_availablepoint();
                double newjifen = CalculateUtil.sub(oldjifen, printInfoBean.getIntegral());
                printer.appendPrnStr("可用积分:" + CalculateUtil.add(newjifen, printInfoBean.getCurrentJifen()), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // The address line prints only together with a telephone number, so an address without
            // a telephone number is not printed on this receipt.
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // The remark is split into lines by LandiPrintDataformat before printing.
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                List<String> mylist = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                for (String s : mylist) {
                    printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                }
            }

            // The bottom image path is another preference and is loaded the same way as the header
            // logo.
            String qrcode = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(qrcode)) {
                String imgUrl = "file://" + qrcode;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }


            if (Global.isConvergePay() &&!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())){
                //聚合支付且有支付凭证时打印凭证条码，否则按设置打印订单号条码
                printer.appendBarcode(printInfoBean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }else if (MySharedPreferences.getData("ordernumtobarcode", false)) {
                printer.appendBarcode(printInfoBean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }

            // The footer text comes from preferences and falls back to the thanks string resource
            // when none is saved.
            printer.appendPrnStr(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), fontNormal, AlignEnum.CENTER);

            // A trailing newline is appended after the footer so the last printed line is followed
            // by blank paper.
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // The whole buffer is sent here. Return code 0 logs and shows a success toast. The
            // codes logged as printer busy (-1004), empty print data (-1001) and illegal parameter
            // (-2) are only logged, and any other code is ignored.
            printer.startPrint(true, retCode -> {
                if (retCode == 0) {
                    Log.i("TAG", "FoodSettlePrint: " + "操作成功");
                    ToastUtils.show("操作成功");
                } else if (retCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印机忙");
                } else if (retCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印数据为空");
                } else if (retCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: " + "非法参数");
                }
            });

        } catch (Exception e) {
            // Any exception before startPrint stops the receipt, and nothing is printed. A toast
            // tells of it.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }


    /**
     * Reprints a past order from the order record. Its item lines, quantity, original total and
     * discount are all recomputed from the order's product list, while the payment method,
     * voucher, member and contact texts come from printInfoBean. It uses the same header, footer,
     * barcode choice and callback as the sale receipt.
     */
    public static void reprintFzBuDa(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        try {
            // As in every method here, the printer is reset before the first append, and
            // startPrint is called only after the last.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imagePath)) {
                String imgUrl = "file://" + imagePath;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(printInfoBean.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(printInfoBean.getPrintType(), fontNormal, AlignEnum.CENTER);
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            // The date is the time of reprinting, not when the order was placed.
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), fontNormal, AlignEnum.LEFT);
            }

            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // A product with pricing method 1 counts as one piece whatever its weight; any other
            // product adds its product_num. For example, a weighed item of 1.5 and a line of 2
            // pieces give a quantity of 3.
            double order_qty = 0.0;
            // The receivable amount is formatted once and reused as text for the total row, the
            // receivable line and the zero checks below.
            String receivable_money = Global.getDoubleMoney(orderListBean.getOrder_receivable());
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                if (prlistBean.getSv_pricing_method() == 1) {
                    order_qty = CalculateUtil.add(order_qty, 1.0);
                } else {
                    order_qty = CalculateUtil.add(order_qty, prlistBean.getProduct_num());
                }
                // Item lines use the LandiPrintDataformat overload for an order product.
                List<String> mylist = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                for (String s : mylist) {
                    printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                }
            }
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder canxingnum = new StringBuilder();
            // Same padding rule as the sale receipt but with 12 columns. For example, a measured
            // width of 8 gives four spaces.
            String rangeItemNameNum = canxingnum.append(Global.getDoubleString(order_qty)).append(receivable_money).toString();
            int offnum = 0;
            if (ByteUtils.getWordCount(rangeItemNameNum) <= 12) {
                offnum = 12 - ByteUtils.getWordCount(rangeItemNameNum);
            }
            StringBuilder xianshi = new StringBuilder();
            for (int j = 0; j < offnum; j++) {
                xianshi.append(" ");
            }
            // Unlike the sale receipt, the total row has no getOffset padding before the quantity,
            // only fixed spaces.
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "               "
                    + Global.getDoubleString(order_qty) + xianshi.toString() + receivable_money, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            // The original total is rebuilt per product: price times weight for pricing method 1,
            // price times quantity otherwise. For example, 8.00 × 1.5 kg plus 10.00 × 2 gives
            // 32.00.
            double origin_total_price = 0.00;
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                if (prlistBean.getSv_pricing_method() == 1) {
                    origin_total_price = CalculateUtil.add(origin_total_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                } else {
                    origin_total_price = CalculateUtil.add(origin_total_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                }
            }
            // When the order has taste charges, their total is added and the amount that
            // JsonUnit.getNawSpecMoney reads from the taste detail is subtracted again.
            if (orderListBean.getOrder_taste_total_money() > 0.0) {
                double order_taste_money_detail = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                origin_total_price = CalculateUtil.add(origin_total_price, orderListBean.getOrder_taste_total_money());
                origin_total_price = CalculateUtil.sub(origin_total_price, order_taste_money_detail);
            }
            // Continuing the example with a receivable of 30.00, the discount is 2.00. Because the
            // check below compares the formatted text with "0.00", a negative difference also
            // prints.
            double stockcount = CalculateUtil.sub(origin_total_price, orderListBean.getOrder_receivable());
            String offmoney = Global.getDoubleMoney(stockcount);

            if (!offmoney.equals("0.00")) {
                printer.appendPrnStr(Global.getResourceString(R.string.discount_) + offmoney, fontNormal, AlignEnum.LEFT);
            }

            // An order state of 0 prints the receivable as it is. Any other state prints it with a
            // leading minus sign, except when the amount is 0.00, so that no "-0.00" appears.
            if (orderListBean.getOrder_state() == 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.receive_) + receivable_money, fontNormal, AlignEnum.LEFT);
            } else {
                if (receivable_money.equals("0.00")) {
                    printer.appendPrnStr(Global.getResourceString(R.string.receive_) + receivable_money, fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(Global.getResourceString(R.string.receive_) + "-" + receivable_money, fontNormal, AlignEnum.LEFT);
                }
            }

            StringBuilder moneystr = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                if (!printInfoBean.getOrder_payment().equals("待收")) {
                    moneystr.append(printInfoBean.getOrder_payment());
                    moneystr.append(":");
                    moneystr.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    moneystr.append("  ");
                }
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                if (!printInfoBean.getOrder_payment2().equals("待收")) {
                    moneystr.append(printInfoBean.getOrder_payment2());
                    moneystr.append(":");
                    moneystr.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
            }
            // Unlike the sale receipt, this line is appended even when both payment slots are
            // empty or 待收, which leaves an empty line.
            printer.appendPrnStr(moneystr.toString(), fontNormal, AlignEnum.LEFT);
            // Change and free change are read from the order record here, not from printInfoBean.
            if (orderListBean.getSv_give_change() > 0.0) {
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()), fontNormal, AlignEnum.LEFT);
            }
            // Free change uses the wipe-zero label. It is printed when it is
            // non-zero, including when it is negative.
            if (orderListBean.getFree_change() != 0.0) {
                printer.appendPrnStr(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()), fontNormal, AlignEnum.LEFT);
            }
            // As on the sale receipt, the voucher prints under the order-number label.
            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // In this method, the contact lines inside the member block print only when the
            // address is set and the telephone number is not, and the remark prints there for members.
            if (printInfoBean.getMemberBean() != null) {
                // Card number and name are each skipped when empty, and the divider follows only
                // when the name is present.
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                }
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                    printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress()) && TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                    printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), fontNormal, AlignEnum.LEFT);
                    printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
                }

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> mylist = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : mylist) {
                        printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                    }
                }
            }

            // This contact block prints whenever a telephone number is set, member or not. It
            // cannot repeat the member-block contact lines, because those need the telephone
            // number to be empty.
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // Members already had the remark printed inside their block, so this prints it only
            // for orders without a member. The remark therefore appears at most once.
            if (printInfoBean.getMemberBean() == null && !TextUtils.isEmpty(printInfoBean.getRemark())) {
                List<String> mylist = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                for (String s : mylist) {
                    printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                }
            }

            String qrcode = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(qrcode)) {
                String imgUrl = "file://" + qrcode;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            if (Global.isConvergePay() &&!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())){
                //聚合支付且有支付凭证时打印凭证条码，否则按设置打印订单号条码
                printer.appendBarcode(printInfoBean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }else if (MySharedPreferences.getData("ordernumtobarcode", false)) {
                printer.appendBarcode(printInfoBean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }
            printer.appendPrnStr(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // Same result handling as the sale receipt: only code 0 shows a toast.
            printer.startPrint(true, retCode -> {
                if (retCode == 0) {
                    Log.i("TAG", "FoodSettlePrint: " + "操作成功");
                    ToastUtils.show("操作成功");
                } else if (retCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印机忙");
                } else if (retCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印数据为空");
                } else if (retCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: " + "非法参数");
                }
            });

        } catch (Exception e) {
            // Any exception before startPrint stops the receipt, and only the failure toast is
            // shown.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }


    /**
     * Prints a return receipt. Return type 0 lists every product of the order, and type 1 lists
     * only the one product whose id equals getOrder_product_id, with its quantity replaced by the
     * returned amount. Any other return type prints no item lines and no total row. The member
     * block here has no balance or points lines.
     */
    public static void printFzReturn(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imagePath)) {
                String imgUrl = "file://" + imagePath;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(printInfoBean.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(printInfoBean.getPrintType(), fontNormal, AlignEnum.CENTER);
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), fontNormal, AlignEnum.LEFT);
            }

            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // order_qty is summed only for return type 0, and product_price is set only for type
            // 1. If no product matches in type 1, product_price stays 0 and every refund amount
            // below becomes 0.
            double order_qty = 0.0;
            double product_price = 0.0;
            // Formatted receivable amount of the order. It is used in the padding width for both
            // return types, but printed only on the type-0 total row.
            String receivable_money = Global.getDoubleMoney(orderListBean.getOrder_receivable());
            // Whole-order return: quantities are counted as on the reprint receipt, one per
            // weighed product.
            if (printInfoBean.getReturnType() == 0) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        order_qty = CalculateUtil.add(order_qty, 1.0);
                    } else {
                        order_qty = CalculateUtil.add(order_qty, prlistBean.getProduct_num());
                    }
                    // This branch formats item lines with BTPrintDataformat, while the
                    // single-product branch uses LandiPrintDataformat, so the two return types can
                    // lay out item lines differently.
                    List<String> mylist = BTPrintDataformat.printDataFormatFz58(prlistBean);
                    for (String s : mylist) {
                        printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                    }
                }
            } else if (printInfoBean.getReturnType() == 1) {
                // Single-product return: order_qty is not increased in this branch.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (printInfoBean.getOrder_product_id() == prlistBean.getId()) {
                        product_price = prlistBean.getProduct_price();
                        // Overwrites product_num on the caller's order object with the returned
                        // amount, so the formatter prints the returned quantity. The caller's
                        // record keeps that change after this method returns.
                        prlistBean.setProduct_num(printInfoBean.getReturn_num());
                        List<String> mylist = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (String s : mylist) {
                            printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                        }
                    }
                }
            }
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder canxingnum = new StringBuilder();
            // The padding width is measured from order_qty and the receivable text even for return
            // type 1, where order_qty is 0 and the row prints the refund instead. The gap is
            // therefore sized for values that row does not print.
            String rangeItemNameNum = canxingnum.append(Global.getDoubleString(order_qty)).append(receivable_money).toString();
            int offnum = 0;
            if (ByteUtils.getWordCount(rangeItemNameNum) <= 12) {
                offnum = 12 - ByteUtils.getWordCount(rangeItemNameNum);
            }
            StringBuilder xianshi = new StringBuilder();
            for (int j = 0; j < offnum; j++) {
                xianshi.append(" ");
            }
            // The type-0 total row prints the quantity twice, each time followed by the same
            // padding, then the receivable amount.
            if (printInfoBean.getReturnType() == 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       "
                        + Global.getDoubleString(order_qty) + xianshi.toString() + Global.getDoubleString(order_qty) +
                        xianshi.toString() + receivable_money, fontNormal, AlignEnum.LEFT);

            } else if (printInfoBean.getReturnType() == 1) {
                // Refund is the returned amount times the matched product's price. For example, 2
                // returned at 15.00 gives 30.0. It is appended as a raw double, not through
                // getDoubleMoney.
                double order_money = CalculateUtil.multiply(printInfoBean.getReturn_num(), product_price);
                printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       "
                        + Global.getDoubleString(order_qty) + xianshi.toString() + Global.getDoubleString(printInfoBean.getReturn_num()) + xianshi.toString() + order_money, fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // Same two-slot payment line as the other receipts, except that return type 1 replaces
            // each slot's money with the refund amount.
            StringBuilder buffer = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())) {
                if (!printInfoBean.getOrder_payment().equals("待收")) {
                    buffer.append(printInfoBean.getOrder_payment());
                    buffer.append(":");
                    // The refund is computed again here with the same formula as the total row, so
                    // both show the same amount.
                    if (printInfoBean.getReturnType() == 1) {
                        double order_money = CalculateUtil.multiply(printInfoBean.getReturn_num(), product_price);
                        buffer.append(Global.getDoubleMoney(order_money));
                    } else {
                        buffer.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    }
                    buffer.append("  ");
                }
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())) {
                if (!printInfoBean.getOrder_payment2().equals("待收")) {
                    buffer.append(printInfoBean.getOrder_payment2());
                    buffer.append(":");
                    if (printInfoBean.getReturnType() == 1) {
                        double order_money = CalculateUtil.multiply(printInfoBean.getReturn_num(), product_price);
                        buffer.append(Global.getDoubleMoney(order_money));
                    } else {
                        buffer.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    }
                }
            }
            // This line and the divider after it are appended even when the buffer is empty.
            printer.appendPrnStr(buffer.toString(), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // Only card number and name are printed for a member; each is skipped when empty.
            if (printInfoBean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                }
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                    printer.appendPrnStr("------" + Global.getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
                }

            }

            // Printed only when a telephone number is set, as on the sale receipt.
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // The remark prints for every return receipt, member or not.
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                List<String> mylist = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                for (String s : mylist) {
                    printer.appendPrnStr(s, fontNormal, AlignEnum.LEFT);
                }
            }

            String qrcode = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(qrcode)) {
                String imgUrl = "file://" + qrcode;
                Bitmap bitmap = Global.GetLocalBitmap(imgUrl);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            if (Global.isConvergePay() &&!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())){
                //聚合支付且有支付凭证时打印凭证条码，否则按设置打印订单号条码
                printer.appendBarcode(printInfoBean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }else if (MySharedPreferences.getData("ordernumtobarcode", false)) {
                printer.appendBarcode(printInfoBean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }
            printer.appendPrnStr(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // Same result handling as the other receipts, and it logs under the same
            // FoodSettlePrint text.
            printer.startPrint(true, retCode -> {
                if (retCode == 0) {
                    Log.i("TAG", "FoodSettlePrint: " + "操作成功");
                    ToastUtils.show("操作成功");
                } else if (retCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印机忙");
                } else if (retCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: " + "打印数据为空");
                } else if (retCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: " + "非法参数");
                }
            });

        } catch (Exception e) {
            // Any exception before startPrint stops the receipt, and only the failure toast is
            // shown.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }
}
