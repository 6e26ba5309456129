/*
 * Builds the ESC-style byte stream for a Bluetooth deposit ticket, in the form the print executor
 * asks for. setPrintInfo must run first: it stores the bean and snapshots every stored DepositDB
 * row. getPrintData then picks a writer for the requested width and renders the same ticket
 * sections in one of two column layouts. The sections are logo, shop title, customer, time and
 * operator, the item rows with a summed quantity, the remark, the barcode and a closing text. It
 * ends with a paper cut or an A5 feed command. Any exception yields an empty list.
 */
package com.torvito.total.view.activity.deposit.print;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.database.DepositDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DepositPrintMaker implements PrintDataMaker {

    private PrintInfoBean mPrintInfoBean;
    /**
     * Snapshot taken when setPrintInfo runs. Rows added or deleted afterwards do not appear on
     * this ticket.
     */
    private List<DepositDB> depositDBList;

    public void setPrintInfo(PrintInfoBean printInfo) {
        this.mPrintInfoBean = printInfo;
        // Loads every DepositDB row with no filter. If setPrintInfo is never called, getPrintData
        // hits null and returns an empty list.
        depositDBList = LitePal.findAll(DepositDB.class);
    }

    //寄存结算打印
    @Override
    public List<byte[]> getPrintData(int type) {
        // The logo and barcode helpers are handed this list as well as the writer. The writer's
        // own buffered bytes are appended last.
        List<byte[]> result = new ArrayList<>();
        try {
            PrinterWriter printer;
            // 58 and every unknown type share the 58mm writer. Only 245 selects A5.
            switch (type) {
                case 58://58mm打印票据
                default:
                    printer = new PrinterWriter58mm();
                    break;
                case 80://80mm打印票据
                    printer = new PrinterWriter80mm();
                    break;
                case 110://110mm打印票据
                    printer = new PrinterWriter110mm();
                    break;
                case 245://A5打印票据
                    printer = new PrinterWriterA5();
                    break;
            }

            printer.setAlignCenter();
            // 80 and 110 take the wide layout; any other width takes the 58mm layout, as the
            // default writer does.
            if (type != 80 && type != 110) {
                printer.setAlignCenter();
                //打印logo图片
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, result);
                printer.printLineFeed();

                //标题
                printer.setEmphasizedOn();
                // The shop name prints emphasized at size 1. Size drops back to 0 for the print
                // type line.
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                //表头
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(0);
                // A member ticket shows the member's name, card number and phone. Otherwise the
                // walk-in customer's name and phone from the bean are shown. Either branch leaves
                // its last line open for the line feed below.
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile());
                } else {
                    printer.print("散客名称:" + mPrintInfoBean.getDepositName());
                    printer.printLineFeed();
                    printer.print("散客电话:" + mPrintInfoBean.getDepositPhone());
                }

                printer.printLineFeed();
                printer.print("寄存时间:" + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                // The operator line is printed only when a handle is set, and it ends with its own
                // newline.
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n");
                }

                //body
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("商品名称/条码" + "       " + Global.getOffset(" ") + "寄存数量\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                double amountTotal = 0;
                for (DepositDB deposit : depositDBList) {

                    // Quantities are summed with CalculateUtil.add rather than plain double
                    // addition. For example, rows of 2 and 1.5 give 3.5, printed through
                    // getDoubleString.
                    amountTotal = CalculateUtil.add(amountTotal, deposit.getDeposit_num());
                    // The formatter returns one or more ready-made text lines per deposit row, so
                    // long names can wrap.
                    List<String> ls = LandiPrintDepositDataformat.printDataFormatUSB_BT58(deposit);
                    for (String l : ls) {
                        printer.print(l);
                    }
                }

                //底部
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("寄存数量:" + Global.getDoubleString(amountTotal) + "\n");

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is wrapped to the narrow width and printed only when non-empty.
                    List<String> stringList = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String l : stringList) {
                        printer.print(l);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, result);
                // Converge pay prints the payment voucher barcode; otherwise the order number
                // barcode is printed.
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, result);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, result);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                // The closing text comes from settings, falling back to the thanks string. Four
                // blank lines then feed it past the cutter.
                String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                printer.print(define_content);
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                // Wide layout for 80 and 110. It has the same sections as above, with longer rules
                // and the 80-column formatters.
                printer.setAlignCenter();
                //打印logo图片
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, result);
                printer.printLineFeed();

                //标题
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();

                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                //表头
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(0);
                if (mPrintInfoBean.getMemberBean() != null) {
                    printer.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno());
                    printer.printLineFeed();
                    printer.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile());
                } else {
                    printer.print("散客名称:" + mPrintInfoBean.getDepositName());
                    printer.printLineFeed();
                    printer.print("散客电话:" + mPrintInfoBean.getDepositPhone());
                }
                printer.printLineFeed();
                printer.print("寄存时间:" + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n");
                }

                //body
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                printer.print("商品名称/条码" + Global.getOffset(" ") + "                   寄存数量\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                double amountTotal = 0;
                for (DepositDB deposit : depositDBList) {

                    amountTotal = CalculateUtil.add(amountTotal, deposit.getDeposit_num());
                    // Row lines come from the 80-column formatter, so the wider header spacing
                    // matches the rows.
                    List<String> ls = LandiPrintDepositDataformat.printDataFormatUSB_BT80(deposit);
                    for (String l : ls) {
                        printer.print(l);
                    }
                }

                //底部
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printer.print("寄存数量:" + Global.getDoubleString(amountTotal) + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is wrapped at the wide width.
                    List<String> stringList = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String l : stringList) {
                        printer.print(l);
                    }
                }
                printer.setAlignCenter();
                printer.printLineFeed();
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, result);
                if (Global.isConvergePay()) {
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean, printer, result);
                } else {
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean, printer, result);
                }
                printer.printLineFeed();
                printer.setAlignCenter();
                String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
                printer.print(define_content);
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }

            // Every width except A5 ends with a partial cut. A5 instead gets its own command
            // bytes.
            if (type != 245) {   //A5进纸不走切纸
                printer.feedPaperCutPartial();
            } else {
                printer.write(Command.a33);
            }
            // Closes the writer and adds its accumulated bytes after whatever the helpers added
            // earlier.
            result.add(printer.getDataAndClose());
            return result;
        } catch (Exception e) {
            // Any failure discards everything built so far, and the caller receives an empty list
            // instead.
            e.printStackTrace();
        }
        return new ArrayList<>();
    }


}
