/*
 * Builds receipt layouts for a USB receipt printer and sends them. Each public static method fills
 * a fresh EscCommand with text plus justification, size and emphasis commands, adds a paper feed,
 * a cut and in most cases the cash-drawer command, and passes the bytes from GpUtils.ByteTo_byte
 * to the shared UsbPrintUtils2 instance. The methods keep no state of their own. Copy count,
 * footer text, paper width and offsets are read from MySharedPreferences on every call, and shop
 * and operator details come from Login. Column layout is left to BTPrintDataformat,
 * BTPrintKouciDataformat and HandoverPrint. printThree, getEmpty and print58 at the end are a
 * local padding scheme that measures width in GB2312 bytes.
 */
package com.torvito.total.print.usbprint;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.HandoverBill;
import com.torvito.total.model.entity.HandoverBillSaleList;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.RespondOrder;
import com.torvito.total.model.entity.TempProListBean;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class UsbUniversalPrint {

    /**
     * Sends only the drawer command. There is no usbPrintSwitch check, no feed and no cut, so the
     * drawer opens without anything being printed.
     */
    public static void openCashBox() {
        // 指令
        EscCommand esc = new EscCommand();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The bytes go to the shared UsbPrintUtils2 instance exactly once, because this method
        // does not read font_print_count.
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints a sample receipt so the user can check column alignment for the configured paper
     * width and space offset. The sample names grow one character per row, so any drift in the
     * number columns is easy to see.
     */
    public static void testPrint() {
        // Does nothing unless the usbPrintSwitch preference is true, and that preference defaults
        // to false.
        if (!MySharedPreferences.getData("usbPrintSwitch", false))
            return;

        // The paper width is chosen by a substring test. Any stored value that does not contain
        // 58mm goes to the 80mm branch.
        String fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // 指令
        EscCommand esc = new EscCommand();

        //添加打印的内容以及对应的样式。
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // FONTA with all four ENABLE flags off prints the sample rows as plain, normal-width text,
        // so the offsets are judged on the same glyphs as ordinary receipt lines.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // The stored Login and its user info are read without a null check, so a login must have
        // been saved before this runs.
        Login login = (Login) MySharedPreferences.getObjectData(Login.sharedPreferences);

        // The offset spaces are inserted between the name cell and the figures. Raising the
        // preference moves every number on the row to the right by that many columns.
        if (fontPrintSpec.contains("58mm")) {
            // 58mm paper defaults to 4 offset spaces. With the default, each row is the name cell,
            // 4 spaces, then the fixed figures.
            int spaceCount = MySharedPreferences.getData("usbPrintOffset58", 4);
            StringBuffer spaceSbf = new StringBuffer();
            for (int i = 0; i < spaceCount; i++) {
                spaceSbf.append(" ");
            }
            // User types whose name contains 餐饮 get a quantity-and-amount sample. Every other type
            // gets a price, quantity and amount sample. The two branches differ only in the
            // columns after the name.
            if (login.getUserInfo().getSv_uit_name().contains("餐饮")) {
                //打印餐饮
                esc.addText("我          " + spaceSbf.toString() + "  1.0     188.88\n");
                // Each row adds one Chinese character and drops two spaces, so the name cell keeps
                // a constant width when a Chinese character counts as two columns. For example, 我
                // plus 10 spaces and 我是 plus 8 spaces both come to 12 columns.
                esc.addText("我是        " + spaceSbf.toString() + "  1.0     188.88\n");
                esc.addText("我是商      " + spaceSbf.toString() + "  1.0     188.88\n");
                esc.addText("我是商品    " + spaceSbf.toString() + "  1.0     188.88\n");
                esc.addText("我是商品品  " + spaceSbf.toString() + "  1.0     188.88\n");
            } else {
                esc.addText("我      " + spaceSbf.toString() + " 188.88   1.0 188.88\n");
                esc.addText("我是    " + spaceSbf.toString() + " 188.88   1.0 188.88\n");
                esc.addText("我是商  " + spaceSbf.toString() + " 188.88   1.0 188.88\n");
                esc.addText("我是商品" + spaceSbf.toString() + " 188.88   1.0 188.88\n");
            }
        } else {//80mm
            // 80mm paper defaults to 8 offset spaces, and its fixed gaps between figures are wider
            // so the sample fills the broader line.
            int spaceCount = MySharedPreferences.getData("usbPrintOffset80", 8);
            StringBuffer spaceSbf = new StringBuffer();
            for (int i = 0; i < spaceCount; i++) {
                spaceSbf.append(" ");
            }
            if (login.getUserInfo().getSv_uit_name().contains("餐饮")) {
                //打印餐饮
                esc.addText("我              " + spaceSbf.toString() + "    1.0           188.88\n");
                esc.addText("我是            " + spaceSbf.toString() + "    1.0           188.88\n");
                esc.addText("我是商          " + spaceSbf.toString() + "    1.0           188.88\n");
                esc.addText("我是商品        " + spaceSbf.toString() + "    1.0           188.88\n");
                esc.addText("我是商品品      " + spaceSbf.toString() + "    1.0           188.88\n");
            } else {
                // In the non-catering 80mm rows the name cell has the same width as in the 58mm
                // rows. Only the offset and the gaps between price, quantity and amount grow.
                esc.addText("我      " + spaceSbf.toString() + " 188.88        1.0        188.88\n");
                esc.addText("我是    " + spaceSbf.toString() + " 188.88        1.0        188.88\n");
                esc.addText("我是商  " + spaceSbf.toString() + " 188.88        1.0        188.88\n");
                esc.addText("我是商品" + spaceSbf.toString() + " 188.88        1.0        188.88\n");
            }
        }

        //添加换行，打印并走纸。
        esc.addPrintAndLineFeed();
        // When Global.isZhongqiDevice() is true, 5 lines are fed instead of 3 before the cut.
        // Every receipt below repeats the same rule.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // Copies are made by resending the same byte array font_print_count times. A value of 0 or
        // less sends nothing, and every copy carries the drawer command again.
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * USB连接打印结算单
     */
    public static void printSettleOrder(double parent, MemberBean.ValuesBean.ListBean memberInfo,
                                        double josnBalance, double balance, double dualBack,
                                        String shopName, String title, String orderNo, String orderattr, String paymentType,
                                        String headCount, String name, List<RequestSettle.PrlistBean> prlist,
                                        String remark, int typeOrder) {
        // 指令
        EscCommand esc = new EscCommand();
        // Prints a settlement receipt for RequestSettle items. Quantity and amount are summed
        // while the items print. The sum is then compared with josnBalance to decide on a discount
        // line, followed by payment, change and an optional member block. Every command is
        // appended in print order to the one EscCommand, so moving a block moves it on paper.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印的内容以及对应的样式。
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        // Double width and height stay in force until the MUL_1 reset two lines below. Bold is
        // switched off first, so the subtitle prints normal size and weight.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(shopName + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // typeOrder 2 prints title as a double-size table number before the order number. Any
        // other value prints only the order number in normal size.
        if (typeOrder == 2) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + title + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + orderattr + "\n");
        // For typeOrder 2, head count and operator share one line. No \n is appended here because
        // addPrintAndLineFeed on the next line ends it.
        if (typeOrder == 2) {
            esc.addText(Global.getResourceString(R.string.people_num_) + headCount + "          " + Global.getResourceString(R.string.operate_) + name);
        } else {
            esc.addText(Global.getResourceString(R.string.operate_) + name);
        }
        esc.addPrintAndLineFeed();

        // The dashed rule is 32 characters and ends with a line feed command instead of \n. The
        // same 32 columns are used for 58mm paper in the category headers further down.
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        esc.addText("商品               数量   小计\n");
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();
        // sumNum and sumAmount are accumulated through CalculateUtil rather than plain double
        // arithmetic. They feed both the total row and the discount test.
        double sumAmount = 0, sumNum = 0;
        List<String> list;
        for (RequestSettle.PrlistBean bean : prlist) {
            Log.e("打印的数据1", bean.toString());
            StringBuffer taste = new StringBuffer();
            // A non-empty spec is appended to the product name in parentheses. TextUtils.isEmpty
            // treats null and empty alike, so either leaves the name unchanged.
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                taste.append("(");
                taste.append(bean.getSv_p_specs());
                taste.append(")");
            }
            sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
            // Each line amount is quantity times (unit price plus taste money). For example, 2
            // items at 10.0 with 1.5 of tastes gives 2 × 11.5 = 23.0, which is added to sumAmount.
            sumAmount = CalculateUtil.add(sumAmount,
                    CalculateUtil.multiply(bean.getProduct_num(),
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProductTasteTotalMoney())));
            // The quantity and amount passed to printDataFormat1 are computed exactly as for the
            // sums, so the printed line amounts add up to the printed total. Every string it
            // returns is added to esc.
            list = BTPrintDataformat.printDataFormat1(bean.getSv_p_name() + taste.toString(),
                    bean.getProduct_num(),
                    CalculateUtil.multiply(bean.getProduct_num(),
                            CalculateUtil.add(bean.getProduct_price(), bean.getProductTasteTotalMoney())),
                    bean.getSv_p_unit());

            for (String item : list) {
                Log.e("打印的数据", item);
                esc.addText(item);
            }
        }

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        // The totals print with Java's default double-to-string conversion, so 3 items show as 3.0
        // and long fractions print in full. The spacing is fixed and does not adapt to the width
        // of the numbers.
        esc.addText(Global.getResourceString(R.string.total_price) + "             " + sumNum + "    " + sumAmount + "\n");
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        // The discount line appears only when the summed amount is above josnBalance. With a 23.0
        // sum and josnBalance 20.0 it shows 3.0. When the two are equal, or josnBalance is higher,
        // nothing is printed.
        if (CalculateUtil.sub(sumAmount, josnBalance) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(sumAmount, josnBalance) + "\n");

        // josnBalance goes under the receive_ label, balance under paymentType and dualBack under
        // the charge_ label. All three are printed exactly as passed, with no rounding.
        esc.addText(Global.getResourceString(R.string.receive_) + josnBalance + "\n");
        esc.addText(paymentType + ":" + balance + "\n");
        esc.addText(Global.getResourceString(R.string.charge_) + dualBack + "\n");

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        esc.addText(paymentType + "支付金额:" + josnBalance + "\n");

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        // Member lines print only when memberInfo is non-null and has a non-empty card number.
        // Otherwise the whole block is skipped, including its closing rule.
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberInfo.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + memberInfo.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberInfo.getSv_mw_availableamount() + "\n");
            // 需要获取当前会员的会员积分信息，因为当前界面传递过来的积分参数是本次交易获得的积分。
            esc.addText(Global.getResourceString(R.string.the_credit_) + parent + "\n");
            // parent holds the points earned in this transaction, so usable points print as stored
            // points plus parent. For example, 120 + 15 = 135. The stored-value balance prints as
            // memberInfo carries it.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberInfo.getSv_mw_availablepoint(), parent) + "\n");
            esc.addText("--------------------------------\n");
        }

        // The remark goes through BTPrintDataformat.remarkFormat1, and each returned string is
        // added unchanged. Unlike printFuzhuangYujiedan, no \n is appended here.
        for (String item : BTPrintDataformat.remarkFormat1(remark)) {
            esc.addText(item);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The footer comes from font_print_define_content and falls back to the thanks string
        // resource. It is centred because justification was switched on the line above.
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();

        // The drawer command is added only when paymentType contains 现金. It comes after the cut in
        // the command stream.
        if (paymentType.contains("现金")) {
            //添加开钱箱指令
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        }
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // The copy rule is the same as in testPrint: one byte array sent font_print_count times,
        // and nothing is sent for 0 or less.
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Settlement receipt for RequestOrder items. Unlike printSettleOrder, it always prints the
     * member block, shows the stored balance minus josnBalance, takes earned points from
     * respondOrder and adds no drawer command. typeOrder 1 is the case that gets the plain header.
     */
    public static void printSettleOrder2(RespondOrder respondOrder, MemberBean.ValuesBean.ListBean dataBean, double josnBalance, String shopName, String title, String orderNo, String orderattr, String paymentType, String headCount, String name, List<RequestOrder.PrlistBean> prlist, String remark, int typeOrder) {
        // 指令
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印的内容以及对应的样式。
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(shopName + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // typeOrder 1 prints orderNo under the serial_ label. Every other value prints title as a
        // large table number and orderNo as the order number, which is the reverse test of
        // printSettleOrder's typeOrder == 2.
        if (typeOrder == 1)
            esc.addText(Global.getResourceString(R.string.serial_) + orderNo + "\n");
        else {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + title + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + orderattr + "\n");
        // Head count and operator always share one line here, whatever typeOrder is.
        esc.addText(Global.getResourceString(R.string.people_num_) + headCount + "          " + Global.getResourceString(R.string.operate_) + name + "\n");

        // The rules here end with \n inside the text instead of a separate line feed command. Each
        // rule is therefore a single text command.
        esc.addText("--------------------------------\n");

        esc.addText("商品               数量   小计\n");
        esc.addText("--------------------------------\n");
        double sumAmount = 0, sumNum = 0;
        List<String> list;
        for (RequestOrder.PrlistBean bean : prlist) {
            Log.e("打印的数据1", bean.toString());

            StringBuffer taste = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                taste.append("(");
                taste.append(bean.getSv_p_specs());
                taste.append(")");
            }
            // The item loop matches printSettleOrder: the spec goes in parentheses, and the line
            // amount is quantity × (price + taste money).
            sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
            sumAmount = CalculateUtil.add(sumAmount,
                    CalculateUtil.multiply(bean.getProduct_num(),
                            CalculateUtil.add(bean.getProduct_price(),
                                    bean.getProductTasteTotalMoney())));

            list = BTPrintDataformat.printDataFormat1(bean.getSv_p_name() + taste.toString(), bean.getProduct_num(),
                    CalculateUtil.multiply(bean.getProduct_num(), CalculateUtil.add(bean.getProduct_price(),
                            bean.getProductTasteTotalMoney())), bean.getSv_p_unit());

            for (String item : list) {
                Log.e("打印的数据", item);
                esc.addText(item);
            }
        }

        esc.addText("--------------------------------\n");

        esc.addText(Global.getResourceString(R.string.total_price) + "             " + sumNum + "    " + sumAmount + "\n");
        esc.addText("--------------------------------\n");
        if (CalculateUtil.sub(sumAmount, josnBalance) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(sumAmount, josnBalance) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + josnBalance + "\n");
        // The payment line and the payment-amount line both show josnBalance. This variant prints
        // no tendered amount and no change.
        esc.addText(paymentType + ":" + josnBalance + "\n");

        esc.addText("--------------------------------\n");

        esc.addText(paymentType + "支付金额:" + josnBalance + "\n");
        esc.addText("--------------------------------\n");

        // dataBean is read without a null check, so callers must always pass member data to this
        // method.
        esc.addText(Global.getResourceString(R.string.member_card_no_) + dataBean.getSv_mr_cardno() + "\n");
        esc.addText("会员名称:" + dataBean.getSv_mr_name() + "\n");
        // The printed stored balance subtracts this order's josnBalance from the available amount.
        // For example, 500.0 − 86.0 = 414.0.
        esc.addText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(dataBean.getSv_mw_availableamount(), josnBalance) + "\n");
        // 积分来源，
        if (respondOrder != null) {
            // Points lines are skipped when respondOrder is null. Otherwise usable points are
            // stored points plus order points, added with plain + rather than CalculateUtil.
            esc.addText(Global.getResourceString(R.string.the_credit_) + respondOrder.getValues().getOrder_integral() + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + (dataBean.getSv_mw_availablepoint() + respondOrder.getValues().getOrder_integral()) + "\n");
        }

        esc.addText("--------------------------------\n");

        for (String item : BTPrintDataformat.remarkFormat1(remark)) {
            esc.addText(item);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();

        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Settlement receipt for RequestPayment items. title is the serial or order number in the
     * header, tableNo is the table, and orderNo is printed again after the payment amount. Member
     * data prints only when vipcard has a non-empty member id, and no drawer command is added.
     */
    public static void printSettleOrder3(double parent, MemberBean.ValuesBean.ListBean vipcard, double josnBalance, String orderNo, String shopName, String tableNo, String title, String orderattr, String paymentType, String headCount, String name, List<RequestPayment.PrlistBean> prlist, String remark, int typeOrder) {
        // 指令
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印的内容以及对应的样式。
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(shopName + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.settle_print) + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // typeOrder 1 shows title as the serial number. Any other value shows tableNo in double
        // size and title as the order number.
        if (typeOrder == 1)
            esc.addText(Global.getResourceString(R.string.serial_) + title + "\n");
        else {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.table_num_) + tableNo + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + title + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + orderattr + "\n");
        esc.addText(Global.getResourceString(R.string.people_num_) + headCount + "          " + Global.getResourceString(R.string.operate_) + name + "\n");

        esc.addText("--------------------------------\n");

        esc.addText("商品               数量   小计\n");
        esc.addText("--------------------------------\n");
        double sumAmount = 0, sumNum = 0;
        List<String> list;
        for (RequestPayment.PrlistBean bean : prlist) {
            Log.e("打印的数据1", bean.toString());

            StringBuffer taste = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                taste.append("(");
                taste.append(bean.getSv_p_specs());
                taste.append(")");
            }
            sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
            // The line amount and sums are computed as in the other settlement receipts: quantity
            // × (price + taste money), accumulated with CalculateUtil.
            sumAmount = CalculateUtil.add(sumAmount, CalculateUtil.multiply(bean.getProduct_num(), CalculateUtil.add(bean.getProduct_price(), bean.getProductTasteTotalMoney())));

            list = BTPrintDataformat.printDataFormat1(bean.getSv_p_name() + taste.toString(), bean.getProduct_num(),
                    CalculateUtil.multiply(bean.getProduct_num(), CalculateUtil.add(bean.getProduct_price(),
                            bean.getProductTasteTotalMoney())), bean.getSv_p_unit());

            for (String item : list) {
                Log.e("打印的数据", item);
                esc.addText(item);
            }
        }

        esc.addText("--------------------------------\n");

        esc.addText(Global.getResourceString(R.string.total_price) + "             " + sumNum + "    " + sumAmount + "\n");
        esc.addText("--------------------------------\n");
        if (CalculateUtil.sub(sumAmount, josnBalance) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(sumAmount, josnBalance) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + josnBalance + "\n");
        // As in printSettleOrder2, both the payment-type line and the payment-amount line repeat
        // josnBalance.
        esc.addText(paymentType + ":" + josnBalance + "\n");

        esc.addText("--------------------------------\n");

        esc.addText(paymentType + "支付金额:" + josnBalance + "\n");
        // orderNo is a second identifier, printed under the payment amount and separate from the
        // title shown in the header.
        esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        esc.addText("--------------------------------\n");

        // The block is gated on a non-empty member id rather than a card number, unlike
        // printSettleOrder.
        if (vipcard != null && !TextUtils.isEmpty(vipcard.getMember_id())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(Global.getResourceString(R.string.member_card_no_) + vipcard.getSv_mr_cardno() + "\n");
            esc.addText("会员名称:" + vipcard.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + vipcard.getSv_mw_availableamount() + "\n");
            // 需要获取当前会员的会员积分信息，因为当前界面传递过来的积分参数是本次交易获得的积分。
            esc.addText(Global.getResourceString(R.string.the_credit_) + parent + "\n");
            // Usable points are stored points plus parent, the points from this transaction. For
            // example, 200 + 12 = 212.
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(vipcard.getSv_mw_availablepoint(), parent) + "\n");
            esc.addText("--------------------------------\n");
        }

        for (String item : BTPrintDataformat.remarkFormat1(remark)) {
            esc.addText(item);
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();

        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }


    /**
     * 会员充值小票打印
     */
    public static void printRechargeOrder(MemberBean2.DataBean.DatasBean memberBean, RechargeBody rechargeBody, String useraName, String zhifupingzheng) {
        // Prints a member balance-change slip. sv_mrr_type selects the heading and body: 0 is a
        // recharge, 1 a deduction and 5 a refund. Any other type gets the deduct heading but no
        // body lines, only the remark and the optional voucher. A non-empty voucher adds its text
        // and a barcode built into the same EscCommand.
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // Every type except 0 uses the deduct_ticket heading, including type 5, whose body below
        // uses the return_ labels.
        if (rechargeBody.sv_mrr_type == 0) {
            esc.addText(Global.getResourceString(R.string.recharge_ticket) + "\n");
        } else if (rechargeBody.sv_mrr_type == 1) {
            esc.addText(Global.getResourceString(R.string.deduct_ticket) + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.deduct_ticket) + "\n");
        }
        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
        // The operator line prints only for a non-empty name. Null and empty both drop it.
        if (useraName != null && !TextUtils.isEmpty(useraName))
            esc.addText(Global.getResourceString(R.string.operate_) + useraName + "\n");
        esc.addText("-----------------------------\n");
        if (rechargeBody.sv_mrr_type == 0) {//充值
            esc.addText(Global.getResourceString(R.string.type_recharge) + "\n");
            // For a recharge, sv_mrr_amountbefore is taken as the total credited including the
            // gift. The printed recharge amount is amountbefore − present, for example 120 − 20 =
            // 100.
            double chongzhiMoney = CalculateUtil.sub(rechargeBody.sv_mrr_amountbefore, rechargeBody.sv_mrr_present);
            esc.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(chongzhiMoney) + "\n");
            // 赠送金额
            if (rechargeBody.sv_mrr_present > 0) {
                esc.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_present) + "\n");
            }
            esc.addText(Global.getResourceString(R.string.pay_method_) + rechargeBody.sv_mrr_payment + "\n");
            // The balance before recharge is memberBean's available amount exactly as passed in.
            // The balance after is derived from it below.
            esc.addText(Global.getResourceString(R.string.pre_recharge_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // 赠金本金后获取的
            double afterChongzhi = CalculateUtil.add(rechargeBody.sv_mrr_amountbefore, memberBean.getSv_mw_availableamount());
            // The balance after recharge is amountbefore + available amount, for example 120 + 50
            // = 170, so the gift is counted in the new balance.
            esc.addText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(afterChongzhi) + "\n");
            esc.addText(Global.getResourceString(R.string.recharge_time_) + rechargeBody.sv_mrr_date + "\n");
        } else if (rechargeBody.sv_mrr_type == 1) {//扣款
            esc.addText(Global.getResourceString(R.string.type_deduct) + "\n");
            //余额减少
            esc.addText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore) + "\n");
            esc.addText(Global.getResourceString(R.string.pre_deduct_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // For a deduction, amountbefore is the amount removed. The balance after is available
            // − amountbefore, for example 50 − 20 = 30, formatted with Global.getDoubleMoney.
            double afterCorrectxxxMoney = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
            esc.addText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(afterCorrectxxxMoney) + "\n");
            esc.addText(Global.getResourceString(R.string.deduct_time_) + rechargeBody.sv_mrr_date + "\n");
        } else if (rechargeBody.sv_mrr_type == 5) {//退款
            esc.addText(Global.getResourceString(R.string.type_return) + "\n");
            //余额减少
            esc.addText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(rechargeBody.sv_mrr_amountbefore) + "\n");
            esc.addText(Global.getResourceString(R.string.pre_return_amount_) + Global.getDoubleMoney(memberBean.getSv_mw_availableamount()) + "\n");
            // A refund uses the same subtraction as a deduction, only with the return_ labels and
            // time.
            double afterCorrectxxxMoney = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), rechargeBody.sv_mrr_amountbefore);
            esc.addText(Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(afterCorrectxxxMoney) + "\n");
            esc.addText(Global.getResourceString(R.string.return_time_) + rechargeBody.sv_mrr_date + "\n");
        }
        // A null or empty description prints the remark label followed by nothing, so the line is
        // always present.
        esc.addText(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(rechargeBody.sv_mrr_desc) ? rechargeBody.sv_mrr_desc : "") + "\n");
        // The voucher text is printed, then wrapped in a PrintInfoBean so PrintUtil can append its
        // barcode command to this same esc. That barcode lands before the feed and cut.
        if (!TextUtils.isEmpty(zhifupingzheng)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + zhifupingzheng + "\n");
            PrintInfoBean doubleInfo = new PrintInfoBean();
            doubleInfo.setZhifupinzheng(zhifupingzheng);
            PrintUtil.printZhifupingzhengBarcodeUSB(doubleInfo, esc);
        }
        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // Copies follow font_print_count, and each copy carries its own drawer command.
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * Prints a receipt for items charged against a member's remaining use counts in mLSRequest.
     * Shop name, operator, phone and address come from the Login singleton, and the date is the
     * current time. Each item shows the count used now against the count left, plus its validity
     * date. The result is sent once and always ends with the drawer command.
     */
    public static void printKouciSettleOrder(MemberBean2.DataBean.DatasBean memberInfo,
                                             RequestOrder mLSRequest) {
        // 指令
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(Login.getInstance().getUserInfo().getSv_us_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("扣次结账单\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText(Global.getResourceString(R.string.order_num_) + mLSRequest.getOrder_running_id() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n");
        // The operator is the employee name when the login is a sales clerk, and otherwise the
        // account's user name.
        String name = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();

        esc.addText(Global.getResourceString(R.string.operate_) + name + "\n");

        // Each rule is 9 + 19 fixed dashes with Global.getOffset("-") between them, so any extra
        // width comes from that call. The header row places its column labels in the same way.
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        esc.addText("项目" + Global.getOffset(" ") + "      次数/剩     有效期\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        List<String> list;

        List<RequestOrder.PrlistBean> prlist = mLSRequest.getPrlist();
        for (RequestOrder.PrlistBean bean : prlist) {
            // Remaining count is sv_mcc_leftcount − product_num, and both parts are cast to int
            // for printing. Left 10 and used 1 prints 1/9, and any fractions are truncated.
            double total = CalculateUtil.sub(bean.getSv_mcc_leftcount(), bean.getProduct_num());
            String nums = (int) bean.getProduct_num() + "/" + (int) total;//次数
            // substring(0, 10) keeps the first ten characters, so validity_date must be non-null
            // and at least ten characters long or this line throws.
            String valid = bean.getValidity_date().substring(0, 10);//有效期

            // BTPrintKouciDataformat.formatPrintData3_58 lays out name, counts and validity. Every
            // string it returns is added in order.
            list = BTPrintKouciDataformat.formatPrintData3_58(bean.getProduct_name(), nums, valid);

            for (String item : list) {
                esc.addText(item);
            }
        }

        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");

        // The total row shows the number of item lines, prlist.size(), rather than the sum of
        // counts. Its validity column is empty.
        list = BTPrintKouciDataformat.formatPrintData3_58("合计", prlist.size() + "", "");
        for (String item : list) {
            esc.addText(item);
        }

        esc.addText(Global.getResourceString(R.string.kouci_xiaofei) + "\n");
        esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        // Member lines are skipped for a null memberInfo. The stored balance prints as passed,
        // because this receipt does not deduct money.
        if (memberInfo != null) {
            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberInfo.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + memberInfo.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_phone_) + memberInfo.getSv_mr_mobile() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberInfo.getSv_mw_availableamount() + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        }

        // The contact phone line needs a non-empty shop phone from Login's user info.
        if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
        }

        // The address is city, district and street concatenated. It prints only when the result is
        // non-empty, and the closing rule prints with it.
        String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
        if (!TextUtils.isEmpty(address)) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + address + "\n");
            esc.addText("---------" + Global.getOffset("-") + "-------------------\n");
        }

        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);

        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        MySharedPreferences.getData("font_print_count", 1);
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * USB连接打印销售账单
     */
    public static void printSaleOrder(ExpenseBean.ValuesBean.OrderListBean orderListBean, String cashName) {

        // Prints a sales bill from an ExpenseBean order. lineSize 13 is the name or barcode width
        // handed to BTPrintDataformat.print58 and the point where overflow text is cut. valueSize
        // 26 is the width the amount lines are padded to.
        int lineSize = 13,valueSize = 26;
        // namestr, temName and tempOld are reused scratch strings: first for each item's name,
        // then for the padded amount lines.
        String namestr="",temName="",tempOld="";

        // 指令
        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印的内容以及对应的样式。
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // The header is the order's consumeusername in bold double size. It has no \n, so
        // addPrintAndLineFeed ends the line.
        esc.addText(orderListBean.getConsumeusername());
        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("销售账单" + "\n");

        esc.addPrintAndLineFeed();

        // The size is raised before the serial number so it prints double size when present. The
        // reset below runs whether or not the serial number was printed.
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (!TextUtils.isEmpty(orderListBean.getOrder_serial_number())) {
            esc.addText("流水号：" + orderListBean.getOrder_serial_number() + "\n");
        }

        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.order_num_) + orderListBean.getOrder_id() + "\n");
        String dateStr = orderListBean.getOrder_datetime();

        // DateUtil.dealDateFormat can throw ParseException. On failure the stack trace is printed,
        // the date line is dropped, and the receipt continues.
        try {
            esc.addText(Global.getResourceString(R.string.order_date_) + DateUtil.dealDateFormat(dateStr) + "\n");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        esc.addText(Global.getResourceString(R.string.operate_) + cashName + "\n");

        esc.addText("--------------------------------\n");
        esc.addText("品名/条码     单价   数量  小计\n");
        esc.addText("--------------------------------\n");
        double sumNum = 0;
        double sumAmount = 0;
        String line;

        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean : orderListBean.getPrlist()) {
            // namestr is reset from each item's product name, so specs from a previous item never
            // carry over.
            namestr = bean.getProduct_name();

            sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
            // This sumAmount uses plain quantity × price with no taste money, unlike the
            // settlement receipts.
            sumAmount = CalculateUtil.add(sumAmount, CalculateUtil.multiply(bean.getProduct_num(), bean.getProduct_price()));

            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                namestr = namestr + "(" + bean.getSv_p_specs() + ")";
            }

            // An item with a barcode prints its name on a line of its own and puts the barcode in
            // the first column of the figures row. An item without a barcode puts the name there
            // instead.
            if (!TextUtils.isEmpty(bean.getSv_p_barcode())) {
                esc.addText(namestr + "\n");
                line = BTPrintDataformat.print58(bean.getSv_p_barcode(), bean.getProduct_price() + "", bean.getProduct_num() + "", CalculateUtil.multiply(bean.getProduct_num(), bean.getProduct_price()) + "", lineSize);
                // Text longer than lineSize characters continues on the next line. An 18-character
                // barcode prints characters 13 to 17 after the figures row.
                if (bean.getSv_p_barcode().length() <= lineSize) {
                    esc.addText(line + "\n");
                } else {
                    esc.addText(line + "\n");
                    esc.addText(bean.getSv_p_barcode().substring(lineSize, bean.getSv_p_barcode().length()));
                    esc.addPrintAndLineFeed();
                }
            } else {
                // The line amount passed here is quantity × price, the same product that was added
                // to sumAmount above.
                line = BTPrintDataformat.print58(namestr, bean.getProduct_price() + "", bean.getProduct_num() + "", CalculateUtil.multiply(bean.getProduct_num(), bean.getProduct_price()) + "", lineSize);
                // The name, including any spec, uses the same overflow rule as the barcode, cut at
                // 13 characters.
                if (namestr.length() <= lineSize) {
                    esc.addText(line + "\n");
                } else {
                    esc.addText(line + "\n");
                    // 名称超出一行的部分另起一行打印
                    esc.addText(namestr.substring(lineSize, namestr.length()));
                    esc.addPrintAndLineFeed();
                }
            }
        }

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();
        // The total row takes the count from getNumcount() and the amount from sumAmount.
        // BTPrintDataformat.printThree is called with a first column of lineSize + 8 = 21, a total
        // of valueSize 26 and a name limit of 8.
        esc.addText(BTPrintDataformat.printThree("合计", orderListBean.getNumcount() + "", sumAmount + "", lineSize+8, valueSize, 8) + "\n");
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();
        tempOld = "应收：";
        // BTPrintDataformat.getEmpty pads between the label and the receivable so that the label
        // plus value fill valueSize columns.
        temName = tempOld + BTPrintDataformat.getEmpty(valueSize, tempOld + orderListBean.getOrder_receivable());
        namestr = temName + orderListBean.getOrder_receivable();
        esc.addText(namestr + "\n");

        // The payment line is labelled with getOrder_payment() and shows the same receivable value
        // as the line above.
        tempOld = orderListBean.getOrder_payment() + "：";
        temName = tempOld + BTPrintDataformat.getEmpty(valueSize, tempOld + orderListBean.getOrder_receivable());
        namestr = temName + orderListBean.getOrder_receivable();
        esc.addText(namestr + "\n");

        // Member lines need a non-empty member name. The phone line also needs a non-empty mobile
        // number.
        if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {
            esc.addText("--------------------------------\n");
            esc.addText(Global.getResourceString(R.string.member_card_no_) + orderListBean.getSv_mr_cardno() + "\n");
            esc.addText(Global.getResourceString(R.string.member_card_name_) + orderListBean.getSv_mr_name() + "\n");
            if (!TextUtils.isEmpty(orderListBean.getSv_mr_mobile())) {
                esc.addText("联系电话：" + orderListBean.getSv_mr_mobile() + "\n");
            }
        }
        for (String item : BTPrintDataformat.remarkFormat1(orderListBean.getSv_remarks())) {
            esc.addText(item);
        }

        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        MySharedPreferences.getData("font_print_count", 1);
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints a shift handover statement on 58mm paper. It lists times and cashier, the float, a
     * bold line per summary item with its details, derived income, cash and channel totals, an
     * optional product summary, then print time and a signature area. Derived lines print only
     * when their value is above zero. One copy is sent and it always ends with the drawer command.
     */
    public static void handoverPrint58(List<HandoverShowItemInfo> showItemInfoList,
                                       HandoverBill.ValuesBean handoverBillValuesBean,
                                       String startTime, String endTime, String cashName,
                                       HandoverBillSaleList.ValuesBean mSaleValuesBean, String salesClerk) {

        //创建一个类用于生成打印指令
        EscCommand esc = new EscCommand();
        // FONTA is selected first so the formatPrintData2_58 widths line up with the printed
        // glyphs.
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        // 标题
        esc.addText("交接班对账单" + "\n");

        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");

        esc.addText(HandoverPrint.formatPrintData2_58("开始时间:", startTime));
        esc.addText(HandoverPrint.formatPrintData2_58("结束时间:", endTime));
        // The cashier line prints salesClerk.
        esc.addText(HandoverPrint.formatPrintData2_58("收银员:", salesClerk));

        // getList() is read without a null check throughout, so the handover bill values must be
        // loaded before printing. The float line needs a positive amount.
        if (handoverBillValuesBean.getList().getSv_store_cashmoney() > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("备用金:", handoverBillValuesBean.getList().getSv_store_cashmoney() + ""));
        }
        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");

        if (showItemInfoList != null && showItemInfoList.size() > 0) {
            // 开始循环遍历各类汇总
            // 首先遍历父类
            for (HandoverShowItemInfo showItem : showItemInfoList) {
                // Emphasis covers only the item's own line and is switched off before its detail
                // lines, which print in normal weight.
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText(HandoverPrint.formatPrintData2_58(showItem.getTitle() + ":", showItem.getPrice() + ""));
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // 判断该类别下面是否有子类
                if (showItem.getDetailInfoList() != null && showItem.getDetailInfoList().size() > 0) {
                    // 遍历打印
                    for (HandoverShowItemInfo.DetailInfo detailInfo : showItem.getDetailInfoList()) {
                        esc.addText(HandoverPrint.formatPrintData2_58(detailInfo.getTitle() + ":", detailInfo.getPrice() + ""));
                    }
                }
                esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
            }
        }

        if (handoverBillValuesBean.getList().getOrderNumber() > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("客单量:", handoverBillValuesBean.getList().getOrderNumber() + "单"));
        }

        // General income is generalIncome − (cancel_recharge_money + memberExchange_Total +
        // freeExchangeCustormfund_Total), for example 1000 − (50 + 30 + 20) = 900, shown through
        // getTwoDecimal2. The > 0 test is on the raw generalIncome.
        if (handoverBillValuesBean.getList().getGeneralIncome() > 0) {
            //综合收入的计算
            double jisuan = CalculateUtil.sub(handoverBillValuesBean.getList().getGeneralIncome(), CalculateUtil.add(handoverBillValuesBean.getList().getCancel_recharge_money(), CalculateUtil.add(handoverBillValuesBean.getList().getMemberExchange_Total(), handoverBillValuesBean.getList().getFreeExchangeCustormfund_Total())));
            esc.addText(HandoverPrint.formatPrintData2_58("综合收入:", CalculateUtil.getTwoDecimal2(jisuan)));
        }

        //现金结余的计算
        double preXianjinBalance = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getXmoney(), handoverBillValuesBean.getList().getQxmoney()),
                CalculateUtil.add(handoverBillValuesBean.getList().getSxreceivablebalance_new(), handoverBillValuesBean.getList().getXreceivablebalance_new()));
        // Cash balance is (xmoney + qxmoney + sxreceivablebalance_new + xreceivablebalance_new) −
        // (memberExchange_cash + freeExchangeCustormfund_cash + cancel_recharge_money). For
        // example, 800 + 200 − (40 + 10 + 50) = 900. It prints only when positive.
        double realXianjinBalance = CalculateUtil.sub(preXianjinBalance, CalculateUtil.add(
                handoverBillValuesBean.getList().getMemberExchange_cash(), CalculateUtil.add(handoverBillValuesBean.getList().getFreeExchangeCustormfund_cash(), handoverBillValuesBean.getList().getCancel_recharge_money())));
        if (realXianjinBalance > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("现金结余:", Global.getDoubleMoney(realXianjinBalance)));
        }

        // Each channel total is the sum of four fields with no deductions: here qzmoney,
        // zreceivable, szreceivable and zmoney. A total of zero or less is skipped.
        double alipayHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getQzmoney(), handoverBillValuesBean.getList().getZreceivable()),
                CalculateUtil.add(handoverBillValuesBean.getList().getSzreceivable(), handoverBillValuesBean.getList().getZmoney()));
        if (alipayHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("支付宝汇总:", Global.getDoubleMoney(alipayHuiHZ)));
        }

        // The WeChat total adds wmoney, qwxmoney, wreceivable and swreceivable in the same way.
        double weixinHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getWmoney(), handoverBillValuesBean.getList().getQwxmoney()),
                CalculateUtil.add(handoverBillValuesBean.getList().getWreceivable(), handoverBillValuesBean.getList().getSwreceivable()));
        if (weixinHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("微信汇总:", Global.getDoubleMoney(weixinHuiHZ)));
        }

        // The bank card total adds yreceivable, syreceivable, qymoney and ymoney.
        double yinlianHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getYreceivable(), handoverBillValuesBean.getList().getSyreceivable()),
                CalculateUtil.add(handoverBillValuesBean.getList().getQymoney(), handoverBillValuesBean.getList().getYmoney()));
        if (yinlianHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("银行卡汇总:", Global.getDoubleMoney(yinlianHuiHZ)));
        }
        //分割线
        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");

        // The product summary needs both the handoverProductPrintName preference, which defaults
        // to false, and a non-empty product list. Otherwise only the surrounding rules print.
        if (MySharedPreferences.getData("handoverProductPrintName", false)) {

            // 判断商品列表是否为空
            if (mSaleValuesBean != null && mSaleValuesBean.getProList() != null && mSaleValuesBean.getProList().size() > 0) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                esc.addText("商品销售汇总" + "\n");
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText("名称" + Global.getOffset(" ") + "        数量        价格\n");
                esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
                List<String> list;
                // 打印商品数据
                for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : mSaleValuesBean.getProList()) {
                    // Each row shows name, count and receivable through
                    // HandoverPrint.formatPrintData3_58. Every string it returns is added.
                    list = HandoverPrint.formatPrintData3_58(proListBean.getSv_mr_name(), "" + proListBean.getCount(), "" + proListBean.getOrder_receivable());
                    for (String item : list) {
                        esc.addText(item);
                    }
                }
                // 商品数量求和
                double sumNum = 0;
                double sumAmount = 0;

                // Quantity adds only positive counts, while amount adds every receivable. Counts 3
                // and −1 with receivables 30 and −10 give quantity 3 and amount 20.
                for (HandoverBillSaleList.ValuesBean.ProListBean mProListBean : mSaleValuesBean.getProList()) {
                    if (mProListBean.getCount() > 0)
                        sumNum = CalculateUtil.add(sumNum, mProListBean.getCount());
                    sumAmount = CalculateUtil.add(sumAmount, mProListBean.getOrder_receivable());
                }

                esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
                list = HandoverPrint.formatPrintData3_58("合计", sumNum + "", sumAmount + "");
                for (String item : list) {
                    esc.addText(item);
                }
            }
        }
        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
        // 打印时间
        String printTime = DateUtil.getDateTime(new Date());
        // The print time is the current time when the receipt is built, formatted by
        // DateUtil.getDateTime.
        esc.addText(HandoverPrint.formatPrintData2_58("打印时间:", printTime));
        // The signature label is followed only by the paper feed, which leaves blank space before
        // the cut.
        esc.addText("签名区：" + "\n");
        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * The 80mm version of handoverPrint58. It has the same sections, sums and conditions, but uses
     * the formatPrintData2_80 and formatPrintData3_80 formatters and longer fixed rules.
     */
    public static void handoverPrint80(List<HandoverShowItemInfo> showItemInfoList,
                                       HandoverBill.ValuesBean handoverBillValuesBean,
                                       String startTime, String endTime, String cashName,
                                       HandoverBillSaleList.ValuesBean mSaleValuesBean, String salesClerk) {

        //创建一个类用于生成打印指令
        EscCommand esc = new EscCommand();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        // 标题
        esc.addText("交接班对账单" + "\n");

        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        // The 80mm rules are 14 + 26 fixed dashes around Global.getOffset("-"), compared with 8 +
        // 20 on 58mm.
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");

        esc.addText(HandoverPrint.formatPrintData2_80("开始时间:", startTime));
        esc.addText(HandoverPrint.formatPrintData2_80("结束时间:", endTime));
        esc.addText(HandoverPrint.formatPrintData2_80("收银员:", salesClerk));

        if (handoverBillValuesBean.getList().getSv_store_cashmoney() > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("备用金:", handoverBillValuesBean.getList().getSv_store_cashmoney() + ""));
        }
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");

        if (showItemInfoList != null && showItemInfoList.size() > 0) {
            // 开始循环遍历各类汇总
            // 首先遍历父类
            for (HandoverShowItemInfo showItem : showItemInfoList) {
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
                esc.addText(HandoverPrint.formatPrintData2_80(showItem.getTitle() + ":", showItem.getPrice() + ""));
                esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
                // 判断该类别下面是否有子类
                if (showItem.getDetailInfoList() != null && showItem.getDetailInfoList().size() > 0) {
                    // 遍历打印
                    for (HandoverShowItemInfo.DetailInfo detailInfo : showItem.getDetailInfoList()) {
                        esc.addText(HandoverPrint.formatPrintData2_80(detailInfo.getTitle() + ":", detailInfo.getPrice() + ""));
                    }
                }
                esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
            }
        }

        if (handoverBillValuesBean.getList().getOrderNumber() > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("客单量:", handoverBillValuesBean.getList().getOrderNumber() + "单"));
        }

        // The same general-income formula as the 58mm version applies, again gated on the raw
        // generalIncome being positive.
        if (handoverBillValuesBean.getList().getGeneralIncome() > 0) {
            //综合收入的计算
            double jisuan = CalculateUtil.sub(handoverBillValuesBean.getList().getGeneralIncome(), CalculateUtil.add(handoverBillValuesBean.getList().getCancel_recharge_money(), CalculateUtil.add(handoverBillValuesBean.getList().getMemberExchange_Total(), handoverBillValuesBean.getList().getFreeExchangeCustormfund_Total())));
            esc.addText(HandoverPrint.formatPrintData2_80("综合收入:", CalculateUtil.getTwoDecimal2(jisuan)));
        }

        //现金结余的计算
        double preXianjinBalance = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getXmoney(), handoverBillValuesBean.getList().getQxmoney()),
                CalculateUtil.add(handoverBillValuesBean.getList().getSxreceivablebalance_new(), handoverBillValuesBean.getList().getXreceivablebalance_new()));
        // The cash balance formula is the same as in handoverPrint58: four cash inflows minus
        // member exchange cash, free exchange cash and cancelled recharges.
        double realXianjinBalance = CalculateUtil.sub(preXianjinBalance, CalculateUtil.add(
                handoverBillValuesBean.getList().getMemberExchange_cash(), CalculateUtil.add(handoverBillValuesBean.getList().getFreeExchangeCustormfund_cash(), handoverBillValuesBean.getList().getCancel_recharge_money())));
        if (realXianjinBalance > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("现金结余:", Global.getDoubleMoney(realXianjinBalance)));
        }

        double alipayHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getQzmoney(), handoverBillValuesBean.getList().getZreceivable()),
                CalculateUtil.add(handoverBillValuesBean.getList().getSzreceivable(), handoverBillValuesBean.getList().getZmoney()));
        if (alipayHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("支付宝汇总:", Global.getDoubleMoney(alipayHuiHZ)));
        }

        double weixinHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getWmoney(), handoverBillValuesBean.getList().getQwxmoney()),
                CalculateUtil.add(handoverBillValuesBean.getList().getWreceivable(), handoverBillValuesBean.getList().getSwreceivable()));
        if (weixinHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("微信汇总:", Global.getDoubleMoney(weixinHuiHZ)));
        }

        double yinlianHuiHZ = CalculateUtil.add(
                CalculateUtil.add(handoverBillValuesBean.getList().getYreceivable(), handoverBillValuesBean.getList().getSyreceivable()),
                CalculateUtil.add(handoverBillValuesBean.getList().getQymoney(), handoverBillValuesBean.getList().getYmoney()));
        if (yinlianHuiHZ > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("银行卡汇总:", Global.getDoubleMoney(yinlianHuiHZ)));
        }
        //分割线
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
        // The product summary again needs the preference and a non-empty list. Only the column
        // header spacing differs from 58mm.
        if (MySharedPreferences.getData("handoverProductPrintName", false)) {

            // 判断商品列表是否为空
            if (mSaleValuesBean != null && mSaleValuesBean.getProList() != null && mSaleValuesBean.getProList().size() > 0) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
                esc.addText("商品销售汇总" + "\n");
                esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText("名称" + Global.getOffset(" ") + "              数量              价格\n");
                esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
                List<String> list;
                // 打印商品数据
                for (HandoverBillSaleList.ValuesBean.ProListBean proListBean : mSaleValuesBean.getProList()) {
                    list = HandoverPrint.formatPrintData3_80(proListBean.getSv_mr_name(), "" + proListBean.getCount(), "" + proListBean.getOrder_receivable());
                    for (String item : list) {
                        esc.addText(item);
                    }
                }
                // 商品数量求和
                double sumNum = 0;
                double sumAmount = 0;

                // The totals rule is the same: positive counts only for quantity, every receivable
                // for amount.
                for (HandoverBillSaleList.ValuesBean.ProListBean mProListBean : mSaleValuesBean.getProList()) {
                    if (mProListBean.getCount() > 0)
                        sumNum = CalculateUtil.add(sumNum, mProListBean.getCount());
                    sumAmount = CalculateUtil.add(sumAmount, mProListBean.getOrder_receivable());
                }

                esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
                list = HandoverPrint.formatPrintData3_80("合计", sumNum + "", sumAmount + "");
                for (String item : list) {
                    esc.addText(item);
                }
            }
        }
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
        // 打印时间
        String printTime = DateUtil.getDateTime(new Date());
        esc.addText(HandoverPrint.formatPrintData2_80("打印时间:", printTime));
        esc.addText("签名区：" + "\n");
        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * Prints a product sales summary on 58mm paper from a pre-grouped list. Each TempProListBean
     * is either a category header, centred in dashes with its total, or a product row. Totals are
     * summed from mSaleValuesBean.getProList(), and the body prints only when that list is
     * non-empty.
     */
    public static void handoverPrintProductList58(String startTime, String endTime,
                                                  HandoverBillSaleList.ValuesBean mSaleValuesBean, String salesClerk, List<TempProListBean> proListBeans, double spareChange) {
        //创建一个类用于生成打印指令
        EscCommand esc = new EscCommand();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        // 标题
        esc.addText("商品销售汇总" + "\n");

        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");

        esc.addText(HandoverPrint.formatPrintData2_58("开始时间:", startTime));
        esc.addText(HandoverPrint.formatPrintData2_58("结束时间:", endTime));
        esc.addText(HandoverPrint.formatPrintData2_58("收银员:", salesClerk));

        // The float line uses spareChange formatted by Global.getDoubleMoney and is skipped for
        // zero or negative values.
        if (spareChange > 0) {
            esc.addText(HandoverPrint.formatPrintData2_58("备用金:", Global.getDoubleMoney(spareChange)));
        }
        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");

        // 判断商品列表是否为空
        if (mSaleValuesBean != null && mSaleValuesBean.getProList() != null && mSaleValuesBean.getProList().size() > 0) {
            // This header, the rows and the total all depend on mSaleValuesBean's list being
            // non-empty, even though the rows are taken from proListBeans.
            esc.addText("名称" + Global.getOffset(" ") + "        数量        价格\n");
            esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
            List<String> list;
            // 打印商品数据
            for (TempProListBean proListBean : proListBeans) {
                // A category entry shows its name and total price. A product entry wraps a
                // ProListBean and prints as a three-column row.
                if (proListBean.isCategory()) {
                    String category = proListBean.getCategoryName() + "(￥" + Global.getDoubleMoney(proListBean.getCategoryTotalPrice()) + ")";
                    //计算需要几个- 32对应58mm小票
                    int offset = 32 - ByteUtils.getWordCount(category);
                    // Dashes fill the 32 columns left after the label's word count, with any odd
                    // one going to the right. A 10-column label gives offset 22 and 11 dashes on
                    // each side; 11 columns gives 10 and 11. A label wider than 32 makes offset
                    // negative, and neither loop adds a dash.
                    int left = offset / 2;
                    int right = offset - left;
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < left; i++) {
                        sb.append("-");
                    }
                    sb.append(category);
                    for (int i = 0; i < right; i++) {
                        sb.append("-");
                    }

                    esc.addText(sb.toString());
                } else {
                    // Product rows read name, count and receivable from the wrapped ProListBean
                    // through getProListBean().
                    list = HandoverPrint.formatPrintData3_58(proListBean.getProListBean().getSv_mr_name(), "" + proListBean.getProListBean().getCount(), "" + proListBean.getProListBean().getOrder_receivable());
                    for (String item : list) {
                        esc.addText(item);
                    }
                }
            }
            // 商品数量求和
            double sumNum = 0;
            double sumAmount = 0;

            // Totals come from mSaleValuesBean, not from proListBeans, and use the same
            // positive-count rule as the handover statement.
            for (HandoverBillSaleList.ValuesBean.ProListBean mProListBean : mSaleValuesBean.getProList()) {
                if (mProListBean.getCount() > 0)
                    sumNum = CalculateUtil.add(sumNum, mProListBean.getCount());
                sumAmount = CalculateUtil.add(sumAmount, mProListBean.getOrder_receivable());
            }

            esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
            list = HandoverPrint.formatPrintData3_58("合计", sumNum + "", sumAmount + "");
            for (String item : list) {
                esc.addText(item);
            }
        }
        esc.addText("--------" + Global.getOffset("-") + "--------------------\n");
        // 打印时间
        String printTime = DateUtil.getDateTime(new Date());
        esc.addText(HandoverPrint.formatPrintData2_58("打印时间:", printTime));
        esc.addText("签名区：" + "\n");
        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * The 80mm version of handoverPrintProductList58. Category headers are centred in 48 columns
     * and rows use the _80 formatters. All conditions and totals are the same.
     */
    public static void handoverPrintProductList80(String startTime, String endTime,
                                                  HandoverBillSaleList.ValuesBean mSaleValuesBean, String salesClerk, List<TempProListBean> proListBeans, double spareChange) {
        //创建一个类用于生成打印指令
        EscCommand esc = new EscCommand();
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);

        // 标题
        esc.addText("商品销售汇总" + "\n");

        esc.addPrintAndLineFeed();

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");

        esc.addText(HandoverPrint.formatPrintData2_80("开始时间:", startTime));
        esc.addText(HandoverPrint.formatPrintData2_80("结束时间:", endTime));
        esc.addText(HandoverPrint.formatPrintData2_80("收银员:", salesClerk));

        if (spareChange > 0) {
            esc.addText(HandoverPrint.formatPrintData2_80("备用金:", Global.getDoubleMoney(spareChange)));
        }
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");

        // 判断商品列表是否为空
        if (mSaleValuesBean != null && mSaleValuesBean.getProList() != null && mSaleValuesBean.getProList().size() > 0) {
            esc.addText("名称" + Global.getOffset(" ") + "              数量              价格\n");
            esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
            List<String> list;
            // 打印商品数据
            for (TempProListBean proListBean : proListBeans) {
                if (proListBean.isCategory()) {
                    String category = proListBean.getCategoryName() + "(￥" + Global.getDoubleMoney(proListBean.getCategoryTotalPrice()) + ")";
                    //计算需要几个- 48对应80mm小票
                    int offset = 48 - ByteUtils.getWordCount(category);
                    // With 48 columns, a 20-column label leaves 28 dashes, 14 on each side. The
                    // extra dash of an odd remainder goes to the right.
                    int left = offset / 2;
                    int right = offset - left;
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < left; i++) {
                        sb.append("-");
                    }
                    sb.append(category);
                    for (int i = 0; i < right; i++) {
                        sb.append("-");
                    }

                    esc.addText(sb.toString());
                } else {
                    list = HandoverPrint.formatPrintData3_80(proListBean.getProListBean().getSv_mr_name(), "" + proListBean.getProListBean().getCount(), "" + proListBean.getProListBean().getOrder_receivable());
                    for (String item : list) {
                        esc.addText(item);
                    }
                }
            }

            // 商品数量求和
            double sumNum = 0;
            double sumAmount = 0;

            // Totals again come from mSaleValuesBean's list, summing positive counts and every
            // receivable.
            for (HandoverBillSaleList.ValuesBean.ProListBean mProListBean : mSaleValuesBean.getProList()) {
                if (mProListBean.getCount() > 0)
                    sumNum = CalculateUtil.add(sumNum, mProListBean.getCount());
                sumAmount = CalculateUtil.add(sumAmount, mProListBean.getOrder_receivable());
            }

            esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
            list = HandoverPrint.formatPrintData3_80("合计", sumNum + "", sumAmount + "");
            for (String item : list) {
                esc.addText(item);
            }
        }
        esc.addText("--------------" + Global.getOffset("-") + "--------------------------\n");
        // 打印时间
        String printTime = DateUtil.getDateTime(new Date());
        esc.addText(HandoverPrint.formatPrintData2_80("打印时间:", printTime));
        esc.addText("签名区：" + "\n");
        //打印并走纸。
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }

        // 加入切纸指令
        esc.addCutPaper();
        //添加开钱箱指令
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        //调用usb打印。
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
    }

    /**
     * 服装预结单
     */
    public static void printFuzhuangYujiedan(double parent, MemberBean.ValuesBean.ListBean memberInfo,
                                             double josnBalance, double balance, double dualBack,
                                             String shopName, String title, String orderNo, String orderattr, String paymentType,
                                             String headCount, String name, List<RequestSettle.PrlistBean> prlist,
                                             String remark, int typeOrder) {
        // 指令
        EscCommand esc = new EscCommand();
        // Prints a pre-settlement bill titled 预结单. Layout, sums, discount and member rules match
        // printSettleOrder. The differences are that no drawer command is added and each remark
        // line gets an extra \n.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //添加打印的内容以及对应的样式。
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(shopName + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("预结单" + "\n");
        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (typeOrder == 2) {
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText("桌号:" + title + "\n");
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
            esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        } else {
            esc.addText(Global.getResourceString(R.string.order_num_) + orderNo + "\n");
        }
        esc.addText(Global.getResourceString(R.string.order_date_) + orderattr + "\n");
        if (typeOrder == 2) {
            esc.addText(Global.getResourceString(R.string.people_num_) + headCount + "          " + Global.getResourceString(R.string.operate_) + name);
        } else {
            esc.addText(Global.getResourceString(R.string.operate_) + name);
        }
        esc.addPrintAndLineFeed();

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        esc.addText("商品               数量   小计\n");
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();
        double sumAmount = 0, sumNum = 0;
        List<String> list;
        for (RequestSettle.PrlistBean bean : prlist) {
            Log.e("打印的数据1", bean.toString());
            StringBuffer taste = new StringBuffer();
            if (!TextUtils.isEmpty(bean.getSv_p_specs())) {
                taste.append("(");
                taste.append(bean.getSv_p_specs());
                taste.append(")");
            }
            sumNum = CalculateUtil.add(sumNum, bean.getProduct_num());
            sumAmount = CalculateUtil.add(sumAmount, CalculateUtil.multiply(bean.getProduct_num(),
                    CalculateUtil.add(bean.getProduct_price(), bean.getProductTasteTotalMoney())));

            list = BTPrintDataformat.printDataFormat1(bean.getSv_p_name() + taste.toString(),
                    bean.getProduct_num(),
                    CalculateUtil.multiply(bean.getProduct_num(),
                            CalculateUtil.add(bean.getProduct_price(), bean.getProductTasteTotalMoney())),
                    bean.getSv_p_unit());

            for (String item : list) {
                Log.e("打印的数据", item);
                esc.addText(item);
            }
        }

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        esc.addText(Global.getResourceString(R.string.total_price) + "             " + sumNum + "    " + sumAmount + "\n");
        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        if (CalculateUtil.sub(sumAmount, josnBalance) > 0)
            esc.addText(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(sumAmount, josnBalance) + "\n");

        esc.addText(Global.getResourceString(R.string.receive_) + josnBalance + "\n");
        esc.addText(paymentType + ":" + balance + "\n");
        esc.addText(Global.getResourceString(R.string.charge_) + dualBack + "\n");

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        esc.addText(paymentType + "支付金额:" + josnBalance + "\n");

        esc.addText("--------------------------------");
        esc.addPrintAndLineFeed();

        // Member lines again need a non-null memberInfo with a non-empty card number. Usable
        // points are stored points plus parent.
        if (memberInfo != null && !TextUtils.isEmpty(memberInfo.getSv_mr_cardno())) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

            esc.addText(Global.getResourceString(R.string.member_card_no_) + memberInfo.getSv_mr_cardno() + "\n");
            esc.addText("会员名称:" + memberInfo.getSv_mr_name() + "\n");
            esc.addText(Global.getResourceString(R.string.stored_value_balance_) + memberInfo.getSv_mw_availableamount() + "\n");
            // 需要获取当前会员的会员积分信息，因为当前界面传递过来的积分参数是本次交易获得的积分。
            esc.addText(Global.getResourceString(R.string.the_credit_) + parent + "\n");
            esc.addText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberInfo.getSv_mw_availablepoint(), parent) + "\n");
            esc.addText("--------------------------------");
            esc.addPrintAndLineFeed();
        }

        // Unlike the other settlement receipts, each remark item is followed by \n here.
        for (String item : BTPrintDataformat.remarkFormat1(remark)) {
            esc.addText(item + "\n");
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);
        } else {
            esc.addPrintAndFeedLines((byte) 3);
        }
        // 加入切纸指令
        esc.addCutPaper();
        //发送打印数据
        byte[] bytes = GpUtils.ByteTo_byte(esc.getCommand());
        // Copies follow font_print_count. Because no drawer command was added, none of the copies
        // opens the drawer.
        int fontPrintCount = MySharedPreferences.getData("font_print_count", 1);
        for (int i = 0; i < fontPrintCount; i++) {
            //调用usb打印。
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(bytes);
        }
    }

    /**
     * 三段格式打印
     */
    public static String printThree(String str1, String str2, String str3, int firstLen, int allLen, int lineSize) {
        // Lays out three values on one line, measuring width in GB2312 bytes. str2 is
        // right-aligned to end at column firstLen, and str3 follows after allLen − firstLen − 1
        // spaces. The str1 cut uses characters, not bytes.
        StringBuilder sb = new StringBuilder();
        // The cut counts characters while the gaps count bytes. With lineSize 8, a name of 8
        // Chinese characters is kept whole and takes 16 columns.
        if (str1.length() > lineSize) {//名称
            str1 = str1.substring(0, lineSize);
        }
        // len3 is measured but not used by the padding that follows.
        int len1 = getBytesLength(str1);
        int len2 = getBytesLength(str2);
        int len3 = getBytesLength(str3);
        int k = 0;
        sb.append(str1);
        // The first gap is firstLen − len1 − len2. With str1 合计 (4 bytes), str2 3 (1 byte) and
        // firstLen 21, that is 16 spaces, so str2 ends at column 21. A negative gap adds no
        // spaces.
        k = firstLen - len1 - len2;
        for (int i = 0; i < k; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        // k is reused: allLen − len1 − len2 − k equals allLen − firstLen whenever the first gap
        // was not negative. With allLen 26 that is 5 spaces.
        k = allLen - len1 - len2 - k;
        for (int i = 0; i < k; i++) {
            sb.append(" ");
        }
        // Deleting the last character before str3 removes one of those spaces. The example becomes
        // 合计, 16 spaces, 3, 4 spaces, then str3 such as 30.0.
        sb.delete(sb.length() - 1, sb.length());
        sb.append(str3);
        return sb.toString();
    }

    /**
     * GB2312 encodes Chinese characters as two bytes and ASCII as one. That byte count is the
     * column count the padding methods work with.
     */
    private static int getBytesLength(String str) {
        return str.getBytes(Charset.forName("GB2312")).length;
    }

    /**
     * Pads by character count, not bytes. lineSize 26 and old 应收：88.0 (7 characters) give 19
     * spaces. If old is at least lineSize long, the result is an empty string.
     */
    public static String getEmpty(int lineSize, String old) {
        int len = 0;
        String tempName = "";
        len = lineSize - old.length();
        for (int i = 0; i < len; i++) {
            tempName = tempName + " ";
        }
        return tempName;
    }

    /**
     * 四段格式打印：名称、单价、数量、金额
     */
    public static String print58(String str1, String str2, String str3, String str4, int lineSize, int lineSize2) {
        // Builds a four-column row of name, price, quantity and amount. The name is cut to
        // lineSize characters, the price ends at byte column lineSize2, the quantity starts at
        // column 22, and the amount ends the row at 32 columns.
        StringBuilder sb = new StringBuilder();
        if (str1.length() > lineSize) {//名称
            str1 = str1.substring(0, lineSize);
        }
        // All four widths are GB2312 byte counts. len3 and len4 are used only in the final gap.
        int len1 = getBytesLength(str1);//name
        int len2 = getBytesLength(str2);//单价
        int len3 = getBytesLength(str3);//数量
        int len4 = getBytesLength(str4);//金额
        sb.append(str1);
        // k pads the name so that str2 ends exactly at column lineSize2. A negative k adds no
        // spaces.
        int k = lineSize2 - len1 - len2;
        for (int i = 0; i < k; i++) {
            sb.append(" ");
        }
        sb.append(str2);
        // k2 is 22 − (len1 + len2 + k), which is 22 − lineSize2 when k was not negative, so str3
        // starts at column 22.
        int k2 = 22 - len1 - len2 - k;
        for (int i = 0; i < k2; i++) {
            sb.append(" ");
        }
        sb.append(str3);
        // k3 pads toward 33 − len4. Trace with 可乐 (4), 3.5, 2, 7.0 and lineSize2 16: k = 9, k2 =
        // 6, k3 = 7, one space is then removed, and the total is 4 + 9 + 3 + 6 + 1 + 6 + 3 = 32.
        int k3 = 33 - len1 - len2 - len3 - k - k2 - len4;
        for (int i = 0; i < k3; i++) {
            sb.append(" ");
        }
        // Dropping the last character before str4 turns the 33 target into a 32-column row.
        sb.delete(sb.length() - 1, sb.length());
        sb.append(str4);
        return sb.toString();
    }
}
