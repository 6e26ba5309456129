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

    private static SunmiPrinterService service;

    /**
     * The printer calls back through these methods, but every one is empty, so print results and
     * errors are never seen here.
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
     * 按自定义销售小票模板补打零售结算小票
     *
     * @param printInfo 打印信息
     * @param orderBean 订单
     */
    public void reprintRetailSettleCustom(PrintInfoBean printInfo, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        String paperWidth = "58mm";
        // On non-Sunmi devices the user's paper width setting, "58mm" when unset, decides the
        // layout. Sunmi devices ignore it and always use 58mm.
        String specData = MySharedPreferences.getData("font_print_spec", "58mm");
        // 商米收银机固定按58mm打印
        if (!Global.isShangmiPOS())
            paperWidth = specData;
        TemplatesBean.DataBean dataBean = null; //销售
        // A template that is missing or empty means the receipt is not printed at all, and nothing
        // tells the caller.
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        // The loop keeps going after a match, so when several templates are named "销售小票" the last
        // one wins.
        for (int n = 0; n < templatesBean.getData().size(); n++) {
            if (templatesBean.getData().get(n).getTemplateName().equals("销售小票")) {
                dataBean = templatesBean.getData().get(n);
            }
        }
        if (dataBean == null) {
            return;
        }

        List<TemplatesBean.DataBean.TicketItemGroupsBean> mGroups = dataBean.getTicketItemGroups();


        try {
            // Without a bound printer service the method returns before printing or opening the
            // drawer. The service field is static, so one binding serves every instance.
            if (service == null) {
                return;
            }

            // The width is chosen by substring. Any stored setting with "58" takes this branch,
            // one with "80" takes the other, and any other value prints nothing but can still open
            // the drawer.
            if (paperWidth.contains("58")) {
                // Groups print in the order the template lists them, and each group name picks its
                // own block. A group with any other name is skipped.
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : mGroups) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean;
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        for (int i = 0; i < ticketItemGroupsBean.getItems().size(); i++) {
                            mItemsBean = ticketItemGroupsBean.getItems().get(i);
                            // Alignment is set to centre before each item and set back to left
                            // after the header items, so the left-aligned lines below never
                            // inherit the centring.
                            service.setAlignment(1, callbcak);
                            if (mItemsBean.getName().equals("店铺LOGO") && mItemsBean.isChecked()) {
                                // Any non-empty data on the logo item selects the custom logo
                                // cached under "sales_custom_logo". Otherwise the cached shop logo
                                // is used.
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {//有自定义LOGO
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The template's bottom margin is fed as line breaks, followed by
                                // one more break.
                                service.lineWrap(mItemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (mItemsBean.getName().equals("店铺名称") && mItemsBean.isChecked()) {
                                String  data = mItemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // Bold is switched on before the shop name and switched off only
                                // by the order type item. If that item is unchecked or comes
                                // earlier, bold stays on for the lines that follow.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template font size 12 prints at the printer's default size, 17
                                // maps to 36, and every other value maps to 56.
                                if (mItemsBean.getFontSize() == 12) {
                                    // Custom data takes the place of the shop name. A newline is
                                    // added only to the shop name fallback, so custom data
                                    // supplies its own line ending.
                                    service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                } else if (mItemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(mItemsBean.getMarginBottom(), callbcak);
                            }
                            if (mItemsBean.getName().equals("单据类型") && mItemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                            if (mItemsBean.getName().equals("单号条码") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "58", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);
                            if (mItemsBean.getName().equals("单号") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("销售时间") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("操作员") && mItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                            }
                            // The salesperson line is skipped when no operator name is present,
                            // even if the item is checked.
                            if (mItemsBean.getName().equals("销售人员") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        // Both flags are read from the item list before anything prints, because
                        // the header needs the code flag and the total row needs the total flag.
                        boolean isCode = false, isTotal = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("编码") && mItemsBean.isChecked()) {
                                isCode = true;
                            }
                            if (mItemsBean.getName().equals("合计") && mItemsBean.isChecked()) {
                                isTotal = true;
                            }
                        }


                        // The rule's length follows Global.getOffset, so it stays the same width
                        // as the header, which uses the same offset for its name column.
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        StringBuilder headTitle = new StringBuilder();
                        headTitle.append(isCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)).append(Global.getOffset(" "))
                                .append(Global.getResourceString(R.string.price)).append(" ").append(Global.getResourceString(R.string.number)).append("  ").append(Global.getResourceString(R.string.sub_total)).append("\n");
                        service.printText(headTitle.toString(), callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                        StringBuilder builderSpace;
                        int spaceCount;
                        int totalLength = 12;
                        double total_amount = 0;
                        // This is the amount collected, shown in the total row. The item loop only
                        // adds up quantities and never sums money.
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (!isCode) {
                                // Clearing the barcode changes the caller's item, not a copy. It
                                // stays blank for anything that reads this order after the receipt
                                // prints, including the 80mm branch.
                                prlistBean.setSv_p_barcode("");
                            }
                            if (prlistBean.getSv_pricing_method() == 1) {
                                // A weighed line adds exactly 1 to the quantity total whatever its
                                // weight. For example, 2.5 kg of one item plus 3 pieces of another
                                // gives a quantity of 4.
                                total_amount = CalculateUtil.add(total_amount, 1);   //按重计算出的数量始终是1
                            } else {
                                total_amount = CalculateUtil.add(total_amount, prlistBean.getProduct_num());
                            }

                            // The 58mm formatter returns the printable lines for one item, and
                            // each line is expected to carry its own line ending.
                            for (String line : BTPrintDataformat.printDataFormatFz58(prlistBean)) {
                                service.printText(line, callbcak);
                            }
                        }
                        if (isTotal) {
                            service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                            builderSpace = new StringBuilder();
                            // The quantity and amount share one 12-column field, and the gap
                            // between them fills what they leave. For example, "4.00" plus "23.50"
                            // is 9 columns, which leaves 3 spaces. If the two exceed 12 columns
                            // the count goes negative, no spaces are added and the values run
                            // together.
                            spaceCount = totalLength - ByteUtils.getWordCount(Global.getDoubleString(total_amount) + total_money);
                            for (int n = 0; n < spaceCount; n++) {
                                builderSpace.append(" ");
                            }
                            StringBuilder footTotal = new StringBuilder();
                            // The fixed run of spaces after the total label places the quantity
                            // under the quantity column of the header.
                            footTotal.append(Global.getResourceString(R.string.total_price)).append("               ").append(Global.getDoubleString(total_amount)).append(builderSpace.toString()).append(total_money).append("\n");
                            service.printText(footTotal.toString(), callbcak);
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                        service.printText("------" + Global.getOffset("-") + "----------------------\n", callbcak);
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        double total_promotion = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //按重 计算实付金额
                                total_promotion = CalculateUtil.add(total_promotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                total_promotion = CalculateUtil.add(total_promotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderBean.getOrder_taste_total_money() > 0) {
                            // Order-wide taste money is added to the list total, then the amount
                            // that JsonUnit.getNawSpecMoney reads from the taste detail is taken
                            // back out, so that part is not counted in the list value that the
                            // discount is measured against.
                            double order_taste_money = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                            total_promotion = CalculateUtil.sub(CalculateUtil.add(total_promotion, orderBean.getOrder_taste_total_money()), order_taste_money);
                        }
                        // The discount line appears only when list value minus receivable does not
                        // round to "0.00", so a difference under half a cent prints nothing; a
                        // negative difference still prints, with its sign.
                        if (!Global.getDoubleMoney(CalculateUtil.sub(total_promotion, orderBean.getOrder_receivable())).equals("0.00")) {
                            double disCount = CalculateUtil.sub(total_promotion, orderBean.getOrder_receivable());
                            service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disCount) + "\n", callbcak);
                        }
                        // The amount actually received always prints as the order's receivable,
                        // whatever the payment slots hold.
                        service.printText(Global.getResourceString(R.string.actual_receive_) + total_money + "\n", callbcak);

                        StringBuilder payType = new StringBuilder();
                        // A slot that is empty or "待收" is left out. If both are left out, an empty
                        // line is still printed.
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                            payType.append(printInfo.getOrder_payment()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                            payType.append(printInfo.getOrder_payment2()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                        }
                        service.printText(payType.toString() + "\n", callbcak);
                        // Change given prints only when it is positive.
                        if (orderBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getSv_give_change())) + "\n", callbcak);
                        }
                        // The free-change amount prints under the same label as change given and
                        // whenever it is non-zero, so a negative value prints too.
                        if (orderBean != null) {//抹零
                            if (orderBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getFree_change())) + "\n", callbcak);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            // The payment barcode and its number print only when a payment voucher
                            // is present.
                            if (mItemsBean.getName().equals("支付单号条码") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng()) && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText("\n", callbcak);
                                // The 58mm barcode uses a smaller height and module width than the
                                // 80mm one, so it fits the narrower paper.
                                service.printBarCode(printInfo.getZhifupinzheng(), 5, 80, 3, 100, callbcak);
                                service.printText("\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("支付单号") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        // Without a member the customer block prints only its opening rule, and
                        // its checked items are skipped.
                        if (printInfo.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                                if (mItemsBean.getName().equals("会员姓名") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员卡号") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员电话") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("储值余额") && mItemsBean.isChecked()) {
                                    // On a reprint or pre-print the stored-value payment is not
                                    // subtracted, so the member's balance prints as it stands. On
                                    // a first print the amount paid by card comes off it. Only the
                                    // first payment slot that is by card is used.
                                    if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印") && !printInfo.getPrintType().contains("补打")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印") && !printInfo.getPrintType().contains("补打")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                // This matches on a substring, so every checked item whose name
                                // contains "积分" prints the whole points block again.
                                if (mItemsBean.getName().contains("积分") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                        service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfo.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                    }

                                    // The usable points are the member's available points, minus
                                    // the points used on this order, plus the points earned on it.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("车牌号码") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                        service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                    }
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("店铺电话") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("店铺地址") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            }
                            // The 58mm branch matches the item name with a trailing colon and
                            // prints the label without one. The 80mm branch does the reverse.
                            if (mItemsBean.getName().equals("打印时间:") && mItemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间" + DateUtil.getDateTime() + "\n", callbcak);
                            }

                            // The custom picture comes from the cache key "sales_custom_picture".
                            // It is not read from the item data.
                            if (mItemsBean.getName().equals("自定义图片") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            // A substring match lets items numbered as several custom text entries
                            // each print their own data.
                            if (mItemsBean.getName().contains("自定义文字") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {
                                    service.printText(mItemsBean.getData() + "\n", callbcak);
                                }
                            }

                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : ticketItemGroupsBean.getItems()) {
                            if (mItemsBean.getName().equals("店长签名") && mItemsBean.isChecked()) {
                                service.printText("店长签名:\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("顾客签名") && mItemsBean.isChecked()) {
                                service.printText("顾客签名:\n", callbcak);
                            }
                        }
                    }

                }
                // The closing text comes from the user's setting and falls back to the thanks
                // resource. It is sent without a newline, so the line feeds after it end the line.
                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi devices feed 4 lines before the cut, while other 58mm printers feed 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }  else if (paperWidth.contains("80")) {
                // The 80mm branch repeats the 58mm layout with wider rules and columns. Changes to
                // one usually need the same change in the other.
                for (TemplatesBean.DataBean.TicketItemGroupsBean mShowGroupList : mGroups) {
                    TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mShowItemsBean;
                    if (mShowGroupList.getGroupName().equals("基本信息")) {
                        for (int i = 0; i < mShowGroupList.getItems().size(); i++) {
                            mShowItemsBean = mShowGroupList.getItems().get(i);
                            service.setAlignment(1, callbcak);
                            if (mShowItemsBean.getName().equals("店铺LOGO") && mShowItemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(mShowItemsBean.getData())) {//有自定义LOGO
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(mShowItemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            if (mShowItemsBean.getName().equals("店铺名称") && mShowItemsBean.isChecked()) {
                                String data = mShowItemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                if (mShowItemsBean.getFontSize() == 12) {
                                    service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                } else if (mShowItemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                } else {
                                    service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                }
                                service.lineWrap(mShowItemsBean.getMarginBottom(), callbcak);
                            }
                            if (mShowItemsBean.getName().equals("单据类型") && mShowItemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }
                            // Unlike 58mm, no centring is set here before the barcode, so it keeps
                            // the alignment already set for this item.
                            if (mShowItemsBean.getName().equals("单号条码") && mShowItemsBean.isChecked()) {
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "80", service, callbcak);
                            }

                            service.setAlignment(0, callbcak);
                            if (mShowItemsBean.getName().equals("单号") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + printInfo.getOrderNumber() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("销售时间") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("操作员") && mShowItemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + printInfo.getHandle() + "\n", callbcak);
                            }
                            if (mShowItemsBean.getName().equals("销售人员") && mShowItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getOperatorName())) {
                                service.printText(Global.getResourceString(R.string.sell_operate_) + printInfo.getOperatorName() + "\n", callbcak);
                            }
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("商品信息")) {
                        boolean p_code = false;
                        boolean p_total = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("编码") && mItemsBean.isChecked()) {
                                p_code = true;
                            }
                            if (mItemsBean.getName().equals("合计") && mItemsBean.isChecked()) {
                                p_total = true;
                            }
                        }


                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        // The runs of spaces between price, quantity and subtotal set the 80mm
                        // column positions. The item formatter's output has to match them.
                        service.printText((p_code ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                        StringBuilder space;
                        int wordcount;
                        int length = 21;
                        double totalCount = 0;
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (!p_code) {
                                // As on 58mm, this blanks the barcode on the caller's item itself
                                // when the code column is unchecked.
                                prlistBean.setSv_p_barcode("");
                            }
                            if (prlistBean.getSv_pricing_method() == 1) {
                                totalCount = CalculateUtil.add(totalCount, 1);
                            } else {
                                totalCount = CalculateUtil.add(totalCount, prlistBean.getProduct_num());
                            }
                            for (String line : BTPrintDataformat.printDataFormatFz80(prlistBean)) {
                                service.printText(line, callbcak);
                            }
                        }

                        if (p_total) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            space = new StringBuilder();
                            // This is the same fill rule as the 58mm layout over a 21-column
                            // field. For example, "4.00" plus "23.50" leaves 12 spaces.
                            wordcount = length - ByteUtils.getWordCount(Global.getDoubleString(totalCount) + total_money);
                            for (int n = 0; n < wordcount; n++) {
                                space.append(" ");
                            }
                            // The extra offset keeps the total row's quantity in line with the
                            // header, whose name column is widened by the same offset.
                            service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalCount) + space.toString() + total_money + "\n", callbcak);
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("支付信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        String total_money = Global.getDoubleMoney(orderBean.getOrder_receivable());
                        double totalPromotion = 0;
                        for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : orderBean.getPrlist()) {
                            if (prlistBean.getSv_pricing_method() == 1) {
                                //按重 计算实付金额
                                totalPromotion = CalculateUtil.add(totalPromotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getSv_p_weight()));
                            } else {
                                totalPromotion = CalculateUtil.add(totalPromotion, CalculateUtil.multiply(prlistBean.getProduct_price(), prlistBean.getProduct_num()));
                            }
                        }
                        if (orderBean.getOrder_taste_total_money() > 0) {
                            double order_taste_money = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                            totalPromotion = CalculateUtil.sub(CalculateUtil.add(totalPromotion, orderBean.getOrder_taste_total_money()), order_taste_money);
                        }

                        if (!Global.getDoubleMoney(CalculateUtil.sub(totalPromotion, orderBean.getOrder_receivable())).equals("0.00")) {
                            double disCount = CalculateUtil.sub(totalPromotion, orderBean.getOrder_receivable());
                            service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disCount) + "\n", callbcak);
                        }
                        service.printText(Global.getResourceString(R.string.actual_receive_) + total_money + "\n", callbcak);

                        StringBuilder payType = new StringBuilder();
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                            payType.append(printInfo.getOrder_payment()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money())).append("  ");
                        }
                        if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                            payType.append(printInfo.getOrder_payment2()).append(":")
                                    .append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                        }
                        service.printText(payType.toString() + "\n", callbcak);
                        if (orderBean.getSv_give_change() > 0) {
                            service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getSv_give_change())) + "\n", callbcak);
                        }
                        if (orderBean != null) {//抹零
                            if (orderBean.getFree_change() != 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + (Global.getDoubleMoney(orderBean.getFree_change())) + "\n", callbcak);
                            }
                        }

                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("支付单号条码") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng()) && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText("\n", callbcak);
                                // The 80mm barcode is taller and uses a wider module than on 58mm.
                                service.printBarCode(printInfo.getZhifupinzheng(), 5, 100, 4, 100, callbcak);
                                service.printText("\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("支付单号") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                            }
                        }
                    }
                    if (mShowGroupList.getGroupName().equals("客户信息")) {
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                        if (printInfo.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                                if (mItemsBean.getName().equals("会员姓名") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员卡号") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("会员电话") && mItemsBean.isChecked()) {
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("储值余额") && mItemsBean.isChecked()) {
                                    // Unlike the 58mm branch, this test only excludes "预打印". A
                                    // print type containing "补打" still has the card payment
                                    // subtracted here.
                                    if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡") && !printInfo.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }

                                if (mItemsBean.getName().contains("积分") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                        service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (printInfo.getCurrentJifen() > 0) {
                                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                    }
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()), printInfo.getCurrentJifen()) + "\n", callbcak);
                                }
                                if (mItemsBean.getName().equals("车牌号码") && mItemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber()))
                                        service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                }
                            }

                            // This rule is inside the member check, so without a member only the
                            // opening rule prints.
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                        }
                    }

                    if (mShowGroupList.getGroupName().equals("其他信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("店铺电话") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("店铺地址") && mItemsBean.isChecked() && !TextUtils.isEmpty(printInfo.getShopAddress())) {
                                String data = mItemsBean.getData();
                                service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("打印时间") && mItemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }

                            if (mItemsBean.getName().equals("自定义图片") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                Bitmap bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                                service.lineWrap(1, callbcak);
                            }
                            if (mItemsBean.getName().contains("自定义文字") && mItemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(mItemsBean.getData())) {
                                    service.printText(mItemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }

                    if (mShowGroupList.getGroupName().equals("签名信息")) {
                        service.setAlignment(0, callbcak);
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean mItemsBean : mShowGroupList.getItems()) {
                            if (mItemsBean.getName().equals("店长签名") && mItemsBean.isChecked()) {
                                service.printText("店长签名:" + "\n", callbcak);
                            }
                            if (mItemsBean.getName().equals("顾客签名") && mItemsBean.isChecked()) {
                                service.printText("顾客签名:" + "\n", callbcak);
                            }
                        }
                    }

                }

                service.lineWrap(2, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Unlike 58mm, non-Sunmi printers feed 2 lines before the cut here.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);
                service.cutPaper(callbcak);
            }

            //打开钱箱
            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金") && !printInfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金") && !printInfo.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }

        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

}
