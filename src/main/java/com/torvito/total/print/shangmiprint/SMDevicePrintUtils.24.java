package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    // Printer callbacks are ignored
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

    public void reprintReturn(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        double sumNum = 0;
        double sumPrice = 0;
        try {
            // Without a bound printer service nothing is printed. Any exception in the method is
            // caught and dropped, so a failure partway through can leave a partial slip with no
            // cut.
            if (service == null) return;
            // Alignment 1 centres the shop name and print type; the later 0 left-aligns the rest.
            service.setAlignment(1, callbcak);

            service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
            service.printText(printInfoBean.getPrintType() + "\n", callbcak);
            service.setAlignment(0, callbcak);

            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
                service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
            //        单号
            service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
            //        日期
            service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

            //        操作员
            service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
            //        销售员
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);

            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);

            //        表头部分
            service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
//        补印还要打印商品信息
            String jianShao = Global.getDoubleMoney(orderListBean.getOrder_receivable());

//                商品总数量和总金额
            if (printInfoBean.getReturnType() == 0) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {

                    // Items with pricing method 1 count as one unit each, whatever their
                    // product_num holds. All other items add their product_num.
                    if (bean.getSv_pricing_method() == 1) {
                        sumNum = CalculateUtil.add(sumNum, 1);
                    } else {
                        sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
                    }

                    for (String formatBean : BTPrintDataformat.printDataFormatFz58(bean)) {
                        service.printText(formatBean, callbcak);
                    }
                }

            } else if (printInfoBean.getReturnType() == 1) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
//                            退货对应ID商品
                    if (printInfoBean.getOrder_product_id() == bean.getId()) {
                        // If more than one product matches the id, the last match sets the unit
                        // price used for the return totals.
                        sumPrice = bean.getProduct_unitprice();
                        // Overwrites the product's quantity with the return quantity, so the
                        // formatter prints the returned count. This also changes the caller's
                        // orderListBean.
                        bean.setProduct_num(printInfoBean.getReturn_num());
                        for (String formatBean : BTPrintDataformat.printDataFormatFz58retrun(printInfoBean, bean)) {
                            service.printText(formatBean, callbcak);
                        }
                    }
                }
            }
            service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);


            StringBuilder sumStringBuff = new StringBuilder();
            // Pads the two total columns. The width is 12 minus the character count of the
            // quantity text plus the receivable text. If that count reaches 12 or more, the loop
            // adds nothing and the columns run together.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(sumNum) + jianShao)); i++) {
                sumStringBuff.append(" ");
            }

//                合计信息
            if (printInfoBean.getReturnType() == 0) {
                // The same padding is used before both copies of sumNum and before jianShao, so
                // the columns line up only when the two padded fields are about equal in width.
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(sumNum) + sumStringBuff.toString() + Global.getDoubleString(sumNum) + sumStringBuff.toString() + jianShao + "\n", callbcak);
            } else if (printInfoBean.getReturnType() == 1) {
                double returnTotalPrice = CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice);
                // sumNum is still 0 here because the return branch never adds to it. The last
                // column is the raw double from returnTotalPrice, not text formatted by
                // getDoubleMoney.
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(sumNum) + sumStringBuff.toString() + Global.getDoubleString(printInfoBean.getReturn_num()) + sumStringBuff.toString() + returnTotalPrice + "\n", callbcak);
            }

            service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

            //        打印第一次x付款
            StringBuilder xPayment = new StringBuilder();
            // A payment named "待收" (or an empty one) is left off the slip. When the type is
            // return, both payment entries print the same return amount instead of their own order
            // amounts.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {

                xPayment.append(printInfoBean.getOrder_payment());
                xPayment.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    xPayment.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice))); //退货合计金额
                } else {
                    xPayment.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                }
                xPayment.append("  ");
            }
            //        打印第二次x付款
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {

                xPayment.append(printInfoBean.getOrder_payment2());
                xPayment.append(":");
                if (printInfoBean.getReturnType() == 1) {
                    xPayment.append(Global.getDoubleMoney(CalculateUtil.multiply(printInfoBean.getReturn_num(), sumPrice))); //退货合计金额
                } else {
                    xPayment.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
            }

            // Prints an empty line when neither payment qualifies.
            service.printText(xPayment.toString() + "\n", callbcak);
            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
            //        会员信息
            if (printInfoBean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {

                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {

                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The separator is printed only when a member name exists, so a card number
                    // alone gets no closing line.
                    service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                }
            }

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
            }

            // The voucher barcode is printed only under converge pay, and it comes after the text
            // line of the same voucher.
            if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
            }

            // Paper is fed before the cut so the last lines clear the cutter. Sunmi POS devices
            // feed 4 lines instead of 6.
            int lineWraps = 6;
            if (Global.isShangmiPOS()) {
                lineWraps = 4;
            }

            service.lineWrap(lineWraps, callbcak);
            service.cutPaper(callbcak);



        } catch (Exception e) {

        }
    }
}
