package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.cache.ACache;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {
    /**
     * Shared no-op callback passed to every printer call. Results and errors reported by the
     * printer service are ignored, so every print here is fire-and-forget.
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
     * When this is null the method returns without printing and without any message.
     */
    private static SunmiPrinterService service;


    /**
     * Prints an exchange ticket from the stored custom template named "换货小票". The template's
     * groups are walked in stored order and each group name picks a printing section. The goods
     * lines come from the local ExchangeDB table, not from data.
     */
    public void printBeautyExchangeCustom(PrintInfoBean data) {
        TemplatesBean templatesBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");
        // A missing or empty template list returns silently. No toast is shown here, unlike the
        // empty-group case below.
        if (templatesBean == null || templatesBean.getData() == null || templatesBean.getData().size() == 0) {
            return;
        }
        List<TemplatesBean.DataBean> ticketTemplatesBeanLists = templatesBean.getData();
        TemplatesBean.DataBean dataBean = null;
        // There is no break, so when several templates share the name, the last match wins.
        for (int i = 0; i < ticketTemplatesBeanLists.size(); i++) {
            if (ticketTemplatesBeanLists.get(i).getTemplateName().equals("换货小票")) {
                dataBean = ticketTemplatesBeanLists.get(i);
            }
        }
        List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsArray = dataBean.getTicketItemGroups();
        // Only an empty or missing group list gets the "configure template first" toast.
        if (ticketItemGroupsArray == null || ticketItemGroupsArray.size() == 0) {
            ToastUtils.show("请先配置小票模板");
            return;
        }
        // A Shangmi POS always uses the 58mm layout. Other devices use the stored
        // "font_print_spec" value, which defaults to "58mm".
        String font = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");//小票风格
        if (!Global.isShangmiPOS()) {
            font = printSpec;
        }
        try {

            if (service == null) {
                return;
            }
            // The value is matched with contains, so "58mm" and "80mm" both work. A value holding
            // neither skips the whole body but still feeds, cuts and may open the drawer.
            if (font.contains("58")) {   //是否是58款式
                // Summed in the "商品信息" group and read in the "换货信息" group. This only works if the
                // goods group comes first in the template; otherwise the exchange total prints as
                // 0.
                double temp_num = 0; //记录商品总数

                for (TemplatesBean.DataBean.TicketItemGroupsBean itemGroups : ticketItemGroupsArray) {

                    if (itemGroups.getGroupName().equals("基本信息")) {
                        //基本信息 logo
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemGroups.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {

                            // Every item starts centred. Line 132 switches to left alignment for
                            // the order-number, time and operator items in the same pass.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                android.graphics.Bitmap bitmap = null;
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                // The logo gets its template bottom margin plus one extra blank
                                // line.
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                                service.lineWrap(1, callbcak);
                            }
                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shop_name = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                // In this 58mm branch, bold stays on until the "单据类型" item sends
                                // boldOff. The 80mm branch turns it off after every item instead.
                                service.sendRAWData(boldOn(), callbcak);
                                // Template sizes 12, 17 and 23 map to the default font, 36 and 56.
                                // In this branch any other size prints no shop name but still
                                // applies the margin.
                                if (itemsBean.getFontSize() == 12) {
                                    // Only the fallback shop name from data gets a newline
                                    // appended. Template text is printed as stored.
                                    service.printText(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, callbcak);
                                } else if (itemsBean.getFontSize() == 17) {
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 36, callbcak);
                                } else if (itemsBean.getFontSize() == 23) {
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 56, callbcak);
                                }

                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);

                            }
                            //单据类型
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                // The document type always prints at size 36, after one blank
                                // line.
                                service.printTextWithFont(data.getPrintType() + "\n", "", 36, callbcak);
                                service.sendRAWData(boldOff(), callbcak);
                            }

                            //单号条码
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked())
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(data, "58", service, callbcak);

                            service.setAlignment(0, callbcak);
                            //单号
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + data.getOrderNumber() + "\n", callbcak);
                            }
                            //销售时间
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + data.getOrderTime() + "\n", callbcak);
                            }
                            //操作员
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + data.getHandle() + "\n", callbcak);
                            }
                        }
                    }


                    if (itemGroups.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemGroups.getItems();
                        // Pre-scan for the "合计" item, so the total line can be printed after the
                        // goods, whatever position the item has in the list.
                        boolean sumIsCheck = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                sumIsCheck = true;
                            }

                        }
                        // Global.getOffset adds device-specific filler so the rule fills the paper
                        // width.
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        service.printText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        // Reads every exchange row with a positive quantity. Rows with zero or
                        // negative quantity are neither printed nor counted.
                        List<ExchangeDB> confirm_orderGoodsDB = LitePal.where("quantity > 0").find(ExchangeDB.class);

                        for (ExchangeDB orderGoodsDB : confirm_orderGoodsDB) {
                            // CalculateUtil.add is used for the running quantity, so fractional
                            // quantities accumulate too.
                            temp_num = CalculateUtil.add(temp_num, orderGoodsDB.getQuantity());
                            for (String str : BeautyBTPrintFormat.printDataFormat58(orderGoodsDB)) {
                                service.printText(str, callbcak);
                            }
                        }

                        // The total shown is data's actual price, not a sum of the printed lines.
                        double total = data.getActualPrice();
                        if (sumIsCheck) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                            StringBuilder s = new StringBuilder();
                            // Pads the quantity and the amount apart so they fill 16 columns
                            // together. For example, if they count as 7 columns, 9 spaces are
                            // inserted. If they count as 16 or more, no padding is added.
                            for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(temp_num) + Global.getDoubleMoney(total)); i++) {
                                s.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(temp_num) + s.toString() + Global.getDoubleMoney(total) + "\n", callbcak);
                        }
                    }
                    // Relies on temp_num filled by an earlier "商品信息" group. The remark is printed
                    // here and again after each group at line 268.
                    if (itemGroups.getGroupName().equals("换货信息")) {
                        //换货总数：x
                        // 客户补款：
                        // 换货方式：
                        // 备注：
                        double total = data.getActualPrice();
                        service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                        // temp_num is a double concatenated directly, so it prints with a decimal
                        // part, such as "3.0".
                        service.printText("换货总数:" + temp_num + "\n", callbcak);
                        service.printText("客户补款:" + Global.getDoubleMoney(total) + "\n", callbcak);
                        service.printText("换货方式:" + data.getOrder_payment() + "\n", callbcak);
                        service.printText("备注:" + (!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "") + "\n", callbcak);

                    }
                    if (itemGroups.getGroupName().equals("客户信息")) {
                        //此处打印会员信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                        //会员信息
                        if (data.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemGroups.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + data.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + data.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                // The balance only drops by the order amount when the matching
                                // payment is "储值卡" and the ticket is not "预打印". The first payment
                                // is checked before the second.
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    //如果是预打印， 会员余额不减
                                    if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        // Example: a balance of 200 and an order money of 50 print
                                        // 150.
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + data.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }
                                // Matched with contains, so any checked item whose name includes
                                // "积分" triggers this block. If several such items are checked, the
                                // block prints once for each.
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(data.getIntegral_msg())) {
                                        service.printText(data.getIntegral_msg() + "\n", callbcak);
                                    }
                                    // Points earned on this order are shown only when positive.
                                    if (data.getCurrentJifen() > 0)
                                        service.printText(Global.getResourceString(R.string.the_credit_) + data.getCurrentJifen() + "\n", callbcak);
                                    // Available points minus points used plus points earned. For
                                    // example, 100 − 20 + 5 prints 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(data.getMemberBean().getSv_mw_availablepoint(), data.getIntegral()), data.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            // The closing rule is only printed when there is a member. The opening
                            // rule at the start of the group always prints.
                            service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                        }

                    }
                    if (itemGroups.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemGroups.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {
                            //店铺电话
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                // The line is skipped when data has no shop phone, even if the
                                // template supplies its own number.
                                if (!TextUtils.isEmpty(data.getShopTelephone())) {
                                    String shop_tel = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shop_tel) ? data.getShopTelephone() : shop_tel) + "\n", callbcak);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                // The same rule applies as for the phone. The separator after the
                                // address only appears when the address prints.
                                if (!TextUtils.isEmpty(data.getShopAddress())) {
                                    String shop_address = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shop_address) ? data.getShopAddress() : shop_address) + "\n", callbcak);
                                    service.printText("---------" + Global.getOffset("-") + "-------------------\n",callbcak);
                                }
                            }
                            //打印时间
                            if (itemsBean.getName().equals("打印时间") && itemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            //自定义图片
                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                android.graphics.Bitmap bitmap = null;
                                // The custom picture always comes from the "change_custom_picture"
                                // cache entry. The item's data is not used.
                                bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                            }
                            //自定义文字
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    service.printText(itemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }
                    // This sits inside the group loop. A non-empty remark is therefore printed
                    // once after every template group, in addition to the "备注" line in the
                    // exchange group.
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        for (String str : BTPrintDataformat.remarkFormatFz58(data.getRemark())) {
                            service.printText(str, callbcak);
                        }
                    }

                }
            } else if (font.contains("80")) {
                // This has the same group-order dependency as the 58mm branch: the goods group
                // must come before the exchange group.
                double temp_num = 0; //记录商品总数

                for (TemplatesBean.DataBean.TicketItemGroupsBean itemsBean2 : ticketItemGroupsArray) {


                    if (itemsBean2.getGroupName().equals("基本信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mList = itemsBean2.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mList) {

                            // Each item starts centred, and line 324 switches to left alignment
                            // later in the same pass.
                            service.setAlignment(1, callbcak);
                            if (itemsBean.getName().equals("店铺LOGO") && itemsBean.isChecked()) {
                                android.graphics.Bitmap bitmap = null;
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_logo");
                                    service.printBitmap(bitmap, callbcak);
                                } else {
                                    bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("shop_logo_url");
                                    service.printBitmap(bitmap, callbcak);
                                }
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                                service.lineWrap(1, callbcak);
                            }

                            //店铺名称
                            if (itemsBean.getName().equals("店铺名称") && itemsBean.isChecked()) {
                                String shop_name = itemsBean.getData();
                                service.setAlignment(1, callbcak);
                                service.sendRAWData(boldOn(), callbcak);
                                // Unlike the 58mm branch, any size other than 12 or 17 falls to
                                // size 56, so a shop name is always printed.
                                if (itemsBean.getFontSize() == 12)
                                    service.printText(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, callbcak);
                                else if (itemsBean.getFontSize() == 17)
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 36, callbcak);
                                else
                                    service.printTextWithFont(TextUtils.isEmpty(shop_name) ? data.getShopName() + "\n" : shop_name, "", 56, callbcak);
                                service.lineWrap(itemsBean.getMarginBottom(), callbcak);
                            }
                            // Bold is cleared after every item, so only the shop name prints bold
                            // here.
                            service.sendRAWData(boldOff(), callbcak);

                            //单据类型
                            if (itemsBean.getName().equals("单据类型") && itemsBean.isChecked()) {
                                service.lineWrap(1, callbcak);
                                service.printTextWithFont(data.getPrintType() + "\n", "", 36, callbcak);
                            }

                            //单号条码
                            if (itemsBean.getName().equals("单号条码") && itemsBean.isChecked())
                                PrintUtil.printOrderNumberBarcodeShangmiCustom(data, "80", service, callbcak);

                            service.setAlignment(0, callbcak);
                            //单号
                            if (itemsBean.getName().equals("单号") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_num_) + data.getOrderNumber() + "\n", callbcak);
                            }
                            //销售时间
                            if (itemsBean.getName().equals("销售时间") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.order_date_) + data.getOrderTime() + "\n", callbcak);
                            }
                            //操作员
                            if (itemsBean.getName().equals("操作员") && itemsBean.isChecked()) {
                                service.printText(Global.getResourceString(R.string.operate_) + data.getHandle() + "\n", callbcak);
                            }
                        }
                    }


                    if (itemsBean2.getGroupName().equals("商品信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                        boolean sumIsCheck = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("合计") && itemsBean.isChecked()) {
                                sumIsCheck = true;
                            }
                        }
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                        service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                        service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                        // This is the same positive-quantity filter as the 58mm branch, but it
                        // uses the 80mm line format.
                        List<ExchangeDB> confirm_orderGoodsDB = LitePal.where("quantity > 0").find(ExchangeDB.class);

                        for (ExchangeDB orderGoodsDB : confirm_orderGoodsDB) {

                            temp_num = CalculateUtil.add(temp_num, orderGoodsDB.getQuantity());
                            for (String str : BeautyBTPrintFormat.printDataFormat80(orderGoodsDB)) {
                                service.printText(str, callbcak);
                            }
                        }
                        double total = data.getActualPrice();

                        if (sumIsCheck) {
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                            StringBuilder s = new StringBuilder();
                            // This is the same padding rule over 24 columns. For example, a
                            // quantity and an amount that count as 7 columns get 17 spaces.
                            for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(temp_num) + Global.getDoubleMoney(total)); i++) {
                                s.append(" ");
                            }
                            service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(temp_num) + s.toString() + Global.getDoubleMoney(total) + "\n", callbcak);
                        }
                    }
                    if (itemsBean2.getGroupName().equals("换货信息")) {
                        double total = data.getActualPrice();
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",
                                callbcak);
                        // This is also a raw double, for example "3.0".
                        service.printText("换货总数:" + temp_num + "\n", callbcak);
                        service.printText("客户补款:" + Global.getDoubleMoney(total) + "\n", callbcak);
                        service.printText("换货方式:" + data.getOrder_payment() + "\n", callbcak);
                        service.printText("备注:" + (!TextUtils.isEmpty(data.getRemark()) ? data.getRemark() : "") + "\n", callbcak);
                    }
                    if (itemsBean2.getGroupName().equals("客户信息")) {
                        //此处打印会员信息
                        service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                        //会员信息
                        if (data.getMemberBean() != null) {
                            service.setAlignment(0, callbcak);
                            List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                                if (itemsBean.getName().equals("会员姓名") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_name_) + data.getMemberBean().getSv_mr_name() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员卡号") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_no_) + data.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                                if (itemsBean.getName().equals("会员电话") && itemsBean.isChecked())
                                    service.printText(Global.getResourceString(R.string.member_card_phone_) + data.getMemberBean().getSv_mr_mobile() + "\n", callbcak);
                                if (itemsBean.getName().equals("储值余额") && itemsBean.isChecked()) {
                                    //如果是预打印， 会员余额不减
                                    if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money()) + "\n", callbcak);
                                    } else if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("储值卡") && !data.getPrintType().equals("预打印")) {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(data.getMemberBean().getSv_mw_availableamount(), data.getOrder_money2()) + "\n", callbcak);
                                    } else {
                                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + data.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                                    }
                                }
                                if (itemsBean.getName().contains("积分") && itemsBean.isChecked()) {
                                    if (!TextUtils.isEmpty(data.getIntegral_msg())) {
                                        service.printText(data.getIntegral_msg() + "\n", callbcak);
                                    }
                                    if (data.getCurrentJifen() > 0)
                                        service.printText(Global.getResourceString(R.string.the_credit_) + data.getCurrentJifen() + "\n", callbcak);
                                    // Example: 100 available, 20 used and 5 earned print 85.
                                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(data.getMemberBean().getSv_mw_availablepoint(), data.getIntegral()), data.getCurrentJifen()) + "\n", callbcak);
                                }
                            }
                            service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                        }

                    }
                    if (itemsBean2.getGroupName().equals("其他信息")) {
                        List<TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean> mItems = itemsBean2.getItems();
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean itemsBean : mItems) {
                            if (itemsBean.getName().equals("店铺电话") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(data.getShopTelephone())) {
                                    String shop_tel = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(shop_tel) ? data.getShopTelephone() : shop_tel) + "\n", callbcak);
                                }
                            }
                            if (itemsBean.getName().equals("店铺地址") && itemsBean.isChecked()) {
                                if (!TextUtils.isEmpty(data.getShopAddress())) {
                                    String shop_address = itemsBean.getData();
                                    service.printText(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(shop_address) ? data.getShopAddress() : shop_address) + "\n", callbcak);
                                    service.printText("---------" + Global.getOffset("-") + "-------------------------------\n",callbcak);
                                }
                            }
                            //打印时间
                            if (itemsBean.getName().equals("打印时间") && itemsBean.isChecked()) {
                                service.setAlignment(0, callbcak);
                                service.printText("打印时间:" + DateUtil.getDateTime() + "\n", callbcak);
                            }
                            //自定义图片
                            if (itemsBean.getName().equals("自定义图片") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                android.graphics.Bitmap bitmap = null;
                                bitmap = ACache.get(MyApplication.getInstance()).getAsBitmap("change_custom_picture");
                                service.printBitmap(bitmap, callbcak);
                            }
                            //自定义文字
                            if (itemsBean.getName().contains("自定义文字") && itemsBean.isChecked()) {
                                service.setAlignment(1, callbcak);
                                if (!TextUtils.isEmpty(itemsBean.getData())) {
                                    service.printText(itemsBean.getData() + "\n", callbcak);
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(data.getRemark())) {
                        // The 80mm layout also formats the remark with the 58mm helper.
                        for (String str : BTPrintDataformat.remarkFormatFz58(data.getRemark())) {
                            service.printText(str, callbcak);
                        }
                    }

                }
            }
            // Feeds 4 lines on a Shangmi POS and 2 elsewhere before the cut, so the last printed
            // line clears the cutter.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 2, callbcak);

            //切刀
            service.cutPaper(callbcak);
            //开钱箱
            if (!TextUtils.isEmpty(data.getOrder_payment()) && data.getOrder_payment().equals("现金") && !data.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);

            }
            if (!TextUtils.isEmpty(data.getOrder_payment2()) && data.getOrder_payment2().equals("现金") && !data.getPrintType().equals("预打印"))
                service.openDrawer(callbcak);


        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }

}
