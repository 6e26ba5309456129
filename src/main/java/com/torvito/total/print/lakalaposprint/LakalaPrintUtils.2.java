package com.torvito.total.print.lakalaposprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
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
import com.lkl.cloudpos.aidl.printer.PrintItemObj.ALIGN;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class LakalaPrintUtils {

    private AidlPrinter printerDev = null;

    public void printRetailSettle(PrintInfoBean printInfoBean) {
        // Only cart rows with a positive quantity are printed and counted, so rows reduced to zero
        // drop off the receipt.
        List<RetailCartDB> sellectedList = LitePal.where("quantity>0").find(RetailCartDB.class);
        double getRetailOriginTotalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        double getRetailSellTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
        List<PrintItemObj> list = new ArrayList<>();

        try {
            // A failure while printing the logo is only logged, so the rest of the receipt still
            // prints.
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        list.add(new PrintItemObj(printInfoBean.getShopName(), 16, true, ALIGN.CENTER));
        list.add(new PrintItemObj(printInfoBean.getPrintType(), 12, true, ALIGN.CENTER));
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber(), 10, false, ALIGN.LEFT));
        }
        //订单信息
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber(), 10, false, ALIGN.LEFT));
        // The order date printed is the moment of printing, not a time stored on the order.
        list.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle(), 10, false, ALIGN.LEFT));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName(), 10, false, ALIGN.LEFT));
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) + "   " +
                Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + Global.getResourceString(R.string.sub_total), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //商品信息
        double total_quantity = 0;
        double original_price_total = 0;
        for (RetailCartDB cartBean : sellectedList) {
            // A weighed item adds 1 to the item count whatever its weight, so 2.35 kg of one
            // product counts as one piece.
            if (cartBean.isWeight() == 1) {
                //称重商品
                total_quantity = CalculateUtil.add(total_quantity, 1.0);
            } else {
                total_quantity = CalculateUtil.add(total_quantity, cartBean.getQuantity());
            }
            // The list price is unit price times quantity, using the weight for weighed items,
            // e.g. 12.00 × 2.5 = 30.00.
            double originPriceTotal = CalculateUtil.multiply(cartBean.getSv_p_unitprice(), cartBean.getQuantity());
            //原价
            original_price_total = CalculateUtil.add(original_price_total, originPriceTotal);
            List<String> printerlist = LandiPrintDataformat.printDataFormatRetail58(cartBean);
            for (String s : printerlist) {
                list.add(new PrintItemObj(s, 10, false, ALIGN.LEFT));
            }
        }
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //抹零
        double payTotalPrice = ZerosetUtil.setMoling(getRetailSellTotalPrice);
        //合计行的对齐空格
        StringBuilder strOffset = new StringBuilder();
        // This pads the total line so the quantity and the amount together fill 13 columns as
        // counted by getWordCount. For example, "3" plus "25.00" is 6, giving 7 spaces. When the
        // two are already 13 or wider, the loop does not run and no space is added.
        for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(total_quantity)
                + Global.getDoubleMoney(payTotalPrice)); i++) {
            strOffset.append(" ");
        }
        list.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") +
                Global.getDoubleString(total_quantity) +
                strOffset.toString() + Global.getDoubleMoney(payTotalPrice), 10, false, ALIGN.LEFT));
        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        //付款方式
        list.add(new PrintItemObj("原价:" + Global.getDoubleMoney(original_price_total), 10,
                false, ALIGN.LEFT));
        // The discount is measured against the origin total from GlobalProductCalculateUtil, not
        // the original_price_total summed above. It is printed only when positive.
        double discount = CalculateUtil.sub(getRetailOriginTotalPrice, payTotalPrice);
        if (discount > 0)
            list.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), 10,
                    false, ALIGN.LEFT));
        list.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(payTotalPrice), 10,
                false, ALIGN.LEFT));
        StringBuilder strKind = new StringBuilder();
        // A payment marked "待收" is left off the payment line. When both payments are empty or
        // "待收", no payment line is printed at all.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            strKind.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money())).append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                && !printInfoBean.getOrder_payment2().equals("待收")) {
            strKind.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        if (!TextUtils.isEmpty(strKind.toString()))
            list.add(new PrintItemObj(strKind.toString(), 10, false, ALIGN.LEFT));
        if (printInfoBean.getSv_give_change() > 0) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                    Global.getDoubleMoney(printInfoBean.getSv_give_change()), 10,
                    false, PrintItemObj.ALIGN.LEFT));
        }

        // This is the difference removed by rounding. It is printed whenever it is nonzero, so a
        // rounding that goes up shows as a negative amount.
        double temp = CalculateUtil.sub(getRetailSellTotalPrice, payTotalPrice);

        if (temp != 0) {

            list.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(temp), 10,
                    false, ALIGN.LEFT));
        }

        // The payment voucher is printed here under the order-number label and again with its own
        // label further down.
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng(), 10,
                    false, ALIGN.LEFT));
        }

        list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));


        //会员信息
        if (printInfoBean.getMemberBean() != null) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name(), 10,
                    false, ALIGN.LEFT));

            // The stored-value balance is shown as the available amount minus the paid amount, and
            // is skipped on "预打印" pre-prints. Each of the two payments gives its own balance line,
            // each subtracted from the same available amount.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getPrintType().equals("预打印")) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), (printInfoBean.getOrder_money())), 10,
                        false, ALIGN.LEFT));
            }


            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getPrintType().equals("预打印")) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), (printInfoBean.getOrder_money2())), 10,
                        false, ALIGN.LEFT));
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                list.add(new PrintItemObj(printInfoBean.getIntegral_msg(), 10, false, ALIGN.LEFT));
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                list.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen(), 10,
                        false, ALIGN.LEFT));
            }
            double currentJifen = printInfoBean.getCurrentJifen();
            double SvMwAvailablePoint = printInfoBean.getMemberBean().getSv_mw_availablepoint();
            double Integral = printInfoBean.getIntegral();
            // The usable points are available points minus points spent plus points earned on this
            // order, e.g. 100 − 20 + 5 = 85.
            list.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(SvMwAvailablePoint, Integral), currentJifen), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("---------" + Global.getOffset("-") + "-------------------", 10,
                    false, ALIGN.LEFT));
        }


        //店铺信息
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress(), 10,
                    false, ALIGN.LEFT));
            list.add(new PrintItemObj("--------------------------------", 10, false, ALIGN.LEFT));
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarks = remarkFormatFz58(printInfoBean.getRemark());
            for (String s : remarks) {
                list.add(new PrintItemObj(s, 10,
                        false, ALIGN.LEFT));
            }
        }


        //打印条形码
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            list.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng(), 10,
                    false, ALIGN.LEFT));

            // The barcode is sent to the printer at once, ahead of the text list that is only sent
            // at line 213.
            if (Global.isConvergePay()) {
                //聚合支付,则使用订单号
                try {
                    printerDev.printBarCode(10, 50, 0, 0, printInfoBean.getOrderNumber(), listener);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        // The footer text comes from the saved preference, with the thanks string as the default
        // when none is stored.
        String desc = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

        list.add(new PrintItemObj(desc, 10,
                false, ALIGN.CENTER));

        try {
            // With no printer device, nothing from the list is printed, no bottom logo is printed,
            // and no message is shown.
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
