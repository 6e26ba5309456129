/*
 * Builds the byte chunks for a shift handover receipt: an optional shift reconciliation section,
 * an optional product sales summary, then the print time and a signature area. setData stores the
 * shift data, the item list, the sales summary bean, the section selector and the current user's
 * name. getPrintData, the PrintDataMaker method, reads those fields and writes them through a
 * PrinterWriter sized for 58 mm or 80 mm paper. The static helpers pad and align text into
 * columns, and printThree measures width as GB2312 byte length, so a Chinese character counts as
 * two columns.
 */
package com.torvito.peripheral.print.bluetooth;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import com.torvito.modulebase.bean.HandoverShowItemInfoKT;
import com.torvito.modulebase.extend.DoubleExtendKt;
import com.torvito.modulebase.network.entity.respond.GetChangeShiftData;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean;
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondList;
import com.torvito.modulebase.utils.DateUtilKT;
import com.torvito.modulebase.utils.GlobalKT;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HandoverBillPrinteMakerKT implements PrintDataMaker {

    private static final int LEFT_TEXT_MAX_LENGTH_50 = 6;
    private static final int LEFT_TEXT_MAX_LENGTH_80 = 9;

    /**
     * These fields are filled by setData and only read by getPrintData. Until setData runs,
     * getPrintData sees nulls and contentType 1, so only the print time and signature area are
     * printed.
     */
    private GetChangeShiftData mGetChangeShiftData;
    private ArrayList<HandoverShowItemInfoKT> mList;
    private SaleProductOrderListRespondBean mSaleProductOrderListRespondBean;

    /**
     * Any value other than 1, 2 or 3 prints neither section, only the print time and signature
     * trailer.
     */
    private int contentType = 1;
    /**
     * Cashier name printed on the receipt; it stays empty until setData copies it from the
     * logged-in user.
     */
    private String handleName = "";

    //1代表为交接班对账单；2代表商品销售汇总；3代表两者都为
    public void setData(GetChangeShiftData getChangeShiftData, ArrayList<HandoverShowItemInfoKT> list, SaleProductOrderListRespondBean saleProductOrderListRespondBean, int contentType){
        this.mGetChangeShiftData = getChangeShiftData;
        this.mSaleProductOrderListRespondBean = saleProductOrderListRespondBean;
        this.mList = list;
        this.contentType = contentType;
        // The name is read when setData runs, so the receipt shows the user who was logged in at
        // that moment.
        handleName = Login.getInstance().getUserInfo().getSv_ul_name();
    }

    /**
     * On success this returns two chunks: one holding only the centre-alignment command, then the
     * whole receipt. Any exception while building discards both chunks and returns an empty list,
     * never a partial receipt.
     */
    @Override
    public List<byte[]> getPrintData(int paperWidth) {
        //用于最后返回打印对象
        ArrayList<byte[]> datas = new ArrayList<>();

        try {
            PrinterWriter mPrinterWriter;

            // Only exactly 58 selects the narrow writer; every other width, including unexpected
            // values, gets the 80 mm writer and layout.
            if (paperWidth == 58) {
                mPrinterWriter = new PrinterWriter58mm();
            } else {//80mm
                mPrinterWriter = new PrinterWriter80mm();
            }

            mPrinterWriter.setAlignCenter();
            // The bytes written so far become their own chunk and the writer is reset, so the
            // receipt body starts in an empty buffer.
            datas.add(mPrinterWriter.getDataAndReset());
            if (paperWidth == 58) {//58mm
                // This needs both a selector of 1 or 3 and non-null shift data; otherwise the
                // whole reconciliation block, title included, is skipped.
                if ((contentType == 1 || contentType == 3) && mGetChangeShiftData != null) {
                    mPrinterWriter.setAlignCenter();
                    mPrinterWriter.setEmphasizedOn();
                    mPrinterWriter.setFontSize(1);
                    mPrinterWriter.print("交接班对账单\n");
                    mPrinterWriter.printLineFeed();



                    mPrinterWriter.setFontSize(0);
                    mPrinterWriter.setAlignLeft();
                    mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_58("开始时间:", mGetChangeShiftData.getWorking_Time()));
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_58("结束时间:", mGetChangeShiftData.getHandover_Time()));
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_58("收银员:", handleName));
                    // Reserve cash is printed only when it is positive, so zero or negative
                    // amounts leave the line out. The value goes through plain string
                    // concatenation, not getDoubleMoney like the turnover line.
                    if (mGetChangeShiftData.getReserve_cashmoney() > 0) {
                        mPrinterWriter.print(HandoverPrint.formatPrintData2_58("备用金:", "" + mGetChangeShiftData.getReserve_cashmoney()));
                    }
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_58("营业额:", DoubleExtendKt.getDoubleMoney(mGetChangeShiftData.getUser_turnover())));
                    mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");


                    // Each item prints its title and price, an extra line feed, one row per detail
                    // entry, then a separator. A null or empty list prints nothing here.
                    if (mList != null && mList.size() > 0) {
                        for (HandoverShowItemInfoKT itemInfo : mList) {
                            mPrinterWriter.print(HandoverPrint.formatPrintData2_58(itemInfo.getTitle() + ":", "" + itemInfo.getPrice()));
                            mPrinterWriter.print("\n");

                            if (itemInfo.getDetailInfoList() != null && itemInfo.getDetailInfoList().size() > 0) {
                                for (HandoverShowItemInfoKT.DetailInfoKT itemInfoChild : itemInfo.getDetailInfoList()) {
                                    mPrinterWriter.print(HandoverPrint.formatPrintData2_58(itemInfoChild.getTitle() + ":", itemInfoChild.getPrice()));
                                }
                            }
                            mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");
                        }

                    }
                }

                if (contentType == 2 || contentType == 3) {
                    // Product rows, the title, the header and the totals row all need a non-empty
                    // product list. With no products they are skipped, but the separator after
                    // this block still prints.
                    if (mSaleProductOrderListRespondBean != null && mSaleProductOrderListRespondBean.getData() != null && mSaleProductOrderListRespondBean.getData().getList() != null && mSaleProductOrderListRespondBean.getData().getList().size() > 0) {

                        mPrinterWriter.setAlignCenter();
                        mPrinterWriter.setFontSize(1);
                        mPrinterWriter.print("商品销售汇总\n");

                        mPrinterWriter.setFontSize(0);
                        mPrinterWriter.setAlignLeft();
                        mPrinterWriter.print("名称" + GlobalKT.getOffset(" ") + "        数量        价格\n");
                        mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");

                        for (SaleProductOrderListRespondList orderListRespondList : mSaleProductOrderListRespondBean.getData().getList()) {
                            // Every string returned by formatPrintData3_58 for one product is
                            // printed in order. Quantity goes through getDoubleString and the line
                            // total through getDoubleMoney.
                            for (String str : HandoverPrint.formatPrintData3_58(orderListRespondList.getProduct_name(), DoubleExtendKt.getDoubleString(orderListRespondList.getCurrent_sale_num()), DoubleExtendKt.getDoubleMoney(orderListRespondList.getCurrent_sale_total()))) {
                                mPrinterWriter.print(str);
                            }

                        }

                        mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");
                        // The totals row uses the same three-column formatter, with the summed
                        // quantity and money taken from the response data rather than added up
                        // from the rows above.
                        for (String str : HandoverPrint.formatPrintData3_58("合计", DoubleExtendKt.getDoubleString(mSaleProductOrderListRespondBean.getData().getCurrent_Total_num()), DoubleExtendKt.getDoubleMoney(mSaleProductOrderListRespondBean.getData().getCurrent_total_money()))) {
                            mPrinterWriter.print(str);
                        }
                    }

                    mPrinterWriter.print("--------" + GlobalKT.getOffset("-") + "--------------------\n");
                }


                // The print time comes from the clock when the data is built, not from the shift
                // data.
                mPrinterWriter.print(HandoverPrint.formatPrintData2_58("打印时间:", DateUtilKT.getDateTime(new Date())));
                mPrinterWriter.print("签名区：\n");
                // Four line feeds leave room below the signature label before the cut.
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();

            } else {//80mm

                // Like the 58 mm branch, this section prints the turnover line.
                if ((contentType == 1 || contentType == 3) && mGetChangeShiftData != null) {


                    // The 80 mm branch has the same section structure as the 58 mm one, with the
                    // _80 formatters and longer separators.
                    mPrinterWriter.setAlignCenter();
                    mPrinterWriter.setEmphasizedOn();
                    mPrinterWriter.setFontSize(1);
                    mPrinterWriter.print("交接班对账单\n");
                    mPrinterWriter.printLineFeed();
                    mPrinterWriter.setFontSize(0);
                    mPrinterWriter.setAlignLeft();
                    mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_80("开始时间:", mGetChangeShiftData.getWorking_Time()));
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_80("结束时间:", mGetChangeShiftData.getHandover_Time()));
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_80("收银员:", handleName));
                    if (mGetChangeShiftData.getReserve_cashmoney() > 0) {
                        mPrinterWriter.print(HandoverPrint.formatPrintData2_80("备用金:", "" + mGetChangeShiftData.getReserve_cashmoney()));
                    }
                    mPrinterWriter.print(HandoverPrint.formatPrintData2_80("营业额:", DoubleExtendKt.getDoubleMoney(mGetChangeShiftData.getUser_turnover())));
                    mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");


                    if (mList != null && mList.size() > 0) {
                        for (HandoverShowItemInfoKT itemInfo : mList) {
                            mPrinterWriter.print(HandoverPrint.formatPrintData2_80(itemInfo.getTitle() + ":", "" + itemInfo.getPrice()));
                            mPrinterWriter.print("\n");

                            if (itemInfo.getDetailInfoList() != null && itemInfo.getDetailInfoList().size() > 0) {
                                for (HandoverShowItemInfoKT.DetailInfoKT itemInfoChild : itemInfo.getDetailInfoList()) {
                                    mPrinterWriter.print(HandoverPrint.formatPrintData2_80(itemInfoChild.getTitle() + ":", itemInfoChild.getPrice()));
                                }
                            }
                            mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");
                        }

                    }


                }


                if (contentType == 2 || contentType == 3) {
                    if (mSaleProductOrderListRespondBean != null && mSaleProductOrderListRespondBean.getData() != null && mSaleProductOrderListRespondBean.getData().getList() != null && mSaleProductOrderListRespondBean.getData().getList().size() > 0) {

                        mPrinterWriter.setAlignCenter();
                        mPrinterWriter.setFontSize(1);
                        mPrinterWriter.print("商品销售汇总\n");

                        mPrinterWriter.setFontSize(0);
                        mPrinterWriter.setAlignLeft();
                        mPrinterWriter.print("名称" + GlobalKT.getOffset(" ") + "              数量              价格\n");
                        mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");

                        for (SaleProductOrderListRespondList orderListRespondList : mSaleProductOrderListRespondBean.getData().getList()) {
                            for (String str : HandoverPrint.formatPrintData3_80(orderListRespondList.getProduct_name(), DoubleExtendKt.getDoubleString(orderListRespondList.getCurrent_sale_num()), DoubleExtendKt.getDoubleMoney(orderListRespondList.getCurrent_sale_total()))) {
                                mPrinterWriter.print(str);
                            }
                        }

                        mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");
                        for (String str : HandoverPrint.formatPrintData3_80("合计", DoubleExtendKt.getDoubleString(mSaleProductOrderListRespondBean.getData().getCurrent_Total_num()), DoubleExtendKt.getDoubleMoney(mSaleProductOrderListRespondBean.getData().getCurrent_total_money()))) {
                            mPrinterWriter.print(str);
                        }
                    }
                    // Printed even when the product list is empty, as in the 58 mm branch.
                    mPrinterWriter.print("--------------" + GlobalKT.getOffset("-") + "--------------------------\n");
                }
                mPrinterWriter.print(HandoverPrint.formatPrintData2_80("打印时间:", DateUtilKT.getDateTime(new Date())));
                mPrinterWriter.print("签名区：\n");
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();
                mPrinterWriter.printLineFeed();
            }


            // Feed and partial cut
            mPrinterWriter.feedPaperCutPartial();

            // The receipt body becomes the second chunk; the writer is not used after this call.
            datas.add(mPrinterWriter.getDataAndClose());

        } catch (Exception e) {
            return new ArrayList<>();
        }

        //返回打印的对象数据
        return datas;
    }

    /**
     * Returns the spaces needed to pad name to empty characters, counting each character as one
     * column. For example, empty 6 and name "Tea" give three spaces, while a name at or over the
     * limit gives an empty string.
     */
    public static String getEmpty(int empty, String name) {
        String temp = "";
        int realMax = empty - name.length();
        for (int i = 0; i < realMax; i++) {
            temp += " ";
        }
        return temp;
    }

    //三列排版：左列截断到leftMaxLength，中列在middleEnd字节处右对齐，右列接在lineWidth处
    public static String printThree(String str0, String str1, String str2, int leftMaxLength, int middleEnd, int lineWidth) {
        // Example: str0 "Tea" (3 bytes), str1 "2" (1 byte), middleEnd 20, lineWidth 32. spaceLen1
        // is 20-3-1 = 16, so str1 ends at column 20. spaceLen2 is 32-3-1-16-len2+1, so str2 ends
        // at column 32.
        StringBuilder sb = new StringBuilder();
        int i = 0;
        // Truncation counts characters while the widths below count GB2312 bytes, so a Chinese
        // name cut to six characters still takes twelve columns.
        if (str0.length() > leftMaxLength) {
            str0 = str0.substring(0, leftMaxLength);
        }
        int len0 = getBytesLength(str0);
        int len1 = getBytesLength(str1);
        int len2 = getBytesLength(str2);

        sb.append(str0);
        // If the left and middle text together exceed middleEnd, this is negative: the loop adds
        // nothing and str1 follows str0 directly.
        int spaceLen1 = middleEnd - len0 - len1;
        for (int j = 0; j < spaceLen1; j++) {
            sb.append(" ");
        }
        sb.append(str1);
        // At least one space stays, so the character dropped below is never part of str1.
        int spaceLen2 = Math.max(1, lineWidth - len0 - len1 - spaceLen1 - len2 + 1);
        for (; i < spaceLen2; i++) {
            sb.append(" ");
        }
        // The last padding space is removed before str2 is appended, which is why spaceLen2
        // carries the extra 1. Example: lineWidth 32, len0 3, len1 1, spaceLen1 16 and len2 14
        // give 32-3-1-16-14+1 = -1, raised to 1. That one space is then deleted, so str2 directly
        // follows str1 and the line runs past 32 columns.
        sb.delete(sb.length() - 1, sb.length()).append(str2);
        return sb.toString();
    }

    /**
     * 取得字符串长度.如果有中文则每个中文字符长度为2，否则为1
     *
     * @param value 计算长度的字符串
     */
    private static int getBytesLength(String value) {
        //一个中文=2个字节
        return value.getBytes(Charset.forName("GB2312")).length;
    }


}
