/*
 * Builds the printer byte chunks for a settlement slip that lists each consumed service item as
 * used count over remaining count, with its validity date. setPrintInfo stores the order and an
 * optional member. getPrintData picks a writer by paper width; for width 58 only, it writes the
 * optional head image, store name, order number, time, operator, item table, item-count total,
 * member details, store contact details, optional bottom image and a footer text, then feeds and
 * cuts. Store and operator details come from the Login singleton, and the image paths and footer
 * text come from MySharedPreferences. The two static helpers add a stored image after flushing the
 * writer's pending bytes.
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
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class KouciSettlePrintMaker implements PrintDataMaker {

    private MemberBean2.DataBean.DatasBean memberValue;
    private RequestOrder requestOrder;

    /**
     * Must precede getPrintData, because a null requestOrder makes the 58mm layout throw, which
     * yields an empty list. A null member only leaves out the member block.
     */
    public void setPrintInfo(MemberBean2.DataBean.DatasBean memberValue, RequestOrder requestOrder) {
        this.memberValue = memberValue;
        this.requestOrder = requestOrder;
    }

    @Override
    public List<byte[]> getPrintData(int printerType) {
        ArrayList<byte[]> printData = new ArrayList<>();
        try {
            PrinterWriter printer = null;

            int type = printerType;
            // An unknown width still gets the 58mm writer, but the layout check below tests the
            // original value. Such widths, like 80 and 110, therefore get no slip body, only the
            // centering command, the trailing feed and the cut.
            switch (type) {
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            printer.setAlignCenter();

            if (type == 58) {

                printer.setAlignCenter();
                PrintUtil.printHeadLogo(new PrintInfoBean(), printer, printData);

                printer.printLineFeed();
                /* 标题字符 */
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(Login.getInstance().getUserInfo().getSv_us_name());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.print("扣次结账单");
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();

                printer.setEmphasizedOff();
                printer.setFontSize(0);
                // The date line uses the time the slip is built, not a time taken from the order.
                String order_num = Global.getResourceString(R.string.order_num_) + requestOrder.getOrder_running_id();
                printer.print(order_num);
                printer.printLineFeed();
                String date = Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date());
                printer.print(date);
                printer.printLineFeed();
                String name;
                // When the login values flag a sales clerk, the employee name is printed;
                // otherwise the user info's sv_ul_name is used.
                if(Login.getInstance().getValues().isIs_salesclerk()){
                    name = Login.getInstance().getValues().getSv_employee_name();
                } else {
                    name = Login.getInstance().getUserInfo().getSv_ul_name();
                }
                String operator = Global.getResourceString(R.string.operate_) + name;
                printer.print(operator);
                printer.printLineFeed();

                String line = "---------" + Global.getOffset("-") + "-------------------";
                printer.print(line + "\n");
                String title7 = "项目" + Global.getOffset(" ") +  "      次数/剩     有效期" + "\n";
                printer.print(title7);
                String line4 = "---------" + Global.getOffset("-") + "-------------------";
                printer.print(line4 + "\n");

                List<RequestOrder.PrlistBean> prlist = requestOrder.getPrlist();
                for (RequestOrder.PrlistBean prlistBean: prlist){

                    // The remaining count is the left count minus this order's quantity. Both are
                    // cast to int for display, which truncates fractions: left 10 and quantity 3
                    // print 3/7, and 2.5 would print as 2.
                    double surplus = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(),prlistBean.getProduct_num());
                    String num = (int)prlistBean.getProduct_num() + "/" + (int)surplus;
                    // Shows the first 10 characters of the validity date; a missing or shorter
                    // date is printed as is.
                    String validity = Objects.toString(prlistBean.getValidity_date(), "");
                    String date_expired = validity.length() >= 10 ? validity.substring(0, 10) : validity;
                    List<String> titles7 = BTPrintKouciDataformat.formatPrintData3_58(prlistBean.getProduct_name(), num, date_expired);
                    for (String s : titles7) {
                        printer.print(s);
                    }
                }
                String line1 = "---------" + Global.getOffset("-") + "-------------------";
                printer.print(line1 + "\n");
                // The total column shows the number of item lines, not the summed quantities. Two
                // lines with quantities 3 and 1 print 2, with an empty third column.
                List<String> listsGoods = BTPrintKouciDataformat.formatPrintData3_58("合计", prlist.size()+ "", "");
                for (String s : listsGoods) {
                    printer.print(s);
                }

                String title3 = Global.getResourceString(R.string.kouci_xiaofei) + "\n";
                printer.print(title3);
                String line2 = "---------" + Global.getOffset("-") + "-------------------";
                printer.print(line2 + "\n");

                // The member card number, name, phone and stored-value balance, followed by a
                // rule, appear only when a member was set.
                if(memberValue != null){
                    printer.setAlignLeft();
                    String card_no = Global.getResourceString(R.string.member_card_no_) + memberValue.getSv_mr_cardno() + "\n";
                    printer.print(card_no);
                    String card_name = Global.getResourceString(R.string.member_card_name_) + memberValue.getSv_mr_name() + "\n";
                    printer.print(card_name);
                    String card_phone = Global.getResourceString(R.string.member_card_phone_) + memberValue.getSv_mr_mobile() + "\n";
                    printer.print(card_phone);
                    String card_balance = Global.getResourceString(R.string.stored_value_balance_) + memberValue.getSv_mw_availableamount() + "\n";
                    printer.print(card_balance);

                    String line3 = "---------" + Global.getOffset("-") + "-------------------";
                    printer.print(line3 + "\n");
                }

                // The phone line is printed only when the store phone is non-empty.
                if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    String contact_phone = Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n";
                    printer.print(contact_phone);
                }
                // Concatenates three parts; a null part is treated as empty text.
                String address = Login.getInstance().getUserInfo().getCityname()+ Login.getInstance().getUserInfo().getDisname()+ Login.getInstance().getUserInfo().getAddress();
                // Skipped only when all three parts are empty strings. String concatenation turns
                // a null part into the text null, so a null part never causes a skip.
                if(!TextUtils.isEmpty(address)) {
                    String contact_address = Global.getResourceString(R.string.contact_address_) + address + "\n";
                    printer.print(contact_address);

                    String line5 = "---------" + Global.getOffset("-") + "-------------------";
                    printer.print(line5 + "\n");
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(new PrintInfoBean(), printer, printData);

                printer.printLineFeed();
                printer.setAlignCenter();
                // The footer text is read from preferences, falling back to the thanks string
                // resource.
                String content = MySharedPreferences.getData("font_print_define_content",Global.getResourceString(R.string.thanks));
                printer.print(content);
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // The partial cut is appended, and getDataAndClose returns the remaining buffered
            // bytes as the last chunk.
            printer.feedPaperCutPartial();
            printData.add(printer.getDataAndClose());
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return printData;
    }
    /**
     * Uses the path saved under font_print_head_logo. When it is set, pending text bytes are first
     * flushed as their own chunk so the image chunks follow them in order, and then the decoded
     * file is converted to bytes by the writer. Returns the same list it was given.
     */
    public static ArrayList<byte[]> printHeadLogo(PrintInfoBean data, PrinterWriter printer, ArrayList<byte[]> printData) throws IOException {
        String headLogoPath =MySharedPreferences.getData("font_print_head_logo","");
        if(!TextUtils.isEmpty(headLogoPath)) {
            printData.add(printer.getDataAndReset());
            // 打印Logo
            Bitmap bitmap = BitmapFactory.decodeFile(headLogoPath);
            List<byte[]> printheadLogo = printer.getImageByte(new BitmapDrawable(data.getContext().getResources(), bitmap));
            printData.addAll(printheadLogo);
        }
        return printData;
    }

    /**
     * Same steps as printHeadLogo, but with the image path stored under font_print_bottom_er_code.
     */
    public static ArrayList<byte[]> printBottomLogo(PrintInfoBean data, PrinterWriter printer, ArrayList<byte[]> printData) throws IOException {
        String bottomLogoPath =MySharedPreferences.getData("font_print_bottom_er_code","");
        if(!TextUtils.isEmpty(bottomLogoPath)) {
            printData.add(printer.getDataAndReset());
            // 打印Logo
            Bitmap bitmap = BitmapFactory.decodeFile(bottomLogoPath);
            List<byte[]> printbottomLogo = printer.getImageByte(new BitmapDrawable(data.getContext().getResources(), bitmap));
            printData.addAll(printbottomLogo);
        }
        return printData;
    }
}
