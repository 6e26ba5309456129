package com.torvito.total.print.shangmiprint;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;
import android.text.TextUtils;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RechargeBody;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {
    /**
     * This single printer service is shared by all instances of this class.
     */
    private static SunmiPrinterService service;
    /**
     * Every callback is empty, so print results and printer errors are never reported to the
     * caller.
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
     *配送单信息
     */
    public void printRetailWShopOrderDelivery(PrintInfoBean bean){
        // The paper width comes from the saved "font_print_spec" setting and defaults to "58mm".
        // Sunmi POS devices are always forced to the 58mm layout, whatever the setting says.
        String spec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (Global.isShangmiPOS()){
            spec = "58mm";
        }
        // Cart lines come from the local LitePal table, not from the bean: only rows with
        // quantity>0 and data_status = 1 are printed. The query runs even when the method returns
        // early because there is no printer service.
        List<RetailCartDB> dbs = LitePal.where("quantity>0 and data_status = 1").find(RetailCartDB.class);
        try {
            // Without a bound printer service the whole method does nothing: no receipt and no
            // drawer. This class never assigns the field itself.
            if (service == null) {
                return;
            }
            // The width is matched by substring. A value containing neither "58" nor "80" prints
            // no receipt, but the cash-drawer checks below still run.
            if (spec.contains("58")){
                {
                    service.setAlignment(1, callbcak);
                    printHeadLogo();
                    service.lineWrap(1, callbcak);
                    // The raw bold-on command must come before the large shop name and title.
                    // Bold-off must follow them, or the rest of the receipt would also print bold.
                    service.sendRAWData(boldOn(), callbcak);
                    service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                    service.printTextWithFont((Global.getResourceString(R.string.delivery_order) + "\n"), "", 36, callbcak);
                    service.sendRAWData(boldOff(), callbcak);
                    // Switching back to left alignment here keeps the order details left-aligned
                    // after the centred header.
                    service.setAlignment(0, callbcak);
                    if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
                        service.printText((Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n"), callbcak);
                    }
                    service.printText((Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n"), callbcak);

                    service.printText((Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n"), callbcak);
                    if (!TextUtils.isEmpty(bean.getHandle())) {
                        service.printText((Global.getResourceString(R.string.operate_) + bean.getHandle() + "\n"), callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getOperatorName())) {
                        service.printText((Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName() + "\n"), callbcak);
                    }
                    // The divider width is the fixed dashes plus Global.getOffset("-"). Every
                    // divider in the 58mm layout uses the same expression, so they all stay the
                    // same length.
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    // The spacing between the column titles is tuned to the rows that
                    // BTPrintDataformat.printDataFormatRetail58 produces. Change both together.
                    service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + " " + Global.getResourceString(R.string.number) + "  " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    double totalNumber = 0;
                    for (RetailCartDB db : dbs) {
                        // A weighed item counts as one unit, whatever its weight. For example, a
                        // line of 3 pieces plus a weighed line of 0.75 gives a total of 4, not
                        // 3.75.
                        if (db.isWeight() == 1) {
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, db.getQuantity());
                        }
                        for (String printDataFormat : BTPrintDataformat.printDataFormatRetail58(db)) {
                            service.printText(printDataFormat, callbcak);
                        }
                    }

                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    StringBuilder printBuilder2 = new StringBuilder();
                    // This pads the total row so the amount lines up in the 58mm column. The gap
                    // is 13 minus the width of the count text plus the money text. For a count of
                    // "4" and a money value of "12.50", that is 13 - 6 = 7 spaces. When the
                    // combined width is 13 or more, the loop adds no spaces.
                    int spaceNumber2 = 13 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) + Global.getDoubleMoney(bean.getTotalPrice()));
                    for (int i = 0; i < spaceNumber2; i++) {
                        printBuilder2.append(" ");
                    }
                    // The fixed run of spaces and Global.getOffset(" ") must match the header row,
                    // so the count sits under the quantity column.
                    service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + printBuilder2.toString() + Global.getDoubleMoney(bean.getTotalPrice()) + "\n", callbcak);
                    //优惠劵
                    if (bean.getCouponID() > 0) {
                        {
                            service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        }
                        // Coupon type 0 is printed as a cash coupon. Any other type is printed as
                        // a discount coupon. Both show getCouponInfo as a money value.
                        if (bean.getCouponType() == 0) { //抵现券
                            service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        }
                    }

                    //运费
                    if (bean.getYunfei() > 0) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getPayMethod())) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    // Shop method 1 prints the receiver's name, phone and address, and 2 prints
                    // the self-pickup line. Any other value prints neither, but the dividers still
                    // appear.
                    if (bean.getShopMethod() == 1) {
                        service.printText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n", callbcak);
                    } else if (bean.getShopMethod() == 2) {
                        service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------\n"), callbcak);

                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        for (String remarkFormat : BTPrintDataformat.remarkFormatFz58(bean.getRemark())) {
                            service.printText(remarkFormat, callbcak);
                        }
                    }

                    // The footer is centred again for the bottom image and the custom closing
                    // text.
                    service.setAlignment(1, callbcak);
                    printBottomLogo();
                    service.lineWrap(1, callbcak);
                    // The closing line uses the "font_print_define_content" setting and falls back
                    // to the thanks string.
                    service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                    // Sunmi POS devices get 4 feed lines before the cut, other devices 6, so the
                    // footer clears the cutter.
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }
            }else if (spec.contains("80")){
                {
                    service.setAlignment(1, callbcak);
                    printHeadLogo();
                    service.sendRAWData(boldOn(), callbcak);
                    service.printTextWithFont(bean.getShopName() + "\n", "", 36, callbcak);
                    service.printTextWithFont((Global.getResourceString(R.string.delivery_order) + "\n"), "", 36, callbcak);
                    service.sendRAWData(boldOff(), callbcak);
                    service.setAlignment(0, callbcak);
                    if (!TextUtils.isEmpty(bean.getEveryday_serialnumber())) {
                        service.printText((Global.getResourceString(R.string.serial_) + bean.getEveryday_serialnumber() + "\n"), callbcak);
                    }
                    service.printText((Global.getResourceString(R.string.order_num_) + bean.getOrderNumber() + "\n"), callbcak);
                    service.printText((Global.getResourceString(R.string.order_date_) + bean.getOrderTime() + "\n"), callbcak);
                    if (!TextUtils.isEmpty(bean.getHandle())) {
                        service.printText((Global.getResourceString(R.string.operate_) + bean.getHandle() + "\n"), callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getOperatorName())) {
                        service.printText((Global.getResourceString(R.string.sell_operate_) + bean.getOperatorName() + "\n"), callbcak);
                    }
                    // This 80mm divider is longer than the 58mm one. All dividers in this branch
                    // use the same expression.
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    // The column spacing matches the rows from
                    // BTPrintDataformat.printDataFormatRetail80. Change both together.
                    service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    double totalNumber = 0;
                    for (RetailCartDB db : dbs) {

                        if (db.isWeight() == 1) {
                            totalNumber = CalculateUtil.add(totalNumber, 1);
                        } else {
                            totalNumber = CalculateUtil.add(totalNumber, db.getQuantity());
                        }
                        for (String printDataFormat : BTPrintDataformat.printDataFormatRetail80(db)) {
                            service.printText(printDataFormat, callbcak);
                        }

                    }

                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    StringBuilder printBuilder2 = new StringBuilder();
                    // This uses the same padding rule as the 58mm layout, but with a width of 21
                    // for 80mm paper. For "4" and "12.50" it gives 15 spaces.
                    int spaceNumber2 = 21 - ByteUtils.getWordCount(Global.getDoubleString(totalNumber) +
                            Global.getDoubleMoney(bean.getTotalPrice()));
                    for (int i = 0; i < spaceNumber2; i++) {
                        printBuilder2.append(" ");
                    }
                    service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(totalNumber) + printBuilder2.toString() + Global.getDoubleMoney(bean.getTotalPrice()) + "\n", callbcak);
                    if (bean.getCouponID() > 0) {
                        {
                            service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        }
                        if (bean.getCouponType() == 0) { //抵现券
                            service.printText(Global.getResourceString(R.string.cash_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        } else {
                            service.printText(Global.getResourceString(R.string.discount_coupon) + ":" + Global.getDoubleMoney(bean.getCouponInfo()) + "\n", callbcak);
                        }
                    }

                    //运费
                    if (bean.getYunfei() > 0) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.delivery_money) + ":" + Global.getDoubleMoney(bean.getYunfei()) + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(bean.getPayMethod())) {
                        service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);
                        service.printText(Global.getResourceString(R.string.pay_method) + ":" + bean.getPayMethod() + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    if (bean.getShopMethod() == 1) {
                        service.printText(Global.getResourceString(R.string.receiver_) + bean.getReceive_name() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_phone_) + bean.getReceive_phone() + "\n", callbcak);
                        service.printText(Global.getResourceString(R.string.receive_address_) + bean.getReceive_address() + "\n", callbcak);
                    } else if (bean.getShopMethod() == 2) {
                        service.printText(Global.getResourceString(R.string.self_handle) + "\n", callbcak);
                    }
                    service.printText(("---------" + Global.getOffset("-") + "-------------------------------\n"), callbcak);

                    if (!TextUtils.isEmpty(bean.getRemark())) {
                        for (String remarkFormat : BTPrintDataformat.remarkFormatFz80(bean.getRemark())) {
                            service.printText(remarkFormat, callbcak);
                        }
                    }

                    service.setAlignment(1, callbcak);
                    printBottomLogo();
                    service.lineWrap(1, callbcak);
                    service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                    service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                    service.cutPaper(callbcak);
                }
            }
            // The drawer opens only when the first payment method is exactly "现金" and the print
            // type is not "预打印". A pre-print never opens the drawer.
            if (!TextUtils.isEmpty(bean.getOrder_payment()) && bean.getOrder_payment().equals("现金") && !bean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
            // 第二种支付方式为现金时也打开钱箱
            if (!TextUtils.isEmpty(bean.getOrder_payment2()) && bean.getOrder_payment2().equals("现金") && !bean.getPrintType().equals("预打印")) {
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * The header image is printed only when a file path is saved under "font_print_head_logo". An
     * empty setting skips the image.
     */
    private void printHeadLogo() throws RemoteException {
        String imagePath = MySharedPreferences.getData("font_print_head_logo", "");
        if (!TextUtils.isEmpty(imagePath)){
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            service.printBitmap(bitmap, callbcak);
        }
    }

    public void printCusomPic(String imagePath){

    }

    /**
     * The bottom image comes from the "font_print_bottom_er_code" path and is skipped when that
     * setting is empty.
     */
    private void printBottomLogo() throws RemoteException {
        String imagePath = MySharedPreferences.getData("font_print_bottom_er_code", "");
        if (!TextUtils.isEmpty(imagePath)){
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            service.printBitmap(bitmap, callbcak);
        }
    }

    /**
     * 会员充值和扣款打印
     *
     * @param datasBean 会员信息
     * @param mv        充值数据
     * @param operator  经办人
     */
    public void printRechargeOrder(MemberBean2.DataBean.DatasBean datasBean, RechargeBody mv,
                                   String operator, String payId) {
        try {
            // A missing service or a missing recharge body prints nothing. datasBean is used
            // without a check.
            if (service == null || mv == null) {
                return;
            }
            {
                service.sendRAWData(boldOn(), callbcak);
            }
            service.setAlignment(1, callbcak);
            printHeadLogo();
            service.lineWrap(1, callbcak);
            // The title distinguishes type 0 (recharge) and type 1 (deduct). Every other type gets
            // the return title. The detail block below only handles 0, 1 and 5, so other types
            // print a title with no amounts.
            if (mv.sv_mrr_type == 0) {
                service.printText((Global.getResourceString(R.string.recharge_ticket) + "\n"), callbcak);
            } else if (mv.sv_mrr_type == 1) {
                service.printText((Global.getResourceString(R.string.deduct_ticket) + "\n"), callbcak);
            } else {
                service.printText((Global.getResourceString(R.string.return_ticket) + "\n"), callbcak);
            }
            service.setAlignment(0, callbcak);
            {
                service.sendRAWData(boldOff(), callbcak);
            }
            service.printText((Global.getResourceString(R.string.member_card_name_) + datasBean.getSv_mr_name() + "\n"), callbcak);
            service.printText((Global.getResourceString(R.string.member_card_no_) + datasBean.getSv_mr_cardno() + "\n"), callbcak);
            if (!TextUtils.isEmpty(operator)) {
                service.printText((Global.getResourceString(R.string.operate_) + operator + "\n"), callbcak);
            }
            // This fixed-length divider does not depend on the paper width, unlike the
            // delivery-order layouts.
            service.printText("-----------------------------\n", callbcak);
            if (mv.sv_mrr_type == 0) {
                service.printText(Global.getResourceString(R.string.type_recharge) + "\n", callbcak);
                // The recharge amount shown is sv_mrr_amountbefore minus the gift amount. For
                // example, 110 with a gift of 10 prints 100.
                double rech1 = CalculateUtil.sub(mv.sv_mrr_amountbefore, mv.sv_mrr_present);

                service.printText(Global.getResourceString(R.string.recharge_amount_) + Global.getDoubleMoney(rech1) + "\n", callbcak);
                if (mv.sv_mrr_present > 0) {
                    service.printText((Global.getResourceString(R.string.gift_amount_) + Global.getDoubleMoney(mv.sv_mrr_present) + "\n"), callbcak);
                }
                service.printText((Global.getResourceString(R.string.pay_method_) + mv.sv_mrr_payment + "\n"), callbcak);
                service.printText((Global.getResourceString(R.string.pre_recharge_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The balance after recharge is sv_mrr_amountbefore plus the available balance.
                // For example, 110 added to a balance of 50 prints 160.
                double recharge_later = CalculateUtil.add(mv.sv_mrr_amountbefore, datasBean.getSv_mw_availableamount());
                service.printText(Global.getResourceString(R.string.later_recharge_amount_) + Global.getDoubleMoney(recharge_later) + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.recharge_time_) + mv.sv_mrr_date + "\n", callbcak);

            } else if (mv.sv_mrr_type == 1) {
                service.printText((Global.getResourceString(R.string.type_deduct) + "\n"), callbcak);
                service.printText(Global.getResourceString(R.string.deduct_amount_) + Global.getDoubleMoney(mv.sv_mrr_amountbefore) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.pre_deduct_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The balance after the deduction is the available balance minus
                // sv_mrr_amountbefore. For example, 50 - 20 prints 30.
                double future_deduct = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), mv.sv_mrr_amountbefore);

                service.printText(Global.getResourceString(R.string.later_deduct_amount_) + Global.getDoubleMoney(future_deduct) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.deduct_time_) + mv.sv_mrr_date + "\n"), callbcak);

            } else if (mv.sv_mrr_type == 5) {
                service.printText((Global.getResourceString(R.string.type_return) + "\n"), callbcak);
                service.printText(Global.getResourceString(R.string.return_amount_) + Global.getDoubleMoney(mv.sv_mrr_amountbefore) + "\n", callbcak);
                service.printText((Global.getResourceString(R.string.pre_return_amount_)
                        + Global.getDoubleMoney(datasBean.getSv_mw_availableamount()) + "\n"), callbcak);
                // The return uses the same subtraction as a deduction. For example, 50 - 20 prints
                // 30.
                double future_deduct = CalculateUtil.sub(datasBean.getSv_mw_availableamount(), mv.sv_mrr_amountbefore);
                service.printText((Global.getResourceString(R.string.later_return_amount_) + Global.getDoubleMoney(future_deduct) + "\n"), callbcak);
                service.printText((Global.getResourceString(R.string.return_time_) + mv.sv_mrr_date + "\n"), callbcak);

            }
            // The payment voucher text and its barcode are printed only when a payId is given. The
            // barcode follows the text.
            if (!TextUtils.isEmpty(payId)) {
                service.printText((Global.getResourceString(R.string.zhifu_pingzheng) + payId + "\n"), callbcak);
                PrintUtil.printQueryIDBarcodeShangmi(payId, service, callbcak);
            }
            // The remark line is always printed, and it is left blank when there is no
            // description.
            service.printText((Global.getResourceString(R.string.remark_) + (!TextUtils.isEmpty(mv.sv_mrr_desc) ? mv.sv_mrr_desc : "") + "\n"), callbcak);


            service.setAlignment(1, callbcak);
            printBottomLogo();
            service.lineWrap(1, callbcak);
            service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
            // The feed before the cut follows the same rule as the delivery order: 4 lines on
            // Sunmi POS devices, otherwise 6.
            service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
            service.cutPaper(callbcak);

        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }


}
