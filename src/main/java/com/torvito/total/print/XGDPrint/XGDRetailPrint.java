/*
 * Builds retail receipts on the device printer that the application's DeviceEngine provides, and
 * prints them. The receipts are a checkout receipt from the local cart table, online-shop order
 * and delivery slips from cart rows with data_status = 1, a reprint of a stored order, and a
 * return slip. Every method follows one sequence on the shared static Printer: initPrinter and
 * setGray, a header, item rows from the LandiPrintDataformat or BTPrintDataformat helpers, then
 * totals and payments, optional member, shop, remark, image and barcode blocks, a footer text, and
 * finally startPrint with a listener that logs the result code. Inside each try block, any
 * exception prints its trace and shows the "打印失败" (print failed) toast, so startPrint is not
 * reached for that call. Layout comes from resource strings, Global.getOffset padding, and
 * shared-preference keys for the logo, the bottom image, the order-number barcode and the footer
 * text.
 */
package com.torvito.total.print.XGDPrint;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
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

import static com.torvito.total.utils.Global.getOffset;
import static com.torvito.total.utils.Global.getResourceString;

public class XGDRetailPrint {
    /**
     * Read once when the class initializes, so MyApplication.deviceEngine must already be set by
     * then. If it is null, the getPrinter call on the next line throws during static
     * initialization and the class cannot be used.
     */
    private static DeviceEngine deviceEngine = MyApplication.deviceEngine;
    /**
     * The single Printer that all five methods append into. Each method resets it with initPrinter
     * and sends it with startPrint, so two receipts built at the same time would write into one
     * pending job.
     */
    private static Printer printer = deviceEngine.getPrinter();
    /**
     * Pairs a 24x24 Song face for Chinese with a 12x24 face for ASCII, so one ASCII character is
     * half as wide as one Chinese character. The column padding below relies on this when it
     * counts widths.
     */
    private static FontEntity fontNormal = new FontEntity(DotMatrixFontEnum.CH_SONG_24X24, DotMatrixFontEnum.ASC_SONG_12X24);

    /**
     * Prints the checkout receipt for the current retail cart. Items are read from the local cart
     * table, and totals come from GlobalProductCalculateUtil, so the cart must still hold the sale
     * when this runs. Any exception prints a stack trace and shows a toast, and then nothing is
     * printed, because startPrint is never reached.
     */
    public static void retailSetterPrint(final PrintInfoBean bean, int print_type) {

        // Only cart rows with a positive quantity are printed and counted, and zero-quantity rows
        // stay in the table. This query runs before the try block, so an error here does not
        // produce the failure toast.
        List<RetailCartDB> dbs = LitePal.where("quantity>0").find(RetailCartDB.class);
        try {
            // initPrinter must come before any append so that this receipt starts a fresh job, and
            // setGray then applies one darkness level to the whole receipt.
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            // Both totals come from the current cart through GlobalProductCalculateUtil, not from
            // bean. The origin total feeds only the discount line, and the sell total feeds the
            // charged amount and the wipe-zero line.
            double totalProductLsj = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            double totalProductPrice = GlobalProductCalculateUtil.getRetailSellTotalPrice();

            /**
             * 小票头部logo
             */
            String logoBitmapFile = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + logoBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            // The shop name uses the overload that takes an explicit size of 32 and a flag instead
            // of fontNormal, which sets it apart from the body lines.
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            // The title line is bean.getPrintType(). Further down, the member balance compares
            // this same value with "预打印" (pre-print) to pick which balance to show.
            printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);

            // The serial number and order number lines appear only when non-empty. The operator
            // line at the handle step is always printed, and the seller line only when a name is
            // set.
            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            // The date is the current time when printing, not a time stored on the order.
            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);

            // Separator of 28 dashes plus the extra run that Global.getOffset("-") returns. The
            // same string is repeated between every section of this receipt.
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            // Column header of name and barcode, price, quantity and subtotal. getOffset(" ")
            // widens the name column by the same amount that getOffset("-") adds to the
            // separators, so the header lines up with them.
            String food_name = getResourceString(R.string.good_and_bar) + getOffset(" ") + getResourceString(R.string.price) + " " + getResourceString(R.string.number) + "  " + getResourceString(R.string.sub_total);
            printer.appendPrnStr(food_name, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            // totalNumber counts pieces for the total row. totalPrice sums unit price × quantity
            // and is printed as the original-price line.
            double totalNumber = 0;
            double totalPrice = 0;
            for (RetailCartDB dbBean : dbs) {
                // A weighed row (isWeight() == 1) counts as one piece whatever its quantity. For
                // example, a 0.75 weighed row plus a row of 3 packs gives totalNumber 4.
                if (dbBean.isWeight() == 1)
                    totalNumber = CalculateUtil.add(totalNumber, 1);
                else
                    totalNumber = CalculateUtil.add(totalNumber, dbBean.getQuantity());

                // Adds unit price × quantity through CalculateUtil. For example, rows of 2 × 3.50
                // and 1 × 5.00 give a totalPrice of 12.00.
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(dbBean.getSv_p_unitprice(), dbBean.getQuantity()));
                // The _2 formatter turns one cart row into one or more text lines, and each line
                // is appended left-aligned.
                List<String> list = LandiPrintDataformat.printDataFormatRetail58_2(dbBean);
                for (String str1 : list) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }
            //总价
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            // The charged amount is the cart sell total after ZerosetUtil.setMoling. The wipe-zero
            // line later prints the difference between the two values.
            double totalMoney = ZerosetUtil.setMoling(totalProductPrice);
            StringBuilder space = new StringBuilder();
            // Pads the gap between the piece count and the amount so that the two strings plus the
            // spaces fill 13 units as ByteUtils.getWordCount counts them. For example, a count of
            // 7 adds 6 spaces, and a count of 13 or more makes the loop run zero times, so no
            // spaces are added.
            int lengthSpace = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(totalMoney));
            for (int i = 0; i < lengthSpace; i++) {
                space.append(" ");
            }
            // Total row: the total label, ten spaces plus getOffset(" ") to reach the quantity
            // column, then the piece count, the computed padding and the charged amount.
            printer.appendPrnStr(getResourceString(R.string.total_price) + "          " + getOffset(" ") + Global.getDoubleString(totalNumber) + space.toString() + Global.getDoubleMoney(totalMoney), fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            // "原价" (original price) prints the row sum from the loop above, not the origin total
            // read from GlobalProductCalculateUtil.
            printer.appendPrnStr("原价:" + Global.getDoubleMoney(totalPrice), fontNormal, AlignEnum.LEFT);
            // Discount is the origin total minus the charged amount. For example, 120.00 − 100.00
            // prints 20.00, and a zero or negative result prints no discount line.
            double discount = CalculateUtil.sub(totalProductLsj, totalMoney);
            if (discount > 0) {
                printer.appendPrnStr(getResourceString(R.string.discount_) + Global.getDoubleMoney(discount), fontNormal, AlignEnum.LEFT);
            }
            // The actual-received line always shows the charged amount, even when no payment
            // method is set.
            printer.appendPrnStr(getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(totalMoney), fontNormal, AlignEnum.LEFT);

            StringBuilder payMethod = new StringBuilder();
            // Builds one payment line from up to two methods and skips any method named "待收"
            // (pending collection). For example, two methods produce "A:20.00  B:5.00" with two
            // spaces between them.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
                payMethod.append(bean.getOrder_payment()).append(":").append(Global.getDoubleMoney(bean.getOrder_money())).append("  ");
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !bean.getOrder_payment2().equals("待收")) {
                payMethod.append(bean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(bean.getOrder_money2()));
            }

            // The payment line is printed only when at least one method was added, so an order
            // that is fully pending shows no payment line.
            if (!TextUtils.isEmpty(payMethod.toString()))
                printer.appendPrnStr(payMethod.toString(), fontNormal, AlignEnum.LEFT);

            // The change line appears only for a positive change amount.
            if (bean.getSv_give_change() > 0) {
                printer.appendPrnStr(getResourceString(R.string.charge_) + Global.getDoubleMoney(bean.getSv_give_change()), fontNormal, AlignEnum.LEFT);
            }

            // Wipe-zero is the sell total minus the charged amount. For example, if setMoling gave
            // 25.30 for 25.36, this prints 0.06, and any non-zero value prints, including a
            // negative one.
            double wipe_zero = CalculateUtil.sub(totalProductPrice, totalMoney);
            if (wipe_zero != 0) {
                printer.appendPrnStr(getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(wipe_zero), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            // The member block is printed only when bean carries a member, and it ends with its
            // own separator.
            if (bean.getMemberBean() != null) {
                printer.appendPrnStr(getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                //储值卡扣款时,会员余额=原有余额-本次扣款,预打印时显示原余额
                if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("储值卡") && !bean.getPrintType().equals("预打印")) {

                    // When the first payment is "储值卡" (stored-value card) and the title is not
                    // "预打印", the balance is the available amount minus order_money. For example,
                    // 100 − 30 prints 70.0, as a raw double rather than money format.
                    printer.appendPrnStr(getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money()), fontNormal, AlignEnum.LEFT);
                } else if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("储值卡") && !bean.getPrintType().equals("预打印")) {
                    // Same rule for the second payment, using order_money2. This branch is checked
                    // only when the first payment did not match.
                    printer.appendPrnStr(getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub(bean.getMemberBean().getSv_mw_availableamount(), bean.getOrder_money2()), fontNormal, AlignEnum.LEFT);
                } else {
                    // Pre-prints and non-card payments show the stored available amount unchanged.
                    printer.appendPrnStr(getResourceString(R.string.stored_value_balance_) + bean.getMemberBean().getSv_mw_availableamount(), fontNormal, AlignEnum.LEFT);

                }

                // The integral message is a ready-made text from bean and is printed as it is.
                if (!TextUtils.isEmpty(bean.getIntegral_msg())) {
                    printer.appendPrnStr(bean.getIntegral_msg(), fontNormal, AlignEnum.LEFT);
                }
                // Points earned by this sale appear only when positive.
                if(bean.getCurrentJifen() > 0) {
                    printer.appendPrnStr(getResourceString(R.string.the_credit_) + bean.getCurrentJifen(), fontNormal, AlignEnum.LEFT);
                }
                // Available points are the stored points minus the points used (getIntegral) plus
                // the points earned. For example, 500 − 100 + 25 prints 425.0.
                printer.appendPrnStr("可用积分:" + CalculateUtil.add(CalculateUtil.sub(bean.getMemberBean().getSv_mw_availablepoint(), bean.getIntegral()), bean.getCurrentJifen()), fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            }

            // The phone line is independent of the address. The separator after the address is
            // printed only when an address exists.
            if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                printer.appendPrnStr(getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
            }

            if (!TextUtils.isEmpty(bean.getShopAddress())) {
                printer.appendPrnStr(getResourceString(R.string.contact_address_) + bean.getShopAddress(), fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            }

            if (!TextUtils.isEmpty(bean.getRemark())) {
                // BTPrintDataformat.remarkFormatFz58 splits the remark into lines that fit the
                // paper, and each line is appended left-aligned.
                List<String> remarkList = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                for (String str1 : remarkList) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }

            /**
             * 小票打印底部二维码
             */
            String erCodeBitmapFile = MySharedPreferences.getData("font_print_bottom_er_code", "");
            // The optional bottom image comes from the "font_print_bottom_er_code" preference
            // path, loaded the same way as the logo.
            if (!TextUtils.isEmpty(erCodeBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + erCodeBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            //聚合支付时打印支付凭证号条码,否则按设置打印订单号条码
            if (Global.isConvergePay() && !TextUtils.isEmpty(bean.getZhifupinzheng())) {
                // When converge pay is on but the payment voucher is empty, control falls to the
                // else branch, and the order-number preference decides instead.
                printer.appendBarcode(bean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            } else {
                // The "ordernumtobarcode" preference defaults to false here, so no barcode is
                // printed unless that setting is on.
                if (MySharedPreferences.getData("ordernumtobarcode", false))
                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }

            //积分二维码数据,各字段使用 “+”号 拼接
            StringBuffer jifenQrCode = new StringBuffer();
            // The points QR payload starts with SPCODE. Each later field is added with a leading
            // "+" only when it is non-empty, so empty fields leave no gap.
            jifenQrCode.append(bean.getSPCODE());
            if (!TextUtils.isEmpty(bean.getJLBH())) {
                // JLBH is passed through DateUtil.getStringToDate before it is appended, so the
                // payload holds that converted value rather than the raw string.
                jifenQrCode.append("+").append(DateUtil.getStringToDate(bean.getJLBH()));
            }
            if (!TextUtils.isEmpty(bean.getSKTNO())) {
                jifenQrCode.append("+").append(bean.getSKTNO());
            }
            if (!TextUtils.isEmpty(bean.getJYSJ())) {
                // The time has every "-", ":" and space removed. For example, a value shaped
                // "yyyy-MM-dd HH:mm:ss" becomes "yyyyMMddHHmmss".
                jifenQrCode.append("+").append(bean.getJYSJ().replace("-", "").replace(":", "").replace(" ", ""));
            }
            if (!TextUtils.isEmpty(bean.getXSJE())) {
                jifenQrCode.append("+").append(bean.getXSJE());
            }

            if (!TextUtils.isEmpty(bean.getSKFS1())) {
                // Payment codes are wrapped in brackets: with both set the payload ends "+[A+B]",
                // and with only SKFS1 set it ends "+[A]". SKFS2 is ignored when SKFS1 is empty.
                jifenQrCode.append("+").append("[").append(bean.getSKFS1());
                if (!TextUtils.isEmpty(bean.getSKFS2()))
                    jifenQrCode.append("+").append(bean.getSKFS2()).append("]");
                else
                    jifenQrCode.append("]");
            }

            // The QR code is printed only when the Constant.PRINT_JIFEN_QRCODE switch is on and
            // the payload is non-empty.
            if (!TextUtils.isEmpty(jifenQrCode.toString()) && Constant.PRINT_JIFEN_QRCODE) {
                printer.appendQRcode(jifenQrCode.toString(), 200, AlignEnum.CENTER);
            }

            // The footer text comes from the "font_print_define_content" preference and falls back
            // to the thanks resource string.
            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);
            // A trailing newline at size 40 adds blank paper after the footer, before the cut.
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // This checkout receipt is the only one that sends cutPaper. The other four methods go
            // straight from the footer to startPrint.
            printer.cutPaper();
            // Results arrive through the listener: 0 is logged as success, -1004 as printer busy,
            // -1001 as empty print data and -2 as illegal parameter. Any other code is not logged,
            // and no toast is shown here even on success.
            printer.startPrint(true, iRet -> {
                if (iRet == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                } else if (iRet == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (iRet == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (iRet == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * Prints an online-shop order slip. Items come from cart rows with positive quantity and
     * data_status = 1, while the total, coupon, delivery fee, payment method and recipient details
     * come from bean. No cut command is sent, and a result code of 0 also shows the "操作成功"
     * (success) toast.
     */
    public static void retailWShopOrderPrint(final PrintInfoBean bean, int print_type) {

        // Narrower than the checkout query: rows must also have data_status = 1, so other cart
        // rows are left out of this slip.
        List<RetailCartDB> wshop_dbs = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);

        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            /**
             * 小票头部logo
             */
            String logoBitmapFile = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + logoBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);

            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            String food_name = getResourceString(R.string.good_and_bar) + getOffset(" ") + getResourceString(R.string.price) + " " + getResourceString(R.string.number) + "  " + getResourceString(R.string.sub_total);
            printer.appendPrnStr(food_name, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            double totalNumber = 0;
            // Only the piece count is accumulated here, with a weighed row counted as one. Prices
            // are not summed, because the total comes from bean.
            for (RetailCartDB dbBean : wshop_dbs) {
                if (dbBean.isWeight() == 1)
                    totalNumber = CalculateUtil.add(totalNumber, 1);
                else
                    totalNumber = CalculateUtil.add(totalNumber, dbBean.getQuantity());
                // Uses printDataFormatRetail58, not the _2 variant used at checkout, so item rows
                // may be laid out differently on the two receipts.
                List<String> list = LandiPrintDataformat.printDataFormatRetail58(dbBean);
                for (String str1 : list) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }
            //总价
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder space = new StringBuilder();
            // Same 13-unit padding as the checkout, but the amount is bean.getTotalPrice() rather
            // than a value computed from the cart.
            int lengthSpace = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(bean.getTotalPrice()));
            for (int i = 0; i < lengthSpace; i++) {
                space.append(" ");
            }
            printer.appendPrnStr(getResourceString(R.string.total_price) + "          " + getOffset(" ") + Global.getDoubleString(totalNumber) + space.toString() + Global.getDoubleMoney(bean.getTotalPrice()), fontNormal, AlignEnum.LEFT);

            // The coupon block is shown only when couponID is positive. couponType 0 is labelled
            // cash coupon and every other type discount coupon, and couponInfo is money-formatted
            // in both cases.
            if (bean.getCouponID() > 0) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                if (bean.getCouponType() == 0) {
                    printer.appendPrnStr(getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                }
            }
            // The delivery fee (yunfei) gets its own separator and line only when it is positive.
            if (bean.getYunfei() > 0) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()), fontNormal, AlignEnum.LEFT);
            }
            // The payment method is printed as the raw string from bean, without the "待收"
            // filtering used for checkout payments.
            if (!TextUtils.isEmpty(bean.getPayMethod())) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.pay_method) + ":" + bean.getPayMethod(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            //外卖单
            if (bean.getShopMethod() == 1) {
                // Shop method 1 prints the receiver's name, phone and address. Method 2 prints the
                // self-pickup label with name and phone but no address. Any other value prints
                // neither block, so the two separators around this spot appear back to back.
                printer.appendPrnStr(getResourceString(R.string.receiver_) + bean.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_phone_) + bean.getReceive_phone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_address_) + bean.getReceive_address(), fontNormal, AlignEnum.LEFT);
            } else if (bean.getShopMethod() == 2) {//自提单
                printer.appendPrnStr(getResourceString(R.string.self_handle), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receiver_) + bean.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_phone_) + bean.getReceive_phone(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getRemark())) {
                List<String> remarkList = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                for (String str1 : remarkList) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }

            /**
             * 小票打印底部二维码
             */
            String erCodeBitmapFile = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(erCodeBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + erCodeBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            //聚合支付时打印支付凭证号条码,否则按设置打印订单号条码
            if (Global.isConvergePay() && !TextUtils.isEmpty(bean.getZhifupinzheng())) {
                printer.appendBarcode(bean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            } else {
                if (MySharedPreferences.getData("ordernumtobarcode", false))
                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }

            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Unlike the checkout receipt, this one shows a success toast when the code is 0. The
            // other codes are only logged.
            printer.startPrint(true, iRet -> {
                if (iRet == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (iRet == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (iRet == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (iRet == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }

    }

    /**
     * Prints the delivery copy of an online-shop order. It runs the same steps as
     * retailWShopOrderPrint from the same filtered cart rows, but the title is the fixed
     * delivery-order string instead of bean.getPrintType().
     */
    public static void retailWShopOrderDeliveryPrint(final PrintInfoBean bean, int print_type) {

        // Same filter as the order slip, so both copies list the same cart rows when printed back
        // to back.
        List<RetailCartDB> wshop_dbs = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);

        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);

            /**
             * 小票头部logo
             */
            String logoBitmapFile = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + logoBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            // The title ignores bean's print type and always reads the delivery_order resource.
            printer.appendPrnStr(getResourceString(R.string.delivery_order), fontNormal, AlignEnum.CENTER);

            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            String food_name = getResourceString(R.string.good_and_bar) + getOffset(" ") + getResourceString(R.string.price) + " " + getResourceString(R.string.number) + "  " + getResourceString(R.string.sub_total);
            printer.appendPrnStr(food_name, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            double totalNumber = 0;
            // Counts pieces the same way as the order slip, with a weighed row counted as one and
            // other rows by quantity, and formats each row with printDataFormatRetail58.
            for (RetailCartDB dbBean : wshop_dbs) {
                if (dbBean.isWeight() == 1)
                    totalNumber = CalculateUtil.add(totalNumber, 1);
                else
                    totalNumber = CalculateUtil.add(totalNumber, dbBean.getQuantity());
                List<String> list = LandiPrintDataformat.printDataFormatRetail58(dbBean);
                for (String str1 : list) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }
            //总价
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder space = new StringBuilder();
            int lengthSpace = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(bean.getTotalPrice()));
            for (int i = 0; i < lengthSpace; i++) {
                space.append(" ");
            }
            // The total row shows bean.getTotalPrice(), so any change to the cart after the order
            // was priced does not alter this amount.
            printer.appendPrnStr(getResourceString(R.string.total_price) + "          " + getOffset(" ") + Global.getDoubleString(totalNumber) + space.toString() + Global.getDoubleMoney(bean.getTotalPrice()), fontNormal, AlignEnum.LEFT);

            if (bean.getCouponID() > 0) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                if (bean.getCouponType() == 0) {
                    printer.appendPrnStr(getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                } else {
                    printer.appendPrnStr(getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()), fontNormal, AlignEnum.LEFT);
                }
            }
            if (bean.getYunfei() > 0) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()), fontNormal, AlignEnum.LEFT);
            }
            if (!TextUtils.isEmpty(bean.getPayMethod())) {
                printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.pay_method) + ":" + bean.getPayMethod(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);
            //外卖单
            if (bean.getShopMethod() == 1) {
                // The recipient block follows the same shop-method rule as the order slip: 1 for
                // delivery with an address, 2 for self-pickup without one.
                printer.appendPrnStr(getResourceString(R.string.receiver_) + bean.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_phone_) + bean.getReceive_phone(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_address_) + bean.getReceive_address(), fontNormal, AlignEnum.LEFT);
            } else if (bean.getShopMethod() == 2) {//自提单
                printer.appendPrnStr(getResourceString(R.string.self_handle), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receiver_) + bean.getReceive_name(), fontNormal, AlignEnum.LEFT);
                printer.appendPrnStr(getResourceString(R.string.receive_phone_) + bean.getReceive_phone(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("---------" + Global.getOffset("-") + "-------------------", fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getRemark())) {
                List<String> remarkList = BTPrintDataformat.remarkFormatFz58(bean.getRemark());
                for (String str1 : remarkList) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }

            /**
             * 小票打印底部二维码
             */
            String erCodeBitmapFile = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(erCodeBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + erCodeBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            //聚合支付时打印支付凭证号条码,否则按设置打印订单号条码
            if (Global.isConvergePay() && !TextUtils.isEmpty(bean.getZhifupinzheng())) {
                printer.appendBarcode(bean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            } else {
                if (MySharedPreferences.getData("ordernumtobarcode", false))
                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }

            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Same listener as the order slip: a toast on code 0, and a log line for each of the
            // three listed error codes.
            printer.startPrint(true, iRet -> {
                if (iRet == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (iRet == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (iRet == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (iRet == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * 重打印-订单
     */
    public static void reprintRetailBuDa(PrintInfoBean bean, ExpenseBean.ValuesBean.OrderListBean listBean) {

        // Reprints a stored order. Item rows, the receivable, change and wipe-zero come from
        // listBean, while the header, payment methods, member and shop details come from bean. No
        // cart table is read, so this works after the cart has been cleared.
        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            String logoBitmapFile = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + logoBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);

            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);

            // This separator form has 6 dashes before the offset and 22 after, the same 28 dashes
            // in total as the checkout separator.
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            // The header spacing differs from the cart receipts (two spaces before the quantity,
            // one before the subtotal) to match the rows that printDataFormatFz58 produces.
            String food_name = getResourceString(R.string.good_and_bar) + getOffset(" ") + getResourceString(R.string.price) + "  " + getResourceString(R.string.number) + " " + getResourceString(R.string.sub_total);
            printer.appendPrnStr(food_name, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            double totalNumber = 0.00;

            // The receivable is formatted once and used both in the total row and on the receive
            // line.
            String lymoney = Global.getDoubleMoney(listBean.getOrder_receivable());

            ExpenseBean.ValuesBean.OrderListBean.PrlistBean dbBean;
            Iterator<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> iterator = listBean.getPrlist().iterator();
            while (iterator.hasNext()) {
                dbBean = iterator.next();
                // sv_pricing_method 1 marks a weighed product, which counts as one piece. Other
                // products add their product_num.
                if (dbBean.getSv_pricing_method() == 1)
                    totalNumber = CalculateUtil.add(totalNumber, 1);
                else
                    totalNumber = CalculateUtil.add(totalNumber, dbBean.getProduct_num());
                // Each stored order line is formatted by LandiPrintDataformat.printDataFormatFz58
                // and appended line by line.
                List<String> list = LandiPrintDataformat.printDataFormatFz58(dbBean);
                for (String str1 : list) {
                    printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                }
            }
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder space = new StringBuilder();
            // The padding target here is 12 rather than 13, and the label below is followed by 15
            // fixed spaces with no getOffset. For example, a count plus amount of 8 units adds 4
            // spaces.
            int lengthSpace = 12 - (ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + lymoney));
            for (int i = 0; i < lengthSpace; i++) {
                space.append(" ");
            }
            printer.appendPrnStr(getResourceString(R.string.total_price) + "               " + Global.getDoubleString(totalNumber) + space.toString() + lymoney, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            double totalPrice = 0.00;
            //按单价合计原价,称重商品按重量计算
            Iterator<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> iterator_price = listBean.getPrlist().iterator();
            // A second pass over the same list sums original prices. Weighed products use price ×
            // weight and others use price × quantity. For example, 20.00 × 0.5 plus 3.00 × 2 gives
            // 16.00.
            while (iterator_price.hasNext()) {
                dbBean = iterator_price.next();
                if (dbBean.getSv_pricing_method() == 1)
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(dbBean
                            .getProduct_price(), dbBean.getSv_p_weight()));
                else
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply(dbBean.getProduct_price(), dbBean.getProduct_num()));
            }
            // When taste money exists, its total is added and the amount that getNawSpecMoney
            // reads from the detail is subtracted. For example, a taste total of 5 with 2 from the
            // detail raises totalPrice by 3.
            if (listBean.getOrder_taste_total_money() > 0) {
                double taste_total = JsonUnit.getNawSpecMoney(listBean.getOrder_taste_money_detail());
                totalPrice = CalculateUtil.add(totalPrice, listBean.getOrder_taste_total_money());
                totalPrice = CalculateUtil.sub(totalPrice, taste_total);
            }

            // Discount is the original price minus the receivable. It is compared as a formatted
            // string, so any value that does not format to "0.00", including a negative one,
            // prints a discount line.
            double discount = CalculateUtil.sub(totalPrice, listBean.getOrder_receivable());
            String discountMoney = Global.getDoubleMoney(discount);

            if (!discountMoney.equals("0.00")) {
                printer.appendPrnStr(getResourceString(R.string.discount_) + discountMoney, fontNormal, AlignEnum.LEFT);
            }
            // This uses the receive_ label rather than the actual_receive_ label used at checkout.
            printer.appendPrnStr(getResourceString(R.string.receive_) + lymoney, fontNormal, AlignEnum.LEFT);

            StringBuilder payMethod = new StringBuilder();
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
                payMethod.append(bean.getOrder_payment()).append(":").append(Global.getDoubleMoney(bean.getOrder_money())).append("  ");
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !(bean.getOrder_payment2().equals("待收")))
                payMethod.append(bean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(bean.getOrder_money2()));
            // The payment line is appended even when both methods are empty or "待收", which prints
            // a blank line.
            printer.appendPrnStr(payMethod.toString(), fontNormal, AlignEnum.LEFT);

            // Change is taken from the stored order rather than from bean.
            if (listBean.getSv_give_change() > 0) {
                printer.appendPrnStr(getResourceString(R.string.charge_) + Global.getDoubleMoney(listBean.getSv_give_change()), fontNormal, AlignEnum.LEFT);
            }
            //抹零
            if (listBean.getPrlist().get(0) != null) {
                // Wipe-zero is read from the stored order's free_change, and any non-zero value is
                // printed. The guard above calls get(0), so an empty product list throws there,
                // and the catch below turns that into the failure toast with nothing printed.
                if (listBean.getFree_change() != 0) {
                    printer.appendPrnStr(getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(listBean.getFree_change()), fontNormal, AlignEnum.LEFT);
                }
            }

            // When a payment voucher is present, it is printed under the order-number label in
            // addition to the order number line in the header.
            if (!TextUtils.isEmpty(bean.getZhifupinzheng())) {
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getZhifupinzheng(), fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            // Each member line is printed only when its field is non-empty, and the closing
            // separator appears only when the member name is set.
            if (bean.getMemberBean() != null) {


                if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno()))
                    printer.appendPrnStr(getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                    printer.appendPrnStr(getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                    printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
                }
            }

            // The phone is printed only inside the address block, so a shop with a phone but no
            // address shows neither line.
            if (!TextUtils.isEmpty(bean.getShopAddress())) {
                if (!TextUtils.isEmpty(bean.getShopTelephone())) {
                    printer.appendPrnStr(getResourceString(R.string.contact_phone_) + bean.getShopTelephone(), fontNormal, AlignEnum.LEFT);
                }
                printer.appendPrnStr(getResourceString(R.string.contact_address_) + bean.getShopAddress(), fontNormal, AlignEnum.LEFT);

                printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            }

            if (!TextUtils.isEmpty(bean.getRemark())) {
                // Remarks here are wrapped by LandiPrintDataformat.remarkFormatFz58, while the
                // cart receipts use the BTPrintDataformat version.
                List<String> remarkSpec = LandiPrintDataformat.remarkFormatFz58(bean.getRemark());
                for (String str : remarkSpec) {
                    printer.appendPrnStr(str, fontNormal, AlignEnum.LEFT);
                }
            }

            /**
             * 小票打印底部二维码
             */
            String erCodeBitmapFile = MySharedPreferences.getData("font_print_bottom_er_code", "");
            if (!TextUtils.isEmpty(erCodeBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + erCodeBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            //聚合支付时打印支付凭证号条码,否则按设置打印订单号条码
            if (Global.isConvergePay() && !TextUtils.isEmpty(bean.getZhifupinzheng())) {
                // When converge pay is on and a voucher exists, the voucher is barcoded. Otherwise
                // the order number is barcoded, but only if the preference is on.
                printer.appendBarcode(bean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            } else {
                if (MySharedPreferences.getData("ordernumtobarcode", false))
                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }
            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Same result listener as the shop slips: a toast on code 0 and log lines for the
            // three listed error codes.
            printer.startPrint(true, iRet -> {
                if (iRet == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (iRet == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (iRet == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (iRet == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }

    /**
     * Prints a return slip for a stored order. getReturnType() 0 lists every product line of the
     * order, and 1 lists only the line whose id equals getOrder_product_id(), with return_num as
     * its quantity. Header, payments and member details come from bean, and amounts come from the
     * order and product_price.
     */
    public static void printRetailReturn(final PrintInfoBean bean, final ExpenseBean.ValuesBean.OrderListBean orderListNewBean) {

        try {
            printer.initPrinter();
            printer.setGray(GrayLevelEnum.LEVEL_1);
            String logoBitmapFile = MySharedPreferences.getData("font_print_head_logo", "");
            if (!TextUtils.isEmpty(logoBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + logoBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }
            printer.appendPrnStr(bean.getShopName(), 32, AlignEnum.CENTER, true);

            printer.appendPrnStr(bean.getPrintType(), fontNormal, AlignEnum.CENTER);

            if (!TextUtils.isEmpty(bean.getEveryday_serialnumber()))
                printer.appendPrnStr(getResourceString(R.string.serial_) + bean.getEveryday_serialnumber(), fontNormal, AlignEnum.LEFT);

            if (!TextUtils.isEmpty(bean.getOrderNumber()))
                printer.appendPrnStr(getResourceString(R.string.order_num_) + bean.getOrderNumber(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr(getResourceString(R.string.operate_) + bean.getHandle(), fontNormal, AlignEnum.LEFT);
            if (!TextUtils.isEmpty(bean.getOperatorName()))
                printer.appendPrnStr(getResourceString(R.string.sell_operate_) + bean.getOperatorName(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            String food_name = getResourceString(R.string.good_and_bar) + getOffset(" ") + getResourceString(R.string.price) + "  " + getResourceString(R.string.number) + " " + getResourceString(R.string.sub_total);
            printer.appendPrnStr(food_name, fontNormal, AlignEnum.LEFT);
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            double totalNumber = 0;
            String lymoney = "";
            // The receivable of the stored order is the amount shown on a whole-order return's
            // total row.
            lymoney = Global.getDoubleMoney(orderListNewBean.getOrder_receivable());
            //这里判断全单，还是单品，好做对应处理。
            double product_price = 0;
            // Return type 0 prints every product line and counts pieces, with a weighed product
            // counted as one. Other types print no lines here unless they equal 1.
            if (bean.getReturnType() == 0) {
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean dbBean : orderListNewBean.getPrlist()) {
                    if (dbBean.getSv_pricing_method() == 1)
                        totalNumber = CalculateUtil.add(totalNumber, 1);
                    else
                        totalNumber = CalculateUtil.add(totalNumber, dbBean.getProduct_num());
                    // Whole-order returns format lines with BTPrintDataformat.printDataFormatFz58,
                    // while single-item returns use the Landi formatter below.
                    List<String> list = BTPrintDataformat.printDataFormatFz58(dbBean);
                    for (String str1 : list) {
                        printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                    }
                }
            } else if (bean.getReturnType() == 1) {
                // For a single-item return, the matching line's price is kept and its product_num
                // is overwritten with return_num on the passed order object, so the caller sees
                // the changed quantity afterwards. If no id matches, nothing is printed and
                // product_price stays 0.
                for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean dbBean : orderListNewBean.getPrlist()) {
                    //原价
                    if (bean.getOrder_product_id() == dbBean.getId()) {
                        product_price = dbBean.getProduct_price();
                        dbBean.setProduct_num(bean.getReturn_num());
                        List<String> list = LandiPrintDataformat.printDataFormatFz58(dbBean);
                        for (String str1 : list) {
                            printer.appendPrnStr(str1, fontNormal, AlignEnum.LEFT);
                        }
                    }
                }
            }
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            StringBuilder space = new StringBuilder();
            // The padding uses totalNumber, which stays 0 for a single-item return because that
            // branch never adds to it.
            int lengthSpace = 12 - (ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + lymoney));
            for (int i = 0; i < lengthSpace; i++) {
                space.append(" ");
            }

            if (bean.getReturnType() == 0) {
                // The whole-order total row ends with the order's receivable. No total row is
                // printed for return types other than 0 and 1.
                printer.appendPrnStr(getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalNumber) + space.toString() + Global.getDoubleString(totalNumber) + space.toString() + lymoney, fontNormal, AlignEnum.LEFT);

            } else if (bean.getReturnType() == 1) {
                // Single-item total is return_num × product_price. For example, 2 × 12.50 gives
                // 25.0, which is appended as a raw double rather than money-formatted.
                double total = CalculateUtil.multiply(bean.getReturn_num(), product_price);
                printer.appendPrnStr(getResourceString(R.string.total_price) + "       " + Global.getDoubleString(totalNumber) + space.toString() + Global.getDoubleString(bean.getReturn_num()) + space.toString() + total, fontNormal, AlignEnum.LEFT);
            }
            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);

            StringBuilder payMethod = new StringBuilder();
            // Each payment prints returned quantity × product_price when the return type is 1
            // and the bean's order money otherwise.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && !bean.getOrder_payment().equals("待收")) {
                payMethod.append(bean.getOrder_payment()).append(":");
                if (bean.getReturnType() == 1)
                    payMethod.append(Global.getDoubleMoney(CalculateUtil.multiply(bean.getReturn_num(), product_price)));
                else
                    payMethod.append(Global.getDoubleMoney(bean.getOrder_money()));
                payMethod.append("  ");
            }
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && !(bean.getOrder_payment2().equals("待收"))) {
                payMethod.append(bean.getOrder_payment2()).append(":");
                if (bean.getReturnType() == 1)
                    payMethod.append(Global.getDoubleMoney(CalculateUtil.multiply(bean.getReturn_num(), product_price)));
                else
                    payMethod.append(Global.getDoubleMoney(bean.getOrder_money2()));
            }
            // The payment line is always appended and is blank when both methods are empty or
            // "待收".
            printer.appendPrnStr(payMethod.toString(), fontNormal, AlignEnum.LEFT);

            printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
            // Same member rule as the reprint: the card number and name print when non-empty, and
            // the separator prints only when the name is set. Unlike the checkout receipt, no
            // balance or points appear here.
            if (bean.getMemberBean() != null) {
                if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_cardno()))
                    printer.appendPrnStr(getResourceString(R.string.member_card_no_) + bean.getMemberBean().getSv_mr_cardno(), fontNormal, AlignEnum.LEFT);
                if (!TextUtils.isEmpty(bean.getMemberBean().getSv_mr_name())) {
                    printer.appendPrnStr(getResourceString(R.string.member_card_name_) + bean.getMemberBean().getSv_mr_name(), fontNormal, AlignEnum.LEFT);

                    printer.appendPrnStr("------" + getOffset("-") + "----------------------", fontNormal, AlignEnum.LEFT);
                }
            }

            /**
             * 小票打印底部二维码
             */
            String erCodeBitmapFile = MySharedPreferences.getData("font_print_bottom_er_code", "");
            // The bottom image comes from the same preference path used by every receipt in this
            // class.
            if (!TextUtils.isEmpty(erCodeBitmapFile)) {
                Bitmap bitmap = Global.GetLocalBitmap("file://" + erCodeBitmapFile);
                printer.appendImage(bitmap, AlignEnum.CENTER);
            }

            //聚合支付时打印支付凭证号条码,否则按设置打印订单号条码
            if (Global.isConvergePay() && !TextUtils.isEmpty(bean.getZhifupinzheng())) {
                printer.appendBarcode(bean.getZhifupinzheng(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            } else {
                if (MySharedPreferences.getData("ordernumtobarcode", false))
                    printer.appendBarcode(bean.getOrderNumber(), 50, 0, 2, BarcodeFormatEnum.CODE_128, AlignEnum.CENTER, true);
            }
            String define_content = MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks));

            printer.appendPrnStr(define_content, fontNormal, AlignEnum.CENTER);
            printer.appendPrnStr("\n", 40, AlignEnum.CENTER, false);

            // Same listener as the reprint: a success toast on code 0, and the three listed error
            // codes only logged.
            printer.startPrint(true, iRet -> {
                if (iRet == 0) {
                    Log.i("TAG", "FoodSettlePrint: 操作成功");
                    ToastUtils.show("操作成功");
                } else if (iRet == -1004) {
                    Log.i("TAG", "FoodSettlePrint: 打印机忙");
                } else if (iRet == -1001) {
                    Log.i("TAG", "FoodSettlePrint: 打印数据为空");
                } else if (iRet == -2) {
                    Log.i("TAG", "FoodSettlePrint: 非法参数");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打印失败");
        }
    }
}
