package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

/**
 * Builds Landi receipts for a settled clothing order and for a member recharge, queuing text on
 * the printer service and then starting one print job per call.
 */
public class LandiPrintUtils {
    /**
     * Every method below calls through this field.
     */
    private LandiPrinter printer;
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean settlebean
            , String paperSize) {
        try {
            String logopath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logopath)) {
                printer.addImagePath(logopath, 0x02);  //居中
            }
            // Layout is chosen by substring of the paper size. A value containing neither "58" nor
            // "80" skips the body and prints only the QR code, barcode and footer below.
            if (paperSize.contains("58")) {
                // Enlarged font for the centred shop name. The next two format calls reset it
                // before the remaining lines.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 0x2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 0x2);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(),0);
                }
                // Separator width grows with Global.getOffset so the dashes match the header row
                // built with the same offset.
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total),0);
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                String totalPrice = Global.getDoubleMoney(settlebean.getOrder_receivable());
                double totalCount = 0;
                String strDate;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    // A weighed item adds 1 to the item count whatever its weight, so 2.5 kg of
                    // one product counts as one item.
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }
                    for (String strData : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        printer.addText(strData,0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                StringBuilder offset = new StringBuilder();
                // Pads the total row so count and amount together fill 12 display columns on 58 mm
                // paper. If their combined width is 6, six spaces are added. At 12 or more the
                // loop never runs and the two values touch.
                int blankCount = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + totalPrice);
                for (int i = 0; i < blankCount; i++) {
                    offset.append(" ");
                }
                strDate = Global.getResourceString(R.string.total_price) + "               "
                        + Global.getDoubleString(totalCount) + offset + totalPrice;
                printer.addText(strDate,0);
                //折扣以及实收
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                // Second pass over the same products to get the list value. Weighed items use
                // price times weight; others use price times quantity.
                double productTotalMoney = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                double order_discount_money;//优惠金额
                // Taste charges are added and the spec part from the detail JSON is taken back
                // out, only when the taste total is positive.
                if (settlebean.getOrder_taste_total_money() > 0) {
                    double specMoney = JsonUnit.getNawSpecMoney(settlebean.getOrder_taste_money_detail());
                    productTotalMoney = CalculateUtil.sub(CalculateUtil.add(productTotalMoney, settlebean.getOrder_taste_total_money()), specMoney);
                }
                // Discount is the list value minus what was receivable. For example, list 100.00
                // with no taste charges and receivable 80.00 gives 20.00.
                order_discount_money = CalculateUtil.sub(productTotalMoney, settlebean.getOrder_receivable());
                String discountAmount = Global.getDoubleMoney(order_discount_money);
                // Compares the formatted string rather than the double, so a leftover that formats
                // as "0.00" prints no discount line.
                if (!discountAmount.equals("0.00")) {
                    strDate = Global.getResourceString(R.string.discount_) + discountAmount;
                    printer.addText(strDate,0);
                }

                // Order state 0 prints the receivable as is. Any other state prints it with a
                // leading minus, except zero, which is never printed as "-0.00".
                if (settlebean.getOrder_state() == 0) {
                    printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                } else {
                    if (totalPrice.equals("0.00")) {
                        printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.receive_) + "-" + totalPrice,0);
                    }
                }

                StringBuilder stringTotal = new StringBuilder();
                // Payments labelled "待收" and empty payment names are left out. If both are left
                // out, an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                        !printInfoBean.getOrder_payment2().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(stringTotal.toString(),0);

                //找零
                if (settlebean.getSv_give_change() > 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getSv_give_change());
                    printer.addText(resultDate,0);
                }
                // Free change is shown when it is any non-zero value, negative included.
                if (settlebean.getFree_change() != 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getFree_change());
                    printer.addText(resultDate,0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(),0);
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(),0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(),0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------",0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String strData : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(strData,0);
                    }
                }
            } else if (paperSize.contains("80")) {
                // Same enlarged-then-reset sequence as the 58 mm branch.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 0x2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 0x2);
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(0x4900, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(),0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total),0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                String totalPrice = Global.getDoubleMoney(settlebean.getOrder_receivable());
                double totalCount = 0;
                String strDate;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }
                    for (String strData : LandiPrintDataformat.printDataFormatFz80(prlistBean)) {
                        printer.addText(strData,0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                StringBuilder offset = new StringBuilder();
                // Same padding as the 58 mm layout, but to 21 columns for the wider 80 mm line.
                int blankCount = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + totalPrice);
                for (int i = 0; i < blankCount; i++) {
                    offset.append(" ");
                }
                strDate = Global.getResourceString(R.string.total_price) + "              "
                        + Global.getOffset(" ") + Global.getDoubleString(totalCount) + offset + totalPrice;
                printer.addText(strDate,0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                //折扣以及实收
                double productTotalMoney = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : settlebean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        productTotalMoney = CalculateUtil.add(productTotalMoney, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                    }
                }
                double order_discount_money;//优惠金额
                if (settlebean.getOrder_taste_total_money() > 0) {
                    double specMoney = JsonUnit.getNawSpecMoney(settlebean.getOrder_taste_money_detail());
                    productTotalMoney = CalculateUtil.sub(CalculateUtil.add(productTotalMoney, settlebean.getOrder_taste_total_money()), specMoney);
                }
                order_discount_money = CalculateUtil.sub(productTotalMoney, settlebean.getOrder_receivable());
                String discountAmount = Global.getDoubleMoney(order_discount_money);
                // Same formatted-zero check as the 58 mm branch.
                if (!discountAmount.equals("0.00")) {
                    strDate = Global.getResourceString(R.string.discount_) + discountAmount;
                    printer.addText(strDate,0);
                }

                // Same sign rule as the 58 mm branch.
                if (settlebean.getOrder_state() == 0) {
                    printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                } else {
                    if (totalPrice.equals("0.00")) {
                        printer.addText(Global.getResourceString(R.string.receive_) + totalPrice,0);
                    } else {
                        printer.addText(Global.getResourceString(R.string.receive_) + "-" + totalPrice,0);
                    }
                }
                StringBuilder stringTotal = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) &&
                        !printInfoBean.getOrder_payment().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&
                        !printInfoBean.getOrder_payment2().equals("待收")) {
                    stringTotal.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(stringTotal.toString(),0);
                //找零
                if (settlebean.getSv_give_change() > 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getSv_give_change());
                    printer.addText(resultDate,0);
                }
                // get(0) throws on an empty product list. The catch at the end then drops the
                // whole receipt, because startPrint has not been reached.
                if (settlebean.getPrlist().get(0) != null && settlebean.getFree_change() != 0) {
                    String resultDate = Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(settlebean.getFree_change());
                    printer.addText(resultDate,0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(),0);
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(),0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(),0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                    }
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------",0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String strData : LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        printer.addText(strData,0);
                    }
                }
            }
            // QR code, barcode and footer are queued for both paper sizes, after the body.
            printQRcode();
            // Converged pay prints the payment voucher as the barcode; otherwise the order number
            // is used.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            // Footer text comes from preferences and falls back to the thanks string.
            printer.addText(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), 0x2);
            // Feeds 120 pixels before the cut so the footer is not cut off.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing prints until startPrint. The callbacks only show a toast and do not retry.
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

    /**
     * Prints a short recharge slip for one member recharge record.
     */
    public void printRechargeReport(ChargeRecordBean.ValuesBean.DataListBean rechargeInfo) {
        try {
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            printer.addText(rechargeInfo.getSv_mr_name(), 0x2);
            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(Global.getResourceString(R.string.member_card_no_) + rechargeInfo.getSv_mr_cardno(),0);
            // Fixed-width separator; unlike the settle receipt, it does not use the offset.
            printer.addText("-----------------------------",0);
            printer.addText("充值金额：" + rechargeInfo.getSv_mrr_money(),0);
            printer.addText("赠送金额：" + rechargeInfo.getSv_mrr_present(),0);
            printer.addText("支付方式：" + rechargeInfo.getSv_mrr_payment(),0);
            // Keeps characters 5 to 18 of the recharge date, 14 characters. A string shorter than
            // 19 characters throws, and the catch below drops the slip.
            String reTime = rechargeInfo.getSv_mrr_date().substring(5, 19);
            printer.addText("操作时间：" + reTime,0);
            printer.addText("所属店铺：" + rechargeInfo.getMemberuserName(),0);
            // Same feed-then-cut ending as the settle receipt.
            printer.feedPix(120);
            printer.cutPaper();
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
