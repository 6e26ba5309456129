package com.torvito.total.utils.liandidevice;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.view.activity.deposit.print.LandiPrintDepositDataformat;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;

import java.util.List;

import org.litepal.LitePal;

/**
 * Builds Landi receipts by queueing images, text and format changes on the printer, then sending
 * the whole job with one startPrint call.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;

    /**
     * Prints a sales receipt for a 58 mm or 80 mm roll, picked by whether shopSize contains "58"
     * or "80". Any other value still prints the logo, QR code, barcode and footer, but no order
     * body. Nothing is printed until startPrint.
     */
    public void fzBudaPrint(PrintInfoBean printInfoBean, RequestSettle requestSettle, final String shopSize) {
        try {
            //判断是否允许打印图片。允许则添加到打印机缓存区，然后再打印。
            String fontPrnHeadPic = MySharedPreferences.getData("font_print_head_logo", "");
            // The logo is queued only when a path has been saved, and it goes in first so it sits
            // at the top of the receipt.
            if (!TextUtils.isEmpty(fontPrnHeadPic)) {
                printer.addImagePath(fontPrnHeadPic, 2);
            }

            /**
             * 判断小票做多少个列宽
             * */
            if (shopSize.contains("58")) {
                //店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                // Sets the text back to normal size after the shop name so the following lines are
                // not printed large.
                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                // The divider width follows Global.getOffset, so dividers and column headers stay
                // aligned when that offset changes.
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                double guid_Price = 0;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    // Items priced by method 1 add one to the printed quantity whatever their
                    // product_num, so weighed goods count as single items. Other items add their
                    // real quantity: one weighed item plus 3 units totals 4.
                    if(prlistBean.getSv_pricing_method() == 1){
                        guid_Price = CalculateUtil.add(guid_Price, 1.0);
                    }else {
                        guid_Price = CalculateUtil.add(guid_Price, prlistBean.getProduct_num());
                    }
                    List<String> strings = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                StringBuilder sBuilder = new StringBuilder();
                // The total is printed after setMoling, so it can differ from the raw receivable.
                // The discount below is measured against this rounded value.
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Spaces needed so the amount ends at the right edge of a 58 mm total line: 12
                // columns minus the width of the quantity and amount text. If ByteUtils counts
                // each of these characters as one, quantity "3" and amount "25.00" need 12 - 6 = 6
                // spaces. A negative count adds no spaces, so long values push the line wider
                // instead of being cut.
                int count = 12 - ByteUtils.getWordCount(Global.getDoubleString(guid_Price) + Global.getDoubleMoney(order_receivable));
                for (int i = 0; i < count; i++) {
                    sBuilder.append(" ");
                }
                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(guid_Price) + sBuilder.toString() + Global.getDoubleMoney(order_receivable), 0);

                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                // The discount is the gap between order_receivabley and the rounded receivable. It
                // is printed only when positive, so a zero or negative gap adds no line.
                double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }

                StringBuilder sb = new StringBuilder();//根据支付方式，封装支付数据
                // Payments marked "待收" (to be collected) are left off. When both payments are
                // empty or "待收", an empty line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(sb.toString(), 0);

                // The change line is printed only when the change amount is positive.
                if (printInfoBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 0);

                // The wipe-zero line is printed for any nonzero amount, negative ones included,
                // unlike the change line, which needs a positive value.
                if (requestSettle.getFree_change() != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 0);

                printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }
                // The closing divider is printed only when the phone or address line above it was
                // printed, so no two dividers end up next to each other.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
            } else if (shopSize.contains("80")) {
                //店铺名称
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    // Changes the print format before the serial line, and only when a serial
                    // number exists.
                    printer.setPrintFormat(18688, 85);
                    printer.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }

                printer.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                printer.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    printer.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                double guid_Price = 0;
                for (RequestSettle.PrlistBean prlistBean : requestSettle.getPrlist()) {
                    if(prlistBean.getSv_pricing_method() == 1){
                        guid_Price = CalculateUtil.add(guid_Price, 1.0);
                    }else {
                        guid_Price = CalculateUtil.add(guid_Price, prlistBean.getProduct_num());
                    }
                    List<String> strings = LandiPrintDataformat.printDataFormatFz80(prlistBean);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                StringBuilder sBuilder = new StringBuilder();
                double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
                // Same padding for the 80 mm layout, with 21 columns of space. For example, "3"
                // and "25.00" leave 21 - 6 = 15 spaces.
                int count = 21 - ByteUtils.getWordCount(Global.getDoubleString(guid_Price) + Global.getDoubleMoney(order_receivable));
                for (int i = 0; i < count; i++) {
                    sBuilder.append(" ");
                }
                // The total line adds Global.getOffset spacing so its columns line up with the 80
                // mm header.
                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(guid_Price) + sBuilder.toString() + Global.getDoubleMoney(order_receivable), 0);

                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
                if (discount > 0) {
                    printer.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 0);
                }
                // Only the 80 mm layout prints the received amount, using the same rounded total.
                printer.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable), 0);

                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                printer.addText(sb.toString(), 0);

                if (printInfoBean.getSv_give_change() > 0)
                    printer.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(requestSettle.getSv_give_change()), 0);

                if (requestSettle.getFree_change() != 0)
                    printer.addText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 0);
                printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    printer.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

            }

            //二维码
            printQRcode();

            // Only one barcode is printed: the payment voucher barcode under converge pay,
            // otherwise the order number barcode.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            //底部
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            // Feeds the paper before the cut so the footer clears the printer before cutting.
            printer.feedPix(120); //走纸
            printer.cutPaper(); //切纸
            //开始打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //寄存小票打印
    public void printDepositPost(PrintInfoBean printInfoBean, String shopSize){
        // Every stored DepositDB row is printed, not only rows tied to this receipt. This read
        // sits outside the try, so a database error is not caught by the catch below.
        List<DepositDB> depositDBList = LitePal.findAll(DepositDB.class);
        try {
            //判断是否允许打印图片。允许则添加到打印机缓存区，然后再打印。
            String fontPrnHeadPic = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(fontPrnHeadPic)) {
                printer.addImagePath(fontPrnHeadPic, 2);
            }

            //店铺名称
            if(shopSize.contains("58")){
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(printInfoBean.getMemberBean() != null){
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }else {
                    printer.addText("散客名称:" + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText("散客电话:" + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }

                printer.addText("寄存时间:" + printInfoBean.getOrderTime(), 0);

                // In the 58 mm layout the operator line is printed only when a handler is set; the
                // 80 mm layout always prints it.
                if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
                    printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);
                printer.addText("商品名称/条码       " + Global.getOffset(" ") + "  寄存数量", 0);
                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                // The total deposit quantity is summed in the same loop that prints each row, so
                // it always matches the rows printed.
                double depositNum = 0;
                for (DepositDB depositDB : depositDBList) {
                    depositNum = CalculateUtil.add(depositNum, depositDB.getDeposit_num());
                    List<String> strings = LandiPrintDepositDataformat.printDataFormat58(depositDB);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("------------" + Global.getOffset("-") + "----------------", 0);

                // The quantity is formatted with getDoubleString, the same formatting used for the
                // sales quantity total.
                printer.addText("寄存数量:" + Global.getDoubleString(depositNum), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

            }else if(shopSize.contains("80")){
                printer.setHzFormat(4, 1);
                printer.setAscFormat(5, 3);
                printer.addText(printInfoBean.getShopName(), 2);

                printer.setHzFormat(0, 1);
                printer.setAscFormat(0, 3);
                printer.addText(printInfoBean.getPrintType(), 2);

                if(printInfoBean.getMemberBean() != null){
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    printer.addText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }else {
                    printer.addText("散客名称:" + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                    printer.addText("散客电话:" + printInfoBean.getMemberBean().getSv_mr_mobile(), 0);
                }
                printer.addText("寄存时间:" + printInfoBean.getOrderTime(), 0);

                printer.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("商品名称/条码        " + Global.getOffset(" ") + "          寄存数量", 0);
                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);

                double depositNum = 0;
                for (DepositDB depositDB : depositDBList) {
                    depositNum = CalculateUtil.add(depositNum, depositDB.getDeposit_num());
                    List<String> strings = LandiPrintDepositDataformat.printDataFormat80(depositDB);
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }

                printer.addText("----------------" + Global.getOffset("-") + "------------------------", 0);
                printer.addText("寄存数量:" + Global.getDoubleString(depositNum), 0);

                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> strings = LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : strings) {
                        printer.addText(s, 0);
                    }
                }
            }

            //二维码
            printQRcode();

            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, printer);
            } else {
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, printer);
            }

            //底部
            printer.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            printer.feedPix(120); //走纸
            printer.cutPaper(); //切纸
            //开始打印
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int error) {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
