/*
 * Prints sales receipts for food and retail carts on a Sunmi external printer through
 * ExtPrinterService. printFood and printRetail each read the cart rows whose quantity is above
 * zero from LitePal and take the original and selling totals from GlobalProductCalculateUtil. Each
 * then sends a fixed sequence of lines: header, item rows, totals, payments, member data, shop
 * contact, remark and footer, flushing after every line and ending with a paper feed and cut.
 * Two-column lines are padded to a fixed width by towRow, while the total line uses its own
 * 24-column padding. The remaining helpers build byte commands, pad or measure strings and format
 * dates; the two print methods do not call them.
 */
package com.torvito.total.print.shangmiprint;

import android.content.Context;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import com.sunmi.extprinterservice.ExtPrinterService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Holds one printer service and renders receipts onto it; there is no open or close step here, so
 * the service must already be connected when a print method is called.
 */
public class KPrinterUtils {
    private static final String TAG = "KPrinterPresenter";
    /**
     * Every line of output goes through this service; it comes only from the constructor and is
     * never null-checked, so a null here makes the first printer call fail inside the try block
     * and show the print-error toast.
     */
    private ExtPrinterService mPrinter;

    String unic = "GBK";//编码

    private static final byte ESC = 0x1B;
    private Context context;
    /**
     * Scratch command buffer of 24 bytes; setCharSize overwrites only its first three bytes and
     * leaves the rest as they were.
     */
    private byte[] mCmd = new byte[24];

    /**
     * Stores the given service as is; no printer call is made until printFood or printRetail runs.
     */
    public KPrinterUtils(ExtPrinterService mPrinter) {
        this.mPrinter = mPrinter;
    }


    /**
     * Prints a food receipt from the current FoodCartDB rows and the given bean, and reports any
     * printer failure with a toast instead of throwing.
     */
    public void printFood(PrintInfoBean printInfoBean) {
        // The cart query and both totals run before the try block, so a database or calculation
        // exception here reaches the caller instead of producing the print-error toast.
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        //总原价
        double totalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
        //总的售价
        double saleTotalPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();

        // Lines are sent one at a time, so if a call fails partway the lines already flushed stay
        // on paper and the receipt is left incomplete.
        try {

            //居中，打印店名
            mPrinter.setAlignMode(1);
            mPrinter.setFontZoom(1, 0);
            // The eat type from the application is appended in parentheses to the shop name only
            // when it is non-empty, for example a shop name and an eat type joined as name(type);
            // the retail receipt never adds it.
            if (!TextUtils.isEmpty(MyApplication.getInstance().getEatType())){
                mPrinter.printText(printInfoBean.getShopName() + "(" + MyApplication.getInstance().getEatType() +")");
            }else {
                mPrinter.printText(printInfoBean.getShopName());
            }
            mPrinter.flush();
            mPrinter.printText(printInfoBean.getPrintType());
            mPrinter.flush();
            //恢复为默认值，居左，倍宽高为0
            mPrinter.setAlignMode(0);
            mPrinter.setFontZoom(0, 0);

            // The daily serial line is optional and skipped when the bean's serial number is null
            // or empty.
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                mPrinter.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber());
                mPrinter.flush();
            }

            //打印订单号
            mPrinter.printText((Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
            mPrinter.flush();

            //打印销售时间
            mPrinter.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()));
            mPrinter.flush();

            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                //打印导购
                mPrinter.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                mPrinter.flush();
            }

            // The separator is 16 dashes, then whatever Global.getOffset("-") returns, then 24
            // dashes; the same expression is used for every separator so that all of them match
            // the column header's width.
            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            // Column header whose spacing, with the same Global.getOffset(" ") insert, lines up
            // with the item rows and the total line below it.
            mPrinter.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                    + "             " + Global.getResourceString(R.string.sub_total));
            mPrinter.flush();

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            // Running item count shown on the total line; it is summed with CalculateUtil.add
            // rather than plain double addition.
            double quantityCount = 0;
            for (FoodCartDB foodCartDB : foodCartDBS) {
                //计算总数
                if (foodCartDB.getSv_pricing_method() == 1) {
                    // Rows with pricing method 1 add exactly one regardless of their quantity, so
                    // a row with quantity 0.35 adds 1 while a row with quantity 3 under another
                    // method adds 3.
                    quantityCount = CalculateUtil.add(quantityCount, 1.0);
                } else {
                    quantityCount = CalculateUtil.add(quantityCount, foodCartDB.getQuantity());
                }

                // Each cart row is turned into one or more pre-formatted text lines by
                // FoodBTPrintFormat, and each line is printed and flushed on its own.
                List<String> printLists = FoodBTPrintFormat.printDataFormat80_(foodCartDB);
                for (String content : printLists) {
                    mPrinter.printText(content);
                    mPrinter.flush();
                }
            }

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            StringBuilder stringBuilder = new StringBuilder();
            // The selling total is passed through ZerosetUtil.setMoling; the result is the amount
            // printed as the total and as actual received, and the base for the discount and
            // wipe-zero lines below.
            double resultMoney = ZerosetUtil.setMoling(saleTotalPrice);
            String string = Global.getDoubleString(quantityCount) + Global.getDoubleMoney(resultMoney);
            // Padding for the total line: spaces fill 24 minus the measured width of the quantity
            // string plus the money string, so if those two strings measure 1 and 5 columns, 18
            // spaces go between them; at 24 or more no spaces are added and the two values touch.
            int stringLength = ByteUtils.getWordCount(string);
            //小票宽度
            int ticketLength = 24;
            for (int i = 0; i < ticketLength - stringLength; i++) {
                stringBuilder.append(" ");
            }
            //总的售价
            mPrinter.printText(Global.getResourceString(R.string.total_price) + "           "
                    + Global.getOffset(" ") + Global.getDoubleString(quantityCount)
                    + stringBuilder.toString() + Global.getDoubleMoney(resultMoney));
            mPrinter.flush();

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            //有优惠时打印优惠金额
            double moling = CalculateUtil.sub(totalPrice, resultMoney);
            // The discount line appears only when the original total exceeds the amount actually
            // charged; for example an original total of 100 and a result of 88 prints a discount
            // of 12.
            if (moling > 0) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(moling)));
                mPrinter.flush();
            }
            //实收
            mPrinter.printText(towRow(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(resultMoney)));
            mPrinter.flush();

            //第一种支付方式
            StringBuilder result3 = new StringBuilder();
            // Each payment line is printed only when its method name is non-empty and not the
            // literal "待收", and shows that method's amount from the bean; the second method
            // follows the same rule independently.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                result3.append(towRow(printInfoBean.getOrder_payment()+":", Global.getDoubleMoney(printInfoBean.getOrder_money())));
                mPrinter.printText(result3.toString());
                mPrinter.flush();
            }
            //第二种支付方式
            StringBuilder result4 = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                result4.append(towRow(printInfoBean.getOrder_payment2()+":", Global.getDoubleMoney(printInfoBean.getOrder_money2())));
                mPrinter.printText(result4.toString());
                mPrinter.flush();
            }

            // Difference between the selling total and the amount after setMoling; unlike the
            // discount check it prints whenever it is nonzero, so a negative difference is printed
            // too. If setMoling turned 88.60 into 88.00, this line shows 0.60.
            double moling2 = CalculateUtil.sub(saleTotalPrice, resultMoney);
            if (moling2 != 0) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(moling2)));
                mPrinter.flush();
            }

            // The separator after the payment block is left out when the print type contains "挂单".
            if (!printInfoBean.getPrintType().contains("挂单")){
                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.transaction_order_number_), printInfoBean.getZhifupinzheng()));
                mPrinter.flush();

                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }


            // The member block is printed only when the bean has a member; without one, card,
            // balance and points lines are all skipped.
            if (printInfoBean.getMemberBean() != null) {

                mPrinter.printText(towRow(Global.getResourceString(R.string.member_card_no_), printInfoBean.getMemberBean().getSv_mr_cardno()));
                mPrinter.flush();

                mPrinter.printText(towRow(Global.getResourceString(R.string.member_card_name_), printInfoBean.getMemberBean().getSv_mr_name()));
                mPrinter.flush();

                //如果使用了储值卡
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {//如果支付方式只有一种
                    // The stored-value balance depends on which payment slot holds "储值卡": the
                    // first slot subtracts order money, otherwise the second slot subtracts order
                    // money 2. Both branches are skipped when the print type is exactly "预打印",
                    // which falls through to the raw balance. For example, an available amount of
                    // 200 paid 50 by card prints 150.
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()))));
                    mPrinter.flush();
                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) { //如果使用了储值卡混合支付
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()))));
                    mPrinter.flush();
                } else {
                    // Without a qualifying card payment, the member's available amount is printed
                    // unchanged.
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(printInfoBean.getMemberBean().getSv_mw_availableamount())));
                    mPrinter.flush();
                }

                //积分规则
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                    mPrinter.printText(printInfoBean.getIntegral_msg());
                    mPrinter.flush();
                }

                //额外增加积分大于0时打印额外赠送积分
                if (printInfoBean.getCurrentJifen() > 0) {
                    mPrinter.printText(towRow(Global.getResourceString(R.string.the_credit_), Global.getDoubleString(printInfoBean.getCurrentJifen())));
                    mPrinter.flush();
                }

                //会员剩余可用积分
                double jifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                //会员剩余可用积分加上额外增加的积分
                double available_point = CalculateUtil.add(jifen, printInfoBean.getCurrentJifen());

                // Points shown are available points minus the points used plus the points earned;
                // for example 500 − 100 + 20 prints 420.
                mPrinter.printText(towRow(Global.getResourceString(R.string.useable_credit_), Global.getDoubleString(available_point)));
                mPrinter.flush();

                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }

            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                mPrinter.printText((Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
                mPrinter.flush();
            }
            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                mPrinter.printText((Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
                mPrinter.flush();
                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }

            if (!TextUtils.isEmpty(printInfoBean.getRemark())){
                List<String> printLists = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                for (String content : printLists) {
                    mPrinter.printText(content);
                    mPrinter.flush();
                }
            }

            //居中，空一行后打印结尾语
            mPrinter.setAlignMode(1);
            mPrinter.lineWrap(1);
            // The closing text is read from shared preferences under "font_print_define_content",
            // with the thanks string as the default when nothing is stored.
            mPrinter.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
            //每次换行后都要刷新缓冲区
            mPrinter.flush();

            //走纸后切纸
            mPrinter.lineWrap(5);
            // Five blank lines are fed before the cut so that the footer clears the cutter; the
            // flush after it sends the cut command itself.
            mPrinter.cutPaper(0, 0);
            //每次换行后都要刷新缓冲区
            mPrinter.flush();

        } catch (Exception e) {
            // Any exception from the printer calls, including a null bean field dereferenced
            // above, ends the receipt at that point; it is logged and shown as a toast, and
            // nothing is rethrown.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Prints a retail receipt with the same layout and rules as printFood, but reads RetailCartDB
     * rows and retail totals, never appends an eat type, and counts weighed items by their weight
     * flag.
     */
    public void printRetail(PrintInfoBean printInfoBean) {
        // As in printFood, this query and the two totals are outside the try block, so their
        // exceptions go to the caller.
        List<RetailCartDB> foodCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);

        //总原价
        double totalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
        //总的售价
        double saleTotalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

        try {

            //居中，打印店名
            mPrinter.setAlignMode(1);
            mPrinter.setFontZoom(1, 0);
            // The shop name prints alone here, in the enlarged font set just above.
            mPrinter.printText(printInfoBean.getShopName());
            mPrinter.flush();
            mPrinter.printText(printInfoBean.getPrintType());
            mPrinter.flush();
            //恢复为默认值，居左，倍宽高为0
            mPrinter.setAlignMode(0);
            mPrinter.setFontZoom(0, 0);
            if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())){
                mPrinter.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber());
                mPrinter.flush();
            }

            //打印订单号
            mPrinter.printText((Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber()));
            mPrinter.flush();

            //打印销售时间
            mPrinter.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()));
            mPrinter.flush();

            if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                //打印导购
                mPrinter.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
                mPrinter.flush();
            }

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            mPrinter.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number)
                    + "             " + Global.getResourceString(R.string.sub_total));
            mPrinter.flush();

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            double quantityCount = 0;
            for (RetailCartDB foodCartDB : foodCartDBS) {
                //计算总数
                if (foodCartDB.isWeight() == 1) {
                    // Rows flagged as weighed (isWeight() == 1) count as one item each, whatever
                    // their quantity.
                    quantityCount = CalculateUtil.add(quantityCount, 1.0);
                } else {
                    quantityCount = CalculateUtil.add(quantityCount, foodCartDB.getQuantity());
                }

                // Retail rows are formatted by the RetailCartDB overload of
                // FoodBTPrintFormat.printDataFormat80_.
                List<String> printLists = FoodBTPrintFormat.printDataFormat80_(foodCartDB);
                for (String content : printLists) {
                    mPrinter.printText(content);
                    mPrinter.flush();
                }
            }

            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            StringBuilder stringBuilder = new StringBuilder();
            // Same setMoling-based total and 24-column padding as the food receipt.
            double resultMoney = ZerosetUtil.setMoling(saleTotalPrice);
            String string = Global.getDoubleString(quantityCount) + Global.getDoubleMoney(resultMoney);
            int stringLength = ByteUtils.getWordCount(string);
            //小票宽度
            int ticketLength = 24;
            for (int i = 0; i < ticketLength - stringLength; i++) {
                stringBuilder.append(" ");
            }
            //总的售价
            mPrinter.printText(Global.getResourceString(R.string.total_price) + "           "
                    + Global.getOffset(" ") + Global.getDoubleString(quantityCount)
                    + stringBuilder.toString() + Global.getDoubleMoney(resultMoney));
            mPrinter.flush();
            mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
            mPrinter.flush();

            //有优惠时打印优惠金额
            double moling = CalculateUtil.sub(totalPrice, resultMoney);
            if (moling > 0) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.discount_), Global.getDoubleMoney(moling)));
                mPrinter.flush();
            }
            //实收
            mPrinter.printText(towRow(Global.getResourceString(R.string.actual_receive_), Global.getDoubleMoney(resultMoney)));
            mPrinter.flush();

            //第一种支付方式
            StringBuilder result3 = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                result3.append(towRow(printInfoBean.getOrder_payment()+":", Global.getDoubleMoney(printInfoBean.getOrder_money())));
                mPrinter.printText(result3.toString());
                mPrinter.flush();
            }
            //第二种支付方式
            StringBuilder result4 = new StringBuilder();
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                result4.append(towRow(printInfoBean.getOrder_payment2()+":", Global.getDoubleMoney(printInfoBean.getOrder_money2())));
                mPrinter.printText(result4.toString());
                mPrinter.flush();
            }

            // Printed whenever the rounding difference is nonzero, as in printFood.
            double moling2 = CalculateUtil.sub(saleTotalPrice, resultMoney);
            if (moling2 != 0) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.wipe_zero_), Global.getDoubleMoney(moling2)));
                mPrinter.flush();
            }

            if (!printInfoBean.getPrintType().contains("挂单")){
                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }

            if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                mPrinter.printText(towRow(Global.getResourceString(R.string.transaction_order_number_), printInfoBean.getZhifupinzheng()));
                mPrinter.flush();

                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }


            if (printInfoBean.getMemberBean() != null) {

                mPrinter.printText(towRow(Global.getResourceString(R.string.member_card_no_), printInfoBean.getMemberBean().getSv_mr_cardno()));
                mPrinter.flush();

                mPrinter.printText(towRow(Global.getResourceString(R.string.member_card_name_), printInfoBean.getMemberBean().getSv_mr_name()));
                mPrinter.flush();

                //如果使用了储值卡
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {//如果支付方式只有一种
                    // Same stored-value rule as printFood: whichever slot holds "储值卡" reduces the
                    // balance, except when the print type is "预打印".
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()))));
                    mPrinter.flush();
                } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) { //如果使用了储值卡混合支付
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()))));
                    mPrinter.flush();
                } else {
                    mPrinter.printText(towRow(Global.getResourceString(R.string.stored_value_balance_), Global.getDoubleMoney(printInfoBean.getMemberBean().getSv_mw_availableamount())));
                    mPrinter.flush();
                }

                //积分规则
                if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                    mPrinter.printText(printInfoBean.getIntegral_msg());
                    mPrinter.flush();
                }

                //额外增加积分大于0时打印额外赠送积分
                if (printInfoBean.getCurrentJifen() > 0) {
                    mPrinter.printText(towRow(Global.getResourceString(R.string.the_credit_), Global.getDoubleString(printInfoBean.getCurrentJifen())));
                    mPrinter.flush();
                }

                //会员剩余可用积分
                double jifen = CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral());
                //会员剩余可用积分加上额外增加的积分
                double available_point = CalculateUtil.add(jifen, printInfoBean.getCurrentJifen());

                // Available points less points used plus points earned, as in printFood.
                mPrinter.printText(towRow(Global.getResourceString(R.string.useable_credit_), Global.getDoubleString(available_point)));
                mPrinter.flush();

                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }

            if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                mPrinter.printText((Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone()));
                mPrinter.flush();
            }
            if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                mPrinter.printText((Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress()));
                mPrinter.flush();
                mPrinter.printText("----------------" + Global.getOffset("-") + "------------------------");
                mPrinter.flush();
            }
            if (!TextUtils.isEmpty(printInfoBean.getRemark())){
                List<String> printLists = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                for (String content : printLists) {
                    mPrinter.printText(content);
                    mPrinter.flush();
                }
            }

            //居中，空一行后打印结尾语
            mPrinter.setAlignMode(1);
            mPrinter.lineWrap(1);
            // Same configurable closing text, then feed and cut.
            mPrinter.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
            //每次换行后都要刷新缓冲区
            mPrinter.flush();

            //走纸后切纸
            mPrinter.lineWrap(5);
            mPrinter.cutPaper(0, 0);
            //每次换行后都要刷新缓冲区
            mPrinter.flush();

        } catch (Exception e) {
            // Failures end the retail receipt with a logged stack trace and a toast, as in
            // printFood.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * Builds one line with s1 on the left and s2 on the right, padded with spaces to 44 columns as
     * measured by ByteUtils.getWordCount.
     */
    private String towRow(String s1, String s2) {
        StringBuilder stringBuilder = new StringBuilder();
        int stringLength = ByteUtils.getWordCount(s1 + s2);
        // If s1 and s2 together measure 10 and 6 columns, 28 spaces are inserted; when they reach
        // 44 or more the loop adds nothing and the two strings are joined with no gap.
        int ticketLength = 44;
        for (int i = 0; i < ticketLength - stringLength; i++) {
            stringBuilder.append(" ");
        }
        return s1 + stringBuilder.toString() + s2;
    }

    /**
     * Formats a date to minute precision, e.g. 2 p.m. shown as 14:00; a new formatter is built on
     * each call and the default locale is used.
     */
    private String formatData(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(date);
    }


    /**
     * Returns a string of count spaces; a negative count is clamped to zero so -3 returns an empty
     * string.
     */
    private String addblank(int count) {
        count = count < 0 ? 0 : count;
        String text = "";
        for (int i = 0; i < count; i++) {
            text += " ";
        }
        return text;
    }

    /**
     * Returns a fresh three-byte command starting with ESC and ending in 0x0F; boldOff returns the
     * same command ending in 0x0.
     */
    private byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x0F};
    }

    private byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0x0};
    }

    /**
     * Reads the language of the current configuration locale from the context field and returns
     * true only when the language code ends with "zh".
     */
    private boolean isZh() {
        Locale locale = context.getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        if (language.endsWith("zh"))
            return true;
        else
            return false;
    }

    /**
     * Packs a width and a height into one byte and writes it, after the two command bytes, into
     * the start of mCmd; it always returns 1.
     */
    public synchronized int setCharSize(int width, int height) {
        int n = 0;
        if (width == 1)
            n |= 0x10;
        if (width == 2) {
            n |= 0x20;
        }
        if (width == 3) {
            n |= 0x30;
        }
        if (width == 4) {
            n |= 0x40;
        }
        if (width == 5) {
            n |= 0x50;
        }
        if (width == 6) {
            n |= 0x60;
        }
        if (width == 7) {
            n |= 0x70;
        }
        // Only widths 1 to 7 set a high nibble (0x10 to 0x70); any other width leaves it at 0, and
        // these clamps keep it within 0 to 0x70.
        n = (n <= 0) ? 0 : n;
        n = (n >= 0x70) ? 0x70 : n;
        height = (height <= 0) ? 0 : height;
        height = (height >= 0x07) ? 0x07 : height;
        // Height is clamped to 0..7 and placed in the low nibble, so width 2 with height 1 gives
        // 0x21, and width 9 with height 12 gives 0x07.
        n |= height;
        // Only mCmd[0..2] change here; the call itself sends nothing to the printer.
        mCmd[0] = 0x1D;
        mCmd[1] = 0x21;
        mCmd[2] = (byte) n;
        return 1;
    }

    /***
     * 判断字符串长度（中文占2字节 英文数字占一个字符）
     */
    private int String_length(String s) {
        // Each character in the range U+4E00 to U+9FA5 is replaced with two characters before
        // counting, so "ab中" becomes "abSH" and measures 4.
        return s.replaceAll("[\\u4e00-\\u9fa5]", "SH").length();
    }
}
