/*
 * Builds the byte chunks that a receipt printer prints for one sales order, in the am.util.printer
 * writer's command format. Callers first pass the order and an operator name to setPrintInfo, then
 * call getPrintData with a paper width. getPrintData reads that stored state to print a header,
 * item rows with tastes and combo contents, totals, payment and member details, then remarks, a
 * feed and a partial cut. The 58 mm and 80 mm branches run the same steps but use different column
 * widths and wrap points.
 */
package com.torvito.total.print.bluetoothprint.util;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.total.R;
import com.torvito.total.model.entity.ComboProductBean;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.ListTaste;
import com.torvito.total.model.entity.ProductTasteList;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PrintDataMaker, so the printing side asks it for data by paper width. Only
 * orderListBean and sv_ul_name are read while printing; setPrintInfo must run before getPrintData.
 */
public class OrderQueryPrintMaker implements PrintDataMaker {
    private String hander;
    private String orderNum;
    private String orderPayment;
    private double orderReceivePrice;
    private String orderTime;
    private int flag;
    private String usePeopleNum;
    private String tableName;
    private String remark;
    private String shopName;
    /**
     * The order being printed, supplying every header, item, total and member field. It is null
     * until setPrintInfo is called, and getPrintData then returns an empty list.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Operator name printed after the operator label in the header of both layouts.
     */
    private String sv_ul_name;
    List<RequestPayment.PrlistBean> prlistBeanList;

    /**
     * Stores the state that getPrintData reads. Nothing is copied or checked here, so a later call
     * replaces the order that the next getPrintData prints.
     */
    public void setPrintInfo(ExpenseBean.ValuesBean.OrderListBean orderListBean,
                             String sv_ul_name) {
        this.orderListBean = orderListBean;
        this.sv_ul_name = sv_ul_name;
    }

    /**
     * @param paperType 纸张宽度，58 按 58mm 打印，其余按 80mm 打印
     */
    @Override
    public List<byte[]> getPrintData(int paperType) {
        // Chunks are added in order: an alignment-only chunk, the full receipt body, then trailing
        // feeds with the cut. The caller sends them in list order.
        List<byte[]> data = new ArrayList<>();
        String tmp_str = "";
        String tmp_contentStr = "";
        String tmp_contentStr_1 = "";
        try {
            // The paper width picks the writer class; any value other than 58, such as 80 or 0,
            // gets the 80 mm writer.
            PrinterWriter printer;
            if (paperType == 58) {
                printer = new PrinterWriter58mm();
            } else {
                printer = new PrinterWriter80mm();
            }
            printer.setAlignCenter();
            // getDataAndReset takes the commands written so far and empties the writer, so this
            // first chunk holds only the center-alignment command.
            data.add(printer.getDataAndReset());
            // The two branches repeat the same sequence. A change to one layout usually needs the
            // matching change in the other, with its own widths (8/22 here, 12/32 below).
            if (paperType == 58) {
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                // Font size 1 is used for the shop name and for the table, people and
                // serial-number lines. It drops back to 0 before the order number, so only those
                // lines print large.
                printer.setFontSize(1);
                printer.print(orderListBean.getConsumeusername());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.print("销售账单");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.setFontSize(1);
                // Table, people count and serial number are optional. An empty string, or a people
                // count of 0, leaves its line out entirely.
                if (!TextUtils.isEmpty(orderListBean.getSv_catering_grade())) {
                    tmp_str = "台/桌号：" + orderListBean.getSv_catering_grade() + "\n";
                    printer.print(tmp_str);
                }
                if (orderListBean.getSv_person_num() != 0) {
                    tmp_str = Global.getResourceString(R.string.people_num_) + orderListBean.getSv_person_num() + "\n";
                    printer.print(tmp_str);
                }

                if (!TextUtils.isEmpty(orderListBean.getOrder_serial_number())) {
                    tmp_str = "流水号：" + orderListBean.getOrder_serial_number() + "\n";
                    printer.print(tmp_str);
                }
                printer.setFontSize(0);
                tmp_str = Global.getResourceString(R.string.order_num_) + orderListBean.getOrder_id() + "\n";
                printer.print(tmp_str);
                String date_time = orderListBean.getOrder_datetime();

                // The raw order date string goes through DateUtil.dealDateFormat before printing,
                // so its format depends on that helper.
                tmp_str = Global.getResourceString(R.string.order_date_) + DateUtil.dealDateFormat(date_time) + "\n";
                printer.print(tmp_str);

                tmp_str = Global.getResourceString(R.string.operate_) + sv_ul_name;
                printer.print(tmp_str);
                printer.printLineFeed();
                tmp_str = "--------------------------------";
                printer.print(tmp_str);
                printer.printLineFeed();
                tmp_str = "品名               数量   小计";
                printer.print(tmp_str + "\n");
                tmp_str = "--------------------------------";
                printer.print(tmp_str);
                printer.printLineFeed();


                // Only countPrice reaches the printed total. The quantity column of the total row
                // takes getNumcount from the order, not countNum.
                double countPrice = 0;//记录每个订单中商品的小计总和
                double countNum = 0;//记录每个订单中商品的数量总和


                String prod_name = "";
                // Each entry is either a combo (product type 2) with nested items or a plain
                // product whose tastes are appended to its name.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {


                    prod_name = prlistBean.getProduct_name();
                    if (prlistBean.getSv_product_type() == 2) {
                        String combination = prlistBean.getSv_combination_new();
                        if (!TextUtils.isEmpty(combination)) {
                            Gson gson = new Gson();
                            // The combo contents arrive as a JSON array string. Gson turns it into
                            // ComboProductBean objects through the anonymous TypeToken, which
                            // keeps the generic list type.
                            List<ComboProductBean> combinationList = gson.fromJson(combination,
                                    new TypeToken<List<ComboProductBean>>() {
                                    }.getType());

                            // A combo with an empty combination string skips this whole block. It
                            // prints no row and adds nothing to countPrice.
                            prod_name = "套—" + prod_name;
                            if (prlistBean.isSv_product_is_give())
                                prod_name = prod_name + "（赠）";

                            // A gifted combo counts as 0. Otherwise the amount is quantity times
                            // price, so 2 combos at 15.5 add 31.0 to countPrice, and that amount
                            // also fills the row's third column.
                            double comboAmount;
                            if (prlistBean.isSv_product_is_give())
                                comboAmount = 0D;
                            else
                                comboAmount = CalculateUtil.multiply(prlistBean.getProduct_num(), prlistBean.getProduct_price());
                            countPrice = CalculateUtil.add(countPrice, comboAmount);
                            // The row is built by BTPrintDataformat.printThree from name, quantity
                            // and amount. Its last argument, 8, matches the name length tested
                            // just below.
                            tmp_str = BTPrintDataformat.printThree(prod_name, prlistBean.getProduct_num() + "",
                                    comboAmount + "", 22, 28, 8);
                            // 名称过长时，超出部分另起一行打印
                            if (prod_name.length() <= 8) {
                                printer.print(tmp_str + "\n");
                            } else {
                                printer.print(tmp_str + "\n");
                                // Characters from index 8 onward go on a line of their own. An
                                // 11-character name puts its last 3 characters there.
                                printer.print(prod_name.substring(8, prod_name.length()));
                                printer.printLineFeed();
                            }

                            // Sub-items print only name and quantity, with an empty amount. Their
                            // prices are never added to countPrice.
                            for (int i = 0; i < combinationList.size(); i++) {
                                ComboProductBean bean = combinationList.get(i);
                                // prod_name is overwritten per sub-item; the combo header was
                                // already printed, so its name is no longer needed.
                                prod_name = "—" + bean.sv_p_name;
                                tmp_str = BTPrintDataformat.printThree(prod_name, bean.product_number + "",
                                        "", 22, 27, 8);
                                if (prod_name.length() <= 8) {
                                    printer.print(tmp_str + "\n");
                                } else {
                                    printer.print(tmp_str + "\n");
                                    printer.print(prod_name.substring(8, prod_name.length()));
                                    printer.printLineFeed();
                                }


                                List<ListTaste> tasteList = bean.getListTaste();
                                String str = "";
                                // Builds one bracketed tag per taste, each carrying the sub-item's
                                // quantity. Tastes named A and B on a quantity of 2 give
                                // "[AX2][BX2]".
                                if (tasteList != null && tasteList.size() > 0) {
                                    str = "";
                                    for (int num = 0; num < tasteList.size(); num++)
                                        str = str + "[" + tasteList.get(num).Name + "X" +
                                                (bean.product_number) + "]";
                                }

                                if (!TextUtils.isEmpty(str) && str.length() > 0) {
                                    // Taste text is cut at fixed 22-character steps. Under 22
                                    // prints as one line, 22 to 43 as two, and 44 or more as
                                    // three. In the last case the third line takes everything
                                    // after index 44 unwrapped, so a 50-character string prints as
                                    // 22, 22 and 6.
                                    if (str.length() < 22) {
                                        printer.print(str + "\n");
                                    } else if (str.length() >= 22 && str.length() < 44) {
                                        tmp_contentStr = str.substring(0, 22) + "\n";
                                        printer.print(tmp_contentStr);
                                        tmp_contentStr_1 = str.substring(22, str.length()) + "\n";
                                        printer.print(tmp_contentStr_1);
                                    } else {
                                        tmp_contentStr = str.substring(0, 22) + "\n";
                                        printer.print(tmp_contentStr);
                                        tmp_contentStr_1 = str.substring(22, 44) + "\n";
                                        printer.print(tmp_contentStr_1);
                                        tmp_contentStr_1 = str.substring(44, str.length()) + "\n";
                                        printer.print(tmp_contentStr_1);

                                    }
                                }
                            }

                        }
                    } else {
                        // Plain products add quantity times price to countPrice. A gift flag is
                        // not checked on this path.
                        countNum = CalculateUtil.add(countNum, prlistBean.getProduct_num());
                        countPrice = CalculateUtil.add(countPrice, CalculateUtil.multiply(prlistBean.getProduct_num(), prlistBean.getProduct_price()));
                        // The taste JSON decodes to ProductTasteList entries. Each one appends a
                        // bracketed suffix to the name: the taste name followed directly by its
                        // price when the price is above 0, else the taste name alone.
                        String tasteJson = prlistBean.getCateringChargingJson();
                        if (!TextUtils.isEmpty(tasteJson)) {
                            Gson gson = new Gson();
                            List<ProductTasteList> tasteLists = gson.fromJson(tasteJson, new TypeToken<List<ProductTasteList>>() {
                            }.getType());
                            if (tasteLists != null && tasteLists.size() > 0) {
                                for (int i = 0; i < tasteLists.size(); i++) {
                                    if (tasteLists.get(i).sv_taste_price > 0)
                                        prod_name = prod_name + "(" + tasteLists.get(i).sv_taste_data_name + tasteLists.get(i).sv_taste_price + ")";
                                    else
                                        prod_name = prod_name + "(" + tasteLists.get(i).sv_taste_data_name + ")";

                                }
                            }
                        }

                        // The third column here is the unit price, while countPrice accumulates
                        // quantity times price. Because tastes lengthen the name, they often push
                        // it past 8 characters and trigger the wrap below.
                        tmp_str = BTPrintDataformat.printThree(prod_name, prlistBean.getProduct_num() + "",
                                prlistBean.getProduct_price() + "", 21, 27, 8);
                        if (prod_name.length() <= 8) {
                            printer.print(tmp_str + "\n");
                        } else {
                            printer.print(tmp_str + "\n");
                            printer.print(prod_name.substring(8, prod_name.length()));
                            printer.printLineFeed();
                        }

                    }
                }

                tmp_str = "--------------------------------";
                printer.print(tmp_str);
                printer.printLineFeed();

                // The total row reuses printThree with the word for total, the order's own item
                // count and the countPrice summed above.
                tmp_str = BTPrintDataformat.printThree("合计", orderListBean.getNumcount() + "",
                        countPrice + "", 21, 26, 8);
                printer.print(tmp_str + "\n");
                tmp_str = "--------------------------------";
                printer.print(tmp_str);
                printer.printLineFeed();

                // BTPrintDataformat.getEmpty receives 26 and the full label-plus-value text, and
                // its result sits between label and value. The receivable amount is thereby padded
                // toward the right side of the 32-character rule.
                tmp_str = Global.getResourceString(R.string.charge_) + BTPrintDataformat.getEmpty(26, Global.getResourceString(R.string.charge_) + orderListBean.getOrder_receivable()) + orderListBean.getOrder_receivable() + "\n";
                printer.print(tmp_str);

                // The payment-method line uses the order's payment name as its label but prints
                // the receivable amount as the value, padded the same way.
                printer.print(orderListBean.getOrder_payment() + "：" + BTPrintDataformat.getEmpty(26, orderListBean.getOrder_payment() + "：" + orderListBean.getOrder_receivable()) + orderListBean.getOrder_receivable() + "\n");

                // The member block appears only when the member name is non-empty. The phone line
                // inside it has its own emptiness check, while the card number is printed as is.
                if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {

                    printer.print("--------------------------------\n");
                    printer.print(Global.getResourceString(R.string.member_card_no_) + orderListBean.getSv_mr_cardno() + "\n");

                    printer.print(Global.getResourceString(R.string.member_card_name_) + orderListBean.getSv_mr_name() + "\n");

                    if (!TextUtils.isEmpty(orderListBean.getSv_mr_mobile()))
                        printer.print("联系电话：" + orderListBean.getSv_mr_mobile() + "\n");

                }
                // BTPrintDataformat.remarkFormat1 returns ready-to-print remark lines. Each is
                // printed without adding a newline here.
                for (String remarkStr : BTPrintDataformat.remarkFormat1(orderListBean.getSv_remarks())) {
                    printer.print(remarkStr);
                }
                // The whole receipt body becomes the second chunk. The line feeds that follow
                // start the last chunk.
                data.add(printer.getDataAndReset());

                // Four feeds on 58 mm paper, against two on 80 mm, are added before the cut.
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();
                printer.printLineFeed();

            } else {
                // 80 mm layout: same content and order as above, with wider rules and headings,
                // wrap at 12 name characters and taste lines cut in 32-character steps.
                printer.setAlignCenter();
                printer.setEmphasizedOn();
                printer.setFontSize(1);
                printer.print(orderListBean.getConsumeusername());
                printer.printLineFeed();
                printer.setAlignCenter();
                printer.setFontSize(0);
                printer.setEmphasizedOff();
                printer.print("销售账单");
                printer.printLineFeed();
                printer.printLineFeed();
                printer.setAlignLeft();
                printer.setFontSize(1);
                if (!TextUtils.isEmpty(orderListBean.getSv_catering_grade())) {
                    tmp_str = "台/桌号：" + orderListBean.getSv_catering_grade() + "\n";
                    printer.print(tmp_str);
                }
                if (orderListBean.getSv_person_num() != 0) {
                    tmp_str = Global.getResourceString(R.string.people_num_) + orderListBean.getSv_person_num() + "\n";
                    printer.print(tmp_str);
                }

                if (!TextUtils.isEmpty(orderListBean.getOrder_serial_number())) {
                    tmp_str = "流水号：" + orderListBean.getOrder_serial_number() + "\n";
                    printer.print(tmp_str);
                }

                printer.setFontSize(0);
                tmp_str = Global.getResourceString(R.string.order_num_) + orderListBean.getOrder_id() + "\n";
                printer.print(tmp_str);
                String date_time = orderListBean.getOrder_datetime();
                tmp_str = Global.getResourceString(R.string.order_date_) + DateUtil.dealDateFormat(date_time) + "\n";
                printer.print(tmp_str);

                tmp_str = Global.getResourceString(R.string.operate_) + sv_ul_name;
                printer.print(tmp_str);
                printer.printLineFeed();
                // The wider rule and heading match the 80 mm line width.
                tmp_str = "----------------------------------------------";
                printer.print(tmp_str + "\n");
                tmp_str = "品名                         数量      小计";
                printer.print(tmp_str + "\n");
                tmp_str = "----------------------------------------------";
                printer.print(tmp_str + "\n");

                double countPrice = 0;//记录每个订单中商品的小计总和
                double countNum = 0;//记录每个订单中商品的数量总和

                String prod_name = "";
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

                    prod_name = prlistBean.getProduct_name();
                    if (prlistBean.getSv_product_type() == 2) {
                        String combination = prlistBean.getSv_combination_new();
                        if (!TextUtils.isEmpty(combination)) {
                            Gson gson = new Gson();
                            List<ComboProductBean> combinationList = gson.fromJson(combination,
                                    new TypeToken<List<ComboProductBean>>() {
                                    }.getType());
                            prod_name = "套—" + prod_name;
                            if (prlistBean.isSv_product_is_give())
                                prod_name = prod_name + "（赠）";

                            double comboAmount;
                            if (prlistBean.isSv_product_is_give())
                                comboAmount = 0D;
                            else
                                comboAmount = CalculateUtil.multiply(prlistBean.getProduct_num(), prlistBean.getProduct_price());
                            countPrice = CalculateUtil.add(countPrice, comboAmount);
                            // The printThree widths here (33, 41, 12) differ from the sub-item and
                            // plain-product rows (32, 40, 12). Each row type keeps its own column
                            // positions.
                            tmp_str = BTPrintDataformat.printThree(prod_name, prlistBean.getProduct_num() + "",
                                    comboAmount + "", 33, 41, 12);
                            if (prod_name.length() <= 12) {
                                printer.print(tmp_str + "\n");

                            } else {
                                printer.print(tmp_str + "\n");
                                printer.print(prod_name.substring(12, prod_name.length()));
                                printer.printLineFeed();
                            }

                            for (int i = 0; i < combinationList.size(); i++) {
                                ComboProductBean bean = combinationList.get(i);
                                prod_name = "—" + bean.sv_p_name;
                                tmp_str = BTPrintDataformat.printThree(prod_name, bean.product_number + "",
                                        "", 32, 40, 12);
                                if (prod_name.length() <= 12) {
                                    printer.print(tmp_str + "\n");
                                } else {
                                    printer.print(tmp_str + "\n");
                                    printer.print(prod_name.substring(12, prod_name.length()));
                                    printer.printLineFeed();
                                }

                                List<ListTaste> tasteList = bean.getListTaste();
                                String str = "";
                                if (tasteList != null && tasteList.size() > 0) {
                                    str = "";
                                    for (int num = 0; num < tasteList.size(); num++)
                                        str = str + "[" + tasteList.get(num).Name + "X" +
                                                (bean.product_number) + "]";
                                }


                                if (!TextUtils.isEmpty(str) && str.length() > 0) {
                                    // Same split as the 58 mm branch with 32 in place of 22. A
                                    // 70-character taste string prints as 32, 32 and 6.
                                    if (str.length() < 32) {
                                        printer.print(str + "\n");
                                    } else if (str.length() >= 32 && str.length() < 64) {
                                        tmp_contentStr = str.substring(0, 32) + "\n";
                                        printer.print(tmp_contentStr);
                                        tmp_contentStr_1 = str.substring(32, str.length()) + "\n";
                                        printer.print(tmp_contentStr_1);
                                    } else {
                                        tmp_contentStr = str.substring(0, 32) + "\n";
                                        printer.print(tmp_contentStr);
                                        tmp_contentStr_1 = str.substring(32, 64) + "\n";
                                        printer.print(tmp_contentStr_1);
                                        tmp_contentStr_1 = str.substring(64, str.length()) + "\n";
                                        printer.print(tmp_contentStr_1);

                                    }
                                }
                            }

                        }
                    } else {
                        countNum = CalculateUtil.add(countNum, prlistBean.getProduct_num());
                        countPrice = CalculateUtil.add(countPrice, CalculateUtil.multiply(prlistBean.getProduct_num(), prlistBean.getProduct_price()));
                        String tasteJson = prlistBean.getCateringChargingJson();
                        if (!TextUtils.isEmpty(tasteJson)) {
                            Gson gson = new Gson();
                            List<ProductTasteList> tasteLists = gson.fromJson(tasteJson, new TypeToken<List<ProductTasteList>>() {
                            }.getType());
                            if (tasteLists != null && tasteLists.size() > 0) {
                                for (int i = 0; i < tasteLists.size(); i++) {
                                    if (tasteLists.get(i).sv_taste_price > 0)
                                        prod_name = prod_name + "(" + tasteLists.get(i).sv_taste_data_name + tasteLists.get(i).sv_taste_price + ")";
                                    else
                                        prod_name = prod_name + "(" + tasteLists.get(i).sv_taste_data_name + ")";

                                }
                            }
                        }

                        tmp_str = BTPrintDataformat.printThree(prod_name, prlistBean.getProduct_num() + "",
                                prlistBean.getProduct_price() + "", 32, 40, 12);
                        if (prod_name.length() <= 12) {
                            printer.print(tmp_str + "\n");

                        } else {
                            printer.print(tmp_str + "\n");
                            printer.print(prod_name.substring(12, prod_name.length()));
                            printer.printLineFeed();
                        }

                    }
                }


                tmp_str = "----------------------------------------------";
                printer.print(tmp_str + "\n");
                tmp_str = BTPrintDataformat.printThree("合计", orderListBean.getNumcount() + "",
                        countPrice + "", 32, 40, 12);
                printer.print(tmp_str + "\n");
                tmp_str = "----------------------------------------------";
                printer.print(tmp_str + "\n");

                // Unlike the 58 mm layout, the receivable and payment lines are printed without
                // getEmpty padding, so the amount follows the label directly.
                printer.print("应收：" + orderListBean.getOrder_receivable() + "\n");
                printer.print(orderListBean.getOrder_payment() + "：" + orderListBean.getOrder_receivable() + "\n");

                if (!TextUtils.isEmpty(orderListBean.getSv_mr_name())) {

                    printer.print("----------------------------------------------\n");
                    printer.print(Global.getResourceString(R.string.member_card_no_) + orderListBean.getSv_mr_cardno() + "\n");

                    printer.print(Global.getResourceString(R.string.member_card_name_) + orderListBean.getSv_mr_name() + "\n");

                    if (!TextUtils.isEmpty(orderListBean.getSv_mr_mobile()))
                        printer.print("联系电话：" + orderListBean.getSv_mr_mobile() + "\n");

                }
                for (String remarkStr : BTPrintDataformat.remarkFormat1(orderListBean.getSv_remarks())) {
                    printer.print(remarkStr);
                }
                // Body chunk for the 80 mm layout, added at the same list position as in the 58 mm
                // branch.
                data.add(printer.getDataAndReset());

                printer.printLineFeed();
                printer.printLineFeed();
            }

            // Both branches meet here. The partial cut follows the feeds in the final chunk.
            printer.feedPaperCutPartial();
            // getDataAndClose returns the remaining bytes and closes the writer, so it must be the
            // writer's last call.
            data.add(printer.getDataAndClose());
            return data;
        } catch (Exception e) {
            // Any exception, such as a null order or malformed taste or combo JSON, discards the
            // chunks built so far. The caller gets an empty list, never a partial receipt.
            return new ArrayList<>();
        }
    }

}
