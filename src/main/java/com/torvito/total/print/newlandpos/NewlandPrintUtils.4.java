package com.torvito.total.print.newlandpos;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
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
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

// Builds receipts and sends them to the Newland POS printer.
public class NewlandPrintUtils {
    private AidlPrinter aidlPrinter = null;
    AidlPrinterListener listener;

    public void printRefundeOrder(MemberBean2.DataBean.DatasBean memberBean, List<RepaymentBean> data) {
        List<PrintItemObj> contentList = new ArrayList<>();

        // A failed logo print is only logged, and the text receipt is still built and sent.
        try {
            //打印头logo
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        String userName = Login.getInstance().getUserInfo().getSv_us_name();
        contentList.add(new PrintItemObj(userName, PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj("还款小票", PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name()));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno()));
        String memberPhone = memberBean.getSv_mr_mobile();
        contentList.add(new PrintItemObj("会员电话:" + memberPhone));
        String operate;

        // For a sales clerk the employee name is printed, otherwise the account's login name. The
        // operator line is left out when the chosen name is empty.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            operate = Login.getInstance().getValues().getSv_employee_name();
        } else {
            operate = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(operate)) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + operate));
        }

        // Time, payment method and note are all taken from the first repayment, so data must not
        // be empty or this throws. The amounts of every entry are summed below.
        String operateTime = data.get(0).getSv_date();
        contentList.add(new PrintItemObj("还款时间:" + operateTime));
        double actualRefund = 0;
        for (RepaymentBean debtBean : data) {
            actualRefund = CalculateUtil.add(actualRefund, debtBean.getMoney());
        }
        contentList.add(new PrintItemObj("还款金额:" + Global.getDoubleMoney(actualRefund)));
        // Remaining debt is the member's credit minus the total repaid; for example, a credit of
        // 100 with repayments of 30 and 20 prints 50.
        double arrearage = CalculateUtil.sub(memberBean.getSv_mw_credit(), actualRefund);
        contentList.add(new PrintItemObj("剩余欠款:" + Global.getDoubleMoney(arrearage)));
        String paymentMethodName = data.get(0).getSv_payment_method_name();
        contentList.add(new PrintItemObj("还款方式:" + paymentMethodName));
        String note = data.get(0).getSv_note();
        if (!TextUtils.isEmpty(note)) {
            contentList.add(new PrintItemObj("备注:" + note));
        }
        contentList.add(new PrintItemObj("--------------------------------"));
        contentList.add(new PrintItemObj("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone()));
        String storeAddress = Login.getInstance().getUserInfo().getCityname()
                + Login.getInstance().getUserInfo().getDisname()
                + Login.getInstance().getUserInfo().getAddress();
        contentList.add(new PrintItemObj("店铺地址:" + storeAddress));
        contentList.add(new PrintItemObj("谢谢惠顾,欢迎下次光临!", PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        // Blank lines feed the paper past the tear bar.
        for (int i = 0; i < 6; i++) {
            contentList.add(new PrintItemObj("\n"));
        }

        try {
            // The content is queued with printText, and start then begins printing and reports
            // through the listener. The bottom logo is requested after start.
            if (aidlPrinter != null) {
                aidlPrinter.printText(contentList);
                aidlPrinter.start(listener);
                //打印尾logo
                printBottomLogo();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    public void printFoodSettle(PrintInfoBean printInfoBean) {

        // Reads the cart from the local database rather than from printInfoBean, so only rows with
        // quantity above zero are printed, and the cart must still hold the order when this runs.
        List<FoodCartDB> foodList = LitePal
                .where("quantity>0")
                .find(FoodCartDB.class);

        double totalOriginalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        double fact_totalAmount_price = GlobalProductCalculateUtil.getFoodSellTotalPrice();
        List<PrintItemObj> contentList = new ArrayList<>();

        try {
            //打印头logo
            printHeadLogo();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        contentList.add(new PrintItemObj(printInfoBean.getShopName(), PrinterConstant.FontScale.FONTSCALE_DW_DH, PrinterConstant.FontType.FONTTYPE_S, PrintItemObj.ALIGN.CENTER));
        contentList.add(new PrintItemObj(printInfoBean.getPrintType(), PrinterConstant.FontScale.FONTSCALE_DW_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber()));
        }

        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.serial_) + printInfoBean.getStrPaihao()));
        }

        if (!TextUtils.isEmpty(printInfoBean.getOrderNumber())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
        }

        contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date())));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() ));
        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName()));
        }

        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        contentList.add(new PrintItemObj("商品" + "    " + Global.getOffset(" ") + "单价    数量    小计"));
        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        double currentAddedPrice;//加价金额
        /**
         * 当前合计的总价格
         * */
        double currentTotalPrice = 0;
        double totalGoodsNumber = 0;

        for (FoodCartDB db : foodList) {
            double goodsNumber;
            // Weighed items (pricing method 1) count as one piece in the total quantity and take
            // the taste surcharge once. Their unit price is still multiplied by the weighed
            // quantity.
            if (db.getSv_pricing_method() == 1) {
                goodsNumber = 1;//计重商品的商品数量为1
                totalGoodsNumber = CalculateUtil.add(totalGoodsNumber, 1);
            } else {
                goodsNumber = db.getQuantity();
                totalGoodsNumber = CalculateUtil.add(totalGoodsNumber, db.getQuantity());
            }
            /**
             * 商品价格：（优惠后的单价*商品的数量+（口味加价*商品的数量））
             * */
            currentAddedPrice = CalculateUtil.multiply(db.getSv_p_unitprice(), db.getQuantity());
            currentAddedPrice = CalculateUtil.add(currentAddedPrice, CalculateUtil.multiply(db.getSv_p_taste_unitprice(), goodsNumber));
            currentTotalPrice = CalculateUtil.add(currentTotalPrice, currentAddedPrice);

            List<String> productName = LandiPrintDataformat.printDataFormat58_4(db);
            for (String goods : productName) {
                contentList.add(new PrintItemObj(goods));
            }
        }

        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));

        StringBuilder strTotal = new StringBuilder();

        // Total after the store's rounding rule; actual receive, discount and wipe-zero lines all
        // use this value. Wipe zero is sell total minus the rounded total, so 45.37 rounded to
        // 45.00 prints 0.37.
        double rouned = ZerosetUtil.setMoling(fact_totalAmount_price);

        // Pads the total line so quantity and amount fill 12 columns together as counted by
        // ByteUtils.getWordCount; for example, quantity "3" and amount "45.00" take 6, so 6 spaces
        // go between them. If they take more than 12, len is negative, the loop adds nothing and
        // the columns shift.
        int len = 12 - ByteUtils.getWordCount(Global.getDoubleString(totalGoodsNumber) + Global.getDoubleMoney(rouned));
        for (int j = 0; j < len; j++) {
            strTotal.append(" ");
        }
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalGoodsNumber)
                + strTotal.toString() + Global.getDoubleMoney(rouned)));
        contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        if (currentTotalPrice > 0) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(currentTotalPrice)));
        }
        // Discount is measured from the original price down to the rounded total, so rounding also
        // counts as discount. The line is printed only when the result is positive.
        double discountMoney = CalculateUtil.sub(totalOriginalPrice, rouned);
        if (discountMoney > 0)
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discountMoney)));
        contentList.add(new PrintItemObj(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(rouned)));
       StringBuilder payString = new StringBuilder();
        // Payments marked "待收" (still to collect) and empty slots are left out, so the payment
        // line can be blank when neither slot qualifies.
        if(!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")){
            payString.append(printInfoBean.getOrder_payment());
            payString.append(":");
            payString.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            payString.append("  ");
        }
        if(!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) &&!printInfoBean.getOrder_payment2().equals("待收")){
            payString.append(printInfoBean.getOrder_payment2());
            payString.append(":");
            payString.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }

        contentList.add(new PrintItemObj(payString.toString()));
        if (printInfoBean.getSv_give_change() > 0)
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change())));
        double zeroAddAmount = CalculateUtil.sub(fact_totalAmount_price, rouned);
        if(zeroAddAmount!=0){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(zeroAddAmount)));
        }
        // Suspended-order receipts ("挂单") skip this separator.
        if (!printInfoBean.getPrintType().contains("挂单"))
            contentList.add(new PrintItemObj("------------" +
                Global.getOffset("-") + "----------------"));
        if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.order_num_) + printInfoBean.getZhifupinzheng()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }
        if (printInfoBean.getMemberBean() != null) {

            contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno()));
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name()));

            // Balance after payment is shown only for a stored-value payment that is not a
            // pre-print. The first payment slot is checked before the second, and in every other
            // case the current balance is printed unchanged.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment())
                    && printInfoBean.getOrder_payment().equals("储值卡")
            && !printInfoBean.getPrintType().equals("预打印"))
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money())));
            else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2())
                    && printInfoBean.getOrder_payment2().equals("储值卡")
                    && !printInfoBean.getPrintType().equals("预打印"))
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_)
                        + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2())));
            else {
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.stored_value_balance_) +
                        printInfoBean.getMemberBean().getSv_mw_availableamount()));
            }

            if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                contentList.add(new PrintItemObj(printInfoBean.getIntegral_msg()));
            }

            if (printInfoBean.getCurrentJifen() > 0) {
                contentList.add(new PrintItemObj(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen()));
            }
            // Usable points are the available points minus the points spent (getIntegral) plus the
            // points earned on this order (getCurrentJifen).
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.useable_credit_)
                    + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen())));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }


        if(!TextUtils.isEmpty(printInfoBean.getShopTelephone())){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }
        if(!TextUtils.isEmpty(printInfoBean.getShopAddress())){
            contentList.add(new PrintItemObj(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
            contentList.add(new PrintItemObj("------------" +
                    Global.getOffset("-") + "----------------"));
        }

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {

            List<String> remarkString = LandiPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
            for (String remark : remarkString) {
                contentList.add(new PrintItemObj(remark));
            }
        }

        // Closing text can be customised in the saved preference, with the thanks string as the
        // default.
        contentList.add(new PrintItemObj(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), PrinterConstant.FontScale.FONTSCALE_W_H, PrinterConstant.FontType.FONTTYPE_N, PrintItemObj.ALIGN.CENTER));

        for (int i = 0; i < 5; i++) {
            contentList.add(new PrintItemObj("\n"));
        }

        try {
            if (aidlPrinter != null) {
                aidlPrinter.printText(contentList);
                aidlPrinter.start(listener);
                printBottomLogo();

                // This block runs only when aidlPrinter is non-null, so with no printer bound
                // neither the receipt nor the voucher barcode is printed and nothing is reported
                // to the user.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                        contentList.add(new PrintItemObj(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng()));
                    }

                    // Runs only with converge pay enabled; the voucher barcode is sent directly to
                    // the printer after the receipt and bottom logo, and the voucher line added to
                    // contentList just above it is never printed because printText has already
                    // consumed the list.
                    aidlPrinter.printBarCode(1, 80, 450, printInfoBean.getZhifupinzheng());
                }

            }
        } catch (RemoteException e) {
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

}
