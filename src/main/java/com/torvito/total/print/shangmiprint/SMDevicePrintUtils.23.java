package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

public class SMDevicePrintUtils {

    //商米服务
    private static SunmiPrinterService service;

    /**
     * Shared no-op callback. Print results and errors from the service are ignored, and failures
     * surface only as RemoteException.
     */
    static InnerResultCallback callbcak = new InnerResultCallback() {
        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {

        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {

        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {

        }
    };

    /**
     * Reprints a sales receipt through the Sunmi printer service. The layout follows the saved
     * "销售小票" custom template, and the amounts come from the stored order.
     */
    public void reprintFzSettleCustom(PrintInfoBean printInfoBean, ExpenseBean.ValuesBean.OrderListBean orderListBean) {
        // The width defaults to 58mm. Only non-Sunmi devices take the saved "font_print_spec";
        // Sunmi devices always print the 58mm layout. A saved value that contains neither "58" nor
        // "80" prints nothing, but the cash drawer can still open.
        String fontSize58Or80 = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米设备固定按58mm打印，其他设备按设置的规格打印
        if (!Global.isShangmiPOS()) {
            fontSize58Or80 = printSpec;
        }
        // Nothing is printed unless a custom template list exists and is non-empty.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        TemplatesBean.DataBean xiaopiaoBean = null;
        List<TemplatesBean.DataBean> data = templatesBean.getData();
        // The loop does not stop at the first match. If several templates are named "销售小票", the
        // last one wins.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getTemplateName().equals("销售小票")) {
                xiaopiaoBean = data.get(i);
            }
        }
        // Without a sales-receipt template the method returns before any printer call, so the cash
        // drawer is not opened either.
        if (xiaopiaoBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = xiaopiaoBean.getTicketItemGroups();

        try {
            // Without a bound printer service the method returns silently, so there is no receipt
            // and no cash drawer.
            if (service == null) return;

            if (fontSize58Or80.contains("58")) {
                //58mm（小票）
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroups) {
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // Centering is set again for every item, because each pass ends by
                            // switching to left alignment further down. Logo, name and type
                            // therefore always start centered.
                            service.setAlignment(1, callbcak);
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    // A custom logo is used when the item carries data. Otherwise
                                    // the cached shop logo is used. Either way the bitmap comes
                                    // from ACache, not from the item's data.
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed first, then one extra line
                                // always follows the logo.
                                service.lineWrap(item.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopName = item.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on here and switched off only in the "单据类型"
                                // step. If the document type is unchecked or comes before the
                                // name, the bold setting is left as it is.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template font size 12 uses the printer's default text size, 17
                                // maps to 36, and any other size maps to 56. The shop name from
                                // printInfoBean gets a trailing newline, but a name taken from the
                                // template does not.
                                if (item.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                } else if (item.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                            }

                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            if (item.getName().equals("单号条码") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                // The order-number barcode is delegated to PrintUtil and sized for
                                // 58mm.
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "58", service, callbcak);
                            }

                            // Every line after the header items in this group prints left-aligned.
                            service.setAlignment(0, callbcak);

                            if (item.getName().equals("单号") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售时间") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                            }

                            if (item.getName().equals("操作员") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售人员") && item.isChecked()) {
                                // The salesperson line is left out when no operator name is set.
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        boolean isPrintBarcode = false;
                        boolean isPrintNum = false;
                        boolean isPrintWeight = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // These flags are collected from the whole group before any goods line
                            // prints, so the order of items within the group does not matter. "货号"
                            // drives the flag passed as isPrintWeight.
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isPrintBarcode = true;
                            }
                            if (item.getName().equals("货号") && item.isChecked()) {
                                isPrintWeight = true;
                            }
                            if (item.getName().equals("合计") && item.isChecked()) {
                                isPrintNum = true;
                            }
                        }

                        //开始打印商品信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                        StringBuilder sb = new StringBuilder();

                        // The header columns line up with the rows from BTPrintDataformat.
                        // Global.getOffset pads for the current language, and the fixed spaces
                        // suit the 58mm width.
                        sb.append(Global.getResourceString(isPrintBarcode ? R.string.good_and_bar : R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append(" ")
                                .append(Global.getResourceString(R.string.number)).append("  ")
                                .append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(sb.toString(), callbcak);

                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                        // The received amount is formatted once here, so the total line and the
                        // payment group show the same value.
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        double totalCount = 0;
                        //打印商品明细
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Items with pricing method 1 count as one piece each, whatever their
                            // weight. Every other item adds its product_num. For example, two
                            // weighed items plus one item with quantity 3 give a total count of 5.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else{
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            // Each goods row may take several lines, and each returned string is
                            // printed as-is.
                            List<String> products = BTPrintDataformat.printDataFormatFz58_2(prlistBean, isPrintBarcode, isPrintWeight);
                            for (String product : products) {
                                service.printText(product, callbcak);
                            }
                        }

                        // The total line prints only when "合计" is checked in the template.
                        if (isPrintNum) {
                            service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);

                            // 计算合计和收款的长度，算出中间需要补多少空格
                            StringBuilder space = new StringBuilder();
                            // Width of the total count plus the received amount, as counted by
                            // ByteUtils.getWordCount. The padding below fills the rest of a
                            // 12-column slot. For example, "3.00" and "45.00" give 9, so 3 spaces
                            // go between them. If the two values are wider than 12, the loop adds
                            // nothing and they print side by side.
                            int tagPrice = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + receiveText);
                            for (int j = 0; j < 12 - tagPrice; j++) {
                                space.append(" ");
                            }

                            service.printText(Global.getResourceString(R.string.total_price)
                                    + "               " + Global.getDoubleString(totalCount) + space.toString() + receiveText + "\n", callbcak);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        service.printText("------" + Global.getOffset("-") + "----------------------" + "\n", callbcak);

                        double totalPrice = 0;
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // The list total is rebuilt from each item's price. Items with pricing
                            // method 1 are priced by sv_p_weight and all others by product_num.
                            // The discount below depends on this sum, so it must use the same
                            // pricing rule as the order.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }

                        // Taste surcharges are added only when the order carries a positive taste
                        // total. The amount parsed from the taste detail JSON is then subtracted.
                        // For example, a total of 10 with 4 parsed from the detail adds 6 to the
                        // list total.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            //口味价格
                            double money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), money);
                        }

                        // 计算出来的应收，再减去折扣后的实收，等于折扣
                        String youhui = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable()));
                        // The discount line is skipped only when the formatted difference is
                        // exactly "0.00". A negative difference, where the receivable is higher
                        // than the rebuilt list total, still prints with its minus sign.
                        if (!youhui.equals("0.00")) {
                            service.printText(Global.getResourceString(R.string.discount_) + youhui + "\n", callbcak);
                        }

                        service.printText(Global.getResourceString(R.string.actual_receive_) + receiveText + "\n", callbcak);

                        StringBuilder payment = new StringBuilder();
                        // Each payment slot is listed only when it is set and not "待收". If neither
                        // qualifies, a blank line is still printed.
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payment.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        service.printText(payment.toString() + "\n", callbcak);



                        // The change line prints only when change is positive.
                        if (orderListBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n", callbcak);
                        }
                        //不找零
                        if (orderListBean != null) {
                            // Any non-zero free-change amount prints under the same change label.
                            // If sv_give_change is also positive, both lines appear.
                            if (orderListBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n", callbcak);
                            }
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                // The barcode needs a payment voucher number. If it is empty, the
                                // item prints nothing.
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        service.printText("\n", callbcak);
                                        // The 58mm barcode uses a smaller height and width than
                                        // the 80mm branch.
                                        service.printBarCode(printInfoBean.getZhifupinzheng(), 5, 80, 3, 100, callbcak);
                                        service.printText("\n", callbcak);
                                    }
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        // The divider prints even without a member. The member lines and the
                        // closing divider need a member bean.
                        service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("会员姓名") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员卡号") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员电话") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }

                                if (item.getName().equals("储值余额") && item.isChecked()) {
                                    // The stored-value balance is reduced by the amount paid on
                                    // the card only when the card was one of the two payment
                                    // methods and this is not a pre-print ("预打印"). The first
                                    // payment slot is checked first. Otherwise the member's
                                    // balance is printed as stored.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                // Any checked item whose name contains "积分" triggers the whole
                                // points block. Several such items print it more than once.
                                if (item.getName().contains("积分") && item.isChecked()) {
                                    //积分消息
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                                    }
                                    // Usable points are shown as available points minus the points
                                    // used in this order, plus the points just earned. For
                                    // example, 100 available, 20 used and 5 earned print 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                                }

                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            // Phone and address print only when printInfoBean has a value, even if
                            // the template supplies its own text. The template text, when present,
                            // replaces the printInfoBean value.
                            if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n", callbcak);
                            }
                            if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                            }
                            // The 58mm branch matches the item name "打印时间:" with a colon. The 80mm
                            // branch matches "打印时间" without one.
                            if (item.getName().equals("打印时间:") && item.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            // Any checked item whose name contains "自定义文字" prints its own data
                            // centered. Empty data prints nothing.
                            if (item.getName().contains("自定义文字") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(item.getData()))
                                    service.printText(item.getData() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店长签名") && item.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }
                            if (item.getName().equals("顾客签名") && item.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }
                }

                // The closing text comes from "font_print_define_content", falling back to the
                // thanks string, and is printed without a trailing newline. The feed below
                // advances it before the cut.
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //商米设备走纸4行，其他设备走纸6行
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (fontSize58Or80.contains("80")) {
                //80mm（小票）
                for (TemplatesBean.DataBean.TicketItemGroupsBean groupsBean : ticketItemGroups) {
                    // The 80mm layout repeats the 58mm group handling with wider dividers, header
                    // spacing and padding.
                    if (groupsBean.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            service.setAlignment(1, callbcak);
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData())) {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String shopName = item.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (item.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, callbcak);
                                } else if (item.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(shopName) ? printInfoBean.getShopName() + "\n" : shopName, "", 56, callbcak);
                                }
                                service.lineWrap(item.getMarginBottom(), callbcak);
                            }

                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            // The 80mm branch does not re-center before the order-number barcode.
                            // It relies on the centering set at the top of the loop.
                            if (item.getName().equals("单号条码") && item.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBean, "80", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);

                            if (item.getName().equals("单号") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售时间") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                            }

                            if (item.getName().equals("操作员") && item.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                            }

                            if (item.getName().equals("销售人员") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getOperatorName()))
                                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        boolean isPrintBarcode = false;
                        boolean isPrintNum = false;
                        boolean isPrintWeight = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("编码") && item.isChecked()) {
                                isPrintBarcode = true;
                            }

                            if (item.getName().equals("货号") && item.isChecked()) {
                                isPrintWeight = true;
                            }

                            if (item.getName().equals("合计") && item.isChecked()) {
                                isPrintNum = true;
                            }
                        }

                        //开始打印商品信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                        StringBuilder sb = new StringBuilder();

                        sb.append(Global.getResourceString(isPrintBarcode ? R.string.good_and_bar : R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append("     ")
                                .append(Global.getResourceString(R.string.number)).append("          ")
                                .append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(sb.toString(), callbcak);

                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        //打印商品明细
                        double totalCount = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Same counting rule as the 58mm branch. Items with pricing method 1
                            // add one each, and all others add product_num.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else{
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            List<String> products = BTPrintDataformat.printDataFormatFz80_2(prlistBean, isPrintBarcode, isPrintWeight);
                            for (String product : products) {
                                service.printText(product, callbcak);
                            }
                        }
                        if (isPrintNum) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                            int tagPrice = ByteUtils.getWordCount(Global.getDoubleString(totalCount) + receiveText);
                            // 计算合计和收款的长度，算出中间需要补多少空格
                            StringBuilder space = new StringBuilder();
                            // Same padding as the 58mm branch, but with a 21-column slot for the
                            // wider paper. For example, "3.00" and "45.00" give 9, so 12 spaces
                            // are added. A negative difference adds no spaces.
                            for (int j = 0; j < 21 - tagPrice; j++) {
                                space.append(" ");
                            }

                            service.printText(Global.getResourceString(R.string.total_price)
                                    + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space.toString() + receiveText + "\n", callbcak);
                        }

                    }

                    if (groupsBean.getGroupName().equals("支付信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        double totalPrice = 0;
                        String receiveText = Global.getDoubleMoney(orderListBean.getOrder_receivable());
                        List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlist = orderListBean.getPrlist();
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlist) {
                            // Same list-price rebuild as the 58mm branch. Weight-priced items
                            // (method 1) multiply price by weight, and the others multiply price
                            // by quantity.
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }

                        // Same taste adjustment as the 58mm branch. The taste total is added, then
                        // the amount parsed from the detail is subtracted.
                        if (orderListBean.getOrder_taste_total_money() > 0) {
                            //口味价格
                            double money = JsonUnit.getNawSpecMoney(orderListBean.getOrder_taste_money_detail());
                            totalPrice = CalculateUtil.sub(CalculateUtil.add(totalPrice, orderListBean.getOrder_taste_total_money()), money);
                        }

                        // 计算出来的应收，再减去折扣后的实收，等于折扣
                        String youhui = Global.getDoubleMoney(CalculateUtil.sub(totalPrice, orderListBean.getOrder_receivable()));
                        // As in the 58mm branch, only an exact "0.00" suppresses the discount
                        // line. Negative differences still print.
                        if (!youhui.equals("0.00"))
                            service.printText(Global.getResourceString(R.string.discount_) + youhui + "\n", callbcak);

                        service.printText(Global.getResourceString(R.string.actual_receive_) + receiveText + "\n", callbcak);

                        StringBuilder payment = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                            payment.append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                            payment.append(printInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                        }
                        service.printText(payment.toString() + "\n", callbcak);



                        if (orderListBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getSv_give_change()) + "\n", callbcak);
                        }
                        //不找零
                        if (orderListBean != null) {
                            if (orderListBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderListBean.getFree_change()) + "\n", callbcak);
                            }
                        }

                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("支付单号条码") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                        service.printText("\n", callbcak);
                                        // The 80mm barcode is taller and wider than the 58mm one.
                                        service.printBarCode(printInfoBean.getZhifupinzheng(), 5, 100, 4, 100, callbcak);
                                        service.printText("\n", callbcak);
                                    }
                                }
                            }
                            if (item.getName().equals("支付单号") && item.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng())) {
                                    service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfoBean.getZhifupinzheng() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                        if (printInfoBean.getMemberBean() != null) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                                if (item.getName().equals("会员姓名") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员卡号") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }

                                if (item.getName().equals("会员电话") && item.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfoBean.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }

                                if (item.getName().equals("储值余额") && item.isChecked()) {
                                    // Same balance rule as the 58mm branch. The first payment slot
                                    // takes priority, and a pre-print shows the unreduced balance.
                                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availableamount(), printInfoBean.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                if (item.getName().contains("积分") && item.isChecked()) {
                                    //积分消息
                                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfoBean.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                                    }
                                    // Same points arithmetic as the 58mm branch: available minus
                                    // used, plus earned.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral()), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);

                        }
                    }

                    if (groupsBean.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                                String shopTelephone = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shopTelephone) ? printInfoBean.getShopTelephone() : shopTelephone) + "\n", callbcak);
                            }
                            if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(printInfoBean.getShopAddress())) {
                                String shopAddress = item.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shopAddress) ? printInfoBean.getShopAddress() : shopAddress) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------" + "\n", callbcak);
                            }
                            if (item.getName().equals("打印时间") && item.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            if (item.getName().equals("自定义图片") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (item.getName().contains("自定义文字") && item.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(item.getData()))
                                    service.printText(item.getData() + "\n", callbcak);
                            }
                        }
                    }

                    if (groupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = groupsBean.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : items) {
                            if (item.getName().equals("店长签名") && item.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }

                            if (item.getName().equals("顾客签名") && item.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }
                }

                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                //商米设备走纸4行，其他设备走纸2行
                service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
