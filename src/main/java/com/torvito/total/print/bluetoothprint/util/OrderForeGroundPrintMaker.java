/*
 * Builds the byte chunks for a Bluetooth checkout receipt. setPrintInfo stores the order, member
 * and line-item data in fields, and getPrintData later reads them and writes a settlement slip
 * through a PrinterWriter. The output is split into several byte arrays: one is taken with
 * getDataAndReset at each section boundary, and the last with getDataAndClose after a partial
 * paper cut. A paper size of exactly 58 prints the real order, while any other size prints a fixed
 * sample test page with hard-coded items and totals. For the 58 mm receipt, setPrintInfo must run
 * before getPrintData, because that path reads every stored field.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;
import android.util.Log;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.MySharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PrintDataMaker so a print component can ask for chunks by paper size; all receipt
 * data lives in fields between the two calls.
 */
public class OrderForeGroundPrintMaker implements PrintDataMaker {
    private MemberBean.ValuesBean.ListBean memberBean;
    /**
     * Points for this order: printed as its own line and added to the member's available points to
     * show the new balance.
     */
    private double currentJifen;
    /**
     * Amount actually received; the printed discount is the computed item total minus this value.
     */
    private double orderReceivePrice;
    private String shopName;
    private String tableName;
    private String usePeopleNum;
    /**
     * Shown in the header as the serial or order number; orderNumber below is printed separately
     * near the payment lines.
     */
    private String orderNum;
    private String orderTime;
    private String orderPayment;
    private String hander;
    private String remark;
    private String orderNumber;
    /**
     * Iterated without a null check on the 58 mm path, so a null list throws, and the catch turns
     * that into an empty result.
     */
    List<RequestPayment.PrlistBean> prlistBeanList;
    /**
     * A value of 1 prints a serial line with no table; any other value prints the table name in
     * the larger font first.
     */
    private int flag;

    /**
     * Only assigns fields with no validation; it keeps the list reference it was given, so later
     * changes to that list show up in the next getPrintData call.
     */
    public void setPrintInfo(double currentJifen, MemberBean.ValuesBean.ListBean memberBean, double
            orderReceivePrice, String orderNumber, String shopName,
                             String tableName, String orderNum, String orderTime,
                             String orderPayment, String usePeopleNum, String hander, List<RequestPayment.PrlistBean> prlistBeanList, String remark, int flag) {
        this.currentJifen = currentJifen;
        this.memberBean = memberBean;
        this.orderReceivePrice = orderReceivePrice;
        this.shopName = shopName;
        this.tableName = tableName;
        this.orderNum = orderNum;
        this.orderTime = orderTime;
        this.usePeopleNum = usePeopleNum;
        this.orderPayment = orderPayment;
        this.hander = hander;
        this.prlistBeanList = prlistBeanList;
        this.remark = remark;
        this.flag = flag;
        this.orderNumber = orderNumber;
    }

    /**
     * 获取打印数据，分块打印，拆分多个list
     *
     * @param paperSize 58:58mm，其他:80mm
     */
    @Override
    public List<byte[]> getPrintData(int paperSize) {
        // Collects one byte array per printed section, in print order.
        List<byte[]> list = new ArrayList<>();
        try {
            PrinterWriter printer;
            // Only the exact value 58 picks the narrow writer; every other value, including 0,
            // falls to the 80 mm writer.
            if (paperSize == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }

            // The first chunk carries only the centre-alignment setting, sent before any content.
            printer.setAlignCenter();
            list.add(printer.getDataAndReset());

            if (paperSize == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(shopName);
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.print(Global.getResourceString(R.string.settle_print));
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                // A flag of 1 leaves the table line out entirely.
                if (flag == 1) {
                    printer.setEmphasizedOff();
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.serial_) + orderNum);
                    printer.printLineFeed();
                } else {
                    printer.setFontSize(1);
                    printer.print(Global.getResourceString(R.string.table_num_) + tableName);
                    printer.printLineFeed();
                    printer.setEmphasizedOff();
                    printer.setFontSize(0);
                    printer.print(Global.getResourceString(R.string.order_num_) + orderNum);
                    printer.printLineFeed();
                }
                printer.print(Global.getResourceString(R.string.order_date_) + orderTime);
                printer.printLineFeed();
                // The fixed run of spaces pushes the operator onto the same line as the people
                // count.
                printer.print(Global.getResourceString(R.string.people_num_) + usePeopleNum + "          " + Global.getResourceString(R.string.operate_) + hander);
                printer.printLineFeed();
                printer.print("--------------------------------");
                printer.printLineFeed();
                printer.print("商品               数量   小计\n");
                printer.print("--------------------------------");
                printer.printLineFeed();
                StringBuffer stringBuffer = new StringBuffer();
                double totalNumber = 0;
                double totalMoney = 0;
                // 已退菜（状态2）的商品不打印
                for (RequestPayment.PrlistBean prlistBean : prlistBeanList) {
                    if (prlistBean.getSv_return_status() != 2) {
                        Log.e("打印的数据1", prlistBean.toString());
                        // Clears the taste text left by the previous item; without this, tastes
                        // would pile up across items.
                        stringBuffer.setLength(0);
                        // Taste names are joined with "、" inside parentheses, e.g. tastes A and B
                        // give "(A、B)", which is appended to the product name.
                        if (prlistBean.getProductTasteList() != null && prlistBean.getProductTasteList().size() > 0) {
                            stringBuffer.append("(");
                            for (int k = 0; k < prlistBean.getProductTasteList().size(); k++) {
                                if (k == prlistBean.getProductTasteList().size() - 1) {
                                    stringBuffer.append(prlistBean.getProductTasteList().get(k).getSv_taste_name());
                                } else {
                                    stringBuffer.append(prlistBean.getProductTasteList().get(k).getSv_taste_name() + "、");
                                }
                            }
                            stringBuffer.append(")");
                        }
                        //总价  总数
                        totalNumber = CalculateUtil.add(totalNumber, prlistBean.getProduct_num());
                        // Line subtotal is quantity times (unit price plus taste surcharge), e.g.
                        // 2 × (10 + 1.5) = 23; returned items add to neither total.
                        totalMoney = CalculateUtil.add(totalMoney,
                                CalculateUtil.multiply(prlistBean.getProduct_num(), CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProductTasteTotalMoney())));

                        // The formatter splits name, quantity, subtotal and unit into printable
                        // lines, which are printed one after another with no extra line feed.
                        String[] strings = BTPrintDataformat.printDataFormat1(prlistBean.getSv_p_name() + stringBuffer.toString(),
                                prlistBean.getProduct_num(),
                                CalculateUtil.multiply(prlistBean.getProduct_num(), CalculateUtil.add(prlistBean.getProduct_price(), prlistBean.getProductTasteTotalMoney())),
                                prlistBean.getSv_p_unit()).toArray(new String[0]);
                        for (String str : strings) {
                            Log.e("打印的数据", str);
                            printer.print(str);
                        }
                    } else {
                        Log.i("TAG", "getPrintData: 打印的数据 已经退菜");
                    }
                }
                printer.print("--------------------------------");
                printer.printLineFeed();

                // Totals are concatenated as Java doubles, so whole numbers print with a trailing
                // ".0", e.g. 23.0.
                printer.print(Global.getResourceString(R.string.total_price) + "             "
                        + totalNumber + "    " + totalMoney + "\n");
                printer.print("--------------------------------");
                printer.printLineFeed();
                // Discount is item total minus received amount, e.g. 23 − 20 = 3.0; it comes out
                // negative if more is received than the items add up to.
                printer.print(Global.getResourceString(R.string.discount_) + CalculateUtil.sub(totalMoney, orderReceivePrice) + "\n");
                printer.print(Global.getResourceString(R.string.receive_) + orderReceivePrice + "\n");
                printer.print(orderPayment + ":" + orderReceivePrice + "\n");
                printer.print("--------------------------------");
                printer.printLineFeed();
                printer.print(orderPayment + "支付金额:" + orderReceivePrice + "\n");

                printer.print(Global.getResourceString(R.string.order_num_) + orderNumber + "\n");
                printer.print("--------------------------------");
                // The member block prints only when a member is set and has a non-empty member id;
                // otherwise the receipt goes straight to the remark.
                if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id())) {
                    printer.setAlignLeft();
                    printer.print(Global.getResourceString(R.string.member_card_no_)
                            + memberBean.getSv_mr_cardno() + "\n");
                    printer.print(Global.getResourceString(R.string.member_card_name_)
                            + memberBean.getSv_mr_name() + "\n");
                    printer.print(Global.getResourceString(R.string.stored_value_balance_)
                            + memberBean.getSv_mw_availableamount() + "\n");
                    //为了累加积分
                    printer.print(Global.getResourceString(R.string.the_credit_)
                            + currentJifen + "\n");
                    // New available points = stored available points plus this order's points,
                    // e.g. 100 + 23 = 123.
                    printer.print(Global.getResourceString(R.string.useable_credit_)
                            + CalculateUtil.add(memberBean.getSv_mw_availablepoint(), currentJifen) + "\n");
                    printer.print("--------------------------------");
                }
                // Ends the main receipt chunk; the remark that follows starts a new chunk.
                list.add(printer.getDataAndReset());
                printer.printLineFeed();
                // The remark is wrapped into lines by remarkFormat1 before printing.
                String[] remarks = BTPrintDataformat.remarkFormat1(remark).toArray(new String[0]);//处理备注内容的算法
                for (String remark1 : remarks) {
                    printer.print(remark1);
                }
                printer.setAlignCenter();
                list.add(printer.getDataAndReset());
                printer.printLineFeed();

                printer.setAlignCenter();
                // The footer text comes from the saved "font_print_define_content" preference and
                // falls back to the thanks string when none is stored.
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();//末尾空行，防止撕纸的时候打印内容被撕纸刀挡住
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            } else {
                // Every size other than 58 prints this sample test page with fixed text instead of
                // the stored order data.
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                String title = "蓝牙打印测试页";
                printer.print(title);
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.printLineFeed();
                printer.setFontSize(0);
                printer.setEmphasizedOff();

                String sn = "订单号：88888888888888888";
                printer.print(sn);
                printer.printLineFeed();
                // The dash rule here is longer than the 58 mm one to fill the wider 80 mm line.
                String meet = "----------------------------------------------";
                printer.print(meet);
                printer.printLineFeed();
                String productTitle = "商品               单价       数量      小计\n";
                printer.print(productTitle);
                String p1 = "炸鸡啤酒           50.0        2       100.0\n";
                printer.print(p1);
                String p2 = "烤全鸡             35.0        2       70.0";
                printer.print(p2);
                printer.printLineFeed();
                printer.print(meet);
                printer.printLineFeed();
                String count = "商品总数： 4\n";
                printer.print(count);
                String totalPrice = "金额合计： ￥170.0\n";
                printer.print(totalPrice);
                String actualPrice = "实收金额： ￥170.0\n";
                printer.print(actualPrice);

                printer.setAlignCenter();
                // Splits the test body from the footer into its own chunk, as the receipt path
                // does.
                list.add(printer.getDataAndReset());
                printer.printLineFeed();
                printer.print(MySharedPreferences.getData("font_print_define_content",
                        Global.getResourceString(R.string.thanks)));
                printer.printLineFeed();//末尾空行，防止撕纸的时候打印内容被撕纸刀挡住
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
            }
            // The partial cut is added after the footer lines on both paths, then getDataAndClose
            // yields the final chunk and ends the writer's use.
            printer.feedPaperCutPartial();
            list.add(printer.getDataAndClose());
        } catch (Exception e) {
            Log.e("OrderForeGroundPrint", "getPrintData failed", e);
            return new ArrayList<>();
        }
        return list;
    }
}
