package com.torvito.total.print.newlandpos;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.ValueRecordBean;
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

public class NewlandPrintUtils {
    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    /**
     * 复杂服装开单
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean) {
        // Only cart rows with positive quantity are printed; the totals from
        // GlobalProductCalculateUtil are read separately and may cover a different set of rows.
        List<FzCartDB> fzCartDBSettle = LitePal.where("quantity>0").find(FzCartDB.class);
        double originTotal = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        double result = GlobalProductCalculateUtil.getFZSellTotalPrice();

        List<PrintItemObj> data = new ArrayList<>();

        // The head logo is printed before the text is queued; a failure there is only logged and
        // the receipt still prints without it.
        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) +
                    printInfoBean.getEveryday_serialnumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                printInfoBean.getOrderNumber()));

        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) +
                printInfoBean.getOrderTime()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) +
                printInfoBean.getHandle()));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) +
                    printInfoBean.getOperatorName()));
        data.add(new PrintItemObj("---------" +
                Global.getOffset("-") + "-------------------"));
        data.add(new PrintItemObj(Global.getResourceString(R.string.good_and_bar) +
                Global.getOffset(" ") + Global.getResourceString(R.string.price) + " 数量  "
                + Global.getResourceString(R.string.sub_total)));

        data.add(new PrintItemObj("---------" +
                Global.getOffset("-") + "-------------------"));

        // Total is the summed quantity of all printed lines and shoude the summed unit price times
        // quantity; both use CalculateUtil to avoid direct double arithmetic.
        double total = 0;
        double shoude = 0;

        for (FzCartDB fzCartDB : fzCartDBSettle) {
            total = CalculateUtil.add(total, fzCartDB.getQuantity());
            shoude = CalculateUtil.add(shoude, CalculateUtil.multiply(fzCartDB.getSv_p_unitprice(), fzCartDB.getQuantity()));
            List<String> ret = LandiPrintDataformat.printDataFormatFz58(fzCartDB);

            for (String s : ret) {
                data.add(new PrintItemObj(s));
            }

        }
        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        StringBuilder line1Sb = new StringBuilder();
        // The deal price is the sell total after ZerosetUtil.setMoling; it is printed as the
        // total, as the actual amount received and in the rounding line below.
        double order_deal_price = ZerosetUtil.setMoling(result);

        // Width of the total quantity and the formatted deal price together; the gap pads the two
        // to 13 columns, e.g. quantity 3.0 and price 120.00 give a 9-column width and 4 spaces. If
        // they are 13 or wider the loop adds nothing and the two run together.
        int wordCount4 = ByteUtils.getWordCount(total + Global.getDoubleMoney(order_deal_price));

        for (int i = 0; i < 13 - wordCount4; i++) {
            line1Sb.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "          "
                + Global.getOffset(" ") + total + line1Sb.toString() +
                Global.getDoubleMoney(order_deal_price)));
        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        // The original price printed here is the unit price times quantity summed over the lines
        // in the loop, not the originTotal from GlobalProductCalculateUtil.
        data.add(new PrintItemObj("原价:" + Global.getDoubleMoney(shoude)));

        // Discount runs from the original total to the deal price, so it includes the rounding
        // difference as well; it is printed only when positive.
        double zero = CalculateUtil.sub(originTotal, order_deal_price);

        if (zero > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) +
                    Global.getDoubleMoney(zero)));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) +
                Global.getDoubleMoney(order_deal_price)));


        StringBuilder sb = new StringBuilder();
        // A payment named 待收 (still to collect) or an empty one is left out; if both are left out
        // an empty line is still printed.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                && !printInfoBean.getOrder_payment().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                && !printInfoBean.getOrder_payment2().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        data.add(new PrintItemObj(sb.toString()));
        if (printInfoBean.getSv_give_change() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) +
                    Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        }
        // Difference between the sell total and the deal price; printed whenever it is not exactly
        // zero, so a negative difference is printed too.
        double wipezero = CalculateUtil.sub(result, order_deal_price);
        if (wipezero != 0)
            data.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) +
                    Global.getDoubleMoney(wipezero)));
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) +
                    printInfoBean.getZhifupinzheng()));
        }

        data.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        if (printInfoBean.getMemberBean() != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) +
                    printInfoBean.getMemberBean().getSv_mr_cardno()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) +
                    printInfoBean.getMemberBean().getSv_mr_name()));
            //储值卡支付，扣除本单支付金额后的储值余额
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                    && printInfoBean.getOrder_payment().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印")) {
                //储值卡为第二种支付方式时，扣除其支付金额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));
            } else {
                //未使用储值卡，直接打印当前余额
                data.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        printInfoBean.getMemberBean().getSv_mw_availableamount()));
            }
            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                data.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            }
            if (printInfoBean.getCurrentJifen() > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) +
                        printInfoBean.getCurrentJifen()));
            }
            // Usable points are the available points minus the points spent on this order plus the
            // points earned by it.
            data.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_) +
                    CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));
            data.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }

        // The address is printed only when a shop telephone is set; an empty address still prints
        // its label.
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) +
                    printInfoBean.getShopTelephone()));
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) +
                    printInfoBean.getShopAddress()));
            data.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));

        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remarkRet = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String s : remarkRet) {
                data.add(new PrintItemObj(s));
            }
        }
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content",
                Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H,
                PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        // Blank lines push the last printed line past the tear bar.
        for (int i = 0; i < 5; i++) {
            data.add(new PrintItemObj("\n"));
        }
        try {
            // Without a bound printer nothing is printed and no message is shown.
            if (aidlPrinter != null) {
                aidlPrinter.printText(data);
                // start sends the queued text; the bottom logo is requested only after it.
                aidlPrinter.start(listener);
                printBottomLogo();
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng)
                                + printInfoBean.getZhifupinzheng()));
                    }
                    // Runs only under converge pay; the line added to data above comes after
                    // printText has already sent data, so only the barcode of the voucher reaches
                    // the paper.
                    aidlPrinter.printBarCode(1,80,450,printInfoBean.getZhifupinzheng());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 打印充值订单
     *
     * @param dataBean
     * @param body
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean dataBean, RechargeBody body,
                                          String employee_name, String paymentVoucher) {
        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // Type 0 is a recharge and 1 a deduction; every other value gets the return title, but
        // only type 5 gets the return details below.
        if (body.sv_mrr_type == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        } else if (body.sv_mrr_type == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        } else {
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_ticket), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                    PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + dataBean.getSv_mr_name()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + dataBean.getSv_mr_cardno()));

        if (!TextUtils.isEmpty(employee_name)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + employee_name));
        }

        data.add(new PrintItemObj("--------------------------------"));
        if (body.sv_mrr_type == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_recharge)));
            // The recharge amount is taken as amountbefore minus the gift, so amountbefore here
            // holds the paid amount plus the gift, e.g. 120 with a gift of 20 prints 100.
            double recharge_amount = CalculateUtil.sub(body.sv_mrr_amountbefore,
                    body.sv_mrr_present);

            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_amount_) +
                    Global.getDoubleMoney(recharge_amount)));
            if (body.sv_mrr_present > 0) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) +
                        Global.getDoubleMoney(body.sv_mrr_present)));
            }

            data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) +
                    body.sv_mrr_payment));
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_recharge_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // The balance after adds amountbefore, gift included, to the balance before, e.g. 50
            // before and 120 gives 170.
            double later_recharge_amount = CalculateUtil.add(body.sv_mrr_amountbefore, dataBean.getSv_mw_availableamount());
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_recharge_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.recharge_time_) + body.sv_mrr_date));
        } else if (body.sv_mrr_type == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_deduct)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_amount_) +
                    Global.getDoubleMoney(body.sv_mrr_amountbefore)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_deduct_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // For a deduction amountbefore holds the deducted amount, taken off the balance shown
            // before, e.g. 80 minus 30 gives 50.
            double later_recharge_amount = CalculateUtil.sub(dataBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_deduct_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.deduct_time_) + body.sv_mrr_date));
        } else if (body.sv_mrr_type == 5) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.type_return)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_amount_) +
                    Global.getDoubleMoney(body.sv_mrr_amountbefore)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.pre_return_amount_) +
                    Global.getDoubleMoney(dataBean.getSv_mw_availableamount())));
            // The same subtraction as a deduction: the returned amount is taken off the balance
            // before.
            double later_recharge_amount = CalculateUtil.sub(dataBean.getSv_mw_availableamount(), body.sv_mrr_amountbefore);
            data.add(new PrintItemObj(Global.getResourceString(R.string.later_return_amount_) +
                    Global.getDoubleMoney(later_recharge_amount)));
            data.add(new PrintItemObj(Global.getResourceString(R.string.return_time_) + body.sv_mrr_date));
        }
        if (!TextUtils.isEmpty(paymentVoucher)) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + paymentVoucher));
        }
        // The remark label is always printed, even when there is no remark.
        data.add(new PrintItemObj(new StringBuilder().append(Global.getResourceString(R.string.remark_)).append(!TextUtils.isEmpty(body.sv_mrr_desc) ? body.sv_mrr_desc : "").toString()));
        for (int i = 0; i < 6; i++) {
            data.add(new PrintItemObj("\n"));
        }
        try {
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

    /**
     * 打印充值记录
     *
     * @param recharge
     */
    public void printRechargeRecordOrder(ValueRecordBean.DataBean.DatasBean recharge) {

        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        data.add(new PrintItemObj(Login.getInstance().getUserInfo().getSv_us_name(), PrinterConstant.FontScale.FONTSCALE_DW_DH,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(recharge.getCostType(), PrinterConstant.FontScale.FONTSCALE_DW_H,//FONTSCALE_1X1, 字号按照设备实际情况配置
                PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + recharge.getSv_mr_name()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + recharge.getSv_mr_cardno()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_phone_) + recharge.getSv_mr_mobile()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + recharge.getSv_employee_name()));

        data.add(new PrintItemObj("--------------------------------"));
        if (!TextUtils.isEmpty(recharge.getPay_orderid())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.transaction_order_number_) + recharge.getPay_orderid()));
        }
        data.add(new PrintItemObj("类型:" + recharge.getCostName()));
        data.add(new PrintItemObj(Global.getResourceString(R.string.pay_method_) + recharge.getSv_mrr_payment()));
        // The cost name is used as the prefix of the amount labels, so the labels follow the kind
        // of record.
        data.add(new PrintItemObj(recharge.getCostName() + "金额:" + Global.getDoubleMoney(recharge.getSv_mrr_money())));
        if (recharge.getSv_mrr_present() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.gift_amount_) +
                    Global.getDoubleMoney(recharge.getSv_mrr_present())));
        }

        data.add(new PrintItemObj(recharge.getCostName() + "前金额:￥" + Global.getDoubleMoney(recharge.getSv_mrr_amountbefore())));
        data.add(new PrintItemObj(recharge.getCostName() + "后金额:￥" + Global.getDoubleMoney(recharge.getSv_mrr_amountafter())));
        String dateStr = recharge.getSv_mrr_date();
        data.add(new PrintItemObj("操作时间:" + dateStr));
        data.add(new PrintItemObj(new StringBuilder().append(Global.getResourceString(R.string.remark_)).append(!TextUtils.isEmpty(recharge.getSv_mrr_desc()) ? recharge.getSv_mrr_desc() : "").toString()));
        for (int i = 0; i < 6; i++) {
            data.add(new PrintItemObj("\n"));
        }
        try {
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
