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

    public void printDinnerFoodSettleOnline(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Only cart rows for this table with a quantity above zero are fetched. Zero-quantity rows
        // never reach the receipt or the totals.
        List<DinnerCartDB> dinnerCartDBList =
                LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId())
                        .find(DinnerCartDB.class);

        List<PrintItemObj> printItemObjList = new ArrayList<>();

        // A failure in the head logo is only logged, so the text part of the receipt still prints
        // without it.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        //店铺名称，打印种类
        printItemObjList.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        printItemObjList.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // When the table changed, the header shows the old table name with an arrow to the new
            // one. If the old name is empty or the same, only the current name is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            } else
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (intentTable.getDinePeople() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        double totalCount = 0.0;//总数量
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            // Only lines with return status 0 add to the total quantity, but every fetched line is
            // still printed below. A returned dish therefore shows on the receipt without counting
            // toward the total.
            if (dinnerCartDB.getSv_return_status() == 0) {//不为退单状态，才相加
                //计价方式为1的商品按1个单位计入数量
                if (dinnerCartDB.getSv_pricing_method() == 1) {
                    // Lines with pricing method 1 count as one unit whatever their stored
                    // quantity, so those quantities never inflate the total.
                    totalCount = CalculateUtil.add(totalCount, 1.0);
                } else {
                    totalCount = CalculateUtil.add(totalCount, dinnerCartDB.getQuantity());
                }
            }
            List<String> strings = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
            for (String string : strings) {
                printItemObjList.add(new PrintItemObj(string, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        //合计
        StringBuilder offsetTotal = new StringBuilder();
        // Pads the total row so that the quantity and the money fill 16 width units together, with
        // width as ByteUtils.getWordCount measures it. For example, "3" plus "45.00" counts 6,
        // giving 10 spaces. If the two values already reach 16, the count is zero or negative and
        // the loop adds no spaces.
        int dataXiao = 16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
        for (int i = 0; i < dataXiao; i++) {
            offsetTotal.append(" ");
        }
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") +
                Global.getDoubleString(totalCount) + offsetTotal.toString() +
                Global.getDoubleMoney(printInfoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The coupon line is printed only when the coupon id is positive. Type 0 is labelled as a
        // cash coupon, and every other type as a discount coupon.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                //0代金券，其他为折扣券
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        if (printInfoBean.getYunfei() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()), 10, false, PrintItemObj.ALIGN.LEFT));//运费
        }
        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod(), 10, false, PrintItemObj.ALIGN.LEFT));//支付方式
        }
        printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()), 10, false, PrintItemObj.ALIGN.LEFT));//实收：
        StringBuilder sbPay = new StringBuilder();
        // Payments marked "待收" are left off the payment line. If both payments are empty or "待收",
        // an empty line is still printed here.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            sbPay.append(printInfoBean.getOrder_payment());//支付方式
            sbPay.append(":");
            sbPay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sbPay.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            sbPay.append(printInfoBean.getOrder_payment2());//支付方式
            sbPay.append(":");
            sbPay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        printItemObjList.add(new PrintItemObj(sbPay.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfoBean.getSv_give_change() > 0) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));//找零：
        }
        // The separator after the payment block is left out when the print type contains "挂单".
        if (!printInfoBean.getPrintType().contains("挂单")) {
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The payment voucher number reuses the order-number label.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));//单号：
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        //会员信息
        if (printInfoBean.getMemberBean() != null) {//会员
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));//卡号：
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));//会员：
            // The balance shown is the member's available amount minus this payment. It is skipped
            // on a "预打印" receipt, where nothing has been charged.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));//结余：
            }
            // Each of the two payments gets its own balance line. Both subtract from the same
            // starting balance rather than one after the other.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印")) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));//结余：
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                printItemObjList.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));//积分说明
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));//本单获得积分
            }
            // The usable points are the available points, minus the points used on this order,
            // plus the points earned on it. This line prints even when both of those are zero.
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));//可用积分：
            printItemObjList.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //收货人信息
        if (printInfoBean.getShopMethod() == 1) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));//收货人
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone(), 10, false, PrintItemObj.ALIGN.LEFT));//收货电话
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address(), 10, false, PrintItemObj.ALIGN.LEFT));//收货地址
        } else if (printInfoBean.getShopMethod() == 2) {
            printItemObjList.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name(), 10, false, PrintItemObj.ALIGN.LEFT));//自提人
        }
        printItemObjList.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkDatas = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remarkData : remarkDatas) {
                printItemObjList.add(new PrintItemObj(remarkData, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The closing line comes from the saved custom text, and the thanks string is used when
        // none is saved.
        printItemObjList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));//thanks
        try {
            // Nothing is sent when no printer device is set. The list built above is then dropped
            // without notice.
            if (printerDev != null) {
                printerDev.printText(printItemObjList, listener);
                // The bottom logo is requested right after the text has been handed to the
                // printer. If printText throws, the logo is skipped and only the toast is shown.
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
