package com.torvito.total.print.newlandpos;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.nld.cloudpos.aidl.printer.AidlPrinter;
import com.nld.cloudpos.aidl.printer.AidlPrinterListener;
import com.nld.cloudpos.aidl.printer.PrintItemObj;
import com.nld.cloudpos.data.PrinterConstant;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Builds receipts as lists of PrintItemObj lines and sends them to the Newland AIDL printer, one
 * list per job.
 */
public class NewlandPrintUtils {

    private AidlPrinter aidlPrinter = null;

    AidlPrinterListener listener;


    /**
     * Reprints a food settlement receipt for one order. Nothing is sent unless aidlPrinter is
     * non-null, and print failures show a toast.
     */
    public void reprintFoodSettle(PrintInfoBean printInfo,
                                  ExpenseBean.ValuesBean.OrderListBean orderBean) {

        List<PrintItemObj> data = new ArrayList<>();

        // A failed header logo is only logged, so the text receipt still prints without it.
        try {
            printHeadLogo();

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(printInfo.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));//门店名称
        data.add(new PrintItemObj(printInfo.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//打印单据类型
        if (!TextUtils.isEmpty(printInfo.getEveryday_serialnumber()))
            data.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfo.getEveryday_serialnumber()));//订单序号
        // The table number and the person count print only when present or positive, so takeaway
        // orders skip these lines.
        if (!TextUtils.isEmpty(orderBean.getSv_catering_grade()))
            //餐饮
            data.add(new PrintItemObj(Global.getResourceString(R.string.table_num_) + orderBean.getSv_catering_grade(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.LEFT));
        if (orderBean.getSv_person_num() > 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.people_num_) + orderBean.getSv_person_num(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.LEFT));
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber()));//订单编号
        data.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime()));//订单时间
        data.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfo.getHandle()));//制单
        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
            //营业员
            data.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName()));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        data.add(new PrintItemObj("商品    " + Global.getOffset(" ") + "单价    数量    小计"));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The receivable amount is formatted once and reused for the total row and the received
        // line, so both always show the same figure.
        String walletAmountStr = Global.getDoubleMoney(orderBean.getOrder_receivable());

        double amountTotal = 0;
        double commodityQuantityTotal = 0;

        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean goodsCartBean : orderBean.getPrlist()) {

            // This adds unit prices without multiplying by quantity. amountTotal is only tested
            // for being above zero, to decide whether the original price line appears.
            amountTotal = CalculateUtil.add(amountTotal, goodsCartBean.getProduct_price());
            // A weighed item (pricing method 1) counts as one piece, whatever its weight, so
            // weights are not mixed into the piece count.
            if (goodsCartBean.getSv_pricing_method() == 1) {
                commodityQuantityTotal = CalculateUtil.add(commodityQuantityTotal, 1);
            } else {
                commodityQuantityTotal = CalculateUtil.add(commodityQuantityTotal, goodsCartBean.getProduct_num());
            }

            String[] dataResidue = LandiPrintDataformat.printDataFormat58_4(goodsCartBean);

            for (String s : dataResidue) {
                data.add(new PrintItemObj(s));
            }
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The quantity and amount share 12 columns after the label and fixed padding. If their
        // combined width is 9, three spaces go between them. If it is 12 or more, the loop adds
        // none and they touch.
        int canUsed = 12;
        StringBuilder space2 = new StringBuilder();

        // getWordCount measures display width rather than char count, so a full-width character
        // counts as more than one column.
        int residueSpaceCount = canUsed - ByteUtils.getWordCount(Global.getDoubleString(commodityQuantityTotal) + walletAmountStr);

        for (int i = 0; i < residueSpaceCount; i++) {
            space2.append(" ");
        }
        data.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(commodityQuantityTotal) + space2.toString() + walletAmountStr));

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The original price comes from sv_order_total_money, not from amountTotal, which only
        // gates the line.
        if (amountTotal > 0)
            //原价
            data.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderBean.getSv_order_total_money())));

        double allPrice = 0.00;
        // The list total is rebuilt from the items: a weighed item is price times weight, any
        // other item is price times quantity. For example, 12.00 at 0.5 gives 6.00, and 3.00 times
        // 2 gives 6.00, so the list total is 12.00.
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean item : orderBean.getPrlist()) {
            if (item.getSv_pricing_method() == 1) {
                allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(item.getProduct_price(), item.getSv_p_weight()));
            } else {
                allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(item.getProduct_price(), item.getProduct_num()));
            }
        }

        // Taste money is added to the list total, minus the part getNawSpecMoney reads from the
        // detail JSON. The result is the base that the discount is measured against.
        if (orderBean.getOrder_taste_total_money() > 0) {
            //口味钱
            double nawSpecMoney = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
            allPrice = CalculateUtil.add(allPrice, orderBean.getOrder_taste_total_money());
            allPrice = CalculateUtil.sub(allPrice, nawSpecMoney);
        }

        // The discount is the rebuilt list total minus the receivable. A list of 50.00 with 45.00
        // receivable prints 5.00. A zero or negative difference prints no discount line.
        double discountPrice = CalculateUtil.sub(allPrice, orderBean.getOrder_receivable());
        if (discountPrice > 0)
            //优惠
            data.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountPrice)));

        data.add(new PrintItemObj(Global.getResourceString(R.string.receive_) + walletAmountStr));//收款


        StringBuilder phone = new StringBuilder();

        // Up to two payment methods share one line, and any method marked "待收" is left out. If
        // neither method qualifies, an empty line still prints.
        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
            phone.append(printInfo.getOrder_payment());
            phone.append(":");
            phone.append(Global.getDoubleMoney(printInfo.getOrder_money()));
            phone.append("  ");
        }
        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
            phone.append(printInfo.getOrder_payment2());
            phone.append(":");
            phone.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
        }

        data.add(new PrintItemObj(phone.toString()));
        // Change is printed only when it is positive.
        if (orderBean.getSv_give_change() > 0)
            //找零
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change())));

        //判断是否有免找零
        if (orderBean.getFree_change() != 0) {
            // Free change prints whenever it is nonzero, even when negative, and it reuses the
            // same change label as given change.
            data.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getFree_change())));

        }
        // The payment voucher number reuses the order-number label.
        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfo.getZhifupinzheng()));//流水号
        }

        data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));

        // The divider after the member block prints only when a member name exists. A card number
        // alone is followed by no divider.
        if (printInfo.getMemberBean() != null) {
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_cardno())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno()));//会员卡号
            }
            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_name())) {
                data.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name()));//会员姓名

                data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
            }
        }

        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfo.getShopTelephone()));//联系电话
        }

        // The closing divider is tied to the address, so a phone number with no address has no
        // divider after it.
        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfo.getShopAddress()));//联系地址

            data.add(new PrintItemObj("------------" + Global.getOffset("-") + "----------------"));
        }

        // The remark is split into several lines by remarkFormatFz58 so that long text fits the 58
        // mm width.
        if (!TextUtils.isEmpty(printInfo.getRemark())) {
            String[] dataResidue = LandiPrintDataformat.remarkFormatFz58(printInfo.getRemark());

            for (String s : dataResidue) {
                data.add(new PrintItemObj(s));
            }
        }

        // The footer text is user-configurable and falls back to the thanks string.
        data.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//定义内容

        // Blank lines feed the paper past the tear bar so that the last printed line is not cut
        // off.
        for (int j = 0; j < 5; j++) {//走纸
            data.add(new PrintItemObj("\n"));
        }

        // The text is queued with printText before start(listener) begins the job, and the bottom
        // logo is requested only after that. If aidlPrinter is null, the built list is dropped
        // without any message.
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
     * 日结打印
     */
    public void printDailyAccount2(DailyBean.ValuesBean dailyData, int dateType, String startTime, String endTime) {

        List<PrintItemObj> data = new ArrayList<>();

        try {
            printHeadLogo();

        } catch (RemoteException e) {
            e.printStackTrace();
        }

        data.add(new PrintItemObj(Global.getResourceString(R.string.routine_check_list), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // dateType 0 is today, 1 is yesterday, 2 is this week from Monday to today, and 3 is a
        // custom range. Any other value prints no period line.
        if (dateType == 0) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.today)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getDate(new Date()) + ")"));
        } else if (dateType == 1) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.yesterday)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getYesterday(-1) + ")"));
        } else if (dateType == 2) {

            data.add(new PrintItemObj(Global.getResourceString(R.string.settle_time) + Global.getResourceString(R.string.this_week)));//结算日
            data.add(new PrintItemObj("(" + DateUtil.getMondayOFWeek2() + "--" + DateUtil.getDate(new Date()) + ")"));
        } else if (dateType == 3) {
            // For a custom range, nothing prints when startTime is empty, even if endTime is set.
            if (!TextUtils.isEmpty(startTime)) {
                data.add(new PrintItemObj(startTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

                data.add(new PrintItemObj("至", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

                data.add(new PrintItemObj(endTime, PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//结算日

            }
        }

        data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));

        // totalData is iterated without a null check, so it must be a list, though it may be
        // empty.
        List<DailyBean.ValuesBean.TotalDataBean> totalDataBean = dailyData.getTotalData();

        for (DailyBean.ValuesBean.TotalDataBean item : totalDataBean) {
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
        }

        data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));

        data.add(new PrintItemObj(Global.getResourceString(R.string.payment_consumption_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//支付消费统计

        DailyBean.ValuesBean.MemberConsumeDataBean membeConsumeDataBean = dailyData.getMemberConsumeData();
        if (membeConsumeDataBean != null) {
            List<DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX> consumeData1 = membeConsumeDataBean.getConsumeData();
            // The inner consumeData lists here and below are iterated unchecked, unlike the
            // recharge, card and refund lists, which are null-checked.
            for (DailyBean.ValuesBean.MemberConsumeDataBean.ConsumeDataBeanX item : consumeData1) {
                data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
            }
            // The head and amount come from the server as the section total. They are not summed
            // from the rows above.
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(membeConsumeDataBean.getHead(), Global.getDoubleMoney(membeConsumeDataBean.getAmount()))));
            data.add(new PrintItemObj(""));
        }

        DailyBean.ValuesBean.IndividualConsumeDataBean individualConsumeDataBean = dailyData.getIndividualConsumeData();
        if (individualConsumeDataBean != null) {
            List<DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean> consumeData = individualConsumeDataBean.getConsumeData();
            for (DailyBean.ValuesBean.IndividualConsumeDataBean.ConsumeDataBean item : consumeData) {
                data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
            }

            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(individualConsumeDataBean.getHead(), Global.getDoubleMoney(individualConsumeDataBean.getAmount()))));

        }

        // One shared divider closes the consumption block when either the member part or the
        // individual part printed.
        if (membeConsumeDataBean != null || individualConsumeDataBean != null) {
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        DailyBean.ValuesBean.LivemodelBeanX livemodelBeanX = dailyData.getLivemodel();
        if (livemodelBeanX != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.new_membership_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//新会员统计
            List<DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean> livemodelBeans = livemodelBeanX.getLivemodel();
            if (livemodelBeans != null && livemodelBeans.size() > 0) {
                for (DailyBean.ValuesBean.LivemodelBeanX.LivemodelBean item : livemodelBeans) {
                    // Member types with a zero count are skipped, but the total line always prints
                    // liveCount as given.
                    if (item.getCount() != 0)
                        data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getName(), item.getCount() + "")));
                }
            }
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), livemodelBeanX.getLiveCount() + "")));

            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        double memberRechargeSum = 0;
        double memberChargeSubSum = 0;
        //会员充值统计
        DailyBean.ValuesBean.MembeRechargeDataBean membeRechargeDataBean = dailyData.getMembeRechargeData();
        if (membeRechargeDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.membership_charge), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//会员充值统计
            memberRechargeSum = membeRechargeDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeData2 = membeRechargeDataBean.getConsumeData();
            if (consumeData2 != null && consumeData2.size() > 0) {
                for (DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX item : consumeData2) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
                }
            }
        }

        DailyBean.ValuesBean.MembeChargeSubDataBean membeChargeSubDataBean = dailyData.getMembeChargeSubData();
        if (membeChargeSubDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.time_card_amount), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//次卡充值金额
            memberChargeSubSum = membeChargeSubDataBean.getAmount();
            List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> consumeData3 = membeChargeSubDataBean.getConsumeData();
            if (consumeData3 != null && consumeData3.size() > 0) {
                for (DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX item : consumeData3) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));

                }
            }
            data.add(new PrintItemObj(""));
        }

        if (membeRechargeDataBean != null || membeChargeSubDataBean != null) {
            // The combined total covers member recharge plus time-card recharge. With 100.00 and
            // 30.00 it prints 130.00.
            double sumPrice = CalculateUtil.add(memberRechargeSum, memberChargeSubSum);
            data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(Global.getResourceString(R.string.total), Global.getDoubleMoney(sumPrice))));
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }


        DailyBean.ValuesBean.SubcardsalescarddataBean subcardsalescarddata = dailyData.getSubcardsalescarddata();
        if (subcardsalescarddata != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.card_sales_statistics), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//卡销售统计
            List<DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean> subcardsalescard = subcardsalescarddata.getSubcardsalescard();
            if (subcardsalescard != null && subcardsalescard.size() > 0) {
                // The card count is summed from the rows, but the amount on the total line is the
                // server amount for the whole section.
                int carSum = 0;
                for (int j = 0; j < subcardsalescard.size(); j++) {
                    carSum += subcardsalescard.get(j).getNumber();
                }
                // The column header and the rows print only when card rows exist. Otherwise only
                // the title and a divider appear.
                data.add(new PrintItemObj("项目名称" + Global.getOffset(" ") + "      数量      金额"));
                for (DailyBean.ValuesBean.SubcardsalescarddataBean.SubcardsalescardBean item : subcardsalescard) {
                    String[] card_sell_country = BTPrintKouciDataformat.formatPrintLakalaData3_58(item.getName(), item.getNumber() + "", Global.getDoubleMoney(item.getAmount()));
                    for (String s : card_sell_country) {
                        data.add(new PrintItemObj(s));
                    }
                }

                String[] card_sell_country_total = BTPrintKouciDataformat.formatPrintLakalaData3_58(Global.getResourceString(R.string.total), carSum + "", Global.getDoubleMoney(subcardsalescarddata.getAmount()));
                for (String s : card_sell_country_total) {
                    data.add(new PrintItemObj(s));
                }
            }
            data.add(new PrintItemObj("--------" + Global.getOffset("-") + "--------------------"));
        }

        DailyBean.ValuesBean.RefundDataBean refundDataBean = dailyData.getRefundData();
        // The refund section prints rows only, with no total and no closing divider, because it is
        // the last section before the paper feed.
        if (refundDataBean != null) {
            data.add(new PrintItemObj(Global.getResourceString(R.string.tuihuo_payable), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));//退货应付款统计
            List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeData4 = refundDataBean.getConsumeData();
            if (consumeData4 != null && consumeData4.size() > 0) {
                for (DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX item : consumeData4) {
                    data.add(new PrintItemObj(BTPrintKouciDataformat.formatPrintData2_58(item.getPayment(), Global.getDoubleMoney(item.getAmount()))));
                }
            }
        }

        for (int j = 0; j < 5; j++) {//走纸
            data.add(new PrintItemObj("\n"));
        }

        // Same order as the receipt: printText, then start, then the bottom logo, all skipped when
        // aidlPrinter is null.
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
