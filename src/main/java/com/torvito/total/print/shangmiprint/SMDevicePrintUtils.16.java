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

/**
 * This class prints the online dine-in settlement receipt through the Sunmi printer service, in a
 * 58mm or 80mm layout. It then opens the cash drawer for cash payments.
 */
public class SMDevicePrintUtils {
    /**
     * The service is static and shared by every instance. While it is null, every print call
     * returns without output.
     */
    private static SunmiPrinterService service;
    /**
     * All callbacks are empty, so print results and printer errors reported through them are
     * ignored. Only a RemoteException thrown by a call stops the job.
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
     * 在线点菜打印 商米
     *
     * @param shopBean 店铺信息
     * @param table    桌台信息
     */
    public void printDinnerFoodSettleOnline(PrintInfoBean shopBean, IntentTable table) {
        String printpop = MySharedPreferences.getData("font_print_spec", "58mm");
        // On a Sunmi POS the 58mm layout is always used, whatever width is saved in preferences.
        if (Global.isShangmiPOS()) {
            printpop = "58mm";
        }

        // Only cart rows for this table with a positive quantity are printed. Rows with zero
        // quantity are left out of both the item list and the total count.
        List<DinnerCartDB> cartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", table.getTableId()).find(DinnerCartDB.class);
        double totalRealNum = 0;
        try {
            // When no printer service is bound, nothing is printed and the cash drawer is not
            // opened. The cart query above has already run by this point.
            if (service == null) return;
            // The 58 check comes before the 80 check, so a value containing both picks the 58mm
            // layout. A value containing neither prints no receipt, but the drawer logic below
            // still runs.
            if (printpop.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印店铺logo

                service.lineWrap(1, callbcak);
                // Bold is switched on by raw bytes and stays on until boldOff is sent. The shop
                // name and print type are the only lines printed bold, and the boldOff call must
                // stay paired with this one.
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(shopBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(shopBean.getPrintType() + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                // Alignment 0 is left-aligned for the body. It stays in effect until alignment is
                // set back to 1 (centred) for the footer.
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(table.getTableName())) {
                    //桌台号
                    if (!TextUtils.isEmpty(table.getOldTableName()) && !table.getOldTableName().equals(table.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getOldTableName() + "->" + table.getTableName() + "\n", "", 36, callbcak);

                    } else
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getTableName() + "\n", "", 36, callbcak);
                }
                //消费人数
                if (table.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + table.getDinePeople() + "\n", "", 36, callbcak);
                }
                //流水号
                if (!TextUtils.isEmpty(shopBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + shopBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);

                }

                service.printText(Global.getResourceString(R.string.order_num_) + shopBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + shopBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + shopBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + shopBean.getOperatorName() + "\n", callbcak);

                // The ruler is built from fixed dashes plus the Global.getOffset padding. Headers
                // and rulers should use the same pattern so the columns line up.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                for (DinnerCartDB cartDB : cartDBS) {
                    // Only items with return status 0 count toward the total quantity. Returned
                    // items are still printed line by line below, but they add nothing to the
                    // count.
                    if (cartDB.getSv_return_status() == 0) {
                        // Pricing method 1 counts as one unit whatever its quantity. For example,
                        // a line with quantity 2.5 under method 1 adds 1, while the same quantity
                        // under another method adds 2.5.
                        if (cartDB.getSv_pricing_method() == 1)
                            totalRealNum = CalculateUtil.add(totalRealNum, 1);
                        else
                            totalRealNum = CalculateUtil.add(totalRealNum, cartDB.getQuantity());
                    }

                    // Each item is split into lines by the 58mm formatter. Those lines are printed
                    // as they are returned.
                    List<String> contentList = FoodBTPrintFormat.printDataFormat58(cartDB);
                    for (int i = 0; i < contentList.size(); i++) {
                        service.printText(contentList.get(i), callbcak);
                    }
                }

                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                // This pads the quantity and the total price so the total line fills 16 columns.
                // For example, if getWordCount returns 6 for "3" + "25.00", 10 spaces are added.
                // If the count is 16 or more, the loop adds no padding and the two values touch.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalRealNum) + Global.getDoubleMoney(shopBean.getTotalPrice())); i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalRealNum) + builder.toString() + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                //优惠券抵扣
                if (shopBean.getCouponID() > 0) {
                    if (shopBean.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);

                }
                //配送费
                if (shopBean.getYunfei() > 0)
                    service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(shopBean.getYunfei()) + "\n", callbcak);
                //支付方式
                if (!TextUtils.isEmpty(shopBean.getPayMethod())) {
                    service.printText(Global.getResourceString(R.string.pay_method) + ":" + shopBean.getPayMethod() + "\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                StringBuilder moneyGo = new StringBuilder();
                // A payment slot marked "待收" or left empty is skipped. If both are skipped, an
                // empty line is still printed.
                if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getOrder_payment().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getOrder_payment2().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment2())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money2()));
                }
                service.printText(moneyGo.toString() + "\n", callbcak);
                //找零
                if (shopBean.getSv_give_change() > 0.0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(shopBean.getSv_give_change()) + "\n", callbcak);
                }

                // The transaction number line and its ruler appear only when a payment voucher is
                // present.
                if (!TextUtils.isEmpty(shopBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + shopBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //会员信息
                if (shopBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + shopBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + shopBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // Each payment slot prints its own balance line: the available stored value
                    // minus that slot's amount. When both slots are filled, each line subtracts
                    // only its own amount from the same starting balance. These lines are not
                    // printed on a "预打印" receipt.
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money2()) + "\n", callbcak);

                    if (shopBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + shopBean.getCurrentJifen() + "\n", callbcak);
                        // Usable points are shown as the member's available points plus the points
                        // earned on this order. The line only appears when this order earned more
                        // than zero points.
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (shopBean.getMemberBean().getSv_mw_availablepoint() + shopBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //外卖信息
                if (shopBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + shopBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + shopBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + shopBean.getReceive_address() + "\n", callbcak);

                } else if (shopBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getRemark())) {
                    List<String> txtList = BTPrintDataformat.remarkFormatFz58(shopBean.getRemark());
                    for (int i = 0; i < txtList.size(); i++) {
                        service.printText(txtList.get(i), callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // The closing text comes from the saved custom content. The thanks string is used
                // only when nothing is saved.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // A Sunmi POS feeds 4 lines before the cut and other devices feed 6, so the last
                // text clears the cutter.
                if (Global.isShangmiPOS())
                    service.lineWrap(4, callbcak);
                else
                    service.lineWrap(6, callbcak);

                service.cutPaper(callbcak);
            } else if (printpop.contains("80")) {//80mm
                service.setAlignment(1, callbcak);
                printHeadLogo();//打印店铺logo

                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);

                service.printTextWithFont(shopBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(shopBean.getPrintType() + "\n", "", 36, callbcak);

                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(table.getTableName())) {
                    //桌台号
                    if (!TextUtils.isEmpty(table.getOldTableName()) && !table.getOldTableName().equals(table.getTableName())) {
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getOldTableName() + "->" + table.getTableName() + "\n", "", 36, callbcak);

                    } else
                        service.printTextWithFont(Global.getResourceString(R.string.table_num_) + table.getTableName() + "\n", "", 36, callbcak);
                }
                //消费人数
                if (table.getDinePeople() > 0) {
                    service.printTextWithFont(Global.getResourceString(R.string.people_num_) + table.getDinePeople() + "\n", "", 36, callbcak);
                }
                //流水号
                if (!TextUtils.isEmpty(shopBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + shopBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);

                }

                service.printText(Global.getResourceString(R.string.order_num_) + shopBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + shopBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + shopBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getOperatorName()))
                    service.printText(Global.getResourceString(R.string.sell_operate_) + shopBean.getOperatorName() + "\n", callbcak);

                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                for (DinnerCartDB cartDB : cartDBS) {
                    if (cartDB.getSv_return_status() == 0) {
                        if (cartDB.getSv_pricing_method() == 1)
                            totalRealNum = CalculateUtil.add(totalRealNum, 1);
                        else
                            totalRealNum = CalculateUtil.add(totalRealNum, cartDB.getQuantity());
                    }


                    // Each item is split into lines by the 80mm formatter. Those lines are printed
                    // as they are returned.
                    List<String> contentList = FoodBTPrintFormat.printDataFormat80(cartDB);
                    for (int i = 0; i < contentList.size(); i++) {
                        service.printText(contentList.get(i), callbcak);
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder builder = new StringBuilder();
                // This is the same padding rule as the 58mm layout, but the target width is 24
                // columns.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalRealNum) + Global.getDoubleMoney(shopBean.getTotalPrice())); i++) {
                    builder.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalRealNum) + builder.toString() + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);

                //优惠券抵扣
                if (shopBean.getCouponID() > 0) {
                    if (shopBean.getCouponType() == 0)
                        service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);
                    else
                        service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(shopBean.getCouponInfo()) + "\n", callbcak);

                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(shopBean.getTotalPrice()) + "\n", callbcak);
                StringBuilder moneyGo = new StringBuilder();
                if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getOrder_payment().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money())).append("  ");
                }
                if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getOrder_payment2().equals("待收")) {
                    moneyGo.append(shopBean.getOrder_payment2())
                            .append(":").append(Global.getDoubleMoney(shopBean.getOrder_money2()));
                }
                service.printText(moneyGo.toString() + "\n", callbcak);
                // 找零
                if (shopBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(shopBean.getSv_give_change()) + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(shopBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + shopBean.getZhifupinzheng() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //会员信息
                if (shopBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + shopBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + shopBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money()) + "\n", callbcak);
                    if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && !shopBean.getPrintType().equals("预打印"))
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(shopBean.getMemberBean().getSv_mw_availableamount(), shopBean.getOrder_money2()) + "\n", callbcak);
                    if (shopBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + shopBean.getCurrentJifen() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.useable_credit_) + (shopBean.getMemberBean().getSv_mw_availablepoint() + shopBean.getCurrentJifen()) + "\n", callbcak);
                    }
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //外卖信息
                if (shopBean.getShopMethod() == 1) {
                    service.printText(Global.getResourceString(R.string.receiver_) + shopBean.getReceive_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_phone_) + shopBean.getReceive_phone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.receive_address_) + shopBean.getReceive_address() + "\n", callbcak);

                } else if (shopBean.getShopMethod() == 2) {
                    service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                if (!TextUtils.isEmpty(shopBean.getRemark())) {
                    List<String> txtList = BTPrintDataformat.remarkFormatFz58(shopBean.getRemark());
                    for (int i = 0; i < txtList.size(); i++) {
                        service.printText(txtList.get(i), callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                if (Global.isShangmiPOS())
                    service.lineWrap(4, callbcak);
                else
                    service.lineWrap(6, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(shopBean.getOrder_payment()) && shopBean.getOrder_payment().equals("现金") && !shopBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);
            if (!TextUtils.isEmpty(shopBean.getOrder_payment2()) && shopBean.getOrder_payment2().equals("现金") && !shopBean.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
