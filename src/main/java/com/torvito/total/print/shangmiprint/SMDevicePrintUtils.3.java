package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

/**
 * Prints Sunmi receipts through the static printer service, with the layout chosen by paper width.
 * The service is never assigned in this class, so it must be set before any print call.
 */
public class SMDevicePrintUtils {
    /**
     * Shared by all instances. While it is null, printRetailSettle returns early and prints
     * nothing.
     */
    private static SunmiPrinterService service;

    /**
     * Every callback is empty, so print results and printer errors are dropped. Printing runs on
     * with no feedback to the caller.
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
     * 零售小票
     */
    public void printRetailSettle(PrintInfoBean info, List<RetailCartDB> printDatas) {
        // The paper width setting falls back to "58mm" when nothing is stored.
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the stored setting is ignored and the 58 mm layout is always used.
        if (Global.isShangmiPOS())
            printSpec = "58mm";
        double originSum = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double sellSum = GlobalProductCalculateUtil.getRetailSellTotalPrice(printDatas);//结算合计

        try {
            // This return comes before the cash-drawer checks, so with no service the drawer is
            // not opened either.
            if (service == null)
                return;
            // "58" is tested before "80", so a value containing both gets the 58 mm layout. A
            // value with neither prints nothing, but the drawer checks after both branches still
            // run.
            if (printSpec.contains("58")) {
                //居中
                service.setAlignment(1, callbcak);

                // The head logo is printed while alignment is centred, so it comes out centred.
                printHeadLogo();

                service.lineWrap(1, callbcak);
                //加粗
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(info.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(info.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + info.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + info.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(info.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //商品详情
                double allQty = 0;//总数量
                double originSumPrice = 0.00;//商品合计
                for (RetailCartDB product : printDatas) {
                    // A weighed item adds 1 to the item count whatever its weight, so 0.35 of a
                    // weighed product counts as 1. Other items add their quantity.
                    if (product.isWeight() == 1) {
                        allQty = CalculateUtil.add(allQty, 1.0);
                    } else {
                        allQty = CalculateUtil.add(allQty, product.getQuantity());
                    }
                    // This total is built line by line from unit price times quantity. It is what
                    // the "原价" line prints. The discount below uses originSum from
                    // GlobalProductCalculateUtil, so the two can differ.
                    double itemOriginSum = CalculateUtil.multiply(product.getSv_p_unitprice(), product.getQuantity());
                    originSumPrice = CalculateUtil.add(originSumPrice, itemOriginSum);
                    // Each formatted line carries its own line break. The strings are sent exactly
                    // as returned.
                    List<String> dataFormat = BTPrintDataformat.printDataFormatRetail58(product);

                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                // molingSum is the settle total after ZerosetUtil's rounding. It is the figure
                // printed as the total and as the amount received.
                double molingSum = ZerosetUtil.setMoling(sellSum);
                String blank = "";
                String subTotalPrice = Global.getDoubleString(allQty) + Global.getDoubleMoney(molingSum);
                int subTotalWordCount = ByteUtils.getWordCount(subTotalPrice);
                // The quantity and the amount are padded so together they fill 13 word-count
                // units. For example, a count of 8 gives 5 spaces. A count of 13 or more gives no
                // padding.
                for (int i = 0; i < 13 - subTotalWordCount; i++) {
                    blank += " ";
                }

                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(allQty) + blank + Global.getDoubleMoney(molingSum) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //汇总
                service.printText("原价:" + Global.getDoubleMoney(originSumPrice) + "\n", callbcak);
                // The discount is measured against the rounded total, so the wiped amount is part
                // of it.
                double discountPrice = CalculateUtil.sub(originSum, molingSum);
                // A zero or negative difference prints no discount line.
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSum) + "\n", callbcak);

                StringBuilder payMen = new StringBuilder();
                // A payment named "待收" is left off the payment line. With two payments the first
                // is followed by two spaces as a separator.
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    payMen.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    payMen.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                // If neither payment qualifies, no payment line is printed.
                if (!TextUtils.isEmpty(payMen.toString())) {
                    service.printText(payMen.toString() + "\n", callbcak);
                }
                if (info.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()) + "\n", callbcak);
                }

                //是否抹零
                double mol = CalculateUtil.sub(sellSum, molingSum);
                // This is an exact comparison of doubles, so any rounding difference that is not
                // zero is printed as wiped.
                if (mol != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mol) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                //会员卡
                if (info.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The balance shown has this order's "储值卡" amount subtracted, except on "预打印"
                    // slips. The first payment is checked before the second, and only one is ever
                    // subtracted. Otherwise the stored balance is printed unchanged.
                    if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()) + "\n", callbcak);
                    else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);

                    if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                        service.printText(info.getIntegral_msg() + "\n", callbcak);
                    }
                    if (info.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points are available points minus the points used in this order plus
                    // the points earned now. For example, 100 - 20 + 5 = 105.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen()) + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress() + "\n", callbcak);
                    // On 58 mm paper this divider is printed only when an address is present. The
                    // 80 mm layout always prints it.
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(info.getRemark())) {
                    // Remarks are wrapped to the 58 mm width by the formatter rather than sent as
                    // one line.
                    List<String> dataFormat = BTPrintDataformat.remarkFormatFz58(info.getRemark());
                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }

                //居中
                service.setAlignment(1, callbcak);
                // The bottom logo uses centred alignment. Left alignment is restored before the
                // voucher number.
                printBottomLogo();
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))  //支付凭证单号
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + info.getZhifupinzheng() + "\n", callbcak);

                //居中
                service.setAlignment(1, callbcak);
                // With converge pay enabled, the barcode comes from the payment voucher. Otherwise
                // it is the order number.
                if (Global.isConvergePay()) {
                    //已开通支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(info, service, callbcak);
                } else {
                    //未开通
                    PrintUtil.printOrderNumberBarcodeShangmi(info, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                // The custom footer, or the default thanks text, is sent without a trailing
                // newline. The following line feed ends it.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);

                // The paper is fed 4 lines on a Sunmi POS and 6 elsewhere, so the text clears the
                // cutter before cutPaper.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                service.cutPaper(callbcak);
            } else if (printSpec.contains("80")) {
                //居中
                service.setAlignment(1, callbcak);

                printHeadLogo();

                service.lineWrap(1, callbcak);
                //加粗
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(info.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(info.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getEveryday_serialnumber()))
                    service.printText(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_num_) + info.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + info.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + info.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(info.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName() + "\n", callbcak);


                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                //商品详情
                double allQty = 0;//总数量
                double originSumPrice = 0.00;//商品合计
                for (RetailCartDB product : printDatas) {
                    if (product.isWeight() == 1) {
                        allQty = CalculateUtil.add(allQty, 1.0);
                    } else {
                        allQty = CalculateUtil.add(allQty, product.getQuantity());
                    }
                    double itemOriginSum = CalculateUtil.multiply(product.getSv_p_unitprice(), product.getQuantity());
                    originSumPrice = CalculateUtil.add(originSumPrice, itemOriginSum);
                    // The 80 mm formatter is used so item lines fit the wider columns of the
                    // header above.
                    List<String> dataFormat = BTPrintDataformat.printDataFormatRetail80(product);

                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }

                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                double molingSum = ZerosetUtil.setMoling(sellSum);
                String blank = "";
                String subTotalPrice = Global.getDoubleString(allQty) + Global.getDoubleMoney(molingSum);
                int subTotalWordCount = ByteUtils.getWordCount(subTotalPrice);
                // The 80 mm total row pads quantity plus amount to 21 word-count units instead of
                // 13.
                for (int i = 0; i < 21 - subTotalWordCount; i++) {
                    blank += " ";
                }

                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(allQty) + blank + Global.getDoubleMoney(molingSum) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(originSumPrice) + "\n", callbcak);
                double discountPrice = CalculateUtil.sub(originSum, molingSum);
                if (discountPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSum) + "\n", callbcak);


                StringBuilder payMen = new StringBuilder();
                if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                    payMen.append(info.getOrder_payment()).append(":").append(Global.getDoubleMoney(info.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                    payMen.append(info.getOrder_payment2()).append(":").append(Global.getDoubleMoney(info.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(payMen.toString())) {
                    service.printText(payMen.toString() + "\n", callbcak);
                }
                if (info.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()) + "\n", callbcak);
                }

                //是否抹零
                double mol = CalculateUtil.sub(sellSum, molingSum);
                if (mol != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mol) + "\n", callbcak);
                }
                // Unless the print type contains "挂单", two dividers are printed in a row here. For
                // "挂单" slips only the one below is printed.
                if (!info.getPrintType().contains("挂单")) {
                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                //会员卡
                if (info.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()) + "\n", callbcak);
                    else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                        service.printText(info.getIntegral_msg() + "\n", callbcak);
                    }

                    if (info.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen() + "\n", callbcak);
                    }

                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen()) + "\n", callbcak);

                    service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(info.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(info.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + info.getShopAddress() + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                if (!TextUtils.isEmpty(info.getRemark())) {
                    List<String> dataFormat = BTPrintDataformat.remarkFormatFz80(info.getRemark());
                    for (String value : dataFormat) {
                        service.printText(value, callbcak);
                    }
                }

                //居中
                service.setAlignment(1, callbcak);
                printBottomLogo();
                //左对齐
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(info.getZhifupinzheng()))  //支付凭证单号
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + info.getZhifupinzheng() + "\n", callbcak);

                //居中
                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()) {
                    //已开通支付
                    PrintUtil.printZhifupingzhengBarcodeShangmi(info, service, callbcak);
                } else {
                    //未开通
                    PrintUtil.printOrderNumberBarcodeShangmi(info, service, callbcak);
                }

                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);

                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);

                service.cutPaper(callbcak);
            }

            // The drawer opens once for each payment equal to "现金", so two cash payments send open
            // twice. "预打印" slips never open it.
            if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("现金") && !info.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("现金") && !info.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // A RemoteException is only logged. The remaining print steps, the paper cut and the
            // drawer commands after the failing call are skipped.
            e.printStackTrace();
        }

    }

}
