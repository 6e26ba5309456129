/*
 * Builds the byte chunks for a one-item settlement receipt and returns them in print order.
 * setPrintInfo stores the order, member and discount inputs in fields, and getPrintData reads them
 * together with the logged-in user's store details and shared-preference settings. The receipt is
 * laid out for either 58mm or 80mm paper. Text collects in a PrinterWriter buffer and is flushed
 * with getDataAndReset each time QR or barcode image bytes must follow it, and the last chunk
 * carries the paper cut. setPrintInfo must run first, because the body branches on which request
 * field is non-null, and any exception during building yields an empty list instead of a partial
 * receipt.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.FileUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * Description:快捷打印
 */

public class FastSettlePrintMaker implements PrintDataMaker {


    /**
     * Member whose card, balance and point lines are printed; null or an empty member_id skips the
     * member section entirely.
     */
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * Takes priority over requestPayment: whenever it is non-null, the body and the barcode are
     * built from it and requestPayment is ignored.
     */
    private RequestSettle requestSettle;
    private String orderNumber;
    /**
     * Read only when requestSettle is null, so one of the two must be set before getPrintData
     * runs.
     */
    private RequestPayment requestPayment;
    /**
     * Kept as text, and parsed with Double.parseDouble on every build; it is printed verbatim in
     * the discount row only when its value is above zero.
     */
    private String privilege;

    /**
     * Printed as-is on the the_credit_ line and also added to the member's available points for
     * the useable_credit_ line.
     */
    private double currentJifen;

    /**
     * Printed after the operate_ label in both layouts.
     */
    private String sv_ul_name;

    /**
     * This stores all receipt inputs for the next getPrintData call. Either requestSettle or
     * requestPayment must be non-null. The barcode reads whichever request is used. privilege must
     * parse as a number, and memberBean may be null for non-members.
     */
    public void setPrintInfo(String orderNumber, double myjf, RequestSettle requestSettle, RequestPayment requestPayment, MemberBean2.DataBean.DatasBean memberBean, String privilege, String sv_ul_name) {
        // Only references are stored and nothing is checked here, so a bad input such as a
        // non-numeric privilege or two null requests only shows up in getPrintData, which then
        // returns an empty list. Each call replaces every field set by the previous one.
        this.requestSettle = requestSettle;
        this.requestPayment = requestPayment;
        this.orderNumber = orderNumber;
        this.memberBean = memberBean;
        this.privilege = privilege;

        this.sv_ul_name = sv_ul_name;
        this.currentJifen = myjf;
    }

    /**
     * Chunks are ordered so text flushed before an image always precedes that image's bytes. Any
     * paperWidth other than exactly 58 (for example 76 or 0) gets the 80mm writer and layout.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        // Accumulates byte arrays in the order the printer must receive them; image bytes go
        // straight into this list while text waits in the writer's buffer.
        List<byte[]> bytes = new ArrayList<>();
        try {
            PrinterWriter printer;
            if (paperWidth == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }
            // The first chunk holds only the centre-alignment state, flushed before any body text
            // is written.
            printer.setAlignCenter();
            bytes.add(printer.getDataAndReset());
            if (paperWidth == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                // Store name from the logged-in user, printed bold at font size 1; the size drops
                // to 0 for the title, and bold stays on until after the title, so both header
                // lines are emphasised.
                printer.print(Login.getInstance().getUserInfo().getSv_us_name());
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.settle_print));
                printer.setEmphasizedOff();
                printer.printLineFeed();

                printer.setAlignLeft();

                printer.printLineFeed();
                // Settle request path; the payment path below mirrors it except for the
                // stored-value balance rule.
                if (requestSettle != null) {
                    // The serial-number line is printed only when the request carries a non-empty
                    // value.
                    if (!TextUtils.isEmpty(requestSettle.getEveryday_serialnumber())) {
                        printer.print("流水号：" + requestSettle.getEveryday_serialnumber() + "\n");
                    }
                    printer.print(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id() + "\n");
                    printer.print(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime() + "\n");
                    printer.print(Global.getResourceString(R.string.operate_) + sv_ul_name + "\n");
                    printer.print("--------------------------------\n");
                    printer.print("品名" + Global.getOffset(" ") + "         数量       价格\n");
                    printer.print("--------------------------------\n");

                    // Only the first item in prlist is printed, always with quantity "1" and its
                    // product_total as the price; an empty list throws, which makes the whole
                    // method return an empty list.
                    RequestSettle.PrlistBean prlistBean = requestSettle.getPrlist().get(0);
                    for (String printStr : HandoverPrint.formatPrintData3_58(prlistBean.getProduct_name(), "1", "" + prlistBean.getProduct_total())) {
                        printer.print(printStr);
                    }
                    printer.print("--------------------------------\n");
                    // The total row reuses the three-column formatter, with quantity "1" and the
                    // order money as the amount.
                    for (String printStr : HandoverPrint.formatPrintData3_58("合计:", "1", "" + requestSettle.getOrder_money())) {
                        printer.print(printStr);
                    }
                    printer.print("--------------------------------\n");
                    // Example: privilege "0" prints no discount row, while "5.5" prints the
                    // discount_ label followed by 5.5; text such as "" fails to parse and the
                    // receipt comes back empty.
                    if (Double.parseDouble(privilege) > 0) {
                        printer.print(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.discount_), privilege + ""));
                    }

                    // Payment-method row: the order_payment text plus a colon as the label, and
                    // the order money as the value.
                    printer.print(HandoverPrint.formatPrintData2_58(requestSettle.getOrder_payment() + ":", requestSettle.getOrder_money() + ""));

                    // The member block needs both a non-null bean and a non-empty member_id;
                    // otherwise only a separator is printed.
                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {

                        printer.print("--------------------------------\n");
                        printer.print(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
                        printer.print(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
                        // When the payment method text contains 储值卡, the printed balance is the
                        // stored balance minus this order. Example: available 100 and order money
                        // 30 print 70.0; any other method prints the stored balance unchanged.
                        if (requestSettle.getOrder_payment().contains("储值卡")) {
                            double newbalance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestSettle.getOrder_money());
                            printer.print(Global.getResourceString(R.string.stored_value_balance_) + newbalance + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
                        }

                        printer.print(Global.getResourceString(R.string.the_credit_) + currentJifen + "\n");
                        // Points after this order, found by adding currentJifen to the member's
                        // available points. Example: 200 available plus 15 prints 215.0.
                        printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), currentJifen) + "\n");
                        printer.print("--------------------------------\n");
                    } else {
                        printer.print("--------------------------------\n");
                    }
                    // The phone line appears only when the logged-in user's phone is non-empty.
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                        printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                    }
                    // The three address parts are joined before the emptiness check, so the line
                    // is skipped only when all three are empty strings.
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress())) {
                        printer.print(Global.getResourceString(R.string.contact_address_) + Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress() + "\n");
                        printer.print("--------------------------------\n");
                    }
                    String printQr = MySharedPreferences.getData("font_print_qrcode_content", "");
                    // The QR block needs both the switch preference (default false) and non-empty
                    // content; the buffered text is flushed first so the image follows it.
                    if (MySharedPreferences.getData("font_print_qrcode_switch", false) && !TextUtils.isEmpty(printQr)) {
                        bytes.add(printer.getDataAndReset());
                        // The QR image goes to a fixed temp file that is overwritten on each
                        // build, and the image bytes are read back from that path.
                        String qrPath = FileUtil.getExternalFilesDir(MyApplication.getInstance(), "Temp") + "tmp_qr.jpg";
                        // The 58mm layout uses a 300x300 QR image. If creation fails the image is
                        // skipped, but the line feed below is still printed.
                        if (QRCodeUtil.createQRImage(printQr, 300, 300, null, qrPath)) {
                            bytes.addAll(printer.getImageByte(qrPath));
                        }
                        printer.printLineFeed();

                    }
                } else {
                    // Reached only when requestSettle is null; if requestPayment is also null this
                    // dereference throws and the method returns an empty list.
                    if (!TextUtils.isEmpty(requestPayment.getEveryday_serialnumber())) {
                        printer.print("流水号：" + requestPayment.getEveryday_serialnumber() + "\n");
                    }
                    printer.print(Global.getResourceString(R.string.order_num_) + requestPayment.getOrder_running_id() + "\n");
                    printer.print(Global.getResourceString(R.string.order_date_) + requestPayment.getOrder_datetime() + "\n");
                    printer.print(Global.getResourceString(R.string.operate_) + sv_ul_name + "\n");
                    printer.print("--------------------------------\n");
                    printer.print("品名" + Global.getOffset(" ") + "         数量       价格\n");
                    printer.print("--------------------------------\n");

                    // As with the settle request, only the first prlist entry is printed, always
                    // at quantity "1".
                    RequestPayment.PrlistBean prlistBean = requestPayment.getPrlist().get(0);
                    for (String printStr : HandoverPrint.formatPrintData3_58(prlistBean.getProduct_name(), "1", "" + prlistBean.getProduct_total())) {
                        printer.print(printStr);
                    }
                    printer.print("--------------------------------\n");
                    for (String printStr : HandoverPrint.formatPrintData3_58("合计:", "1", "" + requestPayment.getOrder_money())) {
                        printer.print(printStr);
                    }
                    printer.print("--------------------------------\n");
                    if (Double.parseDouble(privilege) > 0) {
                        printer.print(HandoverPrint.formatPrintData2_58(Global.getResourceString(R.string.discount_), privilege + ""));
                    }

                    printer.print(HandoverPrint.formatPrintData2_58(requestPayment.getOrder_payment() + ":", requestPayment.getOrder_money() + ""));

                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {

                        printer.print("--------------------------------\n");
                        printer.print(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
                        printer.print(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");
                        // In this path the stored balance is printed unchanged whatever the
                        // payment method, unlike the settle path's 储值卡 deduction.
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
                        printer.print(Global.getResourceString(R.string.the_credit_) + currentJifen + "\n");
                        printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), currentJifen) + "\n");
                        printer.print("--------------------------------\n");
                    } else {
                        printer.print("--------------------------------\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                        printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress())) {
                        printer.print(Global.getResourceString(R.string.contact_address_) + Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress() + "\n");
                        printer.print("--------------------------------\n");
                    }
                    // Same QR rule as the settle path: both preferences must allow it, and pending
                    // text is flushed before the image bytes.
                    String printQr = MySharedPreferences.getData("font_print_qrcode_content", "");
                    if (MySharedPreferences.getData("font_print_qrcode_switch", false) && !TextUtils.isEmpty(printQr)) {
                        bytes.add(printer.getDataAndReset());
                        String qrPath = FileUtil.getExternalFilesDir(MyApplication.getInstance(), "Temp") + "tmp_qr.jpg";
                        if (QRCodeUtil.createQRImage(printQr, 300, 300, null, qrPath)) {
                            bytes.addAll(printer.getImageByte(qrPath));
                        }
                        printer.printLineFeed();

                    }
                }
                printer.setAlignCenter();
                // The barcode is taken from whichever request supplied the body above.
                String barcodeId = requestSettle != null ? requestSettle.getOrder_running_id() : requestPayment.getOrder_running_id();
                // An empty running id prints no barcode; otherwise pending text is flushed so the
                // barcode image comes after it.
                if (!TextUtils.isEmpty(barcodeId)) {
                    printer.printLineFeed();
                    bytes.add(printer.getDataAndReset());
                    // Barcode size is 350dp by 60dp, converted to pixels for the current device
                    // before the bitmap is built.
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), barcodeId, Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                    bytes.addAll(printer.getImageByte(bitmapDrawable));
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                // Footer text comes from the font_print_define_content preference and falls back
                // to the thanks string resource when none is saved.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                // Several blank lines are fed after the footer before the partial cut below.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();

            } else {
                // The 80mm header repeats the 58mm one: bold store name at size 1, then the
                // settle_print title at size 0.
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(Login.getInstance().getUserInfo().getSv_us_name());
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.settle_print));
                printer.setEmphasizedOff();
                printer.printLineFeed();

                printer.setAlignLeft();

                printer.printLineFeed();
                if (requestSettle != null) {
                    if (!TextUtils.isEmpty(requestSettle.getEveryday_serialnumber())) {
                        printer.print("流水号：" + requestSettle.getEveryday_serialnumber() + "\n");
                    }
                    printer.print(Global.getResourceString(R.string.order_num_) + requestSettle.getOrder_running_id() + "\n");
                    printer.print(Global.getResourceString(R.string.order_date_) + requestSettle.getOrder_datetime() + "\n");
                    printer.print(Global.getResourceString(R.string.operate_) + sv_ul_name + "\n");
                    // The 80mm separators are 44 dashes, against 32 in the 58mm layout.
                    printer.print("--------------------------------------------\n");
                    // The 80mm item header has four columns (name, unit price, quantity,
                    // subtotal), matching the four values passed to print80.
                    printer.print("品名          单价   数量  小计\n");
                    printer.print("--------------------------------------------\n");
                    RequestSettle.PrlistBean selectCashStander = requestSettle.getPrlist().get(0);
                    // For 80mm paper both branches format the item row with print80, with a name
                    // width of 10.
                    String prlistBean = BTPrintDataformat.print80(selectCashStander.getProduct_name(), "" + selectCashStander.getProduct_price(), "1", "" + selectCashStander.getProduct_total(), 10);
                    printer.print(prlistBean + "\n");

                    printer.print("--------------------------------------------\n");
                    // The three-column total row passes fixed widths 22, 26 and 8 to printThree,
                    // with quantity "1" and the order money.
                    String total = BTPrintDataformat.printThree("合计", "1", requestSettle.getOrder_money() + "", 22, 26, 8);
                    printer.print(total + "\n");
                    printer.print("--------------------------------------------\n");
                    if (Double.parseDouble(privilege) > 0) {
                        // The discount spacing is computed from the label and the value together,
                        // then inserted between them so the value sits at the padded position.
                        String discount2 = BTPrintDataformat.getEmpty(34, (Global.getResourceString(R.string.discount_) + privilege));
                        String discountStr = Global.getResourceString(R.string.discount_) + discount2 + privilege;
                        printer.print(discountStr + "\n");
                    }

                    // The payment row is padded to 34 columns the same way as the discount row,
                    // using the payment text, a full-width colon and the order money.
                    String paymentSpacing = BTPrintDataformat.getEmpty(34, (requestSettle.getOrder_payment() + "：" + requestSettle.getOrder_money()));
                    String totalPay = requestSettle.getOrder_payment() + "：" + paymentSpacing + requestSettle.getOrder_money();
                    printer.print(totalPay + "\n");

                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                        printer.print("--------------------------------------------\n");
                        printer.print(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
                        printer.print(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");

                        // Same rule as the 58mm settle path: 储值卡 payments print the balance minus
                        // this order's money.
                        if (requestSettle.getOrder_payment().contains("储值卡")) {
                            double newbalance = CalculateUtil.sub(memberBean.getSv_mw_availableamount(), requestSettle.getOrder_money());
                            printer.print(Global.getResourceString(R.string.stored_value_balance_) + newbalance + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");

                        }
                        printer.print(Global.getResourceString(R.string.the_credit_) + currentJifen + "\n");
                        printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), currentJifen) + "\n");
                        printer.print("--------------------------------------------\n");
                    } else {
                        printer.print("--------------------------------------------\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                        printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress())) {
                        printer.print(Global.getResourceString(R.string.contact_address_) + Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress() + "\n");
                        printer.print("--------------------------------\n");
                    }
                    String printQr = MySharedPreferences.getData("font_print_qrcode_content", "");
                    if (MySharedPreferences.getData("font_print_qrcode_switch", false) && !TextUtils.isEmpty(printQr)) {
                        bytes.add(printer.getDataAndReset());
                        String qrPath = FileUtil.getExternalFilesDir(MyApplication.getInstance(), "Temp") + "tmp_qr.jpg";
                        // The 80mm layout uses a larger 360x360 QR image, written to the same temp
                        // file as in the 58mm layout.
                        if (QRCodeUtil.createQRImage(printQr, 360, 360, null, qrPath)) {
                            bytes.addAll(printer.getImageByte(qrPath));
                        }
                        printer.printLineFeed();

                    }
                } else {
                    // 80mm payment path; as in the 58mm layout, a null requestPayment here ends in
                    // an empty result.
                    if (!TextUtils.isEmpty(requestPayment.getEveryday_serialnumber())) {
                        printer.print("流水号：" + requestPayment.getEveryday_serialnumber() + "\n");
                    }
                    printer.print(Global.getResourceString(R.string.order_num_) + requestPayment.getOrder_running_id() + "\n");
                    printer.print(Global.getResourceString(R.string.order_date_) + requestPayment.getOrder_datetime() + "\n");
                    printer.print(Global.getResourceString(R.string.operate_) + sv_ul_name + "\n");
                    printer.print("--------------------------------------------\n");
                    printer.print("品名          单价   数量  小计\n");
                    printer.print("--------------------------------------------\n");
                    RequestPayment.PrlistBean selectCashStander = requestPayment.getPrlist().get(0);
                    // Item row built with the same print80 call and name width as the settle path.
                    String prlistBean = BTPrintDataformat.print80(selectCashStander.getProduct_name(), "" + selectCashStander.getProduct_price(), "1", "" + selectCashStander.getProduct_total(), 10);
                    printer.print(prlistBean + "\n");

                    printer.print("--------------------------------------------\n");
                    // Same printThree widths as the settle path, so the total rows line up across
                    // both requests.
                    String total = BTPrintDataformat.printThree("合计", "1", requestPayment.getOrder_money() + "", 22, 26, 8);
                    printer.print(total + "\n");
                    printer.print("--------------------------------------------\n");
                    if (Double.parseDouble(privilege) > 0) {
                        String discount2 = BTPrintDataformat.getEmpty(34, (Global.getResourceString(R.string.discount_) + privilege));
                        String discountStr = Global.getResourceString(R.string.discount_) + discount2 + privilege;
                        printer.print(discountStr + "\n");
                    }

                    // The payment row pads to 34 columns, the same as the settle branch, so the
                    // amount lands in the same column whichever request is printed.
                    String paymentSpacing = BTPrintDataformat.getEmpty(34, (requestPayment.getOrder_payment() + "：" + requestPayment.getOrder_money()));
                    String totalPay = requestPayment.getOrder_payment() + "：" + paymentSpacing + requestPayment.getOrder_money();
                    printer.print(totalPay + "\n");

                    if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                        printer.print("--------------------------------------------\n");
                        printer.print(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n");
                        printer.print(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n");

                        // Here too the stored balance is printed without any deduction.
                        printer.print(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n");
                        printer.print(Global.getResourceString(R.string.the_credit_) + currentJifen + "\n");
                        printer.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), currentJifen) + "\n");
                        printer.print("--------------------------------------------\n");
                    } else {
                        printer.print("--------------------------------------------\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                        printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                    }
                    if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress())) {
                        printer.print(Global.getResourceString(R.string.contact_address_) + Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress() + "\n");
                        printer.print("--------------------------------\n");
                    }
                    // Same QR conditions and flush order as in the other three body paths.
                    String printQr = MySharedPreferences.getData("font_print_qrcode_content", "");
                    if (MySharedPreferences.getData("font_print_qrcode_switch", false) && !TextUtils.isEmpty(printQr)) {
                        bytes.add(printer.getDataAndReset());
                        String qrPath = FileUtil.getExternalFilesDir(MyApplication.getInstance(), "Temp") + "tmp_qr.jpg";
                        if (QRCodeUtil.createQRImage(printQr, 360, 360, null, qrPath)) {
                            bytes.addAll(printer.getImageByte(qrPath));
                        }
                        printer.printLineFeed();

                    }
                }
                printer.setAlignCenter();
                // As in the 58mm layout, the barcode is built from whichever request supplied the
                // body.
                String barcodeId = requestSettle != null ? requestSettle.getOrder_running_id() : requestPayment.getOrder_running_id();
                if (!TextUtils.isEmpty(barcodeId)) {
                    printer.printLineFeed();
                    // Pending text is flushed before the barcode bytes, the same as in the 58mm
                    // layout.
                    bytes.add(printer.getDataAndReset());
                    Bitmap bitmap = QRCodeUtil.creatBarcode(MyApplication.getInstance(), barcodeId, Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplication.getInstance().getResources(), bitmap);
                    bytes.addAll(printer.getImageByte(bitmapDrawable));
                }

                printer.printLineFeed();
                printer.setAlignCenter();
                // Same footer preference and default as the 58mm layout.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();

            }
            // The partial-cut command is the last thing written, after all footer feeds.
            printer.feedPaperCutPartial();
            // The final chunk holds whatever is still buffered plus the cut, and the writer is
            // closed, so it cannot be reused after this call.
            bytes.add(printer.getDataAndClose());
        } catch (Exception e) {
            // Any failure discards the chunks already collected, so the caller gets either a
            // complete receipt or nothing.
            return new ArrayList<>();
        }
        return bytes;
    }

}
