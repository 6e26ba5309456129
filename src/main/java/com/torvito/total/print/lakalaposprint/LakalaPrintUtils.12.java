package com.torvito.total.print.lakalaposprint;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds 58 mm food receipts as PrintItemObj lists and sends them to the Lakala AIDL printer held
 * in printerDev. Widths are counted in characters as measured by ByteUtils.getWordCount, with
 * extra dash or space padding from Global.getOffset.
 */
public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    /**
     * Prints a reissued food receipt from the settle request. Totals use the receivable after
     * ZerosetUtil.setMoling, so the discount and wipe-zero lines are measured against that rounded
     * figure.
     */
    public void printFoodBuDa(PrintInfoBean printInfoBean, RequestSettle requestSettle) {
        List<PrintItemObj> list = new ArrayList<>();
        try {
            // The head logo goes out before the text list is sent. A RemoteException here is only
            // logged, and the receipt still prints without the logo.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("商品        " + Global.getOffset(" ") + "数量     " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder product_nameBuilder;
        double zongshuliang = 0;
        for (RequestSettle.PrlistBean prBean : requestSettle.getPrlist()) {
            // Items with pricing method 1 add exactly 1 to the quantity total whatever their
            // product_num. For example, one weighed item plus two items of 2 gives 5.
            if (prBean.getSv_pricing_method() == 1) {
                zongshuliang = CalculateUtil.add(zongshuliang, 1);
            } else {
                zongshuliang = CalculateUtil.add(zongshuliang, prBean.getProduct_num());
            }
            List<String> lists = FoodBTPrintFormat.printDataFormat58(prBean);
            for (String text : lists) {
                list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        product_nameBuilder = new StringBuilder();
        // Every later money line on this receipt uses this rounded value, not the raw order
        // receivable.
        double requestOrderReceivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // This pads the space between the quantity and amount columns to 16 characters in total.
        // For example, "3" plus "25.00" is 6 wide, which gives 10 spaces. If the text is wider
        // than 16, the loop adds nothing and the columns run together.
        int TotalPrice = 16 - ByteUtils.getWordCount(Global.getDoubleString(zongshuliang) + Global.getDoubleMoney(requestOrderReceivable));
        for (int j = 0; j < TotalPrice; j++) {
            product_nameBuilder.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(zongshuliang) + product_nameBuilder.toString() + Global.getDoubleMoney(requestOrderReceivable), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The discount is the pre-discount receivable minus the rounded receivable. It is printed
        // only when positive.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), requestOrderReceivable);
        if (discount > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(requestOrderReceivable), 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payBuilder = new StringBuilder();
        // Payments marked "待收" are left off. When both payments print, the first one is followed
        // by two spaces.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        // This line is added even when no payment qualifies, which leaves a blank line.
        list.add(new PrintItemObj(payBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if(printInfoBean.getSv_give_change()>0){
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The wipe-zero amount is the raw receivable minus the rounded one. It prints for any
        // nonzero result, including a negative one.
        double wipe_zero_money = CalculateUtil.sub(requestSettle.getOrder_receivable(), requestOrderReceivable);
        if (wipe_zero_money != 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero_money), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        //联系电话 地址
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // A single separator follows the contact block if either the phone or the address was
        // printed.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone()) || !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkFormats = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkFormats) {
                list.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text comes from the "font_print_define_content" preference and falls back to
        // the thanks string.
        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            // When printerDev is null, nothing is printed and no message is shown. The bottom logo
            // is printed only after the text has been queued.
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Reprints a settled food order from order history. Unlike printFoodBuDa, it prints the table
     * and headcount and uses the stored receivable without rounding.
     */
    public void reprintFoodSettle(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        List<PrintItemObj> list = new ArrayList<>();
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(orderBean.getSv_catering_grade())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + orderBean.getSv_catering_grade(), 16, true, PrintItemObj.ALIGN.LEFT));
        }
        // The headcount is printed only when it is positive.
        if (orderBean.getSv_person_num() > 0)
            list.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + orderBean.getSv_person_num(), 16, true, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // This header has four columns, so the total row below pads to 12 characters instead of
        // 16.
        list.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder product_nameBuilder;
        //总支付金额
        String totalMoneyString = Global.getDoubleMoney(orderBean.getOrder_receivable());
        double zongshuliang = 0;
        double totalPrice = 0;
        // totalPrice sums unit prices, ignoring quantity. It only decides below whether the
        // original-price line appears.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prBean : orderBean.getPrlist()) {
            /**商品原价合计*/
            totalPrice = CalculateUtil.add(totalPrice, prBean.getProduct_price());
            /**商品数量合计*/
            if (prBean.getSv_pricing_method() == 1) {
                zongshuliang = CalculateUtil.add(zongshuliang, 1);
            } else {
                zongshuliang = CalculateUtil.add(zongshuliang, prBean.getProduct_num());
            }

            List<String> lists = LandiPrintDataformat.printDataFormat58_4(prBean);
            for (String text : lists) {
                list.add(new PrintItemObj(text, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        product_nameBuilder = new StringBuilder();
        // Example: a count of "4" and an amount of "36.00" give 6 characters, which leaves 6
        // spaces. A negative result adds no padding.
        int TotalPrice = 12 - ByteUtils.getWordCount(Global.getDoubleString(zongshuliang) + totalMoneyString);
        for (int j = 0; j < TotalPrice; j++) {
            product_nameBuilder.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(zongshuliang) + product_nameBuilder.toString() + totalMoneyString, 10, false, PrintItemObj.ALIGN.LEFT));
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        // The guard uses the summed unit prices, but the printed figure is the order's stored
        // total money.
        if (totalPrice > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderBean.getSv_order_total_money()), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        double cznow_order_receivabley = 0;
        // This rebuilds the list value of the goods. Pricing method 1 uses price times weight, and
        // the others use price times quantity.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
            if (prlistBean.getSv_pricing_method() == 1) {
                double mamoney = CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight());
                cznow_order_receivabley = CalculateUtil.add(cznow_order_receivabley, mamoney);
            } else
                cznow_order_receivabley = CalculateUtil.add(cznow_order_receivabley, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
        }
        // When there are taste charges, the taste total is added and the spec money parsed from
        // the detail is subtracted, before the receivable is subtracted. For example, 20 + 3 - 1 -
        // 20 = 2 gives a discount of 2.
        if (orderBean.getOrder_taste_total_money() > 0) {
            double spmoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
            double zr = CalculateUtil.sub(CalculateUtil.add(cznow_order_receivabley, orderBean.getOrder_taste_total_money()), spmoney);
            cznow_order_receivabley = zr;
            cznow_order_receivabley = CalculateUtil.sub(cznow_order_receivabley, orderBean.getOrder_receivable());
        } else {
            cznow_order_receivabley = CalculateUtil.sub(cznow_order_receivabley, orderBean.getOrder_receivable());
        }
        // A zero or negative difference prints no discount line.
        if (cznow_order_receivabley > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(cznow_order_receivabley), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + totalMoneyString, 10, false, PrintItemObj.ALIGN.LEFT));
        StringBuilder payBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payBuilder.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            payBuilder.append(printInfoBean.getOrder_payment2());
            payBuilder.append(":");
            payBuilder.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        list.add(new PrintItemObj(payBuilder.toString(), 10, false, PrintItemObj.ALIGN.LEFT));
        // Cash change prints only when positive. Change from other payment methods prints for any
        // nonzero value under the same label.
        if (orderBean.getSv_give_change() > 0)//找零
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        if (orderBean.getFree_change() != 0)//其它方式支付找零
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            // The payment voucher reuses the order-number label.
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        if (printInfoBean.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_cardno())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (!TextUtils.isEmpty(printInfoBean.getMemberBean().getSv_mr_name())) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));
                // Here the separator follows only when a member name is present. A member with
                // only a card number gets no separator.
                list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        //联系电话 地址
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            // In this receipt the separator is tied to the address alone, so a phone number
            // without an address is followed by no separator.
            list.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkFormats = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkFormats) {
                list.add(new PrintItemObj(remark, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        list.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), 10, false, PrintItemObj.ALIGN.CENTER));
        try {
            if (printerDev != null) {
                printerDev.printText(list, listener);
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }
}
