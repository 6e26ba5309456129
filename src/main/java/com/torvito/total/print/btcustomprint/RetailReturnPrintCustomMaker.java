/*
 * Builds the byte stream for a retail-return receipt from a saved custom template, for 58, 80 and
 * 110 mm widths and for an A5 sheet (width 245). setPrintInfo has to run first: it stores the
 * print details and the order and precomputes a quantity total that only the A5 branch reads.
 * getPrintData loads the template named "退货小票" from shared preferences and picks a PrinterWriter
 * by width. It then walks the template's item groups in their stored order and prints each group
 * it recognises, item by item, wherever the item's checked flag is set. Return type 0 prints the
 * whole order; return type 1 prints only the line matching getOrder_product_id, with its quantity
 * replaced by the return quantity.
 */
package com.torvito.total.print.btcustomprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.PageBottomBean;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 零售退货打印
 */
public class RetailReturnPrintCustomMaker implements PrintDataMaker {

    /**
     * Print-time details such as shop, member, payments, return type and return quantity.
     * setPrintInfo stores them and every branch of getPrintData reads them, so a call without
     * setPrintInfo throws inside getPrintData and ends in an empty result.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * The order whose lines are printed. getPrintData changes its line beans: barcodes are blanked
     * and then restored, but in single-item mode the matching line's product_num is overwritten
     * with the return quantity and stays that way after the call.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Unit price of the returned line in single-item mode. The goods group captures it while
     * printing that line, and the totals line, the return-info group and the A5 bottom blocks read
     * it later. The field survives between calls, so a group that reads it before the goods group
     * has run in the same call sees the previous call's value, or 0 on the first call.
     */
    private double productPrice = 0;
    /**
     * Quantity sum built by setPrintInfo. Only the A5 branch reads it: for the row calculation,
     * for the per-page bottom info, and for the closing block of the single-sheet layout.
     */
    private double totalProNum;
    /**
     * Page-size key copied from the selected template. When it is empty the A5 ticket prints as
     * one sheet. "1" and "2" choose a 64 and a 32 row budget for paged output, and any other
     * non-empty value chooses 20.
     */
    private String pageType;
    /**
     * Where the A5 page counter is placed. "TopLeft" left-aligns it, and any other value,
     * including empty, right-aligns it.
     */
    private String pageNumberType;

    /**
     * Stores both beans and recomputes totalProNum from zero. A line with pricing method 1 adds 1
     * whatever its weight. Other lines add the getN value parsed by Gson from sv_multiunit_data
     * when that JSON is non-empty and not "{}", and otherwise add product_num. Example: a weighed
     * line, a line with multiunit n = 3 and a plain line of 2.5 give 1 + 3 + 2.5 = 6.5. A null
     * product list or malformed JSON throws here, outside getPrintData's catch.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;

        // The reset keeps a second call with a new order from adding onto the previous order's
        // total.
        totalProNum = 0;
        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {

            if (prlistBean.getSv_pricing_method() == 1) //称重商品
                totalProNum = CalculateUtil.add(totalProNum, 1);
            else {
                MultiunitBean multiunitBean = null;
                String sv_multiunit_data = prlistBean.getSv_multiunit_data();
                // Gson would turn "{}" into a non-null bean, so this literal check keeps such
                // lines on the product_num fallback rather than on the parsed n.
                if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}"))
                    multiunitBean = new Gson().fromJson(sv_multiunit_data, MultiunitBean.class);

                if (multiunitBean != null) {
                    totalProNum = CalculateUtil.add(totalProNum, multiunitBean.getN());
                } else {
                    //无多单位，先使用原商品数量
                    totalProNum = CalculateUtil.add(totalProNum, prlistBean.getProduct_num());
                }
            }
        }
    }

    /**
     * Returns the chunks of bytes to send for the given width. The writer collects commands and
     * text as the template is walked, and the PrintUtil helpers receive both the writer and
     * printList. The writer's own bytes are appended at the end. An empty list comes back when no
     * template data is stored, and also when anything inside throws.
     */
    @Override
    public List<byte[]> getPrintData(int printWidth) {
        // Output chunks. The list is returned as filled on success; the catch below discards it
        // and returns a fresh empty list instead.
        ArrayList<byte[]> printList = new ArrayList<>();

        try {
            // The template set is read from shared preferences under "custom_templates" and cast.
            // A stored object of another type throws ClassCastException, which the catch turns
            // into an empty result.
            TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
            if (templatesBean == null)
                return printList;

            // With no template entries there is nothing to lay out, so the still-empty list is
            // returned.
            if (templatesBean.getData() == null || templatesBean.getData().size() == 0)
                return printList;
            List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
            TemplatesBean.DataBean selectDataBean = null;
            // The loop has no break, so if several templates carry the name "退货小票", the last one's
            // groups, pageType and pageNumberType win. A null template name throws from equals and
            // ends in an empty result.
            for (int i = 0; i < dataBeanList.size(); i++) {
                String templateName = dataBeanList.get(i).getTemplateName();
                if (templateName.equals("退货小票")) {
                    selectDataBean = dataBeanList.get(i);
                    pageType = selectDataBean.getPageType();
                    pageNumberType = selectDataBean.getPageNumberType();
                }
            }
            // If no template had that name, selectDataBean is still null here, so this call throws
            // NullPointerException and the catch returns an empty list. The first list drives the
            // 58, 80 and 110 mm layouts; the 210 list drives the A5 layout.
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeanList = selectDataBean.getTicketItemGroups();
            List<TemplatesBean.DataBean.TicketItemGroupsBean210> selectGroupList210 = selectDataBean.getTicketItemGroups210();

            PrinterWriter pw;
            // The width picks the writer: 58, 80, 110 and 245 each have their own. Any other width
            // gets the 58 mm writer, but matches none of the layout branches below, so its output
            // carries no body, only the partial cut.
            switch (printWidth) {
                case 58:
                    pw = new PrinterWriter58mm();
                    break;
                case 80:
                    pw = new PrinterWriter80mm();
                    break;
                case 110:
                    pw = new PrinterWriter110mm();
                    break;
                case 245:
                    pw = new PrinterWriterA5();
                    break;
                default:
                    pw = new PrinterWriter58mm();
                    break;
            }
            // Start centred. The group code below switches alignment per line, and the A5 branch
            // then overrides it with its own command sequence.
            pw.setAlignCenter();

            // 58 mm layout. Each group name is tested by a separate if, so the order of groups in
            // the template is the order on paper, and a group name that matches none of these
            // tests prints nothing.
            if (printWidth == 58) {

                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
                    // Header group. Each item is compared against fixed names, and one item can
                    // trigger at most one of the blocks below, because the names differ.
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Re-centred at the top of every item, because the end of the previous
                            // item leaves alignment on the left.
                            pw.setAlignCenter();
                            // Logo. Non-empty item data is passed as the picture source. Otherwise
                            // the logged-in user's logo path is appended to a fixed host prefix.
                            // getMarginBottom blank lines follow the picture.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) { //打印店铺logo
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, printList);
                                }

                                // Zero or a negative margin prints no extra lines.
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) { //打印店铺名称
                                pw.setAlignCenter();
                                String shopName = itemsBean.getData();
                                // Template sizes 12, 17 and 23 map to writer sizes 0, 1 and 2. Any
                                // other size keeps the writer's current size, which is 0 after the
                                // reset further down in the previous item.
                                if (itemsBean.getFontSize() == 12) {
                                    pw.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    pw.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    pw.setFontSize(2);
                                }
                                pw.setEmphasizedOn();
                                // Empty template data falls back to the shop name carried in the
                                // print info.
                                if (TextUtils.isEmpty(shopName))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }

                            // After every item, whichever block matched, alignment goes back to
                            // left and font size to 0. This keeps the large shop-name font from
                            // spilling into the lines of later items.
                            pw.setAlignLeft();
                            pw.setFontSize(0);

                            // Document type is printed centred at normal size.
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) { //打印单据类型
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }
                            pw.setAlignLeft();
                            // The barcode is skipped when the order number is empty. When printed,
                            // it is centred and followed by a blank line.
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getOrderNumber())) { //打印订单号
                                pw.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }
                            // Emphasis is switched off at this point for every item, so the bold
                            // set for the shop name covers only that name.
                            pw.setEmphasizedOff();
                            // Order number line, with its label taken from string resources. A
                            // null number prints as the text "null".
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }
                            // Sale time line; the value is printed as getOrderTime returns it.
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                        }
                    }

                    // Goods group. The first pass records which column items are checked. Below,
                    // the barcode flag decides whether codes appear on each line, and the rate
                    // flag (item "合计") decides whether the totals line prints.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) { //打印商品信息
                        boolean commodity = false;
                        boolean barcode = false;
                        boolean num = false;
                        boolean price = false;
                        boolean subtotal = false;

                        boolean rate = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> commodityItems = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : commodityItems) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    commodity = true;
                                }
                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    barcode = true;
                                }
                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    num = true;
                                }
                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    price = true;
                                }
                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    subtotal = true;
                                }
                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    rate = true;
                                }
                            }
                        }
                        // Dashed rules and the column header. Their width grows by whatever
                        // Global.getOffset returns for the given character.
                        pw.print("------" + Global.getOffset("-") + "----------------------\n");
                        pw.print(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                                + " " + Global.getResourceString(R.string.sub_total) + "\n");
                        pw.print("------" + Global.getOffset("-") + "----------------------\n");

                        // The order's receivable, formatted once. The type 0 totals line uses it,
                        // and the totals padding is measured from it in both return types.
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total = 0;
                        // Whole-order return: every line is printed, and its quantity is added to
                        // total, with weighed lines counted as 1 and no multiunit lookup.
                        if (mPrintInfoBean.getReturnType() == 0) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                // The barcode is blanked when the 编码 column is unchecked, only
                                // while this line is formatted, and is restored afterwards, so
                                // later printouts still see it.
                                String savedBarcode = prlistBean.getSv_p_barcode();
                                if (!barcode)
                                    prlistBean.setSv_p_barcode("");
                                if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                    total = CalculateUtil.add(total, 1);
                                else
                                    total = CalculateUtil.add(total, prlistBean.getProduct_num());

                                // printDataFormatFz58 turns one line bean into printable strings
                                // and reads the barcode from the bean, which is why the barcode is
                                // blanked before this call and restored after it.
                                for (String format : BTPrintDataformat.printDataFormatFz58(prlistBean)) {
                                    pw.print(format);
                                }
                                prlistBean.setSv_p_barcode(savedBarcode);
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            // Single-item return: only the line whose id equals
                            // getOrder_product_id is printed. If no line matches, nothing prints
                            // and productPrice keeps its earlier value.
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String savedBarcode = prlistBean.getSv_p_barcode();
                                    if (!barcode)
                                        prlistBean.setSv_p_barcode("");
                                    // Captured here so the totals line and the return-info group
                                    // can price the returned quantity.
                                    productPrice = prlistBean.getProduct_unitprice();
                                    // The shared bean's quantity becomes the return quantity and
                                    // is not restored. The return formatter, and later groups that
                                    // sum product_num, see the returned amount for this line.
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    for (String format : BTPrintDataformat.printDataFormatFz58retrun(mPrintInfoBean, prlistBean)) {
                                        pw.print(format);
                                    }
                                    prlistBean.setSv_p_barcode(savedBarcode);
                                }
                            }
                        }
                        // Totals line, only when "合计" is checked. space2 pads so that quantity
                        // plus amount fill 12 columns: if getWordCount reports 9 for the joined
                        // text, 3 spaces are added, and at 12 or more none are.
                        if (rate) {
                            pw.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            // Both the test and the loop bound recompute the same word count from
                            // total and the order receivable, so the padding is measured from
                            // these values in both return types.
                            if (12 > ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable)) {
                                for (int j = 0; j < 12 - ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable); j++) {
                                    space2.append(" ");
                                }
                            }

                            // Type 0 prints the summed quantity and the order receivable. Type 1
                            // prints the return quantity and return quantity times productPrice as
                            // raw double text: returning 2 at 12.5 prints 25.0. Any other return
                            // type prints only the rule.
                            if (mPrintInfoBean.getReturnType() == 0) {
                                pw.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total) + space2.toString()
                                        + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                pw.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(mPrintInfoBean.getReturn_num()) + space2.toString()
                                        + receivable + "\n");
                            }
                        }
                    }

                    // Return-info group. It recomputes the quantity from the order lines on its
                    // own, independent of the goods group: weighed lines add 1 and the rest add
                    // product_num, without the multiunit lookup setPrintInfo does.
                    if (ticketItemGroupsBean.getGroupName().equals("退货信息")) { //退货信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        double total = 0;

                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                total = CalculateUtil.add(total, 1);
                            else
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                        }

                        // The rule is printed before the counts whatever the return type is.
                        pw.print("------" + Global.getOffset("-") + "----------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        // Type 0 prints the summed quantity as raw double text, for example 3.0.
                        // Type 1 prints the return quantity. Other return types print no count
                        // line.
                        if (mPrintInfoBean.getReturnType() == 0) {
                            pw.print("退货总数:" + total + "\n");
                        } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                            pw.print("退货总数:" + mPrintInfoBean.getReturn_num() + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            // Type 0 prints the formatted order receivable. Type 1 multiplies the
                            // return quantity by productPrice, which is up to date only if the
                            // goods group came earlier in this template.
                            if (itemsBean.getName().equals("退货金额") && itemsBean.isChecked()) {
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    pw.print("退货金额:" + order_receivable + "\n");
                                } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                    double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                    pw.print("退货金额:" + receivable + "\n");
                                }
                            }
                            // The return method is the first payment name as stored; a null name
                            // prints as "null".
                            if (itemsBean.getName().equals("退货方式") && itemsBean.isChecked()) { //退货方式
                                pw.print("退货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                            }
                            // The remark line needs both the checked item and a non-empty return
                            // remark.
                            if (itemsBean.getName().equals("备注") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getReturn_remark())) { //备注
                                pw.print("备注信息:" + mPrintInfoBean.getReturn_remark() + "\n");
                            }
                        }
                        // The return cause does not depend on any template item: it prints
                        // whenever it is non-empty.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getReturn_cause()))
                            pw.print("退货原因:" + mPrintInfoBean.getReturn_cause() + "\n");
                    }

                    // Customer group. The opening rule prints even without a member. Member lines
                    // and the closing rule print only when a member bean is present.
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) { //客户信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                                // Name, card number, phone and address print straight from the
                                // member bean; null fields print as "null".
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) { //会员姓名
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) { //会员卡号
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) { //会员电话
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }
                                if (itemsBean.getName().equals("客户地址") && itemsBean.isChecked()) { //客户地址
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }
                                // Balance shown after the refund. When the first payment name
                                // equals "储值卡", the first payment amount is added to the member's
                                // available amount: 50 available and 20 paid prints 70.0.
                                // Otherwise the second payment is checked the same way with
                                // getOrder_money2, and without either the available amount prints
                                // unchanged.
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) { //储值余额
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")) { //第一种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")) { //第二种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else { //未使用储值卡支付
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                    }
                                }
                                // Matched with contains, so every checked item whose name includes
                                // "积分" prints this block, and two such items print it twice.
                                // Available points are printed as available minus getIntegral plus
                                // getCurrentJifen: 100 − 10 + 5 prints 95.0.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) { //积分
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }
                                    // The earned-points line appears only when the current points
                                    // are above zero; the available-points line below always
                                    // follows.
                                    if (mPrintInfoBean.getCurrentJifen() > 0)
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    pw.print(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                        }
                    }

                    // Footer group of shop contacts, pictures and free text.
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) { //其他信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            // The phone line needs a non-empty phone in the print info. Once that
                            // holds, non-empty template data replaces it on paper.
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) { //店铺电话
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String tel = itemsBean.getData();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(tel) ? mPrintInfoBean.getShopTelephone() : tel) + "\n");
                                }
                            }
                            // In this width the address line and its rule need a non-empty shop
                            // address in the print info. The 80 and 110 mm branches print them
                            // regardless.
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) { //店铺地址
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {

                                    String address = itemsBean.getData();
                                    pw.print(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? mPrintInfoBean.getShopAddress() : address) + "\n");
                                    pw.print("---------" + Global.getOffset("-") + "-------------------\n");
                                }
                            }
                            // The bottom logo picture goes through PrintUtil.printBottomLogo,
                            // centred between two blank lines.
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) { //打印店铺二维码
                                //打印底部店铺logo二维码
                                pw.setAlignCenter();
                                pw.printLineFeed();
                                PrintUtil.printBottomLogo(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }

                            // The item name must equal "打印时间:" including the colon. The line
                            // carries the current time from DateUtil, not the order time.
                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) { //打印时间
                                pw.print("打印时间" + DateUtil.getDateTime() + "\n");
                            }

                            // Custom picture: the item's data is handed to printCustomPic as the
                            // picture source, centred.
                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                            }
                            // Matched with contains. The item's text prints centred, and empty
                            // text prints nothing.
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                        }
                    }
                    // Left alignment is restored after every group, so a footer block that centred
                    // text doesn't carry its alignment into the signature group or into the next
                    // group.
                    pw.setAlignLeft(); //设置为左对齐
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) { //签名信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Manager signature gets an extra blank line under its label; customer
                            // signature gets only the label line.
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                pw.print("店长签名:\n");
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                pw.print("顾客签名:\n");
                            }
                        }
                    }
                }
                // After all groups, the print-info remark is split into 58 mm lines by
                // remarkFormatFz58.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String format : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark())) {
                        pw.print(format);
                    }
                }

                // Four blank lines feed the paper before the partial cut at the end of the method.
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (printWidth == 80) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            // Re-centred per item, for the same reason as in the 58 mm branch.
                            pw.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) { //打印店铺logo
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, printList);
                                }

                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) { //打印店铺名称
                                pw.setAlignCenter();
                                String shopName = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    pw.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    pw.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    pw.setFontSize(2);
                                }
                                pw.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }

                            // Font size returns to 0 after every item, but alignment stays centred
                            // until after the document-type block.
                            pw.setFontSize(0);

                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) { //打印单据类型
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }
                            // From here the barcode, order number, sale time and operator lines
                            // print left-aligned.
                            pw.setAlignLeft();
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getOrderNumber())) { //打印订单号
                                // Unlike 58 mm, the barcode keeps the left alignment set just
                                // above.
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }
                            // Emphasis is switched off at this point for every item, after the
                            // order-number line. Since one item matches at most one name, the bold
                            // still covers only the shop name.
                            pw.setEmphasizedOff();
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                        }
                    }

                    // Goods group for 80 mm. A discount flag is also collected. Below, the barcode
                    // flag chooses the header label and blanks codes, and the rate flag gates the
                    // totals line.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) { //打印商品信息
                        boolean commodity = false;
                        boolean barcode = false;
                        boolean num = false;
                        boolean price = false;
                        boolean discount = false;
                        boolean subtotal = false;

                        boolean rate = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> commodityItems = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : commodityItems) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    commodity = true;
                                }

                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    barcode = true;
                                }

                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    num = true;
                                }

                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    price = true;
                                }

                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    discount = true;
                                }

                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    subtotal = true;
                                }

                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    rate = true;
                                }

                            }
                        }
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        // The header label is good_and_bar when codes are printed and good_name
                        // otherwise, so the header matches the line contents.
                        pw.print(Global.getResourceString((barcode) ? R.string.good_and_bar : R.string.good_name) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number)
                                + "          " + Global.getResourceString(R.string.sub_total) + "\n"
                        );
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total = 0;
                        // Whole-order return, counted as in the 58 mm branch, with lines formatted
                        // by printDataFormatFz80.
                        if (mPrintInfoBean.getReturnType() == 0) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                String savedBarcode = prlistBean.getSv_p_barcode();
                                if (!barcode)
                                    prlistBean.setSv_p_barcode("");
                                if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                    total = CalculateUtil.add(total, 1);
                                else
                                    total = CalculateUtil.add(total, prlistBean.getProduct_num());

                                for (String format : BTPrintDataformat.printDataFormatFz80(prlistBean)) {
                                    pw.print(format);
                                }
                                prlistBean.setSv_p_barcode(savedBarcode);
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            // Single-item return. productPrice is captured and the line's quantity
                            // is overwritten with the return quantity, as in the 58 mm branch.
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String savedBarcode = prlistBean.getSv_p_barcode();
                                    if (!barcode)
                                        prlistBean.setSv_p_barcode("");
                                    productPrice = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    for (String format : BTPrintDataformat.printDataFormatFz80Return(mPrintInfoBean, prlistBean)) {
                                        pw.print(format);
                                    }
                                    prlistBean.setSv_p_barcode(savedBarcode);
                                }
                            }
                        }
                        // Padding fills 21 columns for quantity plus amount: a word count of 9
                        // adds 12 spaces.
                        if (rate) {
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            if (21 > ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable)) {
                                for (int j = 0; j < 21 - ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable); j++) {
                                    space2.append(" ");
                                }
                            }
                            if (mPrintInfoBean.getReturnType() == 0) {
                                // Global.getOffset(" ") is also inserted here, so the totals shift
                                // together with the header when the offset changes.
                                pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(total)
                                        + space2.toString() + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                pw.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfoBean.getReturn_num())
                                        + space2.toString() + receivable + "\n");
                            }
                        }
                    }

                    // Return-info group for 80 mm; the quantity and amount rules are the same as
                    // in the 58 mm branch.
                    if (ticketItemGroupsBean.getGroupName().equals("退货信息")) { //退货信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();

                        double total = 0;

                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                total = CalculateUtil.add(total, 1);
                            else
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                        }

                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        if (mPrintInfoBean.getReturnType() == 0) {
                            pw.print("退货总数:" + total + "\n");
                        } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                            pw.print("退货总数:" + mPrintInfoBean.getReturn_num() + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            if (itemsBean.getName().equals("退货金额") && itemsBean.isChecked()) {
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    pw.print("退货金额:" + order_receivable + "\n");
                                } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                    double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                    pw.print("退货金额:" + receivable + "\n");
                                }
                            }
                            if (itemsBean.getName().equals("退货方式") && itemsBean.isChecked()) { //退货方式
                                pw.print("退货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                            }
                            if (itemsBean.getName().equals("备注") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getReturn_remark())) { //备注
                                pw.print("备注信息:" + mPrintInfoBean.getReturn_remark() + "\n");
                            }
                        }
                        // As in 58 mm, the return cause prints whenever it is non-empty, with no
                        // template item involved.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getReturn_cause()))
                            pw.print("退货原因:" + mPrintInfoBean.getReturn_cause() + "\n");
                    }

                    // Customer group for 80 mm. Lines print only with a member bean; the opening
                    // rule prints regardless.
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) { //客户信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) { //会员姓名
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) { //会员卡号
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) { //会员电话
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }
                                if (itemsBean.getName().equals("客户地址") && itemsBean.isChecked()) { //客户地址
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }
                                // Balance after the refund: the first, then the second payment
                                // named "储值卡" adds its amount to the available amount.
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) { //储值余额
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")) { //第一种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")) { //第二种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else { //未使用储值卡支付
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                    }
                                }
                                // contains-match on "积分"; the available-points label here is the
                                // literal "可用积分:" rather than a string resource.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) { //积分
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }
                                    if (mPrintInfoBean.getCurrentJifen() > 0)
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    pw.print("可用积分:" + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                                }
                            }
                            pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        }
                    }

                    // Footer group for 80 mm.
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) { //其他信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) { //店铺电话
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String tel = itemsBean.getData();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(tel) ? mPrintInfoBean.getShopTelephone() : tel) + "\n");
                                }
                            }
                            // No check on the print-info address here: the line and its rule print
                            // whenever the item is checked, using template data or falling back to
                            // the shop address.
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) { //店铺地址
                                String address = itemsBean.getData();
                                pw.print(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? mPrintInfoBean.getShopAddress() : address) + "\n");
                                pw.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) { //打印店铺二维码
                                pw.setAlignCenter();
                                pw.printLineFeed();
                                PrintUtil.printBottomLogo(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) { //打印时间
                                pw.print("打印时间" + DateUtil.getDateTime() + "\n");
                            }

                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                        }
                    }
                    // Left alignment is restored between groups, as in the 58 mm branch.
                    pw.setAlignLeft(); //设置为左对齐
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) { //签名信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                pw.print("店长签名:\n");
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                pw.print("顾客签名:\n");
                            }
                        }
                    }
                }
                // Remark split for 80 mm by remarkFormatFz80, then four blank lines before the
                // cut.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String format : BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark())) {
                        pw.print(format);
                    }
                }
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
                pw.printLineFeed();
            } else if (printWidth == 110) {
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeanList) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                            // Re-centred per item before testing names.
                            pw.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) { //打印店铺logo
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.example" + Login.getInstance().getUserInfo().getSv_us_logo(), mPrintInfoBean, pw, printList);
                                }

                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) { //打印店铺名称
                                pw.setAlignCenter();
                                String shopName = itemsBean.getData();
                                if (itemsBean.getFontSize() == 12) {
                                    pw.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    pw.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    pw.setFontSize(2);
                                }
                                pw.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName))
                                    shopName = mPrintInfoBean.getShopName();
                                pw.print(shopName);
                                pw.printLineFeed();
                                for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                    pw.printLineFeed();
                                }
                            }

                            pw.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) { //打印单据类型
                                pw.setAlignCenter();
                                pw.print(mPrintInfoBean.getPrintType());
                                pw.printLineFeed();
                            }
                            pw.setAlignLeft();
                            // Here the barcode depends on getEveryday_serialnumber being
                            // non-empty, whereas the 58 and 80 mm branches test the order number.
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) { //打印订单号
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber());
                                pw.printLineFeed();
                            }

                            pw.setEmphasizedOff();
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime());
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                pw.print(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle());
                                pw.printLineFeed();
                            }
                        }
                    }

                    // Goods group for 110 mm. The barcode flag blanks codes and the rate flag
                    // gates totals; the header text is fixed and does not follow the flags.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) { //打印商品信息
                        boolean commodity = false;
                        boolean barcode = false;
                        boolean num = false;
                        boolean price = false;
                        boolean discount = false;
                        boolean subtotal = false;

                        boolean rate = false;

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> commodityItems = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : commodityItems) {
                            if (itemsBean.getName().equals("商品")) {
                                if (itemsBean.isChecked()) {
                                    commodity = true;
                                }

                            }
                            if (itemsBean.getName().equals("编码")) {
                                if (itemsBean.isChecked()) {
                                    barcode = true;
                                }

                            }
                            if (itemsBean.getName().equals("数量")) {
                                if (itemsBean.isChecked()) {
                                    num = true;
                                }

                            }
                            if (itemsBean.getName().equals("单价")) {
                                if (itemsBean.isChecked()) {
                                    price = true;
                                }

                            }
                            if (itemsBean.getName().equals("折扣")) {
                                if (itemsBean.isChecked()) {
                                    discount = true;
                                }

                            }
                            if (itemsBean.getName().equals("小计")) {
                                if (itemsBean.isChecked()) {
                                    subtotal = true;
                                }

                            }
                            if (itemsBean.getName().equals("合计")) {
                                if (itemsBean.isChecked()) {
                                    rate = true;
                                }

                            }
                        }
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        pw.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ")
                                + "折扣       单价       数量    "
                                + Global.getResourceString(R.string.sub_total) + "\n"
                        );
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");

                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double total = 0;
                        // Whole-order return with lines formatted by printDataFormatFz110; weighed
                        // lines add 1 to total.
                        if (mPrintInfoBean.getReturnType() == 0) {
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                String savedBarcode = prlistBean.getSv_p_barcode();
                                if (!barcode)
                                    prlistBean.setSv_p_barcode("");
                                if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                    total = CalculateUtil.add(total, 1);
                                else
                                    total = CalculateUtil.add(total, prlistBean.getProduct_num());

                                for (String format : BTPrintDataformat.printDataFormatFz110(prlistBean)) {
                                    pw.print(format);
                                }
                                prlistBean.setSv_p_barcode(savedBarcode);
                            }
                        } else if (mPrintInfoBean.getReturnType() == 1) {
                            // Single-item return, formatted by printDataFormatFz110Return after
                            // the quantity is overwritten with the return quantity.
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                    orderListBean.getPrlist()) {
                                if (mPrintInfoBean.getOrder_product_id() == prlistBean.getId()) {
                                    String savedBarcode = prlistBean.getSv_p_barcode();
                                    if (!barcode)
                                        prlistBean.setSv_p_barcode("");
                                    productPrice = prlistBean.getProduct_unitprice();
                                    prlistBean.setProduct_num(mPrintInfoBean.getReturn_num());
                                    for (String format : BTPrintDataformat.printDataFormatFz110Return(mPrintInfoBean, prlistBean)) {
                                        pw.print(format);
                                    }
                                    prlistBean.setSv_p_barcode(savedBarcode);
                                }
                            }
                        }
                        // Totals line. The word count is measured on total's raw double text
                        // joined to the receivable, and the quantity is printed raw as well, so 3
                        // items show as 3.0.
                        if (rate) {
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            StringBuilder space2 = new StringBuilder();
                            // If getWordCount reports 8 for that joined text, 7 spaces are added;
                            // at 15 or more none are.
                            if (15 > ByteUtils.getWordCount(total + order_receivable)) {
                                for (int j = 0; j < 15 - ByteUtils.getWordCount(total + order_receivable); j++) {
                                    space2.append(" ");
                                }
                            }

                            if (mPrintInfoBean.getReturnType() == 0) {
                                pw.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + total
                                        + space2.toString() + order_receivable + "\n");
                            } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                pw.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + mPrintInfoBean.getReturn_num()
                                        + space2.toString() + receivable + "\n");
                            }
                        }
                    }

                    // Return-info group for 110 mm, with the same count and amount rules as the
                    // narrower widths.
                    if (ticketItemGroupsBean.getGroupName().equals("退货信息")) { //退货信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        double total = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) //称重商品
                                total = CalculateUtil.add(total, 1);
                            else
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                        }

                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        if (mPrintInfoBean.getReturnType() == 0) {
                            pw.print("退货总数:" + total + "\n");
                        } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                            pw.print("退货总数:" + mPrintInfoBean.getReturn_num() + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("退货金额") && itemsBean.isChecked()) {
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    pw.print("退货金额:" + order_receivable + "\n");
                                } else if (mPrintInfoBean.getReturnType() == 1) { //单品
                                    double receivable = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice);
                                    pw.print("退货金额:" + receivable + "\n");
                                }
                            }
                            if (itemsBean.getName().equals("退货方式") && itemsBean.isChecked()) { //退货方式
                                pw.print("退货方式:" + mPrintInfoBean.getOrder_payment() + "\n");
                            }
                            if (itemsBean.getName().equals("备注") && itemsBean.isChecked()
                                    && !TextUtils.isEmpty(mPrintInfoBean.getReturn_remark())) { //备注
                                pw.print("备注信息:" + mPrintInfoBean.getReturn_remark() + "\n");
                            }
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getReturn_cause()))
                            pw.print("退货原因:" + mPrintInfoBean.getReturn_cause() + "\n");
                    }

                    // Customer group for 110 mm. Member details, the stored-value balance and
                    // points follow the same arithmetic as the other widths.
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) { //客户信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        if (mPrintInfoBean.getMemberBean() != null) {
                            pw.setAlignLeft();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {

                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked()) { //会员姓名
                                    pw.print(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n");
                                }
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked()) { //会员卡号
                                    pw.print(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n");
                                }
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked()) { //会员电话
                                    pw.print(Global.getResourceString(R.string.member_card_phone_) + mPrintInfoBean.getMemberBean().getSv_mr_mobile() + "\n");
                                }
                                if (itemsBean.getName().equals("客户地址") && itemsBean.isChecked()) { //客户地址
                                    pw.print(Global.getResourceString(R.string.client_address_) + mPrintInfoBean.getMemberBean().getSv_mr_address() + "\n");
                                }
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) { //储值余额
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡")) { //第一种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡")) { //第二种支付方式是储值卡

                                        double v = CalculateUtil.add(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + v + "\n");
                                    } else { //未使用储值卡支付
                                        pw.print(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n");
                                    }
                                }
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) { //积分
                                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                                        pw.print(mPrintInfoBean.getIntegral_msg() + "\n");
                                    }
                                    if (mPrintInfoBean.getCurrentJifen() > 0)
                                        pw.print(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n");
                                    pw.print("可用积分:" + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n");
                                }
                            }
                            pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        }
                    }

                    // Footer group for 110 mm. The address prints without checking the print-info
                    // address, as in 80 mm.
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) { //其他信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) { //店铺电话
                                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {

                                    String tel = itemsBean.getData();
                                    pw.print(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(tel) ? mPrintInfoBean.getShopTelephone() : tel) + "\n");
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) { //店铺地址
                                String address = itemsBean.getData();
                                pw.print(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(address) ? mPrintInfoBean.getShopAddress() : address) + "\n");
                                pw.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            }
                            if (itemsBean.getName().equals("店铺二维码") && itemsBean.isChecked()) { //打印店铺二维码
                                pw.setAlignCenter();
                                pw.printLineFeed();
                                PrintUtil.printBottomLogo(mPrintInfoBean, pw, printList);
                                pw.printLineFeed();
                            }

                            if (itemsBean.getName().equals("打印时间:") && itemsBean.isChecked()) { //打印时间
                                pw.print("打印时间" + DateUtil.getDateTime() + "\n");
                            }

                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, pw, printList);
                            }
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                pw.setAlignCenter();
                                if (!TextUtils.isEmpty(itemsBean.getData()))
                                    pw.print(itemsBean.getData() + "\n");
                            }
                        }
                    }
                    // Left alignment is restored between groups.
                    pw.setAlignLeft(); //设置为左对齐
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) { //签名信息
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                            if (itemsBean.getName().equals("店长签名") && itemsBean.isChecked()) {
                                pw.print("店长签名:\n");
                                pw.printLineFeed();
                            }
                            if (itemsBean.getName().equals("顾客签名") && itemsBean.isChecked()) {
                                pw.print("顾客签名:\n");
                            }
                        }
                    }
                }
                // Remark lines use the 80 mm formatter. No trailing blank lines are added in this
                // width before the cut.
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String format : BTPrintDataformat.remarkFormatFz80(mPrintInfoBean.getRemark())) {
                        pw.print(format);
                    }
                }
            } else if (printWidth == 245) {
                // Single-sheet path. The writer commands are sent once before the groups, in this
                // order: rotation on, bold off, wide Chinese on, centred.
                if (TextUtils.isEmpty(pageType)) {
                    pw.write(Command.CHINESE_ROTATE_ON);
                    pw.write(Command.BOLD_OFF);
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    pw.setAlignCenter();
                    // shop_name_style defaults to "2" (centre) and logo_size to 100 until the
                    // template supplies values.
                    String shop_name_style = "2";
                    int logo_size = 100;
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean : selectGroupList210) {
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) { //基本信息
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroupsBean.getItems();
                            // First pass over the header items. The logo reads shop_name_style as
                            // it stands when reached, so if the logo item comes before the
                            // shop-name item, it uses the default "2".
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) { //打印店铺logo
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                        shop_name_style = itemsBean.getStyle210();
                                    }
                                }
                                if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                    // Style 1 and 4 align left, 2 centre, 3 and 5 right. Any other
                                    // value leaves the alignment as it was.
                                    if (shop_name_style.equals("1"))
                                        pw.setAlignLeft();
                                    else if (shop_name_style.equals("2"))
                                        pw.setAlignCenter();
                                    else if (shop_name_style.equals("3"))
                                        pw.setAlignRight();
                                    else if (shop_name_style.equals("4"))
                                        pw.setAlignLeft();
                                    else if (shop_name_style.equals("5"))
                                        pw.setAlignRight();
                                    if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                        // A logo size that isn't an integer makes parseInt throw
                                        // NumberFormatException, and the whole result becomes an
                                        // empty list.
                                        logo_size = Integer.parseInt(itemsBean.getLogoSize());
                                    }
                                    // printCustomA5Pic receives a key string rather than the
                                    // item's data: "return_custom_logo_210" when the template item
                                    // carries data, and "shop_logo_url" otherwise.
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomA5Pic(pw, printList, logo_size, "return_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(pw, printList, logo_size, "shop_logo_url");
                                    }
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        pw.printLineFeed();
                                    }
                                }
                            }
                            // Second pass, so that the document type and shop name print after the
                            // logo, whatever their order in the template.
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) { //单据类型
                                if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                    pw.setAlignCenter(); //设置为居中
                                    // Wide Chinese was switched on before the groups; it goes off
                                    // here so the document type prints at normal width.
                                    pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    pw.print(mPrintInfoBean.getPrintType() + "\n");
                                    pw.printLineFeed();
                                }
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) { //打印店铺名称
                                    // Styles 4 and 5 feed three FEED_PAPER_DOTS commands before
                                    // the shop name.
                                    if (shop_name_style.equals("4") || shop_name_style.equals("5")) {
                                        pw.write(Command.FEED_PAPER_DOTS);
                                        pw.write(Command.FEED_PAPER_DOTS);
                                        pw.write(Command.FEED_PAPER_DOTS);
                                    }
                                    pw.setAlignCenter(); //设置为居中
                                    String s = itemsBean.getData();
                                    // Template size 12 prints the name at normal width; any other
                                    // size prints it wide.
                                    if (itemsBean.getFontSize() == 12) {
                                        pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(s))
                                        s = mPrintInfoBean.getShopName();
                                    pw.print(s);
                                    pw.printLineFeed();
                                    for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                        pw.printLineFeed();
                                    }
                                }
                            }
                            // After the header, alignment goes left and wide printing off before
                            // the two-column base info.
                            pw.setAlignLeft();
                            pw.printLineFeed();
                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            pw.setAlignLeft();
                            // Base info entries are printed two per row: five entries give rows
                            // (1,2), (3,4) and (5, empty).
                            List<String> baseInfos = A5PrintData.getReturnBaseInfo(mPrintInfoBean, items);
                            for (int i = 0; i < baseInfos.size(); i += 2) {
                                if (i < baseInfos.size() && (i + 1) < baseInfos.size())
                                    pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i), baseInfos.get(i + 1)));
                                else if (i < baseInfos.size())
                                    pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i), ""));
                                pw.printLineFeed();
                            }
                        }

                        // Goods table. getGoodsInfo gives the column titles and whether a totals
                        // row closes the table. Border and row helpers get one more column than
                        // there are titles, and each row receives its number as the extra value (i
                        // + 1 here).
                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) { //商品信息
                            TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroupsBean.getItems());
                            List<String> titles = titlesBean.getTitles();
                            boolean isPrintTotal = titlesBean.isPrintTotal();
                            // Top border, the title row split by contentString3, then a middle
                            // border before the first line.
                            pw.print(A5PrintUtils.topString(titles.size() + 1));
                            pw.printLineFeed();
                            for (String str : A5PrintUtils.contentString3(true, A5PrintUtils.getA5printTitles(titles))) {
                                pw.print(str);
                                pw.printLineFeed();
                            }
                            pw.print(A5PrintUtils.midString(titles.size() + 1));
                            pw.printLineFeed();

                            double total = 0, sum = 0;
                            // Whole-order return: every line becomes a bordered row. The quantity
                            // rule matches setPrintInfo: weighed lines add 1, multiunit lines add
                            // getN, and the rest add product_num.
                            if (mPrintInfoBean.getReturnType() == 0) {
                                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                                    List<String> productsContent = A5PrintUtils.contentString3(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(i + 1), orderListBean.getPrlist().get(i), titles));
                                    for (String product : productsContent) {
                                        pw.print(product);
                                        pw.printLineFeed();
                                    }
                                    // When a totals row follows, every row is closed with a middle
                                    // border. Otherwise the last row gets the bottom border and
                                    // the others get a middle border.
                                    if (isPrintTotal) {
                                        pw.print(A5PrintUtils.midString(titles.size() + 1));
                                    } else if (i == orderListBean.getPrlist().size() - 1) {
                                        pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    } else {
                                        pw.print(A5PrintUtils.midString(titles.size() + 1));
                                    }
                                    pw.printLineFeed();
                                    if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) { //称重商品
                                        total = CalculateUtil.add(total, 1);
                                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getSv_p_weight()));
                                    } else {
                                        MultiunitBean multiunitBean = null;
                                        String sv_multiunit_data = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                                        if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}"))
                                            multiunitBean = new Gson().fromJson(sv_multiunit_data, MultiunitBean.class);

                                        if (multiunitBean != null) {
                                            total = CalculateUtil.add(total, multiunitBean.getN());
                                        } else {
                                            //无多单位，先使用原商品数量
                                            total = CalculateUtil.add(total, orderListBean.getPrlist().get(i).getProduct_num());
                                        }
                                        sum = CalculateUtil.add(sum, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getProduct_num()));
                                    }
                                }
                            } else if (mPrintInfoBean.getReturnType() == 1) {
                                for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
                                    // Single-item return: only the matching line prints, numbered
                                    // by its position in the order, with its quantity replaced by
                                    // the return quantity and productPrice captured.
                                    if (mPrintInfoBean.getOrder_product_id() == orderListBean.getPrlist().get(i).getId()) {
                                        productPrice = orderListBean.getPrlist().get(i).getProduct_unitprice();
                                        orderListBean.getPrlist().get(i).setProduct_num(mPrintInfoBean.getReturn_num());
                                        List<String> productsContent = A5PrintUtils.contentString3(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(i + 1), orderListBean.getPrlist().get(i), titles));
                                        for (String product : productsContent) {
                                            pw.print(product);
                                            pw.printLineFeed();
                                        }
                                        if (isPrintTotal) {
                                            pw.print(A5PrintUtils.midString(titles.size() + 1));
                                        } else if (i == orderListBean.getPrlist().size() - 1) {
                                            pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                        } else {
                                            pw.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        pw.printLineFeed();
                                        if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) { //称重商品
                                            total = CalculateUtil.add(total, 1);
                                            sum = CalculateUtil.add(sum, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            String sv_multiunit_data = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                                            if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}"))
                                                multiunitBean = new Gson().fromJson(sv_multiunit_data, MultiunitBean.class);

                                            if (multiunitBean != null) {
                                                total = CalculateUtil.add(total, multiunitBean.getN());
                                            } else {
                                                //无多单位，先使用原商品数量
                                                total = CalculateUtil.add(total, orderListBean.getPrlist().get(i).getProduct_num());
                                            }
                                            sum = CalculateUtil.add(sum, CalculateUtil.multiply(orderListBean.getPrlist().get(i).getProduct_price(), orderListBean.getPrlist().get(i).getProduct_num()));

                                        }
                                    }
                                }

                            }
                            // Totals row. Type 0 shows the summed quantity and the order
                            // receivable. Other types show the return quantity and return quantity
                            // times productPrice: 2 at 12.5 shows the formatted 25. The bottom
                            // border then closes the table.
                            if (isPrintTotal) {
                                List<String> bottomContent;
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    bottomContent = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(total), Global.getDoubleMoney(orderListBean.getOrder_receivable())));
                                } else {
                                    double money = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice); //退货总金额
                                    bottomContent = A5PrintUtils.contentString3(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(mPrintInfoBean.getReturn_num()), Global.getDoubleMoney(money)));
                                }
                                for (String bottom : bottomContent) {
                                    pw.print(bottom);
                                    pw.printLineFeed();
                                }
                                pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                pw.printLineFeed();
                                pw.setAlignLeft();
                            }
                        }
                        // Runs for every group, not only the last, with that group passed in.
                        // Entries equal to "自定义图片" act as a marker and print the picture keyed
                        // "return_custom_picture_210" centred; other entries print left-aligned.
                        List<String> returnLastBottom = A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, productPrice, ticketItemGroupsBean, totalProNum);
                        for (String bottom : returnLastBottom) {
                            if (bottom.equals("自定义图片")) {
                                pw.setAlignCenter(); //设置为居中
                                PrintUtil.printCustomA5Pic(pw, printList, 100, "return_custom_picture_210");
                            } else {
                                pw.setAlignLeft(); //设置为居左
                                pw.print(bottom);
                                pw.printLineFeed();
                            }
                        }
                    }
                    // After all groups, the print-info remark is added with its label, and
                    // FORM_FEED ejects the sheet.
                    pw.printLineFeed();
                    if (!TextUtils.isEmpty(mPrintInfoBean.getRemark()))
                        pw.print(Global.getResourceString(R.string.remark_) + mPrintInfoBean.getRemark());
                    pw.printLineFeed();
                    pw.write(Command.FORM_FEED);
                } else { //pageType不为空则分页打印
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> orderProductBeanList = orderListBean.getPrlist();
                    // getTempDataList builds the rows to print. Below, entries whose product_num
                    // and sv_p_weight are both zero are printed without a serial number and
                    // without a separator before them.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> printList210 = A5PrintUtils.getTempDataList(orderProductBeanList);
                    //计算行数
                    RowsBean rowsBean = A5PrintData.calculateReturnRows(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean, printList210, totalProNum);
                    rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    rowsBean.getBaseRows();
                    int pageBottomRows = rowsBean.getPageBottomRows();
                    boolean isPrintLogo = rowsBean.isPrintLogo();
                    rowsBean.isPageSubtotal();

                    int resultTotalRows;
                    // Row budget per sheet: pageType "1" gives 64 rows, "2" gives 32, and anything
                    // else 20.
                    if (pageType.equals("1")) {
                        resultTotalRows = 64;
                    } else if (pageType.equals("2")) {
                        resultTotalRows = 32;
                    } else {
                        resultTotalRows = 20;
                    }

                    // Rows left for the table: a 32-row budget with 8 head rows and 4 page-bottom
                    // rows leaves 20.
                    int residueRows = resultTotalRows - totalHeadRows - pageBottomRows; //每页剩余可打印行数
                    int dthan; //每页可打印的商品数
                    // The division is integer before Math.floor. With 20 rows, a logo gives 20 / 2
                    // − 2 = 8 items per page, and no logo gives 19 / 2 − 2 = 7.
                    if (isPrintLogo) {
                        dthan = (int) Math.floor(residueRows / 2) - 2;
                    } else {
                        dthan = (int) Math.floor((residueRows - 1) / 2) - 2;
                    }

                    // The page count is the item count over dthan, rounded up: 30 rows at 8 per
                    // page give 4 pages.
                    int page = (int) Math.ceil(CalculateUtil.divide(printList210.size(), dthan));

                    if (pageType.equals("3")) {
                        // yu is the item count on the last page. The fit test treats each of
                        // those items, plus two reserved, as two rows and adds one more row.
                        int yu = printList210.size() - dthan * (page - 1);
                        //最后一页放不下底部信息时多加一页
                        if ((page == 1 || yu > 0) && 20 - totalHeadRows - ((yu + 2) * 2 + 1) <= totalBottomRows) {
                            // Worked case: with 6 head rows, 5 bottom rows and 3 items on the last
                            // page, 20 − 6 − 11 = 3, which is at most 5, so one more page is added
                            // for the bottom block.
                            page++;
                        }
                    }

                    // Sent once before the page loop: rotation on, bold off, then wide Chinese
                    // switched on and off, leaving normal width and left alignment.
                    pw.write(Command.CHINESE_ROTATE_ON);
                    pw.write(Command.BOLD_OFF);
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    pw.setAlignLeft();
                    // Declared outside the page loop, so a style or logo size found on one page
                    // carries into the next. total keeps adding across pages for the final bottom
                    // block.
                    String shop_name_style = "2";
                    int logo_size = 100;
                    double total = 0; //累计退货数量

                    // The serial number continues across pages and advances only for rows with a
                    // quantity or weight.
                    int product_cc_page_serial = 1; //产品流水序列号
                    // For each page: a density command chosen by pageType, the page counter, every
                    // group, then a form feed.
                    for (int pag = 0; pag < page; pag++) {
                        if (pageType.equals("1")) {
                            pw.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            pw.write(Command.PRINT_DENSITY_33);
                        } else {
                            pw.write(Command.PRINT_DENSITY_20);
                        }
                        int length; //本页最后一件商品之后的下标
                        // length is the end index, exclusive, for this page's slice: with 30 rows
                        // and 8 per page, page 1 ends at 8 and page 4 at 30.
                        if (printList210.size() <= dthan * (pag + 1)) {
                            length = printList210.size();
                        } else {
                            length = dthan * (pag + 1);
                        }

                        //取页码位置
                        if (TextUtils.isEmpty(pageNumberType)) {
                            pw.setAlignRight();
                        } else {
                            if (pageNumberType.equals("TopLeft")) { //左上角
                                pw.setAlignLeft();
                            } else {
                                pw.setAlignRight();
                            }
                        }
                        // Page counter text "第n页  共m页", placed by pageNumberType.
                        pw.print("第" + (pag + 1) + "页  " + "共" + page + "页" + "\n");

                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean : selectGroupList210) {

                            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) { //基本信息
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> items = ticketItemGroupsBean.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) { //打印店铺logo
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                            shop_name_style = itemsBean.getStyle210();
                                        }
                                    }
                                    // In paged output the logo aligns left for style 4 and right
                                    // for every other style.
                                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                        if (shop_name_style.equals("4"))
                                            pw.setAlignLeft();
                                        else
                                            pw.setAlignRight();
                                        if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                            logo_size = Integer.parseInt(itemsBean.getLogoSize());
                                        }
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            PrintUtil.printCustomA5Pic(pw, printList, logo_size, "return_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(pw, printList, logo_size, "shop_logo_url");
                                        }
                                    }
                                }
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : items) { //单据类型
                                    // When the document type is unchecked, a blank wide line still
                                    // prints, so the header keeps the same height and the page row
                                    // budget holds.
                                    if (itemsBean.getName().equals("单据类型")) {
                                        if (itemsBean.isChecked()) {
                                            pw.setAlignCenter(); //设置为居中

                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            pw.write(Command.EXPANDED_WIDTH_ON);
                                            pw.print(mPrintInfoBean.getPrintType() + "\n");
                                            pw.write(Command.EXPANDED_WIDTH_OFF);
                                            // With a logo, one extra blank line follows to leave
                                            // room beside the picture.
                                            if (isPrintLogo) {
                                                pw.printLineFeed(); //多打印一行空白位置留给logo
                                            }
                                        } else {
                                            pw.setAlignCenter(); //设置为居中
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            pw.write(Command.EXPANDED_WIDTH_ON);
                                            pw.print("\n");
                                            pw.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                pw.printLineFeed(); //多打印一行空白位置留给logo
                                            }
                                        }
                                    }
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) { //打印店铺名称
                                        // The three dot feeds before the shop name happen only
                                        // when a logo is printed and the style is 4 or 5.
                                        if (isPrintLogo) {
                                            if (shop_name_style.equals("4") || shop_name_style.equals("5")) {
                                                pw.write(Command.FEED_PAPER_DOTS);
                                                pw.write(Command.FEED_PAPER_DOTS);
                                                pw.write(Command.FEED_PAPER_DOTS);
                                            }
                                        }
                                        pw.setAlignCenter(); //设置为居中
                                        String s = itemsBean.getData();

                                        if (itemsBean.getFontSize() == 12) {
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            pw.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }
                                        if (TextUtils.isEmpty(s)) {
                                            s = mPrintInfoBean.getShopName();
                                        }
                                        pw.print(s);
                                        pw.printLineFeed();
                                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                            pw.printLineFeed();
                                        }
                                    }
                                }
                                pw.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                pw.setAlignLeft();
                                // Base info is repeated on every page, two entries per row, as in
                                // the single-sheet path.
                                List<String> baseInfos = A5PrintData.getReturnBaseInfo(mPrintInfoBean, items);
                                for (int i = 0; i < baseInfos.size(); i += 2) {
                                    if (i < baseInfos.size() && (i + 1) < baseInfos.size())
                                        pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i), baseInfos.get(i + 1)));
                                    else if (i < baseInfos.size())
                                        pw.print(BTPrintDataformat.formatPrintA5_2Title(baseInfos.get(i), ""));
                                    pw.printLineFeed();
                                }
                            }

                            // Goods table for one page. It uses contentString2 to split cells,
                            // where the single-sheet path uses contentString3.
                            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) { //商品信息
                                TitlesBean titlesBean = A5PrintData.getGoodsInfo(ticketItemGroupsBean.getItems());
                                List<String> titles = titlesBean.getTitles();
                                boolean isPrintTotal = titlesBean.isPrintTotal();
                                pw.print(A5PrintUtils.topString(titles.size() + 1));
                                pw.printLineFeed();
                                for (String str : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printTitles(titles))) {
                                    pw.print(str);
                                    pw.printLineFeed();
                                }
                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                pw.printLineFeed();

                                // Page subtotals restart at zero for every page and for every
                                // goods group on that page.
                                double sum = 0, pageNum = 0, sum2 = 0; //页小计金额、页小计数量、按售价累计的金额
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    // Whole-order return prints only this page's slice, from pag ×
                                    // dthan up to length.
                                    for (int i = pag * dthan; i < length; i++) {
                                        List<String> productsContent;
                                        // A row with zero quantity and zero weight gets an empty
                                        // serial and does not advance the counter.
                                        if (printList210.get(i).getProduct_num() == 0 && printList210.get(i).getSv_p_weight() == 0) {
                                            productsContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", printList210.get(i), titles));
                                        } else {
                                            productsContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(product_cc_page_serial), printList210.get(i), titles));
                                            product_cc_page_serial += 1;
                                        }
                                        // A line feed follows the row's text only when the next
                                        // row is numbered or this is the final row. At a page
                                        // break whose next row has zero quantity and weight, one
                                        // extra feed ends the page's last row.
                                        for (String product : productsContent) {
                                            pw.print(product);
                                            if (i + 1 < printList210.size() && (printList210.get(i + 1).getProduct_num() != 0 || printList210.get(i + 1).getSv_p_weight() != 0))
                                                pw.printLineFeed();
                                            if (i + 1 == printList210.size()) { //打完最后一个产品,换行
                                                pw.printLineFeed();
                                            }
                                            if (pag < page - 1 && i == length - 1 && printList210.size() > i + 1 && printList210.get(i + 1).getProduct_num() == 0 && printList210.get(i + 1).getSv_p_weight() == 0) {
                                                pw.printLineFeed();
                                            }
                                        }
                                        // With a totals row, a middle border comes before the next
                                        // numbered row, after the final row, and at a page break
                                        // before an unnumbered row. Without totals, the list's
                                        // final row gets the bottom border and every other row a
                                        // middle border.
                                        if (isPrintTotal) {
                                            if (i + 1 < printList210.size() && (printList210.get(i + 1).getProduct_num() != 0 || printList210.get(i + 1).getSv_p_weight() != 0))
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                            if (i + 1 == printList210.size()) {
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                            if (i == length - 1 && printList210.size() > i + 1 && printList210.get(i + 1).getProduct_num() == 0 && printList210.get(i + 1).getSv_p_weight() == 0) {
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                        } else {
                                            if (i == printList210.size() - 1)
                                                pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                            else
                                                pw.print(A5PrintUtils.midString(titles.size() + 1));
                                        }
                                        pw.printLineFeed();
                                        // Quantity for this row: weighed lines add 1, multiunit
                                        // lines add getN, and the rest add product_num, to both
                                        // the running total and the page subtotal.
                                        if (printList210.get(i).getSv_pricing_method() == 1) { //称重商品
                                            total = CalculateUtil.add(total, 1);
                                            pageNum = CalculateUtil.add(pageNum, 1);
                                            sum2 = CalculateUtil.add(sum2, CalculateUtil.multiply(printList210.get(i).getProduct_price(), printList210.get(i).getSv_p_weight()));
                                        } else {
                                            MultiunitBean multiunitBean = null;
                                            String sv_multiunit_data = printList210.get(i).getSv_multiunit_data();
                                            if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}"))
                                                multiunitBean = new Gson().fromJson(sv_multiunit_data, MultiunitBean.class);

                                            if (multiunitBean != null) {
                                                total = CalculateUtil.add(total, multiunitBean.getN());
                                                pageNum = CalculateUtil.add(pageNum, multiunitBean.getN());
                                            } else {
                                                //无多单位，先使用原商品数量
                                                total = CalculateUtil.add(total, printList210.get(i).getProduct_num());
                                                pageNum = CalculateUtil.add(pageNum, printList210.get(i).getProduct_num());
                                            }
                                            sum2 = CalculateUtil.add(sum2, CalculateUtil.multiply(printList210.get(i).getProduct_price(), printList210.get(i).getProduct_num()));
                                        }

                                        // Inside this branch the return type is 0, so the page
                                        // amount adds each row's getProduct_total_bak.
                                        sum = CalculateUtil.add(sum, (mPrintInfoBean.getReturnType() == 0) ? printList210.get(i).getProduct_total_bak() : CalculateUtil.multiply(printList210.get(i).getProduct_unitprice(), printList210.get(i).getProduct_num()));
                                    }
                                } else if (mPrintInfoBean.getReturnType() == 1) {
                                    // Single-item return: the matching row is numbered only if its
                                    // new quantity is non-zero. This branch adds nothing to
                                    // pageNum or sum, so a page subtotal here shows zeros.
                                    for (int i = 0; i < printList210.size(); i++) {
                                        if (mPrintInfoBean.getOrder_product_id() == printList210.get(i).getId()) {
                                            productPrice = printList210.get(i).getProduct_unitprice();
                                            printList210.get(i).setProduct_num(mPrintInfoBean.getReturn_num());
                                            List<String> productsContent;
                                            if (printList210.get(i).getProduct_num() == 0) {
                                                productsContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, "", printList210.get(i), titles));
                                            } else {
                                                productsContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5ReturnContent(mPrintInfoBean, String.valueOf(product_cc_page_serial), printList210.get(i), titles));
                                                product_cc_page_serial += 1;
                                            }
                                            for (String product : productsContent) {
                                                pw.print(product);
                                                if (i + 1 < printList210.size() && printList210.get(i + 1).getProduct_num() != 0)
                                                    pw.printLineFeed();
                                                if (i + 1 == printList210.size()) { //打完最后一个产品,换行
                                                    pw.printLineFeed();
                                                }
                                            }
                                            if (isPrintTotal) {
                                                if (i + 1 < printList210.size() && printList210.get(i + 1).getProduct_num() != 0)
                                                    pw.print(A5PrintUtils.midString(titles.size() + 1));
                                                if (i + 1 == printList210.size()) {
                                                    pw.print(A5PrintUtils.midString(titles.size() + 1));
                                                }
                                            } else {
                                                if (i == printList210.size() - 1)
                                                    pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                                else
                                                    pw.print(A5PrintUtils.midString(titles.size() + 1));
                                            }
                                            pw.printLineFeed();
                                            if (printList210.get(i).getSv_pricing_method() == 1) { //称重商品
                                                total = CalculateUtil.add(total, 1);
                                                sum2 = CalculateUtil.add(sum2, CalculateUtil.multiply(printList210.get(i).getProduct_price(), printList210.get(i).getSv_p_weight()));
                                            } else {
                                                MultiunitBean multiunitBean = null;
                                                String sv_multiunit_data = printList210.get(i).getSv_multiunit_data();
                                                if (!TextUtils.isEmpty(sv_multiunit_data) && !sv_multiunit_data.equals("{}"))
                                                    multiunitBean = new Gson().fromJson(sv_multiunit_data, MultiunitBean.class);

                                                if (multiunitBean != null) {
                                                    total = CalculateUtil.add(total, multiunitBean.getN());
                                                } else {
                                                    //无多单位，先使用原商品数量
                                                    total = CalculateUtil.add(total, printList210.get(i).getProduct_num());
                                                }
                                                sum2 = CalculateUtil.add(sum2, CalculateUtil.multiply(printList210.get(i).getProduct_price(), printList210.get(i).getProduct_num()));
                                            }
                                        }
                                    }
                                }
                                // Every page but the last closes its table with a subtotal of
                                // that page's quantity and amount.
                                if (pag < page - 1) { //页小计
                                    // The page subtotal row is built by getA5printBottom with
                                    // false and this page's quantity and amount, then the table is
                                    // closed with the bottom border.
                                    for (String bottom : A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(pageNum), Global.getDoubleMoney(sum)))) {
                                        pw.print(bottom);
                                        pw.printLineFeed();
                                    }
                                    pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    pw.printLineFeed();
                                    pw.setAlignLeft();
                                } else if (isPrintTotal) {
                                    List<String> bottomContent;
                                    if (mPrintInfoBean.getReturnType() == 0) {
                                        bottomContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(total), Global.getDoubleMoney(orderListBean.getOrder_receivable())));
                                    } else {
                                        double money = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice); //退货总金额
                                        bottomContent = A5PrintUtils.contentString2(true, A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(mPrintInfoBean.getReturn_num()), Global.getDoubleMoney(money)));
                                    }
                                    for (String bottom : bottomContent) {
                                        pw.print(bottom);
                                        pw.printLineFeed();
                                    }
                                    pw.print(A5PrintUtils.bottomString(titles.size() + 1));
                                    pw.printLineFeed();
                                    pw.setAlignLeft();
                                }
                            }

                            // Every page but the last prints the page-bottom block for each group.
                            // Its amount is the order receivable for type 0, and return quantity
                            // times productPrice otherwise.
                            if (pag < page - 1) { //非最后一页，打印页底信息
                                PageBottomBean pageBottomBean;
                                if (mPrintInfoBean.getReturnType() == 0) {
                                    pageBottomBean = A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), totalProNum, ticketItemGroupsBean);
                                } else {
                                    double money = CalculateUtil.multiply(mPrintInfoBean.getReturn_num(), productPrice); //退货总金额
                                    pageBottomBean = A5PrintData.getPageBottomInfo(mPrintInfoBean, money, totalProNum, ticketItemGroupsBean);
                                }
                                for (String bottom : pageBottomBean.getDatas()) {
                                    pw.print(bottom);
                                    pw.printLineFeed();
                                }
                            }
                            // On the last page each group prints its final bottom block. The
                            // quantity passed here is the running total built while printing,
                            // whereas the single-sheet path passes totalProNum.
                            if (pag == page - 1) { //最后一页，打印底部信息
                                for (String bottom : A5PrintData.getReturnLastBottomInfo(orderListBean, mPrintInfoBean, productPrice, ticketItemGroupsBean, total)) {
                                    // "自定义图片" again serves as the marker that prints the stored
                                    // return picture instead of a text line.
                                    if (bottom.equals("自定义图片")) {
                                        pw.setAlignCenter(); //设置为居中
                                        PrintUtil.printCustomA5Pic(pw, printList, 100, "return_custom_picture_210");
                                    } else {
                                        pw.setAlignLeft(); //设置为居左
                                        pw.print(bottom);
                                        pw.printLineFeed();
                                    }
                                }
                            }
                        }
                        // FORM_FEED after every page, so each page of the paged layout lands on
                        // its own sheet.
                        pw.write(Command.FORM_FEED); //每打印一张就走一张纸
                    }
                }
            }

            // Only the receipt widths get a partial cut; A5 output relies on the form feeds
            // already sent.
            if (printWidth != 245) {
                pw.feedPaperCutPartial();
            }

            // The writer's remaining bytes go last, after any chunks the PrintUtil helpers added
            // to printList, and the writer is closed.
            printList.add(pw.getDataAndClose());
        } catch (Exception e) {
            // Any exception throws away the partial output, including chunks already added by the
            // helpers, and returns a new empty list.
            return new ArrayList<>();
        }

        return printList;
    }
}
