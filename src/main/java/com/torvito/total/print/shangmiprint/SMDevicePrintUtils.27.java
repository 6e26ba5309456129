package com.torvito.total.print.shangmiprint;

import android.os.RemoteException;
import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.R;
import com.torvito.total.model.entity.GoodsFlowPrintBean;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.model.entity.RequestOrder;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.print.bluetoothprint.util.BTPrintDataformat;
import com.torvito.total.print.bluetoothprint.util.BTPrintKouciDataformat;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.Date;
import java.util.List;

public class SMDevicePrintUtils {

    private static SunmiPrinterService service;
    /**
     * Shared no-op callback passed to every printer call; results and errors reported by the
     * service are discarded.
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
     * 进、销货打印参数
     */
    public void printGoodFlow(PrintInfoBean printInfo, List<GoodsFlowPrintBean> dataList) {

        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        boolean isShangmi = Global.isShangmiPOS();
        try {
            // A Sunmi POS is forced to the 58mm layout regardless of the saved paper-width
            // setting.
            if (isShangmi) {
                printSpec = "58mm";
            }
            // Nothing prints until the static service has been set; the whole call is silently
            // skipped otherwise.
            if (service == null) {
                return;
            }
            // The width setting is matched by substring, so any value containing "58" takes this
            // branch before "80" is checked; a value with neither prints nothing.
            if (printSpec.contains("58")) {

                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(1, callbcak);
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                // boldOn() is sent again rather than boldOff(), so the lines after the header stay
                // in whatever state that raw command sets.
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfo.getOrderNumber())) {
                    service.printText("单号:" + printInfo.getOrderNumber() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getGeihuoshang())) {
                    service.printText("给货商:" + printInfo.getGeihuoshang() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getShouhuoshang())) {
                    service.printText("收货商:" + printInfo.getShouhuoshang() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getSupplierName())) {
                    service.printText("供应商名称:" + printInfo.getSupplierName() + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                service.printText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price) + "  " +
                        Global.getResourceString(R.string.number) + " " +
                        Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                double allNum = 0;
                double allPrice = 0;
                for (GoodsFlowPrintBean orderProduct : dataList) {
                    //称重商品数量为1
                    if (orderProduct.getPriceMethod() == 1) {
                        // A weighed item adds 1 to the quantity total whatever its weight, while
                        // the amount below still multiplies the real weight by the unit price.
                        allNum = CalculateUtil.add(allNum, 1);
                    } else {
                        allNum = CalculateUtil.add(allNum, orderProduct.getProductNum());
                    }
                    allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(orderProduct.getProductNum(),
                            orderProduct.getUnitPrice()));
                    List<String> strings1 = BTPrintDataformat.printReturnDataFormat58(orderProduct, printInfo.getPrintType());
                    for (String p : strings1) {
                        service.printText(p, callbcak);
                    }
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);
                int zpsl = 13;//合计行宽度
                // Padding between the total quantity and total amount so both fit a 13-character
                // field, e.g. "12" and "350.00" count 8 characters, leaving 5 spaces; if the two
                // strings exceed 13 the count goes negative and the loop appends nothing.
                int space_zpsl = zpsl - ByteUtils.getWordCount(Global.getDoubleString(allNum) +
                        Global.getDoubleMoney(allPrice));
                StringBuilder spstr = new StringBuilder();
                for (int i = 0; i < space_zpsl; i++) {
                    spstr.append(" ");
                }
                boolean showPrice;
                // Return and draft slips decide price visibility from a stock permission; every
                // other slip type uses the purchase-price commodity permission. The type is
                // compared to fixed Chinese labels, so a getPrintType() of null throws here.
                if (printInfo.getPrintType().equals("退货单") || printInfo.getPrintType().equals("草稿单")) {//退货和草稿按库存权限判断
                    showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total").booleanValue();
                } else {
                    showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice").booleanValue();
                }
                if (showPrice) {
                    service.printText(Global.getResourceString(R.string.total_price) + "          "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString()
                            + Global.getDoubleMoney(allPrice) + "\n", callbcak);
                } else {
                    // Without permission the quantity still prints but the amount is masked as
                    // "***".
                    service.printText(Global.getResourceString(R.string.total_price) + "          "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString() + "***\n", callbcak);
                }
                service.printText("------------" + Global.getOffset("-") + "----------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz58(printInfo.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }
                // Feeds blank lines so the last printed line clears the cutter before cutPaper; a
                // Sunmi POS feeds 4 lines, other devices 6.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            } else if (printSpec.contains("80")) {

                service.setAlignment(1, callbcak);
                // The 80mm layout prints the header logo while centred; the 58mm goods-flow layout
                // prints no logo.
                printHeadLogo();

                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(printInfo.getShopName() + "\n", "", 36, callbcak);
                service.printTextWithFont(printInfo.getPrintType() + "\n", "", 36, callbcak);
                service.sendRAWData(boldOn(), callbcak);
                service.setAlignment(0, callbcak);
                if (!TextUtils.isEmpty(printInfo.getOrderNumber())) {
                    service.printText("单号:" + printInfo.getOrderNumber() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getGeihuoshang())) {
                    service.printText("给货商:" + printInfo.getGeihuoshang() + "\n", callbcak);
                }

                if (!TextUtils.isEmpty(printInfo.getShouhuoshang())) {
                    service.printText("收货商:" + printInfo.getShouhuoshang() + "\n", callbcak);
                }
                if (!TextUtils.isEmpty(printInfo.getSupplierName())) {
                    service.printText("供应商名称:" + printInfo.getSupplierName() + "\n", callbcak);
                }

                service.printText(Global.getResourceString(R.string.order_date_) + printInfo.getOrderTime() + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                service.printText(Global.getBarCodeOrKuanhao() + Global.getOffset(" ") + Global.getResourceString(R.string.price)
                        + "     " + Global.getResourceString(R.string.number)
                        + "          " + Global.getResourceString(R.string.sub_total) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                double allNum = 0;
                double allPrice = 0;
                for (GoodsFlowPrintBean orderProduct : dataList) {
                    //称重商品数量为1
                    if (orderProduct.getPriceMethod() == 1) {
                        // Same rule as the 58mm branch: a weighed item counts as one piece in the
                        // quantity total.
                        allNum = CalculateUtil.add(allNum, 1);
                    } else {
                        allNum = CalculateUtil.add(allNum, orderProduct.getProductNum());
                    }
                    allPrice = CalculateUtil.add(allPrice, CalculateUtil.multiply(orderProduct.getProductNum(),
                            orderProduct.getUnitPrice()));
                    List<String> strings1 = BTPrintDataformat.printReturnDataFormat80(orderProduct, printInfo.getPrintType());
                    for (String p : strings1) {
                        service.printText(p, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);
                int zpsl = 21;//合计行宽度
                // Same padding as the 58mm branch but against a 21-character field for the wider
                // paper.
                int space_zpsl = zpsl - ByteUtils.getWordCount(Global.getDoubleString(allNum) +
                        Global.getDoubleMoney(allPrice));
                StringBuilder spstr = new StringBuilder();
                for (int i = 0; i < space_zpsl; i++) {
                    spstr.append(" ");
                }
                boolean showPrice;
                if (printInfo.getPrintType().equals("退货单") || printInfo.getPrintType().equals("草稿单")) {//退货和草稿按库存权限判断
                    showPrice = AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total").booleanValue();
                } else {
                    showPrice = AuthorityUtils.getInstance().isCommodityAuthority("Sv_purchaseprice").booleanValue();
                }
                if (showPrice) {
                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString()
                            + Global.getDoubleMoney(allPrice) + "\n", callbcak);
                } else {
                    service.printText(Global.getResourceString(R.string.total_price) + "              "
                            + Global.getOffset(" ") + Global.getDoubleString(allNum) + spstr.toString() + "***\n", callbcak);
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------------------\n", callbcak);

                if (!TextUtils.isEmpty(printInfo.getRemark())) {
                    List<String> strings = BTPrintDataformat.remarkFormatFz80(printInfo.getRemark());
                    for (String text : strings) {
                        service.printText(text, callbcak);
                    }
                }
                service.lineWrap(Global.isShangmiPOS() ? 4 : 6, callbcak);
                service.cutPaper(callbcak);

            }
        } catch (RemoteException e) {

        }

    }


    /**
     * 打印扣次结算
     */
    public void printKouciSettle(MemberBean2.DataBean.DatasBean memberBean, RequestOrder kouciOrderPrintInfo) {
        String printSpec = MySharedPreferences.getData("font_print_spec", "58mm");
        // Same override as in printGoodFlow: a Sunmi POS always takes the 58mm layout.
        if (Global.isShangmiPOS()) {

            printSpec = "58mm";
        }
        try {
            if (service == null) {
                return;
            }

            if (printSpec.contains("58")) {

                service.setAlignment(1, callbcak);
                printHeadLogo();
                service.lineWrap(1, callbcak);
                //服务商名称
                service.sendRAWData(boldOn(), callbcak);
                service.printTextWithFont(Login.getInstance().getUserInfo().getSv_us_name() + "\n", "", 36, callbcak);
                service.printTextWithFont("扣次结账单\n", "", 30, callbcak);
                service.sendRAWData(boldOff(), callbcak);
                service.setAlignment(0, callbcak);
                service.printText(Global.getResourceString(R.string.order_num_) + kouciOrderPrintInfo.getOrder_running_id() + "\n", callbcak);

                service.printText(Global.getResourceString(R.string.order_date_) + DateUtil.getDateTime(new Date()) + "\n", callbcak);

                // A salesclerk login shows the employee name as operator; otherwise the account's
                // user name is used.
                String saleSale = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
                service.printText(Global.getResourceString(R.string.operate_) + saleSale + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                service.printText("项目" + Global.getOffset(" ") + "      次数/剩     有效期" + "\n", callbcak);

                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                List<RequestOrder.PrlistBean> prlist = kouciOrderPrintInfo.getPrlist();
                // getPrlist() returning null would throw NullPointerException, which the
                // RemoteException catch does not handle.
                for (RequestOrder.PrlistBean prlistBean : prlist) {

                    double v = CalculateUtil.sub(prlistBean.getSv_mcc_leftcount(), prlistBean.getProduct_num());
                    // Cast to int truncates toward zero, so a fractional remainder such as 2.5
                    // prints as 2; this count is what remains after this order's uses are
                    // deducted.
                    int Sv_mcc_leftcount = (int) v;
                    // Printed as "used/remaining", e.g. product_num 1.0 with 5 left before the
                    // order gives "1/4".
                    String xc_left = (int) prlistBean.getProduct_num() + "/" + Sv_mcc_leftcount;
                    // Keeps only the first 10 characters of the validity date; a value shorter
                    // than 10 characters throws StringIndexOutOfBoundsException, which the
                    // RemoteException catch does not handle.
                    String times = prlistBean.getValidity_date().substring(0, 10);
                    List<String> text = BTPrintKouciDataformat.formatPrintData3_58(prlistBean.getProduct_name(), xc_left, times);
                    for (String s : text) {
                        service.printText(s, callbcak);
                    }
                }
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                // The total row counts order lines, not uses: three lines of two uses each print
                // 3.
                List<String> text = BTPrintKouciDataformat.formatPrintData3_58("合计", "" + prlist.size(), "");
                for (String s : text) {
                    service.printText(s, callbcak);
                }

                service.printText(Global.getResourceString(R.string.kouci_xiaofei) + "\n", callbcak);
                service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);

                // Member details and their separator print only when a member is supplied; a null
                // member omits the block.
                if (memberBean != null) {
                    service.printText(Global.getResourceString(R.string.member_card_no_) + memberBean.getSv_mr_cardno() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_name_) + memberBean.getSv_mr_name() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.member_card_phone_) + memberBean.getSv_mr_mobile() + "\n", callbcak);
                    service.printText(Global.getResourceString(R.string.stored_value_balance_) + memberBean.getSv_mw_availableamount() + "\n", callbcak);

                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                //服务商电话
                if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                    service.printText(Global.getResourceString(R.string.contact_phone_) + Login.getInstance().getUserInfo().getSv_us_phone() + "\n", callbcak);
                }

                //服务商地址
                String address = Login.getInstance().getUserInfo().getCityname() + Login.getInstance().getUserInfo().getDisname() + Login.getInstance().getUserInfo().getAddress();
                if (!TextUtils.isEmpty(address)) {
                    service.printText(Global.getResourceString(R.string.contact_address_) + address + "\n", callbcak);
                    service.printText("---------" + Global.getOffset("-") + "-------------------" + "\n", callbcak);
                }

                service.setAlignment(1, callbcak);
                printBottomLogo();
                service.lineWrap(1, callbcak);
                // Footer text comes from the user setting, defaulting to the localised thanks
                // string; it is sent without a trailing newline, and the following lineWrap ends
                // the line.
                service.printText(MySharedPreferences.getData("font_print_define_content", Global.getResourceString(R.string.thanks)), callbcak);
                // The settlement slip feeds 8 lines on non-Sunmi devices, more than the 6 used by
                // printGoodFlow.
                service.lineWrap(Global.isShangmiPOS() ? 4 : 8, callbcak);
                service.cutPaper(callbcak);


            } else if (printSpec.contains("80")) {


            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }


    }



}
