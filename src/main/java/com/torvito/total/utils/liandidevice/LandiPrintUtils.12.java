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

/**
 * Builds Landi receipts by queueing text, images and format changes on the printer, then sending
 * the whole job with a single startPrint call. The printer field must be set before any print
 * method runs.
 */
public class LandiPrintUtils {
    private LandiPrinter printer;

    /**
     * 重打印--零售结算
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean information, String printWidth) {
        try {
            // Every addText below only queues a line. Nothing prints until startPrint, so the
            // order of these calls is the top-to-bottom order on the paper.
            final LandiPrinter lpapi = printer;

            String headImage = MySharedPreferences.getData("font_print_head_logo", "");
            // The logo is queued only when a path has been saved. An empty preference skips the
            // image.
            if(!TextUtils.isEmpty(headImage))
                lpapi.addImagePath(headImage, 2);

            // "58" is checked first, so a width string containing both "58" and "80" uses the 58
            // layout. If it contains neither, only the shared footer from the QR code onward is
            // printed.
            if (printWidth.contains("58")) {
                lpapi.setHzFormat(4, 1);
                lpapi.setAscFormat(5, 3);
                lpapi.addText(printInfoBean.getShopName(), 2);//头部

                //小票类型
                lpapi.setHzFormat(0, 1);
                lpapi.setAscFormat(0, 3);
                lpapi.addText(printInfoBean.getPrintType(), 2);//正常大小

                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    lpapi.setPrintFormat(18688, 85);
                    lpapi.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                lpapi.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                lpapi.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);
                if(!TextUtils.isEmpty(printInfoBean.getOperatorName())){
                    lpapi.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                lpapi.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+Global.getResourceString(R.string.price)+"  "+Global.getResourceString(R.string.number)+" "+Global.getResourceString(R.string.sub_total), 0);
                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);

                String cash_received;
                cash_received = Global.getDoubleMoney(information.getOrder_receivable());//实收

                // Counts items for the total line. A weighed item (pricing method 1) counts as one
                // piece whatever its weight. For example, 2 units plus one weighed item of 0.5
                // gives 3.
                double total_count = 0;
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        total_count = CalculateUtil.add(total_count, 1.0);
                    } else {
                        total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    }

                    for (String printString : LandiPrintDataformat.printDataFormatFz58(prlistBean)) {
                        lpapi.addText(printString, 0);
                    }
                }

                lpapi.addText("------" + Global.getOffset("-") + "----------------------", 0);
                //数量和实收
                StringBuilder numStringbuilder = new StringBuilder();
                // Width of the count and received amount together, with Chinese characters counted
                // as two. The padding below fills the gap up to 12 columns. For example, "3" plus
                // "11.00" is 6 wide, so 6 spaces are added. At 12 or more, no space is added and
                // the two values run together.
                int numWordCount = ByteUtils.getWordCount(Global.getDoubleString(total_count) + cash_received);//中英文总字节数：中文占两个字节
                //空格补齐
                for (int i = 0; i < 12 - numWordCount; i++) {
                    numStringbuilder.append(" ");
                }
                lpapi.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_count) + numStringbuilder.toString() + cash_received, 0);

                lpapi.addText("------" + Global.getOffset("-") + "----------------------", 0);
                // Recomputed from the item list rather than read from the order. Weighed items use
                // price times weight, all others use price times quantity. For example, 10.00 x
                // 0.5 + 3.00 x 2 gives 11.00.
                double cash_all_product_price = 0;  //商品总价（成交价）
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {

                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                    }
                }
                //添加口味做法金额
                if (information.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(information.getOrder_taste_money_detail());
                    cash_all_product_price = CalculateUtil.add(cash_all_product_price, information.getOrder_taste_total_money());
                    cash_all_product_price = CalculateUtil.sub(cash_all_product_price, nawSpecMoney);
                }

                //优惠
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(cash_all_product_price, (information.getOrder_receivable())));
                if (!discountMoney.equals("0.00")) {
                    lpapi.addText(Global.getResourceString(R.string.discount_) + discountMoney, 0);
                }
                lpapi.addText(Global.getResourceString(R.string.receive_) + cash_received, 0);
                StringBuilder stringbuilder = new StringBuilder();
                // A payment marked "待收" is left off the line. The first payment is followed by two
                // spaces so the second one can share the line. If both payments are skipped, an
                // empty line is still queued.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())&&!printInfoBean.getOrder_payment().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    stringbuilder.append("  ");

                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&&!printInfoBean.getOrder_payment2().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment2());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                lpapi.addText(stringbuilder.toString(), 0);

                // The give-change amount prints only when positive. The free-change amount below
                // prints whenever it is non-zero, so both can appear under the same label.
                if(information.getSv_give_change()>0)
                {
                    lpapi.addText(Global.getResourceString(R.string.charge_)+Global.getDoubleMoney(information.getSv_give_change()), 0);
                }
                // Reads the first item, so an empty item list throws here. The outer catch then
                // ends the method before startPrint, and nothing is printed.
                if (information.getPrlist().get(0)!=null&&information.getFree_change() != 0d) {
                    lpapi.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(information.getFree_change()), 0);
                }
                // The payment voucher is printed under the order-number label.
                if(!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                // The divider after the member block is printed only when a member name is
                // present. A card number on its own gets no divider.
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    }

                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                    }
                }
                //小票底部
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        lpapi.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    lpapi.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    lpapi.addText("------"+Global.getOffset("-")+"----------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    // The remark is split into lines by the 58 formatter, not printed as one
                    // addText.
                    for (String remark : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                        lpapi.addText(remark, 0);
                    }
                }
            } else if (printWidth.contains("80")) {

                lpapi.setHzFormat(4, 1);
                lpapi.setAscFormat(5, 3);
                lpapi.addText(printInfoBean.getShopName(), 2);//头部

                //小票类型
                lpapi.setHzFormat(0, 1);
                lpapi.setAscFormat(0, 3);
                lpapi.addText(printInfoBean.getPrintType(), 2);//正常大小

                //流水号
                if(!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                    lpapi.setPrintFormat(18688, 85);
                    lpapi.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 0);
                }
                lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 0);
                lpapi.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 0);
                lpapi.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 0);

                if(!TextUtils.isEmpty(printInfoBean.getOperatorName())){
                    lpapi.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 0);
                }

                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                // Header for the 80 layout. It uses wider fixed gaps between columns than the 58
                // header.
                lpapi.addText(Global.getResourceString(R.string.good_and_bar)+Global.getOffset(" ")+Global.getResourceString(R.string.price)+"     "+Global.getResourceString(R.string.number)+"          "+Global.getResourceString(R.string.sub_total), 0);
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                String cash_received;
                cash_received = Global.getDoubleMoney(information.getOrder_receivable());//实收

                double total_count = 0;
                // Same counting rule as the 58 layout: each weighed item adds 1 to the total.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        total_count = CalculateUtil.add(total_count, 1.0);
                    } else {
                        total_count = CalculateUtil.add(total_count, prlistBean.getProduct_num());
                    }

                    // Item rows use the 80 reprint formatter. The 58 layout uses
                    // printDataFormatFz58.
                    for (String printString : LandiPrintDataformat.reprintDataFormatFz80(prlistBean)) {
                        lpapi.addText(printString, 0);
                    }

                }
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                //数量和实收
                StringBuilder numStringbuilder = new StringBuilder();
                // Same width rule as the 58 layout, but the count and amount are padded up to 21
                // columns. For example, "3" plus "11.00" is 6 wide, so 15 spaces are added.
                int numWordCount = ByteUtils.getWordCount(Global.getDoubleString(total_count) + cash_received);//中英文总字节数：中文占两个字节
                //空格补齐
                for (int i = 0; i < 21 - numWordCount; i++) {
                    numStringbuilder.append(" ");
                }
                // Unlike the 58 total line, this one also inserts getOffset(" ") before the count.
                lpapi.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total_count) + numStringbuilder.toString() + cash_received, 0);

                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);

                double cash_all_product_price = 0;  //商品总价（成交价）
                // Same price rules as the 58 layout: price times weight for pricing method 1,
                // price times quantity otherwise.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : information.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {
                        //计重商品
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                    } else {
                        cash_all_product_price = CalculateUtil.add(cash_all_product_price, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));

                    }
                }
                //添加口味做法金额
                if (information.getOrder_taste_total_money() > 0) {
                    double nawSpecMoney = JsonUnit.getNawSpecMoney(information.getOrder_taste_money_detail());
                    cash_all_product_price = CalculateUtil.add(cash_all_product_price, information.getOrder_taste_total_money());
                    cash_all_product_price = CalculateUtil.sub(cash_all_product_price, nawSpecMoney);
                }

                //优惠
                String discountMoney = Global.getDoubleMoney(CalculateUtil.sub(cash_all_product_price, (information.getOrder_receivable())));
                if (!discountMoney.equals("0.00")) {
                    lpapi.addText(Global.getResourceString(R.string.discount_) + discountMoney, 0);
                }
                lpapi.addText(Global.getResourceString(R.string.receive_) + cash_received, 0);
                StringBuilder stringbuilder = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())&&!printInfoBean.getOrder_payment().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    stringbuilder.append("  ");

                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())&&!printInfoBean.getOrder_payment2().equals("待收")) {
                    stringbuilder.append(printInfoBean.getOrder_payment2());
                    stringbuilder.append(":");
                    stringbuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                lpapi.addText(stringbuilder.toString(), 0);

                if(information.getSv_give_change()>0)
                {
                    lpapi.addText(Global.getResourceString(R.string.charge_)+Global.getDoubleMoney(information.getSv_give_change()), 0);
                }
                // This branch does not read the first item, so an empty item list does not stop
                // the 80 receipt here.
                if (information != null && information.getFree_change() != 0d) {
                    lpapi.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(information.getFree_change()), 0);
                }
                if(!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    lpapi.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 0);
                }
                lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                if (printInfoBean.getMemberBean() != null) {
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 0);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                        lpapi.addText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 0);
                        lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                    }
                }
                //小票底部
                if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                    if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                        lpapi.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 0);
                    }
                    lpapi.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 0);
                    lpapi.addText("---------"+Global.getOffset("-")+"-------------------------------", 0);
                }
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    for (String remark : LandiPrintDataformat.remarkFormatFz80(printInfoBean.getRemark())) {
                        lpapi.addText(remark, 0);
                    }
                }

            }
            //  打印自定义二维码
            printQRcode();
            // Converge-pay mode prints the payment-voucher barcode. Otherwise the barcode is built
            // from the order number.
            if (Global.isConvergePay())
                PrintUtil.printZhifupingzhengBarcodeLiandi(printInfoBean, lpapi);
            else
                PrintUtil.printOrderNumberBarcodeLiandi(printInfoBean, lpapi);
            // Prints the saved custom closing text. If none is saved, the thanks string is used.
            lpapi.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 2);

            //  走纸分割
            lpapi.feedPix(120);
            //  切纸动作
            lpapi.cutPaper();
            //  开始打印
            lpapi.startPrint(new OnPrintResultListener.Stub(){

                @Override
                public void onFinish() throws RemoteException {
                    // A success toast is shown only when the printer reports the job finished.
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int errorCode) throws RemoteException {
                    // The error code is not shown. Every failure produces the same toast.
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            // Exceptions are not rethrown, so callers cannot tell that the reprint failed.
            e.printStackTrace();
        }
    }

}
