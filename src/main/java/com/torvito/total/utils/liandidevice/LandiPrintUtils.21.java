package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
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

/**
 * Builds a receipt for the beauty cart on a Landi printer and sends it as one print job, with one
 * layout for 58 mm paper and one for 80 mm.
 */
public class LandiPrintUtils {
    private LandiPrinter printer;

    public void printBeautySettle(final PrintInfoBean printInfo, final String printType) {
        // Only cart rows with a positive quantity are printed. With an empty result neither item
        // section appears, and the count on the total line stays 0.
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0").find(BeautyCartDB.class);
        // Both totals are read before any printing starts. The original total is used only for the
        // discount, and the sell total is used for the amount charged and the wipe-zero.
        double total_price = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double sv_should_pay = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {

            String printHead = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printHead)) {
                // The header logo is printed only when a logo path has been saved in preferences.
                printer.addImagePath(printHead, 2);
            }
            // A print type containing "58" is checked first, so a type that contains both "58" and
            // "80" gets the 58 mm layout. A type with neither skips the whole body, but the QR
            // code, barcode, footer and cut are still sent.
            if (printType.contains("58")) {
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);//可以缩小
                printer.addText(printInfo.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                // The mark number line needs both the "HandBrand" setting to be on and a non-empty
                // mark number.
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao(), 0);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);//经手人
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) +
                            printInfo.getOperatorName(), 0);//销售人
                }

                // This count adds up the quantities of both normal goods and time cards, and is
                // shown on the total line.
                double numbers = 0;
                int normalGoodsCount = 0;
                int timeCardCount = 0;
                // Counts the two kinds of rows first, so each section's header and separators are
                // printed only when that section has at least one row.
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType()) {
                        timeCardCount++;
                    } else {
                        normalGoodsCount++;
                    }
                }
                if (normalGoodsCount > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("商品        " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            // Normal goods are passed 0 as the remaining count. Only time cards
                            // carry a remaining value.
                            List<String> result = LandiPrintDataformat.printDataFormat58(beautyCartDB, 0);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                if (timeCardCount > 0) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    printer.addText("项目        " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            double yushu = 0;
                            // This check uses equals, while the separator check further down uses
                            // contains, so a print type that only contains "挂单" still gets
                            // remaining counts here.
                            if (!printInfo.getPrintType().equals("挂单")) {
                                // Remaining count for a time card is the sum of the quantities of
                                // every time-card row with the same userecord_id and product_id,
                                // the current row included. For example, two rows of one card with
                                // quantities 1 and 2 both print 3. This is skipped, leaving 0,
                                // only when the print type equals "挂单" exactly.
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    if (beautyCartDB1.isType()) {
                                        if (beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id()
                                                && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                            yushu = CalculateUtil.add(yushu, beautyCartDB1.getQuantity());
                                        }
                                    }
                                }
                            }

                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            List<String> result = LandiPrintDataformat.printDataFormat58(beautyCartDB, yushu);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                //总金额
                StringBuilder empty = new StringBuilder();
                // The amount charged is the sell total after setMoling. Discount, amount received
                // and wipe-zero below are all worked out from this rounded value, not from
                // sv_should_pay.
                double allPrice = ZerosetUtil.setMoling(sv_should_pay);
                //规格最长占用16个字符
                for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + Global.getDoubleMoney(allPrice))); i++) {
                    empty.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                        Global.getDoubleString(numbers) + empty.toString() + Global.getDoubleMoney(allPrice), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Discount is the original total minus the rounded amount charged, so it includes
                // the wipe-zero part. For example, original 120.00 and charged 100.00 prints
                // 20.00. It is printed only when positive.
                double zhekou = CalculateUtil.sub(total_price, allPrice);
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(allPrice), 0);
                StringBuilder payment = new StringBuilder();
                // A payment method of "待收" is left off the payment line. The line is still added
                // even when both methods are skipped and it is empty.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                        && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                        && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);
                if (printInfo.getSv_give_change() > 0) {
                    //找零
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()), 0);
                }
                // Wipe-zero is the sell total minus the rounded amount. For example, 100.50
                // rounded to 100.00 gives 0.50. It is printed whenever it is non-zero, so a
                // negative difference is printed too.
                double wipe_zero = CalculateUtil.sub(sv_should_pay, allPrice);
                if (wipe_zero != 0) {
                    //抹零: 及金额
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero), 0);
                }

                // The separator under the payment block is left out for any print type containing
                // "挂单".
                if (!printInfo.getPrintType().contains("挂单")) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                // The member block is printed only when a member is attached. It ends with its own
                // separator line.
                if (printInfo.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) +
                            printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) +
                            printInfo.getMemberBean().getSv_mr_name(), 0);
                    // The stored-value balance after payment subtracts the amount of whichever
                    // payment method is "储值卡", checking the first method before the second. On
                    // "预打印", or when neither method is stored value, the balance is printed as it
                    // stands with nothing subtracted.
                    if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                            && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money()), 0);
                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                            && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money2()), 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                printInfo.getMemberBean().getSv_mw_availableamount(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                        printer.addText(printInfo.getIntegral_msg(), 0);
                    }
                    if (printInfo.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + (printInfo.getCurrentJifen()), 0);
                    }
                    // Available points are the member's points, minus the points used
                    // (getIntegral), plus the points earned on this order. For example, 500 - 100
                    // + 30 prints 530.
                    printer.addText("可用积分:" +
                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral())
                                    , printInfo.getCurrentJifen()), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    //联系电话
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    //地址
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    //备注
                    List<String> result = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String line : result) {
                        printer.addText(line, 0);
                    }
                }
            } else if (printType.contains("80")) {
                // The 80 mm layout uses the same header formats as the 58 mm one. Only the
                // separator and column widths differ.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);//可以缩小
                printer.addText(printInfo.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);

                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(printInfo.getStrPaihao())) {
                        printer.setPrintFormat(18688, 85);
                        printer.addText(Global.getResourceString(R.string.mark_number_) + printInfo.getStrPaihao(), 0);
                    }
                }

                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);//经手人
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) +
                            printInfo.getOperatorName(), 0);//销售人
                }

                double numbers = 0;

                int normalGoodsCount = 0;
                int timeCardCount = 0;
                for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                    if (beautyCartDB.isType()) {
                        timeCardCount++;
                    } else {
                        normalGoodsCount++;
                    }
                }
                if (normalGoodsCount > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (!beautyCartDB.isType()) {
                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());
                            List<String> result = LandiPrintDataformat.printDataFormat80(beautyCartDB, 0);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }

                if (timeCardCount > 0) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    printer.addText("项目            " + Global.getOffset(" ") +
                            Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                        if (beautyCartDB.isType()) {
                            double yushu = 0;
                            if (!printInfo.getPrintType().equals("挂单")) {
                                // Same remaining-count rule as the 58 mm layout: sum the
                                // quantities of time-card rows sharing userecord_id and
                                // product_id, except when the print type is exactly "挂单".
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    if (beautyCartDB1.isType()) {
                                        if (beautyCartDB1.getUserecord_id() == beautyCartDB.getUserecord_id()
                                                && beautyCartDB1.getProduct_id() == beautyCartDB.getProduct_id()) {
                                            yushu = CalculateUtil.add(yushu, beautyCartDB1.getQuantity());
                                        }
                                    }
                                }
                            }

                            numbers = CalculateUtil.add(numbers, beautyCartDB.getQuantity());

                            List<String> result = LandiPrintDataformat.printDataFormat80(beautyCartDB, yushu);
                            for (String line : result) {
                                printer.addText(line, 0);
                            }
                        }
                    }
                }


                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                //总金额
                StringBuilder empty = new StringBuilder();
                double allPrice = ZerosetUtil.setMoling(sv_should_pay);
                //规格最长占用24个字符
                for (int i = 0; i < (24 - ByteUtils.getWordCount(Global.getDoubleString(numbers) + Global.getDoubleMoney(allPrice))); i++) {
                    empty.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") +
                        Global.getDoubleString(numbers) + empty.toString() + Global.getDoubleMoney(allPrice), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                double zhekou = CalculateUtil.sub(total_price, allPrice);
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(allPrice), 0);
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                        && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money()))
                            .append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                        && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").
                            append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);
                if (printInfo.getSv_give_change() > 0) {
                    //找零
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()), 0);
                }
                double wipe_zero = CalculateUtil.sub(sv_should_pay, allPrice);
                if (wipe_zero != 0) {
                    //抹零: 及金额
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero), 0);
                }

                if (!printInfo.getPrintType().contains("挂单")) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (printInfo.getMemberBean() != null) {
                    printer.addText(Global.getResourceString(R.string.member_card_no_) +
                            printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_name_) +
                            printInfo.getMemberBean().getSv_mr_name(), 0);
                    if (!TextUtils.isEmpty(printInfo.getOrder_payment())
                            && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money()), 0);
                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2())
                            && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                        printInfo.getOrder_money2()), 0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.stored_value_balance_) +
                                printInfo.getMemberBean().getSv_mw_availableamount(), 0);
                    }


                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                        printer.addText(printInfo.getIntegral_msg(), 0);
                    }
                    if (printInfo.getCurrentJifen() > 0) {
                        printer.addText(Global.getResourceString(R.string.the_credit_) + (printInfo.getCurrentJifen()), 0);
                    }
                    printer.addText("可用积分:" +
                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral())
                                    , printInfo.getCurrentJifen()), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                // In this layout no separator follows the phone line, so the phone and address
                // lines print next to each other.
                if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                    //联系电话
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                }

                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    //地址
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    //备注
                    List<String> result = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String line : result) {
                        printer.addText(line, 0);
                    }
                }
            }

            // The QR code, the barcode and the footer are added after either layout, so both paper
            // widths share them.
            printQRcode();//打印二维码

            // With converge pay, the payment voucher and its barcode are printed instead of the
            // order-number barcode, so only one of the two barcodes ever appears.
            if (Global.isConvergePay()) {//聚合只显示打印支付凭证
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfo.getZhifupinzheng(), 0);
                }
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfo, printer);
            } else {//打印订单号条形码
                PrintUtil.printOrderNumberBarcodeLiandi(printInfo, printer);
            }

            // The footer is the user's own text if one is saved, otherwise the default thanks
            // string.
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);
            // Feeds the paper before cutting so that the last lines clear the cutter.
            printer.feedPix(120);
            printer.cutPaper();

            // Nothing is printed until startPrint. Every addText call before it only queues
            // content, and the result comes back later through the listener, which only shows a
            // toast.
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
