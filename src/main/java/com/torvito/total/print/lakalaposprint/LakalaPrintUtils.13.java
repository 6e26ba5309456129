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
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds receipts for the Lakala cloud POS printer by collecting PrintItemObj lines and sending
 * them in one printText call; nothing prints unless printerDev has been set.
 */
public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    // 餐桌结算打印
    public void printDinnerFoodSettle(PrintInfoBean order_info, IntentTable data) {
        // Only rows for this table with a positive quantity are printed, so zero-quantity rows
        // never reach the item list or the totals below.
        List<DinnerCartDB> cartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", data.getTableId())
                .find(DinnerCartDB.class);
        double total_sv_p_price = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(data.getTableId());
        double order_total_sales = GlobalProductCalculateUtil.getDinnerSellTotalPrice(data.getTableId());
        // 定义一个打印问题的实体类的集合
        List<PrintItemObj> data1 = new ArrayList<PrintItemObj>();
        // 添加需要打印的内容
        try {
            // A failure printing the head logo is only logged, so the receipt text is still built
            // and sent.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data1.add(new PrintItemObj(order_info.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data1.add(new PrintItemObj(order_info.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if(!TextUtils.isEmpty(data.getTableName())){
            // When the table was changed, the line shows the old and new table names joined by an
            // arrow; otherwise it shows only the current name.
            if(!TextUtils.isEmpty(data.getOldTableName())&&!data.getOldTableName().equals(data.getTableName())){
                data1.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + data.getOldTableName()+"->"+data.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }else {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + data.getTableName(), 16, false, PrintItemObj.ALIGN.LEFT));
            }

        }
        if (data.getDinePeople() > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + data.getDinePeople(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if(!TextUtils.isEmpty(order_info.getEveryday_serialnumber())){
            data1.add(new PrintItemObj(Global.getResourceString(R.string.serial_)+ order_info.getEveryday_serialnumber(), 16, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getOrderNumber())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + order_info.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + order_info.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + order_info.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(order_info.getOperatorName())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + order_info.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double order_pro_total = 0;
        double voucherNumber = 0;
        for (DinnerCartDB FoodDishSubmitOrderDataList : cartDBS) {

            // Original total per cart row is quantity × unit price plus the taste surcharge, added
            // once per row. For example, 2 × 15.00 + 3.00 gives 33.00. Rows count here whatever
            // their return status.
            order_pro_total = CalculateUtil.add(CalculateUtil.add(order_pro_total, CalculateUtil.multiply(FoodDishSubmitOrderDataList.getQuantity(), FoodDishSubmitOrderDataList.getSv_p_unitprice())), FoodDishSubmitOrderDataList.getSv_p_taste_unitprice());

            // Only rows with return status 0 add to the printed item count. A row priced by method
            // 1 counts as one item whatever its quantity, while other rows add their quantity.
            if (FoodDishSubmitOrderDataList.getSv_return_status() == 0) {
                if (FoodDishSubmitOrderDataList.getSv_pricing_method() == 1) {
                    voucherNumber = CalculateUtil.add(voucherNumber, 1);
                } else {
                    voucherNumber = CalculateUtil.add(voucherNumber, FoodDishSubmitOrderDataList.getQuantity());
                }
            }

            for (String product_name : LandiPrintDataformat.printDataFormat58_4(FoodDishSubmitOrderDataList)) {
                data1.add(new PrintItemObj(product_name, 10,false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder offset = new StringBuilder();
        // The rounded sale total drives the amount received, the total row, and both differences
        // below, so every printed figure refers to the same rounded amount.
        double moling_total = ZerosetUtil.setMoling(order_total_sales);
        // Pads the total row so the count and the rounded amount together fill 12 character
        // widths, as measured by ByteUtils.getWordCount. For example, if count plus amount measure
        // 8, four spaces go between them; at 12 or more no padding is added and the fields touch.
        for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(voucherNumber) + Global.getDoubleMoney(moling_total)); i++) {
            offset.append(" ");
        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(voucherNumber) + offset.toString() + Global.getDoubleMoney(moling_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (order_info.getCouponID() > 0) {
            if (order_info.getCouponType() == 0) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(order_info.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            } else {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(order_info.getCouponInfo()), 10, false, PrintItemObj.ALIGN.LEFT));
            }

        }
        if (order_pro_total > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(order_pro_total), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The discount is the original price minus the rounded amount received, and it is printed
        // only when positive.
        double order_receive_money = CalculateUtil.sub(total_sv_p_price, moling_total);
        if (order_receive_money > 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(order_receive_money), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        data1.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(moling_total), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder order_pay = new StringBuilder();
        // A payment labelled 待收 is left out of the payment line. With two payments the first is
        // followed by two spaces as a separator, and if neither qualifies an empty line is still
        // printed.
        if (!TextUtils.isEmpty(order_info.getOrder_payment()) && !order_info.getOrder_payment().equals("待收")) {
            order_pay.append(order_info.getOrder_payment());
            order_pay.append(":");
            order_pay.append(Global.getDoubleMoney(order_info.getOrder_money()));
            order_pay.append("  ");
        }
        if (!TextUtils.isEmpty(order_info.getOrder_payment2()) && !order_info.getOrder_payment2().equals("待收")) {
            order_pay.append(order_info.getOrder_payment2());
            order_pay.append(":");
            order_pay.append(Global.getDoubleMoney(order_info.getOrder_money2()));
        }
        data1.add(new PrintItemObj(order_pay.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (order_info.getSv_give_change() > 0) {//如果找零大于0.则打印
            String order_zhaoling = Global.getDoubleMoney(order_info.getSv_give_change());
            data1.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + order_zhaoling, 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The wipe-zero amount is the sale total before rounding minus the rounded total. It
        // prints whenever it is nonzero, so a negative value can also appear.
        double receive = CalculateUtil.sub(order_total_sales, moling_total);
        if (receive != 0) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(receive), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // Suspended orders, whose print type contains 挂单, do not get a divider after the totals
        // block.
        if (!order_info.getPrintType().contains("挂单")) {
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getZhifupinzheng())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + order_info.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        }
        if (order_info.getMemberBean() != null) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + order_info.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + order_info.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
            // The stored-value balance is shown as the member's available amount minus this
            // payment, once for each filled payment slot, and never on pre-print (预打印) receipts.
            if (!TextUtils.isEmpty(order_info.getOrder_payment()) && !order_info.getPrintType().equals("预打印")) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availableamount(), order_info.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(order_info.getOrder_payment2()) && !order_info.getPrintType().equals("预打印")) {
                data1.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availableamount(), order_info.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(order_info.getIntegral_msg())) {
                data1.add(new PrintItemObj(order_info.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if(order_info.getCurrentJifen()>0){
                data1.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_)+ order_info.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points are shown as the member's available points, minus the points used,
            // plus the points earned on this order.
            data1.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)+ CalculateUtil.add(CalculateUtil.sub(order_info.getMemberBean().getSv_mw_availablepoint(),order_info.getIntegral()),order_info.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(order_info.getShopTelephone())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + order_info.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(order_info.getShopAddress())) {
            data1.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + order_info.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data1.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(order_info.getRemark())) {
            for (String text : LandiPrintDataformat.remarkFormatFz58(order_info.getRemark())) {
                data1.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer is the custom text saved under font_print_define_content, or the thanks
        // string when none is saved.
        String Custom = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data1.add(new PrintItemObj(Custom, 10, false, PrintItemObj.ALIGN.CENTER));

        // Any RemoteException thrown while sending text, the barcode or the bottom logo stops the
        // remaining steps and shows a toast.
        try {
            if (printerDev != null) {
                printerDev.printText(data1, listener);
                if(Global.isConvergePay()){
                    if (!TextUtils.isEmpty(order_info.getZhifupinzheng())) {
                        // This line is added to data1 after printText has already been called with
                        // that list, so it is not part of the text just sent.
                        data1.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng)+ order_info.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                    }
                    // The barcode is printed from the payment voucher string even when that string
                    // is empty, because only the surrounding isConvergePay check guards this call.
                    printerDev.printBarCode(10, 50, 0, 0, order_info.getZhifupinzheng(), listener);
                }
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
