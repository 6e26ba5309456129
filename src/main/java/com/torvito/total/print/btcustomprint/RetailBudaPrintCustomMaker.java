/*
 * Turns one sales order into printer byte chunks, laid out by the user's saved "销售小票" receipt
 * template, for 58, 80 and 110 mm rolls and for an A5 sheet requested as width 245. setPrintInfo
 * must run first: it stores the print info and the order, and precomputes the item count
 * totalProNum. getPrintData then loads the cached templates and copies the matching template's
 * page type and page-number position into fields. It picks a PrinterWriter for the width and walks
 * the template's groups in order, writing text through that writer. Whenever an image is inserted,
 * the writer's pending bytes go into the result list first, so the chunks stay in print order. Any
 * exception inside the layout code yields an empty list.
 */
package com.torvito.total.print.btcustomprint;

import am.util.printer.PrintDataMaker;
import am.util.printer.PrinterWriter;
import am.util.printer.PrinterWriter58mm;
import am.util.printer.PrinterWriter80mm;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.bluetooth.PrinterWriter110mm;
import com.torvito.peripheral.print.bluetooth.PrinterWriterA5;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.MultiunitBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.A5PrintData;
import com.torvito.total.print.afivecustomprint.A5PrintUtils;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.afivecustomprint.RowsBean;
import com.torvito.total.print.afivecustomprint.TitlesBean;
import com.torvito.total.print.bluetoothprint.util.A5.Command;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.xiaodezi_land.print.HandoverPrint;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps state between setPrintInfo and getPrintData in instance fields, so one instance handles
 * one order at a time; getPrintData also overwrites pageType and pageNumberType on each call.
 */
public class RetailBudaPrintCustomMaker implements PrintDataMaker {
    /**
     * Header and payment details for the receipt, such as shop name, document type, payment names
     * and amounts, change and pay voucher. Set by setPrintInfo and read by every layout branch.
     */
    private PrintInfoBean mPrintInfoBean;
    /**
     * Item count for the whole order, computed in setPrintInfo. It is read only by the A5 paged
     * layout, where it is passed to the per-page bottom info.
     */
    private double totalProNum;
    /**
     * The order being printed, with its product lines. The roll layouts briefly change each line's
     * barcode while formatting it and then put it back.
     */
    private ExpenseBean.ValuesBean.OrderListBean orderListBean;
    /**
     * Copied from the chosen template in getPrintData. For the A5 width, a non-empty value selects
     * paged output: "1" gives 64 rows per page, "2" gives 32, and any other value gives 20.
     */
    private String pageType;
    //分页页码格式
    private String pageNumberType;

    /**
     * Must be called before getPrintData. For each product line it adds 1 when the pricing method
     * is 1; otherwise it adds the n of the line's multiunit JSON when present, and product_num
     * when not. Example: one method-1 line, one line whose multiunit n is 2 and one plain line
     * with product_num 3 give 1 + 2 + 3 = 6. Gson throws on malformed JSON, and that exception
     * reaches the caller because nothing here catches it.
     */
    public void setPrintInfo(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        this.mPrintInfoBean = printInfoBean;
        this.orderListBean = orderListBean;
        // Reset before summing, so calling setPrintInfo again for another order does not add onto
        // the previous count.
        this.totalProNum = 0;
        for (int i = 0; i < orderListBean.getPrlist().size(); i++) {
            if (orderListBean.getPrlist().get(i).getSv_pricing_method() == 1) {
                totalProNum = CalculateUtil.add(totalProNum, 1.0);
            } else {
                MultiunitBean multiunitBean = null;
                String json = orderListBean.getPrlist().get(i).getSv_multiunit_data();
                // A null, empty or "{}" string is treated as no multiunit data. Parsing is
                // skipped, and the line's product_num is used instead.
                if (!TextUtils.isEmpty(json) && !json.equals("{}"))
                    multiunitBean = new Gson().fromJson(json, MultiunitBean.class);
                if (multiunitBean != null) {
                    totalProNum = CalculateUtil.add(totalProNum, multiunitBean.getN());
                } else {
                    totalProNum = CalculateUtil.add(totalProNum, orderListBean.getPrlist().get(i).getProduct_num());
                }
            }
        }
    }

    /**
     * Returns the byte chunks to send to the printer in list order. PAGE_WIDTH picks both the
     * writer and the layout: 58, 80 and 110 read the template's ticketItemGroups, while 245 reads
     * ticketItemGroups210. The result is an empty list when no templates are cached, when none is
     * named "销售小票", or when the layout code throws.
     */
    @Override
    public List<byte[]> getPrintData(int PAGE_WIDTH) {
        List<byte[]> mDataList = new ArrayList<>();
        //数据解析
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // The template list comes from the shared-preferences cache under "custom_templates", not
        // from the caller. The cast and the template-name reads run before the try block, so a
        // failure there reaches the caller instead of returning an empty list.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return mDataList;
        }
        List<TemplatesBean.DataBean> dataBeanList = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // The loop does not stop at the first match. With several templates named "销售小票", the last
        // one wins, and pageType and pageNumberType are taken from it.
        for (int i = 0; i < dataBeanList.size(); i++) {
            if (dataBeanList.get(i).getTemplateName().equals("销售小票")) {
                dataBean = dataBeanList.get(i);
                pageType = dataBean.getPageType();
                pageNumberType = dataBean.getPageNumberType();
            }
        }
        // No template with that name means nothing is printed. The empty list is returned before
        // any writer is created.
        if (dataBean == null) {
            return mDataList;
        }
        // Roll widths use the 58/80/110 group list below. The 210 list is used only by the A5
        // branch; each group in either list carries its own checked items.
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();
        List<TemplatesBean.DataBean.TicketItemGroupsBean210> ticketItemGroupsBeans210 = dataBean.getTicketItemGroups210();

        // Everything below runs inside one try. An exception anywhere, including inside a helper,
        // a Gson parse or an Integer.parseInt, drops the chunks built so far, and the method
        // returns a new empty list.
        try {
            PrinterWriter printer = null;
            // Widths other than 58, 80, 110 and 245 fall back to a 58 mm writer. No layout branch
            // below matches such a width, so the output holds only the initial alignment and the
            // final cut.
            if (PAGE_WIDTH == 58) {
                printer = new PrinterWriter58mm();
            } else if (PAGE_WIDTH == 80) {
                printer = new PrinterWriter80mm();
            } else if (PAGE_WIDTH == 110) {
                printer = new PrinterWriter110mm();
            } else if (PAGE_WIDTH == 245) {
                printer = new PrinterWriterA5();
            } else {
                printer = new PrinterWriter58mm();
            }
            // Centered is the default alignment for the first text written. Each item block below
            // sets its own alignment again before printing.
            printer.setAlignCenter();
            if (PAGE_WIDTH == 58) {
                // Groups print in template order, and each recognised group name triggers its own
                // block. The bottom-info step at the end of the loop body runs once for every
                // group, whatever its name.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        // The order of items in the list sets the print order of logo, shop name
                        // and document type. Alignment is set back to center before each item,
                        // because the base-info lines of an earlier group leave it left-aligned.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            printer.setAlignCenter();
                            // A non-empty item data is used as the picture source. Otherwise the
                            // logged-in user's logo path is appended to the fixed resource host.
                            // getMarginBottom is the number of blank lines fed after the logo;
                            // zero or a negative value feeds none.
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, mDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(),

                                            mPrintInfoBean, printer, mDataList);
                                }
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    //下间距
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                // The template font sizes 12, 17 and 23 map to writer sizes 0, 1
                                // and 2. Any other value leaves the current size, which is 0
                                // because it is reset after every item.
                                String shopName = itemsBean.getData();
                                //字号
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                //加粗
                                printer.setEmphasizedOn();

                                // An empty template value falls back to the shop name from the
                                // print info. Emphasis switched on for the name stays on until the
                                // base-info loop turns it off before each of its lines.
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                //下间距
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            // Runs for every item, not only the shop name, so a large shop-name
                            // size never carries into the document type or base info.
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        // getBaseInfo builds the base-info lines from the print info and the
                        // checked items. An entry equal to "单号条码" is a marker: it prints the
                        // order-number barcode, centered, in place of text.
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeans);
                        for (String info : baseInfo) {
                            // The barcode helper receives mDataList, so it can add image chunks
                            // directly. After the marker, the loop skips the text path.
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, mDataList);
                                printer.printLineFeed();
                                continue;
                            }
                            printer.setEmphasizedOff();
                            printer.setAlignLeft();
                            printer.print(info);
                            printer.printLineFeed();
                        }
                    }
                    // The first pass only reads flags. A checked "编码" keeps barcodes in the
                    // product lines, and a checked "合计" adds the totals row. Both stay false when
                    // the items are absent or unchecked.
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean totalFlag = false;
                        boolean barCodeFlag = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                barCodeFlag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                totalFlag = true;
                            }
                        }
                        // The separator and header are widened by Global.getOffset so their width
                        // matches the formatted product lines. The 58 mm header always uses the
                        // good_and_bar label.
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        String name = "" + Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n";
                        printer.print(name);
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        // The received amount, as formatted money text, is printed at the right
                        // end of the totals row.
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable()); //实收金额

                        // Here total is a quantity, not money. Each line adds 1 for pricing method
                        // 1, or its product_num otherwise; the result is printed beside the
                        // received amount.
                        double total = 0.00;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            // The barcode is blanked only while this line is formatted and is
                            // restored afterwards, so later printouts still see it.
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!barCodeFlag) {
                                // With the "编码" item unchecked, the formatter sees an empty
                                // barcode and leaves it out of the printed line.
                                prlistBean.setSv_p_barcode("");
                            }
                            if (prlistBean.getSv_pricing_method() == 1) {
                                total = CalculateUtil.add(total, 1.0);
                            } else {
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                            }

                            // printDataFormatFz58 returns the ready-made text lines for one
                            // product. The barcode must be restored only after this call, because
                            // the formatter reads it from the bean.
                            List<String> resultList = BTPrintDataformat.printDataFormatFz58(prlistBean);
                            prlistBean.setSv_p_barcode(barcode);
                            for (String str : resultList) {
                                printer.print(str);
                            }

                        }
                        if (totalFlag) {
                            printer.print("------" + Global.getOffset("-") + "----------------------\n");
                            StringBuilder offset = new StringBuilder();
                            // Pads the gap so that the count and the amount together fill 12
                            // columns. If getWordCount gives 9 for "6.00" plus "25.50", three
                            // spaces go between them. At 12 or more, no spaces are added and the
                            // two values are printed side by side.
                            if (12 > ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable)) {
                                for (int i = 0; i < 12 - ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable); i++) {
                                    offset.append(" ");
                                }
                            }

                            // The totals row is the total_price label, a fixed run of spaces, the
                            // formatted count, the padding, then the received amount.
                            printer.print(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(total) + offset.toString() +
                                    order_receivable + "\n");
                        }
                    }

                    // The payment block recomputes a money total from the product lines and prints
                    // the discount, the amount received, the payment methods, change, free change
                    // and the pay voucher.
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {  //支付信息
                        printer.print("------" + Global.getOffset("-") + "----------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        // This total is money. A pricing-method-1 line adds price times
                        // sv_p_weight, and other lines add price times product_num. Example: 10 ×
                        // 3 plus 20 × 0.5 gives 40.
                        double total = 0.00;
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //散装商品  单品*重量
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        // Only when taste money is positive: that money is added, and the amount
                        // that getNawSpecMoney reads from the taste detail is subtracted from the
                        // total.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double unit_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            double order_money = CalculateUtil.add(total, orderListBean.getOrder_taste_total_money());
                            total = CalculateUtil.sub(order_money, unit_money);
                        }
                        // The discount is the computed total minus the amount received; a total of
                        // 40 with 36 received prints 4.00. Only the exact text "0.00" hides the
                        // line, so any other difference is printed, including a negative one.
                        String preferentiaMoney = Global.getDoubleMoney(CalculateUtil.sub(total,
                                orderListBean.getOrder_receivable()));
                        if (!preferentiaMoney.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + preferentiaMoney + "\n");
                        }

                        // The received-amount line is printed in all three cases, with the same
                        // text.
                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        } else if (order_receivable.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        }
                        // Builds a single line with up to two payment methods, leaving out empty
                        // names and "待收". Two methods print as name:20.00, two spaces, then
                        // name:16.00. The line and its newline are still printed when both methods
                        // are left out.
                        StringBuilder paymentMoney = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            paymentMoney.append(mPrintInfoBean.getOrder_payment())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()))
                                    .append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            paymentMoney.append(mPrintInfoBean.getOrder_payment2())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(paymentMoney.toString() + "\n");

                        // Change is printed only when positive. The free-change line below is
                        // printed for any non-zero value, including a negative one.
                        if (orderListBean.getSv_give_change() > 0.00) { //找零金额
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }

                        if (orderListBean != null && orderListBean.getFree_change() != 0.00) //免找零金额
                        {
                            printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                        }

                        // Items are checked in template order, so the barcode and the pay-voucher
                        // text come out in the order their items appear. Both are skipped when the
                        // print info has no pay voucher.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    // The writer's pending text is flushed into the list before
                                    // the barcode bitmap's bytes are added, so the image follows
                                    // the text printed before it. The bitmap is 350 × 60 dp,
                                    // converted to pixels.
                                    mDataList.add(printer.getDataAndReset());
                                    Bitmap zhifupinzheng = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                    Resources resources = MyApplication.getInstance().getResources();
                                    BitmapDrawable bd = new BitmapDrawable(resources, zhifupinzheng);
                                    mDataList.addAll(printer.getImageByte(bd));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号：" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    //底部信息
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, PAGE_WIDTH, ticketItemGroupsBean);
                    // getBottomInfo receives the current group, so it runs once per group and
                    // decides what that group contributes. An entry containing "自定义图片" is a
                    // picture; substring(5) drops the first five characters, the length of that
                    // marker, and what is left is passed on as the picture source.
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            if (info.contains("自定义图片")) {
                                printer.setAlignCenter();
                                String pic = info.substring(5, info.length());
                                PrintUtil.printCustomPic(pic, mPrintInfoBean, printer, mDataList);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }

                }
                //底部走纸
                printer.printLineFeed();
                // Two blank lines after all groups, on 58 mm only, before the paper cut shared by
                // every roll width.
                printer.printLineFeed();
            } else if (PAGE_WIDTH == 80) {
                // Same group flow as 58 mm, with wider separators and printDataFormatFz80 for the
                // product lines. The header label switches to good_name when barcodes are off.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, mDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(),

                                            mPrintInfoBean, printer, mDataList);
                                }
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    //下间距
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                //字号
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                String shopName = itemsBean.getData();
                                //加粗
                                printer.setEmphasizedOn();

                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                //下间距
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeans);
                        for (String info : baseInfo) {
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, mDataList);
                                printer.printLineFeed();
                                continue;
                            }
                            printer.setEmphasizedOff();
                            printer.setAlignLeft();
                            printer.print(info);
                            printer.printLineFeed();
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean totalFlag = false;
                        boolean barCodeFlag = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                barCodeFlag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                totalFlag = true;
                            }
                        }

                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        // The header label depends on barCodeFlag, so the column title matches
                        // whether barcodes appear in the lines below it.
                        printer.print("" +
                                "" + (barCodeFlag ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) +
                                "" + Global.getOffset(" ") + "" + Global.getResourceString(R.string.price) + "     " +
                                "" + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable()); //实收金额

                        double total = 0.00;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            // The barcode is saved, blanked when "编码" is unchecked, and restored
                            // after formatting, as in the 58 mm layout.
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!barCodeFlag) {
                                prlistBean.setSv_p_barcode("");
                            }

                            if (prlistBean.getSv_pricing_method() == 1) {
                                total = CalculateUtil.add(total, 1.0);
                            } else {
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                            }

                            // printDataFormatFz80 gets the bean while its barcode may still be
                            // blank. The real barcode goes back into the bean right after this
                            // call.
                            List<String> resultList = BTPrintDataformat.printDataFormatFz80(prlistBean);
                            prlistBean.setSv_p_barcode(barcode);
                            for (String str : resultList) {
                                printer.print(str);
                            }

                        }
                        if (totalFlag) {
                            printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                            StringBuilder offset = new StringBuilder();
                            // Pads the count and amount to 21 columns. When their text already
                            // takes 21 or more, the loop body does not run. The row also inserts
                            // Global.getOffset spaces before the count.
                            for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(total) + order_receivable); i++) {
                                offset.append(" ");
                            }

                            printer.print(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ")
                                    + Global.getDoubleString(total) + offset.toString() + order_receivable + "\n");

                        }
                    }

                    // Same payment block as 58 mm. The only difference in text is the pay-voucher
                    // label, which uses an ASCII colon here.
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {  //支付信息
                        printer.print("---------" + Global.getOffset("-") + "-------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        double total = 0.00;
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //散装商品  单品*重量
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double unit_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            double order_money = CalculateUtil.add(total, orderListBean.getOrder_taste_total_money());
                            total = CalculateUtil.sub(order_money, unit_money);
                        }
                        String preferentiaMoney = Global.getDoubleMoney(CalculateUtil.sub(total,
                                orderListBean.getOrder_receivable()));
                        if (!preferentiaMoney.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.discount_) + preferentiaMoney + "\n");
                        }

                        if (orderListBean.getOrder_state() == 0) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        } else if (order_receivable.equals("0.00")) {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        } else {
                            printer.print(Global.getResourceString(R.string.receive_) + order_receivable + "\n");
                        }
                        StringBuilder paymentMoney = new StringBuilder();
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            paymentMoney.append(mPrintInfoBean.getOrder_payment())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money()))
                                    .append("  ");
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            paymentMoney.append(mPrintInfoBean.getOrder_payment2())
                                    .append(":")
                                    .append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                        }
                        printer.print(paymentMoney.toString() + "\n");

                        if (orderListBean.getSv_give_change() > 0.00) { //找零金额
                            printer.print(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n");
                        }

                        if (orderListBean != null && orderListBean.getFree_change() != 0.00) //免找零金额
                        {
                            printer.print(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n");
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    // The pending text is flushed before the barcode image, as in
                                    // the 58 mm layout, so the list keeps print order.
                                    mDataList.add(printer.getDataAndReset());
                                    Bitmap zhifupinzheng = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350),
                                            Global.dp2px(MyApplication.getInstance(), 60), false);
                                    Resources resources = MyApplication.getInstance().getResources();
                                    BitmapDrawable bd = new BitmapDrawable(resources, zhifupinzheng);
                                    mDataList.addAll(printer.getImageByte(bd));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");
                                }
                            }
                        }
                    }

                    //底部信息
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, PAGE_WIDTH, ticketItemGroupsBean);
                    // Bottom info runs once per group with that group, and picture entries are
                    // centered. substring(5) strips the five-character "自定义图片" marker, as above.
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            if (info.contains("自定义图片")) {
                                String pic = info.substring(5, info.length());
                                printer.setAlignCenter();
                                PrintUtil.printCustomPic(pic, mPrintInfoBean, printer, mDataList);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
            } else if (PAGE_WIDTH == 110) {
                // Same group flow again. Product lines come from printDataFormatFz110, under a
                // fixed header with discount, unit-price, quantity and subtotal columns, and
                // payment rows are laid out in two columns.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    //基本信息
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            printer.setAlignCenter();
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    PrintUtil.printCustomPic(itemsBean.getData(), mPrintInfoBean, printer, mDataList);
                                } else {
                                    PrintUtil.printCustomPic("https://res.shop.example" + Login.getInstance().getUserInfo().getSv_us_logo(),
                                            mPrintInfoBean, printer, mDataList);
                                }
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    //下间距
                                    printer.printLineFeed();
                                }
                            }
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shopName = itemsBean.getData();
                                printer.setAlignCenter();
                                if (itemsBean.getFontSize() == 12) {
                                    printer.setFontSize(0);
                                } else if (itemsBean.getFontSize() == 17) {
                                    printer.setFontSize(1);
                                } else if (itemsBean.getFontSize() == 23) {
                                    printer.setFontSize(2);
                                }
                                //加粗
                                printer.setEmphasizedOn();
                                if (TextUtils.isEmpty(shopName)) {
                                    shopName = mPrintInfoBean.getShopName();
                                }
                                printer.print(shopName);
                                printer.printLineFeed();
                                //下间距
                                for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                    printer.printLineFeed();
                                }
                            }
                            printer.setFontSize(0);
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                printer.setAlignCenter();
                                printer.print(mPrintInfoBean.getPrintType());
                                printer.printLineFeed();
                            }
                        }
                        List<String> baseInfo = CustomPrintUtils.getBaseInfo(mPrintInfoBean, itemsBeans);
                        for (String info : baseInfo) {
                            if (info.equals("单号条码")) {
                                printer.setAlignCenter();
                                PrintUtil.printOrderNumberBarcodeCustom(mPrintInfoBean, printer, mDataList);
                                printer.printLineFeed();
                                continue;
                            }
                            printer.setEmphasizedOff();
                            printer.setAlignLeft();
                            printer.print(info);
                            printer.printLineFeed();
                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        boolean totalFlag = false;
                        boolean barCodeFlag = false;
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : itemsBeans) {
                            if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                barCodeFlag = true;
                            }
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                totalFlag = true;
                            }
                        }
                        // The separators and the header keep the wider 110 mm column layout;
                        // Global.getOffset widens them like the product lines.
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        printer.print("商品名称/颜色/规格/编码 " + Global.getOffset(" ") + "折扣       单价       数量    " + Global.getResourceString(R.string.sub_total) + "\n");
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable()); //实收金额

                        double total = 0.00;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean :
                                orderListBean.getPrlist()) {
                            // The barcode is saved and blanked when "编码" is unchecked. It is
                            // restored once printDataFormatFz110 has formatted the line.
                            String barcode = prlistBean.getSv_p_barcode();
                            if (!barCodeFlag) {
                                prlistBean.setSv_p_barcode("");
                            }

                            if (prlistBean.getSv_pricing_method() == 1) {
                                total = CalculateUtil.add(total, 1.0);
                            } else {
                                total = CalculateUtil.add(total, prlistBean.getProduct_num());
                            }
                            List<String> resultList = BTPrintDataformat.printDataFormatFz110(prlistBean);
                            prlistBean.setSv_p_barcode(barcode);
                            for (String str : resultList) {
                                printer.print(str);
                            }
                        }

                        if (totalFlag) {
                            printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                            StringBuilder offset = new StringBuilder();
                            // Pads to 15 columns. The count is concatenated as a raw double, so it
                            // prints in Java's default form, such as 3.0, rather than through
                            // getDoubleString.
                            for (int i = 0; i < 15 - ByteUtils.getWordCount(total + order_receivable); i++) {
                                offset.append(" ");
                            }
                            printer.print(Global.getResourceString(R.string.total_price) + "                                         " + Global.getOffset(" ") + "" + total + "" + offset.toString() + order_receivable + "\n");

                        }
                    }

                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {  //支付信息
                        printer.print("---------------------------" + Global.getOffset("-") + "----------------------------------\n");
                        String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable());

                        double total = 0.00;
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                total = CalculateUtil.add(total, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            double unit_money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            double order_money = CalculateUtil.add(total, orderListBean.getOrder_taste_total_money());
                            total = CalculateUtil.sub(order_money, unit_money);
                        }
                        // Discount is computed as in the other widths: the recomputed product
                        // money minus the amount received. It is hidden only when it formats as
                        // "0.00".
                        String preferentiaMoney = Global.getDoubleMoney(CalculateUtil.sub(total,
                                orderListBean.getOrder_receivable()));
                        if (!preferentiaMoney.equals("0.00")) {
                            // formatPrintDataSpace2_110 places the label and the value in two
                            // columns of a 110 mm line. Each row it returns is printed as is.
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.discount_), "" + preferentiaMoney));
                        }

                        // In this width the received-amount line is printed once, with no check of
                        // order state or amount.
                        printer.print(HandoverPrint.formatPrintDataSpace2_110(Global.getResourceString(R.string.receive_), "" + order_receivable));

                        // Payment amounts here are the raw doubles from the print info,
                        // concatenated with no getDoubleMoney formatting. Empty names and "待收" are
                        // skipped as before.
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && !mPrintInfoBean.getOrder_payment().equals("待收")) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment() + ":",
                                    "" + mPrintInfoBean.getOrder_money()));
                        }
                        if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && !mPrintInfoBean.getOrder_payment2().equals("待收")) {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(mPrintInfoBean.getOrder_payment2() + ":",
                                    "" + mPrintInfoBean.getOrder_money2()));
                        }

                        // Change is read from the print info in this width. Free change is printed
                        // only when positive.
                        if (mPrintInfoBean.getSv_give_change() > 0.00) { //找零金额
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(
                                    Global.getResourceString(R.string.charge_), "" + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change())));
                        }

                        if (orderListBean.getFree_change() > 0.00) //免找零金额
                        {
                            printer.print(HandoverPrint.formatPrintDataSpace2_110(
                                    Global.getResourceString(R.string.wipe_zero_), "" + Global.getDoubleMoney(orderListBean.getFree_change())));
                        }
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : ticketItemGroupsBean.getItems()) {
                            if (itemsBean.getName().equals("支付单号条码") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    // The pending text is flushed before the barcode image is
                                    // appended, which keeps the chunks in print order.
                                    mDataList.add(printer.getDataAndReset());
                                    Bitmap zhifupinzheng = QRCodeUtil.creatBarcode(MyApplication.getInstance(), mPrintInfoBean.getZhifupinzheng(), Global.dp2px(MyApplication.getInstance(), 350), Global.dp2px(MyApplication.getInstance(), 60), false);
                                    Resources resources = MyApplication.getInstance().getResources();
                                    BitmapDrawable bd = new BitmapDrawable(resources, zhifupinzheng);
                                    mDataList.addAll(printer.getImageByte(bd));
                                }
                            }
                            if (itemsBean.getName().equals("支付单号") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                                    printer.print("支付单号:" + mPrintInfoBean.getZhifupinzheng() + "\n");

                                }
                            }
                        }
                    }
                    //底部信息
                    List<String> bottomInfo = CustomPrintUtils.getBottomInfo(mPrintInfoBean, PAGE_WIDTH, ticketItemGroupsBean);
                    // Bottom info is built per group for the 110 mm width, with the same "自定义图片"
                    // picture handling.
                    if (bottomInfo != null && bottomInfo.size() > 0) {
                        for (String info : bottomInfo) {
                            if (info.contains("自定义图片")) {
                                printer.setAlignCenter();
                                String pic = info.substring(5, info.length());
                                PrintUtil.printCustomPic(pic, mPrintInfoBean, printer, mDataList);
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                }
            } else if (PAGE_WIDTH == 245) {
                // A non-empty pageType gives paged output: page numbers, repeated headers and a
                // subtotal on every page but the last. An empty one prints a single continuous
                // sheet, which ends with one form feed.
                if (!TextUtils.isEmpty(pageType)) {
                    // getTempDataList turns the order's lines into the list used for paging. That
                    // list can hold rows whose product_num and sv_p_weight are both 0; those rows
                    // get no serial number below.
                    List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> datas = A5PrintUtils.getTempDataList(orderListBean.getPrlist());
                    //计算打印自定义模版需要的行数 pageType是1 64行 pageType是2，32行 pageType是3，20行
                    RowsBean rowsBean = A5PrintData.calculateRows(mPrintInfoBean, orderListBean.getOrder_receivable(), null, datas, false);
                    // calculateRows measures the header, bottom and per-page bottom rows, and
                    // reports whether a logo and a page subtotal are printed. The paging
                    // arithmetic below works from these numbers.
                    int totalNumberRows = rowsBean.getTotalNumberRows();
                    int totalHeadRows = rowsBean.getTotalHeadRows();
                    int totalBottomRows = rowsBean.getTotalBottomRows();
                    int baseRows = rowsBean.getBaseRows();
                    int pageBottomRows = rowsBean.getPageBottomRows();
                    boolean isPrintLogo = rowsBean.isPrintLogo();
                    boolean ispageSubtotal = rowsBean.isPageSubtotal();
                    int pageTotalRows = 0;
                    // Rows per page follow the page type. The same three cases pick the
                    // print-density command at the start of each page.
                    if (pageType.equals("1")) {
                        pageTotalRows = 64;
                    } else if (pageType.equals("2")) {
                        pageTotalRows = 32;
                    } else {
                        pageTotalRows = 20;
                    }
                    // Rows left for the goods table after the header and the per-page bottom info.
                    // Example: 32 rows, a header of 8 and a page bottom of 4 leave 20.
                    int headRows = pageTotalRows - totalHeadRows - pageBottomRows;
                    double row = 0;
                    // The goods rows are halved, one less first when there is no logo, and 2 more
                    // are held back to give the products per page. The page count is ceil(lines /
                    // per page). Example: 20 rows with a logo give 10, then 8 per page, and 19
                    // lines give ceil(2.375) = 3 pages.
                    if (isPrintLogo) {
                        row = Math.floor(headRows / 2);
                    } else {
                        row = Math.floor((headRows - 1) / 2);
                    }
                    //每页打印的商品行数
                    int prRows = (int) row - 2;
                    //得到页数
                    int size = (int) Math.ceil(CalculateUtil.divide(datas.size(), prRows));
                    // Only for 20-row pages. If the last page's lines, counted as (lastRows + 2) *
                    // 2 + 1 rows, leave no more than totalBottomRows free, a page is added.
                    // Example: header 6 and 3 last lines use 11 rows, leaving 3; a bottom of 3
                    // adds a page.
                    if (pageType.equals("3")) {
                        int lastRows = datas.size() - (prRows * (size - 1));//得到最后一页需要使用几行
                        // On the added page, the start index is past the end of the list, so it
                        // prints its headers and the final bottom info with no goods rows. The
                        // previous page then gets a page subtotal, and the grand total moves to
                        // the added page when isPrintTotal.
                        if (size == 1 || lastRows > 0) {
                            if ((20 - totalHeadRows - ((lastRows + 2) * 2 + 1)) <= totalBottomRows) {
                                size += 1;//需要补页
                            }
                        }
                    }
                    // Writer modes are set once before the pages. Every page shares them, and
                    // later blocks switch widths on and off as needed.
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                    printer.setAlignLeft();
                    // The logo width and the style are declared outside the page loop, so values
                    // read on one page carry over to later pages.
                    int logoWidth = 100;
                    double totalNumAll = 0;
                    String styleType = "2";
                    // The serial number runs on across pages and advances only for rows that have
                    // a quantity or a weight.
                    int num = 1;//序号从1开始，跨页累计
                    // Each iteration prints one complete page: density, page number, every
                    // template group, then the form feed that ends the page.
                    for (int i = 0; i < size; i++) {
                        if (pageType.equals("1")) {
                            printer.write(Command.PRINT_DENSITY_66);
                        } else if (pageType.equals("2")) {
                            printer.write(Command.PRINT_DENSITY_33);
                        } else {
                            printer.write(Command.PRINT_DENSITY_20);
                        }
                        //本页商品的起止下标
                        int startRows = prRows * i;
                        // Each page covers product indexes from prRows × i up to, but not
                        // including, prRows × (i + 1), cut at the list size. Example: 8 per page
                        // over 19 lines gives 0–8, 8–16 and 16–19.
                        int endRows = prRows * (i + 1);
                        if (datas.size() <= endRows) {
                            endRows = datas.size();
                        }
                        // Only the value "TopLeft" puts the page number on the left. Anything
                        // else, including an empty or null value, puts it on the right.
                        if (!TextUtils.isEmpty(pageNumberType) && pageNumberType.equals("TopLeft"))//左上右上
                        {
                            printer.setAlignLeft();
                        } else {
                            printer.setAlignRight();
                        }
                        printer.print("第" + (i + 1) + "页" + "  共" + size + "页" + "\n");

                        // Every group, the header included, is printed again on each page. That is
                        // why the header rows were subtracted from each page's row budget.
                        for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean : ticketItemGroupsBeans210) {
                            //基本信息
                            if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeans) {
                                    // The style is picked up in the same pass that prints the
                                    // logo. If the logo item comes before the shop-name item, the
                                    // logo uses the style left from an earlier page, or the
                                    // default "2".
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        //如果没有选择风格，默认显示第二个风格
                                        if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                            styleType = itemsBean.getStyle210();
                                        }
                                    }
                                    //店铺名称之前先打印logo,根据风格打印
                                    if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                        // In the paged layout, style "4" puts the logo on the left
                                        // and every other style on the right.
                                        if (styleType.equals("4")) {
                                            printer.setAlignLeft();
                                        } else {
                                            printer.setAlignRight();
                                        }
                                        // logoSize must be a whole number. A non-numeric value
                                        // makes Integer.parseInt throw, and the outer catch then
                                        // returns an empty list.
                                        if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                            logoWidth = Integer.parseInt(itemsBean.getLogoSize());
                                        }
                                        // The picture is chosen by stored key: the template's own
                                        // logo when the item has data, otherwise the shop logo.
                                        // Both are drawn at logoWidth.
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            PrintUtil.printCustomA5Pic(printer, mDataList, logoWidth, "sales_custom_logo_210");
                                        } else {
                                            PrintUtil.printCustomA5Pic(printer, mDataList, logoWidth, "shop_logo_url");
                                        }
                                    }
                                }
                                for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeans) {
                                    // When the document type is unchecked, a blank expanded-width
                                    // line is printed in its place, so the header takes the same
                                    // rows either way. A logo adds one more feed in both cases.
                                    if (itemsBean.getName().equals("单据类型")) {
                                        if (itemsBean.isChecked()) {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print(mPrintInfoBean.getPrintType() + "\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        } else {
                                            printer.setAlignCenter();
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                            printer.write(Command.EXPANDED_WIDTH_ON);
                                            printer.print("" + "\n");
                                            printer.write(Command.EXPANDED_WIDTH_OFF);
                                            if (isPrintLogo) {
                                                printer.printLineFeed();
                                            }
                                        }
                                    }
                                    if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                        // With a logo and style "4" or "5", three dot feeds are
                                        // sent before the shop name, moving it down a little
                                        // beside the logo.
                                        if (isPrintLogo && (styleType.equals("4") || styleType.equals("5"))) {
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                            printer.write(Command.FEED_PAPER_DOTS);
                                        }
                                        printer.setAlignCenter();
                                        String shopName = itemsBean.getData();
                                        //字号
                                        if (itemsBean.getFontSize() == 12) {
                                            // Font size 12 keeps normal width, and any other size
                                            // prints the shop name in expanded width.
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                        } else {
                                            printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                        }

                                        if (TextUtils.isEmpty(shopName)) {
                                            shopName = mPrintInfoBean.getShopName();
                                        }
                                        printer.print(shopName);
                                        printer.printLineFeed();
                                        //下间距
                                        for (int j = 0; j < itemsBean.getMarginBottom(); j++) {
                                            printer.printLineFeed();
                                        }
                                    }
                                }
                                // Expanded width is switched off before the base info, because the
                                // shop name may have left it on.
                                printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                printer.setAlignLeft();
                                List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, itemsBeans);
                                // Base info prints two entries per row: j pairs entry 2j with
                                // entry 2j + 1, and it stops once 2j is past the end. Example:
                                // five entries give rows (0,1), (2,3) and (4, empty).
                                for (int j = 0; j < baseInfo.size(); j++) {
                                    int i1 = j * 2;
                                    if (i1 < baseInfo.size()) {
                                        if (j * 2 + 1 < baseInfo.size()) {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), baseInfo.get(j * 2 + 1)
                                            ));
                                        } else {
                                            printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), ""
                                            ));
                                        }
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {

                                // getGoodsInfo gives the column titles of the checked goods items,
                                // and whether a totals row is wanted.
                                TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroupsBean.getItems());
                                List<String> titles = goodsInfo.getTitles();

                                // The border strings are built from lineLength, one more than the
                                // number of columns, which takes in both outer borders.
                                int lineLength = titles.size() + 1;
                                boolean isPrintTotal = goodsInfo.isPrintTotal();
                                printer.print(A5PrintUtils.topString(lineLength));
                                printer.printLineFeed();
                                List<String> printTitles = A5PrintUtils.getA5printTitles(titles);
                                // Titles and rows both go through contentString2, so each cell is
                                // laid out to the same column widths.
                                List<String> strings = A5PrintUtils.contentString2(true, printTitles);
                                for (String s : strings) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }
                                printer.print(A5PrintUtils.midString(lineLength));
                                printer.printLineFeed();
                                double totalNumPage = 0;//每页的总数量
                                double totalMoney = 0;//每页的总金额
                                // Only this page's slice of the product list is printed. The page
                                // and money counters restart on every page.
                                for (int j = startRows; j < endRows; j++) {
                                    ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean = datas.get(j);
                                    List<String> a5BudaContent;
                                    // A row with no quantity and no weight gets an empty serial
                                    // and does not advance the counter.
                                    if (prlistBean.getProduct_num() == 0 && prlistBean.getSv_p_weight() == 0) {
                                        a5BudaContent = A5PrintUtils.getA5BudaContent("", datas.get(j), titles);
                                    } else {
                                        a5BudaContent = A5PrintUtils.getA5BudaContent(num + "", datas.get(j), titles);
                                        num++;
                                    }
                                    List<String> strings1 = A5PrintUtils.contentString2(true, a5BudaContent);
                                    for (String s : strings1) {
                                        printer.print(s);
                                        // A line feed follows the row's text only when the next
                                        // row is numbered, or when this is the last row of the
                                        // list. An unnumbered next row leaves the line open, so it
                                        // continues on the same line.
                                        if (j + 1 < datas.size() && !(datas.get(j + 1).getProduct_num() == 0 && datas.get(j + 1).getSv_p_weight() == 0)) {
                                            printer.printLineFeed();
                                        }
                                        if (j + 1 == datas.size()) {
                                            printer.printLineFeed();
                                        }
                                        // At the last row of a page other than the final one, a
                                        // line feed is added when the first row of the next page
                                        // is unnumbered, so that row starts its page on a new
                                        // line.
                                        if (i < size - 1 && j == endRows - 1) {
                                            if (datas.size() > j + 1 && datas.get(j + 1).getProduct_num() == 0 && datas.get(j + 1).getSv_p_weight() == 0) {
                                                printer.printLineFeed();
                                            }
                                        }
                                    }
                                    // With totals on, the separators follow the same pattern as
                                    // the line feeds above; the closing border comes with the
                                    // totals row. With totals off, the last row of the list closes
                                    // the table and the other rows get a middle separator.
                                    if (isPrintTotal) {
                                        if (j + 1 < datas.size() && !(datas.get(j + 1).getProduct_num() == 0 && datas.get(j + 1).getSv_p_weight() == 0)) {
                                            printer.print(A5PrintUtils.midString(lineLength));
                                        }
                                        if (j + 1 == datas.size()) {
                                            printer.print(A5PrintUtils.midString(lineLength));
                                        }
                                        if (j == endRows - 1) {
                                            if (datas.size() > j + 1 && datas.get(j + 1).getProduct_num() == 0 && datas.get(j + 1).getSv_p_weight() == 0) {
                                                if (j == endRows - 1) {
                                                    printer.print(A5PrintUtils.midString(lineLength));
                                                }
                                            }
                                        }
                                    } else {
                                        if (j == datas.size() - 1) {
                                            printer.print(A5PrintUtils.bottomString(lineLength));
                                        } else {
                                            printer.print(A5PrintUtils.midString(lineLength));
                                        }
                                    }
                                    printer.printLineFeed();
                                    // Quantities are counted as in setPrintInfo: 1 for pricing
                                    // method 1, else the multiunit n, else product_num. Both the
                                    // page count and the running count grow.
                                    if (datas.get(j).getSv_pricing_method() == 1) {
                                        totalNumAll = CalculateUtil.add(totalNumAll, 1.0);
                                        totalNumPage = CalculateUtil.add(totalNumPage, 1.0);
                                    } else {
                                        String json = datas.get(j).getSv_multiunit_data();
                                        MultiunitBean multiunitBean = null;
                                        if (!TextUtils.isEmpty(json) && !json.equals("{}"))
                                            multiunitBean = new Gson().fromJson(json, MultiunitBean.class);

                                        if (multiunitBean != null) {
                                            totalNumAll = CalculateUtil.add(totalNumAll, multiunitBean.getN());
                                            totalNumPage = CalculateUtil.add(totalNumPage, multiunitBean.getN());
                                        } else {
                                            totalNumAll = CalculateUtil.add(totalNumAll, datas.get(j).getProduct_num());
                                            totalNumPage = CalculateUtil.add(totalNumPage, datas.get(j).getProduct_num());
                                        }
                                    }
                                    // The page money sums product_total for each line on the page.
                                    // It is used only in the page subtotal.
                                    totalMoney = CalculateUtil.add(totalMoney, prlistBean.getProduct_total());
                                }
                                //本页合计
                                if (i < size - 1) {
                                    // Pages before the last get a subtotal of their own quantity
                                    // and money, and the table is closed; this is printed whatever
                                    // isPrintTotal says.
                                    List<String> pageTotalData = A5PrintUtils.getA5printBottom(false, titles, Global.getDoubleString(totalNumPage), Global.getDoubleMoney(totalMoney));
                                    List<String> strings1 = A5PrintUtils.contentString2(true, pageTotalData);
                                    for (String s : strings1) {
                                        printer.print(s);
                                        printer.printLineFeed();
                                    }
                                    printer.print(A5PrintUtils.bottomString(lineLength));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                } else if (isPrintTotal) {
                                    // The last page's total uses the count over all pages and the
                                    // order's received amount, not a sum of line totals.
                                    List<String> pageTotalData = A5PrintUtils.getA5printBottom(true, titles, Global.getDoubleString(totalNumAll), Global.getDoubleMoney(orderListBean.getOrder_receivable()));
                                    List<String> strings1 = A5PrintUtils.contentString2(true, pageTotalData);
                                    for (String s : strings1) {
                                        printer.print(s);
                                        printer.printLineFeed();
                                    }
                                    printer.print(A5PrintUtils.bottomString(lineLength));
                                    printer.printLineFeed();
                                    printer.setAlignLeft();
                                }
                            }
                            if (i < size - 1) {
                                // Pages before the last get the per-page bottom info, built with
                                // the whole order's count from setPrintInfo. The call runs once
                                // for each group, with that group.
                                for (String info : A5PrintData.getPageBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), totalProNum, ticketItemGroupsBean).getDatas()) {
                                    printer.print(info);
                                    printer.printLineFeed();
                                }
                            }
                            if (i == size - 1) {//最后一页底部信息
                                // The last page gets the final bottom info, with the count
                                // gathered across all pages. It is also built once per group.
                                List<String> lastPageBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), totalNumAll, ticketItemGroupsBean);
                                for (String info : lastPageBottomInfo) {
                                    // Here the picture marker must equal "自定义图片" exactly. The
                                    // picture comes from a fixed stored key at width 100.
                                    if (info.equals("自定义图片")) {
                                        printer.setAlignCenter();
                                        PrintUtil.printCustomA5Pic(printer, mDataList, 100, "sales_custom_picture_210");
                                    } else {
                                        printer.setAlignLeft();
                                        printer.print(info);
                                        printer.printLineFeed();
                                    }
                                }
                            }
                        }
                        // The form feed is sent after each page, ending that page.
                        printer.write(Command.FORM_FEED);
                    }
                } else {
                    // The continuous A5 layout prints the head logo from the print info before any
                    // group, and then sets the same writer modes as the paged layout.
                    PrintUtil.printHeadLogoA5(mPrintInfoBean, printer, mDataList);
                    printer.write(Command.CHINESE_ROTATE_ON);
                    printer.write(Command.BOLD_OFF);
                    printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                    printer.setAlignCenter();
                    String styleType = "2";
                    int logoWidth = 100;
                    for (TemplatesBean.DataBean.TicketItemGroupsBean210 ticketItemGroupsBean : ticketItemGroupsBeans210) {
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean> itemsBeans = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    //如果没有选择风格，默认显示第二个风格
                                    if (!TextUtils.isEmpty(itemsBean.getStyle210())) {
                                        styleType = itemsBean.getStyle210();
                                    }
                                }
                                if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                    // Logo alignment by style: "1" and "4" left, "2" center, "3"
                                    // and "5" right. Any other value keeps the current alignment.
                                    // As in the paged layout, the style is taken from a shop-name
                                    // item only if it comes earlier in the list.
                                    if (styleType.equals("1")) {
                                        printer.setAlignLeft();
                                    } else if (styleType.equals("2")) {
                                        printer.setAlignCenter();
                                    } else if (styleType.equals("3")) {
                                        printer.setAlignRight();
                                    } else if (styleType.equals("4")) {
                                        printer.setAlignLeft();
                                    } else if (styleType.equals("5")) {
                                        printer.setAlignRight();
                                    }
                                    // A non-numeric logoSize throws NumberFormatException, and the
                                    // outer catch then returns an empty list.
                                    if (!TextUtils.isEmpty(itemsBean.getLogoSize())) {
                                        logoWidth = Integer.parseInt(itemsBean.getLogoSize());
                                    }
                                    if (!TextUtils.isEmpty(itemsBean.getData())) {
                                        PrintUtil.printCustomA5Pic(printer, mDataList, logoWidth, "sales_custom_logo_210");
                                    } else {
                                        PrintUtil.printCustomA5Pic(printer, mDataList, logoWidth, "shop_logo_url");
                                    }
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        //下间距
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            for (TemplatesBean.DataBean.TicketItemGroupsBean210.ItemsBean itemsBean : itemsBeans) {
                                if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                    printer.setAlignCenter();
                                    printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    // The document type prints with its own newline plus one more
                                    // line feed, in normal width.
                                    printer.print(mPrintInfoBean.getPrintType() + "\n");
                                    printer.printLineFeed();
                                }
                                if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                    // Styles "4" and "5" add three dot feeds before the shop name
                                    // even without a logo, unlike the paged layout.
                                    if (styleType.equals("4") || styleType.equals("5")
                                    ) {
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                        printer.write(Command.FEED_PAPER_DOTS);
                                    }
                                    printer.setAlignCenter();
                                    String shopName = itemsBean.getData();
                                    //字号
                                    if (itemsBean.getFontSize() == 12) {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                                    } else {
                                        printer.write(Command.CHINESE_EXPANDED_WIDTH_ON);
                                    }
                                    if (TextUtils.isEmpty(shopName)) {
                                        shopName = mPrintInfoBean.getShopName();
                                    }
                                    printer.print(shopName);
                                    printer.printLineFeed();
                                    //下间距
                                    for (int i = 0; i < itemsBean.getMarginBottom(); i++) {
                                        printer.printLineFeed();
                                    }
                                }
                            }
                            // One blank line, and expanded width switched off, separate the header
                            // from the two-column base info.
                            printer.printLineFeed();
                            printer.write(Command.CHINESE_EXPANDED_WIDTH_OFF);
                            printer.setAlignLeft();
                            List<String> baseInfo = A5PrintData.getBaseInfo(mPrintInfoBean, itemsBeans);
                            // Base info is paired two per row, as in the paged layout; an odd last
                            // entry gets an empty partner.
                            for (int j = 0; j < baseInfo.size(); j++) {
                                int i1 = j * 2;
                                if (i1 < baseInfo.size()) {
                                    if (j * 2 + 1 < baseInfo.size()) {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), baseInfo.get(j * 2 + 1)
                                        ));
                                    } else {
                                        printer.print(BTPrintDataformat.formatPrintA5_2Title(baseInfo.get(j * 2), ""
                                        ));
                                    }
                                    printer.printLineFeed();
                                }
                            }
                        }
                        // The count is reset at the start of each group. Only the goods group's
                        // iteration gives the bottom-info call below a non-zero count.
                        double totalNum = 0;

                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                            TitlesBean goodsInfo = A5PrintData.getGoodsInfo(ticketItemGroupsBean.getItems());
                            List<String> goodsTopInfo = goodsInfo.getTitles();
                            int lineLength = goodsTopInfo.size() + 1;
                            boolean isPrintTotal = goodsInfo.isPrintTotal();
                            printer.print(A5PrintUtils.topString(lineLength));
                            printer.printLineFeed();
                            List<String> printTitles = A5PrintUtils.getA5printTitles(goodsTopInfo);
                            // Uses contentString3 for cell layout, which differs from the
                            // contentString2 used by the paged layout.
                            List<String> strings = A5PrintUtils.contentString3(true, printTitles);
                            for (String s : strings) {
                                printer.print(s);
                                printer.printLineFeed();
                            }
                            printer.print(A5PrintUtils.midString(lineLength));
                            printer.printLineFeed();
                            String order_receivable = Global.getDoubleMoney(orderListBean.getOrder_receivable()); //实收金额
                            // Serial numbers are simply position + 1 for every line. Rows without
                            // quantity are not skipped here.
                            for (int j = 0; j < orderListBean.getPrlist().size(); j++) {
                                List<String> a5BudaContent = A5PrintUtils.getA5BudaContent((j + 1) + "", orderListBean.getPrlist().get(j), goodsTopInfo);
                                List<String> strings1 = A5PrintUtils.contentString3(true, a5BudaContent);
                                for (String s : strings1) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }

                                // With totals on, every row ends with a middle separator and the
                                // totals row closes the table. Otherwise the last row closes it.
                                if (isPrintTotal) {
                                    printer.print(A5PrintUtils.midString(lineLength));
                                } else {
                                    if (j == orderListBean.getPrlist().size() - 1) {
                                        printer.print(A5PrintUtils.bottomString(lineLength));
                                    } else {
                                        printer.print(A5PrintUtils.midString(lineLength));
                                    }
                                }
                                printer.printLineFeed();

                                // The quantity rules are the same as in setPrintInfo: 1 for
                                // pricing method 1, else the multiunit n, else product_num.
                                if (orderListBean.getPrlist().get(j).getSv_pricing_method() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1.0);
                                } else {
                                    String json = orderListBean.getPrlist().get(j).getSv_multiunit_data();
                                    MultiunitBean multiunitBean = null;
                                    if (!TextUtils.isEmpty(json) && !json.equals("{}")) {
                                        multiunitBean = new Gson().fromJson(json, MultiunitBean.class);
                                    }

                                    if (multiunitBean != null) {
                                        totalNum = CalculateUtil.add(totalNum, multiunitBean.getN());
                                    } else {
                                        totalNum = CalculateUtil.add(totalNum, orderListBean.getPrlist().get(j).getProduct_num());
                                    }
                                }
                            }
                            if (isPrintTotal) {
                                // The totals row shows the counted quantity and the received
                                // amount, followed by the closing border.
                                List<String> a5printBottom = A5PrintUtils.getA5printBottom(true, goodsTopInfo, Global.getDoubleString(totalNum), order_receivable);
                                List<String> strings1 = A5PrintUtils.contentString3(true, a5printBottom);
                                for (String s : strings1) {
                                    printer.print(s);
                                    printer.printLineFeed();
                                }
                                printer.print(A5PrintUtils.bottomString(lineLength));
                                printer.printLineFeed();
                                printer.setAlignLeft();
                            }
                        }

                        // The bottom info runs for every group, after that group's own block. A
                        // "自定义图片" entry prints the stored picture at width 100.
                        List<String> lastPageBottomInfo = A5PrintData.getLastBottomInfo(mPrintInfoBean, orderListBean.getOrder_receivable(), orderListBean.getOrder_receivable(), totalNum, ticketItemGroupsBean);
                        for (String info : lastPageBottomInfo) {
                            if (info.equals("自定义图片")) {
                                printer.setAlignCenter();
                                PrintUtil.printCustomA5Pic(printer, mDataList, 100, "sales_custom_picture_210");
                            } else {
                                printer.setAlignLeft();
                                printer.print(info);
                                printer.printLineFeed();
                            }
                        }
                    }
                    // A single form feed ends the continuous sheet, after one blank line.
                    printer.printLineFeed();
                    printer.write(Command.FORM_FEED);
                }
            }
            // A5 output is ended by form feeds, so only the roll widths get the partial cut.
            if (PAGE_WIDTH != 245) {
                printer.feedPaperCutPartial();//走纸
            }
            // The final chunk holds everything written since the last flush. The writer is closed
            // here, so it cannot be used after this call.
            mDataList.add(printer.getDataAndClose());
            return mDataList;
        } catch (Exception e) {
            // Chunks built before the failure are dropped, and the caller gets an empty list with
            // no error detail.
            return new ArrayList<>();
        }
    }
}
