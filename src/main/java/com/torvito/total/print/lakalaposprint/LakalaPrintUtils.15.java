package com.torvito.total.print.lakalaposprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;


    public void printDinnerFoodSettleDelivery(PrintInfoBean infoBean, com.torvito.total.model.entity.IntentTable intentTable){
        // Lines with quantity 0 or less are left out here, so they never print and never count
        // toward the total. An empty result still prints a full receipt with no item rows and a
        // total of 0.
        List<DinnerCartDB> dinnerCartList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);

        List<com.lkl.cloudpos.aidl.printer.PrintItemObj> printItemObjs = new ArrayList<>();
        try {
            // The head logo is sent before the text, and its failure is only logged, so the
            // receipt still prints without it.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        //店铺名称
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(infoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        //外卖单
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.delivery_order), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // The old table name is shown with an arrow only when it is set and differs from the
            // current name; if the table name is empty, no table line is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            } else {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The people line is printed only when the count is above zero.
        if (intentTable.getDinePeople() > 0) {
            printItemObjs.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) +
                    intentTable.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        //每日流水号
        if (!TextUtils.isEmpty(infoBean.getEveryday_serialnumber())) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.serial_) + infoBean.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        //订单号
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getOrderNumber(), 10, false,
                PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_date_) + infoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.operate_) + infoBean.getHandle(), 10, false,
                PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getOperatorName()))
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.sell_operate_) + infoBean.getOperatorName(), 10, false,
                    PrintItemObj.ALIGN.LEFT));
        // The dividers and column headings add Global.getOffset to a fixed core so the columns
        // stay in line with one another; the item rows come from the 58 formatter.
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //更多商品信息
        double dinnerCount = 0.00;
        List<String> itemList;
        for (DinnerCartDB cartDB : dinnerCartList) {
            // Only lines with a return status of 0 count toward the item total, but every line is
            // still printed below, returned ones included.
            if (cartDB.getSv_return_status() == 0) {
                // A line with pricing method 1 counts as one item whatever its quantity; any other
                // method adds its quantity. So three lines of quantities 0.5 (method 1), 2 and 1
                // give a total of 4.0.
                if (cartDB.getSv_pricing_method() == 1) {
                    dinnerCount = CalculateUtil.add(dinnerCount, 1.0);
                } else {
                    dinnerCount = CalculateUtil.add(dinnerCount, cartDB.getQuantity());
                }
            }
            itemList = LandiPrintDataformat.printDataFormat58(cartDB);
            for (String item : itemList) {
                printItemObjs.add(new PrintItemObj(item, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //商品信息处理完成
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder blank = new StringBuilder();
        // Padding that right-aligns the total amount: 16 minus the width of the quantity text and
        // the money text, both measured by ByteUtils.getWordCount. If the two together are 16 wide
        // or wider, counts is zero or negative and the loop adds no spaces, so the values are
        // printed touching.
        int counts = 16 - ByteUtils.getWordCount(Global.getDoubleString(dinnerCount) + Global.getDoubleMoney(infoBean.getTotalPrice()));
        for (int i = 0; i < counts; i++) {
            blank.append(" ");
        }
        //合计：
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(dinnerCount) + blank.toString() + Global.getDoubleMoney(infoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //优惠券
        if (infoBean.getCouponID() > 0) {
            // A coupon type of 0 prints as a cash coupon and any other type prints as a discount
            // coupon. Both show getCouponInfo as money.
            if (infoBean.getCouponType() == 0) {
                //现金券：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()),
                        10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                //折扣券
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(infoBean.getCouponInfo()),
                        10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //运费
        if (infoBean.getYunfei() > 0) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(infoBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //付款方式：
        if (!TextUtils.isEmpty(infoBean.getPayMethod())) {
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + infoBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //实收：
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(infoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder builder = new StringBuilder();
        // A payment whose name is "待收" is left off the paid line. With neither payment shown, an
        // empty line is still printed.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getOrder_payment().equals("待收")) {
            builder.append(infoBean.getOrder_payment())
                    .append(":")
                    .append(Global.getDoubleMoney(infoBean.getOrder_money()))
                    .append("  ");
        }
        // No separator is appended after the second payment because it is always the last part of
        // the line.
        if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getOrder_payment2().equals("待收")) {
            builder.append(infoBean.getOrder_payment2())
                    .append(":")
                    .append(Global.getDoubleMoney(infoBean.getOrder_money2()));
        }
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(builder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        // Change is printed only when it is above zero.
        if (infoBean.getSv_give_change() > 0) {
            //找零：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(
                    infoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // A ticket whose print type contains "挂单" gets no divider after the payment lines.
        if (!infoBean.getPrintType().contains("挂单")) {
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(infoBean.getZhifupinzheng())) {
            //支付凭证：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.order_num_) + infoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (infoBean.getMemberBean() != null) {
            //会员卡号：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.member_card_no_) + infoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            //会员姓名：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                    infoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // On a "预打印" print the balance lines are skipped. Each balance is the member's
            // available amount minus the money of that one payment only.
            if (!TextUtils.isEmpty(infoBean.getOrder_payment()) && !infoBean.getPrintType().equals("预打印")) {
                //储值余额：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(infoBean.getOrder_payment2()) && !infoBean.getPrintType().equals("预打印")) {
                //储值余额：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availableamount(), infoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            //积分赠送提示
            if (!TextUtils.isEmpty(infoBean.getIntegral_msg())) {
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(infoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }

            if (infoBean.getCurrentJifen() > 0.0) {
                //本次积分：
                printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.the_credit_) + infoBean.getCurrentJifen(), 10,
                        false, PrintItemObj.ALIGN.LEFT));
            }
            //可用积分=总积分-消费的积分+本次得到的积分
            double useable_jifen = CalculateUtil.add(CalculateUtil.sub(infoBean.getMemberBean().getSv_mw_availablepoint(), infoBean.getIntegral()), infoBean.getCurrentJifen());
            //可用积分：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                    useable_jifen, 10, false, PrintItemObj.ALIGN.LEFT));
            printItemObjs.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Shop method 1 prints the receiver's name, phone and address, and method 2 prints the
        // self pickup name. Any other value prints no receiver lines.
        if (infoBean.getShopMethod() == 1) {
            //收货人：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receiver_) + infoBean.getReceive_name(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
            //收货人电话：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_phone_) + infoBean.getReceive_phone(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
            //收货人地址：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.receive_address_) + infoBean.getReceive_address(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        } else if (infoBean.getShopMethod() == 2) {
            //自提：
            printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(Global.getResourceString(R.string.self_handle) + infoBean.getReceive_name(), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        }

        //处理订单备注
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(infoBean.getRemark())) {
            //订单备注：
            List<String> remarkList = LandiPrintDataformat.remarkFormatFz58(infoBean.getRemark());
            for (String remark : remarkList) {
                printItemObjs.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        //谢谢惠顾！
        printItemObjs.add(new com.lkl.cloudpos.aidl.printer.PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            // The text and bottom logo are sent only when printerDev is not null; otherwise the
            // whole list is built and then dropped without any message. The bottom logo follows
            // the text so it lands at the end of the receipt.
            if (printerDev != null) {
                printerDev.printText(printItemObjs, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            // A RemoteException from printText or printBottomLogo is logged and shown to the user
            // as a print error; nothing is retried.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
