package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class LandiPrintUtils {
    private LandiPrinter printer;

    /**
     * Builds a Landi receipt for the food cart and starts the print job. The receipt body is
     * queued only when isPrint is true, but startPrint always runs, so a call with isPrint false
     * sends whatever is already queued on the printer. Any exception, including a null printer or
     * a null print type, is only logged, and no toast is shown.
     */
    public void printFoodSettle(PrintInfoBean printInfoBean, String size, boolean isPrint) {
        // Only cart rows with a positive quantity are itemised. The two totals below come from
        // GlobalProductCalculateUtil rather than from this list, so the item lines and the summary
        // amounts can come from different sources.
        List<FoodCartDB> cartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        double mTotalOriginPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double mTotalSellPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        try {
            if (isPrint) {
                String url = MySharedPreferences.getData("font_print_head_logo", "");
                if (!TextUtils.isEmpty(url)) {
                    printer.addImagePath(url, 2);
                }
                // "58" is tested before "80", so a size string containing both uses the 58 mm
                // layout. A size matching neither still gets the logo, QR code, barcode, footer
                // text and cut, but no body.
                if (size.contains("58")) {
                    // Large font for the shop name only. Both formats are reset to 0 before the
                    // print type so the rest of the receipt uses normal size.
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    double totalCount = 0, totalPrice = 0;
                    for (FoodCartDB cartProductDB : cartDBList) {
                        // Pricing method 1 counts the row as one item whatever its quantity. The
                        // taste surcharge is added once instead of per unit. For example, quantity
                        // 0.5 at 20 with taste 2 gives 10 + 2 = 12 and a count of 1.
                        if (cartProductDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), (double) 1));
                        } else {
                            // Other rows count their quantity and add the taste surcharge per
                            // unit. For example, quantity 3 at 20 with taste 2 gives 60 + 6 = 66
                            // and a count of 3.
                            totalCount = CalculateUtil.add(totalCount, cartProductDB.getQuantity());
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), cartProductDB.getQuantity()));
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormat58_4(cartProductDB);
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    StringBuilder tempString = new StringBuilder();
                    // Both the amount printed as the total and the amount actually received are
                    // this zero-set (moling) value of the sell total, not the locally summed
                    // totalPrice.
                    double molingSellPrice = ZerosetUtil.setMoling(mTotalSellPrice);
                    String temp_string = Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSellPrice);
                    double temp_length = ByteUtils.getWordCount(temp_string);
                    double max_length = 12;
                    // Pads so the count and the amount fill a 12-unit field as measured by
                    // ByteUtils.getWordCount. For example, "3" + "66.00" measures 6, so 6 spaces
                    // are added. If the text is already 12 or longer, no padding is added.
                    for (int i = 0; i < max_length - temp_length; i++) {
                        tempString.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "      "
                            + "     " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + tempString.toString() + Global.getDoubleMoney(molingSellPrice), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    // totalPrice is printed as the original price, but the discount below is
                    // computed from mTotalOriginPrice. The two figures need not agree.
                    if (totalPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice), 0);
                    }
                    // Discount equals original total minus the zero-set sell price. It is printed
                    // only when positive.
                    double mDiscountPrice = CalculateUtil.sub(mTotalOriginPrice, molingSellPrice);
                    if (mDiscountPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mDiscountPrice), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSellPrice), 0);
                    StringBuilder stringBuilder = new StringBuilder();
                    // Payments marked "待收" are left out. This line is printed even when both
                    // payments are skipped and the builder is empty.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment2() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    printer.addText(stringBuilder.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    // Difference between the sell total and its zero-set value. It is printed
                    // whenever it is non-zero, including when it is negative.
                    double moling_price = CalculateUtil.sub(mTotalSellPrice, molingSellPrice);
                    if (moling_price != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling_price), 0);
                    }
                    // Orders whose print type contains "挂单" get no separator here.
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // The stored-value balance is shown after deducting this payment only when
                        // "储值卡" is a payment and the receipt is not "预打印". The first payment is
                        // checked before the second, so at most one amount is deducted. Otherwise
                        // the stored balance is printed unchanged.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 0);
                        else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印"))
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 0);
                        else
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0.0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                        }
                        // Available points = current points − points used (getIntegral) + points
                        // earned (getCurrentJifen). For example, 100 − 20 + 5 = 85.
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The remark is wrapped with the 58 mm formatter.
                        List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                } else if (size.contains("80")) {
                    printer.setHzFormat(4, 1);
                    printer.setAscFormat(5, 3);
                    printer.addText(printInfoBean.getShopName(), 2);
                    printer.setHzFormat(0, 1);
                    printer.setAscFormat(0, 3);
                    printer.addText(printInfoBean.getPrintType(), 2);
                    if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
                        printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                    }
                    printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                    if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                        printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                    }
                    // The 80 mm layout mirrors the 58 mm one with wider rules. Its header has only
                    // the count and subtotal columns, and rows come from printDataFormat80.
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    double totalCount = 0, totalPrice = 0;
                    for (FoodCartDB cartProductDB : cartDBList) {
                        // Same counting rule as the 58 mm layout: method 1 counts as one item,
                        // with a single taste surcharge.
                        if (cartProductDB.getSv_pricing_method() == 1) {
                            totalCount = CalculateUtil.add(totalCount, 1);
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), (double) 1));
                        } else {
                            totalCount = CalculateUtil.add(totalCount, cartProductDB.getQuantity());
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_unitprice(), cartProductDB.getQuantity()));
                            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(cartProductDB.getSv_p_taste_unitprice(), cartProductDB.getQuantity()));
                        }
                        List<String> strings = LandiPrintDataformat.printDataFormat80(cartProductDB);
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }

                    }
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                    StringBuilder tempString = new StringBuilder();
                    double molingSellPrice = ZerosetUtil.setMoling(mTotalSellPrice);
                    String temp_string = Global.getDoubleString(totalCount) + Global.getDoubleMoney(molingSellPrice);
                    double temp_length = ByteUtils.getWordCount(temp_string);
                    // Same padding as the 58 mm total line, using a 24-unit field. For example, a
                    // measured length of 6 gives 18 spaces.
                    double max_length = 24;
                    for (int i = 0; i < max_length - temp_length; i++) {
                        tempString.append(" ");
                    }
                    printer.addText(Global.getResourceString(R.string.total_price) + "           "
                            + Global.getOffset(" ") + Global.getDoubleString(totalCount) + tempString.toString() + Global.getDoubleMoney(molingSellPrice), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    if (totalPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(totalPrice), 0);
                    }
                    double mDiscountPrice = CalculateUtil.sub(mTotalOriginPrice, molingSellPrice);
                    if (mDiscountPrice > 0) {
                        printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(mDiscountPrice), 0);
                    }

                    printer.addText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(molingSellPrice), 0);

                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收"))
                        stringBuilder.append(printInfoBean.getOrder_payment2() + ":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                    printer.addText(stringBuilder.toString(), 0);

                    if (printInfoBean.getSv_give_change() > 0.0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);
                    }
                    double moling_price = CalculateUtil.sub(mTotalSellPrice, molingSellPrice);
                    if (moling_price != 0) {
                        printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moling_price), 0);
                    }
                    if (!printInfoBean.getPrintType().contains("挂单")) {
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (printInfoBean.getMemberBean() != null) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        // Same balance rule as the 58 mm layout. The first payment takes priority,
                        // and "预打印" receipts show the undeducted balance.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                            double available_amount = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money());
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + available_amount, 0);
                        } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                            double available_amount = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2());
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + available_amount, 0);
                        } else {
                            printer.addText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount(), 0);
                        }

                        if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                            printer.addText(printInfoBean.getIntegral_msg(), 0);
                        if (printInfoBean.getCurrentJifen() > 0.0) {
                            printer.addText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 0);
                        }
                        printer.addText("可用积分:" + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }

                    // In this layout the phone line has no separator after it; only the address
                    // line does.
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                        printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                        // The 80 mm layout also wraps the remark with the 58 mm formatter.
                        List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                        for (String string : strings) {
                            printer.addText(string, 0);
                        }
                    }
                }

                //是否有二维码打印
                printQRcode();

                //是否打印支付凭证
                if (Global.isConvergePay()) {
                    // With converge pay, the payment voucher text and its barcode replace the
                    // order number barcode.
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                        printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 0);
                    PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
                } else {
                    PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
                }

                //打印自定义文字
                printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
                // Feeds paper before cutting so the last lines clear the cutter.
                printer.feedPix(120);  //切刀走纸
                printer.cutPaper();
            }

            // Success or failure is reported only as a toast from the printer service callback.
            // The error code is not shown.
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

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
