/*
 * Builds and prints 58mm restaurant receipts on the device's built-in printer through one shared
 * Printer taken from the application's DeviceEngine. Every print method follows the same sequence:
 * initPrinter and setGray, then appendPrnStr, appendImage, appendBarcode and appendQRcode calls
 * that queue the receipt from top to bottom, and finally startPrint with a callback that toasts on
 * code 0 and logs a few error codes. Line items come from one of two places: the LitePal cart
 * tables (FoodCartDB for counter sales, or DinnerCartDB filtered by table id), or, for a reprint,
 * a stored ExpenseBean order. Header, payment and member data come from a PrintInfoBean. The shop
 * logo, bottom image, footer text and the order-number barcode switch are read from
 * MySharedPreferences on every call.
 */
package com.torvito.total.print.XGDPrint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.JsonUnit;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;
import com.torvito.total.utils.liandidevice.LandiPrintDataformat;
import com.dorvovan.oaf.apiv3.DeviceEngine;
import com.dorvovan.oaf.apiv3.device.printer.AlignEnum;
import com.dorvovan.oaf.apiv3.device.printer.BarcodeFormatEnum;
import com.dorvovan.oaf.apiv3.device.printer.DotMatrixFontEnum;
import com.dorvovan.oaf.apiv3.device.printer.FontEntity;
import com.dorvovan.oaf.apiv3.device.printer.GrayLevelEnum;
import com.dorvovan.oaf.apiv3.device.printer.Printer;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * All members are static, so callers use the class directly. The printer handle and the font below
 * are created once, when the class is first loaded, and are then reused by every receipt.
 */
public class XGDFoodPrint {
    /**
     * Read once during class initialization, so MyApplication.deviceEngine must already be set
     * before the first call into this class. If it is null, getPrinter on the next line throws and
     * class initialization fails with ExceptionInInitializerError.
     */
    private static DeviceEngine deviceEngine = MyApplication.deviceEngine;
    /**
     * The single Printer that every method appends to. Because it is shared, each method's append
     * calls only form a receipt between its own initPrinter and its own startPrint.
     */
    private static Printer printer = deviceEngine.getPrinter();
    /**
     * Body font for almost every line, pairing the CH_SONG_24X24 face with ASC_SONG_12X24. The
     * shop name, the reprint table and guest lines, one stored-value line and the final feed use
     * the size-based appendPrnStr overload instead.
     */
    private static FontEntity fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);

    /**
     * Prints a fixed sample page (title, divider, column heading and one placeholder row) so the
     * printer can be checked without touching cart data, preferences or the database.
     */
    public static void printTest() {
        try {

            // initPrinter comes before setGray and before any append call, so the job starts from
            // the printer's initial state. Every receipt method below opens its job the same way.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            printer.appendPrnStr("本机打印测试页", fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("--------------------------------", fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("商品             数量      小计", fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("xxx              0.00      0.00", fontNormal, AlignEnum.LEFT);
            // A blank line at size 40 closes the page content before startPrint. The same feed
            // ends every receipt in this class.
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // startPrint(true, ...) submits everything appended since initPrinter. The callback
            // shows the success toast only for code 0 and logs three specific negative codes; any
            // other code produces no feedback at all.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });

        } catch (Exception e) {
            // Exceptions thrown by the SDK calls above end here. The job is abandoned and the user
            // sees a toast instead of a crash.
            e.printStackTrace();
            ToastUtils.show("打印异常");
        }
    }

    /**
     * 餐饮种类打印方法（格式58mm）
     */
    public static void foodSetterPrint(PrintInfoBean info, int printType) {

        // Only cart rows with a positive quantity are printed and totalled. This query runs before
        // the try, so a database exception from it reaches the caller rather than the failure
        // toast. With an empty cart the item section is blank, but the headers and totals still
        // print.
        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        try {

            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            //原价
            double originTotalPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();
            //折扣后总价
            double discountPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            //打印LOGO头
            String imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + imgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // The shop name uses the size overload (32, bold) so it stands out from the 24-dot
            // body text. The print type printed under it is the same string later checked for the
            // "挂单" and "预打印" markers, so it must not be null.
            printer.appendPrnStr(info.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(info.getPrintType(), fontNormal, AlignEnum.CENTER);
            //流水号
            if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                // The serial, pending-order mark and order number lines each appear only when
                // their value is non-empty, so the header height varies from order to order.
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            //挂单号
            if (!TextUtils.isEmpty(info.getStrPaihao())) {
                printer.appendPrnStr(Global.getResourceString(R.string.mark_number_) + info.getStrPaihao(), fontNormal, AlignEnum.LEFT);
            }
            //单号
            if (!TextUtils.isEmpty(info.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            //时间
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);
            //操作员

            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + info.getHandle(), fontNormal, AlignEnum.LEFT);
            // The time line above uses the current clock, not info.getOrderTime() as the dinner
            // receipts do. The handler line always prints, even when getHandle is empty; the sales
            // operator line prints only when a name is set.
            if (!TextUtils.isEmpty(info.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            //商品
            String commoditySting = "商品    " + Global.getOffset(" ") + "单价    数量    小计";
            // The heading and the dividers around it all include Global.getOffset, so the heading
            // and the dashes grow by the same amount. Each divider is 12 dashes, then the offset,
            // then 16 dashes.
            printer.appendPrnStr(commoditySting, fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //商品
            double ColorSizeFinePrice = 0;
            // quantity is the item count shown on the totals line. ColorSizeFinePrice, declared
            // just above, collects the pre-discount amount that is later printed as the original
            // price.
            double quantity = 0;
            for (FoodCartDB foodCartDB : foodCartDBS) {
                double wg = 1;
                // A pricing-method-1 row counts as one item, and its taste surcharge is charged
                // once because wg stays 1. Any other row adds its quantity to the count and
                // multiplies the taste surcharge by that quantity.
                if (foodCartDB.getSv_pricing_method() == 1) {
                    quantity = CalculateUtil.add(quantity, 1);
                } else {
                    quantity = CalculateUtil.add(quantity, foodCartDB.getQuantity());
                    wg = foodCartDB.getQuantity();

                }

                // Row amount = unit price × quantity + taste unit price × wg. Example: unit price
                // 12.00, quantity 2 and taste 1.50 on a method-0 row give 24.00 + 3.00 = 27.00.
                // The same row with method 1 gives 24.00 + 1.50 = 25.50 and adds 1 to the count
                // instead of 2.
                ColorSizeFinePrice = CalculateUtil.add(
                        CalculateUtil.add(ColorSizeFinePrice,
                                CalculateUtil.multiply(
                                        foodCartDB.getSv_p_unitprice(),
                                        foodCartDB.getQuantity())),
                        CalculateUtil.multiply(
                                foodCartDB.getSv_p_taste_unitprice(),
                                wg));
                // One cart row may expand into several printed lines. The formatter decides the
                // wrapping and column layout; this loop only appends the lines in order.
                List<String> list = LandiPrintDataformat.printDataFormat58_4(foodCartDB);
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //合计
            String remain = "";
            // totalPrice is the discounted total after ZerosetUtil.setMoling. It is reused for the
            // totals line, the discount, the amount received and, subtracted from discountPrice,
            // the wipe-zero amount.
            double totalPrice = ZerosetUtil.setMoling(discountPrice);
            // Pads between the count and the amount so that both fill a 16-unit field, as measured
            // by ByteUtils.getWordCount. Example: if the two strings together count 9, seven
            // spaces are inserted. At 16 or more the loop runs zero times and the two values
            // touch.
            for (int i = 0; i < (16 - ByteUtils.getWordCount(Global.getDoubleString(quantity) + Global.getDoubleMoney(totalPrice))); i++) {
                remain += " ";
            }
            // The totals line is built as: label, eleven fixed spaces plus the shared offset, item
            // count, padding, then the amount formatted by getDoubleMoney.
            String total = Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantity) + remain + Global.getDoubleMoney(totalPrice);
            printer.appendPrnStr(total, fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //原价

            if (ColorSizeFinePrice > 0) {
                // The original price printed here is the sum from the cart loop, not
                // getFoodOriginTotalPrice. The line is skipped when that sum is zero.
                printer.appendPrnStr(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(ColorSizeFinePrice), fontNormal, AlignEnum.LEFT);
            }
            //折扣
            double minusMoney = CalculateUtil.sub(originTotalPrice, totalPrice);
            // Discount = calculated original total minus the wiped total, so any wipe-zero amount
            // is included in it. Example: original 30.00, discounted 25.60 and a setMoling result
            // of 25.00 print a 5.00 discount here and, further down, a 0.60 wipe-zero line.
            if (minusMoney > 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(minusMoney), fontNormal, AlignEnum.LEFT);
            }
            //实际收款
            printer.appendPrnStr(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(totalPrice), fontNormal, AlignEnum.LEFT);

            //支付方式
            StringBuilder builder1 = new StringBuilder();
            // Up to two payment methods are joined on one line. An empty name or the literal "待收"
            // is skipped. With both present the line reads like A:20.00  B:5.60; with neither, an
            // empty line is still appended.
            if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                builder1.append(info.getOrder_payment());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money()));
                builder1.append("  ");
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                builder1.append(info.getOrder_payment2());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money2()));
            }
            printer.appendPrnStr(builder1.toString(), fontNormal, AlignEnum.LEFT);

            // Change is printed only when it is greater than zero.
            if (info.getSv_give_change() > 0)
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()), fontNormal, AlignEnum.LEFT);
            //抹零
            double minling = CalculateUtil.sub(discountPrice, totalPrice);
            // Any non-zero difference between the discounted total and the setMoling result is
            // printed, whichever its sign.
            if (minling != 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(minling), fontNormal, AlignEnum.LEFT);
            }

            // Receipts whose print type contains "挂单" skip this divider. The check uses contains,
            // so any print type text that includes the marker matches.
            if (!info.getPrintType().contains("挂单")) {
                //分割线
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //会员卡号

            if (info.getMemberBean() != null) {
                // The card number and name print whenever a member is attached to the order. They
                // are followed by exactly one stored-value line chosen below, then the points
                // lines.
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                /**储值卡余额*/
                if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    // When the first payment is "储值卡" and the type is not "预打印", the balance shown
                    // is the available amount minus that payment, e.g. 100.00 − 25.00 = 75.00.
                    // Unlike the other lines, this one and the next branch use the plain size-24
                    // overload.
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()), 24, AlignEnum.LEFT, false);
                } else if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    // This branch is reached only when the first payment did not match, so the
                    // second payment is subtracted only if it alone used the stored-value card.
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()), 24, AlignEnum.LEFT, false);
                } else {
                    // Fallback when neither payment used the stored-value card, or when
                    // pre-printing: the available amount is shown without any deduction.
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + info.getMemberBean().getSv_mw_availableamount(), fontNormal, AlignEnum.LEFT);
                }

                //有赠送积分
                if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                    printer.appendPrnStr(info.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                /**本次新增积分*/
                if (info.getCurrentJifen() > 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                }
                /**可用积分*/
                double keyongjifen = CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen());
                // Available points = current points − points spent (getIntegral) + points earned
                // now. Example: 100 − 20 + 5 = 85. The value is a double joined by string
                // concatenation, so it prints as 85.0 rather than through getDoubleMoney.
                printer.appendPrnStr("可用积分:" + keyongjifen, fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // In this receipt the phone and the address each get their own trailing divider.
            if (!TextUtils.isEmpty(info.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(info.getShopAddress())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            }

            if (!TextUtils.isEmpty(info.getRemark())) {
                // remarkFormatFz58 splits the remark into printable lines. An empty remark prints
                // nothing.
                List<String> list = LandiPrintDataformat.remarkFormatFz58(info.getRemark());
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //底部二维码图片
            String bottomImgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            // The bottom image works like the logo. Right after it, at most one CODE_128 barcode
            // is queued: the payment voucher when Global.isConvergePay is true and a voucher
            // exists, otherwise the order number when the ordernumtobarcode preference is on.
            if (!TextUtils.isEmpty(bottomImgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + bottomImgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // 汇聚支付，打印小票条形码
            if (Global.isConvergePay() && !TextUtils.isEmpty(info.getZhifupinzheng()))
                printer.appendBarcode(info.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            else if (MySharedPreferences.getData("ordernumtobarcode", false))
                printer.appendBarcode(info.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);



            // Assembles the points QR payload: SPCODE first, then each non-empty field with a '+'
            // in front of it. StringBuffer.append writes "null" for a null SPCODE, so in that case
            // the payload is never empty.
            StringBuffer buffer = new StringBuffer("");
            buffer.append(info.getSPCODE());
            if (!TextUtils.isEmpty(info.getJLBH())) {
                buffer.append("+");
                // JLBH is passed through DateUtil.getStringToDate first, so the converted value,
                // not the raw string, goes into the payload.
                buffer.append(DateUtil.getStringToDate(info.getJLBH()));//查询码
            }
            if (!TextUtils.isEmpty(info.getSKTNO())) {
                buffer.append("+");
                buffer.append(info.getSKTNO());
            }
            if (!TextUtils.isEmpty(info.getJYSJ())) {//交易时间
                buffer.append("+");
                // Strips '-', ':' and spaces so the timestamp becomes one run of digits, e.g.
                // "12:30:45" becomes "123045".
                String str = info.getJYSJ().replace("-", "").replace(":", "").replace(" ", "");
                buffer.append(str);
            }
            if (!TextUtils.isEmpty(info.getXSJE())) {
                buffer.append("+");
                buffer.append(info.getXSJE());
            }
            if (!TextUtils.isEmpty(info.getSKFS1())) {
                // Payment codes are wrapped in brackets: "+[X]" for one code, "+[X+Y]" when SKFS2
                // is also set. SKFS2 on its own is ignored because it is only read inside this
                // block.
                buffer.append("+");
                buffer.append("[");
                buffer.append(info.getSKFS1());
                if (!TextUtils.isEmpty(info.getSKFS2())) {
                    buffer.append("+");
                    buffer.append(info.getSKFS2());
                    buffer.append("]");
                } else {
                    buffer.append("]");
                }
            }
            //积分二维码
            if (!TextUtils.isEmpty(buffer.toString()) && Constant.PRINT_JIFEN_QRCODE) {
                // The QR code prints only when Constant.PRINT_JIFEN_QRCODE is on and the payload
                // is non-empty. The payload is built either way.
                printer.appendQRcode(buffer.toString(), 200, AlignEnum.CENTER);
            }

            //谢谢光临
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            // The footer text comes from the font_print_define_content preference and defaults to
            // the thanks resource string.
            printer.appendPrnStr(footContent, fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Same result handling as the test page, plus a log line on success.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // If the exception happens before startPrint, that call is never made and nothing
            // queued in this job is printed. The user only sees the failure toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }

    }

    /**
     * 堂吃结算单，结算单打印方法（格式58mm）
     */
    public static void dinnerSettlePrint(PrintInfoBean info, IntentTable currDinnerTable) {
        // Loads the cart rows for this table that have quantity > 0, with the table id passed as a
        // bound argument. This query and the two total lookups below run outside the try, so a
        // null table or a database error reaches the caller.
        List<DinnerCartDB> dinnerCartBeans = LitePal.where("quantity > ? and sv_table_id = ?", "0", currDinnerTable.getTableId()).find(DinnerCartDB.class);

        //原价
        double originTotalPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(currDinnerTable.getTableId());
        //折扣后总价
        double disCountPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(currDinnerTable.getTableId());
        // Everything from here to startPrint shares one catch, so any exception cancels the whole
        // job with a toast.
        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            //打印LOGO头
            String imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            // Same optional logo handling as foodSetterPrint.
            if (!TextUtils.isEmpty(imgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + imgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            printer.appendPrnStr(info.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(info.getPrintType(), fontNormal, AlignEnum.CENTER);

            //桌号
            if (!TextUtils.isEmpty(currDinnerTable.getTableName())) {
                // When the table has an old name that differs from the current one, the line reads
                // old->new (for example A3->B1), so a moved table is visible. Otherwise only the
                // current name prints.
                if (!TextUtils.isEmpty(currDinnerTable.getOldTableName()) && !currDinnerTable.getOldTableName().equals(currDinnerTable.getTableName()))
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getOldTableName() + "->" + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
                else
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
            }
            //就餐人数
            if (currDinnerTable.getDinePeople() > 0) {
                // The guest count prints only when it is positive.
                printer.appendPrnStr(Global.getResourceString(R.string.people_num_) + currDinnerTable.getDinePeople(), fontNormal, AlignEnum.LEFT);
            }
            //流水号
            if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            //单号
            if (!TextUtils.isEmpty(info.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            //订单日期
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), fontNormal, AlignEnum.LEFT);
            //操作员
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + info.getHandle(), fontNormal, AlignEnum.LEFT);
            // The date line above prints info.getOrderTime() exactly as given, not the current
            // time.
            if (!TextUtils.isEmpty(info.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            //商品
            String commoditySting = "商品    " + Global.getOffset(" ") + "单价    数量    小计";
            printer.appendPrnStr(commoditySting, fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // quantityNums counts items. ColorSizeFinePrice sums the pre-discount amount of every
            // loaded row, including rows whose return status is non-zero.
            double quantityNums = 0, ColorSizeFinePrice = 0;
            for (DinnerCartDB dinnerCartDB : dinnerCartBeans) {
                // Each row adds quantity × unit price, and the next statement adds its taste unit
                // price once, whatever the quantity. Example: 2 × 10.00 + 1.50 = 21.50.
                ColorSizeFinePrice = CalculateUtil.add(ColorSizeFinePrice,
                        CalculateUtil.multiply(dinnerCartDB.getQuantity(),
                                dinnerCartDB.getSv_p_unitprice())
                );
                ColorSizeFinePrice = CalculateUtil.add(ColorSizeFinePrice, dinnerCartDB.getSv_p_taste_unitprice());
                // Only rows with return status 0 add to the item count. A row with any other
                // status still prints and still adds to the original price, so the count can be
                // lower than the number of rows printed.
                if (dinnerCartDB.getSv_return_status() == 0) {
                    if (dinnerCartDB.getSv_pricing_method() == 1) {
                        quantityNums = CalculateUtil.add(quantityNums, 1.0);
                    } else {
                        quantityNums = CalculateUtil.add(quantityNums, dinnerCartDB.getQuantity());
                    }
                }
                // Row lines come from printDataFormat58_4, the same formatter foodSetterPrint uses
                // under the same four-part heading.
                List<String> list = LandiPrintDataformat.printDataFormat58_4(dinnerCartDB);
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            //总价
            String remain = "";
            // The totals line follows foodSetterPrint, but the padding field here is 12 units
            // wide: for a combined width of 9, only three spaces are added.
            double totalPrice = ZerosetUtil.setMoling(disCountPrice);
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(quantityNums) + Global.getDoubleMoney(totalPrice))); i++) {
                remain += " ";
            }
            String total = Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantityNums) + remain + Global.getDoubleMoney(totalPrice);
            printer.appendPrnStr(total, fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //原价
            if (ColorSizeFinePrice > 0) {
                // The original price is the row sum from the loop above and is skipped when that
                // sum is zero.
                printer.appendPrnStr(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(ColorSizeFinePrice), fontNormal, AlignEnum.LEFT);
            }
            //优惠券
            if (info.getCouponID() > 0) {
                // A coupon line prints when getCouponID is positive. Type 0 uses the cash-coupon
                // label and any other type the discount-coupon label; both format getCouponInfo as
                // money.
                if (info.getCouponType() == 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                }
            }

            //折扣
            double minusMoney = CalculateUtil.sub(originTotalPrice, totalPrice);
            // Discount = the table's original total minus the wiped total, printed only when
            // positive.
            if (minusMoney > 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(minusMoney), fontNormal, AlignEnum.LEFT);
            }
            //实际收款
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), fontNormal, AlignEnum.LEFT);

            //支付方式
            StringBuilder builder1 = new StringBuilder();
            // The payment line is built as in foodSetterPrint: at most two entries, each skipped
            // when empty or "待收".
            if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                builder1.append(info.getOrder_payment());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money()));
                builder1.append("  ");
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                builder1.append(info.getOrder_payment2());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money2()));
            }
            printer.appendPrnStr(builder1.toString(), fontNormal, AlignEnum.LEFT);

            if (info.getSv_give_change() > 0)
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()), fontNormal, AlignEnum.LEFT);

            //抹零
            double minling = CalculateUtil.sub(disCountPrice, totalPrice);
            // The wipe-zero line appears for any non-zero difference between the discounted total
            // and the setMoling result.
            if (minling != 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(minling), fontNormal, AlignEnum.LEFT);
            }


            // The same "挂单" rule as in foodSetterPrint decides this divider.
            if (!info.getPrintType().contains("挂单")) {
                //分割线
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //会员卡号

            if (info.getMemberBean() != null) {
                // The card number and name always print when a member is attached.
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                /**储值卡余额*/
                if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    // Unlike foodSetterPrint, the two stored-value checks here are independent. If
                    // both payments are "储值卡", two balance lines print, each subtracting only its
                    // own payment. If neither is, or when pre-printing, no balance line prints at
                    // all.
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()), fontNormal, AlignEnum.LEFT);
                }
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()), fontNormal, AlignEnum.LEFT);
                }

                //有赠送积分
                if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                    // Optional points message text, printed exactly as supplied.
                    printer.appendPrnStr(info.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                /**本次新增积分*/
                if (info.getCurrentJifen() > 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen(), fontNormal, AlignEnum.LEFT);

                }
                /**可用积分*/
                double keyongjifen = CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen());
                // Available points = current − spent + earned, e.g. 100 − 20 + 5 = 85, printed as
                // a raw double such as 85.0.
                printer.appendPrnStr("可用积分:" + keyongjifen, fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }

            // Here the phone line has no divider of its own; only the address line is followed by
            // one.
            if (!TextUtils.isEmpty(info.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(info.getShopAddress())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            }

            if (!TextUtils.isEmpty(info.getRemark())) {
                // Remark lines are split by remarkFormatFz58, as in foodSetterPrint.
                List<String> list = LandiPrintDataformat.remarkFormatFz58(info.getRemark());
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //底部二维码图片
            String bottomImgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            // Bottom image, then at most one barcode: the voucher under converge pay, otherwise
            // the order number when the preference is on.
            if (!TextUtils.isEmpty(bottomImgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + bottomImgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // 汇聚支付，打印小票条形码
            if (Global.isConvergePay() && !TextUtils.isEmpty(info.getZhifupinzheng()))
                printer.appendBarcode(info.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            else if (MySharedPreferences.getData("ordernumtobarcode", false))
                printer.appendBarcode(info.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);



            // Same QR payload rules as foodSetterPrint: SPCODE, then '+'-joined optional fields,
            // with the payment codes in brackets.
            StringBuffer buffer = new StringBuffer("");
            buffer.append(info.getSPCODE());
            if (!TextUtils.isEmpty(info.getJLBH())) {
                buffer.append("+");
                buffer.append(DateUtil.getStringToDate(info.getJLBH()));//查询码
            }
            if (!TextUtils.isEmpty(info.getSKTNO())) {
                buffer.append("+");
                buffer.append(info.getSKTNO());
            }
            if (!TextUtils.isEmpty(info.getJYSJ())) {//交易时间
                buffer.append("+");
                String str = info.getJYSJ().replace("-", "").replace(":", "").replace(" ", "");
                buffer.append(str);
            }
            if (!TextUtils.isEmpty(info.getXSJE())) {
                buffer.append("+");
                buffer.append(info.getXSJE());
            }
            if (!TextUtils.isEmpty(info.getSKFS1())) {
                buffer.append("+");
                buffer.append("[");
                buffer.append(info.getSKFS1());
                if (!TextUtils.isEmpty(info.getSKFS2())) {
                    buffer.append("+");
                    buffer.append(info.getSKFS2());
                    buffer.append("]");
                } else {
                    buffer.append("]");
                }
            }
            //积分二维码
            if (!TextUtils.isEmpty(buffer.toString()) && Constant.PRINT_JIFEN_QRCODE) {
                // Printed only when the payload is non-empty and Constant.PRINT_JIFEN_QRCODE is
                // on.
                printer.appendQRcode(buffer.toString(), 200, AlignEnum.CENTER);
            }

            //谢谢光临
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.appendPrnStr(footContent, fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // Success toasts; the three known negative codes are logged; any other code is
            // dropped.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });

        } catch (Exception e) {
            // Exceptions from any step in the try end the job with the failure toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * 堂吃结算单，结算单打印方法（格式58mm）
     *
     * @param info            线上支付
     */
    public static void dinnerSettleOnlinePrint(PrintInfoBean info,
                                               IntentTable currDinnerTable) {
        // Cart rows are loaded as in dinnerSettlePrint, but no cart-based totals are calculated.
        // Every money figure on this receipt comes from PrintInfoBean.
        List<DinnerCartDB> dinnerCartBeans = LitePal.where("quantity > ? and sv_table_id = ?", "0", currDinnerTable.getTableId()).find(DinnerCartDB.class);

        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            //打印LOGO头
            String imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + imgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(info.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(info.getPrintType(), fontNormal, AlignEnum.CENTER);

            // Table line, showing old->new when the old name differs from the current one.
            if (!TextUtils.isEmpty(currDinnerTable.getTableName())) {
                if (!TextUtils.isEmpty(currDinnerTable.getOldTableName()) && !currDinnerTable.getOldTableName().equals(currDinnerTable.getTableName()))
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getOldTableName() + "->" + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
                else
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
            }
            if (currDinnerTable.getDinePeople() > 0) {
                //就餐人数
                printer.appendPrnStr(Global.getResourceString(R.string.people_num_) + currDinnerTable.getDinePeople(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                //流水号
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            //单号
            if (!TextUtils.isEmpty(info.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            //订单日期
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), fontNormal, AlignEnum.LEFT);
            //操作员
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + info.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(info.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // A three-part heading built from string resources (goods, number, subtotal) with no
            // unit-price column, paired with printDataFormat58 for the rows.
            String commoditySting = Global.getResourceString(R.string.goods) + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total);
            printer.appendPrnStr(commoditySting, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // The item count includes only rows with return status 0; pricing-method-1 rows count
            // as one item each.
            double quantityNums = 0.00;
            for (DinnerCartDB dinnerCartDB : dinnerCartBeans) {
                if (dinnerCartDB.getSv_return_status() == 0) {
                    if (dinnerCartDB.getSv_pricing_method() == 1) {
                        quantityNums = CalculateUtil.add(quantityNums, 1.00);
                    } else {
                        quantityNums = CalculateUtil.add(quantityNums, dinnerCartDB.getQuantity());
                    }
                }
                // printDataFormat58 is the formatter without the _4 suffix that foodSetterPrint
                // and dinnerSettlePrint use.
                List<String> list = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //合计
            String remain = "";
            // Padding uses the 16-unit field and info.getTotalPrice(). The label is followed by
            // seven fixed spaces here instead of eleven.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(quantityNums) + Global.getDoubleMoney(info.getTotalPrice())); i++) {
                remain += " ";
            }
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(quantityNums) + remain + Global.getDoubleMoney(info.getTotalPrice()), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);


            //优惠券
            if (info.getCouponID() > 0) {
                // Coupon label chosen by type: 0 is cash, anything else is discount. The value is
                // getCouponInfo formatted as money.
                if (info.getCouponType() == 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                }
            }
            //运费
            if (info.getYunfei() > 0) {
                // Freight (getYunfei) prints only when positive, and the payment method line after
                // it only when getPayMethod is non-empty.
                printer.appendPrnStr(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(info.getYunfei()), fontNormal, AlignEnum.LEFT);
            }

            //付款方式
            if (!TextUtils.isEmpty(info.getPayMethod())) {
                printer.appendPrnStr(Global.getResourceString(R.string.pay_method) + ":" + info.getPayMethod(), fontNormal, AlignEnum.LEFT);
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //实际收款
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(info.getTotalPrice()), fontNormal, AlignEnum.LEFT);
            //支付方式
            StringBuilder builder1 = new StringBuilder();
            // The amount received just above is getTotalPrice, so it always equals the figure on
            // the totals line. The payment entries below follow the same skip rules as the other
            // receipts.
            if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                builder1.append(info.getOrder_payment());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money()));
                builder1.append("  ");
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                builder1.append(info.getOrder_payment2());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money2()));
            }
            printer.appendPrnStr(builder1.toString(), fontNormal, AlignEnum.LEFT);

            // Change prints only when positive.
            if (info.getSv_give_change() > 0)
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()), fontNormal, AlignEnum.LEFT);

            // The divider is skipped for print types that contain "挂单".
            if (!info.getPrintType().contains("挂单")) {
                //分割线
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //汇聚支付凭证号
            if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                // When present, the payment voucher prints under the order-number label, followed
                // by its own divider. The same value feeds the barcode under converge pay.
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            }
            //会员卡号
            if (info.getMemberBean() != null) {
                // Member card number and name, then the stored-value and points lines.
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                /**储值卡余额*/
                if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()), fontNormal, AlignEnum.LEFT);
                // Independent of the check above, so two balance lines can print when both
                // payments used the stored-value card.
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()), fontNormal, AlignEnum.LEFT);
                }

                //有赠送积分
                if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                    printer.appendPrnStr(info.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                /**本次新增积分*/
                if (info.getCurrentJifen() > 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                }
                /**可用积分*/
                double keyongjifen = CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen());
                // Available points = current − spent + earned, printed as a raw double.
                printer.appendPrnStr("可用积分:" + keyongjifen, fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //送货
            if (info.getShopMethod() == 1) {
                // Shop method 1 prints the receiver's name, phone and address; 2 prints the
                // self_handle string; any other value prints neither. The divider after this block
                // splits its dashes 9 + 19 instead of 12 + 16, still 28 dashes plus the offset.
                printer.appendPrnStr(Global.getResourceString(R.string.receiver_) + info.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.receive_phone_) + info.getReceive_phone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.receive_address_) + info.getReceive_address(), fontNormal, AlignEnum.LEFT);
            } else if (info.getShopMethod() == 2) {
                printer.appendPrnStr(Global.getResourceString(R.string.self_handle), fontNormal, AlignEnum.LEFT);
            }
            //分割线
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            //打印备注信息
            if (!TextUtils.isEmpty(info.getRemark())) {
                // Remark lines from remarkFormatFz58, only for a non-empty remark.
                List<String> list = LandiPrintDataformat.remarkFormatFz58(info.getRemark());
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //底部二维码图片
            String bottomImgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(bottomImgPath)) {
                // Bottom image, then at most one CODE_128 barcode, chosen as in the other
                // receipts.
                Bitmap bitmap = Global.GetLocalBitmap("file://" + bottomImgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // 汇聚支付，打印小票条形码
            if (Global.isConvergePay() && !TextUtils.isEmpty(info.getZhifupinzheng()))
                printer.appendBarcode(info.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            else if (MySharedPreferences.getData("ordernumtobarcode", false))
                printer.appendBarcode(info.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);



            // Points QR payload built the same way as in the other receipts that print it.
            StringBuffer buffer = new StringBuffer("");
            buffer.append(info.getSPCODE());
            if (!TextUtils.isEmpty(info.getJLBH())) {
                buffer.append("+");
                buffer.append(DateUtil.getStringToDate(info.getJLBH()));//查询码
            }
            if (!TextUtils.isEmpty(info.getSKTNO())) {
                buffer.append("+");
                buffer.append(info.getSKTNO());
            }
            if (!TextUtils.isEmpty(info.getJYSJ())) {//交易时间
                buffer.append("+");
                String str = info.getJYSJ().replace("-", "").replace(":", "").replace(" ", "");
                buffer.append(str);
            }
            if (!TextUtils.isEmpty(info.getXSJE())) {
                buffer.append("+");
                buffer.append(info.getXSJE());
            }
            if (!TextUtils.isEmpty(info.getSKFS1())) {
                buffer.append("+");
                buffer.append("[");
                buffer.append(info.getSKFS1());
                if (!TextUtils.isEmpty(info.getSKFS2())) {
                    buffer.append("+");
                    buffer.append(info.getSKFS2());
                    buffer.append("]");
                } else {
                    buffer.append("]");
                }
            }
            //积分二维码
            if (!TextUtils.isEmpty(buffer.toString()) && Constant.PRINT_JIFEN_QRCODE) {
                // Gated by Constant.PRINT_JIFEN_QRCODE and a non-empty payload.
                printer.appendQRcode(buffer.toString(), 200, AlignEnum.CENTER);
            }

            //谢谢光临
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            printer.appendPrnStr(footContent, fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // Success toasts; three known codes are logged; any other code gives no feedback.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // Any exception from the build steps above ends in the failure toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * 外卖结算单，结算单打印方法（格式58mm）
     */
    public static void dinnerSettleDelivery(PrintInfoBean info, IntentTable currDinnerTable) {
        // Same flow as dinnerSettleOnlinePrint, except that the title is always the delivery_order
        // string and no points QR code is built. getPrintType is still read for the "挂单" and "预打印"
        // checks, so a null print type throws at the first such check and ends in the failure
        // toast.
        List<DinnerCartDB> dinnerCartBeans = LitePal.where("quantity > ? and sv_table_id = ?", "0", currDinnerTable.getTableId()).find(DinnerCartDB.class);
        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            //打印LOGO头
            String imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + imgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(info.getShopName(), 32, AlignEnum.CENTER, true);
            // A fixed title: info.getPrintType() is not printed on this receipt.
            printer.appendPrnStr(Global.getResourceString(R.string.delivery_order), fontNormal, AlignEnum.CENTER);

            // Table line, showing old->new when the old name differs from the current one.
            if (!TextUtils.isEmpty(currDinnerTable.getTableName())) {
                if (!TextUtils.isEmpty(currDinnerTable.getOldTableName()) && !currDinnerTable.getOldTableName().equals(currDinnerTable.getTableName()))
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getOldTableName() + "->" + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
                else
                    printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + currDinnerTable.getTableName(), fontNormal, AlignEnum.LEFT);
            }
            if (currDinnerTable.getDinePeople() > 0) {
                //就餐人数
                printer.appendPrnStr(Global.getResourceString(R.string.people_num_) + currDinnerTable.getDinePeople(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                //流水号
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            //单号
            if (!TextUtils.isEmpty(info.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            //订单日期
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), fontNormal, AlignEnum.LEFT);
            //操作员
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + info.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(info.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // Three-part heading without a unit-price column, paired with printDataFormat58 for
            // the rows.
            String commoditySting = Global.getResourceString(R.string.goods) + "        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total);
            printer.appendPrnStr(commoditySting, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            double quantityNums = 0.00;
            // Only rows with return status 0 are counted; pricing-method-1 rows count as one item
            // each.
            for (DinnerCartDB dinnerCartDB : dinnerCartBeans) {
                if (dinnerCartDB.getSv_return_status() == 0) {
                    if (dinnerCartDB.getSv_pricing_method() == 1) {
                        quantityNums = CalculateUtil.add(quantityNums, 1.00);
                    } else {
                        quantityNums = CalculateUtil.add(quantityNums, dinnerCartDB.getQuantity());
                    }
                }
                List<String> list = LandiPrintDataformat.printDataFormat58(dinnerCartDB);
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //合计
            String remain = "";
            // The 16-unit padding field is measured against info.getTotalPrice(), the same figure
            // printed on this line.
            for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(quantityNums) + Global.getDoubleMoney(info.getTotalPrice())); i++) {
                remain += " ";
            }
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(quantityNums) + remain + Global.getDoubleMoney(info.getTotalPrice()), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);


            //优惠券
            if (info.getCouponID() > 0) {
                // Coupon label chosen by type (0 cash, otherwise discount); the value is
                // getCouponInfo.
                if (info.getCouponType() == 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(info.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                }
            }
            //运费
            if (info.getYunfei() > 0) {
                // Freight prints only when positive.
                printer.appendPrnStr(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(info.getYunfei()), fontNormal, AlignEnum.LEFT);
            }

            //付款方式
            if (!TextUtils.isEmpty(info.getPayMethod())) {
                printer.appendPrnStr(Global.getResourceString(R.string.pay_method) + ":" + info.getPayMethod(), fontNormal, AlignEnum.LEFT);
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //实际收款
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(info.getTotalPrice()), fontNormal, AlignEnum.LEFT);
            //支付方式
            StringBuilder builder1 = new StringBuilder();
            // The payment line is built as in the other receipts, skipping empty entries and "待收".
            if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                builder1.append(info.getOrder_payment());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money()));
                builder1.append("  ");
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                builder1.append(info.getOrder_payment2());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money2()));
            }
            printer.appendPrnStr(builder1.toString(), fontNormal, AlignEnum.LEFT);

            if (info.getSv_give_change() > 0)
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(info.getSv_give_change()), fontNormal, AlignEnum.LEFT);

            // The first read of getPrintType in this method; the divider is skipped when the type
            // contains "挂单".
            if (!info.getPrintType().contains("挂单")) {
                //分割线
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //汇聚支付凭证号
            if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                // The payment voucher prints under the order-number label, with its own divider.
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            }
            //会员卡号
            if (info.getMemberBean() != null) {
                // Member block: card number, name, the conditional stored-value lines and the
                // points.
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                /**储值卡余额*/
                if (!TextUtils.isEmpty(info.getOrder_payment()) && info.getOrder_payment().equals("储值卡") && !info.getPrintType().equals("预打印"))
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money()), fontNormal, AlignEnum.LEFT);
                // An independent second stored-value check, so zero, one or two balance lines can
                // appear.
                if (!TextUtils.isEmpty(info.getOrder_payment2()) && info.getOrder_payment2().equals("储值卡") && !info.getPrintType().equals("预打印")) {
                    printer.appendPrnStr(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(info.getMemberBean().getSv_mw_availableamount(), info.getOrder_money2()), fontNormal, AlignEnum.LEFT);
                }

                //有赠送积分
                if (!TextUtils.isEmpty(info.getIntegral_msg())) {
                    printer.appendPrnStr(info.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                /**本次新增积分*/
                if (info.getCurrentJifen() > 0) {
                    printer.appendPrnStr(Global.getResourceString(R.string.the_credit_) + info.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                }
                /**可用积分*/
                double keyongjifen = CalculateUtil.add(CalculateUtil.sub(info.getMemberBean().getSv_mw_availablepoint(), info.getIntegral()), info.getCurrentJifen());
                // Available points = current − spent + earned, e.g. 100 − 20 + 5 prints 85.0.
                printer.appendPrnStr("可用积分:" + keyongjifen, fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            }
            //送货
            if (info.getShopMethod() == 1) {
                // Delivery details for shop method 1; method 2 prints the self_handle string
                // instead.
                printer.appendPrnStr(Global.getResourceString(R.string.receiver_) + info.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.receive_phone_) + info.getReceive_phone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(Global.getResourceString(R.string.receive_address_) + info.getReceive_address(), fontNormal, AlignEnum.LEFT);
            } else if (info.getShopMethod() == 2) {
                printer.appendPrnStr(Global.getResourceString(R.string.self_handle), fontNormal, AlignEnum.LEFT);
            }
            //分割线
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            //打印备注信息
            if (!TextUtils.isEmpty(info.getRemark())) {
                // Remark lines from remarkFormatFz58.
                List<String> list = LandiPrintDataformat.remarkFormatFz58(info.getRemark());
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //底部二维码图片
            String bottomImgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(bottomImgPath)) {
                // Bottom image, then at most one barcode, the voucher or the order number.
                Bitmap bitmap = Global.GetLocalBitmap("file://" + bottomImgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // 汇聚支付，打印小票条形码
            if (Global.isConvergePay() && !TextUtils.isEmpty(info.getZhifupinzheng()))
                printer.appendBarcode(info.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            else if (MySharedPreferences.getData("ordernumtobarcode", false))
                printer.appendBarcode(info.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);

            //谢谢光临
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            // The footer follows the barcode directly, with no QR code between them.
            printer.appendPrnStr(footContent, fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);
            // Success toasts; three known codes are logged; any other code gives no feedback.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // Any exception before startPrint cancels the job and shows the failure toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }

    }

    /**
     * 补打印结算方法
     */
    public static void foodBuDaSettle(PrintInfoBean info, ExpenseBean.ValuesBean.OrderListBean orderBean) {
        try {
            // Reprints a finished order from an ExpenseBean order record; no cart table is read,
            // and every amount comes from the order or from PrintInfoBean.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            //打印LOGO头
            String imgPath = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(imgPath)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + imgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }


            printer.appendPrnStr(info.getShopName(), 32, AlignEnum.CENTER, true);
            printer.appendPrnStr(info.getPrintType(), fontNormal, AlignEnum.CENTER);

            // The table and guest lines use the size-32 bold overload, larger than in the live
            // dinner receipts. The table text comes from getSv_catering_grade.
            if (!TextUtils.isEmpty(orderBean.getSv_catering_grade()))
                //桌号
                printer.appendPrnStr(Global.getResourceString(R.string.table_num_) + orderBean.getSv_catering_grade(), 32, AlignEnum.LEFT, true);
            if (orderBean.getSv_person_num() > 0) {
                //就餐人数
                printer.appendPrnStr(Global.getResourceString(R.string.people_num_) + orderBean.getSv_person_num(), 32, AlignEnum.LEFT, true);
            }


            //流水号
            if (!TextUtils.isEmpty(info.getEveryday_serialnumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.serial_) + info.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);
            }
            //单号
            if (!TextUtils.isEmpty(info.getOrderNumber())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getOrderNumber(), fontNormal, AlignEnum.LEFT);
            }
            //时间
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + info.getOrderTime(), fontNormal, AlignEnum.LEFT);
            //操作员
            printer.appendPrnStr(Global.getResourceString(R.string.operate_) + info.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(info.getOperatorName()))
                printer.appendPrnStr(Global.getResourceString(R.string.sell_operate_) + info.getOperatorName(), fontNormal, AlignEnum.LEFT);
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
            //商品
            String commoditySting = "商品    " + Global.getOffset(" ") + "单价    数量    小计";
            printer.appendPrnStr(commoditySting, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // ColorSizeFinePrice here only sums the product prices, once per product, and serves
            // only as the gate for the original-price line. The figure printed on that line is
            // getSv_order_total_money.
            double quantityNums = 0, ColorSizeFinePrice = 0;

            //合计
            String remain = "";

            // The stored receivable is used as it is, without setMoling, for the totals line, the
            // discount and the amount received.
            double totalPrice = orderBean.getOrder_receivable();

            // Every product is counted, with no return-status filter: method 1 adds 1, any other
            // method adds product_num.
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean dinnerCartBean : orderBean.getPrlist()) {
                ColorSizeFinePrice = CalculateUtil.add(ColorSizeFinePrice, dinnerCartBean.getProduct_price());
                if (dinnerCartBean.getSv_pricing_method() == 1) {
                    quantityNums = CalculateUtil.add(quantityNums, 1);
                } else {
                    quantityNums = CalculateUtil.add(quantityNums, dinnerCartBean.getProduct_num());
                }
                // The same _4 formatter is called here with a PrlistBean instead of a cart row.
                List<String> list = LandiPrintDataformat.printDataFormat58_4(dinnerCartBean);
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }

            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            // The padding is built after the rows and is 12 units wide, as in dinnerSettlePrint.
            for (int i = 0; i < (12 - ByteUtils.getWordCount(Global.getDoubleString(quantityNums) + Global.getDoubleMoney(totalPrice))); i++) {
                remain += " ";
            }
            printer.appendPrnStr(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(quantityNums) + remain + Global.getDoubleMoney(totalPrice), fontNormal, AlignEnum.LEFT);

            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            //原价
            if (ColorSizeFinePrice > 0) {
                // Printed only when the summed product prices are positive, but the amount shown
                // is the stored order total.
                printer.appendPrnStr(Global.getResourceString(R.string.origin_price_) + Global.getDoubleMoney(orderBean.getSv_order_total_money()), fontNormal, AlignEnum.LEFT);
            }
            // originSalePrice rebuilds the pre-discount amount: price × weight for pricing method
            // 1, price × product_num otherwise.
            double originSalePrice = 0;
            //原价
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean dinnerCartBean : orderBean.getPrlist()) {
                if (dinnerCartBean.getSv_pricing_method() == 1) {
                    originSalePrice = CalculateUtil.add(originSalePrice, CalculateUtil.multiply(dinnerCartBean.getProduct_price(), dinnerCartBean.getSv_p_weight()));
                } else {
                    originSalePrice = CalculateUtil.add(originSalePrice, CalculateUtil.multiply(dinnerCartBean.getProduct_price(), dinnerCartBean.getProduct_num()));
                }
            }

            //口味加价
            if (orderBean.getOrder_taste_total_money() > 0) {
                // When the order has a taste surcharge, that total is added and the amount from
                // JsonUnit.getNawSpecMoney over the taste detail is subtracted. Example: items
                // 10.00 × 2 and 5.00 × 1 give 25.00; a taste total of 3.00 with 1.00 from the
                // detail gives 27.00; a receivable of 24.00 then prints a 3.00 discount.
                double taste_gifts_money = JsonUnit.getNawSpecMoney(orderBean.getOrder_taste_money_detail());
                originSalePrice = CalculateUtil.sub(CalculateUtil.add(originSalePrice, orderBean.getOrder_taste_total_money()), taste_gifts_money);
            }

            //折扣
            double minusMoney = CalculateUtil.sub(originSalePrice, totalPrice);
            if (minusMoney > 0) {
                printer.appendPrnStr(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(minusMoney), fontNormal, AlignEnum.LEFT);
            }
            //实际收款
            printer.appendPrnStr(Global.getResourceString(R.string.receive_) + Global.getDoubleMoney(totalPrice), fontNormal, AlignEnum.LEFT);
            //支付方式
            StringBuilder builder1 = new StringBuilder();
            // The payment line is built from PrintInfoBean with the same skip rules as the live
            // receipts.
            if (!TextUtils.isEmpty(info.getOrder_payment()) && !info.getOrder_payment().equals("待收")) {
                builder1.append(info.getOrder_payment());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money()));
                builder1.append("  ");
            }
            if (!TextUtils.isEmpty(info.getOrder_payment2()) && !info.getOrder_payment2().equals("待收")) {
                builder1.append(info.getOrder_payment2());
                builder1.append(":");
                builder1.append(Global.getDoubleMoney(info.getOrder_money2()));
            }
            printer.appendPrnStr(builder1.toString(), fontNormal, AlignEnum.LEFT);

            // Change comes from the stored order, not from PrintInfoBean.
            if (orderBean.getSv_give_change() > 0)
                printer.appendPrnStr(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(orderBean.getSv_give_change()), fontNormal, AlignEnum.LEFT);

            // get(0) on an empty product list throws IndexOutOfBoundsException, which the outer
            // catch turns into the failure toast before anything is sent to the printer.
            if (orderBean.getPrlist().get(0) != null) {
                // A non-zero free-change value is printed under the wipe-zero label.
                if (orderBean.getFree_change() != 0)
                    printer.appendPrnStr(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(orderBean.getFree_change()), fontNormal, AlignEnum.LEFT);
            }

            // The voucher prints under the order-number label. Unlike the online receipts, it has
            // no divider of its own; the divider below always prints.
            if (!TextUtils.isEmpty(info.getZhifupinzheng())) {
                printer.appendPrnStr(Global.getResourceString(R.string.order_num_) + info.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
            }
            //分割线
            printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);


            //会员卡号
            if (info.getMemberBean() != null) {
                // Member lines print only for a non-empty card number and name, and the divider
                // belongs to the name line. A reprint shows no stored-value balance or points.
                if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_cardno()))
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_no_) + info.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                if (!TextUtils.isEmpty(info.getMemberBean().getSv_mr_name())) {
                    printer.appendPrnStr(Global.getResourceString(R.string.member_card_name_) + info.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);
                    printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);
                }
            }
            // The phone line has no divider; only the address line is followed by one.
            if (!TextUtils.isEmpty(info.getShopTelephone())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_phone_) + info.getShopTelephone(), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(info.getShopAddress())) {
                printer.appendPrnStr(Global.getResourceString(R.string.contact_address_) + info.getShopAddress(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr("------------" + Global.getOffset("-") + "----------------", fontNormal, AlignEnum.LEFT);

            }

            if (!TextUtils.isEmpty(info.getRemark())) {
                // Remark lines from remarkFormatFz58, only for a non-empty remark.
                List<String> list = LandiPrintDataformat.remarkFormatFz58(info.getRemark());
                for (String data : list) {
                    printer.appendPrnStr(data, fontNormal, AlignEnum.LEFT);
                }
            }
            //底部二维码图片
            String bottomImgPath = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(bottomImgPath)) {
                // Bottom image, then at most one barcode, the voucher under converge pay or the
                // order number when the preference is on.
                Bitmap bitmap = Global.GetLocalBitmap("file://" + bottomImgPath);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // 汇聚支付，打印小票条形码
            if (Global.isConvergePay() && !TextUtils.isEmpty(info.getZhifupinzheng()))
                printer.appendBarcode(info.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            else if (MySharedPreferences.getData("ordernumtobarcode", false))
                printer.appendBarcode(info.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);

            //谢谢光临
            String footContent = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));
            // The footer preference text or the thanks default; a reprint has no QR code before
            // it.
            printer.appendPrnStr(footContent, fontNormal, AlignEnum.CENTER);

            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Logs and toasts on success; three known codes are logged; any other code is dropped.
            printer.startPrint(true, errorCode -> {
                if (errorCode == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (errorCode == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (errorCode == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (errorCode == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            // Any failure while building the reprint is printed to the stack trace and shown as a
            // toast.
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }
}
