package com.torvito.total.utils.liandidevice;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.afivecustomprint.CustomPrintUtils;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.landi.print.service.LandiPrinter;
import com.landi.print.service.OnPrintResultListener;
import java.util.List;

/**
 * Builds return receipts for a Landi device by queuing text, images and format settings on one
 * LandiPrinter, then starting a single print job. The printer field must be set before any method
 * here runs.
 */
public class LandiPrintUtils {

    private LandiPrinter printer;


    /**
     * Prints a return receipt laid out by the saved custom template named "退货小票". It returns
     * without printing when no templates are stored, the list is empty, or no template has that
     * name. A deviceName holding neither "58" nor "80" queues no content, but the feed, cut and
     * print steps still run.
     */
    public void printRetailReturnCustom(PrintInfoBean mPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderListBean, String deviceName) {
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = null;

        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }

        List<TemplatesBean.DataBean> templates = templatesBean.getData();

        TemplatesBean.DataBean dataBean = null;

        // The loop does not break, so when several templates share the name, the last one wins.
        for (int i = 0; i < templates.size(); i++) {
            if (templates.get(i).getTemplateName().equals("退货小票"))
                dataBean = templates.get(i);
        }

        if (dataBean == null) {
            return;
        }

        ticketItemGroups = dataBean.getTicketItemGroups();

        try {

            // The "58" check comes first, so a name that contains both "58" and "80" gets the 58
            // layout.
            if (deviceName.contains("58")) {
                // product_price is declared outside the group loop so that the value set in the
                // "商品信息" group still holds when getReturnInfo runs for the groups after it. If
                // that group comes later in the template, earlier groups see 0.
                double product_price = 0;
                String everydayNum;

                for (TemplatesBean.DataBean.TicketItemGroupsBean group : ticketItemGroups) {

                    if (group.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {

                            if (growthItem.getName().equals("店铺LOGO") && growthItem.isChecked()) {
                                String headlogopath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(headlogopath)) {
                                    // Any logo path that is not empty is queued. The spacer lines
                                    // after it are still added when the path is empty.
                                    printer.addImagePath(headlogopath, 2);//位图
                                }
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            if (growthItem.getName().equals("店铺名称") && growthItem.isChecked()) {
                                String value = growthItem.getData();
                                // A font size of exactly 12 keeps the normal size. Any other value
                                // switches to the large Hz/Asc formats for the shop name only.
                                if (growthItem.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                // Remaps the template's alignment code to the value addText takes:
                                // 0 stays 0, 1 becomes 2, 2 becomes 1, and any other code becomes
                                // 2. For example, template 2 gives printer value 1.
                                int alignment = growthItem.getAlignment();
                                if (alignment == 0) {
                                    alignment = 0;
                                } else if (alignment == 1) {
                                    alignment = 2;
                                } else if (alignment == 2) {
                                    alignment = 1;
                                } else {
                                    alignment = 2;
                                }

                                // An empty template value falls back to the shop name from the
                                // print info.
                                printer.addText(TextUtils.isEmpty(value) ? mPrintInfo.getShopName() : value, alignment);
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            // Resets to normal size after every item, so the enlarged format set
                            // for the shop name does not carry over to the lines after it.
                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (growthItem.getName().equals("单据类型") && growthItem.isChecked()) {
                                printer.addText(mPrintInfo.getPrintType(), 2);
                            }
                        }

                        // getBaseInfo returns ready-made lines. The marker "单号条码" is swapped for a
                        // barcode of the order number rather than printed as text.
                        List<String> printList = CustomPrintUtils.getBaseInfo(mPrintInfo, itemgroups);
                        for (String s : printList) {
                            if (s.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(mPrintInfo, printer);
                            } else {
                                printer.addText(s, 0);
                            }
                        }
                    }

                    if (group.getGroupName().equals("商品信息")) {

                        // Both flags are read before any product line is built, so the order of
                        // items inside the group does not matter.
                        boolean skuChecked = false;//编码
                        boolean printTotal = false;//合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {
                            if (growthItem.getName().equals("编码") && growthItem.isChecked()) {
                                skuChecked = true;
                            }
                            if (growthItem.getName().equals("合计") && growthItem.isChecked()) {
                                printTotal = true;
                            }
                        }

                        //商品名称
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                                + " " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("------" + Global.getOffset("-") + "----------------------", 0);


                        // everydayNum holds the order's receivable amount as money text and is
                        // used as the total amount in the full-return total line.
                        everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalCount = 0;


                        // Return type 0 lists every product in the order. Type 1 lists only the
                        // product whose id matches getOrder_product_id. Any other type prints the
                        // header with no products.
                        if (mPrintInfo.getReturnType() == 0) {
                            //全单退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (!skuChecked) {
                                    // Clearing the barcode changes the shared order bean itself,
                                    // not a copy, so the barcode stays empty for anything that
                                    // uses this bean later.
                                    prlistBean.setSv_p_barcode("");
                                }
                                // A weighed item (pricing method 1) counts as one piece, whatever
                                // its weight. For example, 2.5 kg of one item plus 3 units of
                                // another gives a count of 4.
                                if (prlistBean.getSv_pricing_method() == 1) {//按重
                                    totalCount = CalculateUtil.add(totalCount, 1);
                                } else {
                                    totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                                }

                                List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                                for (int i = 0; i < textList.size(); i++) {
                                    printer.addText(textList.get(i), 0);
                                }
                            }
                        } else if (mPrintInfo.getReturnType() == 1) {
                            //部分退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                                    if (!skuChecked) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    // Kept so that the partial total and getReturnInfo can use the
                                    // unit price of the returned product.
                                    product_price = prlistBean.getProduct_price();
                                    // Overwrites the product's quantity on the shared bean with
                                    // the returned quantity, so the row shows what was returned,
                                    // not what was sold.
                                    prlistBean.setProduct_num(mPrintInfo.getReturn_num());
                                    List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                                    for (int i = 0; i < textList.size(); i++) {
                                        printer.addText(textList.get(i), 0);
                                    }
                                }
                            }
                        }

                        if (printTotal) {

                            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                            StringBuilder blank = new StringBuilder();
                            // Pads the count and amount so together they take up 12 width units as
                            // measured by ByteUtils.getWordCount. If the text is already that
                            // wide, no padding is added. The width is always measured with
                            // totalCount, which stays 0 for a partial return, so that padding is
                            // based on "0" rather than the returned quantity.
                            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                                blank.append(" ");
                            }

                            if (mPrintInfo.getReturnType() == 0) {
                                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(totalCount) +
                                        blank.toString() + everydayNum, 0);
                            } else if (mPrintInfo.getReturnType() == 1) {
                                // The partial-return amount is quantity times unit price. For
                                // example, 2 × 15.5 = 31.0. It is added as a raw double, not
                                // through getDoubleMoney.
                                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                                printer.addText(Global.getResourceString(R.string.total_price) + "               " + Global.getDoubleString(mPrintInfo.getReturn_num()) +
                                        blank.toString() + money, 0);
                            }
                        }
                    }
                    // These run for every group, not only the product group. The CustomPrintUtils
                    // methods decide from the group what lines, if any, to produce.
                    List<String> printList = CustomPrintUtils.getReturnInfo(mPrintInfo, product_price, 58, orderListBean, group);
                    for (String s : printList) {
                        printer.addText(s, 0);
                    }
                    // The 58 layout uses getReturnBottomInfo, while the 80 layout uses
                    // getBottomInfo.
                    List<String> bottomPrintList = CustomPrintUtils.getReturnBottomInfo(mPrintInfo, 58, group);
                    for (String s : bottomPrintList) {
                        // 自定义图片 lines are skipped
                        if (!s.contains("自定义图片")) {
                            printer.addText(s, 0);
                        }
                    }
                }

            } else if (deviceName.contains("80")) {

                // The 80 layout mirrors the 58 one, with wider divider lines, header spacing and
                // padding, and with reprintDataFormatFz80 for product rows.
                double product_price = 0;
                String everydayNum;
                for (TemplatesBean.DataBean.TicketItemGroupsBean group : ticketItemGroups) {

                    if (group.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {

                            if (growthItem.getName().equals("店铺LOGO") && growthItem.isChecked()) {
                                String headlogopath = MySharedPreferences.getData("font_print_head_logo", "");
                                if (!TextUtils.isEmpty(headlogopath)) {
                                    printer.addImagePath(headlogopath, 2);//位图
                                }
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            if (growthItem.getName().equals("店铺名称") && growthItem.isChecked()) {
                                String value = growthItem.getData();
                                if (growthItem.getFontSize() == 12) {
                                    printer.setHzFormat(0, 1);
                                    printer.setAscFormat(0, 3);
                                } else {
                                    printer.setHzFormat(4, 1);
                                    printer.setAscFormat(5, 3);
                                }
                                int alignment = growthItem.getAlignment();
                                if (alignment == 0) {
                                    alignment = 0;
                                } else if (alignment == 1) {
                                    alignment = 2;
                                } else if (alignment == 2) {
                                    alignment = 1;
                                } else {
                                    alignment = 2;
                                }

                                printer.addText(TextUtils.isEmpty(value) ? mPrintInfo.getShopName() : value, alignment);
                                for (int i=0;i<growthItem.getMarginBottom();i++){
                                    printer.addText(" ", 0);
                                }
                            }

                            printer.setHzFormat(0, 1);
                            printer.setAscFormat(0, 3);

                            if (growthItem.getName().equals("单据类型") && growthItem.isChecked()) {
                                printer.addText(mPrintInfo.getPrintType(), 2);
                            }
                        }

                        List<String> printList = CustomPrintUtils.getBaseInfo(mPrintInfo, itemgroups);
                        for (String s : printList) {
                            if (s.equals("单号条码")) {
                                PrintUtil.printOrderNumberBarcodeLiandiCustom(mPrintInfo, printer);
                            } else {
                                printer.addText(s, 0);
                            }
                        }
                    }

                    if (group.getGroupName().equals("商品信息")) {
                        boolean skuChecked = false;//编码
                        boolean printTotal = false;//合计
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> itemgroups = group.getItems();

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean growthItem : itemgroups) {
                            if (growthItem.getName().equals("编码") && growthItem.isChecked()) {
                                skuChecked = true;
                            }
                            if (growthItem.getName().equals("合计") && growthItem.isChecked()) {
                                printTotal = true;
                            }
                        }

                        //商品名称
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);
                        printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                                + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number)
                                + "          " + Global.getResourceString(R.string.sub_total), 0);
                        printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);


                        everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        double totalCount = 0;

                        if (mPrintInfo.getReturnType() == 0) {
                            //全单退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (!skuChecked) {
                                    prlistBean.setSv_p_barcode("");
                                }

                                if (prlistBean.getSv_pricing_method() == 1) {//按重
                                    totalCount = CalculateUtil.add(totalCount, 1);
                                } else {
                                    totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                                }

                                List<String> textList = LandiPrintDataformat.reprintDataFormatFz80(prlistBean);
                                for (int i = 0; i < textList.size(); i++) {
                                    printer.addText(textList.get(i), 0);
                                }
                            }
                        } else if (mPrintInfo.getReturnType() == 1) {
                            //部分退货
                            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                                if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                                    if (!skuChecked) {
                                        prlistBean.setSv_p_barcode("");
                                    }
                                    product_price = prlistBean.getProduct_price();
                                    prlistBean.setProduct_num(mPrintInfo.getReturn_num());

                                    List<String> textList = LandiPrintDataformat.reprintDataFormatFz80(prlistBean);
                                    for (int i = 0; i < textList.size(); i++) {
                                        printer.addText(textList.get(i), 0);
                                    }
                                }
                            }
                        }

                        if (printTotal) {

                            printer.addText("---------" + Global.getOffset("-") + "-------------------------------", 0);

                            StringBuilder blank = new StringBuilder();
                            // On the 80 layout, the count and amount are padded to 21 width units
                            // instead of 12.
                            for (int i = 0; i < (21 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                                blank.append(" ");
                            }

                            if (mPrintInfo.getReturnType() == 0) {
                                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) +
                                        blank.toString() + everydayNum, 0);
                            } else if (mPrintInfo.getReturnType() == 1) {
                                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                                printer.addText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(mPrintInfo.getReturn_num()) +
                                        blank.toString() + money, 0);
                            }
                        }
                    }

                    List<String> printList = CustomPrintUtils.getReturnInfo(mPrintInfo, product_price, 80, orderListBean, group);
                    for (String s : printList) {
                        printer.addText(s, 0);
                    }
                    List<String> bottomPrintList = CustomPrintUtils.getBottomInfo(mPrintInfo, 80, group);
                    for (String s : bottomPrintList) {
                        // 自定义图片 lines are skipped
                        if (!s.contains("自定义图片")) {
                            printer.addText(s, 0);
                        }
                    }
                }

            }

            // Feeds 120 pixels before cutting so the last line clears the cutter. Then the whole
            // queued job is sent at once. The result is only shown as a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a fixed-layout return receipt with no template. The deviceName parameter is not read,
     * so the 58-width layout is always used.
     */
    public void printRetailReturn(PrintInfoBean mPrintInfo, ExpenseBean.ValuesBean.OrderListBean orderListBean, String deviceName) {

        try {

            //店铺名称
            printer.setHzFormat(4, 1);
            printer.setAscFormat(5, 3);
            printer.addText(mPrintInfo.getShopName(), 2);

            printer.setHzFormat(0, 1);
            printer.setAscFormat(0, 3);
            printer.addText(mPrintInfo.getPrintType(), 2);

            // The daily serial line is left out when it is empty. The order number, date and
            // handler lines are always printed.
            if (!TextUtils.isEmpty(mPrintInfo.getEveryday_serialnumber())) {
                printer.addText(Global.getResourceString(R.string.serial_) + mPrintInfo.getEveryday_serialnumber(), 0);
            }
            printer.addText(Global.getResourceString(R.string.order_num_) + mPrintInfo.getOrderNumber(), 0);
            printer.addText(Global.getResourceString(R.string.order_date_) + mPrintInfo.getOrderTime(), 0);
            printer.addText(Global.getResourceString(R.string.operate_) + mPrintInfo.getHandle(), 0);
            if (!TextUtils.isEmpty(mPrintInfo.getOperatorName())) {
                printer.addText(Global.getResourceString(R.string.sell_operate_) + mPrintInfo.getOperatorName(), 0);
            }


            //商品名称
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);
            printer.addText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ")
                    + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number)
                    + " " + Global.getResourceString(R.string.sub_total), 0);
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            double totalCount = 0;

            String everydayNum = Global.getDoubleMoney(orderListBean.getOrder_receivable());
            double product_price = 0;

            // Return type 0 lists every product and totals the pieces. Type 1 lists only the
            // matching product and leaves totalCount at 0.
            if (mPrintInfo.getReturnType() == 0) {
                //全单退货
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (prlistBean.getSv_pricing_method() == 1) {//按重
                        totalCount = CalculateUtil.add(totalCount, 1);
                    } else {
                        totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                    }

                    // Full returns format rows with BTPrintDataformat, while partial returns below
                    // use LandiPrintDataformat.
                    List<String> textList = BTPrintDataformat.printDataFormatFz58(prlistBean);
                    for (int i = 0; i < textList.size(); i++) {
                        printer.addText(textList.get(i), 0);
                    }
                }
            } else if (mPrintInfo.getReturnType() == 1) {
                //部分退货
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderListBean.getPrlist()) {
                    if (mPrintInfo.getOrder_product_id() == prlistBean.getId()) {
                        product_price = prlistBean.getProduct_price();
                        // The returned quantity replaces the product quantity on the shared bean.
                        prlistBean.setProduct_num(mPrintInfo.getReturn_num());
                        List<String> textList = LandiPrintDataformat.printDataFormatFz58(prlistBean);
                        for (int i = 0; i < textList.size(); i++) {
                            printer.addText(textList.get(i), 0);
                        }
                    }
                }
            }

            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            StringBuilder blank = new StringBuilder();
            // The padding is worked out once and inserted twice in the total line, between the
            // count, the second count and the amount.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + everydayNum)); i++) {
                blank.append(" ");
            }

            // For a partial return, totalCount is still 0 here, so the line shows 0 followed by
            // the returned quantity and the computed amount.
            if (mPrintInfo.getReturnType() == 0) {
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalCount)
                        + blank.toString() + Global.getDoubleString(totalCount)
                        + blank.toString() + everydayNum, 0);
            } else if (mPrintInfo.getReturnType() == 1) {
                double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                printer.addText(Global.getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalCount)
                        + blank.toString() + Global.getDoubleString(mPrintInfo.getReturn_num())
                        + blank.toString() + money, 0);
            }


            //支付方式
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            StringBuilder display = new StringBuilder();
            // Each payment method is shown unless it is empty or "待收". A partial return shows the
            // returned amount against each shown method, rather than the original split.
            if (!TextUtils.isEmpty(mPrintInfo.getOrder_payment()) && !mPrintInfo.getOrder_payment().equals("待收")) {
                display.append(mPrintInfo.getOrder_payment());
                display.append(":");
                // The same quantity × price amount is used here as in the total line. For example,
                // 3 × 10 gives 30.00 after money formatting.
                if (mPrintInfo.getReturnType() == 1) {
                    double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                    display.append(Global.getDoubleMoney(money));
                } else {
                    display.append(Global.getDoubleMoney(mPrintInfo.getOrder_money()));
                }
                display.append("  ");
            }
            if (!TextUtils.isEmpty(mPrintInfo.getOrder_payment2()) && !mPrintInfo.getOrder_payment2().equals("待收")) {

                display.append(mPrintInfo.getOrder_payment2());
                display.append(":");
                if (mPrintInfo.getReturnType() == 1) {
                    double money = CalculateUtil.multiply(mPrintInfo.getReturn_num(), product_price);
                    display.append(Global.getDoubleMoney(money));
                } else {
                    display.append(Global.getDoubleMoney(mPrintInfo.getOrder_money2()));
                }
            }

            // Printed even when empty, which gives a blank line when no payment method qualifies.
            printer.addText(display.toString(), 0);

            //会员信息
            printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

            // The closing divider is printed only when a member name exists. A card number alone
            // gets no divider after it.
            if (mPrintInfo.getMemberBean() != null) {
                if (!TextUtils.isEmpty(mPrintInfo.getMemberBean().getSv_mr_cardno()))
                    printer.addText(Global.getResourceString(R.string.member_card_no_) + mPrintInfo.getMemberBean().getSv_mr_cardno(), 0);
                //会员姓名
                if (!TextUtils.isEmpty(mPrintInfo.getMemberBean().getSv_mr_name())) {
                    printer.addText(Global.getResourceString(R.string.member_card_name_) + mPrintInfo.getMemberBean().getSv_mr_name(), 0);
                    printer.addText("------" + Global.getOffset("-") + "----------------------", 0);

                }
            }

            //支付凭证单号
            if (!TextUtils.isEmpty(mPrintInfo.getZhifupinzheng())) {
                printer.addText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfo.getZhifupinzheng(), 0);
            }
            // The voucher barcode is added only under converge pay, and only when there is a
            // voucher number, which has already been printed as text above.
            if (Global.isConvergePay() && !TextUtils.isEmpty(mPrintInfo.getZhifupinzheng())) {
                PrintUtil.printZhifupingzhengBarcodeLiandi(mPrintInfo, printer);
            }


            // The same ending as the custom receipt: feed, cut, then one asynchronous print whose
            // outcome is only shown as a toast.
            printer.feedPix(120);
            printer.cutPaper();
            printer.startPrint(new OnPrintResultListener.Stub() {
                @Override
                public void onFinish() throws RemoteException {
                    ToastUtils.show("打印成功");
                }

                @Override
                public void onError(int i) throws RemoteException {
                    ToastUtils.show("打印失败");
                }
            });
        } catch (Exception e) {

        }

    }



}
