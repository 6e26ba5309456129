package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {

    /**
     * Static and shared by every instance. It is never assigned in this class, and while it is
     * null every print method returns without printing.
     */
    private static SunmiPrinterService service;

    /**
     * Shared callback passed to every printer call. All its methods are empty, so print results
     * and printer errors are not reported back to this class.
     */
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

    /**
     * 餐饮外卖
     */
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable tableBean) {
        String print_font = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米机器固定使用58mm
        print_font = Global.isShangmiPOS() ? "58mm" : print_font;
        // The cart is read before the service check, so the query runs even when nothing is
        // printed. Only rows with positive quantity for this table are included. An empty result
        // prints the header and totals with a count of 0.
        List<DinnerCartDB> cartInfoDinnerList = LitePal.where("quantity > ? and sv_table_id = ?", "0", tableBean.getTableId()).find(DinnerCartDB.class);
        try {
            // Without a bound printer service nothing is printed and the cash drawer is not opened
            // either, because the drawer calls sit inside this same try block.
            if (service == null) {
                return;
            }
            if (print_font.contains("58")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                // Bold is sent as raw ESC/POS bytes around the shop name and title, and turned off
                // before the left-aligned body.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.delivery_order) + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);

                service.setAlignment(0, callbcak);//靠左

                // The table line is only printed when a table name exists. The old→new form
                // appears only when the old name is non-empty and differs.
                if (!TextUtils.isEmpty(tableBean.getTableName())) {
                    //出现所属位置为空时，不显示“->”
                    if (!TextUtils.isEmpty(tableBean.getOldTableName()) && !tableBean.getOldTableName().equals(tableBean.getTableName())) {//有原位置，并且与新位置不同
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getOldTableName() + "->" + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    }
                }

                // The diner count line is only printed when it is positive.
                if (tableBean.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + tableBean.getDinePeople() + "\n"
                            , "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n"
                            , "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The dash rule widens by Global.getOffset so it lines up with the offset header
                // columns.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                double totalNumber = 0;
                for (DinnerCartDB infoDinner : cartInfoDinnerList) {
                    // Only items with return status 0 add to the total count, but every item,
                    // returned or not, is still printed by the format call below.
                    if (infoDinner.getSv_return_status() == 0) {
                        // Time-priced items (pricing method 1) count as one unit whatever their
                        // stored quantity, since quantity there is not a piece count.
                        if (infoDinner.getSv_pricing_method() == 1) {//计时计费有一条数据
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, infoDinner.getQuantity());
                        }
                    }
                    List<String> strings = FoodBTPrintFormat.printDataFormat58(infoDinner);
                    for (String string : strings) {
                        service.printText(string, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                String tempStr = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(printInfoBean.getTotalPrice());
                // Right-align pad for the 16-column total row: 16 minus the display width of
                // quantity plus money text. E.g. "3" + "45.00" is 6 wide, so 10 spaces. If the
                // text is wider than 16, the count is negative, the loop adds nothing and the
                // values run together.
                int cursor = 16 - ByteUtils.getWordCount(tempStr);
                for (int i = 0; i < cursor; i++) {
                    builder.append(" ");
                }

                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                //优惠券
                if (printInfoBean.getCouponID() > 0) {
                    // Coupon type 0 is labelled a cash coupon and any other type a discount
                    // coupon. Both print getCouponInfo as money.
                    if (printInfoBean.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    }
                }

                if (printInfoBean.getYunfei() > 0) {
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {//支付方式有值
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n", callbcak);
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);

                StringBuilder pay = new StringBuilder();

                // Payments marked "待收" (still to be collected) are left off the paid line. If
                // neither payment applies, a blank line is still printed.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {//支付方式一
                    pay.append(printInfoBean.getOrder_payment());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    // Two spaces separate the first payment from an optional second one on the
                    // same line.
                    pay.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {//支付方式二
                    pay.append(printInfoBean.getOrder_payment2());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(pay.toString() + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (printInfoBean.getMemberBean() != null)//会员基本信息
                {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())
                                + "\n", callbcak);
                    }
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())
                                + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                        // The points now available are the member's current points plus the points
                        // earned on this order.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printInfoBean.getMemberBean().getSv_mw_availablepoint() + printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                //物流/自提
                if (printInfoBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\n", callbcak);
                } else if (printInfoBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//销售单备注
                    // The 80mm layout also wraps the remark with the 58mm formatter.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }

                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // The footer text is user-set, with the thanks string as fallback. It has no
                // trailing newline, and the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //非商米机器多走一点纸
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (print_font.contains("80")) {
                service.setAlignment(1, callbcak);//居中
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(Global.getResourceString(R.string.delivery_order) + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);//靠左
                if (!TextUtils.isEmpty(tableBean.getTableName())) {
                    //出现所属位置为空时，不显示“->”
                    if (!TextUtils.isEmpty(tableBean.getOldTableName()) && !tableBean.getOldTableName().equals(tableBean.getTableName())) {//有原位置，并且与新位置不同
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getOldTableName() + "->" + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    } else {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + tableBean.getTableName() + "\n"
                                , "", 36, callbcak);
                    }
                }
                if (tableBean.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + tableBean.getDinePeople() + "\n"
                            , "", 36, callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n"
                            , "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double totalNumber = 0;
                for (DinnerCartDB infoDinner : cartInfoDinnerList) {
                    if (infoDinner.getSv_return_status() == 0) {
                        if (infoDinner.getSv_pricing_method() == 1) {//计时计费有一条数据
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, infoDinner.getQuantity());
                        }
                    }
                    List<String> strings = FoodBTPrintFormat.printDataFormat80(infoDinner);
                    for (String string : strings) {
                        service.printText(string, callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                String tempStr = Global.getDoubleString(totalNumber) + Global.getDoubleMoney(printInfoBean.getTotalPrice());
                // Same padding rule as the 58mm path but for a 24-column span. E.g. "3" + "45.00"
                // gives 24 - 6 = 18 spaces.
                int cursor = 24 - ByteUtils.getWordCount(tempStr);
                for (int i = 0; i < cursor; i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                //优惠券
                if (printInfoBean.getCouponID() > 0) {
                    if (printInfoBean.getCouponType() == 0) {
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo()) + "\n", callbcak);
                    }
                }

                if (printInfoBean.getYunfei() > 0) {
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {//支付方式有值
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod() + "\n", callbcak);
                }

                service.printText("------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice()) + "\n", callbcak);

                StringBuilder pay = new StringBuilder();

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {//支付方式一
                    pay.append(printInfoBean.getOrder_payment());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    pay.append("  ");
                }

                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {//支付方式二
                    pay.append(printInfoBean.getOrder_payment2());
                    pay.append(":");
                    pay.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }

                service.printText(pay.toString() + "\n", callbcak);
                if (printInfoBean.getSv_give_change() > 0) {//找零
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (printInfoBean.getMemberBean() != null)//会员基本信息
                {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())
                                + "\n", callbcak);
                    }
                    //预打印时不显示
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())
                                + "\n", callbcak);
                    }
                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (printInfoBean.getMemberBean().getSv_mw_availablepoint() + printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //物流/自提
                if (printInfoBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address() + "\n", callbcak);
                } else if (printInfoBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }

                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {//销售单备注
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : strings) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);//居中
                printBottomLogo();
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //非商米机器多走一点纸
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }

            //当前支付方式是现金并且不是预打印时，打开钱箱
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
