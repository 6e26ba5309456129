package com.torvito.total.print.newlandpos;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class NewlandPrintUtils {

    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    /**
     * 打印配送单
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean printInfoBean) {
        // Only cart rows with a positive quantity and data_status 1 are printed. The query runs
        // before the printer is checked, so it runs even when nothing is printed.
        List<RetailCartDB> retailCartList = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);

        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            // A failure while printing the head logo is logged and the receipt continues without
            // it.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // 打印配送单
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // The shop name and title above already read printInfoBean, so this check cannot guard
        // those two lines. When it is null, only the thanks text and feed lines are queued.
        if (printInfoBean != null) {
            //打印序号
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
            }
            //打印单号
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
            //操作员
            if (!TextUtils.isEmpty(printInfoBean.getHandle())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
            }
            //打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));

            //打印表头
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                    " " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total)));
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            // 打印商品内容
            double number = 0.0;
            // Weighed goods (isWeight == 1) add 1 to the item count whatever their weight, so a
            // 2.35 kg line counts as one item. Other lines add their quantity.
            for (RetailCartDB retailCartDB : retailCartList) {
                if (retailCartDB.isWeight() == 1) {
                    number = CalculateUtil.add(number, 1.0);
                } else {
                    number = CalculateUtil.add(number, retailCartDB.getQuantity());
                }

                List<String> stringList = LandiPrintDataformat.printDataFormatRetail58(retailCartDB);
                for (String content : stringList) {
                    printItemData.add(new PrintItemObj(content));
                }
            }

            // 打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            StringBuilder totalNumEmpty = new StringBuilder();
            // Pads the gap between item count and total so both fit in the 13 columns left on the
            // total row. For example, a count of "3" and a total of "25.00" are 6 columns
            // together, so 7 spaces go between them. If the pair is wider than 13, the count is
            // negative, the loop never runs and the two values touch.
            int totalNumEmptyLength = 13 - ByteUtils.getWordCount(Global.getDoubleString(number) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
            for (int i = 0; i < totalNumEmptyLength; i++) {
                totalNumEmpty.append(" ");
            }
            //打印总价
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " +
                    Global.getOffset(" ") + Global.getDoubleString(number) + totalNumEmpty.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())));
            //使用优惠券
            if (printInfoBean.getCouponID() > 0) {
                // 打印分割线
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                // Both coupon types print the same label and amount.
                if (printInfoBean.getCouponType() == 0) {
                    printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
                } else {
                    printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
                }
            }
            // Freight appears only when it is positive. Zero or negative freight is omitted along
            // with its separator.
            if (printInfoBean.getYunfei() > 0) {
                //运费
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei())));
            }
            //支付方式
            if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
                printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" +
                        printInfoBean.getPayMethod()));
            }
            // 打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            //配送方式
            if (printInfoBean.getShopMethod() == 1) {
                //收货人信息
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address()));

            } else if (printInfoBean.getShopMethod() == 2) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
            }
            //打印分割线
            printItemData.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
            //备注为空不打印
            if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                // The remark is wrapped into 58 mm lines before being queued.
                List<String> stringList = remarkFormatFz58(printInfoBean.getRemark());
                for (String content : stringList) {
                    printItemData.add(new PrintItemObj(content));
                }
            }

        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }
        //打印内容
        try {
            // With no printer bound, every queued line is dropped without any message. A toast
            // appears only on RemoteException.
            if (aidlPrinter != null) {
                // The text is only queued here. start(listener) is what begins printing, so it
                // must come after printText. The bottom logo is sent after the job has started.
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A printing failure is logged and a toast is shown. No retry is made and the queued
            // lines are discarded.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }


    }

    /**
     * Reprints a retail sale receipt from a stored order. Quantities, totals and the discount come
     * from orderListBean, and headers and payments come from printInfoBean. Neither argument may
     * be null.
     */
    public void reprintRetailSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // The print type text is used as the receipt title, so it labels this copy, for example as
        // a reprint.
        printItemData.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //打印序号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }
        //打印单号
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        // Unlike the delivery slip, the operator line prints even when the handle is empty.
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印表头
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                "  数量 " + Global.getResourceString(R.string.sub_total)));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        // The amount receivable is formatted once and reused in the total row and the received
        // line, so the two always match.
        String total_real_pay = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double total_number = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            // A line priced by weight (sv_pricing_method == 1) counts as one item, so fractional
            // weights never enter the printed total quantity.
            if (prlistBean.getSv_pricing_method() == 1) {
                total_number = CalculateUtil.add(total_number, 1);
            } else {
                total_number = CalculateUtil.add(total_number, prlistBean.getProduct_num());
            }
            List<String> lines = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String content : lines) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        StringBuilder totalNumEmpty = new StringBuilder();
        // Same padding as on the delivery slip, but against 12 columns, because the fixed gap
        // before the count here is wider. For example, "2" plus "100.00" is 7 columns, leaving 5
        // spaces. A wider pair gets no spaces at all.
        for (int i = 0, length = 12 - ByteUtils.getWordCount(Global.getDoubleString(total_number) + total_real_pay); i < length; i++) {
            totalNumEmpty.append(" ");
        }

        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_number)
                + totalNumEmpty.toString() + total_real_pay));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        // Rebuilds the list-price total so the discount can be found by subtraction. Weighed lines
        // use price × weight and other lines use price × quantity. For example, 12.00 × 1.5 kg
        // plus 8.00 × 2 gives 34.00.
        double order_money = 0.0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            }
        }
        // When taste or spec extras were charged, their total is added and the amount parsed from
        // the detail JSON is taken off again. Only the difference between the two changes
        // order_money.
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double taset_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            order_money = CalculateUtil.add(order_money, orderListBean.getOrder_taste_total_money());
            order_money = CalculateUtil.sub(order_money, taset_money);
        }
        // The discount is list total minus amount receivable. Comparing the formatted string
        // against "0.00" hides rounding leftovers below one cent. A negative result would still
        // print, with a minus sign.
        String disc_money = Global.getDoubleMoney(CalculateUtil.sub(order_money, orderListBean.getOrder_receivable()));
        if (!disc_money.equals("0.00")) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disc_money));
        }
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_real_pay));
        StringBuilder payment_content = new StringBuilder();
        // A payment labelled "待收" (still to collect) is left off, as are empty labels. With both
        // skipped, an empty line is still printed.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        printItemData.add(new PrintItemObj(payment_content.toString()));
        if (orderListBean.getSv_give_change() > 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change())));
        }
        // Free change prints under the same "change" label as given change. When both are
        // non-zero, two change lines appear. Reading get(0) requires prlist to hold at least one
        // product.
        if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change())));
        }

        //支付凭证号
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher number reuses the order-number label.
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印会员信息
        if (printInfoBean.getMemberBean() != null) {
            // The card number and name print independently. The closing separator follows only the
            // name.
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));
                printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
            }
        }
        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            }
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        }
        //备注为空不打印
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> stringList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String content : stringList) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }
//打印内容
        try {
            // As with the other slips, an unbound printer prints nothing and no message is shown.
            if (aidlPrinter != null) {
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    //打印服装结账
    public void reprintFuzhuangSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        List<PrintItemObj> printItemData = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //打印店铺名称
        printItemData.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // The title comes from the print type, as on the retail reprint.
        printItemData.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        //打印序号
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }
        //打印单号
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印表头
        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) +
                "  数量 " + Global.getResourceString(R.string.sub_total)));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        String total_real_pay = Global.getDoubleMoney(orderListBean.getOrder_receivable());
        double total_number = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            // Weighed lines count as one piece, as on the retail receipt, so the quantity column
            // stays a piece count.
            if (prlistBean.getSv_pricing_method() == 1) {
                total_number = CalculateUtil.add(total_number, 1);
            } else {
                total_number = CalculateUtil.add(total_number, prlistBean.getProduct_num());
            }
            List<String> lines = LandiPrintDataformat.printDataFormatFz58(prlistBean);
            for (String content : lines) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        StringBuilder totalNumEmpty = new StringBuilder();
        // Pads count and total into 12 columns, the same rule as on the retail receipt. For
        // example, "10" plus "1234.50" is 9 columns, so 3 spaces go between them.
        for (int i = 0, length = 12 - ByteUtils.getWordCount(Global.getDoubleString(total_number) + total_real_pay); i < length; i++) {
            totalNumEmpty.append(" ");
        }

        printItemData.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total_number)
                + totalNumEmpty.toString() + total_real_pay));
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));

        // This recomputes the list total the same way as the retail receipt. Keep the two in step,
        // or the printed discounts will differ between shop types.
        double order_money = 0.0;

        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
            } else {
                order_money = CalculateUtil.add(order_money, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
            }
        }
        if (orderListBean.getOrder_taste_total_money() > 0) {
            double taset_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
            order_money = CalculateUtil.add(order_money, orderListBean.getOrder_taste_total_money());
            order_money = CalculateUtil.sub(order_money, taset_money);
        }
        // The line is printed only when the discount, rounded to cents, is not zero.
        String disc_money = Global.getDoubleMoney(CalculateUtil.sub(order_money, orderListBean.getOrder_receivable()));
        if (!disc_money.equals("0.00")) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + disc_money));
        }
        //订单状态非0时金额前加负号
        if (orderListBean.getOrder_state() == 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + total_real_pay));
        } else {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + "-" + total_real_pay));
        }

        StringBuilder payment_content = new StringBuilder();
        // Up to two payment methods share one line, with two spaces between them. Methods marked
        // "待收" are omitted.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payment_content.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        printItemData.add(new PrintItemObj(payment_content.toString()));
        if (orderListBean.getSv_give_change() > 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change())));
        }
        // The same rule applies here: get(0) throws on an empty product list before free change is
        // checked.
        if (orderListBean.getPrlist().get(0) != null && orderListBean.getFree_change() != 0) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change())));
        }

        //支付凭证号
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
        }
        // 打印分割线
        printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        //打印会员信息
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                printItemData.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));
                printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
            }
        }
        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            // Here the phone line prints whenever an address exists, even if the phone is empty.
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            printItemData.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            printItemData.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------"));
        }
        //备注为空不打印
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            // Long remarks are wrapped to the 58 mm width.
            List<String> stringList = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String content : stringList) {
                printItemData.add(new PrintItemObj(content));
            }
        }
        //打印感谢信息
        String thanks = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        printItemData.add(new PrintItemObj(thanks, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        //多打印5行
        for (int i = 0; i < 5; i++) {
            printItemData.add(new PrintItemObj("\n"));
        }


        // 打印内容
        try {
            // Lines are queued first, then printing starts, then the bottom logo is sent, in that
            // order.
            if (aidlPrinter != null) {
                aidlPrinter.printText(printItemData);
                //execute Start the printing task
                aidlPrinter.start(listener);

                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
