/*
 * Turns one sold count-card record into receipt bytes for a Bluetooth printer. The caller first
 * stores the record with setPrintInfo, then calls getPrintData with the paper width. getPrintData
 * picks a PrinterWriter and writes, in order, the shop name, member, staff, item table, payment,
 * contact details and footer, then returns the accumulated byte chunks. Logos are spliced in
 * through PrintUtil between text chunks. The stored record is the only state the two calls share,
 * while the two static logo helpers work only on the writer and list their caller passes in.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.entity.CardSalesBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RechargeCardRePrintMaker implements PrintDataMaker {

    /**
     * Record to print; it must be set through setPrintInfo before getPrintData, because every body
     * line dereferences it and a null here ends in the catch block with an empty result.
     */
    private CardSalesBean.ValuesBean.DataListBean dataListBean;

    public RechargeCardRePrintMaker() {
    }

    public void setPrintInfo(CardSalesBean.ValuesBean.DataListBean dataListBean) {
        this.dataListBean = dataListBean;
    }

    /**
     * Returns the receipt as byte chunks in print order: any chunks the logo helpers flush or add
     * come first, and the final chunk holds the remaining text plus the partial cut. On any
     * exception the partly built list is dropped and an empty list is returned, so the caller gets
     * nothing to print rather than half a receipt.
     */
    @Override
    public List<byte[]> getPrintData(int sizeWidth) {
        ArrayList<byte[]> list = new ArrayList<byte[]>();
        try {
            PrinterWriter printer;
            // Any width other than 80 or 110 falls back to the 58mm writer and the 58mm layout;
            // 110 uses the 80mm layout below.
            switch (sizeWidth) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;

                case 80:
                    printer = new PrinterWriter80mm();
                    break;

                case 110:
                    printer = new PrinterWriter110mm();
                    break;

                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            // Both branches print the same fields. They differ in the title text (the 58mm one
            // reads as a reprint), an extra blank line before the title in the wide branch, and
            // the length of the dash rulers and column spacing, which grow for wider paper.
            if (sizeWidth != 80 && sizeWidth != 110) {
                printer.setAlignCenter();

                // The head logo gets the shared list so it can flush the text written so far
                // before adding image bytes, keeping chunk order equal to paper order.
                PrintUtil.printHeadLogo(new PrintInfoBean(), printer, list);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(Login.getInstance().getUserInfo().getSv_us_name());
                printer.printLineFeed();
                printer.setFontSize(0);

                printer.setAlignCenter();
                printer.setEmphasizedOff();
                printer.print("补打充次账单");

                printer.printLineFeed();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(0);
                printer.setAlignLeft();
                printer.print(Global.getResourceString(R.string.member_card_no_)+ dataListBean.getSv_mr_cardno() + "\n");
                printer.print(Global.getResourceString(R.string.member_card_name_) + dataListBean.getSv_mr_name() + "\n");

                // Fallback operator name is the employee name when the logged-in account is a
                // sales clerk, otherwise the account's user name; it is printed only when the
                // record carries no salesperson name of its own.
                String operate = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
                if (!TextUtils.isEmpty(dataListBean.getSv_employee_name())) {
                    printer.print("销售人员: " + dataListBean.getSv_employee_name());
                } else
                    printer.print(Global.getResourceString(R.string.operate_) + operate);

                printer.printLineFeed();
                // The printed date is the moment of printing, not the time of the original sale,
                // since it comes from new Date().
                printer.print(Global.getResourceString(R.string.order_date_)+DateUtil.getDateTime(new Date()));

                printer.printLineFeed();
                printer.print("次卡名称: " + dataListBean.getSv_p_name());
                printer.printLineFeed();
                // Ruler and column header are both widened by the same Global.getOffset call so
                // the header stays the same width as the rulers around it.
                printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                printer.print("项目" + Global.getOffset(" ") + "      购买数      赠送数\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                // Each detail row is split by the formatter into one or more strings, printed in
                // order; a null or empty detail list leaves only the header between the two
                // rulers.
                if (null != dataListBean.getSetmealrechargedetail() && dataListBean.getSetmealrechargedetail().size() > 0) {
                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean item : dataListBean.getSetmealrechargedetail()) {
                        String c = item.getSv_purchase_count() + "";
                        List<String> printDatas = BTPrintKouciDataformat.formatPrintData3_58(item.getSv_p_name(), c, String.valueOf(item.getSv_give_count()));
                        for (String printData : printDatas) {
                            printer.print(printData);
                        }
                    }
                }

                printer.print("---------" + Global.getOffset("-") + "-------------------\n");

                // Amount and payment method are printed exactly as stored on the record, with no
                // number formatting.
                printer.print("付款金额: " + dataListBean.getAmount() + "\n");
                printer.print("支付方式: " + dataListBean.getSv_mcr_payment() + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------\n");

                // The phone line is optional and is skipped when the shop profile has no phone.
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                }
                // Null parts are treated as empty, so this check skips the line when all three
                // are null or empty.
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + address + "\n");
                    printer.print("---------" + Global.getOffset("-") + "-------------------\n");
                }
                // The remark line appears only when the record has a non-empty remark.
                if (!TextUtils.isEmpty(dataListBean.getSv_p_remark())) {
                    printer.print("备注: " + dataListBean.getSv_p_remark() + "\n");
                }
                printer.setAlignCenter();
                PrintUtil.printBottomLogo(new PrintInfoBean(), printer, list);
                printer.printLineFeed();
                // Footer text is the saved custom message, falling back to the localized thanks
                // string when none was saved.
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                // These four feeds advance the paper past the last text line before the cut is
                // issued.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (sizeWidth == 80 || sizeWidth == 110) {

                printer.setAlignCenter();

                PrintUtil.printHeadLogo(new PrintInfoBean(), printer, list);
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(Login.getInstance().getUserInfo().getSv_us_name());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.printLineFeed();
                printer.print("充次账单");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.setEmphasizedOff();
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.member_card_no_)+ dataListBean.getSv_mr_cardno() + "\n");
                printer.print(Global.getResourceString(R.string.member_card_name_) + dataListBean.getSv_mr_name() + "\n");

                String operate = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
                if (!TextUtils.isEmpty(dataListBean.getSv_employee_name())) {
                    printer.print("销售人员: " + dataListBean.getSv_employee_name());
                } else
                    printer.print(Global.getResourceString(R.string.operate_) + operate);
                printer.printLineFeed();
                printer.print(Global.getResourceString(R.string.order_date_)+ DateUtil.getDateTime(new Date()));
                printer.printLineFeed();
                printer.print("次卡名称: " + dataListBean.getSv_p_name());
                printer.printLineFeed();
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                printer.print("项目" + Global.getOffset(" ") + "           购买数             赠送数\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                // Rows use the same formatter call as the 58mm branch; only the rulers and header
                // spacing around them are wider.
                if (null != dataListBean.getSetmealrechargedetail() && dataListBean.getSetmealrechargedetail().size() > 0) {
                    for (CardSalesBean.ValuesBean.DataListBean.SetmealrechargedetailBean item : dataListBean.getSetmealrechargedetail()) {
                        String c = item.getSv_purchase_count() + "";
                        List<String> printDatas = BTPrintKouciDataformat.formatPrintData3_58(item.getSv_p_name(), c, String.valueOf(item.getSv_give_count()));
                        for (String printData : printDatas) {
                            printer.print(printData);
                        }
                    }
                }
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                printer.print("付款金额: " + dataListBean.getAmount() + "\n");
                printer.print("支付方式: " + dataListBean.getSv_mcr_payment() + "\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    printer.print(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n");
                }
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    printer.print(Global.getResourceString(R.string.contact_address_) + address + "\n");
                    printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                }
                if (!TextUtils.isEmpty(dataListBean.getSv_p_remark())) {
                    printer.print("备注: " + dataListBean.getSv_p_remark() + "\n");
                }
                printer.setAlignCenter();
                // The bottom image, if one is configured, is flushed in between the contact block
                // and the footer text in the same way as the head logo.
                PrintUtil.printBottomLogo(new PrintInfoBean(), printer, list);
                printer.printLineFeed();
                printer.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // Cut first, then close: getDataAndClose returns everything still buffered, including
            // the cut command, as the final chunk.
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
        } catch (Exception e) {
            return new ArrayList<byte[]>();
        }
        return list;
    }

    /**
     * When a head-logo file path is saved in preferences, this first adds the text buffered in the
     * writer as its own chunk and resets the writer. It then decodes the file and appends the
     * image chunks the writer produces, so text written before the logo stays ahead of it. With no
     * saved path the list is left unchanged. The same list object is returned, so callers may
     * ignore the return value.
     */
    public static ArrayList<byte[]> printHeadLogo(PrintInfoBean printInfoBean, PrinterWriter printer, ArrayList<byte[]> list) throws IOException {

        String filePath = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(filePath)) {
            list.add(printer.getDataAndReset());
            // BitmapFactory.decodeFile yields null for a missing or undecodable file, and that
            // null is passed straight into the drawable.
            Bitmap bitmapLogo = BitmapFactory.decodeFile(filePath);
            BitmapDrawable bd = new BitmapDrawable(printInfoBean.getContext().getResources(), bitmapLogo);
            List<byte[]> imgs = printer.getImageByte(bd);
            list.addAll(imgs);
        }

        return list;
    }

    /**
     * Same flush-then-append flow as printHeadLogo, but the image path is read from the preference
     * key used for the bottom image.
     */
    public static ArrayList<byte[]> printBottomLogo(PrintInfoBean printInfoBean, PrinterWriter printer, ArrayList<byte[]> list) throws IOException {

        String filePath = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(filePath)) {
            list.add(printer.getDataAndReset());
            Bitmap bitmapLogo = BitmapFactory.decodeFile(filePath);
            BitmapDrawable bd = new BitmapDrawable(printInfoBean.getContext().getResources(), bitmapLogo);
            List<byte[]> imgs = printer.getImageByte(bd);
            list.addAll(imgs);
        }

        return list;
    }
}
