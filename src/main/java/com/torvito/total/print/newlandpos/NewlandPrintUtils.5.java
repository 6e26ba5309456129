package com.torvito.total.print.newlandpos;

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
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds the settlement and delivery receipts for food orders and sends them
 * to the Newland printer as a list of print items.
 */
public class NewlandPrintUtils {

    /**
     * 打印机服务
     */
    private AidlPrinter aidlPrinter = null;

    /**
     * 打印监听
     */
    AidlPrinterListener listener;

    /**
     * 打印菜品结账单
     */
    public void printDinnerFoodSettle(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Only rows with a positive quantity for this table are loaded, so zeroed-out cart lines
        // are left off the receipt. An empty result still prints the header, totals and footer.
        List<DinnerCartDB> cartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        List<PrintItemObj> data = new ArrayList<>();
        double money = 0;
        double num = 0;
        // total is the original-price sum and cur is the selling-price sum for the same table.
        // They feed the discount and wipe-zero lines further down.
        double total = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
        double cur = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
        try {
            // A failure here is only logged, so the text receipt below still prints without the
            // header logo.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            // When the table was changed, the header shows "old->new". If the old name is empty or
            // unchanged, only the current name is printed.
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            }
        }

        // The guest count line is left out when it is zero or negative.
        if (intentTable.getDinePeople() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));

        // Global.getOffset pads the separator and column headers to the printer width. Every rule
        // line uses the same pattern so that the columns stay aligned.
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计"));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        for (DinnerCartDB db : cartDBList) {
            // money adds each row's quantity times unit price plus its taste surcharge. Returned
            // rows are included here, even though they are not counted in num below.
            money = CalculateUtil.add(money, CalculateUtil.multiply(db.getQuantity(), db.getSv_p_unitprice()));
            money = CalculateUtil.add(money, db.getSv_p_taste_unitprice());
            // Only rows that were not returned add to the item count.
            if (db.getSv_return_status() == 0) {
                // A row with pricing method 1 counts as one item whatever its quantity. For
                // example, 2.35 of a weighed dish adds 1, while 3 portions of a normal dish add 3.
                if (db.getSv_pricing_method() == 1) {
                    num = CalculateUtil.add(num, 1.0);
                } else {
                    num = CalculateUtil.add(num, db.getQuantity());
                }
            }

            // Each cart row can span several printed lines. These lines come from the 58mm
            // four-column formatter, which matches the header with price, quantity and subtotal.
            for (String sv_p_name : LandiPrintDataformat.printDataFormat58_4(db)) {
                data.add(new PrintItemObj(sv_p_name));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        StringBuilder builder = new StringBuilder();
        // receive is the selling total after the configured wipe-zero rounding. It is the amount
        // shown as the total, as received, and as the base for discount.
        double receive = ZerosetUtil.setMoling(cur);

        // This pads the total line so the amount lines up at the right. The padding is 12 minus
        // the combined width of the count and amount text. For example, "3" plus "25.00" is 6
        // wide, which gives 6 spaces. At a width of 12 or more, no padding is added.
        int i = ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(receive));
        for (int j = 0; j < 12 - i; j++) {
            builder.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(num) + builder.toString() + Global.getDoubleMoney(receive)));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The coupon line only appears when a coupon id is set. Type 0 is labelled as a cash
        // coupon, and every other type as a discount coupon.
        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            }
        }
        // This is the raw line-item sum computed above, not the original-price total from the
        // calculate util.
        if (money > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(money)));
        // discount is the original total minus the amount after wipe-zero, so it includes the
        // wiped amount. For example, total 100.00, cur 95.40 and receive 95.00 give a discount of
        // 5.00 and a wipe-zero of 0.40. A result of zero or less prints no line.
        double discount = CalculateUtil.sub(total, receive);
        if (discount > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount)));
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(receive)));

        StringBuilder stringBuilder = new StringBuilder();
        // Each payment method prints with its amount unless it is empty or the literal "待收". Both
        // methods share one line separated by two spaces. If neither applies, an empty line is
        // still added.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment2());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        data.add(new PrintItemObj(stringBuilder.toString()));
        // Change is only printed when positive.
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }

        // 抹零金额 = 销售总价 - 抹零后实收
        double zerodouble = CalculateUtil.sub(cur, receive);

        // Any non-zero difference is printed, so a negative value from rounding up would also
        // appear.
        if (zerodouble != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zerodouble)));
        }

        // Print types that contain "挂单" skip this separator.
        if (!printInfoBean.getPrintType().contains("挂单"))
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            // Stored-value balance is the member's available amount minus the amount of that
            // payment method. It is skipped for "预打印", and one line may print per method. Note
            // that it checks only that the method name is not empty, not which method it is.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印"))
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            // Usable credit is available points minus points used plus points earned now. For
            // example, 200 - 50 + 10 = 160.
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
        }
        // The closing separator is tied to the address, so it is omitted when no address is set.
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }
        if (!TextUtils.isEmpty(printInfoBean.getRemark()))
            for (String remarkStr : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                data.add(new PrintItemObj(remarkStr));
            }
        // The footer text comes from the saved custom content, with the thanks string as the
        // default.
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        // Five blank lines feed the paper past the cutter. The loop reuses i from the padding
        // width.
        for (i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }

        try {
            // With no printer service bound, nothing is printed and no message is shown.
            if (aidlPrinter != null) {
                // The item list is queued first, and start then runs the job with the listener.
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);

                // The payment voucher is only printed as a barcode for converge pay with a voucher
                // number present. The text item is added after the list has already been handed to
                // the printer.
                if (Global.isConvergePay() && !TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                    data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
                    aidlPrinter.printBarCode(1, 80, 450, printInfoBean.getZhifupinzheng());

                }
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            // Any remote failure during printing stops the remaining steps and shows a toast.
            ToastUtils.show("打印异常");
        }
    }

    //外卖单据
    public void printDinnerFoodSettleDelivery(PrintInfoBean printInfoBean, IntentTable intentTable) {
        // Rows are loaded by table id and positive quantity, just as for the settlement receipt.
        List<DinnerCartDB> cartDBList = LitePal.where("quantity > ? and sv_table_id = ?", "0", intentTable.getTableId()).find(DinnerCartDB.class);
        List<PrintItemObj> data = new ArrayList<>();
        double num = 0;          //商品总数
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.delivery_order), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(intentTable.getTableName())) {
            if (!TextUtils.isEmpty(intentTable.getOldTableName()) && !intentTable.getOldTableName().equals(intentTable.getTableName())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getOldTableName() + "->" + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + intentTable.getTableName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
            }
        }

        if (intentTable.getDinePeople() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + intentTable.getDinePeople(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // Unlike the settlement receipt, the order number line prints even when it is empty.
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        data.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total)));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));


        for (DinnerCartDB db : cartDBList) {

            // Returned rows are excluded from the count, and rows with pricing method 1 count as
            // one item each.
            if (db.getSv_return_status() == 0) {
                if (db.getSv_pricing_method() == 1) {
                    num = CalculateUtil.add(num, 1.0);
                } else {
                    num = CalculateUtil.add(num, db.getQuantity());
                }
            }

            // This uses the two-column 58mm formatter to match the quantity and subtotal header.
            for (String sv_p_name : LandiPrintDataformat.printDataFormat58(db)) {
                data.add(new PrintItemObj(sv_p_name));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        StringBuilder builder = new StringBuilder();

        // The total line is padded to a width of 16 instead of 12 because the label is followed by
        // fewer fixed spaces. For example, "3" plus "25.00" is 6 wide, which gives 10 spaces.
        int i = ByteUtils.getWordCount(Global.getDoubleString(num) + Global.getDoubleMoney(printInfoBean.getTotalPrice()));
        for (int j = 0; j < 16 - i; j++) {
            builder.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(num) + builder.toString() + Global.getDoubleMoney(printInfoBean.getTotalPrice())));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        if (printInfoBean.getCouponID() > 0) {
            if (printInfoBean.getCouponType() == 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(printInfoBean.getCouponInfo())));
            }
        }

        // Freight is only shown when positive.
        if (printInfoBean.getYunfei() > 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(printInfoBean.getYunfei())));

        if (!TextUtils.isEmpty(printInfoBean.getPayMethod())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method) + ":" + printInfoBean.getPayMethod()));
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        // The received amount is printInfoBean's total as given, with no wipe-zero applied.
        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(printInfoBean.getTotalPrice())));

        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            stringBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            stringBuilder.append(printInfoBean.getOrder_payment2());
            stringBuilder.append(":");
            stringBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        data.add(new PrintItemObj(stringBuilder.toString()));
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }

        if (!printInfoBean.getPrintType().contains("挂单"))
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // On this receipt the payment voucher is printed as plain text under the order-number
        // label, for any payment type.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印"))
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg()))
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        // Shop method 1 prints receiver name, phone and address, and 2 prints only a self-pickup
        // name. Any other value prints neither.
        if (printInfoBean.getShopMethod() == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.receiver_) + printInfoBean.getReceive_name()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_phone_) + printInfoBean.getReceive_phone()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.receive_address_) + printInfoBean.getReceive_address()));
        } else if (printInfoBean.getShopMethod() == 2) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.self_handle) + printInfoBean.getReceive_name()));
        }
        // This separator always prints, even when no receiver block was added.
        data.add(new PrintItemObj("----" + Global.getOffset("-") + "------------------------"));
        if (!TextUtils.isEmpty(printInfoBean.getRemark()))
            for (String remarkStr : LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark())) {
                data.add(new PrintItemObj(remarkStr));
            }

        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));
        // Five blank lines feed the paper.
        for (i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }

        try {
            // If printing fails, the bottom logo is skipped, because the exception leaves the
            // block first.
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                aidlPrinter.start(listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
