package com.torvito.total.print.usbprint;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2;
import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.ChargeRecordBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RepaymentBean;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.xiaodezi_land.print.FoodBTPrintFormat;
import java.util.Date;
import java.util.List;

public class UsbForegroundPrint {

    /**
     * Builds an 80 mm food receipt as one ESC/POS command buffer and sends it to the USB printer
     * in a single call. settle.getPrlist() must not be null, or the item loop throws. Font size
     * and emphasis are changed around each header line, and each change is undone so that later
     * text prints at normal size.
     */
    public static void printFoodBuDaXP80(PrintInfoBean printInfoBean, RequestSettle settle) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        PrintUtil.printUSBHeadLogo(printInfoBean, esc);

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(printInfoBean.getShopName() + "\n");

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(printInfoBean.getPrintType() + "\n");

        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The serial number prints at double size. Size and emphasis are reset inside the same
        // branch so the lines after it are not enlarged.
        if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
            esc.addText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n");
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        }

        if (!TextUtils.isEmpty(printInfoBean.getStrPaihao())) {
            esc.addText(Global.getResourceString(R.string.mark_number_) + printInfoBean.getStrPaihao());
            esc.addPrintAndLineFeed();
        }
        esc.addText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n");
        esc.addText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n");
        esc.addText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle());
        esc.addPrintAndLineFeed();

        if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
            esc.addText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName());
            esc.addPrintAndLineFeed();
        }
        // The width of each separator and heading row depends on Global.getOffset. The column rows
        // below rely on the same offset to stay aligned with it.
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        esc.addText("商品" + "            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        double total = 0.0;
        for (RequestSettle.PrlistBean prlistBean : settle.getPrlist()) {
            // A line with pricing method 1 adds one to the quantity total whatever its product_num
            // is. Every other method adds product_num, so the total can be a fractional sum.
            if (prlistBean.getSv_pricing_method() == 1) {
                total = CalculateUtil.add(total, 1.0);
            } else {
                total = CalculateUtil.add(total, prlistBean.getProduct_num());
            }

            // Each item can produce several wrapped lines. Each string is sent as given, with no
            // newline added here.
            List<String> foodBTPrintFormat48List = FoodBTPrintFormat.printDataFormat80(prlistBean);
            for (String print80Text : foodBTPrintFormat48List) {
                esc.addText(print80Text);
            }
        }
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        StringBuilder sb1 = new StringBuilder();
        // The rounding from ZerosetUtil.setMoling is applied once here. The same value is then
        // used for the total row, the discount line and the received line, so all three agree.
        double order_receivable = ZerosetUtil.setMoling(settle.getOrder_receivable());
        // Pads the total row so the quantity and the amount land in fixed columns: the gap is 24
        // minus the count ByteUtils.getWordCount returns for both strings joined. If that count is
        // 10, 14 spaces are added. A count over 24 gives a negative value, the loop never runs,
        // and the amount follows the quantity with no gap.
        int sepCount = 24 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(order_receivable));
        for (int i = 0; i < sepCount; i++) {
            sb1.append(" ");
        }
        esc.addText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(total) + sb1.toString() + Global.getDoubleMoney(order_receivable) + "\n");
        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        // The discount is the pre-rounding receivable minus the rounded receivable. The line below
        // prints it only when that result is strictly positive, so a zero or negative difference
        // prints nothing.
        double subtract = CalculateUtil.sub(settle.getOrder_receivabley(), order_receivable);
        if (CalculateUtil.sub(settle.getOrder_receivabley(), order_receivable) > 0) {
            esc.addText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(subtract) + "\n");
        }
        esc.addText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(order_receivable) + "\n");
        StringBuilder sb = new StringBuilder();
        // A payment named "待收" is left off the payment line, as is an empty one. When both
        // payments are skipped, the line below still prints an empty line.
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
            sb.append("  ");
        }
        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
            sb.append(printInfoBean.getOrder_payment2());
            sb.append(":");
            sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
        }
        esc.addText(sb.toString() + "\n");
        if (printInfoBean.getSv_give_change() > 0) {
            esc.addText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n");
        }
        // Any non-zero value prints, negative ones included. Zero is the only value that
        // suppresses the line.
        if (settle.getFree_change() != 0) {
            esc.addText("抹零:" + Global.getDoubleMoney(settle.getFree_change()) +"\n");
        }

        esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");
        if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
            esc.addText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n");
        }
        if (!TextUtils.isEmpty(printInfoBean.getShopAddress())) {
            esc.addText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n");
        }
        // The closing separator under the contact block is printed only when a phone or an address
        // was printed. With neither present, the separator above is the only one.
        if (!(!TextUtils.isEmpty(printInfoBean.getShopTelephone())) && !(!TextUtils.isEmpty(printInfoBean.getShopAddress()))) {
        } else
            esc.addText("----------------" + Global.getOffset("-") + "------------------------\n");

        if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
            List<String> remindFormat80 = BTPrintDataformat.remarkFormat1(printInfoBean.getRemark());
            for (String str : remindFormat80) {
                esc.addText(str +"\n");
            }
        }
        // Everything from this point prints centred: the bottom logo, the barcode and the closing
        // text.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        //底部logo
        PrintUtil.printUSBBottomLogo(printInfoBean, esc);
        //条形码
        if (Global.isConvergePay()){
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean,esc);
        }else {
            PrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc);
        }
        //结尾自定义语句
        esc.addText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)) + "\n");

        // Feeds six lines before the cut so the last printed line clears the cutter.
        esc.addPrintAndFeedLines((byte) 6);

        esc.addCutPaper();

        // The command list must be converted to a byte array before the USB utility can send it.
        // Nothing reaches the printer until this send.
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a member recharge slip at 58 mm width. Only type 0 adds the business-type line. The
     * amounts are concatenated as returned by the getters, without money formatting.
     */
    public static void printRecharge58(ChargeRecordBean.ValuesBean.DataListBean rechargeBean) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中

        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(rechargeBean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_no_) + rechargeBean.getSv_mr_cardno() + "\n");
        if (rechargeBean.getSv_mrr_type() == 0) {
            esc.addText("业务类型：储值" + "\n");
        }
        esc.addText("充值金额：" + rechargeBean.getSv_mrr_money() + "\n");
        esc.addText("赠送金额：" + rechargeBean.getSv_mrr_present() + "\n");
        esc.addText("支付方式：" + rechargeBean.getSv_mrr_payment() + "\n");
        // Keeps characters 5 to 18 of the date string. The string must be at least 19 characters
        // long; a shorter or null date throws here, before anything is sent.
        esc.addText("操作时间：" + rechargeBean.getSv_mrr_date().substring(5, 19) + "\n");
        esc.addText("所属店铺：" + rechargeBean.getMemberuserName() + "\n");
        esc.addPrintAndLineFeed();

        // The Zhongqi device feeds five lines before the cut and every other device feeds three,
        // so the text clears the cutter.
        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a repayment slip. repaymentList must not be empty: the time, the payment method and
     * the note are all taken from its first element, and an empty list throws
     * IndexOutOfBoundsException.
     */
    public static void printRefund(MemberBean2.DataBean.DatasBean datasBean, List<RepaymentBean> repaymentList) {

        EscCommand esc = new EscCommand();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText("还款小票" + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n");
        esc.addText("会员电话:" + datasBean.getSv_mr_mobile() + "\n");

        String salesName;
        // A salesclerk login prints the employee name. Other logins print the account user name.
        // The operator line is left out when that name is empty.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            salesName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            salesName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        if (!TextUtils.isEmpty(salesName))
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员

        esc.addText("还款时间:" + repaymentList.get(0).getSv_date() + "\n");

        // The amount repaid is the sum of every entry in the list. The remaining debt is the
        // member's credit minus that sum, for example 100 - 30 = 70.
        double totalRepaymentMoney = 0;
        for (RepaymentBean repaymentBean : repaymentList) {
            totalRepaymentMoney = CalculateUtil.add(totalRepaymentMoney, repaymentBean.getMoney());
        }
        esc.addText("还款金额:" + Global.getDoubleMoney(totalRepaymentMoney) + "\n");
        esc.addText("剩余欠款:" + Global.getDoubleMoney(CalculateUtil.sub(datasBean.getSv_mw_credit(), totalRepaymentMoney)) + "\n");
        esc.addText("还款方式:" + repaymentList.get(0).getSv_payment_method_name() + "\n");
        String note = repaymentList.get(0).getSv_note();
        if (!TextUtils.isEmpty(note))
            esc.addText("备注:" + note + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("店铺电话:" + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
        // The address is the city, district and street joined with no separators.
        String addressDetails= Login.getInstance().getUserInfo().getCityname()+ Login.getInstance().getUserInfo().getDisname()+ Login.getInstance().getUserInfo().getAddress();
        esc.addText("店铺地址:" + addressDetails + "\n");

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        esc.addText("谢谢惠顾,欢迎下次光临!\n");
        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a slip for a cancelled recharge. The cancel time is the current device time, not a
     * time taken from the record. The recharge time line is left out when the record has no date.
     */
    public static void printCancelRecharge58(ChargeRecordBean.ValuesBean.DataListBean bean, String voucherNo) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(Global.getResourceString(R.string.cancel_recharge_order) + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n");

        String salesName = bean.getSv_employee_name();
        if (!TextUtils.isEmpty(salesName)) {
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员
        }

        esc.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText(Global.getResourceString(R.string.type_recharge) + "\n");
        esc.addText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(bean.getSv_mrr_money()) + "\n");
        esc.addText(Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(bean.getSv_mrr_present()) + "\n");
        esc.addText(Global.getResourceString(R.string.pay_method_) + bean.getSv_mrr_payment() + "\n");
        esc.addText(Global.getResourceString(R.string.cancel_beforamount) + Global.getDoubleMoney(bean.getSv_mrr_amountafter()) + "\n");
        esc.addText(Global.getResourceString(R.string.cancel_afteramount) + Global.getDoubleMoney(bean.getSv_mrr_amountbefore()) + "\n");
        if (!TextUtils.isEmpty(bean.getSv_mrr_date())) {
            String odate = bean.getSv_mrr_date();
            esc.addText(Global.getResourceString(R.string.recharge_time_) + odate + "\n");
        }
        //充值备注
        StringBuilder rechargeRemark = new StringBuilder();
        // The remark label always prints, followed by an empty value when the record has no
        // description.
        rechargeRemark.append(Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(bean.getSv_mrr_desc()) ? bean.getSv_mrr_desc() : "") + "\n");
        esc.addText(rechargeRemark.toString());

        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            // A new bean that holds only the voucher number is built so the shared barcode helper
            // can be reused. A barcode is printed only when a voucher is given.
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a slip for a cancelled count-card top-up. Its layout matches the cancelled recharge
     * slip, with the card amount and creation date in place of the recharge fields.
     */
    public static void printCancelCard58(CardSalesBean.ValuesBean.DataListBean bean, String voucherNo) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        esc.addText(bean.getSv_mr_name() + "\n");
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText("撤销充次小票" + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();
        esc.addText(Global.getResourceString(R.string.member_card_name_) + bean.getSv_mr_name() + "\n");
        esc.addText(Global.getResourceString(R.string.member_card_no_) + bean.getSv_mr_cardno() + "\n");

        String salesName = bean.getSv_employee_name();
        if (!TextUtils.isEmpty(salesName)) {
            esc.addText(Global.getResourceString(R.string.operate_) + salesName + "\n");//操作员
        }

        esc.addText(Global.getResourceString(R.string.cancel_recharge_time) + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("类型:充次" + "\n");
        esc.addText("充次金额:" + Global.getDoubleMoney(bean.getAmount()) + "\n");
        esc.addText(Global.getResourceString(R.string.pay_method_) + bean.getSv_mcr_payment() + "\n");
        esc.addText("充次时间:" + bean.getSv_created_date() + "\n");
        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);
    }

    /**
     * Prints a refund slip from preformatted strings. ylCash is the heading, and the refund time
     * is the current device time.
     */
    public static void printRefundRecharge58(String ylCash, String voucherNo, String payment, String cashString) {
        EscCommand esc = new EscCommand();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);//设置打印居中
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA);//设置为标准字体

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2);
        // Double size and emphasis are switched on and then straight off before any text is added.
        // The heading therefore prints at normal size.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF);
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1);
        esc.addText(ylCash + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        esc.addPrintAndLineFeed();

        esc.addText("退款时间:" + DateUtil.getDateTime(new Date()) + "\n");

        esc.addText("-----------------------------\n");

        esc.addText("支付方式:" + payment + "\n");
        esc.addText("撤销金额:" + cashString + "\n");

        //支付凭证和条形码
        if (!TextUtils.isEmpty(voucherNo)) {
            esc.addText(Global.getResourceString(R.string.zhifu_pingzheng) + voucherNo + "\n");
            PrintInfoBean printInfoBean = new PrintInfoBean();
            printInfoBean.setZhifupinzheng(voucherNo);
            PrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc);
        }

        esc.addPrintAndLineFeed();

        if (Global.isZhongqiDevice()) {
            esc.addPrintAndFeedLines((byte) 5);//留5行出纸空间
        } else {
            esc.addPrintAndFeedLines((byte) 3);//留3行出纸空间
        }

        esc.addCutPaper();//切纸动作
        //真正开始打印。
        byte[] cutBytes = GpUtils.ByteTo_byte(esc.getCommand());
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(cutBytes);

    }

}
