/*
 * Builds the receipt in two calls. setPrintInfo takes a snapshot of the cart rows and both totals,
 * and getPrintData writes, in order: the header and order details, one block per cart row, then
 * totals, payments, an optional member block, contact lines, the remark, the bottom logo, a
 * barcode and the closing text. The text goes through one PrinterWriter sized to the paper.
 * printData is also passed to the PrintUtil logo and barcode helpers, and the writer's bytes are
 * added last. Any exception yields an empty list.
 */
package com.torvito.total.beauty.print;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds the Bluetooth settlement receipt of a beauty sale from the cart rows with a positive
 * quantity and the payment details in the PrintInfoBean. setPrintInfo must run before
 * getPrintData.
 */
public class BeautySettlePrintMaker implements PrintDataMaker {
    /**
     * Filled by setPrintInfo. Without that call, the first use of mPrintInfoBean in getPrintData
     * throws, and the catch turns that into an empty list.
     */
    private PrintInfoBean mPrintInfoBean;
    private List<BeautyCartDB> beautyCartDBList;
    private double originTotalPrice;
    private double receiveTotalPrice;

    public void setPrintInfo(PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        // This is a snapshot taken when setPrintInfo runs, so cart changes made after that call
        // are not printed.
        beautyCartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);
        originTotalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();//原始总价格
        receiveTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();//应收总价格
    }

    @Override
    public List<byte[]> getPrintData(int type) {
        List<byte[]> printData = new ArrayList<>();
        try {
            // Any type other than 58 gets the 80mm writer.
            PrinterWriter printer = type == 58 ? new PrinterWriter58mm() : new PrinterWriter80mm();
            // The 58mm rule is padded by Global.getOffset, while the 80mm rule is a fixed 48
            // dashes.
            String line = type == 58 ? "------------" + Global.getOffset("-") + "----------------\n"
                    : "------------------------------------------------\n";
            printer.setAlignCenter();
            PrintUtil.printHeadLogo(mPrintInfoBean, printer, printData);
            printer.printLineFeed();
            printer.setEmphasizedOn();
            printer.setFontSize(1);
            printer.print(mPrintInfoBean.getShopName());
            printer.printLineFeed();
            printer.setFontSize(0);
            printer.print(mPrintInfoBean.getPrintType());
            printer.printLineFeed();
            printer.setAlignLeft();
            printer.printLineFeed();
            printer.setEmphasizedOff();
            if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                printer.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                printer.printLineFeed();
            }
            printer.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
            printer.printLineFeed();
            printer.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
            printer.printLineFeed();
            printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
            printer.printLineFeed();
            if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                printer.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                printer.printLineFeed();
            }
            printer.print(line);
            // qty is the sum of all row quantities, added with CalculateUtil; for example, rows of
            // 2 and 1.5 print 3.5.
            double qty = 0;
            for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                qty = CalculateUtil.add(qty, beautyCartDB.getQuantity());
                List<String> rows = type == 58 ? BeautyBTPrintFormat.printDataFormat58(beautyCartDB, beautyCartDB.getQuantity())
                        : BeautyBTPrintFormat.printDataFormat80(beautyCartDB, beautyCartDB.getQuantity());
                for (String str : rows) {
                    printer.print(str);
                }
            }
            printer.print(line);
            printer.print(Global.getResourceString(R.string.total_price) + " " + Global.getDoubleString(qty) + "  "
                    + Global.getDoubleMoney(receiveTotalPrice) + "\n");
            printer.print("原价:" + Global.getDoubleMoney(originTotalPrice) + "\n");
            // discount is the original total minus the receivable total; for example, 100 and 85
            // give 15. It is printed only when positive, so equal totals print no discount line.
            double discount = CalculateUtil.sub(originTotalPrice, receiveTotalPrice);
            if (discount > 0) {
                printer.print(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n");
            }
            printer.print(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(receiveTotalPrice) + "\n");
            StringBuilder payContent = new StringBuilder();
            // Payments marked "待收" are left out. Both payment methods share one line, and that
            // line is skipped when both are left out.
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                payContent.append(mPrintInfoBean.getOrder_payment()).append(":")
                        .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
            }
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                payContent.append(mPrintInfoBean.getOrder_payment2()).append(":")
                        .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
            }
            if (payContent.length() > 0) {
                printer.print(payContent + "\n");
            }
            // Change is printed only when it is positive.
            if (mPrintInfoBean.getSv_give_change() > 0) {
                printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n");
            }
            if (mPrintInfoBean.getMemberBean() != null) {
                printer.print(line);
                printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                double balance = mPrintInfoBean.getMemberBean().getSv_mw_availableamount();
                // The member bean holds the balance from before the sale; a stored-value payment of
                // this order is taken off unless the receipt is only a pre-print.
                if (!"预打印".equals(mPrintInfoBean.getPrintType())) {
                    // The else-if means only one stored-value amount is deducted, the first
                    // payment's if both name "储值卡". Example: a balance of 500 with an order_money
                    // of 120 prints 380.
                    if ("储值卡".equals(mPrintInfoBean.getOrder_payment())) {
                        balance = CalculateUtil.sub(balance, mPrintInfoBean.getOrder_money());
                    } else if ("储值卡".equals(mPrintInfoBean.getOrder_payment2())) {
                        balance = CalculateUtil.sub(balance, mPrintInfoBean.getOrder_money2());
                    }
                }
                printer.print(Global.getResourceString(R.string.stored_value_balance_) + Global.getDoubleMoney(balance) + "\n");
                // Points are printed only when positive.
                if (mPrintInfoBean.getCurrentJifen() > 0) {
                    printer.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                }
                printer.print(line);
            }
            // The address line is tied to the telephone: with no telephone, neither line nor the
            // rule below them is printed.
            if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                printer.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                printer.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                printer.print(line);
            }
            if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                printer.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark() + "\n");
            }
            printer.setAlignCenter();
            printer.printLineFeed();
            PrintUtil.printBottomLogo(mPrintInfoBean, printer, printData);
            // Converge-pay orders get a payment-voucher barcode; all other orders get the order
            // number barcode.
            if (Global.isConvergePay()) {
                PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, printData);
            } else {
                PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, printData);
            }
            printer.printLineFeed();
            // Uses the footer text saved in preferences, falling back to the thanks string when
            // none is saved.
            printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            printer.printLineFeed();
            // Four line feeds move the text past the cutter before the partial cut.
            printer.feedPaperCutPartial();
            printData.add(printer.getDataAndClose());
            return printData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After an exception, a fresh empty list is returned, so any blocks already added to
        // printData are dropped.
        return new ArrayList<>();
    }
}
