/*
 * Builds the byte stream for a Bluetooth receipt of an after-sale exchange. setPrintInfo keeps the
 * order header and loads the ExchangeDB rows whose quantity is above zero; getPrintData later
 * writes them through a PrinterWriter sized to the paper. The 58 mm layout and the shared 80/110
 * mm layout run the same sequence: logo, shop name, order fields, item table, totals, payment,
 * optional contact lines, remark, bottom logo and closing text. They differ in column widths and a
 * few spacing details. setPrintInfo must be called first, because getPrintData reads both fields
 * without checking them.
 */
package com.torvito.total.beauty.print;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * @Description : 售后蓝牙打印帮助类
 */
public class BeautyExchangePrintMaker implements PrintDataMaker {

    /**
     * Order-level data for the header, totals and footer; it stays null until setPrintInfo runs.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Rows printed as the item table, loaded once per setPrintInfo call, so later database changes
     * are not seen until setPrintInfo is called again.
     */
    private List<ExchangeDB> exchangeDBS;

    public void setPrintInfo(PrintInfoBean printInfoBean) {
        this.mPrintInfoBean = printInfoBean;
        // Only rows with quantity above zero are loaded, so zeroed lines never reach the receipt
        // and never add to the quantity total.
        exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
    }


    /**
     * Returns the print chunks in order: whatever PrintUtil's logo helpers place in the list, then
     * the writer's text buffer, added last. Any exception while building is caught, including a
     * null bean or row list when setPrintInfo was skipped; a toast is then shown and an empty list
     * returned, so callers get either the whole receipt or nothing.
     */
    @Override
    public List<byte[]> getPrintData(int paper_width) {

        List<byte[]> mAppendList = new ArrayList<>();
        PrinterWriter printerWriter = null;
        try {
            // Running sum of item quantities, shown in the quantity column of the total line; the
            // money figure on that line comes from the bean, not from the rows.
            double totalCount = 0;
            // Any width other than 58, 80 or 110 falls back to the 58 mm writer, but neither
            // layout branch below matches such a width, so only the feed and cut are written for
            // it.
            switch (paper_width) {
                case 58:
                    printerWriter = new PrinterWriter58mm();
                    break;
                case 80:
                    printerWriter = new PrinterWriter80mm();
                    break;
                case 110:
                    printerWriter = new PrinterWriter110mm();
                    break;
                default:
                    printerWriter = new PrinterWriter58mm();
                    break;
            }
            // 58 mm layout: each separator is 28 dashes plus Global.getOffset, item rows come from
            // printDataFormat58, and the total line pads to 16 positions.
            if (paper_width == 58) {
                printerWriter.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printerWriter, mAppendList);
                printerWriter.printLineFeed();
                printerWriter.setEmphasizedOn();
                printerWriter.setFontSize(1);
                printerWriter.print(mPrintInfoBean.getShopName());
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();
                printerWriter.setFontSize(0);
                printerWriter.printLineFeed();
                printerWriter.print(mPrintInfoBean.getPrintType());
                printerWriter.printLineFeed();
                printerWriter.setAlignLeft();
                printerWriter.printLineFeed();
                printerWriter.setEmphasizedOff();
                // The serial number is printed at the larger size only when present; the font size
                // is set back to 0 right after, so the order fields below print at normal size.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printerWriter.setFontSize(1);
                    printerWriter.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printerWriter.printLineFeed();
                }
                printerWriter.setFontSize(0);
                printerWriter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printerWriter.printLineFeed();
                printerWriter.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printerWriter.printLineFeed();
                printerWriter.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printerWriter.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printerWriter.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printerWriter.printLineFeed();
                }
                // The header row's fixed runs of spaces set where the quantity and subtotal labels
                // fall between the separators.
                printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                printerWriter.print("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n");
                printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                // Each row adds its quantity to the total before its preformatted strings are
                // printed; nothing is added between the strings here.
                for (ExchangeDB exchangeDB : exchangeDBS) {
                    totalCount = CalculateUtil.add(totalCount, exchangeDB.getQuantity());
                    List<String> list = BeautyBTPrintFormat.printDataFormat58(exchangeDB);

                    for (String s : list) {
                        printerWriter.print(s);
                    }
                }
                printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                double totalPrice = mPrintInfoBean.getActualPrice();//实际应收

                // Pad length is 16 minus the width ByteUtils.getWordCount reports for the count
                // and money strings joined together. A combined width of 7 gives 9 spaces; a width
                // of 16 or more skips the loop, so no padding is added and the two figures sit
                // side by side.
                StringBuilder spaces = new StringBuilder();
                //应收总额小于16个位置，则后几位是需要填充空格的。
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totalPrice)); i++) {
                    spaces.append(" ");
                }
                // Label, fixed spaces and offset come first, then the count, the computed pad and
                // the money, so the money is pushed right by the pad.
                printerWriter.print(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaces.toString() + Global.getDoubleMoney(totalPrice) + "\n");
                printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                printerWriter.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice) + "\n");
                // This uses getDoubleMoney, so the payment line shows the same format as the
                // receivable line above it.
                String pay = mPrintInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(totalPrice);
                printerWriter.print(pay + "\n");
                // Each optional footer field is printed with its own separator, and only when
                // non-empty, so absent fields leave no blank lines.
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printerWriter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printerWriter.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                    printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printerWriter.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printerWriter.print("------------" + Global.getOffset("-") + "----------------\n");
                }
                //小票留言
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is split into printable lines by the formatter, and each line is
                    // printed as returned.
                    List<String> list1 = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String s : list1) {
                        printerWriter.print(s);
                    }
                }
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();
                PrintUtil.printBottomLogo(mPrintInfoBean, printerWriter, mAppendList);
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();
                // The closing text is the value stored under font_print_define_content, with the
                // localized thanks string as the fallback.
                printerWriter.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printerWriter.printLineFeed();
                // Four extra feeds leave blank paper after the closing text before the
                // feed-and-cut command.
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();

            } else if (paper_width == 80 || paper_width == 110) {
                // 80 and 110 mm share this layout: 40 dashes plus offset per separator, rows from
                // printDataFormat80 and a 24-position pad. Unlike 58 mm, the font size returns to
                // 0 only after the print type, so the print type prints at size 1 here, and the
                // phone line has no separator of its own.
                printerWriter.setAlignCenter();
                PrintUtil.printHeadLogo(mPrintInfoBean, printerWriter, mAppendList);
                printerWriter.printLineFeed();
                printerWriter.setEmphasizedOn();
                printerWriter.setFontSize(1);
                printerWriter.print(mPrintInfoBean.getShopName());
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();
                printerWriter.printLineFeed();
                printerWriter.print(mPrintInfoBean.getPrintType());
                printerWriter.printLineFeed();
                printerWriter.setFontSize(0);
                printerWriter.setAlignLeft();
                printerWriter.printLineFeed();
                printerWriter.setEmphasizedOff();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    printerWriter.setFontSize(1);
                    printerWriter.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    printerWriter.printLineFeed();
                }
                printerWriter.setFontSize(0);
                printerWriter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                printerWriter.printLineFeed();
                printerWriter.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                printerWriter.printLineFeed();
                printerWriter.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                printerWriter.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    printerWriter.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    printerWriter.printLineFeed();
                }
                printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printerWriter.print("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "        " + Global.getResourceString(R.string.sub_total) + "\n");
                printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                for (ExchangeDB exchangeDB : exchangeDBS) {
                    totalCount = CalculateUtil.add(totalCount, exchangeDB.getQuantity());
                    List<String> list = BeautyBTPrintFormat.printDataFormat80(exchangeDB);

                    for (String s : list) {
                        printerWriter.print(s);
                    }
                }
                printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                double totalPrice = mPrintInfoBean.getActualPrice();//实际应收

                // Same padding rule with 24 positions: a combined width of 10 gives 14 spaces.
                StringBuilder spaces = new StringBuilder();
                //应收总额小于24个位置，则后几位是需要填充空格的。
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + Global.getDoubleMoney(totalPrice)); i++) {
                    spaces.append(" ");
                }
                printerWriter.print(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + spaces.toString() + Global.getDoubleMoney(totalPrice) + "\n");
                printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                printerWriter.print(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice) + "\n");
                String pay = mPrintInfoBean.getOrder_payment() + ":" + Global.getDoubleMoney(totalPrice);
                printerWriter.print(pay + "\n");
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    printerWriter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getZhifupinzheng() + "\n");
                    printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    printerWriter.print(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n");
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    printerWriter.print(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n");
                    printerWriter.print("----------------" + Global.getOffset("-") + "------------------------\n");
                }
                //小票留言
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    List<String> list1 = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String s : list1) {
                        printerWriter.print(s);
                    }
                }
                printerWriter.setAlignCenter();
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();

                PrintUtil.printBottomLogo(mPrintInfoBean, printerWriter, mAppendList);
                printerWriter.printLineFeed();
                printerWriter.setAlignCenter();
                printerWriter.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                printerWriter.printLineFeed();
                // Five feeds here, against four in the 58 mm branch.
                printerWriter.printLineFeed();
            }

            // Runs for every width, including the fallback width that printed nothing else.
            printerWriter.feedPaperCutPartial();

            // getDataAndClose is the last use of printerWriter in this call; its bytes go after
            // any logo data already in the list.
            mAppendList.add(printerWriter.getDataAndClose());
            return mAppendList;
        } catch (Exception e) {
            ToastUtils.show("打印数据出错!");
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
