package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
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
    /**
     * Shared by every instance. While it is null, printFuzhuangSettle prints nothing and opens no
     * drawer.
     */
    private static SunmiPrinterService service;

    /**
     * Every printer call in this class reports through this callback, and all four handlers are
     * empty. Print results, returned strings and raised errors are dropped, so a failed print
     * leaves no trace here.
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
     * Prints the settle receipt for the FzCartDB rows with a positive quantity, then opens the
     * cash drawer for each cash payment. A 58mm and an 80mm layout are built separately and must
     * be kept in step by hand.
     */
    public void printFuzhuangSettle(PrintInfoBean printInfoBean) {
        // Shangmi POS devices always use 58mm. Other devices take the "font_print_spec"
        // preference, which defaults to 58mm.
        String spec = "58mm";
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        //商米POS固定按58mm打印
        if (!Global.isShangmiPOS()) {
            spec = printSpec;
        }
        double orinigTotalMoney;
        double totalSaleMoney;

        // Rows with zero or negative quantity are left out of the item list, the count and the
        // printed original price. The totals on the next two lines come from
        // GlobalProductCalculateUtil, not from this list.
        final List<FzCartDB> betchInventoryBeen = LitePal.where("quantity>0").find(FzCartDB.class);
        orinigTotalMoney = GlobalProductCalculateUtil.getFZOriginTotalPrice();
        totalSaleMoney = GlobalProductCalculateUtil.getFZSellTotalPrice();

        try {
            // Returning here also skips the drawer opening at the end.
            if (service == null)
                return;

            // "58" is tested first, so a spec containing both "58" and "80" gets the 58mm layout.
            // A spec containing neither prints no receipt, but the drawer checks below still run.
            if (spec.contains("58")) {
                //设置打印居中
                service.setAlignment(1, callbcak);
                //打印log
                printHeadLogo();
                //走纸一行
                service.lineWrap(1, callbcak);
                //设置打印加粗
                service.sendRAWData(boldOn(), callbcak);
                //打印商铺名称
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.f, callbcak);
                //打印 零售 或者小票
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.f, callbcak);
                //取消加粗
                service.sendRAWData(boldOff(), callbcak);
                //设置打印左对齐
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                //打印订单号
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 58mm separator is 12 + 16 = 28 dashes plus whatever Global.getOffset("-")
                // adds. Header and row formatting assume this width.
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                // This is the column budget for the total line's count and amount together.
                int spaceCount = 13;
                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " + Global.getResourceString(R.string.number) + " " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                double countAll = 0;
                //原价金额
                double xprintyuanmoney = 0;
                for (FzCartDB betchInventoryBean : betchInventoryBeen) {
                    // The count sums raw quantities, so fractional quantities give a fractional
                    // total.
                    countAll = CalculateUtil.add(countAll, betchInventoryBean.getQuantity());

                    List<String> boyDatas = BTPrintDataformat.printDataFormatFz58(betchInventoryBean);

                    // This original price is unit price times quantity over the listed rows only.
                    // It can differ from orinigTotalMoney, which the discount line uses.
                    xprintyuanmoney = CalculateUtil.add(xprintyuanmoney, CalculateUtil.multiply(betchInventoryBean.getSv_p_unitprice(), betchInventoryBean.getQuantity()));
                    for (String s : boyDatas) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                //数量与金额之间的空格
                String spaceBuilderInv = "";

                // Every amount below uses the total after the moling rounding, not the raw sell
                // total.
                double actualMoney = ZerosetUtil.setMoling(totalSaleMoney);

                // Padding is spaceCount minus the width of count plus amount. For example, count
                // "3" and amount "120.00" give 13 - 7 = 6 spaces if getWordCount returns 7. If the
                // text is wider than the budget, no space is added and the columns run together.
                for (int i = 0; i < spaceCount - ByteUtils.getWordCount(Global.getDoubleString(countAll) + Global.getDoubleMoney(actualMoney)); i++) {
                    spaceBuilderInv += " ";
                }
                //总金额
                service.printText(Global.getResourceString(R.string.total_price) + "          " + Global.getOffset(" ") + Global.getDoubleString(countAll) + spaceBuilderInv + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(xprintyuanmoney) + "\n", callbcak);
                // The discount is measured against the rounded amount, so it includes the
                // wiped-off part. It is printed only when positive.
                double disMoney = CalculateUtil.sub(orinigTotalMoney, actualMoney);
                if (disMoney > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disMoney) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                // There are up to two payment slots. A slot that is empty or equal to "待收" is left
                // off, and the receipt line prints only when one remains.
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    service.printText(sb.toString() + "\n", callbcak);
                }
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                //抹零金额
                double deductionAmount = CalculateUtil.sub(totalSaleMoney, actualMoney);
                if (deductionAmount != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(deductionAmount) + "\n", callbcak);
                }
                //打印会员信息
                if (printInfoBean.getMemberBean() != null) {
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // For stored-card ("储值卡") payments the amount just paid is taken off the
                    // displayed balance. The first slot wins over the second, and "预打印" receipts
                    // show the balance unchanged.
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }

                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points = available points - points used (getIntegral) + points earned
                    // now. For example, 100 - 20 + 5 = 85.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add((CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral())), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }

                // The address prints only when a telephone is set, even if the address itself is
                // non-empty.
                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                }
                //打印店铺备注信息
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> gsList = BTPrintDataformat.remarkFormatFz58(printInfoBean.getRemark());
                    for (String s : gsList) {
                        service.printText(s, callbcak);
                    }
                }
                // Centre the bottom logo, go back to left for the payment voucher text, then
                // centre again for the barcode.
                service.setAlignment(1, callbcak);
                //打印log
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.setAlignment(1, callbcak);
                // Converge-pay receipts get a barcode of the payment voucher. All others get a
                // barcode of the order number.
                if (Global.isConvergePay()){
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
                }else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean,service,callbcak);
                }

                service.lineWrap(1, callbcak);
                // The custom footer preference replaces the default thanks text. No newline is
                // appended, so the feed below ends the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The paper is fed before cutting so the footer clears the cutter: 4 lines on
                // Shangmi POS, 6 elsewhere.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            } else if (spec.contains("80")) {
                //设置打印居中
                service.setAlignment(1, callbcak);
                //打印log
                printHeadLogo();
                //走纸一行
                service.lineWrap(1, callbcak);
                //设置打印加粗
                service.sendRAWData(boldOn(), callbcak);
                //打印商铺名称
                service.printTextWithFont(printInfoBean.getShopName() + "\n", "", 36.f, callbcak);
                //打印 零售 或者小票
                service.printTextWithFont(printInfoBean.getPrintType() + "\n", "", 36.f, callbcak);
                //取消加粗
                service.sendRAWData(boldOff(), callbcak);
                //设置打印左对齐
                service.setAlignment(0, callbcak);

                if (!TextUtils.isEmpty(printInfoBean.getEveryday_serialnumber())) {
                    service.printText(Global.getResourceString(R.string.serial_) + printInfoBean.getEveryday_serialnumber() + "\n", callbcak);
                }
                //打印订单号
                service.printText(Global.getResourceString(R.string.order_num_) + printInfoBean.getOrderNumber() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.order_date_) + printInfoBean.getOrderTime() + "\n", callbcak);
                service.printText(Global.getResourceString(R.string.operate_) + printInfoBean.getHandle() + "\n", callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getOperatorName())) {
                    service.printText(Global.getResourceString(R.string.sell_operate_) + printInfoBean.getOperatorName() + "\n", callbcak);
                }
                // The 80mm separator is 9 + 31 = 40 dashes plus the offset.
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                // This budget is wider than the 13 used on 58mm, matching the wider paper.
                int spaceCount = 21;

                service.printText(Global.getResourceString(R.string.good_and_bar) + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "     " + Global.getResourceString(R.string.number) + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                double xprintCountAll = 0;
                //原价金额
                double xprintyuanmoney = 0;
                for (FzCartDB betchInventoryBean : betchInventoryBeen) {
                    xprintCountAll = CalculateUtil.add(xprintCountAll, betchInventoryBean.getQuantity());
                    //原价金额
                    xprintyuanmoney = CalculateUtil.add(xprintyuanmoney, CalculateUtil.multiply(betchInventoryBean.getSv_p_unitprice(), betchInventoryBean.getQuantity()));

                    List<String> boyDatas = BTPrintDataformat.printDataFormatFz80(betchInventoryBean);
                    for (String s : boyDatas) {
                        service.printText(s, callbcak);
                    }
                }
                // This separator is split 16 + 24 but is still 40 dashes, the same width as line
                // 235.
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                //数量与金额之间的空格
                String spaceBuilderInv = "";

                double actualMoney = ZerosetUtil.setMoling(totalSaleMoney);

                // This uses the same padding rule as the 58mm layout with a budget of 21. For
                // example, count "3" and amount "120.00" give 21 - 7 = 14 spaces if getWordCount
                // returns 7.
                for (int i = 0; i < spaceCount - ByteUtils.getWordCount(Global.getDoubleString(xprintCountAll) + Global.getDoubleMoney(actualMoney)); i++) {
                    spaceBuilderInv += " ";
                }
                //总金额
                service.printText(Global.getResourceString(R.string.total_price) + "              " + Global.getOffset(" ") + Global.getDoubleString(xprintCountAll) + spaceBuilderInv + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                service.printText("原价:" + Global.getDoubleMoney(xprintyuanmoney) + "\n", callbcak);
                // The discount again includes the wiped-off part and prints only when positive.
                double disMoney = CalculateUtil.sub(orinigTotalMoney, actualMoney);
                if (disMoney > 0) {
                    service.printText(Global.getResourceString(R.string.discount_) + Global.getDoubleMoney(disMoney) + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.actual_receive_) + Global.getDoubleMoney(actualMoney) + "\n", callbcak);
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && !printInfoBean.getOrder_payment().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money()));
                    sb.append("  ");
                }
                if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && !printInfoBean.getOrder_payment2().equals("待收")) {
                    sb.append(printInfoBean.getOrder_payment2());
                    sb.append(":");
                    sb.append(Global.getDoubleMoney(printInfoBean.getOrder_money2()));
                }
                if (!TextUtils.isEmpty(sb.toString())) {
                    service.printText(sb.toString() + "\n", callbcak);
                }
                if (printInfoBean.getSv_give_change() > 0) {
                    service.printText(Global.getResourceString(R.string.charge_) + Global.getDoubleMoney(printInfoBean.getSv_give_change()) + "\n", callbcak);
                }
                //抹零金额
                double deductionAmount = CalculateUtil.sub(totalSaleMoney, actualMoney);
                if (deductionAmount != 0) {
                    service.printText(Global.getResourceString(R.string.wipe_zero_) + Global.getDoubleMoney(deductionAmount) + "\n", callbcak);
                }
                //打印会员信息
                if (printInfoBean.getMemberBean() != null) {
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_no_) + printInfoBean.getMemberBean().getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + printInfoBean.getMemberBean().getSv_mr_name() + "\n", callbcak);
                    // The stored-value balance follows the same rule as the 58mm layout: subtract
                    // the stored-card payment unless the receipt is "预打印".
                    if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money()) + "\n", callbcak);
                    } else if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("储值卡") && !printInfoBean.getPrintType().equals("预打印")) {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + CalculateUtil.sub((printInfoBean.getMemberBean().getSv_mw_availableamount()), printInfoBean.getOrder_money2()) + "\n", callbcak);
                    } else {
                        service.printText(Global.getResourceString(R.string.stored_value_balance_) + printInfoBean.getMemberBean().getSv_mw_availableamount() + "\n", callbcak);
                    }
                    if (!TextUtils.isEmpty(printInfoBean.getIntegral_msg())) {
                        service.printText(printInfoBean.getIntegral_msg() + "\n", callbcak);
                    }

                    if (printInfoBean.getCurrentJifen() > 0) {
                        service.printText(Global.getResourceString(R.string.the_credit_) + printInfoBean.getCurrentJifen() + "\n", callbcak);
                    }

                    // Usable points = available - used + earned now.
                    service.printText(Global.getResourceString(R.string.useable_credit_) + CalculateUtil.add((CalculateUtil.sub(printInfoBean.getMemberBean().getSv_mw_availablepoint(), printInfoBean.getIntegral())), printInfoBean.getCurrentJifen()) + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfoBean.getShopTelephone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + printInfoBean.getShopTelephone() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.contact_address_) + printInfoBean.getShopAddress() + "\n", callbcak);
                    service.printText("----------------" + Global.getOffset("-") + "------------------------\n", callbcak);
                }
                //打印店铺备注信息
                if (!TextUtils.isEmpty(printInfoBean.getRemark())) {
                    List<String> gsList = BTPrintDataformat.remarkFormatFz80(printInfoBean.getRemark());
                    for (String s : gsList) {
                        service.printText(s, callbcak);
                    }
                }
                service.setAlignment(1, callbcak);
                //打印log
                printBottomLogo();
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfoBean.getZhifupinzheng()))
                    service.printText(Global.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.getZhifupinzheng() + "\n", callbcak);

                service.setAlignment(1, callbcak);
                if (Global.isConvergePay()){
                    PrintUtil.printZhifupingzhengBarcodeShangmi(printInfoBean,service,callbcak);
                }else {
                    PrintUtil.printOrderNumberBarcodeShangmi(printInfoBean,service,callbcak);
                }

                service.lineWrap(1, callbcak);
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);
            }

            // The drawer opens for a "现金" payment in either slot but never for "预打印". If both
            // slots are cash, openDrawer is called twice.
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment()) && printInfoBean.getOrder_payment().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                //开钱箱
                service.openDrawer(callbcak);
            }
            if (!TextUtils.isEmpty(printInfoBean.getOrder_payment2()) && printInfoBean.getOrder_payment2().equals("现金") && !printInfoBean.getPrintType().equals("预打印")) {
                //开钱箱
                service.openDrawer(callbcak);
            }
        } catch (RemoteException e) {
            // A remote failure stops the receipt at that point and skips any drawer opening that
            // had not run yet.
            e.printStackTrace();
        }
    }


}
