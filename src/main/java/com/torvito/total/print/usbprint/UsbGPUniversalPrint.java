/*
 * Builds receipt printouts as printer command streams and sends them to a USB printer through the
 * UsbPrintUtils2 singleton. The receipts are settlement, pre-settlement, member recharge, sales,
 * shift handover and a test page, and one method sends a cash drawer pulse alone. Each public
 * print method creates a fresh EscCommand and appends alignment, size, emphasis, text, feed and
 * cut commands in the order they must reach the printer. GpUtils.ByteTo_byte then flattens the
 * command Vector<Byte> and sendMessage delivers the result. Column layout relies on printThree,
 * print58 and getEmpty, which pad with spaces. The only shared state is the printer singleton, the
 * Login singleton and the preferences font_print_count and font_print_define_content.
 */
package com.torvito.total.print.usbprint;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.RespondOrder;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.List;
import java.util.Vector;

/**
 * 通用指令打印小票
 */
public class UsbGPUniversalPrint {
    /**
     * Sends only the drawer pulse, with no text, feed or cut, so it can be called on its own. The
     * same addGeneratePlus call, with FOOT.F5 and two 0xff bytes, is appended after the cut on
     * several receipts below.
     */
    public static void openCashBox() {
        EscCommand esc = new EscCommand();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        // EscCommand gathers its output in a Vector<Byte>, and GpUtils.ByteTo_byte turns it into
        // the primitive array that sendMessage accepts. Every method in this class ends with this
        // same conversion and send.
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints five centered copies of the same line in FONTB with the four mode flags switched off.
     * It then feeds, cuts and pulses the drawer, following the order print, feed, cut, pulse that
     * the receipts below also use.
     */
    public static void testPrint() {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(
                EscCommand.FONT.FONTB,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addText("打印测试页\n");

        esc.addText("打印测试页\n");
        esc.addText("打印测试页\n");
        esc.addText("打印测试页\n");
        esc.addText("打印测试页\n");

        esc.addPrintAndLineFeed();
        // The buffered line is printed, then three more lines are fed before the cut, so the text
        // ends above the cut point rather than at it.
        esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();
        //开钱箱
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        // font_print_count sets how many times the finished stream is sent, defaulting to 1. The
        // whole array, drawer pulse included, is resent each time, so a value of 2 prints two
        // pages and pulses twice. Zero or a negative value sends nothing.
        int port = MySharedPreferences.getData("font_print_count", 1);

        for (int i = 0; i < port; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Builds a settlement receipt from figures the caller has already worked out. gatherFee is
     * printed as the receivable and is compared with the item total to derive the discount. payFee
     * is printed beside payMehod and retail on the 找零 line. disPrice appears as this order's
     * credit and is also added to the member's available points. isOpenTable equal to 2 switches
     * on the table layout.
     */
    public static void printSettleOrder(double disPrice,
                                        MemberBean.ValuesBean.ListBean memberBean,
                                        double gatherFee,
                                        double payFee,
                                        double retail,
                                        String title,
                                        String desknumber,
                                        String serialnumber,
                                        String ordertime,
                                        String payMehod,
                                        String peoplenum,
                                        String operator,
                                        List<RequestSettle.PrlistBean> prlist,
                                        String remarks,
                                        int isOpenTable) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(title + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        // Printer size and emphasis settings stay in force until changed, so they are reset right
        // after the title. Otherwise the settle_print line and everything after it would also
        // print bold and double size.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // With isOpenTable equal to 2, the size is doubled before the 桌号 line and dropped back
        // before 单号, so only the desk number prints large. For any other value only the 单号 line
        // prints, at normal size.
        if (isOpenTable == 2) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        }
        if (isOpenTable == 2) {
            esc.addText("桌号:" + desknumber + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText("单号:" + serialnumber + "\n");
        } else
            esc.addText("单号:" + serialnumber + "\n");

        esc.addText(Global.getResourceString(R.string.order_date_) + ordertime + "\n");
        // For table orders the people count and the operator share one line, separated by ten
        // spaces. Neither branch ends its text with a newline, so the addPrintAndLineFeed that
        // follows finishes the line.
        if (isOpenTable == 2)
            esc.addText(Global.getResourceString(R.string.people_num_) + peoplenum + "          " + Global.getResourceString(R.string.operate_) + operator);
        else {
            esc.addText(Global.getResourceString(R.string.operate_) + operator);
        }
        esc.addPrintAndLineFeed();

        // The rules and the column header are fixed strings. The positions of 数量 and 小计 in the
        // header line up with the 24 and 33 column widths passed to printThree in the loop, so
        // change both together.
        esc.addText("------------------------------------------\n");
        esc.addText("品名/条码             数量       小计\n");
        esc.addText("------------------------------------------\n");
        // Running totals for the 合计 line. Every step goes through CalculateUtil instead of plain
        // double operators. A line's amount is quantity times the sum of unit price and taste
        // surcharge, e.g. 2 × (12.5 + 1.0) = 27.0.
        double toalNum = 0;
        double toalPrice = 0;
        for (RequestSettle.PrlistBean conitem : prlist) {
            String ptext = conitem.getSv_p_name();
            if (!TextUtils.isEmpty(conitem.getSv_p_specs()))
                ptext = ptext + "(" + conitem.getSv_p_specs() + ")";

            toalNum = CalculateUtil.add(toalNum , conitem.getProduct_num());
            // This is the same formula as subMoney on the next line, so the printed 合计 equals the
            // sum of the printed row subtotals. Keep the two expressions in step.
            toalPrice= CalculateUtil.add(toalPrice ,CalculateUtil.multiply(conitem.getProduct_num() ,CalculateUtil.add( conitem.getProduct_price() , conitem.getProductTasteTotalMoney())));
            double subMoney = CalculateUtil.multiply(conitem.getProduct_num(), CalculateUtil.add(conitem.getProduct_price(), conitem.getProductTasteTotalMoney()));
            // An item with a barcode prints its name on a line of its own, then a row of barcode,
            // quantity and subtotal. printThree cuts the barcode at 10 characters and the rest
            // goes on the next line, so a 13-digit code prints its first 10 digits in the row and
            // the last 3 below.
            if (!TextUtils.isEmpty(conitem.getSv_p_barcode())) {
                esc.addText(ptext + "\n");
                String barText = printThree(conitem.getSv_p_barcode(), conitem.getProduct_num() + "", String.valueOf(subMoney), 24, 33, 10);
                if (conitem.getSv_p_barcode().length() <= 10) {
                    esc.addText(barText + "\n");
                } else {
                    esc.addText(barText + "\n");
                    esc.addText(conitem.getSv_p_barcode().substring(10, conitem.getSv_p_barcode().length()) + "\n");
                }

            } else {
                // Without a barcode, the name (with any specs in parentheses) fills the first
                // column, cut at 8 characters, and the remaining characters follow on their own
                // line. For example, "红烧牛肉面(大份)" has 9 characters, so the row shows "红烧牛肉面(大份" and
                // the next line shows ")".
                String pname = printThree(ptext, conitem.getProduct_num() + "", String.valueOf(subMoney), 24, 33, 8);
                if (ptext.length() <= 8) {
                    esc.addText(pname + "\n");
                } else {
                    esc.addText(pname + "\n");
                    esc.addText(ptext.substring(8, ptext.length()) + "\n");
                }
            }
        }
        esc.addText("------------------------------------------\n");
        // The totals are placed with fixed runs of spaces rather than through printThree. Both
        // values print in Java's default double format, so three items show as 3.0.
        esc.addText(Global.getResourceString(R.string.total_price) + "                    " + toalNum + "      " + toalPrice + "\n");
        esc.addText("------------------------------------------\n");
        // The discount line appears only when the item total is greater than gatherFee. For
        // example, toalPrice 58.0 and gatherFee 50.0 prints 8.0, and an equal or larger gatherFee
        // prints no line at all.
        if (CalculateUtil.sub(toalPrice, gatherFee) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(toalPrice, gatherFee) + "\n");
        esc.addText(Global.getResourceString(R.string.receive_) + gatherFee + "\n");
        esc.addText(payMehod + ":" + payFee + "\n");
        esc.addText("找零:" + retail + "\n");
        esc.addText("------------------------------------------\n");
        // This line pairs payMehod with gatherFee, while the line above pairs it with payFee. With
        // 50.0 due and 100.0 tendered, the two lines read 50.0 and 100.0.
        esc.addText(payMehod + "支付金额:" + gatherFee + "\n");
        esc.addText("------------------------------------------\n");

        esc.addPrintAndLineFeed();

        // The member block prints only for a non-null memberBean with a non-empty card number. The
        // stored balance is printed as given. The available-points line adds disPrice to the
        // member's points, e.g. 120 + 5.0 gives 125.0.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
            esc.addText(Global.getResourceString(R.string.the_credit_) + disPrice + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), disPrice) + "\n");
            esc.addText("------------------------------------------");
        }

        // remarkFormat1 returns the remarks as a list of strings. They are added one after another
        // with nothing inserted between them here, so any line breaks come from that formatter.
        List<String> list = BTPrintDataformat.remarkFormat1(remarks);
        for (String str : list) {
            esc.addText(str);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The closing line is whatever text is saved under font_print_define_content, and the
        // thanks string resource is used when nothing is saved.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();
        //开钱箱，所有现金支付的方式都要开一次电子钞箱
        if (payMehod.contains("现金")) {
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);
        }

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        // The same font_print_count copy loop as in testPrint: each pass resends the identical
        // byte array.
        int port = MySharedPreferences.getData("font_print_count", 1);

        for (int i = 0; i < port; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * A settlement variant for RequestOrder items. It prints gatherFee on both the receivable and
     * the payment lines and has no change line. It always prints the member block, reading
     * memberBean without a null check, so a member must be passed. Order points come from bodypay
     * when it is present. No drawer pulse is added.
     */
    public static void printSettleOrder2(RespondOrder bodypay,
                                         MemberBean.ValuesBean.ListBean memberBean,
                                         double gatherFee,
                                         String title,
                                         String desknumber,
                                         String serialnumber,
                                         String ordertime,
                                         String payMehod,
                                         String peoplenum,
                                         String operator,
                                         List<RequestOrder.PrlistBean> prlist,
                                         String remarks,
                                         int isOpenTable) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(title + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // Here the test is on 1: a value of 1 prints only the serial_ line, and any other value
        // prints the enlarged desk number plus the order_num_ line. printSettleOrder and
        // printFuzhuangYujiedan instead test for 2.
        if (isOpenTable == 1) {
            esc.addText(Global.getResourceString(R.string.serial_) + serialnumber + "\n");
        } else {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + desknumber + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + serialnumber + "\n");
        }

        esc.addText(Global.getResourceString(R.string.order_date_) + ordertime + "\n");
        // Unlike printSettleOrder, the people count and operator print in every mode, and the line
        // ends with its own newline.
        esc.addText(Global.getResourceString(R.string.people_num_) + peoplenum + "          " + Global.getResourceString(R.string.operate_) + operator + "\n");

        esc.addText("------------------------------------------\n");
        esc.addText("品名/条码             数量       小计\n");
        esc.addText("------------------------------------------\n");
        double toalNum = 0;
        double toalPrice = 0;
        for (RequestOrder.PrlistBean conitem : prlist) {
            String ptext = conitem.getSv_p_name();
            if (!TextUtils.isEmpty(conitem.getSv_p_specs()))
                ptext = ptext + "(" + conitem.getSv_p_specs() + ")";

            // sub is computed once per item and feeds both the running total and the printed row,
            // so the 合计 matches the rows by construction.
            double sub = CalculateUtil.multiply(conitem.getProduct_num(), CalculateUtil.add(conitem.getProduct_price(), conitem.getProductTasteTotalMoney()));
            toalPrice = CalculateUtil.add(toalPrice, sub);
            toalNum = CalculateUtil.add(toalNum, conitem.getProduct_num());

            if (!TextUtils.isEmpty(conitem.getSv_p_barcode())) {
                esc.addText(ptext + "\n");
                String barText = printThree(conitem.getSv_p_barcode(), conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 10);
                if (conitem.getSv_p_barcode().length() <= 10) {
                    esc.addText(barText + "\n");
                } else {
                    esc.addText(barText + "\n");
                    esc.addText(conitem.getSv_p_barcode().substring(10, conitem.getSv_p_barcode().length()) + "\n");
                }
            } else {
                String pname = printThree(ptext, conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 8);
                if (ptext.length() <= 8) {
                    esc.addText(pname + "\n");
                } else {
                    esc.addText(pname + "\n");
                    esc.addText(ptext.substring(8, ptext.length()) + "\n");
                }
            }
        }

        esc.addText("------------------------------------------\n");
        esc.addText(Global.getResourceString(R.string.total_price) + "                    " + toalNum + "      " + toalPrice + "\n");
        esc.addText("------------------------------------------\n");

        if (CalculateUtil.sub(toalPrice, gatherFee) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(toalPrice, gatherFee) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + gatherFee + "\n");
        esc.addText(payMehod + ":" + gatherFee + "\n");
        esc.addText("------------------------------------------\n");
        esc.addText(payMehod + "支付金额:" + gatherFee + "\n");
        esc.addText("------------------------------------------\n");

        // The balance printed here is the member's available amount minus gatherFee, which gives
        // the balance after this payment. For example, 200.0 available and 50.0 paid prints 150.0.
        esc.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
        esc.addText("会员名称:" + memberBean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(memberBean.getSv_mw_availableamount(), gatherFee) + "\n");
        // The credit lines print only when bodypay is non-null, and getValues() is then read
        // directly. The available-points figure adds the order integral to the member's points
        // with plain + rather than CalculateUtil.
        if (bodypay != null) {
            esc.addText(Global.getResourceString(R.string.the_credit_) + bodypay.getValues().getOrder_integral() + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + (memberBean.getSv_mw_availablepoint() + bodypay.getValues().getOrder_integral()) + "\n");

        }

        // The rule has no newline, so the first remark string continues on the same printed line
        // unless remarkFormat1 starts it with a break.
        esc.addText("------------------------------------------");
        List<String> list = BTPrintDataformat.remarkFormat1(remarks);
        for (String str : list) {
            esc.addText(str);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        // The receipt ends at the cut. This variant adds no drawer pulse, whatever the payment
        // method.
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        int port = MySharedPreferences.getData("font_print_count", 1);

        for (int i = 0; i < port; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * A settlement variant for RequestPayment items. After the payment lines it prints
     * transactionOrderNum. The member block is shown when getMember_id is non-empty, rather than
     * when the card number is. No drawer pulse is added.
     */
    public static void printSettleOrder3(double disPrice,
                                         MemberBean.ValuesBean.ListBean memberBean,
                                         double gatherFee,
                                         String transactionOrderNum,
                                         String title,
                                         String desknumber,
                                         String serialnumber,
                                         String ordertime,
                                         String payMehod,
                                         String peoplenum,
                                         String operator,
                                         List<RequestPayment.PrlistBean> prlist,
                                         String remarks,
                                         int isOpenTable) {


        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(title + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The same layout choice as printSettleOrder2: 1 means serial line only, and any other
        // value prints the desk number twice the normal size followed by the order number.
        if (isOpenTable == 1) {
            esc.addText(Global.getResourceString(R.string.serial_) + serialnumber + "\n");
        } else {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + desknumber + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + serialnumber + "\n");
        }

        esc.addText(Global.getResourceString(R.string.order_date_) + ordertime + "\n");
        esc.addText(Global.getResourceString(R.string.people_num_) + peoplenum + "          " + Global.getResourceString(R.string.operate_) + operator + "\n");

        esc.addText("------------------------------------------\n");
        esc.addText("品名/条码             数量       小计\n");
        esc.addText("------------------------------------------\n");
        double toalNum = 0;
        double toalPrice = 0;
        for (RequestPayment.PrlistBean conitem : prlist) {
            // The totals are updated before the name text is built. The two steps are independent,
            // so their order does not change the output.
            toalNum = CalculateUtil.add(toalNum ,conitem.getProduct_num());
            toalPrice = CalculateUtil.add(toalPrice ,CalculateUtil.multiply(conitem.getProduct_num() , CalculateUtil.add(conitem.getProduct_price() , conitem.getProductTasteTotalMoney())));
            String ptext = conitem.getSv_p_name();
            if (!TextUtils.isEmpty(conitem.getSv_p_specs()))
                ptext = ptext + "(" + conitem.getSv_p_specs() + ")";

            double sub = CalculateUtil.multiply(conitem.getProduct_num(), CalculateUtil.add(conitem.getProduct_price(), conitem.getProductTasteTotalMoney()));
            if (!TextUtils.isEmpty(conitem.getSv_p_barcode())) {
                esc.addText(ptext + "\n");
                String barText = printThree(conitem.getSv_p_barcode(), conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 10);
                if (conitem.getSv_p_barcode().length() <= 10) {
                    esc.addText(barText + "\n");
                } else {
                    esc.addText(barText + "\n");
                    esc.addText(conitem.getSv_p_barcode().substring(10, conitem.getSv_p_barcode().length()) + "\n");
                }
            } else {
                String pname = printThree(ptext, conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 8);
                if (ptext.length() <= 8) {
                    esc.addText(pname + "\n");
                } else {
                    esc.addText(pname + "\n");
                    esc.addText(ptext.substring(8, ptext.length()) + "\n");
                }
            }
        }
        esc.addText("------------------------------------------\n");
        esc.addText(Global.getResourceString(R.string.total_price) + "                    " + toalNum + "      " + toalPrice + "\n");
        esc.addText("------------------------------------------\n");

        if (CalculateUtil.sub(toalPrice, gatherFee) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(toalPrice, gatherFee) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + gatherFee + "\n");
        esc.addText(payMehod + ":" + gatherFee + "\n");
        esc.addText("------------------------------------------\n");
        esc.addText(payMehod + "支付金额:" + gatherFee + "\n");
        // The transaction number line is followed by a 32-dash rule, shorter than the 42-dash
        // rules used elsewhere on this receipt.
        esc.addText(Global.getResourceString(R.string.transaction_order_number_) + transactionOrderNum + "\n");
        esc.addText("--------------------------------\n");

        // Unlike printSettleOrder, the block is gated on the member id. A member with an id but an
        // empty card number still gets the block, with an empty card number line.
        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
            esc.addText("会员名称:" + memberBean.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
            // The points arithmetic matches printSettleOrder: disPrice is printed as this order's
            // credit and added to the available points, e.g. 80 + 4.0 gives 84.0.
            esc.addText(Global.getResourceString(R.string.the_credit_) + disPrice + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), disPrice) + "\n");
            esc.addText("------------------------------------------");
        }

        List<String> list = BTPrintDataformat.remarkFormat1(remarks);
        for (String str : list) {
            esc.addText(str);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);

        int port = MySharedPreferences.getData("font_print_count", 1);

        for (int i = 0; i < port; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * sv_mrr_type picks both the title and the body. The title is recharge for 0, deduct for 1 and
     * return for anything else. The body has branches only for 0, 1 and 5, so a type such as 3
     * prints the return title, the member and operator lines and the remark, with no amount lines.
     * memberBean and bean are both read without null checks.
     */
    public static void printRechargeOrder(MemberBean.ValuesBean.ListBean memberBean,
                                          RechargeBody bean,
                                          String operator) {

        EscCommand mEscCommand = new EscCommand();
        mEscCommand.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        mEscCommand.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        mEscCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        if (bean.sv_mrr_type == 0)
            mEscCommand.addText(Global.getResourceString(R.string.recharge_ticket) + "\n");
        else if (bean.sv_mrr_type == 1)
            mEscCommand.addText(Global.getResourceString(R.string.deduct_ticket) + "\n");
        else
            mEscCommand.addText(Global.getResourceString(R.string.return_ticket) + "\n");
        // Size and emphasis are reset after the title line so the settle_print subtitle and the
        // body print at normal size.
        mEscCommand.addPrintAndLineFeed();
        mEscCommand.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        mEscCommand.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        mEscCommand.addText(Global.getResourceString(R.string.settle_print) + "\n");
        mEscCommand.addPrintAndLineFeed();

        mEscCommand.addText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
        //添加会员名称的时候顺便添加上会员卡号
        mEscCommand.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
        // The operator line is skipped when operator is null or empty, and the separator follows
        // straight after the card number.
        if (!TextUtils.isEmpty(operator)) {
            mEscCommand.addText(Global.getResourceString(R.string.operate_) + operator + "\n");
        }

        mEscCommand.addText("-----------------------------\n");
        if (bean.sv_mrr_type == 0) {
            mEscCommand.addText(Global.getResourceString(R.string.type_recharge) + "\n");

            // The recharge amount is sv_mrr_amountbefore minus sv_mrr_present, and the gift is
            // printed separately. For example, 120 and 20 print a recharge of 100 and a gift of
            // 20, each formatted by Global.getDoubleMoney.
            double rechargeFee = CalculateUtil.sub(bean.sv_mrr_amountbefore, bean.sv_mrr_present);
            mEscCommand.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(rechargeFee) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(bean.sv_mrr_present) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.pay_method_) + bean.sv_mrr_payment + "\n");

            mEscCommand.addText(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // The balance after recharge adds sv_mrr_amountbefore to the member's current
            // available amount, which is shown on the line before as the pre-recharge balance. For
            // example, 50 + 120 gives 170.
            double nextFee = CalculateUtil.add(bean.sv_mrr_amountbefore, memberBean.getSv_mw_availableamount());
            mEscCommand.addText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(nextFee) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.recharge_time_) + bean.sv_mrr_date + "\n");
        } else if (bean.sv_mrr_type == 1) {
            mEscCommand.addText(Global.getResourceString(R.string.type_deduct) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(bean.sv_mrr_amountbefore) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // For a deduction, the balance after is the member's available amount minus
            // sv_mrr_amountbefore. For example, 200 − 30 gives 170.
            double nextFee = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), bean.sv_mrr_amountbefore);
            mEscCommand.addText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(nextFee) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.deduct_time_) + bean.sv_mrr_date + "\n");
        } else if (bean.sv_mrr_type == 5) {
            mEscCommand.addText(Global.getResourceString(R.string.type_return) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(bean.sv_mrr_amountbefore) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // A return (type 5) uses the same subtraction as a deduction, under its own labels.
            double nextFee = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), bean.sv_mrr_amountbefore);
            mEscCommand.addText(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(nextFee) + "\n");
            mEscCommand.addText(Global.getResourceString(R.string.return_time_) + bean.sv_mrr_date + "\n");
        }
        // The remark line prints for every type, including those with no body branch.
        mEscCommand.addText(Global.getResourceString(R.string.remark_) + bean.sv_mrr_desc + "\n");

        mEscCommand.addPrintAndFeedLines((byte) 3);
        // For every recharge type the paper is cut and then the drawer pulse is appended. Both are
        // repeated for each copy in the loop below.
        mEscCommand.addCutPaper();
        //打开钱箱
        mEscCommand.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);

        Vector<Byte> datas = mEscCommand.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        int port = MySharedPreferences.getData("font_print_count", 1);
        for (int j = 0; j < port; j++) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Reprints a stored sale from an ExpenseBean order. The header is the consumer-user name,
     * followed by the serial and order numbers, the date, item rows, totals, the receivable and
     * payment lines, the member details and the remarks. Its column widths are wider than the
     * settlement receipts (27/35 and 27/33). It cuts, pulses the drawer and sends the stream once.
     */
    public static void printSaleOrder(ExpenseBean.ValuesBean.OrderListBean bean, String operator) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getConsumeusername());
        esc.addPrintAndLineFeed();
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("销售账单\n");
        esc.addPrintAndLineFeed();

        // The size is doubled before the optional serial number line and reset after it, so only
        // 流水号 prints large. When there is no serial number, the size is still reset before the
        // order number.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (!TextUtils.isEmpty(bean.getOrder_serial_number()))
            esc.addText("流水号：" + bean.getOrder_serial_number() + "\n");
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.order_num_) + bean.getOrder_id() + "\n");
        String ordertime = bean.getOrder_datetime();
        // If DateUtil.dealDateFormat throws ParseException, the stack trace is printed and the
        // order date line is left out. The operator line and the rest of the receipt still print.
        try {
            esc.addText(Global.getResourceString(R.string.order_date_) + DateUtil.dealDateFormat(ordertime) + "\n");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        esc.addText(Global.getResourceString(R.string.operate_) + operator + "\n");

        esc.addText("------------------------------------------\n");
        esc.addText("品名/条码             数量       小计\n");
        esc.addText("------------------------------------------\n");
        double intcount = 0;
        double subcount = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean conitem : bean.getPrlist()) {
            String ptext = conitem.getProduct_name();
            intcount = CalculateUtil.add(intcount ,conitem.getProduct_num());
            // The total includes taste surcharges, the same as each printed row subtotal.
            subcount = CalculateUtil.add(subcount , CalculateUtil.multiply(conitem.getProduct_num() ,CalculateUtil.add(conitem.getProduct_price(), conitem.getProduct_taste_total_money())));
            if (!TextUtils.isEmpty(conitem.getSv_p_specs()))
                ptext = ptext + "(" + conitem.getSv_p_specs() + ")";

            // subMoney uses the same expression as the subcount step above, so each printed row
            // matches its share of the total.
            double subMoney = CalculateUtil.multiply(conitem.getProduct_num(), CalculateUtil.add(conitem.getProduct_price(), conitem.getProduct_taste_total_money()));
            if (!TextUtils.isEmpty(conitem.getSv_p_barcode())) {
                esc.addText(ptext + "\n");
                // Barcode rows here allow 13 characters, with the quantity ending at column 27 and
                // the price starting after 34 columns. The overflow line has no "\n" and is ended
                // by addPrintAndLineFeed instead.
                String barText = printThree(conitem.getSv_p_barcode(),
                        "" + conitem.getProduct_num(), String.valueOf(subMoney), 27, 35, 13);
                if (conitem.getSv_p_barcode().length() <= 13) {
                    esc.addText(barText + "\n");
                } else {
                    esc.addText(barText + "\n");
                    esc.addText(conitem.getSv_p_barcode().substring(13, conitem.getSv_p_barcode().length()));
                    esc.addPrintAndLineFeed();
                }

            } else {
                // Name rows allow 10 characters and use a second width of 33, so their subtotal
                // starts two columns left of the subtotal on barcode rows, which use 35.
                String pname = printThree(ptext, conitem.getProduct_num() + "", String.valueOf(subMoney), 27, 33, 10);
                if (ptext.length() <= 10) {
                    esc.addText(pname + "\n");
                } else {
                    esc.addText(pname + "\n");
                    esc.addText(ptext.substring(10, ptext.length()));
                    esc.addPrintAndLineFeed();
                }
            }
        }

        esc.addText("------------------------------------------\n");
        // The 合计 row is built with BTPrintDataformat.printThree, not this class's version. Its
        // count comes from bean.getNumcount() and its amount from the subcount accumulated in the
        // loop.
        String pname = BTPrintDataformat.printThree("合计", bean.getNumcount() + "", subcount + "", 27, 35, 8);
        esc.addText(pname + "\n");
        esc.addText("------------------------------------------\n");
        String yingshou = "应收：";
        // BTPrintDataformat.getEmpty(33, label + value) supplies the padding that pushes the
        // receivable to the right edge. The payment line uses the order's payment name as its
        // label, paired with the same receivable value.
        esc.addText("应收：" + BTPrintDataformat.getEmpty(33, yingshou + bean.getOrder_receivable()) + bean.getOrder_receivable() + "\n");
        esc.addText(bean.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(33, bean.getOrder_payment() + "：" + bean.getOrder_receivable()) + bean.getOrder_receivable() + "\n");
        // The member section prints only when the order carries a member name. The phone line is
        // added only when a mobile number is present.
        if (!TextUtils.isEmpty(bean.getSv_mr_name())) {
            esc.addText("------------------------------------------\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name() + "\n");
            if (!TextUtils.isEmpty(bean.getSv_mr_mobile())) {
                esc.addText("联系电话：" + bean.getSv_mr_mobile() + "\n");
            }

        }

        List<String> list = BTPrintDataformat.remarkFormat1(bean.getSv_remarks());
        for (String str : list) {
            esc.addText(str);
        }

        esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        MySharedPreferences.getData("font_print_count", 1);
        // Sent a single time, with no copy loop.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints a shift-handover summary: the period, the cashier, store, turnover and bill count,
     * then received amounts by payment method, discounts, refunds and recharges, and finally a
     * signature area. Amounts are right-aligned with getEmpty, and most amount lines print only
     * when their value is non-zero. bodyvalueBean.getList() is read many times without a null
     * check. The stream is sent once.
     */
    public static void handoverPrint(HandoverBill.ValuesBean bodyvalueBean,
                                     String startdate,
                                     String enddate,
                                     String applyhandover) {
        // pname and pnumber are scratch values, reused line by line for the text of each amount
        // before it is padded.
        String pname;
        double pnumber;

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText("交接班小结\n");
        esc.addPrintAndLineFeed();
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(startdate + "\n");
        esc.addText("至\n");
        esc.addText(enddate + "\n");


        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("------------------------------------------\n");
        // The cashier and store names come from the Login singleton. Each label has its own
        // getEmpty width (28 after 收银员：, 27 after 门店：), because getEmpty counts characters while a
        // Chinese label takes two columns per character.
        esc.addText("收银员：" + getEmpty(28, Login.getInstance().getUserInfo().getSv_ul_name()) + Login.getInstance().getUserInfo().getSv_ul_name() + "\n");
        esc.addText("门店：" + getEmpty(27, Login.getInstance().getUserInfo().getSv_us_name()) + Login.getInstance().getUserInfo().getSv_us_name() + "\n");
        esc.addText("营业额：" + getEmpty(29, applyhandover + "") + applyhandover + "\n");
        // The bill count is individual plus userindividual. For example, 12 and 3 print "15笔",
        // padded as a five-byte, three-character value.
        esc.addText("买单笔数：" + getEmpty(25, (bodyvalueBean.getList().getIndividual() + bodyvalueBean.getList().getUserindividual()) + "笔") + (bodyvalueBean.getList().getIndividual() + bodyvalueBean.getList().getUserindividual()) + "笔\n");
        esc.addText("------------------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("实收金额汇总\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Each payment total adds two fields, the s-prefixed one and its plain counterpart, and
        // the line prints only when the sum is non-zero. For example, 300.0 + 150.0 gives "450.0"
        // with getEmpty(32, "450.0") = 27 spaces in front.
        if (CalculateUtil.add(bodyvalueBean.getList().getSxreceivable(), bodyvalueBean.getList().getXreceivable()) != 0) {
            pname = CalculateUtil.add(bodyvalueBean.getList().getSxreceivable(), bodyvalueBean.getList().getXreceivable()) + "";
            esc.addText("现金：" + getEmpty(32, pname) + pname + "\n");
        }
        if (CalculateUtil.add(bodyvalueBean.getList().getSzreceivable(), bodyvalueBean.getList().getZreceivable()) != 0) {
            pname = CalculateUtil.add(bodyvalueBean.getList().getSzreceivable(), bodyvalueBean.getList().getZreceivable()) + "";
            esc.addText("支付宝：" + getEmpty(29, pname) + pname + "\n");
        }
        // Entries such as 支付宝记账, 微信记账 and 储值卡 come from a single field each and use the same
        // non-zero gate.
        if (bodyvalueBean.getList().getAliAccPay1() != 0) {
            pname = bodyvalueBean.getList().getAliAccPay1() + "";
            esc.addText("支付宝记账：" + getEmpty(24, pname) + pname + "\n");
        }
        if (CalculateUtil.add(bodyvalueBean.getList().getSwreceivable(), bodyvalueBean.getList().getWreceivable()) != 0) {
            pname = CalculateUtil.add(bodyvalueBean.getList().getSwreceivable(), bodyvalueBean.getList().getWreceivable()) + "";
            esc.addText("微信：" + getEmpty(32, pname) + pname + "\n");
        }
        if (bodyvalueBean.getList().getWecharAccPay1() != 0) {
            pname = bodyvalueBean.getList().getWecharAccPay1() + "";
            esc.addText("微信记账：" + getEmpty(26, pname) + pname + "\n");
        }
        if (bodyvalueBean.getList().getCreceivable() != 0) {
            pname = bodyvalueBean.getList().getCreceivable() + "";
            esc.addText("储值卡：" + getEmpty(29, pname) + pname + "\n");
        }
        if (CalculateUtil.add(bodyvalueBean.getList().getSyreceivable(), bodyvalueBean.getList().getYreceivable()) != 0) {
            pname = CalculateUtil.add(bodyvalueBean.getList().getSyreceivable(), bodyvalueBean.getList().getYreceivable()) + "";
            esc.addText("银行卡：" + getEmpty(29, pname) + pname + "\n");
        }
        // 美团, 口碑 and 赊账 keep their amount in the double pnumber, and its string form is used both
        // for the padding length and for the printed value.
        if (bodyvalueBean.getList().getSmreceivable() != 0) {
            pnumber = bodyvalueBean.getList().getSmreceivable();
            esc.addText("美团：" + getEmpty(32, pnumber + "") + pnumber + "\n");
        }
        if (bodyvalueBean.getList().getSkreceivable() != 0) {
            pnumber = bodyvalueBean.getList().getSkreceivable();
            esc.addText("口碑：" + getEmpty(32, pnumber + "") + pnumber + "\n");
        }
        if (bodyvalueBean.getList().getSszreceivable() != 0) {
            pnumber = bodyvalueBean.getList().getSszreceivable();
            esc.addText("赊账：" + getEmpty(32, pnumber + "") + pnumber + "\n");
        }
        esc.addText("------------------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("优惠汇总\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (bodyvalueBean.getList().getRound_amount() != 0) {
            pname = bodyvalueBean.getList().getRound_amount() + "";
            esc.addText("优惠合计：" + getEmpty(27, pname) + pname + "\n");
        }
        if (bodyvalueBean.getList().getRound_amount() != 0) {
            pname = bodyvalueBean.getList().getRound_amount() + "";
            esc.addText("抹零优惠：" + getEmpty(27, pname) + pname + "\n");
        }
        // 免单 and 折扣 amounts each print only when non-zero, right-aligned with a 27-character pad
        // after the four-character labels.
        if (bodyvalueBean.getList().getFree_amount() != 0) {
            pname = bodyvalueBean.getList().getFree_amount() + "";
            esc.addText("免单金额：" + getEmpty(27, pname) + pname + "\n");
        }
        if (bodyvalueBean.getList().getDiscount_amount() != 0) {
            pname = bodyvalueBean.getList().getDiscount_amount() + "";
            esc.addText("折扣金额：" + getEmpty(27, pname) + pname + "\n");
        }
        esc.addText("------------------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("退款汇总\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // A null or empty refund list leaves the 退款汇总 section with only its heading.
        List<HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean> bulkguestRefundList = bodyvalueBean.getList().getBulkguestRefund_list();
        if (bulkguestRefundList != null && bulkguestRefundList.size() > 0) {
            HandoverBill.ValuesBean.ListBean.BulkguestRefundListBean tuiitem;
            for (int i = 0; i < bulkguestRefundList.size(); i++) {
                tuiitem = bulkguestRefundList.get(i);
                // The padding width depends on how many characters the payment name has: 33 for 2,
                // 30 for 3, 27 for 4 and 25 for 5. Names of any other length print no refund line.
                // For example, "微信" with amount 12.5 gets getEmpty(33, "12.5") = 29 spaces.
                if (tuiitem.getPayment().length() == 2) {
                    esc.addText(tuiitem.getPayment() + "：" + getEmpty(33, tuiitem.getAmount() + "") + tuiitem.getAmount() + "\n");
                } else if (tuiitem.getPayment().length() == 3) {
                    esc.addText(tuiitem.getPayment() + "：" + getEmpty(30, tuiitem.getAmount() + "") + tuiitem.getAmount() + "\n");
                } else if (tuiitem.getPayment().length() == 4) {
                    esc.addText(tuiitem.getPayment() + "：" + getEmpty(27, tuiitem.getAmount() + "") + tuiitem.getAmount() + "\n");
                } else if (tuiitem.getPayment().length() == 5) {
                    esc.addText(tuiitem.getPayment() + "：" + getEmpty(25, tuiitem.getAmount() + "") + tuiitem.getAmount() + "\n");
                }
            }
        }
        esc.addText("------------------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("充值汇总\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The recharge header is a fixed string whose three labels sit over the printThree columns
        // used below.
        esc.addText("充值类型" + "    " + "充值次数" + "     " + "充值金额" + "\n");
        List<HandoverBill.ValuesBean.ListBean.MemberrechargerecordListBean> memberrList = bodyvalueBean.getList().getMemberrechargerecordList();
        HandoverBill.ValuesBean.ListBean.MemberrechargerecordListBean memberritem;
        // For each recharge record, rows print for the payment kinds whose name matches and whose
        // summary total is non-zero. The count comes from the record and the amount from the
        // summary field. 微信 and 支付宝 compare with equals while the others use contains, so a "微信记账"
        // record prints only the 微信记账 row.
        for (int i = 0; i < memberrList.size(); i++) {
            memberritem = memberrList.get(i);
            if (memberritem.getSv_topup_payment().contains("现金") && bodyvalueBean.getList().getXmoney() != 0) {
                // The first width of printThree shrinks as the label grows: 20 for two-character
                // labels, 19 for three, 18 for 微信记账 and 17 for 支付宝记账. The second width stays at
                // 32.
                esc.addText(printThree("现金", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getXmoney() + "", 20, 32, 8) + "\n");
            }
            if (memberritem.getSv_topup_payment().equals("微信") && bodyvalueBean.getList().getWmoney() != 0) {
                esc.addText(printThree("微信", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getWmoney() + "", 20, 32, 8) + "\n");
            }
            if ((memberritem.getSv_topup_payment().contains("微信记账")) && bodyvalueBean.getList().getWxjzmoney() != 0) {
                esc.addText(printThree("微信记账", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getWxjzmoney() + "", 18, 32, 8) + "\n");
            }
            if (memberritem.getSv_topup_payment().equals("支付宝") && bodyvalueBean.getList().getZmoney() != 0) {
                esc.addText(printThree("支付宝", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getZmoney() + "", 19, 32, 8) + "\n");
            }
            if (memberritem.getSv_topup_payment().contains("支付宝记账") && bodyvalueBean.getList().getZjzmoney() != 0) {
                esc.addText(printThree("支付宝记账", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getZjzmoney() + "", 17, 32, 8) + "\n");
            }
            if (memberritem.getSv_topup_payment().contains("银行卡") && bodyvalueBean.getList().getYmoney() != 0) {
                esc.addText(printThree("银行卡", memberritem.getSv_topup_count() + "", bodyvalueBean.getList().getYmoney() + "", 19, 32, 8) + "\n");
            }
        }
        // The gift total prints once after all recharge rows, and only when non-zero.
        if (bodyvalueBean.getList().getPresenter_amount() != 0) {
            pname = bodyvalueBean.getList().getPresenter_amount() + "";
            esc.addText("赠送金额：" + getEmpty(27, pname) + pname + "\n");
        }
        esc.addText("签名区：\n");

        // Six fed lines leave blank space under 签名区 for a signature before the cut. The drawer
        // pulse follows, and the stream is sent once.
        esc.addPrintAndFeedLines((byte) 6);
        esc.addCutPaper();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 0xff, (byte) 0xff);

        Vector<Byte> datas = esc.getCommand();
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints a pre-settlement slip titled 预结单, taking the same parameters as printSettleOrder and
     * using its layout and arithmetic. It always labels the order with order_num_, adds a newline
     * after each remark string and adds no drawer pulse.
     */
    public static void printFuzhuangYujiedan(double disPrice, MemberBean.ValuesBean.ListBean memberBean, double gatherFee,
                                             double payFee, double retail, String title, String desknumber, String serialnumber,
                                             String ordertime, String payMehod, String peoplenum, String operator, List<RequestSettle.PrlistBean> prlist,
                                             String remarks, int isOpenTable) {
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(title + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("预结单\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // With isOpenTable equal to 2, the desk number prints double size and the order number
        // normal size. Any other value prints just the order number.
        if (isOpenTable == 2) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + desknumber + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + serialnumber + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.order_num_) + serialnumber + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + ordertime + "\n");

        if (isOpenTable == 2)
            esc.addText(Global.getResourceString(R.string.people_num_) + peoplenum + "          " + Global.getResourceString(R.string.operate_) + operator);
        else {
            esc.addText(Global.getResourceString(R.string.operate_) + operator);
        }
        esc.addPrintAndLineFeed();

        esc.addText("------------------------------------------\n");
        esc.addText("品名/条码             数量       小计\n");
        esc.addText("------------------------------------------\n");
        double totalnum = 0;
        double psubtotal = 0;
        for (RequestSettle.PrlistBean conitem : prlist) {

            totalnum = CalculateUtil.add(totalnum , conitem.getProduct_num());
            // The running subtotal includes taste surcharges, so the 合计 matches the per-row sub
            // printed below, e.g. 3 × (20.0 + 2.0) = 66.0.
            psubtotal = CalculateUtil.add(psubtotal ,CalculateUtil.multiply(conitem.getProduct_num() ,CalculateUtil.add( conitem.getProduct_price() , conitem.getProductTasteTotalMoney())));
            String ptext = conitem.getSv_p_name();
            if (!TextUtils.isEmpty(conitem.getSv_p_specs()))
                ptext = ptext + "(" + conitem.getSv_p_specs() + ")";

            double sub = CalculateUtil.multiply(conitem.getProduct_num(), CalculateUtil.add(conitem.getProduct_price(), conitem.getProductTasteTotalMoney()));
            if (!TextUtils.isEmpty(conitem.getSv_p_barcode())) {
                esc.addText(ptext + "\n");
                String barText = printThree(conitem.getSv_p_barcode(), conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 10);
                if (conitem.getSv_p_barcode().length() <= 10) {
                    esc.addText(barText + "\n");
                } else {
                    esc.addText(barText + "\n");
                    esc.addText(conitem.getSv_p_barcode().substring(10, conitem.getSv_p_barcode().length()) + "\n");
                }
            } else {
                String pname = printThree(ptext, conitem.getProduct_num() + "", String.valueOf(sub), 24, 33, 8);
                if (ptext.length() <= 8) {
                    esc.addText(pname + "\n");
                } else {
                    esc.addText(pname + "\n");
                    esc.addText(ptext.substring(8, ptext.length()) + "\n");
                }
            }
        }
        esc.addText("------------------------------------------\n");
        esc.addText(Global.getResourceString(R.string.total_price) + "                    " + totalnum + "      " + psubtotal + "\n");
        esc.addText("------------------------------------------\n");
        // The discount line appears only when psubtotal is greater than gatherFee, exactly as on
        // the settlement receipt.
        if (CalculateUtil.sub(psubtotal, gatherFee) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(psubtotal, gatherFee) + "\n");
        esc.addText(Global.getResourceString(R.string.receive_) + gatherFee + "\n");
        esc.addText(payMehod + ":" + payFee + "\n");
        esc.addText("找零:" + retail + "\n");
        esc.addText("------------------------------------------\n");
        esc.addText(payMehod + "支付金额:" + gatherFee + "\n");
        esc.addText("------------------------------------------\n");

        if (memberBean != null && !TextUtils.isEmpty(memberBean.getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
            esc.addText(Global.getResourceString(R.string.the_credit_) + disPrice + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), disPrice) + "\n");
            esc.addText("------------------------------------------");
        }
        List<String> list = BTPrintDataformat.remarkFormat1(remarks);
        for (String str : list) {
            // Here each remark string gets its own newline, so every remark prints on a separate
            // line.
            esc.addText(str + "\n");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");
        esc.addPrintAndFeedLines((byte) 3);
        esc.addCutPaper();

        Vector<Byte> datas = esc.getCommand(); // 发送数据
        byte[] bytes = GpUtils.ByteTo_byte(datas);
        int port = MySharedPreferences.getData("font_print_count", 1);

        for (int i = 0; i < port; i++)
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);

    }

    /**
     * Lays out one row of three columns. The name is cut to spcount characters. The quantity is
     * padded so it ends at column length1, and the price starts after length2 − 1 columns. Widths
     * are measured in GB2312 bytes, so each Chinese character counts as two columns. For example,
     * ("可乐", "2.0", "7.0", 24, 33, 8) gives 4 bytes of name, 17 spaces, "2.0", 8 spaces, then
     * "7.0".
     */
    public static String printThree(String name, String num, String price, int length1, int length2, int spcount) {
        int spCount;
        int n;
        StringBuilder text = new StringBuilder();
        // The cut counts characters, not bytes, so 8 Chinese characters still take 16 printed
        // columns.
        if (name.length() > spcount) {
            name = name.substring(0, spcount);
        }
        int namecount = getBytesLength(name);
        int pnamecount = getBytesLength(num);
        int priceCount = getBytesLength(price);
        text.append(name);
        // spCount is the gap that makes the quantity end at length1. If name and quantity together
        // are wider than length1, the loop adds no spaces and the quantity follows the name
        // directly.
        spCount = length1 - namecount - pnamecount;
        for (int i = 0; i < spCount; i++) {
            text.append(" ");
        }
        text.append(num);
        // Substituting spCount shows that n always equals length2 − length1, whatever the name,
        // e.g. 33 − 24 = 9 or 35 − 27 = 8 spaces after the quantity.
        n = length2 - namecount - pnamecount - spCount;
        for (int j = 0; j < n; j++) {
            text.append(" ");
        }
        // When n is at least 1, this removes the last padding space, so the price begins one
        // column before length2. With 24 and 33, the name, spaces and quantity fill 24 columns, 8
        // spaces follow, and the price starts after column 32.
        text.delete(text.length() - 1, text.length());
        text.append(price);
        return (text.toString());
    }

    //获取GB2312编码的字符串的字节长度
    private static int getBytesLength(String msg) {
        // In GB2312 a Chinese character takes 2 bytes and ASCII takes 1, which matches their
        // printed widths. For example, "可乐2" measures 5. String.getBytes replaces characters
        // outside the charset with the charset's replacement bytes.
        return msg.getBytes(Charset.forName("GB2312")).length;
    }

    /**
     * Returns the spaces needed to right-align name in a field of num characters. It counts
     * characters, not bytes, so Chinese text is treated as single width. If name is as long as num
     * or longer, the result is empty. For example, getEmpty(32, "450.0") gives 27 spaces.
     */
    public static String getEmpty(int num, String name) {
        String spstring = "";
        for (int i = 0; i < num - name.length(); i++) {
            spstring = spstring + " ";
        }
        return spstring;
    }

    /**
     * Lays out four columns. The name is cut to spcount characters. cmoney is padded to end at the
     * column given by price, num starts at column 22, and tmoney goes last. Widths are GB2312 byte
     * counts, as in printThree.
     */
    public static String print58(String name, String cmoney, String num, String tmoney, int spcount, int price) {
        int spCount;
        int n;
        int k;
        StringBuilder text = new StringBuilder();
        if (name.length() > spcount) {
            name = name.substring(0, spcount);
        }
        int namecount = getBytesLength(name);
        int cmoneycount = getBytesLength(cmoney);
        int numcount = getBytesLength(num);
        int tmoneycount = getBytesLength(tmoney);
        text.append(name);
        // spCount right-aligns cmoney at column price. With name "可乐" (4 bytes), cmoney "3.5" and
        // price 16, that gives 9 spaces.
        spCount = price - namecount - cmoneycount;
        for (int i = 0; i < spCount; i++) {
            text.append(" ");
        }
        text.append(cmoney);
        // After substitution, n is always 22 − price, here 6, so num starts at column 22 whenever
        // spCount is not negative.
        n = 22 - namecount - cmoneycount - spCount;
        for (int j = 0; j < n; j++) {
            text.append(" ");
        }
        text.append(num);
        // k reduces to 11 − numcount − tmoneycount. With num "2" and tmoney "7.0" that is 7
        // spaces, before the last one is removed below.
        k = 33 - namecount - cmoneycount - numcount - spCount - n - tmoneycount;
        for (int j = 0; j < k; j++) {
            text.append(" ");
        }
        // As in printThree, the final padding space is dropped before tmoney is appended. The
        // example row then measures 4 + 9 + 3 + 6 + 1 + 6 + 3 = 32 bytes.
        text.delete(text.length() - 1, text.length());
        text.append(tmoney);
        return (text.toString());
    }
}
