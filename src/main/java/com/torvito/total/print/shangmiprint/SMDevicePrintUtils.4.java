package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

/**
 * 商米设备打印类
 */
public class SMDevicePrintUtils {
    /**
     * Shared by all instances; when it is null, printRetailSettleCustom prints nothing.
     */
    private static SunmiPrinterService service;
    /**
     * Overwritten on every call to printRetailSettleCustom with the template read from
     * preferences.
     */
    private TemplatesBean templatesBean;

    /**
     * Every printer callback is left empty, so print results and errors from the service are
     * discarded and never reach the caller.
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
     * Prints the retail settlement ticket through the Sunmi printer service, following the "销售小票"
     * custom template. Groups are printed in the template's order and items within a group in
     * their stored order. Only the group and item names matched below produce output.
     */
    public void printRetailSettleCustom(PrintInfoBean printInfo) {
        //获取自定义样式
        templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // Without saved templates the method returns silently, with no toast and no printing.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        } else {
            List<TemplatesBean.DataBean> datas = templatesBean.getData();
            TemplatesBean.DataBean dataBean = null;
            // The loop does not stop at the first match, so if several templates are named "销售小票"
            // the last one wins.
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i).getTemplateName().equals("销售小票")) {
                    dataBean = datas.get(i);
                }
            }
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroups = dataBean.getTicketItemGroups();
            // A template with no groups shows a toast instead of printing an empty ticket.
            if (ticketItemGroups == null || ticketItemGroups.size() == 0) {
                ToastUtils.show("请先配置小票模板");
                return;
            }

            // Paper width comes from preferences and defaults to "58mm". Sunmi POS devices always
            // use the 58mm layout whatever the setting.
            String SessionType = MySharedPreferences.getData("font_print_spec", "58mm");
            if (Global.isShangmiPOS()) {
                SessionType = "58mm";
            }
            // Only cart rows with a positive quantity appear on the ticket and in the quantity
            // total.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            // The original goods total minus the paid amount gives the discount line in the
            // payment group.
            double totalPriceByGoodsDetail = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            double totalPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            try {
                // This check comes after the template and cart lookups but before any printer
                // command, so a missing service leaves the paper untouched.
                if (service == null) {
                    return;
                }

                // "58" is tested before "80". A width matching neither prints no groups, but the
                // paper feed, cut and drawer steps after this block still run.
                if (SessionType.contains("58")) {
                    //58mm纸
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                //打印水平居中
                                service.setAlignment(1, callbcak);
                                if (itemsBean.getName().equals("店铺LOGO")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                            service.printBitmap(mBitmap, callbcak);
                                        } else {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(mBitmap, callbcak);
                                        }
                                        // The template's bottom margin is fed as lines, and one
                                        // more line always follows the logo.
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("店铺名称")) {
                                    if (itemsBean.isChecked()) {
                                        String data = itemsBean.getData();
                                        service.setAlignment(1, callbcak);
                                        //加粗
                                        service.sendRAWData(boldOn(), callbcak);

                                        // Font sizes 12, 17 and 23 map to the default font, 36 and
                                        // 56. Any other size prints no shop name in the 58mm
                                        // layout.
                                        if (itemsBean.getFontSize() == 12) {
                                            // Only the shop-name fallback gets a trailing newline.
                                            // Custom text is sent exactly as stored.
                                            service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                        } else if (itemsBean.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                        } else if (itemsBean.getFontSize() == 23) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                        }

                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                                    }
                                }

                                if (itemsBean.getName().equals("单据类型")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(printInfo.getPrintType() + "\n", callbcak);
                                        service.sendRAWData(boldOff(), callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        // The order-number barcode is printed left-aligned in the
                                        // 58mm layout.
                                        service.setAlignment(0, callbcak);
                                        PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "58", SMDevicePrintUtils.service, callbcak);
                                    }
                                }

                                // All text items after this point print left-aligned unless an
                                // item sets the alignment again.
                                service.setAlignment(0, callbcak);
                                if (itemsBean.getName().equals("单号")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_num_)
                                                + printInfo.getOrderNumber() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_date_)
                                                + printInfo.getOrderTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("操作员")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.operate_)
                                                + printInfo.getHandle() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售人员")) {
                                    if (itemsBean.isChecked()) {
                                        // The salesperson line is skipped entirely when no
                                        // operator name is set.
                                        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
                                            service.printText(Global.getResourceString(R.string.sell_operate_)
                                                    + printInfo.getOperatorName() + "\n", callbcak);
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                            // Only the code and total flags affect the output below. The other
                            // flags are collected but the line formatter receives only the cart
                            // row.
                            boolean isCommodityName = false;
                            boolean isCommodityCode = false;
                            boolean isGoodsQuantity = false;
                            boolean isUnitPrice = false;
                            boolean isDiscount = false;
                            boolean isSubtotal = false;
                            boolean isTotalPrice = false;

                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("商品")) {
                                    isCommodityName = itemsBean.isChecked();
                                }
                                // Code and total flags are only ever set to true, so a duplicate
                                // unchecked entry cannot clear them.
                                if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                    isCommodityCode = true;
                                }
                                if (itemsBean.getName().equals("数量")) {
                                    isGoodsQuantity = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("单价")) {
                                    isUnitPrice = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("折扣")) {
                                    isDiscount = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("小计")) {
                                    isSubtotal = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                    isTotalPrice = true;
                                }
                            }

                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // Header widths are tuned for 58mm. Global.getOffset pads both the
                            // rule lines and the name column.
                            service.printText((isCommodityCode ? Global.getResourceString(R.string.good_and_bar) : Global.getResourceString(R.string.good_name)) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " +Global.getResourceString(R.string.number)
                                    + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);

                            double totalNum = 0;
                            for (RetailCartDB db : retailCartDBS) {
                                // Blanking the barcode on the in-memory row makes the 58mm
                                // formatter leave it out when "编码" is not checked.
                                if (!isCommodityCode) {
                                    db.setSv_p_barcode("");
                                }

                                // A weighed item counts as one piece, whatever its weight. For
                                // example, 2 pieces plus 0.35 kg weighed gives a total of 3.
                                if (db.isWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1.0);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, db.getQuantity());
                                }
                                for (String string : BTPrintDataformat.printDataFormatRetail58(db)) {
                                    service.printText(string, callbcak);
                                }
                            }
                            if (isTotalPrice) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                                // The amount actually charged is the selling total after the
                                // rounding off (抹零) applied by ZerosetUtil.
                                double actualPayment = ZerosetUtil.setMoling(totalPrice);
                                StringBuilder stringBuilder = new StringBuilder();
                                // The quantity and amount share a 13-column field; the gap between
                                // them is 13 minus the word count of both strings joined. If the
                                // count is 7, 6 spaces are inserted. At 13 or more, no spaces are
                                // inserted.
                                for (int i = 0; i < 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(actualPayment)); i++) {
                                    stringBuilder.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString()
                                        + Global.getDoubleMoney(actualPayment) + "\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                            // Recomputed here so this group does not depend on the goods group
                            // having printed its total.
                            double actualPayment = ZerosetUtil.setMoling(totalPrice);
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            // The discount is the original goods total minus the amount paid, so
                            // it includes the rounding off. For example, an original of 100, a
                            // selling total of 95.6 and a payment of 95 give a discount of 5.
                            double discount = CalculateUtil.sub(totalPriceByGoodsDetail, actualPayment);
                            if (discount > 0) {
                                service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n", callbcak);
                            }
                            service.printText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(actualPayment) + "\n", callbcak);

                            StringBuilder paymentString = new StringBuilder();
                            // Tenders marked "待收" are left off the payment line. Up to two tenders
                            // are listed, separated by two spaces.
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                                paymentString.append("  ");
                            }
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment2());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                            }
                            // This line is printed even when both tenders are empty or "待收", which
                            // leaves a blank line.
                            service.printText(paymentString.toString() + "\n", callbcak);

                            // The change line appears only for a positive change amount.
                            if (printInfo.getSv_give_change() > 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()) + "\n", callbcak);
                            }
                            // The rounding-off amount is the selling total minus the amount paid.
                            // For example, 95.6 − 95 gives 0.6. It is printed only when non-zero.
                            double moldLing = CalculateUtil.sub(totalPrice, actualPayment);
                            if (moldLing != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moldLing) + "\n", callbcak);
                            }
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("支付单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()) &&
                                                !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText("\n", callbcak);
                                            // In the 58mm layout the barcode is 80 high and 3
                                            // wide, against 100 and 4 in the 80mm layout.
                                            service.printBarCode(printInfo.getZhifupinzheng(), 5
                                                    , 80, 3, 100, callbcak);
                                            service.printText("\n", callbcak);
                                        }
                                    }
                                }
                                if (itemsBean.getName().equals("支付单号")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                                        }
                                    }
                                }
                            }

                        }
                        if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                            // The separator prints even when there is no member, so a ticket
                            // without a member still shows this rule.
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            if (printInfo.getMemberBean() != null) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                                service.setAlignment(0, callbcak);
                                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("会员姓名")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_name_)
                                                    + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员卡号")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_no_)
                                                    + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员电话")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_phone_)
                                                    + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("客户地址")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.client_address_)
                                                    + printInfo.getMemberBean().getSv_mr_address() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("储值余额")) {
                                        if (itemsBean.isChecked()) {
                                            // For a sale paid by stored-value card, the balance
                                            // shown is the member's available amount minus that
                                            // tender. For example, 200 − 50 prints 150. Pre-prints
                                            // ("预打印") and other tenders show the available amount
                                            // unchanged. The first tender is checked before the
                                            // second.
                                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {

                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(
                                                        printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);

                                            } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_)
                                                        + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                                        printInfo.getOrder_money2()) + "\n", callbcak);
                                            } else {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                            }
                                        }
                                    }
                                    // Matches any item whose name contains "积分", so several such
                                    // items each print the points block again.
                                    if (itemsBean.getName().contains("积分")) {
                                        if (itemsBean.isChecked()) {
                                            // 服务扣除积分msg
                                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                                service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                            }

                                            if (printInfo.getCurrentJifen() > 0) {
                                                service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                            }

                                            // Usable points are the member's available points
                                            // minus the points used, plus the points earned. For
                                            // example, 500 − 100 + 20 gives 420.
                                            service.printText(Global.getResourceString(R.string.useable_credit_) +
                                                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()),
                                                                    printInfo.getCurrentJifen()) + "\n",
                                                    callbcak);

                                        }
                                    }
                                    if (itemsBean.getName().equals("车牌号码")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                                service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                            }
                                        }
                                    }
                                }
                                service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店铺电话")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("店铺地址")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                            // A rule follows the address only when an address was
                                            // printed.
                                            service.printText("---------" + Global.getOffset("-") + "-------------------\n", callbcak);
                                        }
                                    }
                                }


                                if (itemsBean.getName().equals("店铺二维码")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        service.lineWrap(1, callbcak);
                                        printBottomLogo();
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("打印时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(0, callbcak);
                                        // The print time is the time of printing, which can differ
                                        // from the sale time printed above.
                                        service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("自定义图片")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        // The custom picture is read from ACache under
                                        // "sales_custom_picture" and printed centred.
                                        Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                        service.printBitmap(mBitmap, callbcak);

                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                // Matches by "contains", so every custom-text item is printed,
                                // each with its own stored text.
                                if (itemsBean.getName().contains("自定义文字")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        if (!TextUtils.isEmpty(itemsBean.getData()))
                                            service.printText(itemsBean.getData() + "\n", callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("备注")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                                            service.setAlignment(0, callbcak);
                                            service.printText("备注:" + printInfo.getRemark() + "\n", callbcak);
                                        }
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店长签名")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText("店长签名:\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("顾客签名")) {
                                    if (itemsBean.isChecked()) {

                                        service.printText("顾客签名:\n", callbcak);
                                    }
                                }
                            }
                        }
                    }


                } else if (SessionType.contains("80")) {
                    //80mm纸
                    for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroups) {
                        // The 80mm layout mirrors the 58mm one, with wider rules and columns,
                        // different barcode sizes and no "店铺二维码" item.
                        if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                service.setAlignment(1, callbcak);
                                if (itemsBean.getName().equals("店铺LOGO")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(itemsBean.getData())) {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_logo");
                                            service.printBitmap(mBitmap, callbcak);
                                        } else {
                                            Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                            service.printBitmap(mBitmap, callbcak);
                                        }
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }

                                if (itemsBean.getName().equals("店铺名称")) {
                                    if (itemsBean.isChecked()) {
                                        String data = itemsBean.getData();
                                        service.setAlignment(1, callbcak);
                                        //加粗
                                        service.sendRAWData(boldOn(), callbcak);
                                        if (itemsBean.getFontSize() == 12) {
                                            service.printText(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, callbcak);
                                        } else if (itemsBean.getFontSize() == 17) {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 36, callbcak);
                                        } else {
                                            service.printTextWithFont(TextUtils.isEmpty(data) ? printInfo.getShopName() + "\n" : data, "", 56, callbcak);
                                        }
                                        service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                    }
                                }

                                // In the 80mm layout bold is switched off before every item after
                                // the shop-name check, so only the shop name prints in bold.
                                service.sendRAWData(boldOff(), callbcak);
                                if (itemsBean.getName().equals("单据类型")) {
                                    if (itemsBean.isChecked()) {
                                        // The document type prints in the size-36 font in the 80mm
                                        // layout.
                                        service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        PrintUtil.printOrderNumberBarcodeShangmiCustom(printInfo, "80", SMDevicePrintUtils.service, callbcak);
                                    }
                                }

                                service.setAlignment(0, callbcak);
                                if (itemsBean.getName().equals("单号")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_num_)
                                                + printInfo.getOrderNumber() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.order_date_)
                                                + printInfo.getOrderTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("操作员")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText(Global.getResourceString(R.string.operate_)
                                                + printInfo.getHandle() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("销售人员")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getOperatorName()))
                                            service.printText(Global.getResourceString(R.string.sell_operate_)
                                                    + printInfo.getOperatorName() + "\n", callbcak);
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                            boolean isCommodityName = false;
                            boolean isCommodityCode = false;
                            boolean isGoodsQuantity = false;
                            boolean isUnitPrice = false;
                            boolean isDiscount = false;
                            boolean isSubtotal = false;
                            boolean isTotalPrice = false;

                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("商品")) {
                                    isCommodityName = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("编码") && itemsBean.isChecked()) {
                                    isCommodityCode = true;
                                }
                                if (itemsBean.getName().equals("数量")) {
                                    isGoodsQuantity = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("单价")) {
                                    isUnitPrice = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("折扣")) {
                                    isDiscount = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("小计")) {
                                    isSubtotal = itemsBean.isChecked();
                                }
                                if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                    isTotalPrice = true;
                                }
                            }

                            // Rule lines are 12 dashes longer than in the 58mm layout.
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            service.printText((isCommodityCode ? Global.getResourceString(R.string.good_and_bar) :Global.getResourceString(R.string.good_name)) + Global.getOffset(" ")
                                    + Global.getResourceString(R.string.price) + "     "
                                    + Global.getResourceString(R.string.number) + "          "
                                    + Global.getResourceString(R.string.sub_total) + "\n", callbcak);

                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                            double totalNum = 0;
                            for (RetailCartDB db : retailCartDBS) {
                                if (!isCommodityCode) {
                                    db.setSv_p_barcode("");
                                }

                                if (db.isWeight() == 1) {
                                    totalNum = CalculateUtil.add(totalNum, 1.0);
                                } else {
                                    totalNum = CalculateUtil.add(totalNum, db.getQuantity());
                                }
                                for (String string : BTPrintDataformat.printDataFormatRetail80(db)) {
                                    service.printText(string, callbcak);
                                }
                            }
                            if (isTotalPrice) {
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                                double actualPayment = ZerosetUtil.setMoling(totalPrice);
                                StringBuilder stringBuilder = new StringBuilder();
                                // Same padding as the 58mm total, over a 21-column field.
                                for (int i = 0; i < 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNum) + Global.getDoubleMoney(actualPayment)); i++) {
                                    stringBuilder.append(" ");
                                }
                                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNum) + stringBuilder.toString()
                                        + Global.getDoubleMoney(actualPayment) + "\n", callbcak);
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("支付信息")) {
                            double actualPayment = ZerosetUtil.setMoling(totalPrice);
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            double discount = CalculateUtil.sub(totalPriceByGoodsDetail, actualPayment);
                            if (discount > 0) {
                                service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(discount) + "\n", callbcak);
                            }
                            service.printText(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(actualPayment) + "\n", callbcak);

                            StringBuilder paymentString = new StringBuilder();
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && !printInfo.getOrder_payment().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money()));
                                paymentString.append("  ");
                            }
                            if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && !printInfo.getOrder_payment2().equals("待收")) {
                                paymentString.append(printInfo.getOrder_payment2());
                                paymentString.append(":");
                                paymentString.append(Global.getDoubleMoney(printInfo.getOrder_money2()));
                            }
                            service.printText(paymentString.toString() + "\n", callbcak);

                            if (printInfo.getSv_give_change() > 0) {
                                service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfo.getSv_give_change()) + "\n", callbcak);
                            }
                            double moldLing = CalculateUtil.sub(totalPrice, actualPayment);
                            if (moldLing != 0) {
                                service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(moldLing) + "\n", callbcak);
                            }
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();

                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("支付单号条码")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng()) &&
                                                !TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText("\n", callbcak);
                                            // A larger barcode, 100 high and 4 wide, is used for
                                            // the wider paper.
                                            service.printBarCode(printInfo.getZhifupinzheng(), 5
                                                    , 100, 4, 100, callbcak);
                                            service.printText("\n", callbcak);
                                        }
                                    }
                                }
                                if (itemsBean.getName().equals("支付单号")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getZhifupinzheng())) {
                                            service.printText(Global.getResourceString(R.string.transaction_order_number_) + printInfo.getZhifupinzheng() + "\n", callbcak);
                                        }
                                    }
                                }
                            }

                        }
                        if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            if (printInfo.getMemberBean() != null) {
                                List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                                service.setAlignment(0, callbcak);
                                for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                    if (itemsBean.getName().equals("会员姓名")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_name_)
                                                    + printInfo.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员卡号")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_no_)
                                                    + printInfo.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("会员电话")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.member_card_phone_)
                                                    + printInfo.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("客户地址")) {
                                        if (itemsBean.isChecked()) {
                                            service.printText(Global.getResourceString(R.string.client_address_)
                                                    + printInfo.getMemberBean().getSv_mr_address() + "\n", callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("储值余额")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {

                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(
                                                        printInfo.getMemberBean().getSv_mw_availableamount(), printInfo.getOrder_money()) + "\n", callbcak);

                                            } else if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("储值卡")
                                                    && !printInfo.getPrintType().equals("预打印")) {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_)
                                                                + CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availableamount(),
                                                                printInfo.getOrder_money2()) + "\n",
                                                        callbcak);
                                            } else {
                                                service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfo.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                            }
                                        }
                                    }
                                    if (itemsBean.getName().contains("积分")) {
                                        if (itemsBean.isChecked()) {
                                            // 服务扣除积分msg
                                            if (!TextUtils.isEmpty(printInfo.getIntegral_msg())) {
                                                service.printText(printInfo.getIntegral_msg() + "\n", callbcak);
                                            }
                                            if (printInfo.getCurrentJifen() > 0) {
                                                service.printText(Global.getResourceString(R.string.the_credit_) + printInfo.getCurrentJifen() + "\n", callbcak);
                                            }

                                            service.printText(Global.getResourceString(R.string.useable_credit_) +
                                                            CalculateUtil.add(CalculateUtil.sub(printInfo.getMemberBean().getSv_mw_availablepoint(), printInfo.getIntegral()),
                                                                    printInfo.getCurrentJifen()) + "\n",
                                                    callbcak);
                                        }
                                    }
                                    if (itemsBean.getName().equals("车牌号码")) {
                                        if (itemsBean.isChecked()) {
                                            if (!TextUtils.isEmpty(printInfo.getMemberBean().getSv_mr_platenumber())) {
                                                service.printText(Global.getResourceString(R.string.platenumber_) + printInfo.getMemberBean().getSv_mr_platenumber() + "\n", callbcak);
                                            }
                                        }
                                    }
                                }
                                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                            }
                        }

                        if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店铺电话")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopTelephone())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? printInfo.getShopTelephone() : data) + "\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("店铺地址")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getShopAddress())) {
                                            String data = itemsBean.getData();
                                            service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? printInfo.getShopAddress() : data) + "\n", callbcak);
                                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                                        }
                                    }
                                }

                                if (itemsBean.getName().equals("打印时间")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(0, callbcak);
                                        service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("自定义图片")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        Bitmap mBitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("sales_custom_picture");
                                        service.printBitmap(mBitmap, callbcak);
                                        service.lineWrap(1, callbcak);
                                    }
                                }
                                if (itemsBean.getName().contains("自定义文字")) {
                                    if (itemsBean.isChecked()) {
                                        service.setAlignment(1, callbcak);
                                        if (!TextUtils.isEmpty(itemsBean.getData()))
                                            service.printText(itemsBean.getData() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("备注")) {
                                    if (itemsBean.isChecked()) {
                                        if (!TextUtils.isEmpty(printInfo.getRemark())) {
                                            service.setAlignment(0, callbcak);
                                            service.printText("备注:" + printInfo.getRemark() + "\n", callbcak);
                                        }
                                    }
                                }
                            }
                        }
                        if (ticketItemGroupsBean.getGroupName().equals("签名信息")) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> items = ticketItemGroupsBean.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : items) {
                                if (itemsBean.getName().equals("店长签名")) {
                                    if (itemsBean.isChecked()) {
                                        service.printText("店长签名:\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().equals("顾客签名")) {
                                    if (itemsBean.isChecked()) {

                                        service.printText("顾客签名:\n", callbcak);
                                    }
                                }
                            }
                        }
                    }
                }

                // Sunmi POS devices feed 4 lines before the cut and other devices feed 2, so the
                // last printed line clears the cutter.
                if (Global.isShangmiPOS()) {
                    service.lineWrap(4, callbcak);
                } else {
                    service.lineWrap(2, callbcak);
                }
                service.cutPaper(callbcak);
                // The drawer opens for each cash tender ("现金") outside pre-print, so two cash
                // tenders send the open command twice.
                if (!TextUtils.isEmpty(printInfo.getOrder_payment()) && printInfo.getOrder_payment().equals("现金")
                        && !printInfo.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getOrder_payment2()) && printInfo.getOrder_payment2().equals("现金")
                        && !printInfo.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            } catch (RemoteException e) {
                // A RemoteException stops the remaining commands, so the cut and the drawer open
                // are skipped for that ticket.
                e.printStackTrace();
            }

        }
    }

}
