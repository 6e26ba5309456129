package com.torvito.total.utils.liandidevice;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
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

public class LandiPrintUtils {
    /**
     * Must be assigned before any print method is called; otherwise the first use throws and the
     * catch hides it.
     */
    private LandiPrinter printer;

    /*************
         重打
     *************/
    public void reprintFoodSettle(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean infoBean, String width) {
        try {
            String logoPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoPath)) {
                // The logo is queued before any text, so it prints at the top of the receipt. With
                // no stored path it is left out.
                printer.addImagePath(logoPath, 2);
            }

            // The branch is picked by substring on width. A width containing neither "58" nor "80"
            // prints no body, but the QR code, barcode, feed and cut below still run.
            if (width.contains("58")) {
                /*************
                 打印58mm小票
                 *************/
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfo.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    // Switches the format before the serial line. The format is not reset
                    // afterwards; the setHzFormat/setAscFormat calls that follow set the size for
                    // the next lines.
                    printer.setPrintFormat(18688, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }

                // Large font for table number and head count; it is reset to normal before the
                // order details below.
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                if (!TextUtils.isEmpty(infoBean.getSv_catering_grade()))
                    printer.addText(Global.getResourceString(R.string.table_num_) + infoBean.getSv_catering_grade(), 0);
                if (infoBean.getSv_person_num() > 0)
                    printer.addText(Global.getResourceString(R.string.people_num_) + infoBean.getSv_person_num(), 0);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);
                //增加销售员
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 0);
                }
                // Separator lengths are fixed per paper width, plus Global.getOffset for each
                // layout. They must match the column headers and the widths used by
                // LandiPrintDataformat.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品    " + Global.getOffset(" ") + "单价    数量    小计", 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                String moneyString = Global.getDoubleMoney(infoBean.getOrder_receivable());
                double xiaoji = 0;
                double shuliang = 0;
                int totalwidth = 12;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    xiaoji = CalculateUtil.add(xiaoji, element.getProduct_price());
                    if (element.getSv_pricing_method() == 1) {//称重
                        // Weighed items count as one piece toward the total quantity, whatever
                        // their weight. This keeps a fractional weight out of the item count.
                        shuliang = CalculateUtil.add(shuliang, 1);
                    } else {//计数
                        shuliang = CalculateUtil.add(shuliang, element.getProduct_num());
                    }

                    for (String str : LandiPrintDataformat.printDataFormat58_4(element)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                StringBuilder totalPrice = new StringBuilder();
                //空格长度12 - shuliang + moneyString.length 获取空格的个数
                for (int i = 0; i < totalwidth - ByteUtils.getWordCount(Global.getDoubleString(shuliang) + moneyString); i++) {
                    totalPrice.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(shuliang) + totalPrice.toString() + moneyString, 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // xiaoji sums unit prices only. It is used here just to test whether any line has
                // a positive price. The figure printed comes from getSv_order_total_money instead.
                if (xiaoji > 0) {
                    printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(infoBean.getSv_order_total_money()), 0);
                }

                // Rebuilds the pre-discount price from each line's price and amount, so the
                // discount can be shown as this figure minus the receivable. For example, lines
                // totalling 50.00 with 45.00 receivable print a discount of 5.00.
                double yuanjia = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    if (element.getSv_pricing_method() == 1) {//称重
                        // For weighed items the original price uses the weight, not the count. The
                        // count was only used for the quantity line above.
                        yuanjia = CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getSv_p_weight()));//算出了原价
                    } else {
                        yuanjia =
                                CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getProduct_num()));
                    }
                }
                // The whole-order taste charge is added to the original price, and the part
                // returned by getNawSpecMoney from the taste detail is taken back off. That part
                // is not counted twice.
                if (infoBean.getOrder_taste_total_money() > 0) {
                    // 有口味,无规格,主要计算原价
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(infoBean.getOrder_taste_money_detail());
                    yuanjia = CalculateUtil.add(yuanjia, infoBean.getOrder_taste_total_money());
                    yuanjia = CalculateUtil.sub(yuanjia, nawSpecMoney);
                }
                // The discount line is printed only when the rebuilt price exceeds the receivable.
                // Zero or a negative result leaves it off the receipt.
                double zhekou = CalculateUtil.sub(yuanjia, infoBean.getOrder_receivable());
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }
                printer.addText(Global.getResourceString(R.string.receive_) + moneyString, 0);
                //增加实收付款方式描述
                StringBuilder payment = new StringBuilder();
                // Each payment method is listed with its amount, except when the method is empty
                // or is the pending-payment marker "待收". If both are skipped, an empty line is
                // still printed.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);

                if (infoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 0);
                }

                // Calls get(0) on the product list, so an empty list throws. The catch at the end
                // then drops the whole receipt without printing.
                if (infoBean.getPrlist().get(0) != null)
                    if (infoBean.getFree_change() != 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getFree_change()), 0);
                    }
                // Reuses the order-number label for the payment voucher, so it prints only when a
                // voucher exists.
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()))
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // Member lines are printed only when a member is attached. The closing separator
                // follows only a member name, not a card number alone.
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            } else if (width.contains("80")) {
                /*************
                 打印80mm小票
                 *************/
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfo.getShopName(), 2);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfo.getPrintType(), 2);
                if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 0x55);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber(), 0);
                }

                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                if (!TextUtils.isEmpty(infoBean.getSv_catering_grade()))
                    printer.addText(Global.getResourceString(R.string.table_num_) + infoBean.getSv_catering_grade(), 0);
                if (infoBean.getSv_person_num() > 0)
                    printer.addText(Global.getResourceString(R.string.people_num_) + infoBean.getSv_person_num(), 0);
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber(), 0);

                printer.addText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime(), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + printInfo.getHandle(), 0);
                //增加销售员
                if (!TextUtils.isEmpty(printInfo.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品            " + Global.getOffset(" ") + "单价      数量      小计", 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                String moneyString = Global.getDoubleMoney(infoBean.getOrder_receivable());
                double xiaoji = 0;
                double shuliang = 0;
                int totalwidth = 14;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    xiaoji = CalculateUtil.add(xiaoji, element.getProduct_price());
                    if (element.getSv_pricing_method() == 1) {//称重
                        shuliang = CalculateUtil.add(shuliang, 1);
                    } else {//计数
                        shuliang = CalculateUtil.add(shuliang, element.getProduct_num());
                    }

                    for (String str : LandiPrintDataformat.printDataFormat80(element)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                StringBuilder totalPrice = new StringBuilder();
                //空格长度14 - shuliang + moneyString.length 获取空格的个数
                for (int i = 0; i < totalwidth - ByteUtils.getWordCount(Global.getDoubleString(shuliang) + moneyString); i++) {
                    totalPrice.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "                     " + Global.getOffset(" ") + Global.getDoubleString(shuliang) + totalPrice.toString() + moneyString, 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                if (xiaoji > 0) {
                    printer.addText(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(infoBean.getSv_order_total_money()), 0);
                }
                double yuanjia = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean element : infoBean.getPrlist()) {
                    if (element.getSv_pricing_method() == 1) {//称重
                        yuanjia = CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getSv_p_weight()));//算出了原价
                    } else {
                        yuanjia =
                                CalculateUtil.add(yuanjia, CalculateUtil.multiply(element.getProduct_price(), element.getProduct_num()));
                    }
                }
                if (infoBean.getOrder_taste_total_money() > 0) {
                    // 有口味,无规格,主要计算原价
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(infoBean.getOrder_taste_money_detail());
                    yuanjia = CalculateUtil.add(yuanjia, infoBean.getOrder_taste_total_money());
                    yuanjia = CalculateUtil.sub(yuanjia, nawSpecMoney);
                }
                double zhekou = CalculateUtil.sub(yuanjia, infoBean.getOrder_receivable());
                if (zhekou > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekou), 0);
                }

                printer.addText(Global.getResourceString(R.string.receive_) + moneyString, 0);
                //增加实收付款方式描述
                StringBuilder payment = new StringBuilder();
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                    payment.append(printInfo.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                    payment.append(printInfo.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                }
                printer.addText(payment.toString(), 0);

                if (infoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getSv_give_change()), 0);

                }
                // infoBean has already been dereferenced many times above, so this test never
                // fails when it is reached.
                if (infoBean != null)
                    if (infoBean.getFree_change() != 0) {
                        printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(infoBean.getFree_change()), 0);

                    }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                    printer.addText(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng(), 0);

                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }
                if (printInfo.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno()))
                        printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno(), 0);
                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                        printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name(), 0);
                        printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                    }
                }
                if (!TextUtils.isEmpty(printInfo.getShopTelephone()))
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone(), 0);
                if (!TextUtils.isEmpty(printInfo.getShopAddress()))
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress(), 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz80(printInfo.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            // Footer order matters: QR code, then one barcode, then the feed and the paper cut.
            // Cutting earlier would cut off the codes.
            printQRcode();
            // In converge-pay mode the barcode encodes the payment voucher; otherwise it encodes
            // the order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfo, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfo, printer);
            }
            // Feeds blank paper so that the last printed line clears the cutter.
            printer.feedPix(120);
            printer.cutPaper();
            // Nothing is printed until startPrint; all addText calls before it only queue content.
            // The result arrives through the listener callback, which shows a toast either way.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
