/*
 * Builds exchange receipts from the locally stored exchange rows (ExchangeDB records with quantity
 * above zero) and sends them to the device printer. Both public methods follow the same sequence:
 * reset the shared printer, append image, text and barcode lines, then start one print job whose
 * result code is logged and, on success, shown as a toast. printBeautyExchange uses a fixed
 * layout. printBeautyExchangeCustom reads a cached template and lets its groups and checked items
 * decide which sections appear and in what order. Both read logo, bottom-image and footer settings
 * from MySharedPreferences.
 */
package com.torvito.total.print.XGDPrint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.network.entity.respond.TemplatesBean;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.BarcodeFormatEnum;
import com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.dorvovan.oaf.apiv3.device.printer.FontEntity;
import com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum;
import com.dorvovan.oaf.apiv3.device.printer.Printer;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * Prints exchange receipts on the dorvovan printer. Each method appends lines to the shared static
 * printer and then calls startPrint once, so the appended content and the print job belong
 * together. Calls from two threads at the same time would mix their lines into a single receipt.
 */
public class XGDExchangePrint {
    /**
     * Read once when the class loads, so MyApplication.deviceEngine must already be set before
     * this class is first used; otherwise getPrinter fails during class initialisation.
     */
    private static DeviceEngine deviceEngine = MyApplication.deviceEngine;
    private static Printer printer = deviceEngine.getPrinter();
    /**
     * The one font used for every fontNormal line. It pairs a 24x24 Chinese face with a 12x24
     * ASCII face.
     */
    private static FontEntity fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);

    //美容换货单
    public static void printBeautyExchange(PrintInfoBean bean) {
        // Runs before the try block, so an exception from this query reaches the caller instead of
        // the failure toast. Rows with quantity 0 or less never print.
        List<ExchangeDB> exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
        try {
            // Every job here starts with initPrinter and then setGray, before anything is
            // appended.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            String head_logo = MySharedPreferences.getData("font_print_head_logo", "");
            if(!TextUtils.isEmpty(head_logo)){
                Bitmap bitmap = Global.GetLocalBitmap("file://"+head_logo);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            // Uses the size-and-flag overload instead of fontNormal, so the shop name is set apart
            // from the body lines.
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);

            // The serial and order-number lines are left out entirely when their values are empty.
            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            // Prints the current time at printing, not a time taken from the bean.
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);
            // Each separator adds Global.getOffset("-") between two fixed dash runs, so its full
            // width depends on that call. The same pattern repeats for every rule line below.
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.goods) + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            // Sums item quantities, not prices, through CalculateUtil.add. For example, rows with
            // quantities 2 and 1 give 3.
            double total = 0;
            for (ExchangeDB goodsLocal : exchangeDBS) {
                total = CalculateUtil.add(total, goodsLocal.getQuantity());
                // One stored row may expand into several printed lines, so each returned string is
                // appended in order.
                List<String> stringList = LandiPrintDataformat.printDataFormat58(goodsLocal);
                for (String str : stringList) {
                    printer.appendPrnStr(str, fontNormal, AlignEnum.LEFT);
                }
            }
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            StringBuilder space = new StringBuilder();
            double actualPrice = bean.getActualPrice();
            // Pads between the quantity total and the amount so the two strings plus the padding
            // fill 16 counted units. If the combined strings count 10, six spaces are added. At 16
            // or more the loop does not run and no padding is added.
            for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice))); i++) {
                space.append(" ");
            }
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(total) + space.toString() + Global.getDoubleMoney(actualPrice), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(actualPrice), fontNormal, AlignEnum.LEFT);
            // Joins the payment name to the raw double text of actualPrice, so 12.5 prints as
            // "12.5", unlike the formatted money on the line above.
            String paymentString = bean.getOrder_payment()+ ":"+ actualPrice;
            printer.appendPrnStr(paymentString, fontNormal, AlignEnum.LEFT);

            // The voucher, phone and address blocks each print with their own trailing rule, and
            // only when their value is non-empty.
            if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(bean.getShopAddress())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + bean.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(bean.getRemark())) {
                // The remark is split into printer-width lines by remarkFormatFz58 instead of
                // being appended as one string.
                List<String> stringList = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
                for (String str : stringList) {
                    printer.appendPrnStr(str, fontNormal, AlignEnum.LEFT);
                }
            }

            String bottom_er = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if(!TextUtils.isEmpty(bottom_er)){
                Bitmap bitmap = Global.GetLocalBitmap("file://"+bottom_er);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            // Falls back to the thanks string when no footer text has been saved.
            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);

            // The final newline at size 40 is the last content before the job starts.
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // The callback receives a result code. Only 0 shows a toast. The other listed codes
            // are just logged with the message beside them, and any unlisted code does nothing.
            printer.startPrint(true, i -> {
                if (i == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (i == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (i == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (i == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // Any exception thrown while building the job inside the try prints a stack trace and
            // shows the failure toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * Prints an exchange receipt shaped by the cached template named "换货小票". It returns without
     * printing when there is no cache, the cache has no templates, or no template has that name.
     * Sections appear in the template's group order.
     */
    public static void printBeautyExchangeCustom(PrintInfoBean bean) {
        // The cast and the name checks below run outside the try, so a wrongly typed cache entry
        // or a template with a null name throws to the caller.
        TemplatesBean getCacheBean = (TemplatesBean) MySharedPreferences.getObjectData("custom_templates");

        if (getCacheBean != null && getCacheBean.getData() != null && getCacheBean.getData().size() != 0) {
            List<TemplatesBean.DataBean> dataBeanList = getCacheBean.getData();
            TemplatesBean.DataBean dataBean = null;
            // The loop does not stop at the first match, so the last template with this name wins.
            // If none matches, dataBean stays null and nothing prints.
            for (int b = 0; b < dataBeanList.size(); b++) {
                if (dataBeanList.get(b).getTemplateName().equals("换货小票")) {
                    dataBean = dataBeanList.get(b);
                }
            }
            if (dataBean == null) return;

            // Groups are handled one after another in list order, and this order sets the section
            // order of the receipt.
            List<TemplatesBean.DataBean.TicketItemGroupsBean> ticketItemGroupsBeans = dataBean.getTicketItemGroups();


            try {
                // Reset and gray level come first, exactly as in the fixed layout.
                printer.initPrinter();
                printer.setGray(GrayLevelEnum.LEVEL_1);
                // Both variables live outside the group loop, so "换货信息" can read the quantity
                // total built in "商品信息". If "换货信息" comes first, or there is no "商品信息" group, it
                // prints 0.0.
                boolean showTotalHj = false;
                double total = 0;
                for (TemplatesBean.DataBean.TicketItemGroupsBean ticketItemGroupsBean : ticketItemGroupsBeans) {
                    // Group names are matched exactly with separate if statements, so a group with
                    // any other name adds nothing.
                    if (ticketItemGroupsBean.getGroupName().equals("基本信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroupsBean.getItems()) {
                            // Each item is checked against every item name, and it prints only
                            // when its name matches and it is checked.
                            if (item.getName().equals("店铺LOGO") && item.isChecked()) {
                                String head_logo = MySharedPreferences.getData("font_print_head_logo", "");

                                if(!TextUtils.isEmpty(head_logo)){
                                    Bitmap bitmap = Global.GetLocalBitmap("file://"+head_logo);
                                    printer.appendImage(bitmap, AlignEnum.CENTER);
                                }

                                // Adds one blank line per unit of marginBottom. A value of 2 gives
                                // two blank lines, and 0 or less gives none.
                                for (int e = 0; e < item.getMarginBottom(); e++) {
                                    printer.appendPrnStr(" ", fontNormal, AlignEnum.LEFT);
                                }
                            }

                            if (item.getName().equals("店铺名称") && item.isChecked()) {
                                String data = item.getData();
                                // Non-empty template data replaces the shop name from the bean.
                                printer.appendPrnStr(TextUtils.isEmpty(data) ? bean.getShopName() : data, fontNormal, AlignEnum.CENTER);
                                for (int e = 0; e < item.getMarginBottom(); e++) {
                                    printer.appendPrnStr(" ", fontNormal, AlignEnum.LEFT);
                                }
                            }

                            if (item.getName().equals("单据类型") && item.isChecked()) {
                                printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);
                            }

                            if (item.getName().equals("单号条码") && item.isChecked()) {
                                // The barcode needs a non-empty order number and the
                                // "ordernumtobarcode" setting, which defaults to false.
                                if (!TextUtils.isEmpty(bean.getOrderNumber())
                                        && MySharedPreferences.getData("ordernumtobarcode", false))
                                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.LEFT, true);
                            }

                            if (item.getName().equals("单号") && item.isChecked()) {
                                // There is no empty check here, unlike the barcode, so the label
                                // prints even without an order number.
                                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);
                            }

                            if (item.getName().equals("销售时间") && item.isChecked()) {
                                // Like the fixed layout, this prints the time at printing.
                                printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
                            }

                            if (item.getName().equals("操作员") && item.isChecked()) {
                                printer.appendPrnStr(Global.getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
                            }
                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("商品信息")) {
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroupsBean.getItems()) {
                            if (item.getName().equals("商品")) {
                                boolean checked_product = item.isChecked();
                            }

                            if (item.getName().equals("编码")) {
                                boolean checked_code = item.isChecked();
                            }

                            if (item.getName().equals("数量")) {
                                boolean checked_number = item.isChecked();
                            }

                            if (item.getName().equals("单价")) {
                                boolean checked_price = item.isChecked();
                            }

                            if (item.getName().equals("折扣")) {
                                boolean checked_disc = item.isChecked();
                            }

                            if (item.getName().equals("小计")) {
                                boolean checked = item.isChecked();
                            }

                            // Once set, the flag stays true for the rest of the job.
                            if (item.getName().equals("合计") && item.isChecked()) {
                                showTotalHj = true;
                            }
                        }

                        printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
                        // The header starts with the literal "项目" and is centred, while the fixed
                        // layout's header is left-aligned.
                        printer.appendPrnStr("项目" + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total), fontNormal, AlignEnum.CENTER);
                        printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

                        // The rows are queried inside the group, so each "商品信息" group reads them
                        // again and adds to the same total. Two such groups over rows with
                        // quantity 3 give a total of 6.
                        List<ExchangeDB> exchangeDBS = LitePal.where("quantity>0").find(ExchangeDB.class);
                        for (ExchangeDB goodsLocal : exchangeDBS) {
                            total = CalculateUtil.add(total, goodsLocal.getQuantity());
                            List<String> stringList = LandiPrintDataformat.printDataFormat58(goodsLocal);
                            for (String str : stringList) {
                                printer.appendPrnStr(str, fontNormal, AlignEnum.LEFT);
                            }
                        }

                        // The total line appears only when "合计" was checked. Its rule has 9 + 19 =
                        // 28 fixed dashes, the same width as the 12 + 16 rules.
                        if (showTotalHj) {
                            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                            StringBuilder space = new StringBuilder();
                            double actualPrice = bean.getActualPrice();
                            for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(total) + Global.getDoubleMoney(actualPrice))); i++) {
                                space.append(" ");
                            }
                            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(total) + space.toString() + Global.getDoubleMoney(actualPrice), fontNormal, AlignEnum.LEFT);
                        }

                    }
                    if (ticketItemGroupsBean.getGroupName().equals("换货信息")) {
                        printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                        double actualPrice = bean.getActualPrice();
                        // Concatenates the raw double total, so a total of 3 prints as "3.0".
                        printer.appendPrnStr("换货总数:" + total, fontNormal, AlignEnum.LEFT);

                        printer.appendPrnStr("客户补款:" + Global.getDoubleMoney(actualPrice), fontNormal, AlignEnum.LEFT);

                        printer.appendPrnStr("换货方式:" + bean.getOrder_payment(), fontNormal, AlignEnum.LEFT);

                        // The remark is one appended line with no splitting, and the label still
                        // prints when the remark is empty.
                        printer.appendPrnStr("备注:" + (!TextUtils.isEmpty(bean.getRemark()) ? bean.getRemark() : ""), fontNormal, AlignEnum.LEFT);
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("客户信息")) {
                        printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                        // Without a member, this group prints only the opening rule.
                        if (bean.getMemberBean() != null) {

                            for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroupsBean.getItems()) {
                                if (item.getName().equals("会员姓名") && item.isChecked()) {
                                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                                }

                                if (item.getName().equals("会员卡号") && item.isChecked()) {
                                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                                }

                                if (item.getName().equals("会员电话") && item.isChecked()) {
                                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_phone_) + bean.getMemberBean().getSv_mr_mobile(), fontNormal, AlignEnum.LEFT);
                                }

                                if (item.getName().equals("储值余额") && item.isChecked()) {
                                    // The balance is reduced by the first payment's order money
                                    // when that payment is "储值卡", otherwise by the second
                                    // payment's money when that one is. Otherwise the available
                                    // amount prints as stored. A print type of "预打印" always takes
                                    // the last branch, and getPrintType must not be null here.
                                    if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("储值卡") && !bean.getPrintType().equals("预打印")) {
                                        printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money()), fontNormal, AlignEnum.LEFT);
                                    } else if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("储值卡") && !bean.getPrintType().equals("预打印")) {
                                        printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money2()), fontNormal, AlignEnum.LEFT);
                                    } else {
                                        printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + bean.getMemberBean().getSv_mw_availableamount(), fontNormal, AlignEnum.LEFT);
                                    }
                                }

                                // This matches any item whose name contains "积分", so several
                                // checked items with that word would repeat the block.
                                if (item.getName().contains("积分") && item.isChecked()) {
                                    if (!TextUtils.isEmpty(bean.getIntegral_msg()))
                                        printer.appendPrnStr(bean.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                                    if (bean.getCurrentJifen() > 0)
                                        printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + bean.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                                    // Subtracts the bean's integral from the member's available
                                    // points, then adds the current points.
                                    printer.appendPrnStr(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(bean.getMemberBean().getSv_mw_availablepoint(), bean.getIntegral()), bean.getCurrentJifen()), fontNormal, AlignEnum.LEFT);
                                }
                            }
                            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

                        }
                    }
                    if (ticketItemGroupsBean.getGroupName().equals("其他信息")) {
                        boolean bottomErShown = false;
                        for (TemplatesBean.DataBean.TicketItemGroupsBean.ItemsBean item : ticketItemGroupsBean.getItems()) {
                            // Needs a checked item and a non-empty shop phone. Non-empty template
                            // data then replaces the phone text, and the same holds for the
                            // address below.
                            if (item.getName().equals("店铺电话") && item.isChecked() && !TextUtils.isEmpty(bean.getShopTelephone())) {
                                String data = item.getData();
                                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + (TextUtils.isEmpty(data) ? bean.getShopTelephone() : data), fontNormal, AlignEnum.LEFT);
                            }

                            if (item.getName().equals("店铺地址") && item.isChecked() && !TextUtils.isEmpty(bean.getShopAddress())) {
                                String data = item.getData();
                                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + (TextUtils.isEmpty(data) ? bean.getShopAddress() : data), fontNormal, AlignEnum.LEFT);
                                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                            }

                            // This check sits inside the item loop, and the flag keeps the bottom
                            // QR image to a single copy in "其他信息".
                            String bottom_er = MySharedPreferences.getData("font_print_bottom_er_code", "");
                            // Because this runs after the phone and address checks of the first
                            // item, the image follows that item's line and comes before all later
                            // items.
                            if(!bottomErShown && !TextUtils.isEmpty(bottom_er)){
                                Bitmap bitmap = Global.GetLocalBitmap("file://"+bottom_er);
                                printer.appendImage(bitmap, AlignEnum.CENTER);
                                bottomErShown = true;
                            }

                            if (item.getName().equals("打印时间:") && item.isChecked()) {
                                // Uses the no-argument getDateTime, and the label is joined
                                // without a separator.
                                printer.appendPrnStr("打印时间" + DateUtil.getDateTime(), fontNormal, AlignEnum.LEFT);
                            }

                            // Template text prints centred. The fallback footer setting prints
                            // left-aligned and defaults to empty.
                            if (item.getName().contains("自定义文字") && item.isChecked()) {
                                if (!TextUtils.isEmpty(item.getData()))
                                    printer.appendPrnStr(item.getData(), fontNormal, AlignEnum.CENTER);
                                else
                                    printer.appendPrnStr(MySharedPreferences.getData("font_print_define_content", ""), fontNormal, AlignEnum.LEFT);
                            }
                        }
                    }
                }

                // As in the fixed layout, a size-40 newline ends the content before the job
                // starts.
                printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
                // Success is the only code that shows a toast. The listed error codes are logged,
                // and unlisted codes are ignored.
                printer.startPrint(true, i -> {
                    if (i == 0) {
                        Log.i("TAG", "FoodSettlePrint: 操作成功");
                        ToastUtils.show("操作成功");
                    } else if (i == -1004) {
                        Log.i("TAG", "FoodSettlePrint: 打印机忙");
                    } else if (i == -1001) {
                        Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                    } else if (i == -2) {
                        Log.i("TAG", "FoodSettlePrint: 非法参数");
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown inside the try reach this failure toast. The template
                // lookup above it is not covered.
                e.printStackTrace();
                ToastUtils.show("打印失败");
            }
        }

    }
}
