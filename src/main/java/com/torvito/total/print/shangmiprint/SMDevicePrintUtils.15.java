package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

/**
 * Prints dine-in settlement receipts on the built-in printer through a single static
 * SunmiPrinterService; with no bound service nothing is printed.
 */
public class SMDevicePrintUtils {

    /**
     * Shared by all instances and read without synchronization; printDinnerFoodSettle returns
     * silently while it is null.
     */
    private static SunmiPrinterService service;

    /**
     * One shared callback passed to every printer call; all four methods are empty, so success,
     * returned strings, exceptions and print results are never checked and a failed line does not
     * stop the rest of the receipt.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    /**
     * 订单结算小票（餐饮）
     */
    public void printDinnerFoodSettle(PrintInfoBean printinfo, IntentTable intentTable) {
        // Any value other than one containing "58" or "80" matches neither branch, so no receipt
        // is printed, but the cash drawer can still open below.
        String font_print_spec = MySharedPreferences.getData("font_print_spec", "58mm");//判断当前小票打印为58Mm还是80mm
        // Here Global.isShangmiPOS() forces the 58mm layout whatever the stored setting is.
        if (Global.isShangmiPOS()) {
            font_print_spec = "58mm";
        }
        // Only lines with a positive quantity on this table are read, so a cart line at zero
        // quantity is missing from both the item list and the computed totals.
        List<DinnerCartDB> tempCartItems = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        // Both totals are read by table id before the service check, so these queries run even
        // when nothing gets printed.
        double originPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());//原价总金额
        double actualPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());//应收金额

        try {
            // The receipt is dropped with no error when no service is bound; the drawer is not
            // opened either.
            if (service == null) {
                return;
            }

            // The 58mm and 80mm branches differ only in separator width, column header, the item
            // formatter, the total column width and the order number check; a change to one branch
            // usually has to be copied into the other.
            if (font_print_spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印顶部 商户logo
                service.lineWrap(1, callbcak);//换行

                // Bold is switched on with raw bytes and has to be switched off again before the
                // body, or every later line prints bold.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printinfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printinfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    // When a table move is recorded, the receipt shows "old->new"; an old name
                    // equal to the new one prints only the current name.
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + '\n', "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + '\n', "", 36, callbcak);
                    }
                }

                if (intentTable.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + '\n', "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printinfo.getEveryday_serialnumber() + '\n', "", 36, callbcak);
                }

                // The 58mm layout skips an empty order number, while the 80mm layout below always
                // prints the label.
                if (!TextUtils.isEmpty(printinfo.getOrderNumber())) {
                    service.printText(Global.getResourceString(R.string.order_num_) + printinfo.getOrderNumber() + '\n', callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_date_) + printinfo.getOrderTime() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printinfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printinfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printinfo.getOperatorName() + "\n", callbcak);//营业员
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品    " + Global.getOffset(" ") + "单价    数量    小计\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double total_grossweight = 0;
                double total_cost = 0;
                for (DinnerCartDB dinnerCartDB : tempCartItems) {
                    // The item total counts every line, returned ones too, as quantity times unit
                    // price plus the line taste price taken once, not times quantity. For example
                    // 2 x 10.00 plus a taste price of 3.00 gives 23.00.
                    total_cost = CalculateUtil.add(CalculateUtil.add(total_cost, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                    // Only lines not returned (status 0) add to the printed count; a line with
                    // pricing method 1 counts as one portion whatever its quantity, e.g. a 0.75
                    // weighed line adds 1.
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            //计价方式为1的商品按1份计
                            total_grossweight = CalculateUtil.add(total_grossweight, 1.0);
                        } else {
                            total_grossweight = CalculateUtil.add(total_grossweight, dinnerCartDB.getQuantity());
                        }
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat58_4(dinnerCartDB);
                    for (String task : list) {
                        service.printText(task, callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder useWordCount = new StringBuilder();
                // The total line pads to a fixed 12-column field: count text plus amount plus
                // padding. For example count "3" and amount "45.00" give 6 columns, leaving 6
                // spaces. When the text is longer, blank goes negative and the loop adds nothing.
                int blank = 12;
                // molingPrice is the amount due after ZerosetUtil rounding; it is used as the
                // total, the amount actually received and the base for discount and wipe-off.
                double molingPrice = ZerosetUtil.setMoling(actualPrice);
                blank -= ByteUtils.getWordCount(Global.getDoubleString(total_grossweight) + Global.getDoubleMoney(molingPrice));
                for (int i = 0; i < blank; i++) {
                    useWordCount.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total_grossweight) + useWordCount + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                if (printinfo.getCouponID() > 0) {
                    if (printinfo.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    }
                }
                if (total_cost > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(total_cost) + "\n", callbcak);
                }
                // Discount is the original total minus the rounded amount due, so the rounding
                // difference counts toward it as well; it prints only when positive.
                double discountPrice = CalculateUtil.sub(originPrice, molingPrice);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                StringBuilder pay_str = new StringBuilder();
                // Payments marked "待收" (outstanding) are left out; with neither payment listed an
                // empty line is still printed.
                if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getOrder_payment().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money()));
                    pay_str.append("  ");
                }
                if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getOrder_payment2().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment2());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money2()));
                }
                service.printText(pay_str.toString() + "\n", callbcak);
                if (printinfo.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printinfo.getSv_give_change()) + "\n", callbcak);
                }
                // Wipe-off is the unrounded amount due minus the rounded one and prints at any
                // nonzero value, negative included.
                double wipe_zero = CalculateUtil.sub(actualPrice, molingPrice);
                if (wipe_zero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero) + "\n", callbcak);
                }
                if (printinfo.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printinfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // A balance line is printed for each payment method against the same starting
                    // balance, so with two methods each line takes off only its own amount.
                    // Pre-print receipts ("预打印") show no balance.
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()) + "\n", callbcak);
                    if (printinfo.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen() + "\n", callbcak);
                        // Available points shown are the member's stored points plus the points
                        // from this order.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printinfo.getMemberBean().getSv_mw_availablepoint() + printinfo.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printinfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printinfo.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getRemark())) {
                    // The 58mm remark formatter is used on both paper widths.
                    List<String> remarkList58 = BTPrintDataformat.remarkFormatFz58(printinfo.getRemark());
                    for (String task : remarkList58) {
                        service.printText(task, callbcak);
                    }
                }


                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printinfo.getZhifupinzheng() + '\n', callbcak);
                }

                service.setAlignment(1, callbcak);
                // With converge pay the barcode comes from the payment voucher; otherwise it comes
                // from the order number.
                if (Global.isConvergePay())//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printinfo, service, callbcak);
                else PrintUtil.printOrderNumberBarcodeShangmi(printinfo, service, callbcak);


                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);//打印页脚自定义内容

                // Feed enough paper for the cut line to clear the print head; Shangmi POS devices
                // feed 4 lines, others 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);//走纸

                //切割
                service.cutPaper(callbcak);
            } else if (font_print_spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印顶部 商户logo
                service.lineWrap(1, callbcak);//换行

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printinfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printinfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                    if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName() + '\n', "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + intentTable.getTableName() + '\n', "", 36, callbcak);
                    }
                }

                if (intentTable.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople() + '\n', "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printinfo.getEveryday_serialnumber() + '\n', "", 36, callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_num_) + printinfo.getOrderNumber() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printinfo.getOrderTime() + '\n', callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printinfo.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printinfo.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printinfo.getOperatorName() + "\n", callbcak);//营业员
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                // The 80mm header labels both columns with the same R.string.number resource.
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.number) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double total_grossweight = 0;
                double total_cost = 0;
                for (DinnerCartDB dinnerCartDB : tempCartItems) {
                    total_cost = CalculateUtil.add(CalculateUtil.add(total_cost, CalculateUtil.multiply(dinnerCartDB.getQuantity(), dinnerCartDB.getSv_p_unitprice())), dinnerCartDB.getSv_p_taste_unitprice());
                    if (dinnerCartDB.getSv_return_status() == 0) {
                        if (dinnerCartDB.getSv_pricing_method() == 1) {
                            //计价方式为1的商品按1份计
                            total_grossweight = CalculateUtil.add(total_grossweight, 1.0);
                        } else {
                            total_grossweight = CalculateUtil.add(total_grossweight, dinnerCartDB.getQuantity());
                        }
                    }

                    List<String> list = FoodBTPrintFormat.printDataFormat80(dinnerCartDB);
                    for (String task : list) {
                        service.printText(task, callbcak);
                    }
                }

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder useWordCount = new StringBuilder();
                // The same padding rule as the 58mm total, on a 24-column field.
                int blank = 24;
                double molingPrice = ZerosetUtil.setMoling(actualPrice);
                blank -= ByteUtils.getWordCount(Global.getDoubleString(total_grossweight) + Global.getDoubleMoney(molingPrice));
                for (int i = 0; i < blank; i++) {
                    useWordCount.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total_grossweight) + useWordCount + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                if (printinfo.getCouponID() > 0) {
                    if (printinfo.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printinfo.getCouponInfo()) + "\n", callbcak);
                    }
                }
                if (total_cost > 0) {
                    service.printText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(total_cost) + "\n", callbcak);
                }
                double discountPrice = CalculateUtil.sub(originPrice, molingPrice);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingPrice) + "\n", callbcak);
                StringBuilder pay_str = new StringBuilder();
                if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getOrder_payment().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money()));
                    pay_str.append("  ");
                }
                if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getOrder_payment2().equals("待收")) {
                    pay_str.append(printinfo.getOrder_payment2());
                    pay_str.append(":");
                    pay_str.append(Global.getDoubleMoney(printinfo.getOrder_money2()));
                }
                service.printText(pay_str.toString() + "\n", callbcak);
                if (printinfo.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printinfo.getSv_give_change()) + "\n", callbcak);
                }
                double wipe_zero = CalculateUtil.sub(actualPrice, molingPrice);
                if (wipe_zero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero) + "\n", callbcak);
                }
                if (printinfo.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printinfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printinfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && !printinfo.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printinfo.getMemberBean().getSv_mw_availableamount(), printinfo.getOrder_money2()) + "\n", callbcak);
                    if (printinfo.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printinfo.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printinfo.getMemberBean().getSv_mw_availablepoint() + printinfo.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printinfo.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printinfo.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + printinfo.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printinfo.getRemark())) {
                    List<String> remarkList58 = BTPrintDataformat.remarkFormatFz58(printinfo.getRemark());
                    for (String task : remarkList58) {
                        service.printText(task, callbcak);
                    }
                }


                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printinfo.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printinfo.getZhifupinzheng() + '\n', callbcak);
                }

                service.setAlignment(1, callbcak);
                if (Global.isConvergePay())//是否是汇聚支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printinfo, service, callbcak);
                else PrintUtil.printOrderNumberBarcodeShangmi(printinfo, service, callbcak);


                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);//打印页脚自定义内容

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);//走纸

                //切割
                service.cutPaper(callbcak);
            }
            // Runs after either layout, or after none when the spec matched neither. The drawer
            // opens for a cash ("现金") payment only when the receipt is not a pre-print, and it is
            // triggered once more if both payment methods are cash.
            if (!TextUtils.isEmpty(printinfo.getOrder_payment()) && printinfo.getOrder_payment().equals("现金") && !printinfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printinfo.getOrder_payment2()) && printinfo.getOrder_payment2().equals("现金") && !printinfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // Printer remote errors are only logged; the caller gets no failure signal and any
            // part already printed stays printed.
            e.printStackTrace();
        }
    }

}
