/*
 * Builds the printer byte data for a retail shop order's delivery receipt. It combines a print
 * info bean with the current retail cart rows. setPrintInfo must run first: it stores the bean and
 * loads the cart rows from the LitePal database. getPrintData then picks a PrinterWriter for the
 * paper width and writes header, item rows, totals, optional coupon, freight and payment sections,
 * delivery or pickup contact, remark and footer. It uses one of two near-identical layouts that
 * differ only in separator width, column padding and the row and remark formatters. Any exception
 * during building yields an empty list instead of partial data.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds the byte stream for a delivery-order receipt of a retail shop order. 80 mm and 110 mm
 * widths get the 80 mm layout; every other width gets the 58 mm layout.
 */
public class RetailWShopOrderDeliveryPrintMaker implements PrintDataMaker {

    /**
     * Null until setPrintInfo runs; getPrintData reads it without a check, so calling getPrintData
     * first throws inside the try and returns an empty list.
     */
    private PrintInfoBean mPrintInfoBean;// 打印实体信息
    /**
     * A snapshot taken in setPrintInfo, so cart changes made afterwards are not printed until
     * setPrintInfo is called again; each row becomes item lines and adds to the printed item
     * count.
     */
    private List<RetailCartDB> retailCartDBList;
    private double originToatalPrice;

    /**
     * Must be called before getPrintData, and runs a database query on the calling thread each
     * time it is called.
     */
    public void setPrintInfo(PrintInfoBean info) {
        this.mPrintInfoBean = info;
        // Only rows with a positive quantity and data_status 1 are kept, so emptied or inactive
        // cart lines never reach the receipt.
        this.retailCartDBList = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        this.originToatalPrice = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
    }

    /**
     * Returns the byte chunks to send to the printer in order. The logo helpers receive this list
     * along with the writer, and the writer's own buffer is appended last by getDataAndClose.
     */
    @Override
    public List<byte[]> getPrintData(int nPrinterWidth_mm) {
        // Collects byte chunks in print order; the final chunk is added only after the paper cut
        // command has been written.
        ArrayList<byte[]> data = new ArrayList<>();// 需要写入打印仪的数据
        try {
            // setting print data according to print info
            PrinterWriter mPrinter = null;
            // Only the writer class depends on this switch; the layout choice below is a separate
            // test on the same width.
            switch (nPrinterWidth_mm) {
                case 58:// 58打印机
                    mPrinter = new PrinterWriter58mm();
                    break;
                case 80:// 80打印机
                    mPrinter = new PrinterWriter80mm();
                    break;
                case 110:// 110打印机
                    mPrinter = new PrinterWriter110mm();
                    break;
                // Unknown widths fall back to the 58 mm writer and the 58 mm layout below.
                default:
                    mPrinter = new PrinterWriter58mm();
            }

            mPrinter.setAlignCenter();
            // Width 58 and every unknown width take this narrow branch; 80 and 110 share the wide
            // branch, so a 110 mm printer receives the 80 mm layout.
            if (nPrinterWidth_mm != 80 && nPrinterWidth_mm != 110) {
                mPrinter.setAlignCenter();

                //图片logo
                PrintUtil.printHeadLogo(mPrintInfoBean, mPrinter, data);

                mPrinter.printLineFeed();
                mPrinter.setEmphasizedOn();
                mPrinter.setFontSize(1);
                mPrinter.print(mPrintInfoBean.getShopName());
                mPrinter.printLineFeed();
                mPrinter.setAlignCenter();
                mPrinter.setFontSize(0);
                String title = Global.getResourceString(R.string.delivery_order);
                mPrinter.print(title);
                mPrinter.printLineFeed();
                mPrinter.setAlignLeft();
                mPrinter.printLineFeed();

                mPrinter.setEmphasizedOff();
                // The daily serial line is skipped entirely when empty, so the order number may
                // become the first body line.
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    mPrinter.setFontSize(0);
                    //单日流水号
                    mPrinter.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    mPrinter.printLineFeed();
                }

                mPrinter.setFontSize(0);
                mPrinter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                mPrinter.printLineFeed();
                mPrinter.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                mPrinter.printLineFeed();
                // Handler and seller lines appear only when set, so the header can be two to five
                // lines long.
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    mPrinter.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                    mPrinter.printLineFeed();
                }

                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    mPrinter.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    mPrinter.printLineFeed();
                }

                // Every separator and the column header add the same Global.getOffset padding, so
                // the header gaps line up with the dashes; changing one without the others
                // misaligns the columns.
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");
                mPrinter.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");

                // Weighed items count as one piece each, not by their weight. For example, a row
                // of quantity 3 plus a weighed row of 0.75 gives a count of 4.
                double totalNum = 0.0;
                for (RetailCartDB productListBean : retailCartDBList) {
                    if (productListBean.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1);
                    else
                        totalNum = CalculateUtil.add(totalNum, productListBean.getQuantity());
                    // The formatter returns ready-made lines for one cart row and they are printed
                    // without extra line feeds, so any line breaks come from the strings
                    // themselves.
                    List<String> strings = BTPrintDataformat.printDataFormatRetail58(productListBean);
                    for (String string : strings) {
                        mPrinter.print(string);
                    }
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");

                //合计
                StringBuilder blank = new StringBuilder();
                // Pads so the total price lines up in a 13-unit column after the count. If the
                // count and price strings together measure 7 by ByteUtils.getWordCount, 6 spaces
                // are added; at 13 or more the loop adds nothing.
                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice())); i++)
                    blank.append(" ");
                // The printed total is the bean's getTotalPrice, not a sum of the cart rows, while
                // the count beside it comes from the cart rows.
                mPrinter.print(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank.toString() + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                //优惠劵
                if (mPrintInfoBean.getCouponID() > 0) {
                    // Each optional section prints its own leading separator, so a skipped section
                    // leaves no extra dashes.
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");
                    // Coupon type 0 is labelled as a cash coupon and any other type as a discount
                    // coupon; both print getCouponInfo formatted as money.
                    if (mPrintInfoBean.getCouponType() == 0) {
                        mPrinter.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        mPrinter.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }

                //运费

                if (mPrintInfoBean.getYunfei() > 0) {
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");
                    // Freight is printed only when strictly positive, so zero or negative freight
                    // leaves no line.
                    mPrinter.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                //支付方式

                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    // The payment method string is printed as given, without resource lookup or
                    // formatting.
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");
                    mPrinter.print(Global.getResourceString(R.string.payment_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");
                // Shop method 1 prints the receiver name, phone and address, and 2 prints the
                // pickup label with the contact fields. Any other value prints nothing here,
                // leaving two separators back to back.
                if (mPrintInfoBean.getShopMethod() == 1) {//送货上门
                    mPrinter.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    mPrinter.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {//门店自提
                    mPrinter.print(Global.getResourceString(R.string.self_handle));
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getContact_name());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getContact_phone());
                    mPrinter.printLineFeed();
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------\n");

                //备注
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The remark is split by the 58 mm remark formatter, and its lines are printed
                    // as returned, like the item rows.
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark());
                    for (String strRemark : strings) {
                        mPrinter.print(strRemark);
                    }
                }

                // Alignment is reset to center before the bottom logo and footer, because the body
                // was printed left-aligned.
                mPrinter.setAlignCenter();
                mPrinter.printLineFeed();

                //底部logo
                PrintUtil.printBottomLogo(mPrintInfoBean, mPrinter, data);

                mPrinter.printLineFeed();
                mPrinter.setAlignCenter();
                // The footer text comes from the shared preference key font_print_define_content,
                // falling back to the thanks string when no value is stored.
                mPrinter.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                // These four feeds are written before the partial cut below, so the footer is
                // followed by blank paper ahead of the cut.
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();//4个换行
            } else {
                // The wide layout repeats the narrow one section by section, so a change to one
                // branch normally needs the same change in the other.
                mPrinter.setAlignCenter();

                //图片logo
                PrintUtil.printHeadLogo(mPrintInfoBean, mPrinter, data);

                mPrinter.printLineFeed();
                mPrinter.setEmphasizedOn();
                mPrinter.setFontSize(1);
                mPrinter.print(mPrintInfoBean.getShopName());
                mPrinter.printLineFeed();
                mPrinter.setAlignCenter();
                mPrinter.setFontSize(0);
                String title = Global.getResourceString(R.string.delivery_order);
                mPrinter.print(title);
                mPrinter.printLineFeed();
                mPrinter.setAlignLeft();
                mPrinter.printLineFeed();

                mPrinter.setEmphasizedOff();
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    mPrinter.setFontSize(0);
                    //单日流水号
                    mPrinter.print(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber());
                    mPrinter.printLineFeed();
                }

                mPrinter.setFontSize(0);
                mPrinter.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                mPrinter.printLineFeed();
                mPrinter.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                mPrinter.printLineFeed();
                if (!TextUtils.isEmpty(mPrintInfoBean.getHandle())) {
                    mPrinter.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                    mPrinter.printLineFeed();
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    mPrinter.print(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName());
                    mPrinter.printLineFeed();
                }

                // The separator is longer than the 58 mm one; the column header and the padding
                // below are sized to match it.
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                // Wider fixed gaps between the price, quantity and subtotal labels match the
                // column positions produced by the 80 mm row formatter.
                mPrinter.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                // Same counting rule as the narrow layout: weighed rows add one each, others add
                // their quantity.
                double totalNum = 0;
                for (RetailCartDB productListBean : retailCartDBList) {
                    if (productListBean.isWeight() == 1)
                        totalNum = CalculateUtil.add(totalNum, 1);
                    else
                        totalNum = CalculateUtil.add(totalNum, productListBean.getQuantity());
                    // The 80 mm row formatter is also used on 110 mm paper, since both widths
                    // reach this branch.
                    List<String> strings = BTPrintDataformat.printDataFormatRetail80(productListBean);
                    for (String string : strings
                    ) {
                        mPrinter.print(string);
                    }
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                //合计
                StringBuilder blank = new StringBuilder();
                // Same alignment as the narrow total but against a 21-unit column. For example, a
                // combined width of 7 gives 14 spaces, and a width of 21 or more gives none.
                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice())); i++)
                    blank.append(" ");
                // The longer fixed run of spaces after the label pushes the count toward the
                // quantity column of the wider header.
                mPrinter.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + blank.toString() + Global.getDoubleMoney(mPrintInfoBean.getTotalPrice()) + "\n");
                //优惠劵
                if (mPrintInfoBean.getCouponID() > 0) {
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                    if (mPrintInfoBean.getCouponType() == 0) {
                        mPrinter.print(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    } else {
                        mPrinter.print(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(mPrintInfoBean.getCouponInfo()) + "\n");
                    }
                }

                //运费

                if (mPrintInfoBean.getYunfei() > 0) {
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                    mPrinter.print(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(mPrintInfoBean.getYunfei()) + "\n");
                }

                //支付方式

                if (!TextUtils.isEmpty(mPrintInfoBean.getPayMethod())) {
                    mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                    mPrinter.print(Global.getResourceString(R.string.payment_method) + ":" + mPrintInfoBean.getPayMethod() + "\n");
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                // As in the narrow layout, only shop methods 1 and 2 print contact lines, and any
                // other value leaves this block empty.
                if (mPrintInfoBean.getShopMethod() == 1) {//送货上门
                    mPrinter.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getReceive_name());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getReceive_phone());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_address_) + mPrintInfoBean.getReceive_address());
                    mPrinter.printLineFeed();
                } else if (mPrintInfoBean.getShopMethod() == 2) {//门店自提
                    mPrinter.print(Global.getResourceString(R.string.self_handle));
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receiver_) + mPrintInfoBean.getContact_name());
                    mPrinter.printLineFeed();
                    mPrinter.print(Global.getResourceString(R.string.receive_phone_) + mPrintInfoBean.getContact_phone());
                    mPrinter.printLineFeed();
                }

                mPrinter.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                //备注
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    // The 80 mm remark formatter wraps the remark for the wider paper and also
                    // serves 110 mm printers.
                    List<String> strings = BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark());
                    for (String strRemark : strings) {
                        mPrinter.print(strRemark);
                    }
                }

                mPrinter.setAlignCenter();
                mPrinter.printLineFeed();

                //底部logo
                PrintUtil.printBottomLogo(mPrintInfoBean, mPrinter, data);

                mPrinter.printLineFeed();
                mPrinter.setAlignCenter();
                // The same preference key and fallback as the narrow footer, so one stored text
                // serves every width.
                mPrinter.print(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)));

                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();
                mPrinter.printLineFeed();//4个换行
            }

            // paper cut,每小票最后一定要切纸！！
            mPrinter.feedPaperCutPartial();//半切
            // 最后一个byte[]记得要close
            data.add(mPrinter.getDataAndClose());
        } catch (Exception e) {
            // Any exception discards every chunk collected so far, including logo data, and the
            // caller gets an empty list rather than null or a partial receipt.
            data = new ArrayList<>();// return blank page, avoid null point
        }
        // The list is never null, but it can be empty when building failed.
        return data;
    }
}
