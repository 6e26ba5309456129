package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.beauty.print.BeautyBTPrintFormat;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.PrintUtil;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ZerosetUtil;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.List;

import org.litepal.LitePal;

public class SMDevicePrintUtils {
    private static SunmiPrinterService service;
    /**
     * Every callback is a no-op, so success, failure and printer exceptions reported by the
     * service are never observed here. Jobs are sent fire-and-forget.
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
     * Prints the settlement receipt for the current beauty cart through the Sunmi printer service.
     * The layout follows the paper width: 58mm uses 16-column halves and 80mm uses 24. Cart rows
     * are read from the database rather than from mPrintInfoBean.
     */
    public void printBeautySettle(PrintInfoBean mPrintInfoBean) {
        // Sunmi POS devices always print 58mm; other devices use the configured paper width
        String spec = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        if (!Global.isShangmiPOS()) {
            spec = printSpec;
        }
        // Only cart rows with a positive quantity are printed. The two totals are read here,
        // before the service check, so they are computed even when nothing gets printed.
        List<BeautyCartDB> mlist = LitePal.where("quantity>0").find(BeautyCartDB.class);
        double totalPrice = GlobalProductCalculateUtil.getBeautyOriginTotalPrice();
        double realTotalPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
        try {
            // With no bound service the method returns before printing anything or opening the
            // drawer.
            if (service == null) {
                return;
            }
            // The "58" check comes first, so any spec string containing "58" takes this layout. A
            // spec containing neither "58" nor "80" prints nothing, but the cash drawer block
            // after both layouts still runs.
            if (spec.contains("58")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(mPrintInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(mPrintInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }
                service.printText(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName() + "\n", callbcak);
                }
                double tempPrice = 0;
                int allBuy = 0;
                int singular = 0;
                // The rows are counted first so each section header is printed only when that
                // section has at least one row. isType() false means a goods row and true means a
                // project row.
                for (BeautyCartDB s : mlist) {
                    if (!s.isType()) {
                        allBuy++;
                    } else {
                        singular++;
                    }
                }
                if (allBuy > 0) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText("商品        " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "     " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (!s.isType()) {
                            // tempPrice sums quantities, not prices. It is later printed as the
                            // quantity total in the totals line.
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat58(s, 0)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                if (singular > 0) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText("项目        " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "     " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (s.isType()) {
                            double weihou = 0;
                            // For every print type except exactly "挂单", weihou adds the quantities
                            // of all project rows with the same userecord_id and product_id as s,
                            // including s itself. For example, two such rows with quantities 1 and
                            // 2 each get weihou 3. For "挂单" it stays 0.
                            if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                for (BeautyCartDB mbean : mlist) {
                                    if (mbean.isType()) {
                                        if (mbean.getUserecord_id() == s.getUserecord_id() && mbean.getProduct_id() == s.getProduct_id()) {
                                            weihou = CalculateUtil.add(weihou, mbean.getQuantity());
                                        }
                                    }
                                }
                            }
                            // Project row quantities also count toward the printed quantity total.
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat58(s, weihou)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                StringBuilder blankSpace = new StringBuilder();
                // sellTotalPrice is the sell total after setMoling. Every amount below, including
                // discount, amount received and the wiped-off amount, derives from it rather than
                // from the raw sell total.
                double sellTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                // The padding fills the right 16 columns, minus the width ByteUtils reports for
                // the quantity and amount texts. For example, a combined width of 9 gives 7
                // spaces. At 16 or more no space is added, and the two values run together.
                for (int i = 0; i < 16 - ByteUtils.getWordCount(Global.getDoubleString(tempPrice) + Global.getDoubleMoney(sellTotalPrice)); i++) {
                    blankSpace.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "       " + Global.getOffset(" ") + Global.getDoubleString(tempPrice) + blankSpace.toString() + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                // The discount is the original total minus the adjusted sell total. It is printed
                // only when positive, so a sell total above the original shows no discount line.
                double zhekouPrice = CalculateUtil.sub(totalPrice, sellTotalPrice);
                if (zhekouPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekouPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                // The payment line lists up to two payment methods with their amounts, skipping
                // any method equal to "待收". It is printed even when both are skipped, which leaves
                // a blank line.
                StringBuilder orderPayType = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                service.printText(orderPayType.toString() + "\n", callbcak);

                if (mPrintInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                // This is the amount removed by setMoling. It is printed whenever nonzero, so a
                // negative difference is printed as well.
                double mzero = CalculateUtil.sub(realTotalPrice, sellTotalPrice);
                if (mzero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mzero) + "\n", callbcak);
                }
                // Here contains() is used, while the weihou check above uses equals(). A print
                // type that only includes "挂单" gets this separator suppressed but still has weihou
                // computed.
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The first payment slot is checked before the second. When a slot is "储值卡"
                    // and the print type is not "预打印", the shown balance is the available amount
                    // minus that slot's payment. Otherwise the stored available amount is shown
                    // unchanged. These balances are concatenated as raw doubles, not through
                    // getDoubleMoney.
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        service.printText(mPrintInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n", callbcak);
                    }
                    // The usable points equal the available points, minus the points in
                    // getIntegral(), plus the points earned now. For example, 100 - 20 + 5 prints
                    // 105.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String n : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark())) {
                        service.printText(n, callbcak);
                    }
                }
                // The bottom logo is printed centered. Alignment is then reset to left for the
                // payment voucher text, and set back to centered for the barcode and closing text.
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.setAlignment(1, callbcak);
                // With converge pay, a barcode is printed only when a payment voucher exists.
                // Otherwise the order number barcode is always printed.
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        PrintUtil.printZhifupingzhengBarcodeShangmi(mPrintInfoBean, service, callbcak);
                    }
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(mPrintInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);
                // The closing line is the configured custom content, falling back to the thanks
                // string. No newline is appended, and the following lineWrap ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // Sunmi POS devices feed 4 lines before the cut, and other devices feed 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(mPrintInfoBean.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(mPrintInfoBean.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                if (MySharedPreferences.getData("HandBrand", false)) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getStrPaihao())) {
                        service.printTextWithFont(Global.getResourceString(R.string.mark_number_) + mPrintInfoBean.getStrPaihao() + "\n", "", 36, callbcak);
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getEveryday_serialnumber())) {
                    service.printTextWithFont(Global.getResourceString(R.string.serial_) + mPrintInfoBean.getEveryday_serialnumber() + "\n", "", 36, callbcak);
                }


                service.printText(Global.getResourceString(R.string.order_num_) + mPrintInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + mPrintInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + mPrintInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + mPrintInfoBean.getOperatorName() + "\n", callbcak);
                }
                double tempPrice = 0;
                int allBuy = 0;
                int singular = 0;
                for (BeautyCartDB s : mlist) {
                    if (!s.isType()) {
                        allBuy++;
                    } else {
                        singular++;
                    }
                }
                if (allBuy > 0) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText("商品            " + Global.getOffset(" ") + Global.getResourceString(R.string.number) + "             " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (!s.isType()) {
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat80(s, 0)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                if (singular > 0) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText("项目            " + Global.getOffset(" ") + Global.getResourceString(R.string.surplus) + "             " + Global.getResourceString(R.string.period_of_validity) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    for (BeautyCartDB s : mlist) {
                        if (s.isType()) {
                            double weihou = 0;
                            // Same rule as the 58mm branch: weihou sums the quantities of matching
                            // project rows unless the print type equals "挂单".
                            if (!mPrintInfoBean.getPrintType().equals("挂单")) {
                                for (BeautyCartDB mbean : mlist) {
                                    if (mbean.isType()) {
                                        if (mbean.getUserecord_id() == s.getUserecord_id() && mbean.getProduct_id() == s.getProduct_id()) {
                                            weihou = CalculateUtil.add(weihou, mbean.getQuantity());
                                        }
                                    }
                                }
                            }
                            tempPrice = CalculateUtil.add(tempPrice, s.getQuantity());
                            for (String n : BeautyBTPrintFormat.printDataFormat80(s, weihou)) {
                                service.printText(n, callbcak);
                            }
                        }
                    }
                }
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                StringBuilder blankSpace = new StringBuilder();
                double sellTotalPrice = ZerosetUtil.setMoling(realTotalPrice);
                // The 80mm totals line pads against 24 columns instead of 16. For example, a
                // combined width of 9 gives 15 spaces.
                for (int i = 0; i < 24 - ByteUtils.getWordCount(Global.getDoubleString(tempPrice) + Global.getDoubleMoney(sellTotalPrice)); i++) {
                    blankSpace.append(" ");
                }
                service.printText(Global.getResourceString(R.string.total_price) + "           " + Global.getOffset(" ") + Global.getDoubleString(tempPrice) + blankSpace.toString() + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                double zhekouPrice = CalculateUtil.sub(totalPrice, sellTotalPrice);
                if (zhekouPrice > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(zhekouPrice) + "\n", callbcak);
                }
                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(sellTotalPrice) + "\n", callbcak);
                StringBuilder orderPayType = new StringBuilder();
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                    if (!mPrintInfoBean.getOrder_payment().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money())).append("  ");
                    }
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                    if (!mPrintInfoBean.getOrder_payment2().equals("待收")) {
                        orderPayType.append(mPrintInfoBean.getOrder_payment2()).append(":").append(Global.getDoubleMoney(mPrintInfoBean.getOrder_money2()));
                    }
                }
                service.printText(orderPayType.toString() + "\n", callbcak);
                if (mPrintInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(mPrintInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                double mzero = CalculateUtil.sub(realTotalPrice, sellTotalPrice);
                if (mzero != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(mzero) + "\n", callbcak);
                }
                if (!mPrintInfoBean.getPrintType().contains("挂单")) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (mPrintInfoBean.getMemberBean() != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + mPrintInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + mPrintInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment()) && mPrintInfoBean.getOrder_payment().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2()) && mPrintInfoBean.getOrder_payment2().equals("储值卡") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                        double sLeft = CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availableamount(), mPrintInfoBean.getOrder_money2());
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + sLeft + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + mPrintInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(mPrintInfoBean.getIntegral_msg())) {
                        service.printText(mPrintInfoBean.getIntegral_msg() + "\n", callbcak);
                    }
                    if (mPrintInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + mPrintInfoBean.getCurrentJifen() + "\n", callbcak);
                    }
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add(CalculateUtil.sub(mPrintInfoBean.getMemberBean().getSv_mw_availablepoint(), mPrintInfoBean.getIntegral()), mPrintInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                // In this layout, unlike the 58mm one, the phone line is not followed by its own
                // separator.
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + mPrintInfoBean.getShopTelephone() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getShopAddress())) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + mPrintInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                if (!TextUtils.isEmpty(mPrintInfoBean.getRemark())) {
                    for (String n : BTPrintDataformat.remarkFormatFz58(mPrintInfoBean.getRemark())) {
                        service.printText(n, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + mPrintInfoBean.getZhifupinzheng() + "\n", callbcak);
                }
                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()) {
                    if (!TextUtils.isEmpty(mPrintInfoBean.getZhifupinzheng())) {
                        PrintUtil.printZhifupingzhengBarcodeShangmi(mPrintInfoBean, service, callbcak);
                    }
                } else {
                    PrintUtil.printOrderNumberBarcodeShangmi(mPrintInfoBean, service, callbcak);
                }
                service.lineWrap(1, callbcak);

                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }
            // The drawer is opened once for each payment slot equal to "现金", except on "预打印".
            // Paying cash in both slots therefore calls openDrawer twice. This runs after either
            // layout.
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment())) {
                if (mPrintInfoBean.getOrder_payment().equals("现金") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            }
            if (!TextUtils.isEmpty(mPrintInfoBean.getOrder_payment2())) {
                if (mPrintInfoBean.getOrder_payment2().equals("现金") && !mPrintInfoBean.getPrintType().equals("预打印")) {
                    service.openDrawer(callbcak);
                }
            }
        } catch (RemoteException ex) {
            // A RemoteException is only logged. Any commands sent before it have already reached
            // the printer, so a partial receipt can remain without a cut or a drawer opening.
            ex.printStackTrace();
        }

    }
}
