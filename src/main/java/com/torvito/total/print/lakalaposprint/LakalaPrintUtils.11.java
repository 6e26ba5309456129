package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.lkl.cloudpos.aidl.printer.AidlPrinter;
import com.lkl.cloudpos.aidl.printer.PrintItemObj;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds receipts for the Lakala printer service as lists of PrintItemObj lines, sent in one
 * printText call per receipt. Nothing prints while printerDev is null; the lines are built and
 * then dropped.
 */
public class LakalaPrintUtils {
    private AidlPrinter printerDev = null;

    /**
     * 补打服装销售小票
     */
    public void reprintFzBuDa(PrintInfoBean bean, RequestSettle requestSettle) {

        List<PrintItemObj> data = new ArrayList<>();

        try {
            // The head logo is sent before the text list, so it prints first. If it fails, the
            // error is logged and the text receipt is still built and printed.
            printHeadLogo();//打印头logo--开单logo
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + bean.getOrderTime(), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The same separator is used throughout this receipt, so all rules stay the same width.
        // Global.getOffset supplies the width-dependent part.
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") +
                Global.getResourceString(R.string.price) + "  \u6570\u91cf " + Global.getResourceString(R.string.sub_total), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double totalCount = 0;
        for (RequestSettle.PrlistBean prBean : requestSettle.getPrlist()) {
            // A weight-priced item (pricing method 1) counts as one piece, whatever its weight.
            // Otherwise its product_num is added, so 2 shirts plus 1.5 kg of a weighed item gives
            // a count of 3.
            if (prBean.getSv_pricing_method() == 1) {
                totalCount = CalculateUtil.add(totalCount, 1.0);
            } else {
                totalCount = CalculateUtil.add(totalCount, prBean.getProduct_num());
            }

            for (String s : LandiPrintDataformat.printDataFormatFz58(prBean)) {
                data.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word1 = new StringBuilder();
        // The receivable is rounded by ZerosetUtil.setMoling before printing, so the total line
        // shows the rounded amount, not the raw one.
        double order_receivable = ZerosetUtil.setMoling(requestSettle.getOrder_receivable());
        // Padding keeps count plus amount at 12 characters as measured by ByteUtils.getWordCount.
        // For example, a measured "3" + "128.00" is 7, so 5 spaces go between them. If the pair is
        // 12 or longer, num1 is zero or negative and no padding is added.
        int num1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < num1; i++) {
            word1.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "               "
                + Global.getDoubleString(totalCount) + word1.toString() + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // Discount is the pre-rounding receivable (getOrder_receivabley) minus the rounded one. It
        // prints only when positive, so a zero or negative difference leaves no line.
        double discount = CalculateUtil.sub(requestSettle.getOrder_receivabley(), order_receivable);
        if (discount > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        StringBuilder word = new StringBuilder();
        // Payments marked "待收" are left off. Only the first entry gets two trailing spaces, so the
        // second can follow on the same line. If neither entry qualifies, an empty line is still
        // added.
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            word.append(bean.getOrder_payment());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money()));
            word.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            word.append(bean.getOrder_payment2());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(word.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (bean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }


        // The wipe-zero line uses requestSettle's stored free change, not a recalculated value. It
        // prints for negative values too.
        if (requestSettle.getFree_change() != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(requestSettle.getFree_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The closing separator prints only if a phone or address line was printed, so an empty
        // contact block adds no extra rule.
        if (!TextUtils.isEmpty(bean.getShopTelephone()) || !TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj("------" + Global.getOffset("-") + "----------------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }


        //备注
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (String remarkString : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                data.add(new PrintItemObj(remarkString, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        // The footer text is read from preferences and falls back to the thanks string when
        // nothing is stored.
        String printDefineContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(printDefineContent, 10, false, PrintItemObj.ALIGN.CENTER));


        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                // The bottom logo is requested after printText returns. It is skipped when
                // printText throws, since both calls share one try block.
                printBottomLogo();//打印底部logo

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    //打印餐饮消费清单
    public void printFoodSettle(PrintInfoBean bean) {

        List<FoodCartDB> db = LitePal.where("quantity>0").find(FoodCartDB.class);
        // Both totals come from GlobalProductCalculateUtil, not from the rows read here. The
        // origin total feeds the discount; the sell total feeds the receivable and the wipe-zero
        // amount.
        double orderOriginTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double orderSellTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();

        List<PrintItemObj> data = new ArrayList<>();
        try {
            printHeadLogo();//打印头logo--开单logo
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(bean.getShopName(), 16, true, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(bean.getPrintType(), 12, true, PrintItemObj.ALIGN.CENTER));
        if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getStrPaihao())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + bean.getStrPaihao(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getOrderNumber())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The order date is the time of printing, not a stored order time.
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + bean.getHandle(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (!TextUtils.isEmpty(bean.getOperatorName())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计", 10, false, PrintItemObj.ALIGN.LEFT));
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        double totalCount = 0;
        double foodOriginTotalPrice = 0;
        double tastePrice;
        // Taste (attribute) surcharges are multiplied by this count, not by the quantity. For a
        // weighed dish it stays 1, so the surcharge is charged once per item rather than per
        // weight unit.
        double product_num;//属性价格的计算数量
        for (FoodCartDB foodCartDB : db) {
            if (foodCartDB.getSv_pricing_method() == 1) {//称重商品
                totalCount = CalculateUtil.add(totalCount, 1.0);
                product_num = 1.0;
            } else {
                totalCount = CalculateUtil.add(totalCount, foodCartDB.getQuantity());
                product_num = foodCartDB.getQuantity();
            }

            // Line origin price is unit price times quantity plus taste unit price times
            // product_num. For example, 2 × 15.00 + 3.00 × 2 = 36.00. A weighed 0.5 kg dish at
            // 40.00 with a 2.00 taste gives 20.00 + 2.00 = 22.00.
            tastePrice = CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), foodCartDB.getQuantity());
            tastePrice = CalculateUtil.add(tastePrice,
                    CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), product_num));//属性价格

            foodOriginTotalPrice = CalculateUtil.add(foodOriginTotalPrice, tastePrice);
            for (String s : LandiPrintDataformat.printDataFormat58_4(foodCartDB)) {
                data.add(new PrintItemObj(s, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }
        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word1 = new StringBuilder();
        double order_receivable = ZerosetUtil.setMoling(orderSellTotalPrice);
        int num1 = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < num1; i++) {
            word1.append(" ");
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           "
                + Global.getOffset(" ") + Global.getDoubleString(totalCount) + word1.toString() + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));

        // This original-price figure is summed from the cart rows. The discount below uses
        // getFoodOriginTotalPrice instead, so the two can differ.
        if (foodOriginTotalPrice > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(foodOriginTotalPrice), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        double discount = CalculateUtil.sub(orderOriginTotalPrice, order_receivable);
        if (discount > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10, false, PrintItemObj.ALIGN.LEFT));

        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(order_receivable), 10, false, PrintItemObj.ALIGN.LEFT));

        StringBuilder word = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
            word.append(bean.getOrder_payment());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money()));
            word.append("  ");
        }
        if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
            word.append(bean.getOrder_payment2());
            word.append(":");
            word.append(Global.getDoubleMoney(bean.getOrder_money2()));
        }
        data.add(new PrintItemObj(word.toString(), 10, false, PrintItemObj.ALIGN.LEFT));

        if (bean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()), 10, false, PrintItemObj.ALIGN.LEFT));
        }

        // The wipe-zero amount is the sell total minus its rounded value, and it prints whether
        // positive or negative. For example, 36.80 rounded to 36.00 prints 0.80.
        double zero = CalculateUtil.sub(orderSellTotalPrice, order_receivable);
        if (zero != 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zero), 10, false, PrintItemObj.ALIGN.LEFT));
        }
        // The separator is left off when the print type contains "挂单".
        if (!bean.getPrintType().contains("挂单")) {
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (bean.getMemberBean() != null) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), 10, false, PrintItemObj.ALIGN.LEFT));

            // For stored-value payments, the printed balance is the member's available amount
            // minus the card portion of this order. The first payment slot is checked before the
            // second. On "预打印" prints, or when neither slot is "储值卡", the unadjusted available
            // amount is printed.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("储值卡") && !bean.getPrintType().equals("预打印")) {//储值卡余额

                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money()), 10, false, PrintItemObj.ALIGN.LEFT));

            } else if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("储值卡") && !bean.getPrintType().equals("预打印")) {//储值卡余额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money2()), 10, false, PrintItemObj.ALIGN.LEFT));

            } else {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + bean.getMemberBean().getSv_mw_availableamount(), 10, false, PrintItemObj.ALIGN.LEFT));
            }


            if (!TextUtils.isEmpty(bean.getIntegral_msg())) {
                data.add(new PrintItemObj(bean.getIntegral_msg(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            if (bean.getCurrentJifen() > 0) {

                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + bean.getCurrentJifen(), 10, false, PrintItemObj.ALIGN.LEFT));
            }
            // Usable points equal available points minus points spent on this order (getIntegral),
            // plus points earned (getCurrentJifen).
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)
                    + CalculateUtil.add(CalculateUtil.sub(bean.getMemberBean().getSv_mw_availablepoint(), bean.getIntegral()), bean.getCurrentJifen()), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(bean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        if (!TextUtils.isEmpty(bean.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), 10, false, PrintItemObj.ALIGN.LEFT));
            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------", 10, false, PrintItemObj.ALIGN.LEFT));
        }
        //备注
        if (!TextUtils.isEmpty(bean.getRemark())) {
            for (String remarkString : LandiPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                data.add(new PrintItemObj(remarkString, 10, false, PrintItemObj.ALIGN.LEFT));
            }
        }

        String printDefineContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
        data.add(new PrintItemObj(printDefineContent, 10, false, PrintItemObj.ALIGN.CENTER));

        try {
            if (printerDev != null) {
                printerDev.printText(data, listener);
                printBottomLogo();//打印底部logo

                // This line is added after printText has already been called, so it is never part
                // of the printed list.
                data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + bean.getZhifupinzheng(), 10, false, PrintItemObj.ALIGN.LEFT));
                if (Global.isConvergePay()) {
                    try {

                        // The order-number barcode is printed only when Global.isConvergePay() is
                        // true. Its own catch lets a barcode failure skip the "打印异常" toast that
                        // text failures raise.
                        printerDev.printBarCode(10, 50, 0, 0, bean.getOrderNumber(), listener);

                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }

    }

}
