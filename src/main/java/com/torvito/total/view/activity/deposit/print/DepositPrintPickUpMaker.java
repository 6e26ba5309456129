/*
 * Builds the printer bytes for a slip that records items taken back out of a deposit, sized for
 * the paper width the caller passes in. A caller first hands over the header data and the taken
 * lines through setPrintInfo, then asks getPrintData for the output. getPrintData lays out the
 * header, a customer block, an item table, totals, an optional remark, logos, a barcode and a
 * footer on one PrinterWriter. It then returns the writer's bytes as the last entry of a list that
 * the logo and barcode helpers also receive.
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
import com.torvito.total.model.entity.DepositModelBody;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

/**
 * Receipt maker for deposit pick-ups; it holds no output of its own between calls, only the two
 * inputs set beforehand.
 */
public class DepositPrintPickUpMaker implements PrintDataMaker {
    /**
     * Header source: shop name, slip type, customer or member, time, operator, remark and the data
     * the logo and barcode helpers read; it must be set before any 58, 80 or 110 print.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Lines being picked up; each one adds its taken amount to the total and prints its own table
     * rows.
     */
    private List<DepositModelBody.depositModelBean> depositDBList;

    /**
     * Stores both references for the next getPrintData call; calling it again replaces them, so
     * one maker can be reused for another slip.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, List<DepositModelBody.depositModelBean> depositDBList) {
        this.mPrintInfoBean = printInfoBean;
        this.depositDBList = depositDBList;
    }

    /**
     * Returns the chunks in output order. The head logo, bottom logo and barcode helpers get the
     * same list and writer, so anything they add sits before the final chunk taken from the
     * writer. Any exception, such as a null header or null item list on the 58, 80 or 110 path, is
     * caught, and an empty list is returned with no partial output.
     */
    @Override
    public List<byte[]> getPrintData(int kindePrint) {
        PrinterWriter printer;
        // Output chunks; the writer's own buffer is appended only once, at the very end.
        List<byte[]> list = new ArrayList<>();
        try {
            // Any width other than 58, 80, 110 or 245 falls back to the 58mm writer, but only 58,
            // 80 and 110 (on the 80mm body) get a body below; 245 and unknown widths print just the
            // closing feed or cut.
            switch (kindePrint) {
                case 58:
                    printer = new PrinterWriter58mm();
                    break;
                case 80:
                    printer = new PrinterWriter80mm();
                    break;
                case 110:
                    printer = new PrinterWriter110mm();
                    break;
                case 245:
                    printer = new PrinterWriterA5();
                    break;
                default:
                    printer = new PrinterWriter58mm();
                    break;
            }
            // Init
            printer.setAlignCenter();

            // 58mm layout, using the narrow dividers, the narrow row formatter and the narrow
            // remark wrapper.
            if (kindePrint == 58) {
                printer.setAlignCenter();

                //打印logo
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, list);

                // Shop name in large emphasized type, then the slip type back at normal size;
                // emphasis stays on until the body switches to left alignment.
                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setEmphasizedOff();
                printer.setFontSize(0);

                // A member shows card name, number and phone from the member record; otherwise the
                // walk-in name and phone come from the header fields under fixed labels.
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
                printer.print("取件时间:" + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();

                // The operator line is skipped when the handle is null or empty.
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n");
                }
                // Divider width is the fixed dashes plus whatever Global.getOffset adds, so the
                // header row and all three dividers change width together.
                printer.print("------------" + Global.getOffset("-") + "----------------\n");

                printer.print("商品名称/条码 取件数量 剩余数量\n");
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                // Running total of taken amounts, summed through CalculateUtil.add; for example
                // lines taking 2 and 1.5 print 3.5, and an empty list prints the formatted zero.
                double amount = 0.0;
                for (DepositModelBody.depositModelBean productJson : depositDBList) {
                    amount = CalculateUtil.add(amount, productJson.getTake_thing_amounts());
                    // The formatter turns one line into ready-made strings, possibly several when
                    // a name wraps; they are printed in order with their own line breaks.
                    List<String> bb = LandiPrintDepositDataformat.printDataFormatPickUSB_BT58(productJson);
                    for (String aBb : bb) {
                        printer.print(aBb);
                    }
                }
                printer.print("------------" + Global.getOffset("-") + "----------------\n");
                printer.print("取件数量:" + Global.getDoubleString(amount) + "\n");

                // A remark is printed only when non-empty, split by the 58mm wrapper into lines.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String remarkFormat = mPrintInfoBean.getRemark();
                    List<String> bb = BTPrintDataformat.remarkFormatFz58(remarkFormat);
                    for (String aBb : bb) {
                        printer.print(aBb);
                    }
                }

                // The centered bottom section, holding the logo, barcode and footer, comes after
                // the body.
                printer.setAlignCenter();
                printer.printLineFeed();
                //打印logo
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, list);
                // Converged payment mode prints the payment voucher barcode; otherwise the order
                // number barcode is printed.
                if (Global.isConvergePay()) {
                    //打印支付凭证条形码
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean,printer, list);
                } else {
                    //打印单据号条形码
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean,printer, list);
                }
                //自定义结尾
                printer.printLineFeed();
                printer.setAlignCenter();
                // Footer text comes from the saved setting under this key, falling back to the
                // localized thanks string when none is stored.
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();

                //打印走纸
                printer.printLineFeed();
                // Blank lines advance the paper after the footer, before the cut at the end.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else if (kindePrint == 80 || kindePrint == 110) {
                // 80mm layout, also used with the 110mm writer; it matches the 58mm steps but uses
                // wider dividers, a padded column header, the 80mm row formatter and the 80mm
                // remark wrapper.
                printer.setAlignCenter();
//打印logo
                PrintUtil.printHeadLogo(mPrintInfoBean, printer, list);

                printer.printLineFeed();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(mPrintInfoBean.getShopName());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(mPrintInfoBean.getPrintType());
                printer.printLineFeed();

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
                printer.print("取件时间:" + mPrintInfoBean.getOrderTime());
                printer.printLineFeed();

                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    printer.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n");
                }
                // Dividers and the column header use the same getOffset padding, so the columns
                // stay aligned with the rows from printDataFormatPickUSB_BT80.
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                printer.print("商品名称/条码   " + Global.getOffset(" ") + "取件数量        剩余数量\n");
                printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                double amount = 0.0;
                // Same summing as the 58mm branch; a null list throws here and the method returns
                // an empty list.
                for (DepositModelBody.depositModelBean productJson : depositDBList) {
                    amount = CalculateUtil.add(amount, productJson.getTake_thing_amounts());
                    List<String> bb = LandiPrintDepositDataformat.printDataFormatPickUSB_BT80(productJson);
                    for (String aBb : bb) {
                        printer.print(aBb);
                    }
                }
                printer.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printer.print("取件数量:" + Global.getDoubleString(amount) + "\n");

                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    String remarkFormat = mPrintInfoBean.getRemark();
                    // The remark is wrapped for the wider line by the 80mm formatter.
                    List<String> bb = BTPrintDataformat.remarkFormatFz80(remarkFormat);
                    for (String aBb : bb) {
                        printer.print(aBb);
                    }
                }

                printer.setAlignCenter();
                printer.printLineFeed();
                //打印logo
                PrintUtil.printBottomLogo(mPrintInfoBean, printer, list);
                // The same barcode choice as the 58mm branch, driven by the global payment mode.
                if (Global.isConvergePay()) {
                    //打印支付凭证条形码
                    PrintUtil.printZhifupingzhengBarcode(mPrintInfoBean,printer, list);
                } else {
                    //打印单据号条形码
                    PrintUtil.printOrderNumberBarcode(mPrintInfoBean,printer, list);
                }
                //自定义结尾
                printer.printLineFeed();
                printer.setAlignCenter();
                // The custom footer uses the same preference key and default as the 58mm branch.
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();

                //打印走纸
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // The A5 writer ends with a form feed to eject the page; every other width, including
            // unknown ones, ends with a partial paper cut.
            if (kindePrint == 245) {
                printer.write(Command.FORM_FEED);
            } else {
                printer.feedPaperCutPartial(); //切纸
            }
            // getDataAndClose hands back everything written to this writer and closes it, so
            // nothing may be written to printer after this line.
            list.add(printer.getDataAndClose());
        } catch (Exception e) {
            e.printStackTrace();
            // Failure yields an empty list rather than null, so callers can iterate the result
            // without a null check.
            return new ArrayList<>();
        }

        return list;
    }
}
