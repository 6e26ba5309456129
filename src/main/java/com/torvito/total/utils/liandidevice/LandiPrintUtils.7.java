package com.torvito.total.utils.liandidevice;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

/**
 * Description:连迪打印机
 */
public class LandiPrintUtils {
    private LandiPrinter printer;


    /**
     * 小票打印
     */
    public void printFoodBuDa(PrintInfoBean printInfoBean, String printerName, RequestSettle requestSettle) {
        // Any exception thrown while building the receipt is only logged. The job is then never
        // started and no toast is shown.
        try {
            // 打印店铺头部logo
            String printPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(printPath)) {
                // The logo is queued only when a path has been saved, and it is placed before
                // every other element.
                printer.addImagePath(printPath, 2);
            }

            // A name is checked for "58" before "80", so a name containing both prints the 58 mm
            // layout. A name containing neither skips the whole body, but the QR code, barcode,
            // footer text, feed and cut below are still queued and printed.
            if (printerName.contains("58")) {
                // 店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // 单据抬头 单据名称
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                // The divider width adapts through getOffset. The header and the item rows below
                // must use the same offset to stay aligned.
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // 商品 --- 数量 小计
                printer.addText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total)
                        , 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                // 商品  数量  小计
                double total_num = 0;
                // An empty product list prints no rows and a total quantity of 0.
                for (RequestSettle.PrlistBean item : requestSettle.getPrlist()) {
                    // A pricing method of 1 counts as one piece whatever its weight, so a weighed
                    // quantity such as 0.35 does not leak into the piece total.
                    if (item.getSv_pricing_method() == 1) {
                        //计重商品
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        //非称重商品
                        total_num = CalculateUtil.add(total_num, item.getProduct_num());
                    }
                    for (String str : FoodBTPrintFormat.printDataFormat58(item)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                //合计
                StringBuilder space = new StringBuilder();
                // The rounded receivable drives the total line, the discount and the received
                // line, so all three stay consistent with each other.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Pads the gap between the quantity and the amount so the two fill 16 width units
                // on 58 mm paper. For example, if the two strings together count 7, nine spaces
                // are added. If they count 16 or more, the loop never runs and the values touch.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(total_num) + Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }

                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                        Global.getDoubleString(total_num) + space.toString() + Global.getDoubleMoney(order_receivable)
                        , 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                //折扣
                double print_vip_discount_order_receivabley = CalculateUtil.sub(requestSettle.getOrder_receivabley(),
                        order_receivable);
                // The discount is the pre-discount receivable minus the rounded receivable. For
                // example, 50.00 - 45.00 prints 5.00. It is printed only when positive, so a zero
                // or negative difference prints nothing.
                if (print_vip_discount_order_receivabley > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(print_vip_discount_order_receivabley)
                            , 0);
                }

                //实收、找零
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable)
                        , 0);
                StringBuilder sbPayType = new StringBuilder();
                // A payment labelled "待收" (still to be collected) is not listed as paid. The
                // two-space separator is only added after the first method.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sbPayType.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment2());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // This line is always queued, so it is blank when neither payment is listed.
                printer.addText(sbPayType.toString(), 0);

                // Change is shown only when positive; zero change adds no line.
                if (printInfoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())
                            , 0);
                }

                //抹零
                if (requestSettle.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change())
                            , 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }

                // The closing divider appears only when at least one contact line was printed, so
                // no empty section is framed.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                }

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // Remarks are split into several lines by the formatter before printing.
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            } else if (printerName.contains("80")) {

                // 店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // 单据抬头 单据名称
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                // 流水号
                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------"
                        , 0);
                //商品名称     数量      小计
                printer.addText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                                + "             " + Global.getResourceString(R.string.sub_total)
                        , 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------"
                        , 0);
                // 商品  数量  小计
                double total_num = 0;
                for (RequestSettle.PrlistBean item : requestSettle.getPrlist()) {
                    // Same counting rule as the 58 mm branch: a pricing method of 1 adds exactly
                    // one to the total.
                    if (item.getSv_pricing_method() == 1) {
                        //称重商品
                        total_num = CalculateUtil.add(total_num, 1);
                    } else {
                        total_num = CalculateUtil.add(total_num, item.getProduct_num());
                    }

                    for (String str : FoodBTPrintFormat.printDataFormat80(item)) {
                        printer.addText(str, 0);
                    }
                }
                printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                        0);
                //合计
                StringBuilder space = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding as the 58 mm branch, but to 24 width units to match the wider
                // dividers. A combined width of 10 gives 14 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(total_num) +
                        Global.getDoubleMoney(order_receivable)); i++) {
                    space.append(" ");
                }


                printer.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ")
                                + Global.getDoubleString(total_num) + space.toString() + Global.getDoubleMoney(order_receivable),
                        0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------",
                        0);

                //折扣
                double print_vip_discount_order_receivabley = CalculateUtil.sub(requestSettle.getOrder_receivabley(),
                        order_receivable);
                // Printed only for a positive difference, as in the 58 mm branch.
                if (print_vip_discount_order_receivabley > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_)
                            + Global.getDoubleMoney(print_vip_discount_order_receivabley),
                            0);
                }

                printer.addText(Global.getResourceString(R.string.receive_)
                                + Global.getDoubleMoney(order_receivable),
                        0);

                StringBuilder sbPayType = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                        && !printInfoBean.getOrder_payment().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sbPayType.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                        && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sbPayType.append(printInfoBean.getOrder_payment2());
                    sbPayType.append(":");
                    sbPayType.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                // Always queued, even when empty.
                printer.addText(sbPayType.toString(), 0);

                if (printInfoBean.getSv_give_change() > 0) {
                    printer.addText(Global.getResourceString(R.string.charge_)
                                    + Global.getDoubleMoney(printInfoBean.getSv_give_change()),
                            0);
                }

                //抹零
                if (requestSettle.getFree_change() != 0) {
                    printer.addText(Global.getResourceString(R.string.wipe_zero_)
                                    + Global.getDoubleMoney(requestSettle.getFree_change()),
                            0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(),0);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(),0);
                }

                // Divider only when a phone or an address line was printed.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())
                        || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                }

                //打印备注
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String str : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        printer.addText(str, 0);
                    }
                }
            }

            //打印二维码
            printQRcode();
            // The payment-voucher barcode is used under converged pay; otherwise the barcode
            // prints the order number.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }
            //打印文本信息
            printer.addText(MySharedPreferences.getData("font_print_define_content",
                    Global.getResourceString(R.string.thanks)), 2);


            //打印走纸
            printer.feedPix(120);
            //打印切刀
            printer.cutPaper();
            // Nothing queued by addText, feedPix or cutPaper is printed until this call. The
            // listener only reports the result to the user.
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {

                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
